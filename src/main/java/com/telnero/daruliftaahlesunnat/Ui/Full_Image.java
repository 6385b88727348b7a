/*
 * Shows one image whose address comes from the "imageurl" extra of the launching intent, loaded by
 * Glide into the layout's image view when init runs. Back ends the screen through finished().
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;

public class Full_Image extends DarulIfta {

    ImageView fulliamge;
    Intent i;
    @Override
    public int getLayout(int orientation) {
        return R.layout.full_image;
    }

    @Override
    public void init() {
        super.init();
        i=getIntent();
        fulliamge=(ImageView) findViewById(R.id.fullimage);

        // The mipmap placeholder shows until loading ends; DiskCacheStrategy.ALL keeps both source
        // and transformed data on disk, so opening the same address again can load from disk.
        Glide.with(this)
                .load(i.getStringExtra("imageurl"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.gumbad)
                .into(fulliamge);

    }

    /**
     * The default back handling runs first, then finished().
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finished();
    }
}
