package com.telnero.daruliftaahlesunnat.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Image_For_Post_Model;

import java.util.ArrayList;

/**
 * SQLite helper for the event, post-image and category tables. Flags are stored as text, not as
 * integers or booleans, so every query and update must use the exact spelling and case the table
 * holds. SQLite's default = comparison is case-sensitive, so "True" and "true" never match each
 * other.
 */
public class Database extends SQLiteOpenHelper {

    /**
     * Table names are joined straight into SQL strings, so they must match the names of the
     * created tables exactly.
     */
    private static String CATEGORY_TABLE = "CATEGORY_TABLE";
    private static String EVENT_DETAIL = "EVENT_DETAIL";
    private static String POST_IMAGE = "POST_IMAGE";

    /**
     * Deletes every EVENT_DETAIL row whose event_pdf_title equals title, so rows sharing a title
     * all go. Returns the number of rows removed, 0 when none match.
     */
    public int DeleteEvent_PDF(String title) {
        SQLiteDatabase deleterow = this.getWritableDatabase();
        int deletefrom_category_favorite = deleterow.delete(EVENT_DETAIL, "event_pdf_title =?", new String[]{title});
        deleterow.close();
        return deletefrom_category_favorite;
    }

    /**
     * Lists event PDFs marked downloaded, matching lowercase "true" and media type "Pdf" exactly.
     * Returns an empty list when nothing matches.
     */
    public ArrayList<Ebook_model> getalldownlaodEventPdf() {
        ArrayList<Ebook_model> persons = new ArrayList<Ebook_model>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + EVENT_DETAIL + " where event_pdf_isdownload = ? AND event_media_type =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"true", "Pdf"});
        // moveToFirst is false on an empty result, so the loop is skipped and the list stays
        // empty.
        if (cursor.moveToFirst()) {
            do {
                Ebook_model class_object = new Ebook_model();

                // Columns are read by position from SELECT *, so these indices follow
                // EVENT_DETAIL's column order. Adding or reordering table columns shifts every one
                // of them.
                class_object.setEbooknameurdu(cursor.getString(13));
                class_object.setEbookurl(cursor.getString(16));
                class_object.setIsdownload(cursor.getString(6));
                class_object.setEbookname(cursor.getString(10));
                class_object.setStatus(cursor.getString(42));
                // The type tag lets callers tell these apart from "Event_image" and
                // "Image_for_post" entries, which reuse the same model.
                class_object.setType("eventlib");
                class_object.setEbookimageurl(cursor.getString(21));
                persons.add(class_object);
            } while (cursor.moveToNext());
        }

        cursor.close();

        db.close();
        return persons;

    }

    /**
     * Marks PDF rows by title: id is matched against event_pdf_title, and every row with that
     * title is updated. "download" stores "true" and any other value stores "false". A null
     * extinsert throws NullPointerException before any write.
     */
    public void updateEventPdf(String id, String extinsert) {

        SQLiteDatabase db = this.getWritableDatabase();


        //create object for ContentValues class and set the value
        ContentValues values = new ContentValues();
        if (extinsert.equals("download")) {
            values.put("event_pdf_isdownload", "true");
        } else {
            values.put("event_pdf_isdownload", "false");
        }
        //update rows
        int updaterow = db.update(EVENT_DETAIL, values, "event_pdf_title = ?", new String[]{String.valueOf(id)});
        // The affected row count is only logged, so callers cannot tell whether any row matched.
        Log.d("updaterow", String.valueOf(updaterow));


    }

    /**
     * Same as the PDF list but for books, filtered on event_book_isdownload and media type "Book".
     * Book title and URL columns sit at other positions, hence the different indices.
     */
    public ArrayList<Ebook_model> getalldownlaodEventEbooks() {
        ArrayList<Ebook_model> persons = new ArrayList<Ebook_model>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + EVENT_DETAIL + " where event_book_isdownload = ? AND event_media_type =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"true", "Book"});
        if (cursor.moveToFirst()) {
            do {
                Ebook_model class_object = new Ebook_model();

                class_object.setEbooknameurdu(cursor.getString(9));
                class_object.setEbookurl(cursor.getString(15));
                class_object.setIsdownload(cursor.getString(6));
                class_object.setEbookname(cursor.getString(8));
                class_object.setStatus(cursor.getString(41));
                class_object.setEbookimageurl(cursor.getString(20));
                class_object.setType("eventlib");
                persons.add(class_object);
            } while (cursor.moveToNext());
        }

        cursor.close();

        db.close();
        return persons;

    }

    /**
     * Lists downloaded event images, filtered on event_image_isdownload and media type "Image".
     */
    public ArrayList<Ebook_model> getalldownlaodEventImages() {
        ArrayList<Ebook_model> persons = new ArrayList<Ebook_model>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + EVENT_DETAIL + " where event_image_isdownload = ? AND event_media_type =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"true", "Image"});
        if (cursor.moveToFirst()) {
            do {
                Ebook_model class_object = new Ebook_model();

                class_object.setEbooknameurdu(cursor.getString(12));
                class_object.setEbookurl(cursor.getString(17));
                class_object.setIsdownload(cursor.getString(43));
                class_object.setEbookname(cursor.getString(11));
                class_object.setStatus(cursor.getString(39));
                // Column 17 feeds both the URL and the preview image, so the image serves as its
                // own thumbnail.
                class_object.setEbookimageurl(cursor.getString(17));
                class_object.setType("Event_image");
                persons.add(class_object);
            } while (cursor.moveToNext());
        }

        cursor.close();

        db.close();
        return persons;

    }

    /**
     * id is matched against event_midaimg_title, spelled as the table column is. Changing the
     * spelling here alone would match no column. "download" stores "true" and anything else stores
     * "false".
     */
    public void updateEvent_Image(String id, String extinsert) {
        // update row
        SQLiteDatabase db = this.getWritableDatabase();
        //create object for ContentValues class and set the value
        ContentValues values = new ContentValues();
        if (extinsert.equals("download")) {
            values.put("event_image_isdownload", "true");
        } else {
            values.put("event_image_isdownload", "false");
        }
        //update rows
        int updaterow = db.update(EVENT_DETAIL, values, "event_midaimg_title = ?", new String[]{String.valueOf(id)});
        db.close();
        Log.d("updaterow", String.valueOf(updaterow));

    }

    /**
     * Returns a row if either its video or its audio download flag holds "True". These columns use
     * capitalized "True"/"False", as AddEventDetail writes them, unlike the lowercase PDF, book
     * and image flags.
     */
    public ArrayList<Event_model> getDownloadedeventmedia() {
        ArrayList<Event_model> persons = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // event_videodownoad must keep the table's spelling for the filter to work.
        String selectQuery = "SELECT * FROM " + EVENT_DETAIL + " where event_videodownoad = ? OR event_audio_isdownload =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"True", "True"});
        if (cursor.moveToFirst()) {
            do {
                Event_model class_object = new Event_model();
                // Each setter returns the model, which allows the chain. Indices are EVENT_DETAIL
                // column positions.
                class_object.setEventid(cursor.getString(1))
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
                persons.add(class_object);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return persons;
    }

    /**
     * Insert-or-update keyed on the pair (categoryimage_id, post_id). Returns 1 when it takes the
     * insert path and 0 when it updates existing rows.
     */
    public int Add_Images_Post(Image_For_Post_Model getparam) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + POST_IMAGE + " where categoryimage_id = ? AND post_id =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{getparam.getCategory_Imageid(), getparam.getPost_Image_Id()});
        int cursorcount = cursor.getCount();
        if (cursorcount <= 0) {

            ContentValues cv = new ContentValues();
            cv.put("categoryimage_id", getparam.getCategory_Imageid());
            cv.put("categoryimage_name", getparam.getCategory_Image_Title());
            cv.put("categoryimage_name_urdu", getparam.getCategory_Image_Title_Urdu());
            cv.put("categoryimage_isenable", getparam.getCategory_Isenable());
            cv.put("post_id", getparam.getPost_Image_Id());
            cv.put("post_image_title", getparam.getPost_Image_Title());
            cv.put("post_image_title_urdu", getparam.getPost_Image_Title_Urdu());
            cv.put("post_image_url", getparam.getPost_Image_Url());
            // New rows start as not downloaded. The update branch below leaves
            // post_image_isdownload out, so refreshing post data keeps a row's downloaded state.
            cv.put("post_image_isdownload", "false");
            cv.put("post_isenable", getparam.getPost_Image_Isenable());
            long rowinserted = db.insert(POST_IMAGE, null, cv);
            Log.d("mediarowinserted", String.valueOf(rowinserted));
            db.close();
            return 1;

        } else {
            ContentValues cv = new ContentValues();
            cv.put("categoryimage_id", getparam.getCategory_Imageid());
            cv.put("categoryimage_name", getparam.getCategory_Image_Title());
            cv.put("categoryimage_name_urdu", getparam.getCategory_Image_Title_Urdu());
            cv.put("categoryimage_isenable", getparam.getCategory_Isenable());
            cv.put("post_id", getparam.getPost_Image_Id());
            cv.put("post_image_title", getparam.getPost_Image_Title());
            cv.put("post_image_title_urdu", getparam.getPost_Image_Title_Urdu());
            cv.put("post_image_url", getparam.getPost_Image_Url());
            cv.put("post_isenable", getparam.getPost_Image_Isenable());
            // Every row sharing the pair is updated, so duplicates all receive the same values.
            int updaterow = db.update(POST_IMAGE, cv, "categoryimage_id = ? AND post_id =?", new String[]{getparam.getCategory_Imageid(), getparam.getPost_Image_Id()});
            Log.d("updaterow", String.valueOf(updaterow));
            db.close();
            return 0;
        }

    }

    /**
     * With exists "Image" only the one post image is removed. Any other value removes every post
     * image in that category. Returns the number of rows deleted.
     */
    public int DeletepostImage(Image_For_Post_Model category, String exists) {
        SQLiteDatabase deleterow = this.getWritableDatabase();
        int deletefrom_category_favorite;
        if (exists.equals("Image")) {
            deletefrom_category_favorite = deleterow.delete(POST_IMAGE, "categoryimage_id =? AND post_id =?", new String[]{category.getCategory_Imageid(), category.getPost_Image_Id()});
        } else {
            deletefrom_category_favorite = deleterow.delete(POST_IMAGE, "categoryimage_id =?", new String[]{category.getCategory_Imageid()});
        }
        deleterow.close();
        return deletefrom_category_favorite;
    }

    /**
     * Lists downloaded post images as Ebook_model entries: post_id goes into the ebook id and the
     * category id is kept alongside.
     */
    public ArrayList<Ebook_model> getallDownloadImageforpost() {
        ArrayList<Ebook_model> persons = new ArrayList<Ebook_model>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + POST_IMAGE + " where post_image_isdownload = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"true"});
        if (cursor.moveToFirst()) {
            do {
                Ebook_model class_object = new Ebook_model();
                class_object.setEbookname(cursor.getString(7));
                class_object.setCategoryid(cursor.getString(1));
                class_object.setEbooknameurdu(cursor.getString(8));
                class_object.setEbookimageurl(cursor.getString(6));
                class_object.setIsdownload(cursor.getString(9));
                class_object.setStatus(cursor.getString(10));
                class_object.setEbookid(cursor.getString(5));
                class_object.setType("Image_for_post");

                persons.add(class_object);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return persons;
    }

    /**
     * An empty category_id returns every row whose category is enabled, whatever post_isenable
     * holds. Otherwise the category must match and both the category and the post must be enabled.
     * Enabled flags are compared as the text "1". A null category_id throws NullPointerException.
     */
    public ArrayList<Image_For_Post_Model> getallImageforpost(String category_id) {
        ArrayList<Image_For_Post_Model> persons = new ArrayList<Image_For_Post_Model>(); // create arrayList
        SQLiteDatabase db = this.getReadableDatabase();//get database in a variable to fetch data
        String selectQuery;
        Cursor cursor;
        if (category_id.equals("")) {
            selectQuery = "SELECT * FROM " + POST_IMAGE + " where categoryimage_isenable = ?";
            cursor = db.rawQuery(selectQuery, new String[]{"1"});
        } else {
            selectQuery = "SELECT * FROM " + POST_IMAGE + " where categoryimage_isenable = ? AND categoryimage_id =? AND post_isenable =?";
            cursor = db.rawQuery(selectQuery, new String[]{"1", category_id, "1"});
        }

        if (cursor.moveToFirst()) // check whether the cursor can move to the first row
        {
            do {
                Image_For_Post_Model class_object = new Image_For_Post_Model();//create an object of the class
                // The category id is read through getInt and turned back into text, so it comes
                // back in plain integer form.
                class_object.setCategory_Imageid(String.valueOf(cursor.getInt(1)));
                class_object.setCateogry_Imagetitle_Urdu(cursor.getString(3));
                class_object.setCateogry_Imagetitle(cursor.getString(2));
                class_object.setCategory_Isenable(cursor.getString(4));
                class_object.setpostImage_Id(cursor.getString(5));
                class_object.setPost_Image_Title(cursor.getString(7));
                class_object.setPost_Image_Title_Urdu(cursor.getString(8));
                class_object.setPost_Image_Url(cursor.getString(6));
                class_object.setPost_Image_Isdownload(cursor.getString(9));
                class_object.setPost_Image_Isenable(cursor.getString(10));
                persons.add(class_object);//add the object to the list which is returned
            } while (cursor.moveToNext());

        }
        cursor.close();
        db.close();
        return persons;
    }

    /**
     * Sets the downloaded flag of one post image, found by category and post id. "download" stores
     * "true" and any other value stores "false".
     */
    public void updateImage_Post(String category_id, String postid, String extinsert) {

        SQLiteDatabase db = this.getWritableDatabase();

        //create object for ContentValues class and set the value
        ContentValues values = new ContentValues();
        if (extinsert.equals("download")) {
            values.put("post_image_isdownload", "true");
        } else {
            values.put("post_image_isdownload", "false");
        }

        //update rows
        int updaterow = db.update(POST_IMAGE, values, "categoryimage_id = ? AND post_id =?", new String[]{category_id, postid});
        db.close();
        Log.d("updaterow", String.valueOf(updaterow));

    }

    /**
     * Sets a favorite flag in CATEGORY_TABLE for every row with this media_id. cursortype "Audio"
     * selects audio_is_favorite and any other value selects video_is_favorite. Only the lowercase
     * "true" counts as favorite, and the stored value is capitalized "True"/"False". Returns the
     * number of rows updated.
     */
    public int updatecomplete_media_isfavorite(String mediaid, String cursortype, String favorite) {
        SQLiteDatabase db = this.getReadableDatabase();
        //create object for ContentValues class and set the value
        ContentValues values = new ContentValues();

        if (favorite.equals("true")) {
            if (cursortype.equals("Audio")) {
                values.put("audio_is_favorite", "True");
            } else {
                values.put("video_is_favorite", "True");
            }

        } else {
            if (cursortype.equals("Audio")) {
                values.put("audio_is_favorite", "False");
            } else {
                values.put("video_is_favorite", "False");
            }

        }
        int updaterow = db.update(CATEGORY_TABLE, values, "media_id = ?", new String[]{mediaid});
        Log.d("updaterow", String.valueOf(updaterow));
        db.close();
        return updaterow;
    }

    /**
     * Insert-or-update keyed on (event_media_id, event_media_type), so the same media id can hold
     * one row per media type.
     */
    public void AddEventDetail(Event_model data) {
        SQLiteDatabase events_sqlite_db = this.getWritableDatabase();
        // event_mediaid ,  event_media_type
        String selectQuery = "SELECT * FROM " + EVENT_DETAIL + " where event_media_id = ? AND event_media_type =?";
        Cursor cursor = events_sqlite_db.rawQuery(selectQuery,
                new String[]{
                        String.valueOf(data.getEvent_mediaid()),
                        data.getEventMediaType()
                }
        );
        int cursorcount = cursor.getCount();
        if (cursorcount <= 0) {

            ContentValues cv = new ContentValues();
            // parseInt throws NumberFormatException on a non-numeric event id, before anything is
            // written.
            cv.put("event_id", Integer.parseInt(data.getEvent_id()));
            cv.put("event_media_id", data.getEvent_mediaid());

            cv.put("event_video_url", data.getEvent_videourl());
            cv.put("event_video_title", data.getEvent_videoTitle());
            cv.put("event_video_title_urdu", data.getEvent_videotitle_urdu());

            cv.put("event_audio_title", data.getEvent_audiotitle());
            cv.put("event_audio_title_urdu", data.getEvent_audiotitle_urdu());
            cv.put("event_audio_url", data.getEvent_audiourl());

            cv.put("event_book_url", data.getEvent_bookurl());
            cv.put("event_book_title", data.getEvent_booktitle());
            cv.put("event_book_title_urdu", data.getEvent_booktitle_urdu());

            cv.put("event_pdf_url", data.getEvent_pdfurl());
            cv.put("event_pdf_title", data.getPdftitle());
            cv.put("event_pdf_title_urdu", data.getPdftitle_urdu());

            cv.put("event_mediaimg_url", data.getEvent_imgurl());
            cv.put("event_audioimage", data.getEvent_Audioimage());
            cv.put("event_videoimage", data.getEvent_videoimage());
            cv.put("event_bookimage", data.getEvent_book_image());
            cv.put("event_pdfimage", data.getPdftitle_iamge());

            cv.put("event_midaimg_title", data.getEventimgtitle());
            cv.put("event_mediaimg_title_urdu", data.getEventimgtitle_urdu());
            cv.put("event_media_isenable", data.getEvent_mediaisenable());
            cv.put("created_date", data.getCreated_date());

            cv.put("event_video_totaldownload", data.getEventVideos_totaldownload());
            cv.put("event_videototal_share", data.getEventVideo_tatalshare());
            cv.put("event_videototal_views", data.getEventVideo_totalviews());
            cv.put("event_video_size", data.getEventvideo_size());
            cv.put("event_video_duration", data.getEventvideo_duration());
            cv.put("event_video_isenable", data.getEventvideo_isenable());
            cv.put("event_audio_totaldownload", data.getEventaudio_totaldownload());
            cv.put("event_audio_share", data.getEventaudio_totalshare());
            cv.put("event_audio_totalview", data.getEventaudio_totalview());
            cv.put("event_audio_duration", data.getEventaudio_duration());
            cv.put("event_audio_size", data.getEventaudio_size());
            cv.put("event_audio_isenable", data.getEventaudio_isenable());


            cv.put("event_bookisenable", data.getEvent_bookisenable());
            cv.put("event_pdfisenable", data.getEvent_pdfisenable());

            cv.put("event_image_isenable", data.getEventimage_isenable());
            cv.put("event_media_type", data.getEventMediaType());
            cv.put("whats_new", data.getWhatsnew());
            // New Video rows start with video favorite and video download at "False", and take the
            // audio download flag from data. Audio rows do the reverse. Other media types set none
            // of these columns, so those keep the table's defaults.
            if (data.getEventMediaType().equals("Video")) {
                cv.put("video_is_favorite", "False");
                cv.put("event_videodownoad", "False");
                cv.put("event_audio_isdownload", data.getEventaudio_isdownload());

            }
            if (data.getEventMediaType().equals("Audio")) {
                cv.put("audio_is_favorite", "False");
                cv.put("event_videodownoad", data.getEventVideo_isdownload());
                cv.put("event_audio_isdownload", "False");
            }
            long rowinserted = events_sqlite_db.insert(EVENT_DETAIL, null, cv);
            events_sqlite_db.close();
            Log.d("mediarowinserted", String.valueOf(rowinserted));
        } else {
            // The update branch leaves out the favorite and download flags, so refreshing event
            // data keeps what the user has favorited or downloaded.
            ContentValues cv = new ContentValues();
            cv.put("event_id", Integer.parseInt(data.getEvent_id()));
            cv.put("event_media_id", data.getEvent_mediaid());
            cv.put("event_video_url", data.getEvent_videourl());
            cv.put("event_video_title", data.getEvent_videoTitle());
            cv.put("event_video_title_urdu", data.getEvent_videotitle_urdu());
            cv.put("event_audio_title", data.getEvent_audiotitle());
            cv.put("event_audio_title_urdu", data.getEvent_audiotitle_urdu());
            cv.put("event_audio_url", data.getEvent_audiourl());
            cv.put("event_book_url", data.getEvent_bookurl());
            cv.put("event_book_title", data.getEvent_booktitle());
            cv.put("event_book_title_urdu", data.getEvent_booktitle_urdu());
            cv.put("event_pdf_url", data.getEvent_pdfurl());
            cv.put("event_pdf_title", data.getPdftitle());
            cv.put("created_date", data.getCreated_date());

            cv.put("event_pdf_title_urdu", data.getPdftitle_urdu());
            cv.put("event_mediaimg_url", data.getEvent_imgurl());
            cv.put("event_audioimage", data.getEvent_Audioimage());
            cv.put("event_videoimage", data.getEvent_videoimage());
            cv.put("event_bookimage", data.getEvent_book_image());
            cv.put("event_pdfimage", data.getPdftitle_iamge());
            cv.put("event_midaimg_title", data.getEventimgtitle());
            cv.put("event_mediaimg_title_urdu", data.getEventimgtitle_urdu());
            cv.put("event_media_isenable", data.getEvent_mediaisenable());


            cv.put("event_video_totaldownload", data.getEventVideos_totaldownload());
            cv.put("event_videototal_share", data.getEventVideo_tatalshare());
            cv.put("event_videototal_views", data.getEventVideo_totalviews());
            cv.put("event_video_size", data.getEventvideo_size());
            cv.put("event_video_duration", data.getEventvideo_duration());
            cv.put("event_video_isenable", data.getEventvideo_isenable());
            cv.put("event_audio_totaldownload", data.getEventaudio_totaldownload());
            cv.put("event_audio_share", data.getEventaudio_totalshare());
            cv.put("event_audio_totalview", data.getEventaudio_totalview());
            cv.put("event_audio_duration", data.getEventaudio_duration());
            cv.put("event_audio_size", data.getEventaudio_size());
            cv.put("event_audio_isenable", data.getEventaudio_isenable());

            cv.put("event_bookisenable", data.getEvent_bookisenable());
            cv.put("event_pdfisenable", data.getEvent_pdfisenable());

            cv.put("event_image_isenable", data.getEventimage_isenable());
            cv.put("event_media_type", data.getEventMediaType());
            cv.put("whats_new", data.getWhatsnew());

            int updaterow = events_sqlite_db.update(EVENT_DETAIL, cv, "event_media_id = ? AND event_media_type =?", new String[]{
                    String.valueOf(data.getEvent_mediaid()),
                    data.getEventMediaType()
            });
            events_sqlite_db.close();
            Log.d("updaterow", String.valueOf(updaterow));
        }
    }





}
