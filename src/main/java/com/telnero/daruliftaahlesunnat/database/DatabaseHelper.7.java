package com.telnero.daruliftaahlesunnat.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Search_Model;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * Opens the database bundled with the app's assets. Most reads below take columns by position from
 * SELECT *, so the column order of each table in that asset is part of the contract. Adding or
 * reordering a column silently shifts every mapped field.
 */
public class DatabaseHelper extends SQLiteAssetHelper {

    /**
     * These table names are concatenated straight into the SQL text, so each value must be a valid
     * table name.
     */
    public static String CATEGORY_TABLE = "CATEGORY_TABLE";
    public static String EVENT_MAIN = "EVENT_MAIN";
    public static String EVENT_DETAIL = "EVENT_DETAIL";
    public static String SHORT_MEDIA="SHORT_MEDIA";
    public static String E_BOOKS="E_BOOKS";


    //Search Complete Audio Video
    public ArrayList<Search_Model> serach_completevideo_audio1() {
        ArrayList<Search_Model> listdata = new ArrayList<Search_Model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        // Only rows where both the media and its subcategory are enabled are returned. The "1"
        // flags are bound as arguments rather than written into the SQL.
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where media_is_enable = ? AND sub_cat_is_enable =?",
                new String[]{"1", "1"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Search_Model obj = new Search_Model();
                // Fixed positions in CATEGORY_TABLE. For example, 20 is mapped to the category
                // name and 22 to its Urdu form. A schema change must update every index here.
                obj.setcategoryname(cursor.getString(20));
                obj.setcategoryname_urdu(cursor.getString(22));
                obj.setVieoname(cursor.getString(8));
                obj.setvideo_time(cursor.getString(26));
                obj.setEventid(cursor.getString(21));
                obj.setVieonameUrdu(cursor.getString(23));
                obj.setvideoImage(cursor.getString(25));
                obj.setstatus(cursor.getString(19));

                obj.setAudiourl(cursor.getString(11));
                obj.setVideoisdownlaod(cursor.getString(12));
                // The column is read as an integer and stored as text, so a NULL column becomes
                // "0".
                obj.setFatwa_SubCategory_name_id(String.valueOf(cursor.getInt(1)));
                obj.setVideourl(cursor.getString(9));
                obj.setsubcategory_name(cursor.getString(6));
                obj.setsubcategoryname_urdu(cursor.getString(24));
                obj.setaudio_total_share(cursor.getString(35));
                obj.setaudio_total_size(cursor.getString(36));
                obj.setaudio_total_views(cursor.getString(37));
                obj.setAudio_total_download(cursor.getString(34));
                obj.setvideo_total_downlaod(cursor.getString(30));
                obj.setvideo_total_size(cursor.getString(32));
                obj.setvideo_total_share(cursor.getString(31));
                obj.setvideo_total_view(cursor.getString(33));
                obj.setAudioisdownload(cursor.getString(13));
                obj.setVieonameUrdu(cursor.getString(23));
                obj.setvideo_id(cursor.getString(10));
                obj.setType("completeaudio");
                // Read by name rather than position. The column must exist, because getColumnIndex
                // returns -1 when it does not.
                obj.setAudio_is_fav(cursor.getString(cursor.getColumnIndex("audio_is_favorite")));
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        // Closing the database here is fine because the next call reopens it through
        // getReadableDatabase.
        cursor.close();
        db.close();
        return listdata;
    }

    public ArrayList<Search_Model> event_video() {
        ArrayList<Search_Model> listdata = new ArrayList<Search_Model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        // Only video rows with video enabled are returned. "Video" must match the media type
        // stored by AddEventDetail exactly, including case.
        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_media_type =? AND event_video_isenable =?",
                new String[]{"Video", "1"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Search_Model obj = new Search_Model();
                // The type tag "eventvideo" lets a mixed result list tell event videos apart from
                // other sources.
                obj.setEventid(cursor.getString(1)).
                        setEventmediaid(cursor.getString(2)).setVieoname(cursor.getString(4)).setType("eventvideo").
                        setVideourl(cursor.getString(3)).setvideoImage(cursor.getString(18)).setVideoisdownlaod(cursor.getString(22)).
                        setstatus(cursor.getString(29)).setvideo_time(cursor.getString(26)).
                        setvideo_total_size(cursor.getString(26)).setvideo_total_view(cursor.getString(26)).
                        setvideo_total_share(cursor.getString(25)).setvideo_total_downlaod(cursor.getString(23)).setVieonameUrdu(cursor.getString(5)).
                        setVideo_is_fav(cursor.getString(44));
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return listdata;
    }

    /**
     * mediatype must not be null, because it is both bound into the query and compared below.
     * Audio enablement is always the filter, whatever type is passed.
     */
    public ArrayList<Search_Model> event_audio(String mediatype) {
        ArrayList<Search_Model> listdata = new ArrayList<Search_Model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_media_type =? AND event_audio_isenable =?",
                new String[]{mediatype, "1"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Search_Model obj = new Search_Model();
                // Only the exact string "Audio" takes the audio mapping, which reads status from
                // column 36 and the favourite flag from 45.
                if (mediatype.equals("Audio")) {
                    obj.setEventid(cursor.getString(1)).
                            setvideo_time(cursor.getString(26)).
                            setEventmediaid(cursor.getString(2)).setVideoisdownlaod(cursor.getString(22)).
                            setstatus(cursor.getString(36)).
                            setvideo_total_size(cursor.getString(26)).setvideo_total_view(cursor.getString(26)).
                            setvideo_total_share(cursor.getString(25)).setvideo_total_downlaod(cursor.getString(23)).
                            setVieoname(cursor.getString(6)).setVieonameUrdu(cursor.getString(7)).
                            setAudiourl(cursor.getString(14)).setAudioisdownload(cursor.getString(29)).setType("eventaudio").
                            setAudio_is_fav(cursor.getString(45));
                } else {
                    // Any other type is mapped as a video item tagged "eventvideo", with status
                    // from column 29 and the favourite flag from 44. The audio URL is still
                    // copied.
                    obj.setEventid(cursor.getString(1)).setEventmediaid(cursor.getString(2)).setVideoisdownlaod(cursor.getString(22)).
                            setstatus(cursor.getString(29)).setvideo_total_size(cursor.getString(26)).setvideo_total_view(cursor.getString(26)).
                            setvideo_total_share(cursor.getString(25)).setvideo_total_downlaod(cursor.getString(23)).setVieoname(cursor.getString(6)).
                            setVieonameUrdu(cursor.getString(7)).setType("eventvideo")
                            .setVideo_is_fav(cursor.getString(44)).setAudiourl(cursor.getString(14));
                }
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return listdata;
    }

    public ArrayList<Search_Model> event_pdf() {
        ArrayList<Search_Model> listdata = new ArrayList<Search_Model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        // Returns rows with the PDF flag enabled and media type "Pdf". Only the name, Urdu name
        // and URL are filled.
        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_pdfisenable = ?" +
                "AND event_media_type = ? ", new String[]{"1", "Pdf"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Search_Model obj = new Search_Model();
                obj.setpdfname(cursor.getString(10)).setpdfnameUrdu(cursor.getString(13)).setType("pdf")
                        .setPdfurl(cursor.getString(16));
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return listdata;
    }

    public ArrayList<Search_Model> event_Img() {
        ArrayList<Search_Model> listdata = new ArrayList<Search_Model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        // Filters on the image flag alone, with no media-type condition. Any row with
        // event_image_isenable = 1 is listed.
        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_image_isenable = ?",
                new String[]{"1"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Search_Model obj = new Search_Model();
                obj.setimagename(cursor.getString(11)).setimagenameUrdu(cursor.getString(12)).setType("images")
                        .setImagurl(cursor.getString(17));
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        return listdata;
    }

    public ArrayList<Search_Model> event_books() {
        ArrayList<Search_Model> listdata = new ArrayList<Search_Model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        // SQLite identifiers are case-insensitive, so EVENT_BOOKISENABLE matches the
        // event_bookisenable column written by AddEventDetail. GROUP BY gives one row per distinct
        // book title, with the other columns taken from one row of each group.
        Cursor cursor = db.rawQuery("SELECT * FROM  EVENT_DETAIL where EVENT_BOOKISENABLE  = 1 GROUP BY " +
                "EVENT_DETAIL.event_book_title", null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Search_Model obj = new Search_Model();
                obj.setbookname(cursor.getString(8)).
                        setbooknameUrdu(cursor.getString(9)).setbookurl(cursor.getString(15)).setType("event_books")
                        .setbookisdownload(cursor.getString(41));
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return listdata;
    }

    //short Media
    public ArrayList<Search_Model> search_shortmedia() {
        ArrayList<Search_Model> listdata = new ArrayList<Search_Model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        // Short media rows are kept when media_status is "1". An empty table yields an empty list.
        Cursor cursor = db.rawQuery("SELECT * FROM " + SHORT_MEDIA + " where media_status =?", new String[]{"1"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Search_Model obj = new Search_Model();

                obj.setVieoname(cursor.getString(2));
                obj.setVideourl(cursor.getString(5));
                obj.setVideoisdownlaod(cursor.getString(12));
                obj.setAudiourl(cursor.getString(6));
                obj.setAudioisdownload(cursor.getString(13));
                obj.setVieonameUrdu(cursor.getString(3));
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        return listdata;
    }
    //Search E-Books
    public ArrayList<Search_Model> search_llEbooks() {
        ArrayList<Search_Model> listdata = new ArrayList<Search_Model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + E_BOOKS + " where status = ?", new String[]{"1"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Search_Model obj = new Search_Model();
                // skip books that have neither a name nor an Urdu name
                if (!cursor.getString(2).equals("") || !cursor.getString(3).equals("")) {
                    obj.setbookurl(cursor.getString(7));
                    obj.setbookname(cursor.getString(2));
                    // String.valueOf on a NULL column gives the text "null", not a null reference.
                    // The same applies to the fields below.
                    obj.setbooknameUrdu(String.valueOf(cursor.getString(3)));
                    obj.setBookid(String.valueOf(cursor.getInt(1)));
                    // These columns are looked up by name and must exist in E_BOOKS.
                    obj.setBookcategory(String.valueOf(cursor.getString(cursor.getColumnIndex("book_category_id"))));
                    obj.setBookdescryption(String.valueOf(cursor.getString(cursor.getColumnIndex("book_descryption"))));
                    obj.setFilesize(String.valueOf(cursor.getString(cursor.getColumnIndex("book_size"))));
                    obj.setImagurl(String.valueOf(cursor.getString(cursor.getColumnIndex("ebook_image"))));
                    obj.setType("books");
                    listdata.add(obj);
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return listdata;
    }

    /**
     * Deletes only the EVENT_MAIN row. EVENT_DETAIL rows carrying the same event_id are left in
     * place. Returns the number of rows removed, which is 0 when the id is unknown.
     */
    public int DelEvent(String event_id) {
        SQLiteDatabase sql_obj = this.getWritableDatabase();
        String where = "event_id =?";
        String[] ItemId = new String[]{event_id};
        int rows_num = sql_obj.delete(EVENT_MAIN, where, ItemId);
        sql_obj.close();
        return rows_num;
    }

    /**
     * Insert-or-update keyed on event_id. After this call, at most one row exists for the event as
     * far as this method is concerned.
     */
    public void AddEvent(Event_model obg) {

        SQLiteDatabase sql_qry = this.getWritableDatabase();
        // Check Duplicacy
        Cursor cursor = sql_qry.rawQuery(
                "SELECT * FROM " + EVENT_MAIN + " where event_id = ?",
                new String[]{String.valueOf(obg.getEvent_id())});
        // The cursor is used only for its row count. Zero means no existing row, so the event is
        // inserted; otherwise every matching row is updated.
        if (cursor.getCount() <= 0) {
            ContentValues values = new ContentValues();
            // A non-numeric event id throws NumberFormatException before anything is written.
            values.put("event_id", Integer.parseInt(obg.getEvent_id()));
            values.put("event_title", obg.getEvent_title());
            values.put("event_title_urdu", obg.getEvent_title_urdu());
            values.put("event_img_url", obg.getEvent_imgurl());
            values.put("event_isenable", obg.getEvent_isenable());
            values.put("event_modifieddate", obg.getEvent_modified_date());
            // Android's insert returns -1 on failure instead of throwing, so the log shows -1 in
            // that case.
            long rows = sql_qry.insert(EVENT_MAIN, null, values);
            Log.d("mediarowinserted", "" + rows);
        } else {
            ContentValues values = new ContentValues();
            values.put("event_id", Integer.parseInt(obg.getEvent_id()));
            values.put("event_title", obg.getEvent_title());
            values.put("event_title_urdu", obg.getEvent_title_urdu());
            values.put("event_img_url", obg.getEvent_imgurl());
            values.put("event_isenable", obg.getEvent_isenable());
            values.put("event_modifieddate", obg.getEvent_modified_date());
            int rows = sql_qry.update(EVENT_MAIN, values, "event_id = ?",
                    new String[]{String.valueOf(obg.getEvent_id())});
            Log.d("updaterow", "" + rows);
        }
        sql_qry.close();
    }

    public ArrayList<Event_model> getshortmedia() {
        ArrayList<Event_model> listdata = new ArrayList<Event_model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        // Returns every enabled event from EVENT_MAIN.
        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_MAIN + " where event_isenable =?", new String[]{"1"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Event_model obj = new Event_model();
                // Column 1 is event_id, read as an integer, so "12" round-trips as "12".
                obj.setEventid(String.valueOf(cursor.getInt(1)));
                obj.setEventTitle(cursor.getString(2));

                obj.setEventtitleurdu(cursor.getString(3));
                obj.setEventImag(cursor.getString(4));
                // Column 6 holds the enable flag and 5 the modified date, so the order is opposite
                // to the order of the setters below it.
                obj.setEventisenable(cursor.getString(6));
                obj.setEventModifieddat(cursor.getString(5));
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        return listdata;
    }

    public ArrayList<Event_model> geEventName(String event_id) {
        ArrayList<Event_model> listdata = new ArrayList<Event_model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        // Only the title and Urdu title are filled. The list is empty when no row has this
        // event_id.
        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_MAIN + " where event_id =?",
                new String[]{event_id});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Event_model obj = new Event_model();
                obj.setEventTitle(cursor.getString(2));

                obj.setEventtitleurdu(cursor.getString(3));
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        return listdata;
    }

    /**
     * Rows are keyed by the pair (media id, media type), the same key AddEventDetail uses. The
     * mediatype argument decides which kind of row is removed, whatever the method name says.
     */
    public int DelEventvideo_Detail(String mediaid, String mediatype) {
        SQLiteDatabase sql_obj = this.getWritableDatabase();
        String where = "event_media_id =? AND event_media_type =?";
        String[] ItemId = new String[]{mediaid, mediatype};
        int rows_num = sql_obj.delete(EVENT_DETAIL, where, ItemId);
        sql_obj.close();
        return rows_num;
    }

    /**
     * Same key and behaviour as DelEventvideo_Detail. Returns 0 when nothing matches.
     */
    public int DelEventaudio_Detail(String mediaid, String mediatype) {
        SQLiteDatabase sql_obj = this.getWritableDatabase();
        String where = "event_media_id =? AND event_media_type =?";
        String[] ItemId = new String[]{mediaid, mediatype};
        int rows_num = sql_obj.delete(EVENT_DETAIL, where, ItemId);
        sql_obj.close();
        return rows_num;
    }

    public int DelEventbook_Detail(String mediaid, String mediatype) {
        SQLiteDatabase sql_obj = this.getWritableDatabase();
        String where = "event_media_id =? AND event_media_type =?";
        String[] ItemId = new String[]{mediaid, mediatype};
        int rows_num = sql_obj.delete(EVENT_DETAIL, where, ItemId);
        sql_obj.close();
        return rows_num;
    }

    public int DelEventpdf_Detail(String mediaid, String mediatype) {
        SQLiteDatabase sql_obj = this.getWritableDatabase();
        String where = "event_media_id =? AND event_media_type =?";
        String[] ItemId = new String[]{mediaid, mediatype};
        int rows_num = sql_obj.delete(EVENT_DETAIL, where, ItemId);
        sql_obj.close();
        return rows_num;
    }

    public int DelEventimage_Detail(String mediaid, String mediatype) {
        SQLiteDatabase sql_obj = this.getWritableDatabase();
        String where = "event_media_id =? AND event_media_type =?";
        String[] ItemId = new String[]{mediaid, mediatype};
        int rows_num = sql_obj.delete(EVENT_DETAIL, where, ItemId);
        sql_obj.close();
        return rows_num;
    }

    /**
     * Insert-or-update keyed on (event_media_id, event_media_type). The same media id can
     * therefore exist once per media type.
     */
    public void AddEventDetail(Event_model obg) {
        SQLiteDatabase sql_qry = this.getWritableDatabase();
        // Check Duplicacy
        Cursor cursor = sql_qry.rawQuery(
                "SELECT * FROM " + EVENT_DETAIL + " where event_media_id = ? AND event_media_type =?",
                new String[]{String.valueOf(obg.getEvent_mediaid()), obg.getEventMediaType()});
        // Zero matches inserts a full row; otherwise the matching rows are overwritten.
        if (cursor.getCount() <= 0) {
            ContentValues values = new ContentValues();
            // The event id must parse as an integer, or NumberFormatException is thrown before the
            // write.
            values.put("event_id", Integer.parseInt(obg.getEvent_id()));
            values.put("event_media_id", obg.getEvent_mediaid());
            values.put("event_video_url", obg.getEvent_videourl());
            values.put("event_video_title", obg.getEvent_videoTitle());
            values.put("event_video_title_urdu", obg.getEvent_videotitle_urdu());
            values.put("event_audio_title", obg.getEvent_audiotitle());
            values.put("event_audio_title_urdu", obg.getEvent_audiotitle_urdu());
            values.put("event_audio_url", obg.getEvent_audiourl());
            values.put("event_book_url", obg.getEvent_bookurl());
            values.put("event_book_title", obg.getEvent_booktitle());
            values.put("event_book_title_urdu", obg.getEvent_booktitle_urdu());
            values.put("event_pdf_url", obg.getEvent_pdfurl());
            values.put("event_pdf_title", obg.getPdftitle());
            values.put("event_pdf_title_urdu", obg.getPdftitle_urdu());
            values.put("event_mediaimg_url", obg.getEvent_imgurl());
            values.put("event_audioimage", obg.getEvent_Audioimage());
            values.put("event_videoimage", obg.getEvent_videoimage());
            values.put("event_bookimage", obg.getEvent_book_image());
            values.put("event_pdfimage", obg.getPdftitle_iamge());
            values.put("event_midaimg_title", obg.getEventimgtitle());
            values.put("event_mediaimg_title_urdu", obg.getEventimgtitle_urdu());
            values.put("event_media_isenable", obg.getEvent_mediaisenable());
            values.put("created_date", obg.getCreated_date());
            values.put("event_video_totaldownload", obg.getEventVideos_totaldownload());
            values.put("event_videototal_share", obg.getEventVideo_tatalshare());
            values.put("event_videototal_views", obg.getEventVideo_totalviews());
            values.put("event_video_size", obg.getEventvideo_size());
            values.put("event_video_duration", obg.getEventvideo_duration());
            values.put("event_video_isenable", obg.getEventvideo_isenable());
            values.put("event_audio_totaldownload", obg.getEventaudio_totaldownload());
            values.put("event_audio_share", obg.getEventaudio_totalshare());
            values.put("event_audio_totalview", obg.getEventaudio_totalview());
            values.put("event_audio_duration", obg.getEventaudio_duration());
            values.put("event_audio_size", obg.getEventaudio_size());
            values.put("event_audio_isenable", obg.getEventaudio_isenable());
            values.put("event_bookisenable", obg.getEvent_bookisenable());
            values.put("event_pdfisenable", obg.getEvent_pdfisenable());
            values.put("event_image_isenable", obg.getEventimage_isenable());
            values.put("event_media_type", obg.getEventMediaType());
            values.put("whats_new", obg.getWhatsnew());
            // getEventMediaType must not be null here. A new Video row starts with its favourite
            // and video-download flags set to "False", while the audio-download flag comes from
            // the model.
            if (obg.getEventMediaType().equals("Video")) {
                values.put("video_is_favorite", "False");
                values.put("event_videodownoad", "False");
                values.put("event_audio_isdownload", obg.getEventaudio_isdownload());

            }
            // Mirror of the Video case: a new Audio row starts with its favourite and
            // audio-download flags set to "False". Other media types get none of these flags.
            if (obg.getEventMediaType().equals("Audio")) {
                values.put("audio_is_favorite", "False");
                values.put("event_videodownoad", obg.getEventVideo_isdownload());
                values.put("event_audio_isdownload", "False");
            }

            long rows = sql_qry.insert(EVENT_DETAIL, null, values);
            sql_qry.close();
            Log.d("mediarowinserted", "" + rows);
        } else {

            // The update leaves the favourite and download flag columns untouched. A re-sync of
            // the same media therefore keeps the values stored at insert time or set elsewhere.
            ContentValues values = new ContentValues();
            values.put("event_id", Integer.parseInt(obg.getEvent_id()));
            values.put("event_media_id", obg.getEvent_mediaid());
            values.put("event_video_url", obg.getEvent_videourl());
            values.put("event_video_title", obg.getEvent_videoTitle());
            values.put("event_video_title_urdu", obg.getEvent_videotitle_urdu());
            values.put("event_audio_title", obg.getEvent_audiotitle());
            values.put("event_audio_title_urdu", obg.getEvent_audiotitle_urdu());
            values.put("event_audio_url", obg.getEvent_audiourl());
            values.put("event_book_url", obg.getEvent_bookurl());
            values.put("event_book_title", obg.getEvent_booktitle());
            values.put("event_book_title_urdu", obg.getEvent_booktitle_urdu());
            values.put("event_pdf_url", obg.getEvent_pdfurl());
            values.put("event_pdf_title", obg.getPdftitle());
            values.put("created_date", obg.getCreated_date());
            values.put("event_pdf_title_urdu", obg.getPdftitle_urdu());
            values.put("event_mediaimg_url", obg.getEvent_imgurl());
            values.put("event_audioimage", obg.getEvent_Audioimage());
            values.put("event_videoimage", obg.getEvent_videoimage());
            values.put("event_bookimage", obg.getEvent_book_image());
            values.put("event_pdfimage", obg.getPdftitle_iamge());
            values.put("event_midaimg_title", obg.getEventimgtitle());
            values.put("event_mediaimg_title_urdu", obg.getEventimgtitle_urdu());
            values.put("event_media_isenable", obg.getEvent_mediaisenable());
            values.put("event_video_totaldownload", obg.getEventVideos_totaldownload());
            values.put("event_videototal_share", obg.getEventVideo_tatalshare());
            values.put("event_videototal_views", obg.getEventVideo_totalviews());
            values.put("event_video_size", obg.getEventvideo_size());
            values.put("event_video_duration", obg.getEventvideo_duration());
            values.put("event_video_isenable", obg.getEventvideo_isenable());
            values.put("event_audio_totaldownload", obg.getEventaudio_totaldownload());
            values.put("event_audio_share", obg.getEventaudio_totalshare());
            values.put("event_audio_totalview", obg.getEventaudio_totalview());
            values.put("event_audio_duration", obg.getEventaudio_duration());
            values.put("event_audio_size", obg.getEventaudio_size());
            values.put("event_audio_isenable", obg.getEventaudio_isenable());
            values.put("event_bookisenable", obg.getEvent_bookisenable());
            values.put("event_pdfisenable", obg.getEvent_pdfisenable());
            values.put("event_image_isenable", obg.getEventimage_isenable());
            values.put("event_media_type", obg.getEventMediaType());
            values.put("whats_new", obg.getWhatsnew());
            // Returns the number of rows changed, which is normally 1 because the row was found
            // just above.
            int rows = sql_qry.update(EVENT_DETAIL, values,
                    "event_media_id = ? AND event_media_type =?", new String[]{
                            String.valueOf(obg.getEvent_mediaid()), obg.getEventMediaType()});
            sql_qry.close();
            Log.d("updaterow", "" + rows);
        }

    }
}
