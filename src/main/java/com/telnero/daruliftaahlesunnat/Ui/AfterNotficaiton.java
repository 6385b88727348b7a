/*
 * Routes a tapped push notification to the screen for its content. init parses the JSON string
 * passed as the data1 extra, reads notificationcategory_id and branches on it. For update, it
 * opens image_url in a viewer and closes. For each content category, it stops any playback in the
 * two shared media players and forwards the unchanged JSON under data1 to a detail screen. It then
 * marks the content kind in preferences or a static Splash flag, deletes the stored notification
 * with the same title and ends the task's activities with finishAffinity.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class AfterNotficaiton extends DarulIfta {

    Intent i;
    String Notification_id;
    DatabaseHelper database;
    String id;
    /**
     * Kept as a field so each branch can read title from it when deleting the stored notification.
     */
    JSONObject json_data;

    @Override
    public void init() {
        super.init();
        i = getIntent();
        database = DatabaseHelper.getInstance(this);
        String result = i.getStringExtra("data1");
        String image = null;
        // A malformed or incomplete payload is only logged. If notificationcategory_id could not
        // be read, Notification_id stays null and the early return leaves this screen open with
        // nothing else done. If only image_url is absent, image stays null.
        try {
            json_data = new JSONObject(result);
            Notification_id = json_data.getString("notificationcategory_id");
            image = json_data.getString("image_url");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        if (Notification_id == null) {
            return;
        }

        // Category ids are compared exactly; an id matching none of the branches falls through
        // every test and leaves this screen open.
        if (Notification_id.equals("update")) {
            try {
                if (image != null) {
                    // image_url is handed to any app that handles ACTION_VIEW; with no such app
                    // the ActivityNotFoundException is swallowed and the screen still closes.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(image));
                    startActivity(browserIntent);
                }
            } catch (ActivityNotFoundException ex) {
            }
            finished();
        } else if (Notification_id.equals("media_list")) {

            // Each player is reset only while playing. If it was never created, the null access
            // throws and is caught, so a missing player never blocks navigation.
            try {
                if (Notifcation_Video.mp.isPlaying()) {
                    Notifcation_Video.mp.reset();
                }
            } catch (Exception e) {
            }

            try {
                if (New_Video_Screen.main_mp.isPlaying()) {
                    New_Video_Screen.main_mp.reset();
                }
            } catch (Exception e) {
            }

            // CLEAR_TOP brings an existing Notifcation_Video to the top instead of stacking
            // another, and the raw payload string is forwarded unchanged.
            Intent i = new Intent(AfterNotficaiton.this, Notifcation_Video.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("data1", result.toString());
            // The three Notifcation_Video categories differ only in the Type value stored: Long
            // for media_list, Video for event_video_list and Audio for event_audio_list.
            editor.putString("Type", "Long");
            editor.commit();
            try {
                // The stored notification is matched by its title; a payload without title only
                // logs the error, and navigation continues.
                database.DeleteNotificaion(json_data.getString("title"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Here, as in book_list, the task's activities are finished before the new screen
            // starts, while the video, audio, fatwa and event branches start the screen first.
            finishAffinity();
            startActivity(i);

        } else if (Notification_id.equals("event_video_list")) {
            try {
                if (Notifcation_Video.mp.isPlaying()) {
                    Notifcation_Video.mp.reset();
                }
            } catch (Exception e) {
            }

            try {
                if (New_Video_Screen.main_mp.isPlaying()) {
                    New_Video_Screen.main_mp.reset();
                }
            } catch (Exception e) {

            }
            Intent i = new Intent(AfterNotficaiton.this, Notifcation_Video.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("data1", result.toString());
            editor.putString("Type", "Video");
            editor.commit();
            startActivity(i);
            try {
                database.DeleteNotificaion(json_data.getString("title"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            finishAffinity();
        } else if (Notification_id.equals("event_audio_list")) {
            try {
                if (Notifcation_Video.mp.isPlaying()) {
                    Notifcation_Video.mp.reset();
                }
            } catch (Exception e) {
            }

            try {
                if (New_Video_Screen.main_mp.isPlaying()) {
                    New_Video_Screen.main_mp.reset();
                }
            } catch (Exception e) {
            }
            Intent i = new Intent(AfterNotficaiton.this, Notifcation_Video.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("data1", result.toString());
            editor.putString("Type", "Audio");
            editor.commit();
            startActivity(i);
            try {
                database.DeleteNotificaion(json_data.getString("title"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            finishAffinity();
        } else if (Notification_id.equals("book_list")) {
            try {
                if (Notifcation_Video.mp.isPlaying()) {
                    Notifcation_Video.mp.reset();
                }
            } catch (Exception e) {
            }

            try {
                if (New_Video_Screen.main_mp.isPlaying()) {
                    New_Video_Screen.main_mp.reset();
                }
            } catch (Exception e) {
            }
            Intent i = new Intent(AfterNotficaiton.this, Book_Descryption.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("data1", result.toString());
            // Book categories set the static Splash.notification_book flag rather than a Type
            // preference; the event_pdf_list and event_book_list branches set the same flag.
            Splash.notification_book = true;
            try {
                database.DeleteNotificaion(json_data.getString("title"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            finishAffinity();
            startActivity(i);

        } else if (Notification_id.equals("mukhtasir_fatwa_list")) {
            try {
                if (Notifcation_Video.mp.isPlaying()) {
                    Notifcation_Video.mp.reset();
                }
            } catch (Exception e) {
            }

            try {
                if (New_Video_Screen.main_mp.isPlaying()) {
                    New_Video_Screen.main_mp.reset();
                }
            } catch (Exception e) {

            }
            // Short fatwa notifications open Fatwa_Question_detail_page and set
            // Splash.notification_fatwa instead of the book flag.
            Intent  i = new Intent(AfterNotficaiton.this, Fatwa_Question_detail_page.class);

            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("data1", result.toString());
            Splash.notification_fatwa = true;
            startActivity(i);
            try {
                database.DeleteNotificaion(json_data.getString("title"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            finishAffinity();
        } else if (Notification_id.equals("event_pdf_list")) {
            try {
                if (Notifcation_Video.mp.isPlaying()) {
                    Notifcation_Video.mp.reset();
                }
            } catch (Exception e) {
            }

            try {
                if (New_Video_Screen.main_mp.isPlaying()) {
                    New_Video_Screen.main_mp.reset();
                }
            } catch (Exception e) {
            }

            // event_pdf_list and event_book_list lead to the same Event_Book_Fatwa_Detail screen
            // with the same extras and flag; the second setFlags call sets CLEAR_TOP again.
            Intent i = new Intent(AfterNotficaiton.this, Event_Book_Fatwa_Detail.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("data1", result.toString());
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Splash.notification_book = true;
            startActivity(i);
            try {
                database.DeleteNotificaion(json_data.getString("title"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            finishAffinity();
        } else if (Notification_id.equals("event_book_list")) {
            try {
                if (Notifcation_Video.mp.isPlaying()) {
                    Notifcation_Video.mp.reset();
                }
            } catch (Exception e) {
            }

            try {
                if (New_Video_Screen.main_mp.isPlaying()) {
                    New_Video_Screen.main_mp.reset();
                }
            } catch (Exception e) {
            }
            Intent i = new Intent(AfterNotficaiton.this, Event_Book_Fatwa_Detail.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("data1", result.toString());
            Splash.notification_book = true;
            startActivity(i);
            try {
                database.DeleteNotificaion(json_data.getString("title"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            finishAffinity();
        }
    }

    @Override
    public int getLayout(int layout_type) {
        return R.layout.after_notification_screen;
    }

}
