/*
 * Opens one media item from a notification payload and lets the user play, download, delete, share
 * or favorite it. init() parses the JSON in the data1 extra into currentvideomodel1, choosing the
 * keys by the stored Type preference (Long, Video or Audio). Event items are also written to both
 * local stores. populateDateonstart() then runs one setup method, which fills the shared fields
 * media_extension, url, path, uri2, title and play_type and the download label that every click
 * handler reads. Downloads go through MediaDownloadManager with their ids kept in preferences, and
 * the DOWNLOAD_COMPLETE receiver registered in onResume finishes them in onreveive(). View,
 * download and share counts go to the server through RetrieveFeedTask.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnero.daruliftaahlesunnat.Adapter.VideoListAdapter;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.Component.SDCardManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields pref, editor and internet and the toast and finished helpers used here come from the
 * DarulIfta base class. The three listener interfaces let the static MediaPlayer and the seek bar
 * report touches, buffering and completion back to this screen.
 */
public class Notifcation_Video extends DarulIfta implements View.OnTouchListener,
		MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {
	/**
	 * Set to the toggle's label text when a download starts in ok() or checkdownloadingstatus().
	 * It is static, so the value outlives this screen.
	 */
	public static String audiotype;
	Dialog alreadydownloading, canceldownload;
	TextView popuphead, popuptxt;
	Button cancelokbtn, cancel_btn;
	MaterialRippleLayout download_cancel, download_ok1;
	/**
	 * Parsed notification payload, or null when the data1 extra is not valid JSON. onBackPressed
	 * reads category_id or event_id from it again to pick the screen to return to.
	 */
	JSONObject json_data = null;
	/**
	 * Download-manager id read from preferences under the title key; -1 is the default when no id
	 * is stored.
	 */
	long downloadingrefrence;
	public static int tempdata = 1;
	Dialog popupdialod1;
	MaterialRippleLayout ok_btn;
	TextView error_msg, dialoheadtest;
	Button dialogbtn;
	LinearLayout namelayout;
	/**
	 * mode is static and is set to Video or Audio by each setup method and by the toggle.
	 */
	public static String mode = "Video", medianame = "";
	VideoListAdapter adapter;

	ArrayList<Video_List_Model> categroydata;
	private ArrayList<Video_List_Model> allvideos, allvideos1;
	/**
	 * The single model for the item on screen, filled from the payload in init(). Setup, download,
	 * share and favorite methods all read and change it, including cutting its name at the first
	 * question mark.
	 */
	private Video_List_Model currentvideomodel, currentvideomodel1;
// common var 
	String media_extension2, uri, temp, title, shareing_type, url, path, uri2;

	// play
	LinearLayout play_video;
	ImageView playImage;
	ListView relative_list;
	private SeekBar seekBarProgress;
	/**
	 * Static player created in init(). play_video, playaudio, the seek bar callbacks and
	 * onBackPressed all use this one instance.
	 */
	public static MediaPlayer mp;
	/**
	 * Set in playaudio() from getDuration(). onTouch and the progress updater divide by it.
	 */
	private int mediaFileLengthInMilliseconds; // this value contains the song
												// duration in milliseconds.
	private final Handler handler = new Handler();
	TextView loadertextview;
	ProgressBar progress;
	/**
	 * Names the kind the toggle would switch to, which is the opposite of what is shown: Audio
	 * while video is shown and Video while audio is shown. onreveive picks the file extension from
	 * it.
	 */
	String playtype;
// share
	MaterialRippleLayout share;
	ImageView sharemedia_image;
// Download
	Uri myuri;
	MaterialRippleLayout backbtn, downloadbutton, audio_ripple,
			sharemedia_ripple, favoriteripple;
	TextView downloadtext, download, downloadpopuphead;
	Dialog popupdialod, popupdialod2;
	TextView downloadtext1, viewtext;
	ImageView download_icon;
	MaterialRippleLayout cancel, ok, ok1, alreadydownloding_ok;
	Button ok2, downloadokbtn, cancelbtn, okbtn;
	private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

	ImageView videoicon, totalviewimage;
	public int toatlaudio = 0, totavideo = 0;
	TextView audiotext, videoname, videotime, categoryname, subcategorname,
			totaltime, totalsize, totalviews, totalshare, totaldownload,
			sharetext;
	public String media_extension = ".mp4";
	ImageView favorite, playicon, english_categorydot, urdu_categorydto,
			english_subcategorydot, urdu_subcategorydot, english_timmer,
			urdu_timmer;
	Database downloaddb;
	TextView deletedialoghead, deletetext, header, header1, downloadheader;
	ArrayList<Video_List_Model> totalmediadata, totalmedia, getmediafromname1;
	Intent intent_data;
	DatabaseHelper database;
	FrameLayout sisilaname;
	int i;

	/**
	 * Video or Audio. play_video opens the Play activity for Video and streams through mp for
	 * Audio.
	 */
	private String play_type = "Video";
	/**
	 * Static flag string: true once a download starts here, false after completion, cancel or an
	 * SD-card error.
	 */
	public static String check = "false";
	ArrayList<String> category;
	/**
	 * Static. onResume sets it to true and nothing in this class clears it.
	 */
	public static boolean broadcastreciver_registe;
	/**
	 * Raw payload string from the data1 extra, passed unchanged to the Play activity.
	 */
	String data;

	/**
	 * Overrides the base init(). It parses the payload into currentvideomodel1, binds views and
	 * dialogs, applies English or Urdu texts, then calls populateDateonstart() before wiring the
	 * click handlers, so every handler sees the shared fields that the setup filled.
	 */
	@Override
	 public void init() {
		super.init();

		// The download manager is set up only from API 11, the same bound ok() checks before it
		// sends a download count.
		if (Build.VERSION.SDK_INT >= 11) {
			MediaDownloadManager.init(Notifcation_Video.this);
		}
		// The returned boolean is ignored. On API 23+ without the permission this starts a
		// request, and its answer is handled in onRequestPermissionsResult, which can close the
		// task.
		isStoragePermissionGranted();

		Intent intent = getIntent();
		intent.getAction();
		intent.getData();
		// A new player is stored in the static field each time the screen is created.
		mp = new MediaPlayer();
		database = DatabaseHelper.getInstance(this);
		downloaddb = new Database(this);
		namelayout = (LinearLayout) findViewById(R.id.namelayout);

		// myfont styles the English labels, and myfont2 (NafeesWeb) styles the Urdu ones in the
		// else branch below.
		Typeface myfont = Typeface.createFromAsset(getAssets(),
				"Mark Simonson-Proxima Nova Regular.otf");
		Typeface.createFromAsset(getAssets(),
				"Mark Simonson-Proxima Nova Regular Italic.otf");
		Typeface myfont2 = Typeface.createFromAsset(getAssets(),
				"NafeesWeb.ttf");

		sharemedia_image = (ImageView) findViewById(R.id.sharemedia_image);

		sisilaname = (FrameLayout) findViewById(R.id.sisilaname);

		totalviewimage = (ImageView) findViewById(R.id.totalviewimage);
		totaltime = (TextView) findViewById(R.id.totaltime);
		totalsize = (TextView) findViewById(R.id.totalsize);
		totalviews = (TextView) findViewById(R.id.totalviews);
		totalshare = (TextView) findViewById(R.id.totalshare);
		totaldownload = (TextView) findViewById(R.id.totaldownload);
		viewtext = (TextView) findViewById(R.id.viewtext);
		favorite = (ImageView) findViewById(R.id.favorite);
		categroydata = new ArrayList<>();
		totalmediadata = new ArrayList<>();
		backbtn = (MaterialRippleLayout) findViewById(R.id.backbtn);
		favoriteripple = (MaterialRippleLayout) findViewById(R.id.favoriteripple);
		// Dialog shown when there is no connection; its ok ripple only dismisses it.
		popupdialod1 = new Dialog(this);
		popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		popupdialod1.setContentView(R.layout.internetpopup);
		ok_btn = (MaterialRippleLayout) popupdialod1.findViewById(R.id.ok_btn);
		dialoheadtest = (TextView) popupdialod1.findViewById(R.id.dialoheadtest);
		error_msg = (TextView) popupdialod1.findViewById(R.id.error_msg);
		dialogbtn = (Button) popupdialod1.findViewById(R.id.dialogbtn);
		sharetext = (TextView) findViewById(R.id.sharetext);
		totalmedia = new ArrayList<>();
		download_icon = (ImageView) findViewById(R.id.downloadicon);
		download = (TextView) findViewById(R.id.downloadtxt);
		VideoList.videolisttype = false;

		categoryname = (TextView) findViewById(R.id.categoryname);
		subcategorname = (TextView) findViewById(R.id.subcategoryname);

		allvideos = new ArrayList<Video_List_Model>();
		allvideos1 = new ArrayList<Video_List_Model>();
		category = new ArrayList<String>();
		intent_data = getIntent();
		// getIntent() returns the same Intent each time, so intent and intent_data read the same
		// extras.
		data=intent.getStringExtra("data1");
		// The payload kind comes from preferences, not from the intent. Long, Video and Audio
		// choose which JSON keys are read below; for any other value no branch runs and the model
		// stays as constructed.
		String data_type = pref.getString("Type", "");
		currentvideomodel1 = new Video_List_Model();
		// A JSONException is only printed, and json_data then stays null.
		try {
			json_data = new JSONObject(data);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		// Long items carry both a video and an audio url with separate counters, so the toggle can
		// switch between them. Their download and favorite flags all start as False.
		if (data_type.equals("Long")) {
			Splash.playtype = "Complete";
			playtype = pref.getString("Selecttype", "Video");
			try {
				currentvideomodel1
						.setmediaid(json_data.getString("id"))
						.setCatid(json_data.getString("category_id"))
						.setsubcategoryid(json_data.getString("subcategory_id"))
						.setvideoname(json_data.getString("video_name"))
						.setUrdumedianame(json_data.getString("urdu_title"))
						.setvideoiamge(json_data.getString("video_img_url"))
						.setvideourl(json_data.getString("video_url"))
						.setaudiourl(json_data.getString("audio_url"))
						.setVideo_total_download(
								json_data.getString("total_download_video"))
						.setVideo_total_share(
								json_data.getString("total_share_video"))
						.setVideo_total_view(
								json_data.getString("total_views_video"))
						.setAudio_total_download(
								json_data.getString("total_download_audio"))
						.setAudio_total_share(
								json_data.getString("total_share_audio"))
						.setAudio_total_view(
								json_data.getString("total_views_audio"))
						.setVideo_total_size(json_data.getString("video_size"))
						.setvideotime(json_data.getString("video_duration"))
						.setMediatype("Long").setisvideodownload("False")
						.setisaudiodownload("False")
						.setvideo_is_favorite("False")
						.setaudio_is_favorite("False");
				android.util.Log.d("json_data", json_data.getString("id") + " "

				+ json_data.getString("video_name"));

				new sub_detail_item().setMediaid(json_data.getString("id"))
						.setCatid(json_data.getString("category_id"))
						.setSubcatid(json_data.getString("subcategory_id"))
						.setvideoname(json_data.getString("video_name"))
						.seturduvideoname(json_data.getString("urdu_title"))
						.setvideoimage(json_data.getString("video_img_url"))
						.setvideourl(json_data.getString("video_url"))
						.setaudiourl(json_data.getString("audio_url"))
						.setVideo_total_downlaod(

								json_data.getString("total_download_video"))
						.setVideo_total_share(
								json_data.getString("total_share_video"))
						.setvideo_total_view(
								json_data.getString("total_views_video"))
						.setaudio_total_download(
								json_data.getString("total_download_audio"))
						.setaudio_total_share(
								json_data.getString("total_share_audio"))
						.setaudio_total_views(
								json_data.getString("total_views_audio"))
						.setvideo_total_size(json_data.getString("video_size"))
						.setvideotime(json_data.getString("video_duration"));

				// The subtitle list for Long items comes from the stored menu by subcategory id:
				// index 0 holds the English name and index 1 the Urdu name.
				category = database.getCategoryName(json_data
						.getString("subcategory_id"));
				// searchtype is saved as Audio for Long and Video payloads and as Video for Audio
				// payloads.
				editor.putString("searchtype", "Audio").commit();
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else if (data_type.equals("Video")) {

			try {
				json_data = new JSONObject(data);

				// Event videos set only video fields plus the event id through setid. The media
				// type Video later routes populateDateonstart to eventVideo().
				currentvideomodel1
						.setmediaid(json_data.getString("id"))
						.setvideotime(json_data.getString("video_duration"))
						.setvideoname(json_data.getString("video_title_eng"))
						.setvideourl(json_data.getString("video_url"))
						.setvideoiamge(
								json_data.getString("video_image_url"))
						.setUrdumedianame(
								json_data.getString("video_title_urdu"))
						.setVideo_total_size(json_data.getString("video_size"))
						.setVideo_total_view(
								json_data.getString("total_views"))
						.setVideo_total_share(
								json_data.getString("total_share"))
						.setMediatype("Video")
						.setid(json_data.getString("event_id"))
						.setVideo_total_download(
								json_data.getString("total_download"));

				Event_model e1 = new Event_model();

				// For events, the item's own English and Urdu titles fill the subtitle list,
				// because no subcategory lookup applies to them.
				category.add(json_data.getString("video_title_eng"));
				category.add(json_data.getString("video_title_urdu"));
				e1.setEventid(json_data.getString("event_id"))
						.setEventMediaId(json_data.getString("id"))
						.setEventVideourl(json_data.getString("video_url"))
						.setEvent_Videoimage(
								json_data.getString("video_image_url"))
						.setEventVideoTitle(
								json_data.getString("video_title_eng"))
						.setEventVideoTitleurdu(
								json_data.getString("video_title_urdu"))
						.setEvent_videototaldownload(
								json_data.getString("total_download"))
						.setEvent_videototalshare(
								json_data.getString("total_share"))
						.setEvent_videototalview(
								json_data.getString("total_views"))
						.setEventMediaType("Video")
						.setEventvideo_size(json_data.getString("video_size"))
						.setEventvideo_duration(
								json_data.getString("video_duration"));
				// The event record is written to both the DatabaseHelper singleton and the
				// Database instance; later updates touch the same two stores.
				database.AddEventDetail(e1);
				downloaddb.AddEventDetail(e1);

			} catch (JSONException e) {

				e.printStackTrace();

			}
			editor.putString("searchtype", "Audio").commit();
		} else if (data_type.equals("Audio")) {
			try {
				json_data = new JSONObject(data);
				category.add(json_data.getString("audio_title_eng"));
				category.add(json_data.getString("audio_title_urdu"));
				// Audio events set the audio url rather than the video url, and the media type
				// Audio routes populateDateonstart to eventAudio().
				currentvideomodel1
						.setmediaid(json_data.getString("id"))
						.setvideotime(json_data.getString("audio_duration"))
						.setvideoname(json_data.getString("audio_title_eng"))
						.setaudiourl(json_data.getString("audio_url"))
						.setvideoiamge(
								json_data.getString("audio_image_url"))
						.setUrdumedianame(
								json_data.getString("audio_title_urdu"))
						.setAudio_total_size(json_data.getString("audio_size"))
						.setAudio_total_view(
								json_data.getString("total_views"))
						.setAudio_total_share(
								json_data.getString("total_share"))
						.setMediatype("Audio")
						.setid(json_data.getString("event_id"))
						.setAudio_total_download(
								json_data.getString("total_download"));

				Event_model e1 = new Event_model();

				e1.setEventid(json_data.getString("event_id"))
						.setEventMediaId(json_data.getString("id"))
						.setEventAudioUrl(json_data.getString("audio_url"))
						.setEvent_Videoimage(
								json_data.getString("audio_image_url"))
						.setEventAudiotitle(
								json_data.getString("audio_title_eng"))
						.setEventAudiotitleurdu(
								json_data.getString("audio_title_urdu"))
						.setEvent_audiototaldownload(
								json_data.getString("total_download"))
						.setEvent_videototalshare(
								json_data.getString("total_share"))
						.setEvent_videototalview(
								json_data.getString("total_views"))
						.setEventMediaType("Audio")
						.setEvent_audiosize(json_data.getString("audio_size"))
						.setEvent_audioDuaration(
								json_data.getString("audio_duration"));
				database.AddEventDetail(e1);
				downloaddb.AddEventDetail(e1);

			} catch (JSONException e) {

				e.printStackTrace();

			}
			editor.putString("searchtype", "Video").commit();
		}

		ArrayList<String> categoryNameByID = database
				.getCategoryNameByID(currentvideomodel1.getCatid());
		ArrayList<String> categorsubyname = database
				.getCategoryName(currentvideomodel1.getSetsubcategoryid());

		// A lookup gives index 0 the English name and index 1 the Urdu name, or nothing: event
		// items carry no category ids, and a series whose menu was never stored has no row.
		if (!categoryNameByID.isEmpty()) {
			currentvideomodel1.setCatname(categoryNameByID.get(0));
			currentvideomodel1.setUrducategoryname(categoryNameByID.get(1));
		}
		if (!categorsubyname.isEmpty()) {
			currentvideomodel1.setsubcategoryname(categorsubyname.get(0));
			currentvideomodel1.setUrdusubcategoryname(categorsubyname.get(1));
		}

		// Download confirmation dialog; its ok ripple calls ok(), which starts the download.
		popupdialod = new Dialog(this);
		popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
		popupdialod.setContentView(R.layout.downloadpopu);

		ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);

		sharemedia_ripple = (MaterialRippleLayout) findViewById(R.id.sharemedia_ripple);
		downloadpopuphead = (TextView) popupdialod
				.findViewById(R.id.downloadpopuphead);

		// Dialog for a download that is already running; its ok ripple only dismisses it.
		alreadydownloading = new Dialog(this);
		alreadydownloading.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alreadydownloading.setContentView(R.layout.alreadydownlodpopup);
		alreadydownloding_ok = (MaterialRippleLayout) alreadydownloading
				.findViewById(R.id.ok_btn);

		downloadtext = (TextView) popupdialod.findViewById(R.id.downloadtext);
		downloadheader = (TextView) alreadydownloading
				.findViewById(R.id.downloadheader);

		ok2 = (Button) alreadydownloading.findViewById(R.id.ok2);
		downloadtext1 = (TextView) alreadydownloading
				.findViewById(R.id.downloadtext1);
		play_video = (LinearLayout) findViewById(R.id.play_video);
		audio_ripple = (MaterialRippleLayout) findViewById(R.id.audio_ripple);
		downloadbutton = (MaterialRippleLayout) findViewById(R.id.download_buton);

		share = (MaterialRippleLayout) findViewById(R.id.share);

		playImage = (ImageView) findViewById(R.id.playimage);
		audiotext = (TextView) findViewById(R.id.audiotext);
		videoicon = (ImageView) findViewById(R.id.videoicon);
		uri = currentvideomodel1.getAudiourl();

		progress = (ProgressBar) findViewById(R.id.progressbar);
		loadertextview = (TextView) findViewById(R.id.loadertextview);
		videoname = (TextView) findViewById(R.id.videoname);
		playicon = (ImageView) findViewById(R.id.playicon);

		Glide.with(this)
				.load(R.mipmap.main_video_play_btn)
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.into(playicon);

		playicon.setImageResource(0);
		// temp snapshots the toggle label from the layout before any setup rewrites it. Later
		// branches read Audio as "video is shown", because the toggle names the other kind.
		temp = audiotext.getText().toString();
		url = currentvideomodel1.getVideourl();
		getmediafromname1 = new ArrayList<Video_List_Model>();
		// Delete confirmation dialog. The listener that ends up on its ok ripple calls ok1(),
		// which removes the file.
		popupdialod2 = new Dialog(this);
		popupdialod2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		popupdialod2.setContentView(R.layout.deletepopu);
		cancel = (MaterialRippleLayout) popupdialod2
				.findViewById(R.id.cancel_btn);
		ok1 = (MaterialRippleLayout) popupdialod2.findViewById(R.id.ok_btn);
		deletedialoghead = (TextView) popupdialod2
				.findViewById(R.id.deletedialoghead);
		deletetext = (TextView) popupdialod2.findViewById(R.id.deletetext);
		cancelbtn = (Button) popupdialod2.findViewById(R.id.cancelbtn);
		okbtn = (Button) popupdialod2.findViewById(R.id.okbtn);
		downloadokbtn = (Button) popupdialod.findViewById(R.id.downloadokbtn);
		english_categorydot = (ImageView) findViewById(R.id.english_categorydot);
		urdu_categorydto = (ImageView) findViewById(R.id.urdu_categorydot);

		english_subcategorydot = (ImageView) findViewById(R.id.english_subcategorydot);
		urdu_subcategorydot = (ImageView) findViewById(R.id.urdu_subcategorydot);

		// Cancel-download confirmation dialog; its ok ripple calls download_ok1().
		canceldownload = new Dialog(this);
		canceldownload.requestWindowFeature(Window.FEATURE_NO_TITLE);
		canceldownload.setContentView(R.layout.canceldownloadpopup);
		download_cancel = (MaterialRippleLayout) canceldownload
				.findViewById(R.id.cancel_btn);
		download_ok1 = (MaterialRippleLayout) canceldownload
				.findViewById(R.id.ok_btn);
		popuphead = (TextView) canceldownload.findViewById(R.id.popuphead);
		popuptxt = (TextView) canceldownload.findViewById(R.id.popuptxt);
		cancelokbtn = (Button) canceldownload.findViewById(R.id.cancelokbtn);

		cancel_btn = (Button) canceldownload.findViewById(R.id.cancelbtn);

		// With max 99 the progress runs from 0 to 99, and onTouch reads it as a percentage of the
		// track length.
		seekBarProgress = (SeekBar) findViewById(R.id.SeekBarTestPlay);
		seekBarProgress.setMax(99); // It means 100% .0-99
		seekBarProgress.setOnTouchListener(this);

		// The Language preference defaults to English. The Urdu branch also sets the dialog texts
		// and gives them the NafeesWeb font.
		if (pref.getString("Language", "English").equals("English")) {
			download.setTypeface(myfont);
			audiotext.setTypeface(myfont);
			sharetext.setTypeface(myfont);
			categoryname.setTypeface(myfont);
			subcategorname.setTypeface(myfont);

			categoryname.setText(currentvideomodel1.getCategoryname());
			// category can be empty when no stored row matched, so get(0) is wrapped and a failure
			// is only logged.
			try {
				subcategorname.setText(category.get(0));
			} catch (Exception e) {
				android.util.Log.d("Exception", e.getMessage());
			}
			videoname.setText(currentvideomodel1.getvideoname());
			videoname.setTextSize(18);
			categoryname.setTextSize(15);
			english_categorydot.setVisibility(View.VISIBLE);
			urdu_categorydto.setVisibility(View.GONE);
			english_subcategorydot.setVisibility(View.VISIBLE);
			urdu_subcategorydot.setVisibility(View.GONE);
		} else {
			// Urdu texts for the dialog buttons and messages. The download button keeps the
			// English state words Download, Cancel and Delete, because downloadbutton() compares
			// them.
			ok2.setText("\u0627\u0648\u06a9\u06d2");
			downloadtext1
					.setText("\u0627\u0646\u062a\u0638\u0627\u0631 \u0641\u0631\u0645\u0627\u0626\u06cc\u06ba \u067e\u0686\u06be\u0644\u06cc \u0641\u0627\u0626\u0644 \u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u06c1\u0648 \u0631\u06c1\u06cc \u06c1\u06d2");
			downloadheader.setText("\u0688\u0627\u0624\u0646 \u0644\u0648\u0688");

			cancel_btn.setText("\u0645\u0646\u0633\u0648\u062e");
			cancelokbtn.setText("\u0627\u0648\u06a9\u06d2");
			popuptxt.setText("\u06a9\u06cc\u0627 \u0627\u0653\u067e \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
			popuphead.setText("\u0688\u06cc\u0644\u06cc\u0679");
			downloadokbtn.setText("\u0627\u0648\u06a9\u06d2");
			okbtn.setText("\u0627\u0648\u06a9\u06d2");
			cancelbtn.setText("\u0645\u0646\u0633\u0648\u062e");
			deletetext.setText("\u06a9\u06cc\u0627 \u0627\u0653\u067e \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
			deletedialoghead.setText("\u0688\u06cc\u0644\u06cc\u0679");
			downloadtext
					.setText("\u0641\u0627\u0626\u0644 \u06a9\u0648 \u2019\u2019 \u0688\u0627\u0648\u0654\u0646 \u0644\u0648\u0688 \u06a9\u0631\u062f\u06c1 \u0645\u0648\u0627\u062f\u2018\u2018 \u0633\u06cc\u06a9\u0634\u0646 \u0645\u06cc\u06ba \u0645\u062d\u0641\u0648\u0638 \u06a9\u06cc\u0627 \u062c\u0627\u0626\u06d2 \u06af\u0627\u06d4");
			downloadpopuphead.setText("\u0688\u0627\u0624\u0646 \u0644\u0648\u0688");
			dialogbtn.setText("\u0627\u0648\u06a9\u06d2");

			error_msg.setText("\u06a9\u0648\u0626\u06cc \u0627\u0646\u0679\u0631 \u0646\u06cc\u0679 \u06a9\u0646\u06cc\u06a9\u0634\u0646 \u0646\u06c1\u06cc\u06ba \u0645\u0644  \u067e\u0627\u06cc\u0627");
			dialoheadtest.setText("\u067e\u06cc\u063a\u0627\u0645");

			// Each call loads the font from assets again, giving the same face as myfont2.
			dialoheadtest.setTypeface(Typeface.createFromAsset(getAssets(),
					"NafeesWeb.ttf"));
			error_msg.setTypeface(Typeface.createFromAsset(getAssets(),
					"NafeesWeb.ttf"));
			dialogbtn.setTypeface(Typeface.createFromAsset(getAssets(),
					"NafeesWeb.ttf"));
			downloadpopuphead.setTypeface(Typeface.createFromAsset(getAssets(),
					"NafeesWeb.ttf"));
			downloadtext.setTypeface(Typeface.createFromAsset(getAssets(),
					"NafeesWeb.ttf"));
			deletedialoghead.setTypeface(Typeface.createFromAsset(getAssets(),
					"NafeesWeb.ttf"));
			deletetext.setTypeface(Typeface.createFromAsset(getAssets(),
					"NafeesWeb.ttf"));
			cancelbtn.setTypeface(Typeface.createFromAsset(getAssets(),
					"NafeesWeb.ttf"));
			okbtn.setTypeface(Typeface.createFromAsset(getAssets(),
					"NafeesWeb.ttf"));
			downloadokbtn.setTypeface(Typeface.createFromAsset(getAssets(),
					"NafeesWeb.ttf"));
			popuphead.setTypeface(Typeface.createFromAsset(getAssets(),
					"NafeesWeb.ttf"));
			popuptxt.setTypeface(Typeface.createFromAsset(getAssets(),
					"NafeesWeb.ttf"));
			cancel_btn.setTypeface(Typeface.createFromAsset(getAssets(),
					"NafeesWeb.ttf"));
			cancelokbtn.setTypeface(Typeface.createFromAsset(getAssets(),
					"NafeesWeb.ttf"));
			downloadheader.setTypeface(Typeface.createFromAsset(getAssets(),
					"NafeesWeb.ttf"));
			downloadtext1.setTypeface(Typeface.createFromAsset(getAssets(),
					"NafeesWeb.ttf"));
			ok2.setTypeface(Typeface.createFromAsset(getAssets(),
					"NafeesWeb.ttf"));

			categoryname.setTypeface(myfont2);
			subcategorname.setTypeface(myfont2);
			videoname.setTypeface(myfont2);
			categoryname.setText(currentvideomodel1.getUrducategoryname());
			try {
				subcategorname.setText(category.get(1));
			} catch (Exception e) {
				android.util.Log.d("Exception", e.getMessage());
			}
			videoname.setText(currentvideomodel1.getUrdumedianame());
			videoname.setTextSize(18);
			categoryname.setTextSize(18);
			subcategorname.setTextSize(18);
			english_categorydot.setVisibility(View.GONE);
			urdu_categorydto.setVisibility(View.VISIBLE);
			english_subcategorydot.setVisibility(View.GONE);
			urdu_subcategorydot.setVisibility(View.VISIBLE);
		}

		// Buffering and completion callbacks of the shared player come back to this activity.
		mp.setOnBufferingUpdateListener(this);
		mp.setOnCompletionListener(this);

		// Must run after the model and views are ready. It sets media_extension, url, path, uri2,
		// title and the download label, which the handlers below depend on.
		populateDateonstart();
		// cancel and ok1 get listeners again further down. A View keeps only the last click
		// listener set, so the later ones are the ones that run.
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				popupdialod2.dismiss();
			}
		});

		ok1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				popupdialod.dismiss();
			}
		});

		// Confirm button of the download dialog.
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ok();
			}
		});

		alreadydownloding_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				alreadydownloading.dismiss();
			}
		});
		ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				popupdialod1.dismiss();
			}
		});

		// Plays the local file when it is downloaded; otherwise it streams the audio or opens the
		// player screen.
		play_video.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				play_video();

			}
		});

		audio_ripple.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				audio_ripple();
			}
		});

		sharemedia_ripple.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				sharemedia_ripple();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				popupdialod2.dismiss();
			}
		});
		// Replaces the dismiss-only listener set above, so confirming a delete runs ok1().
		ok1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				ok1();
			}
		});
		download_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				canceldownload.dismiss();
			}
		});
		download_ok1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				download_ok1();
			}
		});

		// What the button does depends on its label: Download, Cancel or Delete.
		downloadbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				downloadbutton();
			}
		});

		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				sharevideo();
			}
		});

		// Goes through onBackPressed, so the player, the receiver and the navigation are all
		// handled there.
		backbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				onBackPressed();
			}
		});

		favoriteripple.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				favoriteripple();

			}
		});
		
	}

	/**
	 * Re-registers the DOWNLOAD_COMPLETE receiver on each resume, after calling the base class's
	 * unregisterIfRegistered on the same object. onPause does nothing, so the receiver stays
	 * registered while the screen is paused.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		VideoList.videolisttype = false;
		if (!broadcastreciver_registe) {
			broadcastreciver_registe = true;
		}

		IntentFilter intentFilter = new IntentFilter(
				"android.intent.action.DOWNLOAD_COMPLETE");
		unregisterIfRegistered(downloadReceiver);
		registerReceiver(downloadReceiver, intentFilter);

	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	/**
	 * Unregisters through the same helper. onBackPressed has already called unregisterReceiver
	 * directly on this path.
	 */
	@Override
	protected void onDestroy() {
		unregisterIfRegistered(downloadReceiver);
		super.onDestroy();
	}

	/**
	 * Reacts to every DOWNLOAD_COMPLETE broadcast without reading its extras. onreveive decides
	 * from the preference marker whether the finished download belongs to this item.
	 */
	private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			onreveive();

		}
	};

	/**
	 * Chooses the setup from the media type. Event Video and Audio items get fixed setups; any
	 * other type, which is what Long payloads carry, gets the video-first view with the name row
	 * visible.
	 */
	private void populateDateonstart() {

		if (currentvideomodel1.getMediaType().equals("Video")) {
			eventVideo();

		} else if (currentvideomodel1.getMediaType().equals("Audio")) {
			eventAudio();

		} else {
			namelayout.setVisibility(View.VISIBLE);

			sisalaAudio();
		}
	}

	/**
	 * Sets up a Long item showing its video: video counters and favorite flag, seek bar hidden,
	 * toggle offering Audio, thumbnail from the item image, and the download label taken from the
	 * state of the .mp4 file.
	 */
	private void sisalaAudio() {

		if (currentvideomodel1.getVideo_is_favorite().equals("True")) {

			Glide.with(getApplicationContext())
					.load(R.mipmap.favorite_selected)
					.placeholder(R.mipmap.favorite_selected)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.error(R.mipmap.main_bg).into(favorite);

		} else {
			Glide.with(getApplicationContext())
					.load(R.mipmap.favorite_normal)
					.placeholder(R.mipmap.favorite_normal)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.error(R.mipmap.main_bg).into(favorite);

		}

		totaltime.setText(currentvideomodel1.getVideotime());
		totalsize.setText(currentvideomodel1.getVideo_total_size());
		totalviews.setText(currentvideomodel1.getVideo_total_view());
		totalshare.setText(currentvideomodel1.getVideo_total_Share());
		totaldownload.setText(currentvideomodel1.getVideo_totaldownload());
		seekBarProgress.setVisibility(View.GONE);
		mode = "Video";
		play_type = "Video";
		playtype = "Audio";
		playicon.setVisibility(View.VISIBLE);
		// An empty audio favorite flag disables the toggle. Long payloads set that flag to False,
		// so after init the toggle stays enabled.
		if (currentvideomodel1.getAudio_is_favorite().equals("")) {
			Picasso.get().load(R.mipmap.disable_audio_disable).into(videoicon);
			audiotext.setText("Audio");
			audio_ripple.setEnabled(false);

		} else {
			Picasso.get().load(R.mipmap.new_audio_bottom_icon).into(videoicon);
			audiotext.setText("Audio");

		}

		// A null image url falls back to the bundled video background. A non-null url that fails
		// to load shows main_bg.
		if (currentvideomodel1.getvideoimage() != null) {
			Glide.with(getApplicationContext())
					.load(currentvideomodel1.getvideoimage())
					.placeholder(R.mipmap.video_bg)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.error(R.mipmap.main_bg)
					.into(playImage);
		} else {
			Glide.with(getApplicationContext())
					.load(R.mipmap.video_bg)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.into(playImage);
		}

		media_extension = ".mp4";
		url = currentvideomodel1.getVideourl();

		media_extension2 = ".mp4";

		// The name is cut at the first question mark, so "Talk?v=2" becomes "Talk"; the else
		// branch stores the same value back. The model keeps the cut name from then on.
		String videname = currentvideomodel1.getvideoname();
		if (videname.contains("?")) {
			String[] tmp1 = videname.split("\\?");
			currentvideomodel1.setvideoname(tmp1[0]);

		} else {
			currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());

		}
		// path comes from SDCardManager for the sanitized name and extension. uri2 appends .mp4
		// and is the file that play() opens and deletefile() removes.
		path = SDCardManager.getmediastaus(
				mediaFileName(currentvideomodel1.getvideoname()), media_extension);
		uri2 = path + ".mp4";

		// title is the preference key for the download id; a name "a/b" gives "a_b.mp4".
		title = mediaFileName(currentvideomodel1.getvideoname()) + media_extension;
		// A running download is checked first. IsMediaDownloading also removes a stale id from
		// preferences, so a finished or failed download falls through to the file check.
		if (IsMediaDownloading(title)) {

			Picasso.get().load(R.mipmap.new_delete_bottom_icon)
					.into(download_icon);
			download.setText("Cancel");
			sharemedia_ripple.setEnabled(false);
			Picasso.get().load(R.mipmap.disable_sharemedia_disable)
					.into(sharemedia_image);

		} else {

			if (ISMediaDownloaded(currentvideomodel1.getvideoname(),

			media_extension)) {

				download.setText("Delete");
				Picasso.get().load(R.mipmap.new_delete_bottom_icon)
						.into(download_icon);
				sharemedia_ripple.setEnabled(true);
				Picasso.get().load(R.mipmap.share_media_icon)
						.into(sharemedia_image);
				// A file found on disk is recorded as downloaded in the stores each time the setup
				// runs.
				upadte_Database_ondownload();

			} else {
				Glide.with(this).load(R.mipmap.new_download_bottom_icon)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.into(download_icon);
				sharemedia_ripple.setEnabled(false);
				Picasso.get().load(R.mipmap.disable_sharemedia_disable)
						.into(sharemedia_image);
				download.setText("Download");
			}

		}

	}
	
	/**
	 * Audio-side setup for a Long item: audio counters, seek bar shown, toggle offering Video,
	 * bundled audio background, the audio url, and the download label taken from the state of the
	 * .mp3 file.
	 */
	private void silsalaVideo() {

		if (currentvideomodel1.getAudio_is_favorite().equals("True")) {

			Glide.with(getApplicationContext())
					.load(R.mipmap.favorite_selected)
					.placeholder(R.mipmap.favorite_selected)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.error(R.mipmap.main_bg).into(favorite);

		} else {
			Glide.with(getApplicationContext())
					.load(R.mipmap.favorite_normal)
					.placeholder(R.mipmap.favorite_normal)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.error(R.mipmap.main_bg).into(favorite);

		}
		totaltime.setText(currentvideomodel1.getVideotime());
		totalsize.setText(currentvideomodel1.getAudio_total_size());
		totalviews.setText(currentvideomodel1.getAudio_total_View());
		totalshare.setText(currentvideomodel1.getAudio_total_Share());
		totaldownload.setText(currentvideomodel1.getAudio_totaldownload());
		seekBarProgress.setVisibility(View.VISIBLE);
		mode = "Audio";
		play_type = "Audio";
		// An empty video favorite flag disables the toggle.
		if (currentvideomodel1.getVideo_is_favorite().equals("")) {
			audiotext.setText("Video");
			Glide.with(this).load(R.mipmap.disable_video_disable)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.into(videoicon);
			audio_ripple.setEnabled(false);

		} else {

			audiotext.setText("Video");
			Glide.with(this).load(R.mipmap.new_video_bottom_icon)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.into(videoicon);
		}

		Glide.with(this).load(R.mipmap.audio_bg)
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.into(playImage);

		media_extension = ".mp3";
		progress.setVisibility(View.GONE);
		playicon.setVisibility(View.VISIBLE);
		url = currentvideomodel1.getAudiourl();

		media_extension2 = ".mp3";

		String videname = currentvideomodel1.getvideoname();
		if (videname.contains("?")) {
			String[] tmp1 = videname.split("\\?");
			currentvideomodel1.setvideoname(tmp1[0]);

		} else {
			currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());

		}

		path = SDCardManager.getmediastaus(
				mediaFileName(currentvideomodel1.getvideoname()), media_extension);
		android.util.Log.d("path", path);
		// uri2 ends in .mp3 here, so play() and deletefile() address the audio file.
		uri2 = path + ".mp3";
		title = mediaFileName(currentvideomodel1.getvideoname()) + media_extension;
		// While a download is running this setup leaves the share button as it was, unlike the
		// event setups.
		if (IsMediaDownloading(title)) {

			Glide.with(this).load(R.mipmap.new_delete_bottom_icon)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.into(download_icon);
			download.setText("Cancel");
		} else {

			if (ISMediaDownloaded(currentvideomodel1.getvideoname(), media_extension)) {

				Glide.with(this).load(R.mipmap.new_delete_bottom_icon)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.into(download_icon);
				sharemedia_ripple.setEnabled(true);
				Picasso.get().load(R.mipmap.share_media_icon)
						.into(sharemedia_image);
				download.setText("Delete");
				upadte_Database_ondownload();
			} else {

				Glide.with(this).load(R.mipmap.new_download_bottom_icon)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.into(download_icon);
				sharemedia_ripple.setEnabled(false);
				Picasso.get().load(R.mipmap.disable_sharemedia_disable)
						.into(sharemedia_image);
				download.setText("Download");

			}

		}
	}

	/**
	 * Setup for an event audio. There is no video counterpart, so the toggle is disabled, and the
	 * counters carry a Listen label. The stream url, the .mp3 extension and the download label
	 * follow as in the other setups.
	 */
	private void eventAudio() {

		if (currentvideomodel1.getAudio_is_favorite().equals("True")) {

			Glide.with(getApplicationContext())
					.load(R.mipmap.favorite_selected)
					.placeholder(R.mipmap.favorite_selected)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.error(R.mipmap.main_bg).into(favorite);

		} else {
			Glide.with(getApplicationContext())
					.load(R.mipmap.favorite_normal)
					.placeholder(R.mipmap.favorite_normal)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.error(R.mipmap.main_bg)
					.into(favorite);

		}

		Glide.with(this).load(R.mipmap.listen).into(totalviewimage);

		viewtext.setText("Listen");
		namelayout.setVisibility(View.GONE);

		totaltime.setText(currentvideomodel1.getVideotime());
		totalsize.setText(currentvideomodel1.getAudio_total_size());
		totalviews.setText(currentvideomodel1.getAudio_total_View());
		totalshare.setText(currentvideomodel1.getAudio_total_Share());
		totaldownload.setText(currentvideomodel1.getAudio_totaldownload());
		seekBarProgress.setVisibility(View.VISIBLE);
		mode = "Audio";
		play_type = "Audio";
		// playtype Video makes onreveive look up the finished download with .mp3.
		playtype = "Video";

		audiotext.setText("Video");
		audio_ripple.setEnabled(false);
		Picasso.get().load(R.mipmap.disable_video_disable).into(videoicon);

		Glide.with(this)
				.load(R.mipmap.audio_bg)
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.into(playImage);
		media_extension = ".mp3";
		progress.setVisibility(View.GONE);
		playicon.setVisibility(View.VISIBLE);
		url = currentvideomodel1.getAudiourl();

		media_extension2 = ".mp3";

		String videname = currentvideomodel1.getvideoname();
		if (videname.contains("?")) {
			String[] tmp1 = videname.split("\\?");
			currentvideomodel1.setvideoname(tmp1[0]);

		} else {
			currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());

		}
		path = SDCardManager.getmediastaus(
				mediaFileName(currentvideomodel1.getvideoname()), media_extension);

		android.util.Log.d("path", path);

		uri2 = path + ".mp3";

		title = mediaFileName(currentvideomodel1.getvideoname()) + media_extension;

		if (IsMediaDownloading(title)) {

			Glide.with(this).load(R.mipmap.new_delete_bottom_icon)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.into(download_icon);
			sharemedia_ripple.setEnabled(false);
			download.setText("Cancel");
		} else {

			if (ISMediaDownloaded(currentvideomodel1.getvideoname(),

			media_extension)) {

				Glide.with(this).load(R.mipmap.new_delete_bottom_icon)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.into(download_icon);

				sharemedia_ripple.setEnabled(true);
				Picasso.get().load(R.mipmap.share_media_icon)
						.into(sharemedia_image);
				download.setText("Delete");
				upadte_Database_ondownload();

			} else {

				Glide.with(this).load(R.mipmap.new_download_bottom_icon)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.into(download_icon);
				sharemedia_ripple.setEnabled(false);
				Picasso.get().load(R.mipmap.disable_sharemedia_disable)
						.into(sharemedia_image);
				download.setText("Download");

			}

		}
	}

	/**
	 * Setup for an event video. The toggle is disabled with a greyed audio icon and the seek bar
	 * is hidden, because the video plays in another activity. The .mp4 url, paths and download
	 * label are set as in the other setups.
	 */
	private void eventVideo() {

		if (currentvideomodel1.getVideo_is_favorite().equals("True")) {

			Glide.with(getApplicationContext())
					.load(R.mipmap.favorite_selected)
					.placeholder(R.mipmap.favorite_selected)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.error(R.mipmap.main_bg).into(favorite);

		} else {
			Glide.with(getApplicationContext())
					.load(R.mipmap.favorite_normal)
					.placeholder(R.mipmap.favorite_normal)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.error(R.mipmap.main_bg)
					.into(favorite);

		}
		namelayout.setVisibility(View.GONE);
		totaltime.setText(currentvideomodel1.getVideotime());

		totalsize.setText(currentvideomodel1.getVideo_total_size());
		totalviews.setText(currentvideomodel1.getVideo_total_view());
		totalshare.setText(currentvideomodel1.getVideo_total_Share());
		totaldownload.setText(currentvideomodel1.getVideo_totaldownload());
		seekBarProgress.setVisibility(View.GONE);
		mode = "Video";
		play_type = "Video";
		playtype = "Audio";
		playicon.setVisibility(View.VISIBLE);
		audio_ripple.setEnabled(false);
		Glide.with(this).load(R.mipmap.disable_audio_disable)
				.diskCacheStrategy(DiskCacheStrategy.NONE).into(videoicon);
		audiotext.setText("Audio");
		// A null image url falls back to video_bg, and Glide also shows video_bg when loading
		// fails.
		if (currentvideomodel1.getvideoimage() != null) {
			Glide.with(getApplicationContext())
					.load(currentvideomodel1.getvideoimage())
					.placeholder(R.mipmap.video_bg)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.error(R.mipmap.video_bg)
					.into(playImage);

		} else {

			Glide.with(getApplicationContext())
					.load(R.mipmap.video_bg)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(playImage);
		}

		media_extension = ".mp4";
		url = currentvideomodel1.getVideourl();
		media_extension2 = ".mp4";
		String videname = currentvideomodel1.getvideoname();
		if (videname.contains("?")) {
			String[] tmp1 = videname.split("\\?");
			currentvideomodel1.setvideoname(tmp1[0]);

		} else {
			currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());

		}
		path = SDCardManager.getmediastaus(
				mediaFileName(currentvideomodel1.getvideoname()), media_extension);
		uri2 = path + ".mp4";
		title = mediaFileName(currentvideomodel1.getvideoname()) + media_extension;

		if (IsMediaDownloading(title)) {

			Glide.with(this).load(R.mipmap.new_delete_bottom_icon)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.into(download_icon);
			sharemedia_ripple.setEnabled(false);
			download.setText("Cancel");
		} else {

			if (ISMediaDownloaded(currentvideomodel1.getvideoname(),

			media_extension)) {

				Glide.with(this).load(R.mipmap.new_delete_bottom_icon)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.into(download_icon);
				sharemedia_ripple.setEnabled(true);
				Picasso.get().load(R.mipmap.share_media_icon)
						.into(sharemedia_image);
				download.setText("Delete");
				upadte_Database_ondownload();

			} else {

				Glide.with(this).load(R.mipmap.new_download_bottom_icon)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.into(download_icon);
				sharemedia_ripple.setEnabled(false);
				Picasso.get().load(R.mipmap.disable_sharemedia_disable)
						.into(sharemedia_image);
				download.setText("Download");
			}

		}
	}

	/**
	 * Marks the item as downloaded. Events update both stores for their own media type. Long items
	 * update only through updateshortmedia1 and are steered by the type preference.
	 */
	private void upadte_Database_ondownload() {

		if (currentvideomodel1.getMediaType().equals("Video")) {
			database.Update_Event_media(currentvideomodel1.getMediaid(),
					"Video");
			downloaddb.Update_Event_media(currentvideomodel1, "Video");
			currentvideomodel1.setisvideodownload("True");
		} else if (currentvideomodel1.getMediaType().equals("Audio")) {
			database.Update_Event_media(currentvideomodel1.getMediaid(),
					"Audio");
			downloaddb.Update_Event_media(currentvideomodel1, "Audio");
			currentvideomodel1.setisaudiodownload("True");
		} else {
			// The branch follows the type preference saved at the last download start, not what is
			// shown now. Audio calls updateshortmedia1 with Audio and sets the video download
			// flag; any other value does the reverse.
			if (pref.getString("type", "").equals("Audio")) {
				database.updateshortmedia1(currentvideomodel1.getMediaid(),"Audio");

				downloaddb.updateshortmedia1(currentvideomodel1, "Audio");
				currentvideomodel1.setisvideodownload("True");
			} else {
				database.updateshortmedia1(currentvideomodel1.getMediaid(),"Video");

				downloaddb.updateshortmedia1(currentvideomodel1, "Video");
				currentvideomodel1.setisaudiodownload("True");
			}

		}

	}

	/**
	 * Confirm handler of the download dialog. When online it starts the download, records its id
	 * and marker in preferences and marks the item downloaded. Then, on API 11+, it sends a
	 * download count whether or not a download started.
	 */
	private void ok() {
		popupdialod.dismiss();
		// The connection check comes first; when offline only the no-connection dialog opens and
		// no preferences change.
		if (internet.isConnectingToInternet()) {
			Glide.with(getApplicationContext())
					.load(R.mipmap.new_delete_bottom_icon)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.into(download_icon);
			download.setText("Cancel");

			// getmediastaus receives title, which already ends in the extension, so it gets
			// "Talk.mp4" with ".mp4".
			String mediaPath = SDCardManager.getmediastaus(title, media_extension);
			long id = MediaDownloadManager.startDownload(title, url, mediaPath);
			check = "true";
			audiotype = audiotext.getText().toString();
			// Splash.templist keeps a static reference to this model after the screen closes.
			Splash.templist = currentvideomodel1;
			// marker read back by the download-complete receiver
			pref.edit().putString(title + media_extension + media_extension,
					title + media_extension + media_extension).commit();
			// The download id is stored under title, for example "Talk.mp4". IsMediaDownloading,
			// download_ok1 and checkdownloadingstatus read it back from there.
			pref.edit().putLong(title, id).commit();
			pref.edit().putString("name", title).commit();
			pref.edit().putString("type", audiotext.getText().toString()).commit();
			// The item is marked downloaded as soon as the download starts, before the completion
			// broadcast arrives.
			upadte_Database_ondownload();
		} else {
			// A transparent window background lets the dialog layout's own shape show.
			popupdialod1.show();
			popupdialod1.getWindow().setBackgroundDrawable(
					new ColorDrawable(0));
		}

		// Runs after either branch above, so the count request goes out even when the
		// no-connection dialog was shown.
		if (Build.VERSION.SDK_INT >= 11) {
			pref.edit().putString("type", audiotext.getText().toString()).commit();
			if (currentvideomodel1.getMediaType().equals("Video")) {
				shareing_type = "event_video_downloads/";
			} else if (currentvideomodel1.getMediaType().equals("Audio")) {
				shareing_type = "event_audio_downloads/";
			} else {
				// For Long items, temp Audio means the video is shown, so the path names video
				// downloads.
				if (temp.equals("Audio")) {
					shareing_type = "media_video_downloads/";
				} else {
					shareing_type = "media_audio_downloads/";
				}
			}
			new RetrieveFeedTask().execute();
		} else {
			toast("Message! Download feature is available in Android 3.0+ devices.");
		}
	}

	/**
	 * Sends one GET to the server's count endpoint for the current item and only logs the reply.
	 * Callers must set shareing_type before execute(), because onPreExecute reads it to build the
	 * path.
	 */
	class RetrieveFeedTask extends AsyncTask<Void, Void, String> {

		private Exception exception;
		String urll = null;

		@Override
		protected void onPreExecute() {
			if (pref.getString("Language", "English").equals("English")) {
			} else {

			}

			// The path pairs the media kind with shareing_type and ends with the media id. Event
			// items use the event endpoints, and Long items choose video or audio by temp.
			if (currentvideomodel1.getMediaType().equals("Video")) {
				urll = "http://stage.example/admin/darulifta_app/Hierarchy/event_count_video/"

						+ shareing_type + currentvideomodel1.getMediaid();
			} else if (currentvideomodel1.getMediaType().equals("Audio")) {
				urll = "http://stage.example/admin/darulifta_app/Hierarchy/event_count_audio/"

						+ shareing_type + currentvideomodel1.getMediaid();

			} else {
				if (temp.equals("Audio")) {
					urll = "http://stage.example/admin/darulifta_app/Hierarchy/media_count_video/"

							+ shareing_type + currentvideomodel1.getMediaid();

				} else {
					urll = "http://stage.example/admin/darulifta_app/Hierarchy/media_count_audio/"

							+ shareing_type + currentvideomodel1.getMediaid();

				}

			}

		}

		@Override
		protected String doInBackground(Void... urls) {

			try {
				// Runs off the main thread. The body is read line by line with newlines restored,
				// and the connection is closed in finally even when reading fails.
				URL url = new URL(urll);
				HttpURLConnection urlConnection = (HttpURLConnection) url
						.openConnection();
				try {
					BufferedReader bufferedReader = new BufferedReader(
							new InputStreamReader(
									urlConnection.getInputStream()));
					StringBuilder stringBuilder = new StringBuilder();
					String line;
					while ((line = bufferedReader.readLine()) != null) {
						stringBuilder.append(line).append("\n");
					}
					bufferedReader.close();
					return stringBuilder.toString();
				} finally {
					urlConnection.disconnect();
				}
			} catch (Exception e) {
				android.util.Log.e("ERROR", e.getMessage(), e);
				return null;
			}
		}

		@Override
		protected void onPostExecute(String response) {
			ArrayList<String> eventlist2 = new ArrayList<String>();
			ArrayList<String> eventlist4 = new ArrayList<String>();
			// A null reply is replaced by fixed text so the debug log always gets a message.
			// Nothing else reads the reply.
			if (response == null) {
				response = "THERE WAS AN ERROR";
			}
			android.util.Log.d("response", response);

		}
	}

	/**
	 * Play action. A downloaded file opens in an external viewer. Otherwise, when online, video
	 * goes to the Play activity and audio toggles the in-app stream; when offline the
	 * no-connection dialog is shown.
	 */
	private void play_video() {
		if (ISMediaDownloaded(currentvideomodel1.getvideoname(),

		media_extension)) {

			play(uri2);
		} else {

			if (internet.isConnectingToInternet()) {
				// shareing_type is set to a views path here, but the count request itself is sent
				// only from playaudio(), after a stream prepares.
				if (currentvideomodel1.getMediaType().equals("Video")) {
					shareing_type = "event_video_views/";
				} else if (currentvideomodel1.getMediaType().equals("Audio")) {
					shareing_type = "event_audio_views/";
				} else {
					if (temp.equals("Audio")) {
						shareing_type = "media_video_views/";

					} else {
						shareing_type = "media_audio_views/";

					}

				}
				if (play_type.equals("Video")) {
					seekBarProgress.setVisibility(View.GONE);
					// Any audio still playing is reset before the video screen opens.
					if (mp.isPlaying()) {
						mp.reset();
						playicon.setVisibility(View.VISIBLE);

					}

					// Play receives the url, the media type and the raw payload.
					// Splash.notification_video is set to true just before the launch.
					Intent intent1 = new Intent(this, Play.class);
					intent1.putExtra("videourl",currentvideomodel1.getVideourl());
					intent1.putExtra("mediatype",currentvideomodel1.getMediaType());
					intent1.putExtra("data1", data.toString());
					Splash.notification_video = true;

					startActivity(intent1);

				} else {

					seekBarProgress.setVisibility(View.VISIBLE);

					// A playing stream is paused. Otherwise the loader shows and playaudio() sets
					// up and starts the stream.
					if (mp.isPlaying()) {
						Picasso.get().load(R.mipmap.video_play_icon)
								.into(playicon);
						mp.pause();

					} else {
						loadertextview.setVisibility(View.VISIBLE);
						progress.setVisibility(View.VISIBLE);
						Picasso.get().load(R.mipmap.pause_btn).into(playicon);
						playaudio(url);

					}

				}

			} else {
				// Offline and not downloaded: nothing plays, and the no-connection dialog opens.
				popupdialod1.show();
				popupdialod1.getWindow().setBackgroundDrawable(
						new ColorDrawable(0));

			}

		}

	}

	/**
	 * Toggles a Long item between its video and its audio. The label read into temp names the kind
	 * to switch to. Every view, counter, extension, url and path is rebuilt for that kind, and
	 * temp is read again at the end.
	 */
	private void audio_ripple() {
		temp = audiotext.getText().toString();

		Picasso.get().load(R.mipmap.video_play_icon).into(playicon);

		downloadbutton.setEnabled(true);
		// Label Audio means switch to audio: the counters become the audio ones, the seek bar
		// shows and the label turns to Video.
		if (temp.equals("Audio")) {
			viewtext.setText("Listen");
			Glide.with(getApplicationContext()).load(R.mipmap.listen).into(totalviewimage);
			playtype = "Video";
			if (currentvideomodel1.getAudio_is_favorite().equals("True")) {
				Glide.with(getApplicationContext())
						.load(R.mipmap.favorite_selected)
						.placeholder(R.mipmap.favorite_selected)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.error(R.mipmap.main_bg).into(favorite);

			} else {
				Glide.with(getApplicationContext())
						.load(R.mipmap.favorite_normal)
						.placeholder(R.mipmap.favorite_normal)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.error(R.mipmap.main_bg)
						.into(favorite);

			}
			totaltime.setText(currentvideomodel1.getVideotime());
			totalsize.setText(currentvideomodel1.getAudio_total_size());
			totalviews.setText(currentvideomodel1.getAudio_total_View());
			totalshare.setText(currentvideomodel1.getAudio_total_Share());
			totaldownload.setText(currentvideomodel1.getAudio_totaldownload());
			seekBarProgress.setVisibility(View.VISIBLE);
			mode = "Audio";
			media_extension = ".mp3";
			play_type = "Audio";
			audiotext.setText("Video");
			String videname = currentvideomodel1.getvideoname();
			if (videname.contains("?")) {
				String[] tmp1 = videname.split("\\?");
				currentvideomodel1.setvideoname(tmp1[0]);

			} else {
				currentvideomodel1.setvideoname(currentvideomodel1
						.getvideoname());

			}
			path = SDCardManager.getmediastaus(
					mediaFileName(currentvideomodel1.getvideoname()), media_extension);
			android.util.Log.d("path", path);
			uri2 = path + ".mp3";
			Picasso.get().load(R.mipmap.new_video_bottom_icon).into(videoicon);
			Glide.with(getApplicationContext())
					.load(R.mipmap.audio_bg)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.into(playImage);
			progress.setVisibility(View.GONE);

			url = currentvideomodel1.getAudiourl();
			title = mediaFileName(currentvideomodel1.getvideoname()) + media_extension;
			// The running-download check comes before the file check, because it also removes a
			// stale id for the new title.
			if (IsMediaDownloading(title)) {

				Glide.with(this).load(R.mipmap.new_delete_bottom_icon)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.into(download_icon);
				sharemedia_ripple.setEnabled(false);
				download.setText("Cancel");

			} else {

				if (ISMediaDownloaded(

				currentvideomodel1.getvideoname(),

				media_extension)) {

					Glide.with(this).load(R.mipmap.new_delete_bottom_icon)
							.diskCacheStrategy(DiskCacheStrategy.NONE)
							.into(download_icon);

					sharemedia_ripple.setEnabled(true);
					Picasso.get().load(R.mipmap.share_media_icon)
							.into(sharemedia_image);

					download.setText("Delete");
					upadte_Database_ondownload();

				} else {
					Glide.with(this).load(R.mipmap.new_download_bottom_icon)
							.diskCacheStrategy(DiskCacheStrategy.NONE)
							.into(download_icon);
					sharemedia_ripple.setEnabled(false);
					Picasso.get().load(R.mipmap.disable_sharemedia_disable)
							.into(sharemedia_image);
					download.setText("Download");

				}

			}
		} else {
			// Switching to video resets the shared player, which stops any stream, and hides the
			// seek bar.
			viewtext.setText("Views");
			Glide.with(getApplicationContext()).load(R.mipmap.view_icon).into(totalviewimage);
			playtype = "Audio";
			if (currentvideomodel1.getVideo_is_favorite().equals("True")) {
				Glide.with(getApplicationContext())
						.load(R.mipmap.favorite_selected)
						.placeholder(R.mipmap.favorite_selected)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.error(R.mipmap.main_bg).into(favorite);

			} else {
				Glide.with(getApplicationContext())
						.load(R.mipmap.favorite_normal)
						.placeholder(R.mipmap.favorite_normal)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.error(R.mipmap.main_bg)
						.into(favorite);

			}
			totaltime.setText(currentvideomodel1.getVideotime());
			totalsize.setText(currentvideomodel1.getVideo_total_size());
			totalviews.setText(currentvideomodel1.getVideo_total_view());
			totalshare.setText(currentvideomodel1.getVideo_total_Share());
			totaldownload.setText(currentvideomodel1.getVideo_totaldownload());
			seekBarProgress.setVisibility(View.GONE);
			mp.reset();
			mode = "Video";
			play_type = "Video";
			Picasso.get().load(R.mipmap.new_audio_bottom_icon).into(videoicon);
			audiotext.setText("Audio");
			// An empty image string selects the bundled background here.
			if (!currentvideomodel1.getvideoimage().equals("")) {
				Glide.with(getApplicationContext())
						.load(currentvideomodel1.getvideoimage())
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.placeholder(R.mipmap.video_bg)
						.error(R.mipmap.video_bg)
						.into(playImage);

			} else {
				Glide.with(getApplicationContext())
						.load(R.mipmap.video_bg)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.into(playImage);

			}

			media_extension = ".mp4";
			path = SDCardManager.getmediastaus(
					mediaFileName(currentvideomodel1.getvideoname()), media_extension);
			android.util.Log.d("path", path);
			uri2 = path + ".mp4";
			url = currentvideomodel1.getVideourl();

			title = mediaFileName(currentvideomodel1.getvideoname()) + media_extension;
			if (IsMediaDownloading(title)) {
				Glide.with(this).load(R.mipmap.new_delete_bottom_icon)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.into(download_icon);
				sharemedia_ripple.setEnabled(false);
				download.setText("Cancel");

			} else {
				if (ISMediaDownloaded(currentvideomodel1.getvideoname(),

				media_extension)) {

					Glide.with(this).load(R.mipmap.new_delete_bottom_icon)
							.diskCacheStrategy(DiskCacheStrategy.NONE)
							.into(download_icon);
					sharemedia_ripple.setEnabled(true);
					Picasso.get().load(R.mipmap.share_media_icon)
							.into(sharemedia_image);

					download.setText("Delete");
					upadte_Database_ondownload();
				} else {
					Glide.with(this).load(R.mipmap.new_download_bottom_icon)
							.diskCacheStrategy(DiskCacheStrategy.NONE)
							.into(download_icon);
					sharemedia_ripple.setEnabled(false);
					Picasso.get().load(R.mipmap.disable_sharemedia_disable)
							.into(sharemedia_image);
					download.setText("Download");
				}

			}
		}
		// temp now matches the new label, so later share, count, delete and favorite paths see the
		// kind that was switched to.
		temp = audiotext.getText().toString();

	}

	// share media
	private void sharemedia_ripple() {

		// Shares the downloaded file itself. Events set the extension from their type, while Long
		// items keep the current one. A share count is sent, then the file goes out through a
		// content uri.
		if (currentvideomodel1.getMediaType().equals("Video")) {

			media_extension = ".mp4";
		} else if (currentvideomodel1.getMediaType().equals("Audio")) {

			media_extension = ".mp3";

		}

		if (currentvideomodel1.getMediaType().equals("Video")) {
			shareing_type = "event_video_share/";

		} else if (currentvideomodel1.getMediaType().equals("Audio")) {
			shareing_type = "event_audio_share/";

		} else {

			if (temp.equals("Audio")) {
				shareing_type = "media_video_share/";
			} else {
				shareing_type = "media_audio_share/";
			}

		}

		// The count request starts before the file share is built, so it is sent even if the share
		// is then dismissed.
		new RetrieveFeedTask().execute();
		String videname;

		if (pref.getString("Language", "English").equals("English")) {
			videname = currentvideomodel1.getvideoname();
			if (videname.contains("?")) {
				String[] tmp1 = videname.split("\\?");
				currentvideomodel1.setvideoname(tmp1[0]);

			} else {
				currentvideomodel1.setvideoname(currentvideomodel1
						.getvideoname());

			}

		} else {
			// In Urdu the Urdu title is trimmed at a question mark instead; the file name below
			// still comes from the English name.
			videname = currentvideomodel1.getUrdumedianame();
			if (videname.contains("?")) {
				String[] tmp1 = videname.split("\\?");
				currentvideomodel1.setUrdumedianame(tmp1[0]);
			} else {
				currentvideomodel1.setvideoname(currentvideomodel1
						.getvideoname());
			}

		}

		// getmediastaus gets the sanitized name with the extension added and the extension again,
		// for example "Talk.mp4" and ".mp4". The file handed over is path itself.
		String path = SDCardManager.getmediastaus(
				mediaFileName(currentvideomodel1.getvideoname())

				+ media_extension, media_extension);
		String uriString = path + ".mp4";

		Intent i = new Intent(Intent.ACTION_SEND);
		// FileProvider wraps the path in a content uri under the app's authority, and the read
		// grant flag lets the receiving app open it.
		i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Notifcation_Video.this, "com.telnero.daruliftaahlesunnat.provider", new File(path)));
		i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// The MIME type follows the extension: .mp3 gives audio/mpeg and anything else gives
		// video/mp4.
		i.setType(media_extension.equals(".mp3") ? "audio/mpeg" : "video/mp4");
		// The share goes only to that app's package, with the file handed on through the provider.
		i.setPackage("com.whatsapp");
		startActivity(Intent.createChooser(i, ""));

	}

	/**
	 * Confirmed cancel. It looks up the id under the title key, cancels the download and forgets
	 * the id when one is found, resets the button to Download and marks the item not downloaded.
	 */
	private void download_ok1() {
		String videname = currentvideomodel1.getvideoname();

		if (videname.contains("?")) {
			String[] tmp1 = videname.split("\\?");
			currentvideomodel1.setvideoname(tmp1[0]);

		} else {
			currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());

		}
		title = mediaFileName(currentvideomodel1.getvideoname()) + media_extension;

		downloadingrefrence = pref.getLong(title, -1);
		// -1 is the default when no id is stored, and in that case nothing is cancelled.
		if (downloadingrefrence > -1) {
			MediaDownloadManager.cancelDownload(downloadingrefrence);
			pref.edit().remove(title).commit();
		}

		canceldownload.dismiss();

		Glide.with(getApplicationContext())
				.load(R.mipmap.new_download_bottom_icon)
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.into(download_icon);
		download.setText("Download");
		if (currentvideomodel1.getMediaType().equals("Video")) {
			database.Update_Event_delete_media(
					currentvideomodel1.getMediaid(), "Video");
			downloaddb.Update_Event_delete_media(currentvideomodel1, "Video");
			currentvideomodel1.setisvideodownload("False");
		} else if (currentvideomodel1.getMediaType().equals("Audio")) {
			database.Update_Event_delete_media(
					currentvideomodel1.getMediaid(), "Audio");
			downloaddb.Update_Event_delete_media(currentvideomodel1, "Audio");
			currentvideomodel1.setisaudiodownload("False");
		} else {
			// Long items go through updateshortmedia2 with the current toggle label.
			database.updateshortmedia2(currentvideomodel1.getMediaid(), temp);

		}

	}

	/**
	 * Confirmed delete. temp is read again, the file at uri2 is removed, the stores are updated,
	 * and the share and download controls are reset.
	 */
	private void ok1() {

		popupdialod2.dismiss();
		temp = audiotext.getText().toString();
		// deletefile uses uri2, so the last setup or toggle decides which file is removed.
		deletefile();
		if (currentvideomodel1.getMediaType().equals("Video")) {
			database.Update_Event_delete_media(
					currentvideomodel1.getMediaid(), "Video");
			downloaddb.Update_Event_delete_media(currentvideomodel1, "Video");
			currentvideomodel1.setisvideodownload("False");
		} else if (currentvideomodel1.getMediaType().equals("Audio")) {
			database.Update_Event_delete_media(
					currentvideomodel1.getMediaid(), "Audio");
			downloaddb.Update_Event_delete_media(currentvideomodel1, "Audio");
			currentvideomodel1.setisaudiodownload("False");
		} else {
			database.updateshortmedia2(currentvideomodel1.getMediaid(), temp);

		}
		sharemedia_ripple.setEnabled(false);
		Picasso.get().load(R.mipmap.disable_sharemedia_disable)
				.into(sharemedia_image);
		Picasso.get().load(R.mipmap.new_download_bottom_icon)
				.into(download_icon);
		download.setText("Download");
		
	}

	/**
	 * Dispatches on the English label that the setups write: Cancel opens the cancel dialog,
	 * Delete opens the delete dialog, and any other text opens the download dialog. Changing these
	 * label strings changes which path runs.
	 */
	private void downloadbutton() {
		if (download.getText().toString().equals("Cancel")) {
			canceldownload.show();
			canceldownload.getWindow().setBackgroundDrawable(
					new ColorDrawable(0));

		} else if (download.getText().toString().equals("Delete")) {
			popupdialod2.show();
			popupdialod2.getWindow().setBackgroundDrawable(
					new ColorDrawable(0));
		} else {
			startdownloading();

		}

	}

	/**
	 * Only shows the confirmation; the download itself starts in ok().
	 */
	private void startdownloading() {
		popupdialod.show();

		popupdialod.getWindow().setBackgroundDrawable(
				new ColorDrawable(0));

	}

	/**
	 * Toggles the favorite for the kind shown. The model holds True/False strings, while the
	 * stores receive lowercase true/false. Events also pass their event id, and Long items choose
	 * video or audio by the toggle label.
	 */
	private void favoriteripple() {
		if (currentvideomodel1.getMediaType().equals("Video")) {
			if (currentvideomodel1.getVideo_is_favorite().equals("True")) {

				Glide.with(getApplicationContext())
						.load(R.mipmap.favorite_normal)
						.placeholder(R.mipmap.favorite_normal)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.error(R.mipmap.main_bg)
						.into(favorite);

				database.Update_Event_media_isfavorite(

				currentvideomodel1.getMediaid(), "Video", "false",

				currentvideomodel1.getId());
				currentvideomodel1.setvideo_is_favorite("False");

			} else {

				Glide.with(getApplicationContext())
						.load(R.mipmap.favorite_selected)
						.placeholder(R.mipmap.favorite_selected)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.error(R.mipmap.main_bg)
						.into(favorite);
				database.Update_Event_media_isfavorite(

				currentvideomodel1.getMediaid(), "Video",

				"true", currentvideomodel1.getId());
				currentvideomodel1.setvideo_is_favorite("True");
			}
		} else if (currentvideomodel1.getMediaType().equals("Audio")) {

			if (currentvideomodel1.getAudio_is_favorite().equals("True")) {

				Glide.with(getApplicationContext())
						.load(R.mipmap.favorite_normal)
						.placeholder(R.mipmap.favorite_normal)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.error(R.mipmap.main_bg)
						.into(favorite);

				database.Update_Event_media_isfavorite(

				currentvideomodel1.getMediaid(), "Audio",
						"false", currentvideomodel1.getId());
				currentvideomodel1.setaudio_is_favorite("False");

			} else {

				Glide.with(getApplicationContext())
						.load(R.mipmap.favorite_selected)
						.placeholder(R.mipmap.favorite_selected)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.error(R.mipmap.main_bg)
						.into(favorite);
				database.Update_Event_media_isfavorite(

				currentvideomodel1.getMediaid(), "Audio",
						"true", currentvideomodel1.getId());
				currentvideomodel1.setaudio_is_favorite("True");
			}

		} else {
			// shortlist media

			temp = audiotext.getText().toString();
			// Label Audio means the video is shown, so the video favorite flips.
			if (temp.equals("Audio")) {

				if (currentvideomodel1.getVideo_is_favorite().equals("True")) {

					Glide.with(getApplicationContext())
							.load(R.mipmap.favorite_normal)
							.placeholder(R.mipmap.favorite_normal)
							.diskCacheStrategy(DiskCacheStrategy.NONE)
							.error(R.mipmap.main_bg)
							.into(favorite);

					database.updatecomplete_media_isfavorite(

					currentvideomodel1.getMediaid(),

					"Video", "false");
					currentvideomodel1.setvideo_is_favorite("False");

				} else {
					Glide.with(getApplicationContext())
							.load(R.mipmap.favorite_selected)
							.placeholder(R.mipmap.favorite_selected)
							.diskCacheStrategy(DiskCacheStrategy.NONE)
							.error(R.mipmap.main_bg)
							.into(favorite);
					database.updatecomplete_media_isfavorite(

					currentvideomodel1.getMediaid(), "Video",
							"true");
					currentvideomodel1.setvideo_is_favorite("True");

				}
			} else {

				if (currentvideomodel1.getAudio_is_favorite().equals("True")) {

					Glide.with(getApplicationContext())
							.load(R.mipmap.favorite_normal)
							.placeholder(R.mipmap.favorite_normal)
							.diskCacheStrategy(DiskCacheStrategy.NONE)
							.error(R.mipmap.main_bg)
							.into(favorite);
					database.updatecomplete_media_isfavorite(

					currentvideomodel1.getMediaid(), "Audio",
							"false");
					currentvideomodel1.setaudio_is_favorite("False");

				} else {

					Glide.with(getApplicationContext())
							.load(R.mipmap.favorite_selected)
							.placeholder(R.mipmap.favorite_selected)
							.diskCacheStrategy(DiskCacheStrategy.NONE)
							.error(R.mipmap.main_bg)
							.into(favorite);
					database.updatecomplete_media_isfavorite(

					currentvideomodel1.getMediaid(), "Audio", "true");
					currentvideomodel1.setaudio_is_favorite("True");

				}

			}

		}

	}

	// share
	private void sharevideo() {

		// Shares a text link. It sends a share count first, then builds the subject and body from
		// the English or Urdu title and the url of the kind shown.
		if (currentvideomodel1.getMediaType().equals("Video")) {

			shareing_type = "event_video_share/";
		} else if (currentvideomodel1.getMediaType().equals("Audio")) {
			shareing_type = "event_audio_share/";
		} else {
			if (temp.equals("Audio")) {
				shareing_type = "media_video_share/";

			} else {
				shareing_type = "media_audio_share/";
			}

		}

		new RetrieveFeedTask().execute();

		String lang = audiotext.getText().toString();
		Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		String videname;
		if (pref.getString("Language", "English").equals("English")) {
			videname = currentvideomodel1.getvideoname();

			if (videname.contains("?")) {
				String[] tmp1 = videname.split("\\?");
				currentvideomodel1.setvideoname(tmp1[0]);

			} else {
				currentvideomodel1.setvideoname(currentvideomodel1
						.getvideoname());

			}
			sendIntent.putExtra(Intent.EXTRA_SUBJECT,
					currentvideomodel1.getvideoname());

			// Label Audio means the video is shown, so the body carries the video url; otherwise
			// it carries the audio url.
			if (lang.equals("Audio")) {
				sendIntent.putExtra(Intent.EXTRA_TEXT,

				currentvideomodel1.getvideoname()
						+ "\n An Inspiring Video of Dar-ul-Ifta Ahl-e-Sunnat \n "
						+ currentvideomodel1.getVideourl());

			} else {

				sendIntent.putExtra(Intent.EXTRA_TEXT,

				currentvideomodel1.getvideoname()
						+ "\n An informative audio of Dar-ul-Ifta Ahl-e-Sunnat. \n"

						+ currentvideomodel1.getAudiourl());
			}
		} else {
			videname = currentvideomodel1.getUrdumedianame();
			if (videname.contains("?")) {
				String[] tmp1 = videname.split("\\?");
				currentvideomodel1.setUrdumedianame(tmp1[0]);

			} else {
				currentvideomodel1.setUrdumedianame(currentvideomodel1
						.getUrdumedianame());

			}
			sendIntent.putExtra(Intent.EXTRA_SUBJECT,
					currentvideomodel1.getUrdumedianame());

			if (lang.equals("Audio")) {
				sendIntent.putExtra(Intent.EXTRA_TEXT,

				currentvideomodel1.getUrdumedianame()
						+ "\n An Inspiring Video of Dar-ul-Ifta Ahl-e-Sunnat \n "
						+ currentvideomodel1.getVideourl());
			} else {
				sendIntent.putExtra(Intent.EXTRA_TEXT,

				currentvideomodel1.getUrdumedianame()
						+ "\n An informative audio of Dar-ul-Ifta Ahl-e-Sunnat. \n"
						+ currentvideomodel1.getAudiourl()
				);
			}

		}
		// Sent without a chooser, so the system picks the handler.
		startActivity(sendIntent);

	}

	/**
	 * Leaves the screen: resets the player, unregisters the receiver, sets the Splash flags to
	 * "0", then opens the parent list for this item and finishes.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		mp.reset();
		playicon.setVisibility(View.VISIBLE);
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered; onResume registered this one.
		unregisterReceiver(downloadReceiver);

		Splash.Audio_Video_fatwa_Darulifta = "0";

		Splash.Audio_Video_fatwa_Ahkametijarat = "0";
		Splash.Audio_Video_fatwa_farzuloom = "0";
		Splash.Audio_Video_fatwa_tijaratcourse = "0";
		Splash.Event_wise_mawaq = "0";
		
		Intent intent;
		// Long items return to MainActivity with their category id as menuid, and event items
		// return to Event_List with their event id. A missing key is only printed and the extra is
		// left out.
		if (currentvideomodel1.getMediaType().equals("Long")) {
			intent= new Intent(this,MainActivity.class);
			try {
			 intent.putExtra("menuid", json_data.getString("category_id"));

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}else{
			 intent= new Intent(this,Event_List.class);
			try {
			 intent.putExtra("eventid", json_data.getString("event_id"));

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// CLEAR_TOP brings an existing instance of the target to the top and drops the activities
		// above it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finished();


	}

	/**
	 * Cancels a running download for title. Otherwise it marks an existing file as downloaded or,
	 * when online, starts a new download. It stores the id but not the marker key that onreveive
	 * looks for.
	 */
	private void checkdownloadingstatus() {
		String videname = currentvideomodel1.getvideoname();

		if (videname.contains("?")) {
			String[] tmp1 = videname.split("\\?");
			currentvideomodel1.setvideoname(tmp1[0]);

		} else {
			currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());

		}
		title = mediaFileName(currentvideomodel1.getvideoname()) + media_extension;
		if (IsMediaDownloading(title)) {

			downloadingrefrence = pref.getLong(title, -1);
			if (downloadingrefrence > -1) {
				MediaDownloadManager.cancelDownload(downloadingrefrence);
				pref.edit().remove(title).commit();
			}

		} else {

			String avilablech = SDCardManager.getPdfStatus(title, media_extension);

			// getPdfStatus reports sd_card_not_available, media_available or some other value, and
			// only that last case starts a download.
			if (avilablech.equals("sd_card_not_available")) {
				toast("Error! SD card is not available.");
				popupdialod.dismiss();
				check = "false";
			} else if (avilablech.equals("media_available")) {

				// Unlike upadte_Database_ondownload, only the DatabaseHelper store is updated
				// here.
				if (currentvideomodel1.getMediaType().equals("Video")) {
					database.Update_Event_media(
							currentvideomodel1.getMediaid(), "Video");
					currentvideomodel1.setisvideodownload("True");
					sharemedia_ripple.setEnabled(true);
					Picasso.get().load(R.mipmap.share_media_icon)
							.into(sharemedia_image);
				} else if (currentvideomodel1.getMediaType().equals("Audio")) {
					database.Update_Event_media(
							currentvideomodel1.getMediaid(), "Audio");
					currentvideomodel1.setisaudiodownload("True");
					sharemedia_ripple.setEnabled(true);
					Picasso.get().load(R.mipmap.share_media_icon)
							.into(sharemedia_image);
				} else {
					if (pref.getString("type", "").equals("Audio")) {

						database.updateshortmedia1(

						currentvideomodel1.getMediaid(), "Audio");
						currentvideomodel1.setisvideodownload("True");

					} else {
						database.updateshortmedia1(currentvideomodel1.getMediaid(), "Video");

						currentvideomodel1.setisaudiodownload("True");

					}

				}
				popupdialod.dismiss();
				check = "false";
				Picasso.get().load(R.mipmap.new_delete_bottom_icon)
						.into(download_icon);
				download.setText("Delete");

			} else {
				popupdialod.dismiss();
				// Offline shows the no-connection dialog, and nothing is stored.
				if (internet.isConnectingToInternet()) {

					Picasso.get().load(R.mipmap.new_delete_bottom_icon)
							.into(download_icon);
					download.setText("Cancel");

					String path = SDCardManager.getmediastaus(title, media_extension);
					long id = MediaDownloadManager.startDownload(title, url,
							path);
					check = "true";
					audiotype = audiotext.getText().toString();
					Splash.templist = currentvideomodel1;
					pref.edit().putLong(title, id).commit();

					pref.edit().putString("name", title).commit();
					pref.edit().putString("type", audiotext.getText().toString()).commit();

				} else {
					popupdialod1.show();
					popupdialod1.getWindow().setBackgroundDrawable(
							new ColorDrawable(0));

				}

			}

		}
	}

	/**
	 * On API 23+ it asks for write storage with request code 1 when the permission is not yet
	 * granted. It returns whether the permission was already granted, not the user's answer.
	 */
	public boolean isStoragePermissionGranted() {
		if (Build.VERSION.SDK_INT >= 23) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				Log.v("TAG", "Permission is granted");
				return true;
			} else {

				Log.v("TAG", "Permission is revoked");
				ActivityCompat.requestPermissions(this, new String[]{
						Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
				return false;
			}
		} else { //permission is automatically granted on sdk<23 upon installation
			Log.v("TAG", "Permission is granted");
			return true;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// A denied storage permission, or an interrupted request with empty arrays, closes every
		// activity in this task.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			Log.v("TAG", "Permission: " + permissions[0] + "was " + grantResults[0]);
		} else {
			finishAffinity();

		}
	}

	/**
	 * Asks the download manager about the id stored under name. Paused, pending and running count
	 * as downloading. Empty, failed, successful or any other status returns false and removes the
	 * stored id, so later calls skip the lookup. A key whose stored id is -1 returns false and is
	 * kept.
	 */
	public boolean IsMediaDownloading(String name) {
		boolean status = false;

		if (pref.contains(name)) {

			long id = pref.getLong(name, -1);
			if (id > -1) {
				String check;
				check = MediaDownloadManager.checkStatus(id);

				if (check.equals("status_empty")) {
					status = false;

				} else if (check.equals("status_failed")) {
					status = false;

				} else if (check.equals("status_successful")) {
					status = false;

				} else if (check.equals("status_paused")) {
					status = true;

				} else if (check.equals("status_pending")) {
					status = true;

				} else if (check.equals("status_running")) {
					status = true;

				}

				// Removing the key here also means download_ok1 finds no id for a download that
				// has ended.
				if (!status) {
					pref.edit().remove(name).commit();

				}
			}
		}

		return status;

	}

	/**
	 * True only when SDCardManager reports media_available for the sanitized name plus extension;
	 * "Talk" with ".mp3" checks "Talk.mp3".
	 */
	public boolean ISMediaDownloaded(String medianame, String extension) {
		String avilablech;
		avilablech = SDCardManager.getPdfStatus(mediaFileName(medianame) + extension, extension);

		if (avilablech.equals("media_available")) {

			return true;
		}

		return false;

	}

	/**
	 * Replaces forward and back slashes with underscores so the name forms one path segment;
	 * "Q/A\1" becomes "Q_A_1". A null name is returned as null.
	 */
	private static String mediaFileName(String name) {
		if (name == null) {
			return null;
		}
		return name.replace('/', '_').replace('\\', '_');
	}

	/**
	 * Acts only when the marker key for the current title exists, and removes it. It then reads
	 * the download status under the sanitized name plus an extension chosen from playtype. A
	 * failed download resets the button, a successful one records the file and switches to Delete,
	 * and other statuses change nothing.
	 */
	private void onreveive() {

		database = DatabaseHelper.getInstance(getApplicationContext());
		canceldownload.dismiss();
		check = "false";
		Long downloadId;

		String extension;
		// playtype Video means audio is shown, so the id is looked up with .mp3; otherwise with
		// .mp4.
		if (playtype.equals("Video")) {
			extension = ".mp3";
		} else {

			extension = ".mp4";
		}
		// The key matches the one ok() wrote: title "Talk.mp4" with extension ".mp4" gives
		// "Talk.mp4.mp4.mp4". It is found only while title and media_extension are the same as
		// when the download started.
		String name = title + media_extension + media_extension;
		if (pref.contains(name)) {
			String videname = currentvideomodel1.getvideoname();
			if (videname.contains("?")) {
				String[] tmp1 = videname.split("\\?");
				currentvideomodel1.setvideoname(tmp1[0]);

			} else {
				currentvideomodel1.setvideoname(currentvideomodel1
						.getvideoname());

			}

			// The marker is removed before the status check, so a later broadcast for the same
			// item does nothing.
			editor.remove(title + media_extension + media_extension).apply();

			downloadId = pref.getLong(

			mediaFileName(currentvideomodel1.getvideoname()) + extension, -1);

			String downloadStatus = MediaDownloadManager.checkStatus(pref.getLong(

			mediaFileName(currentvideomodel1.getvideoname()) + extension, -1));
			// Failed downloads show Download again without touching the stores.
			if (downloadStatus.equals("status_failed")) {

				Picasso.get().load(R.mipmap.new_download_bottom_icon)
						.into(download_icon);
				download.setText("Download");

			} else if (downloadStatus.equals("status_successful")) {
				// Success: the toast runs whether or not the file check below finds the file.
				toast("Download completed!");

				// media_extension is reassigned from the toggle label; label Audio means video, so
				// it becomes .mp4.
				if (audiotext.getText().toString().equals("Audio")) {
					media_extension = ".mp4";
				} else {
					media_extension = ".mp3";

				}

				// The file check uses the extension chosen from playtype, not the reassigned
				// media_extension.
				String avilablech = SDCardManager.getPdfStatus(
						mediaFileName(currentvideomodel1.getvideoname()) + extension, extension);

				if (avilablech.equals("media_available")) {

					if (currentvideomodel1.getMediaType().equals("Video")) {
						database.Update_Event_media(currentvideomodel1
								.getMediaid(),"Video");
						currentvideomodel1.setisvideodownload("True");

					} else if (currentvideomodel1.getMediaType()

					.equals("Audio")) {
						database.Update_Event_media(currentvideomodel1
								.getMediaid(),

						"Audio");

						currentvideomodel1.setisaudiodownload("True");

					} else {
						if (pref.getString("type", "").equals("Audio")) {

							database.updateshortmedia1(
									currentvideomodel1.getMediaid(), "Audio");

							currentvideomodel1.setisvideodownload("True");

						} else {

							database.updateshortmedia1(

							currentvideomodel1.getMediaid(), "Video");

							currentvideomodel1.setisaudiodownload("True");
						}

					}

				}
				// The UI switches to Delete and enables sharing even when the file check above
				// failed.
				popupdialod.dismiss();
				check = "false";
				Glide.with(getApplicationContext()).load(R.mipmap.new_delete_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);
				download.setText("Delete");
				sharemedia_ripple.setEnabled(true);
				Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);

			}

		}

	}

	/**
	 * Streams url through the shared player. prepare() is synchronous, so it returns only once the
	 * stream is ready. Then a count request is sent, the duration is recorded, playback starts and
	 * the seek bar updater begins.
	 */
	public void playaudio(String url) {
		Uri audio_url = Uri.parse(url);
		try {

			mp.setDataSource(Notifcation_Video.this, audio_url);
			mp.prepare();
			new RetrieveFeedTask().execute();
		} catch (IOException e) {
			e.printStackTrace();
			loadertextview.setVisibility(View.GONE);
			progress.setVisibility(View.GONE);
			playicon.setVisibility(View.VISIBLE);
			toast("Check internet connection OR URL Error");
			return;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If preparation failed other than by IOException, the duration read here is what the seek
		// and progress math divides by.
		mediaFileLengthInMilliseconds = mp.getDuration();

		// start() runs only when the player is not already playing, and the loader is hidden in
		// that branch.
		if (!mp.isPlaying()) {
			loadertextview.setVisibility(View.GONE);
			progress.setVisibility(View.GONE);
			mp.start();

		}
		primarySeekBarProgressUpdater();

	}

	public void play(String url) {
		 Intent i = new Intent();
		  i.setAction(Intent.ACTION_VIEW);
		  i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		  String videoPath = url;
		  File videoFile = new File(videoPath);
		  
		  Uri videoURI = FileProvider.getUriForFile(this, "com.telnero.daruliftaahlesunnat.provider", videoFile);
		  i.setDataAndType(videoURI, "video/*");
		  if(i.resolveActivity(getPackageManager())!=null){
			  startActivity(i);
		  }

	}

	/**
	 * Returns the same layout whatever paramInt is.
	 */
	@Override
	public int getLayout(int paramInt) {
		return R.layout.new_video_screen;
	}

	/**
	 * Deletes the file at uri2 if it exists. The result is only printed to standard output.
	 */
	public void deletefile() {
		java.io.File file = new java.io.File(uri2);
		if (file.exists()) {
			if (file.delete()) {
				System.out.println("file Deleted :");
			} else {
				System.out.println("file not Deleted :");
			}
		}
	}

	/**
	 * Seeks the shared player from the seek bar while audio plays, at the duration divided by 100
	 * times the progress, in integer math: 245000 ms gives 2450 × 40 = 98000 ms. This listener
	 * runs before the SeekBar's own touch handling, so the progress read is the value before this
	 * event moves the thumb. Returning false lets the SeekBar still handle the touch.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		/*** This method is for seekbar */
		if (v.getId() == R.id.SeekBarTestPlay) {
			/**
			 * Just touch event on SeekBar
			 * */
			if (mp.isPlaying()) {
				SeekBar sb = (SeekBar) v;
				int playPositionInMillisecconds = (mediaFileLengthInMilliseconds / 100)
						* sb.getProgress();
				mp.seekTo(playPositionInMillisecconds);
			}
		}
		return false;

	}

	/**
	 * percent runs from 0 to 100 while max is 99, so 100 just fills the buffer bar.
	 */
	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		seekBarProgress.setSecondaryProgress(percent);
	}

	/**
	 * Nothing is done on completion. The progress updater stops by itself because isPlaying() is
	 * then false.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
	}

	/**
	 * Sets the progress to position over duration times 100, so 98000 / 245000 × 100 gives 40. It
	 * then reposts itself each second while playing. Once playback pauses or ends the chain stops,
	 * and playaudio() starts it again. A zero duration makes the division NaN or infinite; the int
	 * cast and setProgress's clamping keep the bar between 0 and 99.
	 */
	private void primarySeekBarProgressUpdater() {
		seekBarProgress.setProgress((int) (((float) mp.getCurrentPosition() / mediaFileLengthInMilliseconds) * 100));
		if (mp.isPlaying()) {
			Runnable notification = new Runnable() {
				public void run() {
					primarySeekBarProgressUpdater();
				}
			};

			handler.postDelayed(notification, 1000);
		}
	}

}
