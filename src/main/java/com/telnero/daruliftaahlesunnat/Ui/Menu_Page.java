/*
 * Serves as a menu screen with three tappable sections that open the audio/video, service and
 * settings activities, with labels set in English or Urdu on each resume. On init it also inserts
 * a named phone contact through the legacy Contacts provider when no contact with that name
 * exists. sendmessage looks up a contact data row by number and sends a text intent limited to one
 * app package; nothing in this class calls it.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.Contacts;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;

public class Menu_Page extends DarulIfta {
    MaterialRippleLayout audiovideosecton, daruliftaservice, settings;
    TextView audiovideotext, service, setting;
    Typeface tp;

    @Override
    public void init() {
        super.init();
        tp = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Semibold.otf");
        audiovideosecton = (MaterialRippleLayout) findViewById(R.id.audiovideosecton);
        daruliftaservice = (MaterialRippleLayout) findViewById(R.id.daruliftaservice);
        audiovideotext = (TextView) findViewById(R.id.audiovideotext);
        settings = (MaterialRippleLayout) findViewById(R.id.settings);
        service = (TextView) findViewById(R.id.service);
        setting = (TextView) findViewById(R.id.setting);


        // Runs on every init, so the contact is only inserted when no row with that name exists yet.
        Cursor existing = getContentResolver().query(Contacts.People.CONTENT_URI,
                new String[]{Contacts.People._ID}, Contacts.People.NAME + "=?", new String[]{"ABC"}, null);
        // A null cursor counts as no match, so the insert below runs in that case too; the cursor
        // is closed before the insert.
        boolean exists = existing != null && existing.moveToFirst();
        if (existing != null) existing.close();
        if (!exists) addContact("ABC","+925550100123");
        audiovideosecton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(AudioVIdeoSection.class);
            }
        });
        daruliftaservice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gotoActivity(DarulIftaSerive.class);
            }
        });

        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gotoActivity(Setting.class);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting labels in onResume rather than init means a language changed on another screen
        // is applied each time this screen returns.
        if (pref.getString("Language", "English").equals("English"))

        {
            audiovideotext.setTextSize(18);
            audiovideotext.setText("Audio/Video Section");
            audiovideotext.setTypeface(tp);
            service.setText("Dar-ul-Ifta Service");
            service.setTypeface(tp);
            service.setTextSize(18);
            setting.setText("Settings");
            setting.setTypeface(tp);
            setting.setTextSize(18);

        } else {
            // Any non-English value uses the Urdu asset font; all three labels are size 18 in both
            // branches.
            audiovideotext.setText("\u0622\u0688\u06cc\u0648/\u0648\u0688\u06cc\u0648 \u0633\u06cc\u06a9\u0634\u0646");
            audiovideotext.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            audiovideotext.setTextSize(18);
            service.setText("دارالفتاء سروس");
            service.setTextSize(18);

            service.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            setting.setText("ترتیب");
            setting.setTextSize(18);

            setting.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

        }
    }

    @Override
    public int getLayout(int param) {
        return R.layout.menu_page;

    }

    @Override
    public void onBackPressed() {
        // Back closes every activity in the task, not just this screen.
        super.onBackPressed();
        finishAffinity();
    }


    /**
     * Finds data rows whose phone number equals the fixed digits with a fixed suffix appended,
     * then builds a send intent on the first row's data URI. With no matching row, getString(0) on
     * the empty cursor throws before any intent is sent.
     */
    public void sendmessage() {
        String phoneNumber = "5550100123";
        ContentResolver resEntry = this.getContentResolver();
        Cursor curEntry = resEntry.query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data._ID},
                ContactsContract.CommonDataKinds.Phone.NUMBER + "=?",
                new String[]{phoneNumber + "@s.whatsapp.net"},
                null);
        curEntry.moveToFirst();
        Intent waIntent = new Intent(Intent.ACTION_SEND, Uri.parse("content://com.android.contacts/data/" + curEntry.getString(0)));
        curEntry.close();
        waIntent.putExtra(Intent.EXTRA_TEXT, "Test...");
        // Limits the intent to a single package; if that app is not installed, startActivity
        // throws ActivityNotFoundException, which is only printed.
        waIntent.setPackage("com.whatsapp");

        try {
            startActivity(waIntent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Inserts through the legacy Contacts.People provider in two steps: a person row with name and
     * number, then a phone row under that person's phones directory. The second URI is built from
     * the one returned by the first insert, so the order cannot be swapped.
     */
    private void addContact(String name, String phone) {
        ContentValues values = new ContentValues();
        //For Person Table
        values.put(Contacts.People.NUMBER, phone);
        // A custom type is paired with a label, here the same value as the name.
        values.put(Contacts.People.TYPE, Contacts.People.TYPE_CUSTOM);
        values.put(Contacts.People.LABEL, name);
        values.put(Contacts.People.NAME, name);
        Uri dataUri = getContentResolver().insert(Contacts.People.CONTENT_URI, values);
        Uri updateUri = Uri.withAppendedPath(dataUri, Contacts.People.Phones.CONTENT_DIRECTORY);
        // Cleared so the phone row carries only its own type and number, not the person fields.
        values.clear();
        values.put(Contacts.People.Phones.TYPE, Contacts.People.TYPE_MOBILE);
        values.put(Contacts.People.NUMBER, phone);
        getContentResolver().insert(updateUri, values);

    }

}
