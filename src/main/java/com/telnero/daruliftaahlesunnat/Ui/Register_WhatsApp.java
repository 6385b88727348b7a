/*
 * Shows the chosen service's name, and its register button sends a fixed plain-text registration
 * message through an ACTION_SEND intent. The type extra read in init picks both the label and how
 * register delivers the message.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;

/**
 * Social media registration, opened from Contact_us_Service with the extra "type" ("whatsapp" or
 * "googleplus"). It names the chosen service, and its button sends a registration message there.
 */
public class Register_WhatsApp extends DarulIfta {

    MaterialRippleLayout backbtn;
    TextView service_name;
    Button register_btn;
    String type;

    @Override
    public int getLayout(int layout) {
        return R.layout.register_whatsapp;
    }

    @Override
    public void init() {
        super.init();

        type = getIntent().getStringExtra("type");
        backbtn = (MaterialRippleLayout) findViewById(R.id.backbtn);
        service_name = (TextView) findViewById(R.id.service_name);
        register_btn = (Button) findViewById(R.id.register_btn);

        // Only the exact string "whatsapp" selects WhatsApp; any other value, including a missing
        // extra (null), shows Google+.
        if ("whatsapp".equals(type)) {
            service_name.setText("WhatsApp");
        } else {
            service_name.setText("Google+");
        }

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button and the system back key both end in finished().
                finished();
            }
        });
        register_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finished() runs after the default back handling, so leaving by the back key also goes
        // through it.
        finished();
    }

    /**
     * WhatsApp gets the message directly when it is installed; any other type goes through the
     * share chooser.
     */
    public void register() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Please register me for the Dar-ul-Ifta Ahl-e-Sunnat service.");
        if ("whatsapp".equals(type)) {
            if (Contact_us_Service.isAppInstalled(getApplicationContext(), "com.whatsapp")) {
                // Pinning the package sends the message straight to that app instead of offering a
                // chooser.
                sendIntent.setPackage("com.whatsapp");
                startActivity(sendIntent);
            } else {
                // In this case nothing is started; only the toast appears.
                toast("You dont have whatsapp install in your mobile");
            }
        } else {
            // The chooser lists the installed apps that accept text/plain, under the title
            // "Register using", and this path does not check first whether any app is installed.
            startActivity(Intent.createChooser(sendIntent, "Register using"));
        }
    }
}
