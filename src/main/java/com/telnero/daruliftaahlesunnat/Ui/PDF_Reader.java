/*
 * Opens a downloaded PDF. The "title" extra is turned into a file path by
 * SDCardManager.getmediastaus1, and PDFView loads that file from page 0 with double tap on,
 * annotations off and no password. Back depends on static Splash flags: without notification_book
 * it just finishes. Otherwise it opens Book_Category when event_cat is "Book" and Event_List for
 * any other value.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.telnero.daruliftaahlesunnat.Component.SDCardManager;
import com.telnero.daruliftaahlesunnat.R;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class PDF_Reader extends Activity {
    PDFView pdfreader;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdfreader);
        init();
    }

    public void init() {
        title = getIntent().getStringExtra("title");
        pdfreader = (PDFView) findViewById(R.id.pdfView);
        String uri = getUri(title);
        File file1 = new File(uri);
        loadpdf(uri);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!Splash.notification_book) {
            finish();
        } else if (Splash.event_cat.equals("Book")) {
            startActivity(new Intent(PDF_Reader.this, Book_Category.class));
            finish();
        } else {
            startActivity(new Intent(PDF_Reader.this, Event_List.class));
            finish();
        }

    }

    private void loadpdf(String uri) {
        // The path is wrapped as a file Uri, so it must name a local file.
        pdfreader.fromUri(Uri.fromFile(new File(uri)))
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .load();
    }

    private String getUri(String filepath) {
        String uri = SDCardManager.getmediastaus1(filepath);
        return uri;
    }
}
