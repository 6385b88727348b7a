/*
 * Builds a two-row menu that shares the app and opens its store page. init reads the same
 * "Language" preference key as Menu2. When that value is not "English", init switches both labels
 * to Urdu text, an Urdu typeface and 18sp. Otherwise it only applies the English typeface. Each
 * row's click calls one private helper that starts an outside activity.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;

public class Menu3 extends DaruIftaFrag {
    MaterialRippleLayout sahrelayout,rateappripple;
    TextView share,rateapp;
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;
    @Override
    public void init() {
        super.init();
        pref = getActivity().getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        Typeface tfold = Typeface.createFromAsset(getActivity().getAssets(),
                "Mark Simonson-Proxima Nova Bold.otf");
        // The Urdu typeface here is loaded straight from a different asset than the one Menu2
        // uses.
        Typeface tfname = Typeface.createFromAsset(getActivity().getAssets(),
                "NafeesWeb.ttf");
        sahrelayout=(MaterialRippleLayout)rootView.findViewById(R.id.sahrelayout);
        rateappripple=(MaterialRippleLayout)rootView.findViewById(R.id.rateappripple);
        share=(TextView)rootView.findViewById(R.id.share);
        rateapp=(TextView)rootView.findViewById(R.id.rateapp);

        // A missing key counts as "English". Any other stored value takes the Urdu branch.
        if (pref.getString("Language", "English").equals("English")){
            share.setTypeface(tfold);
            rateapp.setTypeface(tfold);
        }
        else
        {
            share.setTypeface(tfname);
            rateapp.setTypeface(tfname);
            share.setText("شیئر");
            rateapp.setText("ریٹ ایپ");
            share.setTextSize(18);
            rateapp.setTextSize(18);

        }


        sahrelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareapp();
            }
        });

        rateappripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateapp();

            }
        });






    }
    /**
     * Sends a plain-text ACTION_SEND intent carrying a fixed message with a store link. It is
     * started directly, without a chooser, so the system resolves which app receives it.
     */
    private void shareapp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        sendIntent.putExtra(Intent.EXTRA_TEXT, "Share Application: \n https://play.google.com/store/apps/details?id=com.telnero.daruliftaahlesunnat \nThe App contains Dar-ul-Ifta Ahl-e-Sunnat related audio and video files. With the help of this app, you can learn about Shariah rulings brilliantly elaborated by Islamic scholars and Muftis. \nLet other Islamic brothers know about it.");

        startActivity(sendIntent);

    }

    private void rateapp() {
        // The store link is built from the running activity's package name, so it follows the
        // installed application id rather than a fixed string.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));

    }
    @Override
    public int getLayout() {
        return R.layout.menu3;
    }
}
