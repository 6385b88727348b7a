// Stand-in for PDFView of the AndroidPdfViewer library (com.github.barteksc:android-pdf-viewer),
// which no package registry here serves. It renders no PDF: it keeps what it was given and
// draws the file name.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Uri uri;
    private int page;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(32);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public Uri getUri() {
        return uri;
    }

    public int getPage() {
        return page;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (uri != null && uri.getLastPathSegment() != null) {
            canvas.drawText(uri.getLastPathSegment(), 16, 48, paint);
        }
    }

    public class Configurator {

        private final Uri uri;
        private int defaultPage = 0;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        /**
         * Unlike the library's load(), which opens and renders the PDF, this stub only stores the
         * URI and default page; the doubletap, annotation and password settings are ignored.
         */
        public void load() {
            PDFView.this.uri = uri;
            PDFView.this.page = defaultPage;
            invalidate();
        }
    }
}
