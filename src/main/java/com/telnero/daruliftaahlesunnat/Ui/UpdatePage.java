package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;

public class UpdatePage extends DarulIfta {


    String current_version;
    MaterialRippleLayout cancel, ok1;
    Button okbtn, cancelbtn;
    TextView deletedialoghead, deletetext, version;
    RelativeLayout skip;
    Dialog update_popup;

    @Override
    public void init() {
        super.init();
        cancel = findViewById(R.id.cancel_btn);
        ok1 = findViewById(R.id.ok_btn);
        deletedialoghead = findViewById(R.id.deletedialoghead);
        deletetext = findViewById(R.id.deletetext);
        cancelbtn = findViewById(R.id.cancelbtn);
        okbtn = findViewById(R.id.okbtn);
        skip = findViewById(R.id.skip);
        version = findViewById(R.id.version);
        // Read from the Splash static, which is an empty string until Splash's video path fills
        // it, so after a still-image launch the label reads just "Version: ".
        version.setText("Version: " + Splash.currentVersion_onStore);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finished();
            }
        });

        ok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                finished();
            }
        });
    }

    @Override
    public int getLayout(int layout_Ui) {
        // Returns the update layout whatever id is passed in.
        return R.layout.update;
    }
}
