/*
 * Streams the video named by the "videourl" extra in a VideoView with a MediaController. A
 * progress bar shows until the player is prepared, and a screen wake lock is held while the screen
 * is open. Listeners handle playback start, errors and the end of the video: errors toast and
 * finish. Completion and the back key both go through returnToscreen, which opens
 * Notifcation_Video with the "data1" extra when Splash.notification_video is set and otherwise
 * finishes. A USER_PRESENT receiver is registered in onResume and unregistered in onPause, so
 * those two calls must stay paired.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;

public class Play extends DarulIfta implements MediaPlayer.OnErrorListener {
    VideoView videoview;
    Uri video;
    String path;
    ProgressDialog pDialog;
    ProgressBar progress;
    PowerManager.WakeLock wl;
    PowerManager pm;
    TextView updatecheck, upate;
    Dialog popupdialod;
    String mediatype;
    String data1;

    @Override
    public void init() {
        super.init();
        videoview = (VideoView) findViewById(R.id.videoview);
        Intent intent = getIntent();
        progress = (ProgressBar) findViewById(R.id.progress);
        pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock acquired here is released in onBackPressed or onDestroy.
        wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, possibly dimmed, for as long as the lock is
        // held.
        wl.acquire();
        path = intent.getStringExtra("videourl");
        mediatype = intent.getStringExtra("mediatype");
        data1 = intent.getStringExtra("data1");
        popupdialod = new Dialog(Play.this);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.updatepopup);
        updatecheck = (TextView) popupdialod.findViewById(R.id.updatecheck);
        upate = (TextView) popupdialod.findViewById(R.id.update);
        ProgressBar pb = (ProgressBar) popupdialod.findViewById(R.id.pb);
        pb.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.MULTIPLY);
        progress.setVisibility(View.VISIBLE);
        popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        updatecheck.setText("Buffering");
        upate.setText("Please Wait");
        pDialog = new ProgressDialog(this);
        pDialog.setTitle("Please wait");
        pDialog.setMessage("Buffering...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(false);
        videoview = (VideoView) findViewById(R.id.videoview);
        Uri vidUri = Uri.parse(path);
        videoview.start();
        // Set before the URI so that a failure while preparing the stream reaches onError.
        videoview.setOnErrorListener(this);
        // Without a connection no URI is set: only a toast is shown, and the progress bar stays
        // visible.
        if (internet.isConnectingToInternet()) {
            try {
                MediaController mediaController = new MediaController(this);
                mediaController.setAnchorView(videoview);
                video = Uri.parse(path);
                videoview.setMediaController(mediaController);
                videoview.setVideoURI(video);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            videoview.requestFocus();
            // Preparation is asynchronous; the progress bar is hidden and playback started only
            // once the stream is ready.
            videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    progress.setVisibility(View.GONE);
                    videoview.start();
                }
            });
            videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    returnToscreen();
                }
            });
        } else {
            toast("Internet is not Connected");
        }
    }

    @Override
    public int getLayout(int position) {
        return R.layout.video_view;
    }

    /**
     * Registered in onResume and unregistered in onPause, so it only receives USER_PRESENT while
     * the screen is in the foreground; unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private BroadcastReceiver PhoneUnlockedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            KeyguardManager myKM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            intent.getAction().equals(Intent.ACTION_SCREEN_OFF);
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The lock is released here, so onDestroy finds it no longer held and does not release it
        // a second time.
        wl.release();
        returnToscreen();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        toast("Conectivity problem OR Invalid Url");
        finished();
        // Returning true tells the player that the error was handled here.
        return true;
    }

    public void returnToscreen() {
        // Static flag on Splash; data1 is the extra this screen received, passed on unchanged to
        // Notifcation_Video.
        if (Splash.notification_video) {
            Intent intent = new Intent(Play.this, Notifcation_Video.class);
            intent.putExtra("data1", data1.toString());
            startActivity(intent);
        } else {
            finished();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here keeps the video from playing on while the screen is hidden.
        videoview.pause();
        unregisterReceiver(PhoneUnlockedReceiver);
    }

    @Override
    protected void onDestroy() {
        // Releasing a lock that is not held throws, so it is checked first; after a back press it
        // has already been released.
        if (wl != null && wl.isHeld()) wl.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoview.isPlaying()) videoview.resume();
        // This registration matches the unregister call in onPause.
        registerReceiver(PhoneUnlockedReceiver, new IntentFilter("android.intent.action.USER_PRESENT"));
    }
}
