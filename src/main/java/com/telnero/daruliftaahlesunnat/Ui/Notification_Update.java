/*
 * Shows the stored update notifications. Every NotificationModel read from the DatabaseHelper
 * singleton is listed through Notificaion_Update_Adapter; when there are none, a "no update"
 * message is shown instead. Text is in English or Urdu according to the "Language" preference.
 * Back, from the key or the on-screen ripple, behaves normally when AudioVIdeoSection is already
 * running and otherwise starts it.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.Notificaion_Update_Adapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.NotificationModel;

import java.util.ArrayList;

public class Notification_Update extends DarulIfta {
    ArrayList<NotificationModel> notificationupdate;
    ListView notificationlist;
    Notificaion_Update_Adapter adapter;
    DatabaseHelper database;
    TextView update_txt;
    TextView heading;
    MaterialRippleLayout backripple;

    @Override
    public void onBackPressed() {
        // When AudioVIdeoSection is not running, it is started with FLAG_ACTIVITY_SINGLE_TOP,
        // which reuses an instance already on top of the task, and this screen is finished.
        if (isActivityRunning(getApplicationContext(), AudioVIdeoSection.class)) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent(Notification_Update.this, AudioVIdeoSection.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finished();
        }
    }

    @Override
    public void init() {
        super.init();
        notificationlist = (ListView) findViewById(R.id.material_list);
        notificationupdate = new ArrayList<NotificationModel>();
        database = DatabaseHelper.getInstance(this);
        update_txt = (TextView) findViewById(R.id.update_txt);
        backripple = (MaterialRippleLayout) findViewById(R.id.backripple);
        // Replaces the empty list created above; the size check below decides between showing the
        // list and showing the message.
        notificationupdate = database.getallNotificaion();
        heading = (TextView) findViewById(R.id.heading);
        if (pref.getString("Language", "English").equals("English")) {
            heading.setText("Update");
        } else {
            // The base-class font is applied before the Urdu heading is set; the message below
            // follows the same order.
            changeFont(R.id.heading, 0);
            heading.setText("اپڈیٹ ");
        }
        if (notificationupdate.size() != 0) {
            update_txt.setVisibility(View.GONE);
            adapter = new Notificaion_Update_Adapter(Notification_Update.this, notificationupdate);
            notificationlist.setAdapter(adapter);
        } else {
            update_txt.setVisibility(View.VISIBLE);
            if (pref.getString("Language", "English").equals("English")) {
                update_txt.setText("No Update");
            } else {
                changeFont(R.id.update_txt, 0);
                update_txt.setText("کوئی اپڈیٹ موجود نہیں");
            }
        }
        backripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed so the ripple and the back key follow the same
                // rule.
                onBackPressed();
            }
        });


    }

    @Override
    public int getLayout(int position) {
        return R.layout.notification_upate;
    }
}
