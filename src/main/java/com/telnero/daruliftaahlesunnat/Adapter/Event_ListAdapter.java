/*
 * Shows a list of events as rows and opens an event's detail screen when a row is tapped. getView
 * fills each row with a Glide-loaded image and a title whose language and font follow the
 * "Language" preference, and gives the row a click handler. The handler records the tapped index
 * in pos, which RetrieveMediaTask also reads. RetrieveMediaTask fetches that event's media as JSON
 * off the main thread, writes every item into both DatabaseHelper and Database (or deletes it
 * there), commits a timestamp preference for the event, and then starts the same detail screen.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Event_Service_Inner_Layout;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Search_Model;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Event_ListAdapter extends BaseAdapter {
 /**
  * Created once in the constructor and later used to commit the per-event "eventdate" timestamp.
  */
 public SharedPreferences.Editor editor;
 public SharedPreferences pref;
 public int denstity;
 Typeface urdufont;
 /**
  * Held by reference, not copied; positions from getView, the click handler and pos all index
  * straight into this list.
  */
 ArrayList<Event_model> searchlist;
 ArrayList<Search_Model> searchlist1;
 Dialog languagepopupdialod;
 /**
  * Overwritten on every getView call, so it only holds the last bound row; the click handler reads
  * searchlist at pos instead.
  */
 Event_model model;
 Context context;
 /**
  * Written by a row click and read by RetrieveMediaTask both for the URL and for the launch
  * extras, so it must be set before the task runs.
  */
 public int pos;

 public Event_ListAdapter(Context context, ArrayList<Event_model> searchlist) {
  this.context = context;
  this.searchlist = searchlist;
  // Loaded once per adapter and reused for every row shown in Urdu.
  urdufont = TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf");
  // The "Language" key read below lives in this "My Pref" file.
  pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
  editor = pref.edit();
 }

 @Override
 public int getCount() {
  return searchlist.size();
 }

 @Override
 public Object getItem(int position) {
  return searchlist.get(position);
 }

 @Override
 public long getItemId(int position) {
  return position;
 }

 @Override
 public View getView(final int position, View convertView, ViewGroup parent) {
  View v = null;
  if (convertView == null) {
   // A new row is inflated only when there is no view to recycle; the ViewHolder constructor
   // stores itself as the view's tag.
   v = View.inflate(context, R.layout.event_customlayout, null);
   new ViewHolder(v);
  } else {
   v = convertView;
  }
  // Works for both new and recycled rows, because every inflated row got its holder as a tag when
  // it was created.
  ViewHolder tag = (ViewHolder) v.getTag();
  model = searchlist.get(position);
  // The placeholder drawable is shown in the image view until Glide has loaded the event image.
  Glide.with(context).load(model.getEvent_imgurl()).placeholder(R.mipmap.gumbad)
          .into(tag.videoiamge);
  // The date block is hidden on every row, whatever the event holds.
  tag.date_layout.setVisibility(View.GONE);
  // When the key is missing, "English" is the default; any other stored value shows the Urdu title
  // with the Urdu font.
  if (pref.getString("Language", "English").equals("English")) {
   tag.eventname.setText(model.getEvent_title());
  } else {
   tag.eventname.setText(model.getEvent_title_urdu());
   tag.eventname.setTypeface(urdufont);
  }
  tag.mainripple.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    // The final position is copied into the shared field so the code below and RetrieveMediaTask
    // use the same index.
    pos = position;
    Activity activity = (Activity) context;
    // The static flag gates the launch: it is cleared here, so further taps start nothing while it
    // stays false.
    if (Splash.Event_click) {
     Splash.Event_click = false;
     Splash.notification_book = false;
     Intent i = new Intent(context, Event_Service_Inner_Layout.class);
     // The detail screen gets three extras: "eventid", "event" (the title in the chosen language)
     // and "eventdate".
     i.putExtra("eventid", searchlist.get(pos).getEvent_id());
     if (pref.getString("Language", "English").equals("English")) {
      i.putExtra("event", searchlist.get(pos).getEvent_title());
     } else {
      i.putExtra("event", searchlist.get(pos).getEvent_title_urdu());
     }
     // This is the event's modified date from the model, not the timestamp that RetrieveMediaTask
     // stores in preferences.
     i.putExtra("eventdate", searchlist.get(pos).getEvent_modified_date());
     context.startActivity(i);
    }
   }
  });
  return v;
 }

 /**
  * Runs in three stages: download on a background thread, then parse and store on the main thread,
  * then start the detail screen.
  */
 class RetrieveMediaTask extends AsyncTask<Void, Void, String> {

  private Exception exception;
  String urll = null;

  protected void onPreExecute() {
  }

  protected String doInBackground(Void... urls) {
   // The event id is read from pos when the task starts on the background thread, so a tap that
   // changes pos before then changes which event is fetched.
   urll = "http://stage.media-service.example/islam/admin/darulifta_app/Hierarchy/event_call/" + searchlist.get(pos).getEvent_id();
   try {
    URL url = new URL(urll);
    HttpURLConnection urlConnection = (HttpURLConnection)
            url.openConnection();
    try {
     BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
             urlConnection.getInputStream()));
     StringBuilder stringBuilder = new StringBuilder();
     String line;
     // Lines are joined with "\n", so the body is rebuilt in full with a newline after each line.
     while ((line = bufferedReader.readLine()) != null) {
      stringBuilder.append(line).append("\n");
     }
     bufferedReader.close();
     return stringBuilder.toString();
    } finally {
     // Runs after a successful read and also after a failed one, so the connection is closed
     // either way.
     urlConnection.disconnect();
    }
   } catch (Exception e) {
    Log.e("ERROR", e.getMessage(), e);
    return null;
   }
  }

  protected void onPostExecute(String response) {
   // Every add or delete below is done on both stores, one right after the other.
   DatabaseHelper db = DatabaseHelper.getInstance(context);
   Database DbHelper1 = new Database(context);
   ArrayList<String> list = new ArrayList<>();
   // One instance is refilled by the setters and handed to AddEventDetail for every item in every
   // section.
   Event_model model = new Event_model();
   if (response == null) {
    // The placeholder text is not JSON, so parsing it throws JSONException; the catch below
    // handles it and the detail screen still opens.
    response = "THERE WAS AN ERROR";
   }
   Log.d("response", response);
   try {
    // The payload is nested: "response" and then "data" are each read as strings and parsed again
    // to reach event_info.
    JSONObject jsonObj = new JSONObject(response);
    boolean status = jsonObj.getBoolean("status");
    if (status) {
     String res = jsonObj.getString("response");
     JSONObject jsonObj1 = new JSONObject(res);
     String res1 = jsonObj1.getString("data");
     JSONObject jsonObj2 = new JSONObject(res1);

     // Without event_info a JSONException is thrown, so no section is processed and no timestamp
     // is written.
     JSONObject events = jsonObj2.getJSONObject("event_info");
     Calendar c = Calendar.getInstance();
     // The time is formatted in the device's default time zone and stored only after every section
     // has parsed.
     SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
     String formattedDate = df.format(c.getTime());
     // Each media section is optional and handled on its own; a missing key just skips that
     // section.
     if (events.has("Video")) {

      JSONArray array_Child = new JSONArray(events.getString("Video"));
      for (int count = 0; count < array_Child.length(); count++) {
       JSONObject obj_array_Child = array_Child.getJSONObject(count);

       // getString throws when a key is missing, which stops all later items and the timestamp
       // write, but items already saved stay in both stores.
       model.setEventid(obj_array_Child.getString("event_id"))
               .setEventMediaId(obj_array_Child.getString("id"))
               .setEventVideourl(obj_array_Child.getString("video_url"))
               .setEvent_Videoimage(obj_array_Child.getString("video_image_url"))
               .setEventVideoTitle(obj_array_Child.getString("video_title_eng"))
               .setEventVideoTitleurdu(obj_array_Child.getString("video_title_urdu"))
               .setEvent_videoisenable(obj_array_Child.getString("is_enable"))
               .setEvent_videototaldownload(obj_array_Child.getString("total_download"))
               .setEvent_videototalshare(obj_array_Child.getString("total_share"))
               .setEvent_videototalview(obj_array_Child.getString("total_views"))
               .setEventvideo_duration(obj_array_Child.getString("video_duration"))
               .setEventMediaType("Video")
               .setwhatsnew("1")
               .setcreated_date(obj_array_Child.getString("created_date"))
               .setEventvideo_size(obj_array_Child.getString("video_size"));
       // An is_enable of "2" deletes the row by media id and type "Video"; any other value, such
       // as "1", adds the filled model instead.
       if (obj_array_Child.getString("is_enable").equals("2")) {
        db.DelEventvideo_Detail(obj_array_Child.getString("id"), "Video");
        DbHelper1.DelEventvideo_Detail(obj_array_Child.getString("id"), "Video");
       } else {
        db.AddEventDetail(model);
        DbHelper1.AddEventDetail(model);
       }

      }
     }

     // Same add or delete rule as the video section, with audio fields and type "Audio".
     if (events.has("Audio")) {
      JSONArray array_Child = new JSONArray(events.getString("Audio"));
      for (int count = 0; count < array_Child.length(); count++) {
       JSONObject obj_array_Child = array_Child.getJSONObject(count);
       model.setEventid(obj_array_Child.getString("event_id"))
               .setEventMediaId(obj_array_Child.getString("id"))
               .setEventAudioUrl(obj_array_Child.getString("audio_url"))
               .setEvent_Audioimage(obj_array_Child.getString("audio_image_url"))
               .setEventAudiotitle(obj_array_Child.getString("audio_title_eng"))
               .setEventAudiotitleurdu(obj_array_Child.getString("audio_title_urdu"))
               .setcreated_date(obj_array_Child.getString("created_date"))
               .setwhatsnew("1")
               .setEvent_audiototaldownload(obj_array_Child.getString("total_download"))
               .setEvent_audioshare(obj_array_Child.getString("total_share"))
               .setEvent_audiototalview(obj_array_Child.getString("total_views"))
               .setEvent_audioDuaration(obj_array_Child.getString("audio_duration"))
               .setEvent_audioisenable(obj_array_Child.getString("is_enable"))
               .setEventMediaType("Audio")
               .setEvent_audiosize(obj_array_Child.getString("audio_size"));
       if (obj_array_Child.getString("is_enable").equals("2")) {
        db.DelEventaudio_Detail(obj_array_Child.getString("id"), "Audio");
        DbHelper1.DelEventaudio_Detail(obj_array_Child.getString("id"), "Audio");
       } else {
        db.AddEventDetail(model);
        DbHelper1.AddEventDetail(model);
       }
      }
     }
     // book
     if (events.has("Book")) {

      JSONArray array_Child = new JSONArray(events.getString("Book"));
      for (int count = 0; count < array_Child.length(); count++) {
       JSONObject obj_array_Child = array_Child.getJSONObject(count);
       // Book items set fewer fields than video or audio, with no created date, counters or
       // whatsnew.
       model.setEventid(obj_array_Child.getString("event_id"))
               .setEventMediaId(obj_array_Child.getString("id"))
               .setEventbookUrl(obj_array_Child.getString("book_url"))
               .setEvent_Bookimage(obj_array_Child.getString("book_image_url"))
               .setEvent_booktitle(obj_array_Child.getString("book_title_eng"))
               .setEvent_booktitle_urdu(obj_array_Child.getString("book_title_urdu"))
               .setEventMediaType("Book")
               .setEvent_bookisenable(obj_array_Child.getString("is_enable"));
       if (obj_array_Child.getString("is_enable").equals("2")) {
        db.DelEventbook_Detail(obj_array_Child.getString("id"), "Book");
        DbHelper1.DelEventbook_Detail(obj_array_Child.getString("id"), "Book");

       } else {
        db.AddEventDetail(model);
        DbHelper1.AddEventDetail(model);
       }
      }
     }
     // pdf
     if (events.has("Pdf")) {

      JSONArray array_Child = new JSONArray(events.getString("Pdf"));
      for (int count = 0; count < array_Child.length(); count++) {
       JSONObject obj_array_Child = array_Child.getJSONObject(count);
       // Same add or delete rule as the other sections, with PDF fields and type "Pdf".
       model.setEventid(obj_array_Child.getString("event_id"))
               .setEventMediaId(obj_array_Child.getString("id"))
               .setEventPdfUrl(obj_array_Child.getString("pdf_url"))
               .setpdftitle(obj_array_Child.getString("pdf_title_eng"))
               .setEventMediaType("Pdf")
               .setpdftitle_urdu(obj_array_Child.getString("pdf_title_urdu"))
               .setEvent_Pdfimage(obj_array_Child.getString("pdf_image_url"))
               .setevent_pdfisenable(obj_array_Child.getString("is_enable"));

       if (obj_array_Child.getString("is_enable").equals("2")) {

        db.DelEventpdf_Detail(obj_array_Child.getString("id"), "Pdf");
        DbHelper1.DelEventpdf_Detail(obj_array_Child.getString("id"), "Pdf");
       } else {
        db.AddEventDetail(model);
        DbHelper1.AddEventDetail(model);
       }
      }
     }

     if (events.has("Image")) {

      JSONArray array_Child = new JSONArray(events.getString("Image"));
      for (int count = 0; count < array_Child.length(); count++) {
       JSONObject obj_array_Child = array_Child.getJSONObject(count);
       // The image section follows the same rule with type "Image".
       model.setEventid(obj_array_Child.getString("event_id"))
               .setEventMediaId(obj_array_Child.getString("id"))
               .setEventImag(obj_array_Child.getString("image_url"))
               .setEventMediaType("Image")
               .setEventimgtitle(obj_array_Child.getString("image_title_eng"))
               .setEventimgtitle_urdu(obj_array_Child.getString("image_title_urdu"))
               .setEvent_imageisenable(obj_array_Child.getString("is_enable"));
       if (obj_array_Child.getString("is_enable").equals("2")) {
        db.DelEventimage_Detail(obj_array_Child.getString("id"), "Image");
        DbHelper1.DelEventimage_Detail(obj_array_Child.getString("id"), "Image");
       } else {
        db.AddEventDetail(model);
        DbHelper1.AddEventDetail(model);
       }

      }
     }

     // The key joins a fixed prefix and the event id, so an id of "12" gives "eventdate12"; commit
     // writes synchronously on the main thread.
     editor.putString("eventdate" + searchlist.get(pos).getEvent_id(),
             formattedDate);
     editor.commit();

    } else {
     JSONObject jsonerror = new JSONObject(jsonObj.getString("error"));
    }
   } catch (JSONException e) {
    e.printStackTrace();

    Splash.Event_wise_mawaq.equals("1");

   }
   Splash.Event_wise_mawaq.equals("1");

   // This is reached after success, after a false status and after a JSON failure, so the screen
   // opens in every case with the same extras as the click handler.
   Intent i = new Intent(context, Event_Service_Inner_Layout.class);
   i.putExtra("eventid", searchlist.get(pos).getEvent_id());
   if (pref.getString("Language", "English").equals("English")) {
    i.putExtra("event", searchlist.get(pos).getEvent_title());
   } else {
    i.putExtra("event", searchlist.get(pos).getEvent_title_urdu());
   }
   i.putExtra("eventdate", searchlist.get(pos).getEvent_modified_date());
   context.startActivity(i);
  }
 }

 /**
  * Holds a row's child views so getView looks them up only once per inflated row.
  */
 private class ViewHolder {
  TextView eventname, year, month, date;
  MaterialRippleLayout mainripple;
  ImageView videoiamge;
  LinearLayout date_layout;

  private ViewHolder(View v) {
   eventname = v.findViewById(R.id.eventname);
   mainripple = v.findViewById(R.id.mainripple);
   videoiamge = v.findViewById(R.id.videoiamge);
   date = v.findViewById(R.id.date);
   month = v.findViewById(R.id.month);
   year = v.findViewById(R.id.year);
   date_layout = v.findViewById(R.id.date_layout);
   v.setTag(this);
  }
 }


}
