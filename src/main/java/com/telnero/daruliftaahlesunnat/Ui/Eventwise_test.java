/*
 * Shows the eventwise_test layout; tapping its event image opens Event_Service_Inner_Layout
 * through the inherited gotoActivity. init attaches that click only after base initialization, and
 * getLayout returns this layout for any position.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.view.View;
import android.widget.ImageView;

import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;

public class Eventwise_test extends DarulIfta {
    ImageView event_img;

    @Override
    public void init() {
        super.init();
        event_img = (ImageView) findViewById(R.id.event_img);
        event_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(Event_Service_Inner_Layout.class);
            }
        });
    }

    @Override
    public int getLayout(int position) {
        return R.layout.eventwise_test;
    }
}
