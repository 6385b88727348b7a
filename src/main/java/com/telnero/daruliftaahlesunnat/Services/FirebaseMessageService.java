/*
 * Receives Firebase push messages and turns each data map into JSON. A message whose id differs
 * from the last accepted one is posted as a system notification, raises the launcher badge and is
 * saved through DatabaseHelper. onMessageReceived filters by id, then addNotification reads the
 * fields and downloads the optional image through getBitmapfromUrl on the same thread. It then
 * builds a notification whose tap opens AfterNotficaiton with the payload as extras. It also
 * writes static fields on Splash, so those reflect the most recently posted message, not the one
 * the user taps.
 */
package com.telnero.daruliftaahlesunnat.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.AfterNotficaiton;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Random;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseMessageService extends FirebaseMessagingService {

    public  static  final String TAG = "HSN";
    /**
     * Static, so the count is kept across service instances in the same process; each accepted
     * message adds one and pushes the new total to the launcher icon.
     */
    public static int badgeCount = 0 ;
    JSONObject msgjson;
    DatabaseHelper database;
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;
    /**
     * Id of the last accepted message; a message is dropped only when its id equals this single
     * value, so only back-to-back repeats are filtered.
     */
    String id ="";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        database = DatabaseHelper.getInstance(FirebaseMessageService.this);
        // Opened here because addNotification reads the "Language" entry from this file.
        pref = getApplicationContext().getSharedPreferences("My Pref", MODE_PRIVATE);
        editor = pref.edit();

        Map<String, String> data = message.getData();

        // Wraps the data map, so every value is a string and numeric fields must be parsed.
        JSONObject jsonObject = new JSONObject(data);
        Log.e("JSON_OBJECT",jsonObject.toString());
        try {
            // getString throws when "id" is absent, so such a message is skipped entirely.
            // Example: ids 5, 5, 6 post two notifications and leave the badge at 2.
            if (!id.equals(jsonObject.getString("id"))){
                id = jsonObject.getString("id");
                addNotification(jsonObject);
                badgeCount++;
                ShortcutBadger.applyCount(getApplicationContext(),badgeCount);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private void addNotification(JSONObject data) {

        NotificationChannel notificationChannel = null;

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Defaults used when parsing stops early: id 0, null title, null category, null image URL.
        int notificationId = 0;
        String notificationCategory = null, title = null,message;
        JSONObject a = new JSONObject();
        Bitmap bitmapfromUrl;
        String urdu_title = "",image_url = null;
        try {

            // All fields are read in one try block. The first missing key skips the remaining
            // reads, which keep their initial values; the image is read last, so a push without
            // one keeps its category.
            msgjson = new JSONObject(data.toString());
            // The id must be decimal integer text.
            notificationId = Integer.parseInt(msgjson.getString("id"));
            // The data field holds a JSON string; a push without one gets an empty object. It is
            // extended with category and title and passed to the opened screen.
            a = new JSONObject(msgjson.optString("data", "{}"));
            title = msgjson.getString("title");

            urdu_title = msgjson.getString("urdu_title");
            message = msgjson.getString("message");
            a.put("notificationcategory_id", msgjson.getString("category"));
            a.put("title", msgjson.getString("title"));
            notificationCategory = msgjson.getString("category");
            image_url = msgjson.getString("image");

        } catch (JSONException e) {
            e.printStackTrace();

        }
        // A null or failing URL yields null, which selects the text-only layout below.
        bitmapfromUrl = getBitmapfromUrl(image_url);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id matches the one passed to every builder, and IMPORTANCE_HIGH lets the
            // notification pop up.
            notificationChannel = new NotificationChannel("com.telnero.daruliftaahlesunnat", "Darulifta Notification Channel", NotificationManager.IMPORTANCE_HIGH);
        }
        NotificationCompat.Builder builder ;
        Random rand = new Random();
        // n lies in 1 to 50 and serves as both the notification id and the PendingIntent request
        // code. Two notifications that draw the same n share a slot, and the later one replaces
        // the earlier. The payload id is not used for this.
        int n = rand.nextInt(50) + 1;
        // Both language branches show the same title; they differ only in the extra setChannelId
        // call, which repeats the channel already given to the constructor.
        if (pref.getString("Language","English").equals("English")){
            if (bitmapfromUrl!= null){
                builder = new NotificationCompat.Builder(FirebaseMessageService.this,"com.telnero.daruliftaahlesunnat")
                        .setLargeIcon(bitmapfromUrl)
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmapfromUrl))
                        .setSound(alarmSound)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setAutoCancel(true)
                        .setChannelId("com.telnero.daruliftaahlesunnat")
                        .setContentTitle(title);
            }else {
                builder = new NotificationCompat.Builder(FirebaseMessageService.this,"com.telnero.daruliftaahlesunnat")
                        .setLargeIcon(bitmapfromUrl)
                        .setSound(alarmSound)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setAutoCancel(true)
                        .setContentTitle(title);
            }

        }else {
            if (bitmapfromUrl!= null){
                builder = new NotificationCompat.Builder(FirebaseMessageService.this,"com.telnero.daruliftaahlesunnat")
                        .setLargeIcon(bitmapfromUrl)
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmapfromUrl))
                        .setSound(alarmSound)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setAutoCancel(true)
                        .setContentTitle(title);
            }else {
                builder = new NotificationCompat.Builder(FirebaseMessageService.this,"com.telnero.daruliftaahlesunnat")
                        .setLargeIcon(bitmapfromUrl)
                        .setSound(alarmSound)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setAutoCancel(true)
                        .setContentTitle(title);
            }

        }
        // Extras: data1 carries the extended data JSON, NotificationID the category, and dataid
        // the payload id ("0" if parsing failed first).
        Intent intent = new Intent(FirebaseMessageService.this, AfterNotficaiton.class);
        Splash.search = true;
        intent.putExtra("data1", a.toString());
        intent.putExtra("NotificationID", notificationCategory);
        intent.putExtra("dataid",String.valueOf(notificationId));
        Splash.categoryname = notificationCategory;
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK drops
        // whatever task was already open.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
        // request code; ONE_SHOT lets it fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(FirebaseMessageService.this,n, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(pendingIntent);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before notify on Android O and later; creating it again does
            // not reset settings the user changed.
            manager.createNotificationChannel(notificationChannel);
        }
        manager.notify(n, builder.build());

        // "update" pushes are shown but not stored; a null category is stored, because
        // "update".equals(null) is false.
        if (!"update".equals(notificationCategory)) {
            database.AddNotificaion(image_url, title, String.valueOf(a), urdu_title);
        }
    }

    // method for bitmap for url
    public Bitmap getBitmapfromUrl(String imageUrl) {
        // Returns the decoded image or null on any exception, including a null or malformed URL;
        // decodeStream also returns null for data it cannot decode. The finally block disconnects
        // on both paths.
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            return bitmap;

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
