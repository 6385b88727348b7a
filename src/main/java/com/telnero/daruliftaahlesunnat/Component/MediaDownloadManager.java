package com.telnero.daruliftaahlesunnat.Component;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.telnero.daruliftaahlesunnat.constant.Constants;

import java.io.File;

/**
 * Static front for the system DownloadManager. init must run before the other calls; screens call
 * it in their init. Downloads are tracked by the id startDownload returns, which callers keep in
 * preferences.
 */
public class MediaDownloadManager {

    private static DownloadManager downloadManager;

    public static void init(Context context) {
        downloadManager = (DownloadManager) context.getApplicationContext()
                .getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Queues url for download into the file destPath, showing the title in a notification that
     * stays after completion. Returns the download id.
     */
    public static long startDownload(String title, String url, String destPath) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDestinationUri(Uri.fromFile(new File(destPath)));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        return downloadManager.enqueue(request);
    }

    /**
     * Stops the download and removes it, together with any partly written file.
     */
    public static void cancelDownload(long id) {
        downloadManager.remove(id);
    }

    /**
     * Answers one of the Constants.STATUS_* strings; STATUS_EMPTY when the id is not known.
     */
    public static String checkStatus(long id) {
        String status = Constants.STATUS_EMPTY;
        if (downloadManager == null) {
            return status;
        }
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) {
            return status;
        }
        try {
            if (cursor.moveToFirst()) {
                int state = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (state) {
                    case DownloadManager.STATUS_PAUSED:
                        status = Constants.STATUS_PAUSED;
                        break;
                    case DownloadManager.STATUS_PENDING:
                        status = Constants.STATUS_PENDING;
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        status = Constants.STATUS_RUNNING;
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        status = Constants.STATUS_SUCCESSFUL;
                        break;
                    case DownloadManager.STATUS_FAILED:
                        status = Constants.STATUS_FAILED;
                        break;
                    default:
                        status = Constants.STATUS_EMPTY;
                        break;
                }
            }
        } finally {
            cursor.close();
        }
        return status;
    }
}
