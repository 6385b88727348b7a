package com.telnero.daruliftaahlesunnat.database;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Image_For_Post_Model;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * Wraps a prebuilt SQLite database shipped with the app through SQLiteAssetHelper. Every reader
 * here uses SELECT * and reads columns by position, so the column order of EVENT_DETAIL and
 * POST_IMAGE in that database must stay fixed. Inserting or reordering a column shifts every index
 * below.
 */
public class DatabaseHelper extends SQLiteAssetHelper {


    public static String MEDIA_TABLE = "DOWNLOAD_TABLE";
    public static String EVENT_DETAIL = "EVENT_DETAIL";
    public static String POST_IMAGE= "POST_IMAGE";


    /**
     * Returns an empty list when nothing matches, because moveToFirst() is false on an empty
     * cursor.
     */
    public ArrayList<Event_model> getallselect_video_media(String event, String mediatype,String event_mediatype) {

        ArrayList<Event_model> arrayList = new ArrayList();

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String select_media_query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY " +
                "id" + " DESC ";
        Cursor cursor;
        // "Latest" ignores event and mediatype and instead returns every enabled video flagged
        // whats_new = 1. Neither query has an ORDER BY, so row order is whatever SQLite returns.
        if(event_mediatype.equals("Latest"))
        {
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_video_isenable =? AND event_media_type =? AND whats_new =?", new String[]{"1", "Video", "1"});

        }else{
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_video_isenable =?", new String[]{event, mediatype, "1"});

        }

        if (cursor.moveToFirst()) {

            do {

                Event_model event_model = new Event_model();
                event_model.setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setEventVideourl(cursor.getString(3))
                        .setEventVideoTitle(cursor.getString(4))
                        .setEventVideoTitleurdu(cursor.getString(5))
                        .setEvent_Videoimage(cursor.getString(18))
                        .setEvent_videoisenable(cursor.getString(29))
                        .setEventMediaType(cursor.getString(39))
                        .setEvent_videototaldownload(cursor.getString(23))
                        .setEvent_videototalshare(cursor.getString(24))
                        .setEvent_videototalview(cursor.getString(25))
                        .setEventvideo_duration(cursor.getString(26))
                        .setEventvideo_size(cursor.getString(27))
                        .setaudio_is_favorite(cursor.getString(45))
                        .setvideo_is_favorite(cursor.getString(44))
                        .setcreated_date(cursor.getString(46))
                        .setEvent_videoisdownload(cursor.getString(22));

                arrayList.add(event_model);


            } while (cursor.moveToNext());
        }


        return arrayList;
    }

    public ArrayList<Event_model> getallselect_audio_media(String event, String mediatype, String latest) {


        ArrayList<Event_model> arrayList = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String select_media_query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY " +
                "id" + " DESC ";

        Cursor cursor;

        // "Latest" ignores event and mediatype. The per-event branch returns the newest ids first,
        // but the "Latest" branch has no ORDER BY.
        if (latest.equals("Latest")) {
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_audio_isenable =? AND event_media_type =? AND whats_new =?", new String[]{"1", "Audio","1"});
        } else {
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_audio_isenable =? ORDER BY " +
                    "id" + " DESC ", new String[]{event, mediatype, "1"});
        }


        if (cursor.moveToFirst()) {

            do {

                Event_model event_model = new Event_model();
                event_model.setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setEventAudiotitle(cursor.getString(6))
                        .setEventAudiotitleurdu(cursor.getString(7))
                        .setEventAudioUrl(cursor.getString(14))
                        .setEvent_audioisenable(cursor.getString(36))
                        .setEvent_audioisdownload(cursor.getString(29))
                        .setEvent_audioDuaration(cursor.getString(33))
                        .setEvent_audiosize(cursor.getString(34))
                        .setEvent_audioshare(cursor.getString(31))
                        .setEvent_audiototaldownload(cursor.getString(30))
                        .setEvent_audiototalview(cursor.getString(32))
                        .setEventMediaType(cursor.getString(39))
                        .setaudio_is_favorite(cursor.getString(45))
                        .setvideo_is_favorite(cursor.getString(44))
                        .setcreated_date(cursor.getString(46))
                        .setEvent_Audioimage(cursor.getString(19));
                arrayList.add(event_model);


            } while (cursor.moveToNext());
        }


        return arrayList;
    }

    public ArrayList<Event_model> getallselect_book_media(String event, String mediatype) {

        ArrayList<Event_model> arrayList = new ArrayList();

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String select_media_query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY " +
                "id" + " DESC ";
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_bookisenable =?", new String[]{event, mediatype, "1"});

        if (cursor.moveToFirst()) {

            do {

                Event_model event_model = new Event_model();
                event_model.setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setEvent_booktitle(cursor.getString(8))
                        .setEvent_booktitle_urdu(cursor.getString(9))
                        .setEventMediaType(cursor.getString(39))
                        .setEvent_Bookimage(cursor.getString(20))
                        .setEvent_bookisenable(cursor.getString(37))

                        .setEventbookUrl(cursor.getString(15))
                        .setBookis_download(cursor.getString(41));
                arrayList.add(event_model);


            } while (cursor.moveToNext());
        }


        return arrayList;
    }

    public ArrayList<Event_model> getallselect_pdf_media(String event, String mediatype) {

        ArrayList<Event_model> arrayList = new ArrayList();

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String select_media_query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY " +
                "id" + " DESC ";
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_pdfisenable =?", new String[]{event, mediatype, "1"});

        if (cursor.moveToFirst()) {

            do {

                Event_model event_model = new Event_model();
                event_model.setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setpdftitle(cursor.getString(10))
                        .setpdftitle_urdu(cursor.getString(13))
                        .setEventPdfUrl(cursor.getString(16))
                        .setevent_pdfisenable(cursor.getString(38))
                        .setPdf_isdownload(cursor.getString(42))
                        .setEventMediaType(cursor.getString(39))
                        .setEvent_Pdfimage(cursor.getString(cursor.getColumnIndex("event_pdfimage")));
                arrayList.add(event_model);


            } while (cursor.moveToNext());
        }


        return arrayList;
    }

    public ArrayList<Event_model> getallselect_image_media(String event, String mediatype) {

        ArrayList<Event_model> arrayList = new ArrayList();

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String select_media_query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY " +
                "id" + " DESC ";
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_image_isenable =?", new String[]{event, mediatype, "1"});

        if (cursor.moveToFirst()) {

            do {

                Event_model event_model = new Event_model();
                event_model.setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setEventimgtitle(cursor.getString(11))
                        .setEventimgtitle_urdu(cursor.getString(12))
                        .setEventimgurl(cursor.getString(17))
                        .setEventMediaType(cursor.getString(39))
                        .setEvent_imageisenable(cursor.getString(38))
                        .setImage_isdownload(cursor.getString(43));
                arrayList.add(event_model);


            } while (cursor.moveToNext());
        }


        return arrayList;
    }

    public int Update_Event_media(String event_id, String mediatype) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        if (mediatype.equals("Audio")) {
            // Audio and video download flags are stored as "True"/"False" with a capital letter.
            // getDownloadedeventmedia compares against "True" exactly, so the casing here must
            // match it.
            contentValues.put("event_audio_isdownload", "True");
        } else {
            // Any media type other than "Audio" writes the video flag column, whose name is
            // spelled "event_videodownoad" in the schema. The WHERE clause still requires
            // event_media_type to equal the given type.
            contentValues.put("event_videodownoad", "True");
        }


        // Returns the number of rows changed, which is 0 when no row has this media id and type.
        int updaterows = sqLiteDatabase.update(EVENT_DETAIL, contentValues, "event_media_id = ?" + " AND " + "event_media_type =?", new String[]{event_id, mediatype});
        Log.d("updaterow", "" + updaterows);

        // Closing here means the next call reopens the database through the helper.
        sqLiteDatabase.close();
        return updaterows;
    }

    public int Update_Event_delete_media(String event_id, String mediatype) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        if (mediatype.equals("Audio")) {
            contentValues.put("event_audio_isdownload", "False");
        } else {
            contentValues.put("event_videodownoad", "False");
        }


        // Reverses Update_Event_media by setting the same flag to "False" for the same key.
        int updaterows = sqLiteDatabase.update(EVENT_DETAIL, contentValues, "event_media_id = ?" + " AND " + "event_media_type =?", new String[]{event_id, mediatype});
        Log.d("updaterow", "" + updaterows);

        sqLiteDatabase.close();
        return updaterows;
    }

    /**
     * status "download" sets the book flag. Any other value clears it.
     */
    public void updateEvent_Ebook(String file_name, String status) {

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        if (status.equals("download")) {
            // Book, pdf, image and post-image flags use lowercase "true"/"false". The download
            // listings match "true" exactly, so they never see the capitalised form used for audio
            // and video.
            contentValues.put("event_book_isdownload", "true");

        } else {
            contentValues.put("event_book_isdownload", "false");
        }

        // Matches on both title and type "Book", so only book rows with this title change.
        int updaterows = sqLiteDatabase.update(EVENT_DETAIL, contentValues, "event_book_title = ?" + " AND " + "event_media_type =?", new String[]{String.valueOf(file_name), "Book"});

        sqLiteDatabase.close();
        Log.d("updaterow", "" + updaterows);

    }

    public int DeleteEvent_Ebook(String title) {

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        // Removes whole rows, not just the download flag, for every row whose book title equals
        // the argument.
        int status = sqLiteDatabase.delete(EVENT_DETAIL, "event_book_title =?", new String[]{title});

        sqLiteDatabase.close();


        return status;
    }

    /**
     * status "download" sets the pdf flag. Any other value clears it.
     */
    public void updateEvent_PDF(String file_name, String status) {

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        if (status.equals("download")) {
            contentValues.put("event_pdf_isdownload", "true");

        } else {
            contentValues.put("event_pdf_isdownload", "false");
        }

        // Matches on title alone, so every row with this pdf title changes, whatever its media
        // type.
        int updaterows = sqLiteDatabase.update(EVENT_DETAIL, contentValues, "event_pdf_title = ?", new String[]{String.valueOf(file_name)});

        sqLiteDatabase.close();
        Log.d("updaterow", "" + updaterows);

    }

    public int DeleteEvent_PDF(String title) {

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        // Removes whole rows for every row whose pdf title equals the argument.
        int status = sqLiteDatabase.delete(EVENT_DETAIL, "event_pdf_title =?", new String[]{title});

        sqLiteDatabase.close();


        return status;
    }

    public ArrayList<Ebook_model> getalldownlaodEventPdf() {
        ArrayList<Ebook_model> arrayList = new ArrayList();


        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // Lists pdf rows marked downloaded. Each result is tagged "eventlib" so callers can tell
        // these apart from other Ebook_model sources.
        String select_media_query = "SELECT * FROM " + EVENT_DETAIL + " where " + "event_pdf_isdownload" + " = ?" + " AND " + "event_media_type" + " =?";
        Cursor cursor = sqLiteDatabase.rawQuery(select_media_query, new String[]{"true", "Pdf"});

        if (cursor.moveToFirst()) {

            do {
                Ebook_model search_model = new Ebook_model();
                search_model.setEbooknameurdu(cursor.getString(13));
                search_model.setEbookurl(cursor.getString(16));
                search_model.setIsdownload(cursor.getString(6));
                search_model.setEbookname(cursor.getString(10));
                search_model.setStatus(cursor.getString(42));
                search_model.setType("eventlib");
                search_model.setEbookimageurl(cursor.getString(21));
                arrayList.add(search_model);
            } while (cursor.moveToNext());
        }

        return arrayList;
    }

    public void updateEventPdf(String file_name, String status) {

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        if (status.equals("download")) {
            contentValues.put("event_pdf_isdownload", "true");

        } else {
            contentValues.put("event_pdf_isdownload", "false");
        }

        // Same update as updateEvent_PDF, but it leaves the database open afterwards.
        int updaterows = sqLiteDatabase.update(EVENT_DETAIL, contentValues, "event_pdf_title = ?", new String[]{String.valueOf(file_name)});
        Log.d("updaterow", "" + updaterows);


    }

    public ArrayList<Ebook_model> getalldownlaodEventEbooks() {
        ArrayList<Ebook_model> arrayList = new ArrayList();


        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // Lists book rows marked downloaded and tags them "eventlib".
        String select_media_query = "SELECT * FROM " + EVENT_DETAIL + " where " + "event_book_isdownload" + " = ?" + " AND " + "event_media_type" + " =?";
        Cursor cursor = sqLiteDatabase.rawQuery(select_media_query, new String[]{"true", "Book"});

        if (cursor.moveToFirst()) {

            do {
                Ebook_model search_model = new Ebook_model();
                search_model.setEbooknameurdu(cursor.getString(9));
                search_model.setEbookurl(cursor.getString(15));
                search_model.setIsdownload(cursor.getString(6));
                search_model.setEbookname(cursor.getString(8));
                search_model.setStatus(cursor.getString(41));
                search_model.setEbookimageurl(cursor.getString(20));
                search_model.setType("eventlib");
                arrayList.add(search_model);
            } while (cursor.moveToNext());
        }

        return arrayList;
    }

    public ArrayList<Ebook_model> getalldownlaodEventImages() {
        ArrayList<Ebook_model> arrayList = new ArrayList();


        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // Lists image rows marked downloaded and tags them "Event_image".
        String select_media_query = "SELECT * FROM " + EVENT_DETAIL + " where " + "event_image_isdownload" + " = ?" + " AND " + "event_media_type" + " =?";
        Cursor cursor = sqLiteDatabase.rawQuery(select_media_query, new String[]{"true", "Image"});

        if (cursor.moveToFirst()) {

            do {
                Ebook_model search_model = new Ebook_model();
                search_model.setEbooknameurdu(cursor.getString(12));
                search_model.setEbookurl(cursor.getString(17));
                search_model.setIsdownload(cursor.getString(43));
                search_model.setEbookname(cursor.getString(11));
                search_model.setStatus(cursor.getString(39));
                // The image URL fills both the link and the thumbnail, since an image row has no
                // separate preview column.
                search_model.setEbookimageurl(cursor.getString(17));
                search_model.setType("Event_image");
                arrayList.add(search_model);
            } while (cursor.moveToNext());
        }

        return arrayList;
    }

    /**
     * status "download" sets the image flag. Any other value clears it.
     */
    public void updateEvent_Image(String file_name, String status) {

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        if (status.equals("download")) {
            contentValues.put("event_image_isdownload", "true");

        } else {
            contentValues.put("event_image_isdownload", "false");
        }

        // Images are matched by the column named event_midaimg_title, as spelled in the schema.
        int updaterows = sqLiteDatabase.update(EVENT_DETAIL, contentValues, "event_midaimg_title = ?", new String[]{String.valueOf(file_name)});

        sqLiteDatabase.close();
        Log.d("updaterow", "" + updaterows);

    }

    public ArrayList<Event_model> getDownloadedeventmedia() {

        ArrayList<Event_model> arrayList = new ArrayList();

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // A row qualifies if either its video flag or its audio flag is "True". The same row can
        // carry fields for both media kinds, so all title and URL columns are copied.
        String select_media_query = "SELECT * FROM " + EVENT_DETAIL + " where " + "event_videodownoad" + " = ?" + " OR " + "event_audio_isdownload" + " =?";
        Cursor cursor = sqLiteDatabase.rawQuery(select_media_query, new String[]{"True", "True"});

        if (cursor.moveToFirst()) {

            do {

                Event_model event_model = new Event_model();
                event_model.setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setEventVideourl(cursor.getString(3))
                        .setEventVideoTitle(cursor.getString(4))
                        .setEventVideoTitleurdu(cursor.getString(5))
                        .setEventAudiotitle(cursor.getString(6))
                        .setEventAudiotitleurdu(cursor.getString(7))
                        .setEvent_booktitle(cursor.getString(8))
                        .setEvent_booktitle_urdu(cursor.getString(9))
                        .setpdftitle(cursor.getString(10))
                        .setEventimgtitle(cursor.getString(11))
                        .setEventimgtitle_urdu(cursor.getString(12))
                        .setpdftitle_urdu(cursor.getString(13))
                        .setEventAudioUrl(cursor.getString(14))
                        .setEventbookUrl(cursor.getString(15))
                        .setEventPdfUrl(cursor.getString(16))
                        .setEventimgurl(cursor.getString(17))
                        .setEvent_Videoimage(cursor.getString(18))
                        .setEvent_videoisenable(cursor.getString(29))
                        .setEvent_videoisdownload(cursor.getString(22))
                        .setEvent_audioisenable(cursor.getString(36))
                        .setEvent_audioisdownload(cursor.getString(29))
                        .setEvent_audioDuaration(cursor.getString(26))
                        .setEvent_audioshare(cursor.getString(32))
                        .setEvent_audiototaldownload(cursor.getString(30))
                        .setEvent_audiototalview(cursor.getString(33))
                        .setEventMediaType(cursor.getString(39))
                        .setvideo_is_favorite(cursor.getString(44))
                        .setaudio_is_favorite(cursor.getString(45))
                        .setEvent_Audioimage(cursor.getString(19));
                arrayList.add(event_model);


            } while (cursor.moveToNext());
        }

        return arrayList;
    }



    /**
     * Inserts or refreshes one post image row and returns 1 only for an insert.
     */
    public int Add_Images_Post(Image_For_Post_Model image_for_post_model) {


        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        String category_images_query = "SELECT * FROM " + POST_IMAGE + " where " + "categoryimage_id" + " = ?"
                + " AND " +
                "post_id" +
                " =?";

        Cursor fetch_category_images = sqLiteDatabase.rawQuery(category_images_query, new String[]{image_for_post_model.getCategory_Imageid(),image_for_post_model.getPost_Image_Id()});

            // A category id plus post id pair acts as the key. The first sighting inserts a row,
            // and later ones overwrite its fields.
            if (fetch_category_images.getCount() <= 0) {

                ContentValues contentvalues = new ContentValues();

                contentvalues.put("categoryimage_id", image_for_post_model.getCategory_Imageid());
                contentvalues.put("categoryimage_name", image_for_post_model.getCategory_Image_Title());
                contentvalues.put("categoryimage_name_urdu", image_for_post_model.getCategory_Image_Title_Urdu());
                contentvalues.put("categoryimage_isenable", image_for_post_model.getCategory_Isenable());
                contentvalues.put("post_id", image_for_post_model.getPost_Image_Id());
                contentvalues.put("post_image_title", image_for_post_model.getPost_Image_Title());
                contentvalues.put("post_image_title_urdu", image_for_post_model.getPost_Image_Title_Urdu());
                contentvalues.put("post_image_url", image_for_post_model.getPost_Image_Url());
                contentvalues.put("post_image_isdownload", "false");
                contentvalues.put("post_isenable", image_for_post_model.getPost_Image_Isenable());


                long row = sqLiteDatabase.insert(POST_IMAGE, null, contentvalues);
                Log.d("mediarowinserted", "" + row);

                sqLiteDatabase.close();
                // Returns 1 only when a new row was inserted. The update path falls through to
                // return 0.
                return 1;

            } else {
                // When the row already exists it is updated without touching
                // post_image_isdownload. A refresh from new data therefore keeps the local
                // download state, while a fresh insert always starts at "false".
                ContentValues contentvalues = new ContentValues();

                contentvalues.put("categoryimage_id", image_for_post_model.getCategory_Imageid());
                contentvalues.put("categoryimage_name", image_for_post_model.getCategory_Image_Title());
                contentvalues.put("categoryimage_name_urdu", image_for_post_model.getCategory_Image_Title_Urdu());
                contentvalues.put("categoryimage_isenable", image_for_post_model.getCategory_Isenable());
                contentvalues.put("post_id", image_for_post_model.getPost_Image_Id());
                contentvalues.put("post_image_title", image_for_post_model.getPost_Image_Title());
                contentvalues.put("post_image_title_urdu", image_for_post_model.getPost_Image_Title_Urdu());
                contentvalues.put("post_image_url", image_for_post_model.getPost_Image_Url());
                contentvalues.put("post_isenable", image_for_post_model.getPost_Image_Isenable());

                int updaterows = sqLiteDatabase.update(POST_IMAGE, contentvalues, "categoryimage_id = ?" + " AND " + "post_id" + " =?", new String[]{image_for_post_model.getCategory_Imageid(),image_for_post_model.getPost_Image_Id()});

                Log.d("updaterow", "" + updaterows);
                sqLiteDatabase.close();

            }



        return 0;
    }

    /**
     * Returns the number of rows deleted, which is 0 when nothing matched.
     */
    public int DeletepostImage(Image_For_Post_Model model,String form) {

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        int status;


            // form "Image" removes one post within a category. Any other value removes every post
            // of that category.
            if(form.equals("Image"))
            {
                status = sqLiteDatabase.delete(POST_IMAGE, "categoryimage_id" + " =?"
                        + " AND " +
                        "post_id" +
                        " =?", new String[]{model.getCategory_Imageid(),model.getPost_Image_Id()});

            }else{

                status = sqLiteDatabase.delete(POST_IMAGE, "categoryimage_id" + " =?", new String[]{model.getCategory_Imageid()});

            }


        sqLiteDatabase.close();


        return status;
    }


    public ArrayList<Ebook_model> getallDownloadImageforpost() {
        ArrayList<Ebook_model> arrayList = new ArrayList();


        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // Lists post images whose flag is "true" and tags each result "Image_for_post".
        String select_media_query = "SELECT * FROM " + POST_IMAGE + " where " +
                "post_image_isdownload" + " = ?"   ;
        Cursor cursor = sqLiteDatabase.rawQuery(select_media_query, new String[]{"true"});

        if (cursor.moveToFirst()) {

            do {
                Ebook_model search_model = new Ebook_model();
                search_model.setEbookname(cursor.getString(7));
                search_model.setCategoryid(cursor.getString(1));
                search_model.setEbooknameurdu(cursor.getString(8));
                search_model.setEbookimageurl(cursor.getString(6));
                search_model.setIsdownload(cursor.getString(9));
                search_model.setStatus(cursor.getString(10));
                search_model.setEbookid(cursor.getString(5));
                search_model.setType("Image_for_post");
                arrayList.add(search_model);
            } while (cursor.moveToNext());
        }

        return arrayList;
    }


    /**
     * Builds Image_For_Post_Model objects straight from POST_IMAGE rows, using the positional
     * column layout noted on the class.
     */
    public ArrayList<Image_For_Post_Model> getallImageforpost(String cat_id) {
        ArrayList<Image_For_Post_Model> arrayList = new ArrayList();


        SQLiteDatabase sqLiteDatabase = getReadableDatabase();


        Cursor cursor;

        // An empty cat_id lists every row whose category is enabled and does not filter on
        // post_isenable. A specific id also requires the post itself to be enabled.
        if (cat_id.equals("")) {
            String select_media_query = "SELECT * FROM " + POST_IMAGE + " where " +
                    "categoryimage_isenable" + " = ?"  ;

        cursor = sqLiteDatabase.rawQuery(select_media_query, new String[]{"1"});

        } else {

            String select_media_query = "SELECT * FROM " + POST_IMAGE + " where " +
                    "categoryimage_isenable" + " = ?" +" AND " + "categoryimage_id" + " =?" +" AND " + "post_isenable" + " =?" ;
            cursor = sqLiteDatabase.rawQuery(select_media_query, new String[]{"1", cat_id,"1"});

        }


        if (cursor.moveToFirst()) {

            do {
                Image_For_Post_Model search_model = new Image_For_Post_Model();
                // The category id is read as an integer and turned back into text. For example, a
                // stored 7 becomes "7".
                search_model.setCategory_Imageid(String.valueOf(cursor.getInt(1)));
                search_model.setCateogry_Imagetitle_Urdu(cursor.getString(3));
                search_model.setCateogry_Imagetitle(cursor.getString(2));
                search_model.setCategory_Isenable(cursor.getString(4));
                search_model.setpostImage_Id(cursor.getString(5));
                search_model.setPost_Image_Title(cursor.getString(7));
                search_model.setPost_Image_Title_Urdu(cursor.getString(8));
                search_model.setPost_Image_Url(cursor.getString(6));
                search_model.setPost_Image_Isdownload(cursor.getString(9));
                search_model.setPost_Image_Isenable(cursor.getString(10));
                arrayList.add(search_model);
            } while (cursor.moveToNext());
        }

        return arrayList;
    }

    /**
     * status "download" marks the post image as downloaded. Any other value clears the mark.
     */
    public void updateImage_Post( String category_id,String post_id, String status) {

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        if (status.equals("download")) {
            contentValues.put("post_image_isdownload", "true");

        } else {
            contentValues.put("post_image_isdownload", "false");
        }

        // Only the download flag changes. The category id and post id pair picks the row.
        int updaterows = sqLiteDatabase.update(POST_IMAGE, contentValues, "categoryimage_id = ?" + " AND " + "post_id" + " =?", new String[]{category_id,post_id});

        sqLiteDatabase.close();
        Log.d("updaterow", "" + updaterows);

    }
}
