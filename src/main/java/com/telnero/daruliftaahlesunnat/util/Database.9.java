package com.telnero.daruliftaahlesunnat.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Search_Model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;

import java.util.ArrayList;

/**
 * Helper over the download, event and e-book tables. Each method opens its own database handle and
 * runs one query or write. Most methods close the handle before returning, so callers must not
 * keep a handle across calls.
 */
public class Database extends SQLiteOpenHelper {

    /**
     * Table names are joined into the SQL text because placeholders can bind only values, not
     * identifiers. Every user value goes through a "?" argument instead.
     */
    private static String MEDIA_TABLE = "DOWNLOAD_TABLE";
    private static String EVENT_DETAIL = "EVENT_DETAIL";
    private static String EVENT_MAIN = "EVENT_MAIN";
    private static String E_BOOKS = "E_BOOKS";



    /**
     * Lists every e-book whose status is 1 as a search result tagged "books". Returns an empty
     * list when nothing matches.
     */
    public ArrayList<Search_Model> search_llEbooks() {

        ArrayList<Search_Model> search = new ArrayList<Search_Model>();
        Search_Model obiect_seach = null;

        SQLiteDatabase db = this.getReadableDatabase();

        String SELECT_Query = "SELECT * FROM " + E_BOOKS + " where status = ?";
        Cursor cursor = db.rawQuery(SELECT_Query, new String[]{"1"});

        if (cursor.moveToFirst()) {
            do {


                obiect_seach = new Search_Model();



                // A book is kept when either its English name (column 2) or its Urdu name (column
                // 3) is non-empty. Column 2 must not be null because equals is called on it.
                // Column 3 is checked only when column 2 is empty.
                if (!cursor.getString(2).equals("") || !cursor.getString(3).equals("")){

                    // Columns 1, 2, 3 and 7 are read by position, so they depend on the E_BOOKS
                    // column order. The remaining fields are looked up by name and survive
                    // reordering.
                    obiect_seach.setbookurl(cursor.getString(7));

                    obiect_seach.setbookname(cursor.getString(2));
                    obiect_seach.setbooknameUrdu(String.valueOf(cursor.getString(3)));
                    obiect_seach.setBookid(String.valueOf(cursor.getInt(1)));
                    obiect_seach.setBookcategory(String.valueOf(cursor.getString(cursor.getColumnIndex("book_category_id"))));
                    obiect_seach.setBookdescryption(String.valueOf(cursor.getString(cursor.getColumnIndex("book_descryption"))));
                    obiect_seach.setFilesize(String.valueOf(cursor.getString(cursor.getColumnIndex("book_size"))));
                    obiect_seach.setImagurl(String.valueOf(cursor.getString(cursor.getColumnIndex("ebook_image"))));
                    obiect_seach.setType("books");



                    search.add(obiect_seach);
                }

            }


            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return search;
    }


    /**
     * Returns the number of rows removed, which is 0 when no event has that id.
     */
    public int DelEvent(String id) {
        int from_n_rows = 0;
        String selection = "event_id =?";
        SQLiteDatabase db = this.getWritableDatabase();

        from_n_rows = db.delete(EVENT_MAIN, selection, new String[]{id});


        db.close();
        return from_n_rows;

    }

    /**
     * Inserts the event when no row has its event_id and otherwise overwrites that row, so
     * repeated calls never create duplicates.
     */
    public void AddEvent(Event_model model){

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_MAIN + " where event_id = ?",
                new String[]{String.valueOf(model.getEvent_id())});



        // Only the row count is checked; the cursor is never moved. A count of zero means the
        // event is new.
        if (!(cursor.getCount() > 0)) {

            ContentValues values = new ContentValues();

            // getEvent_id must hold a decimal integer, or parseInt throws NumberFormatException
            // before anything is written.
            values.put("event_id", Integer.parseInt(model.getEvent_id()));
            values.put("event_title", model.getEvent_title());
            values.put("event_title_urdu", model.getEvent_title_urdu());
            values.put("event_img_url", model.getEvent_imgurl());
            values.put("event_isenable", model.getEvent_isenable());
            values.put("event_modifieddate", model.getEvent_modified_date());



            long id = db.insert(EVENT_MAIN, null, values);
            Log.d("mediarowinserted", "" + id);



        }else{


            ContentValues values = new ContentValues();
            values.put("event_id", Integer.parseInt(model.getEvent_id()));
            values.put("event_title", model.getEvent_title());
            values.put("event_title_urdu", model.getEvent_title_urdu());
            values.put("event_img_url", model.getEvent_imgurl());
            values.put("event_isenable", model.getEvent_isenable());
            values.put("event_modifieddate", model.getEvent_modified_date());

            int count = db.update(EVENT_MAIN, values, "event_id = ?",                new String[]{String.valueOf(model.getEvent_id())});

            Log.d("updaterow", "" + count);


        }
        db.close();

    }

    /**
     * Returns the enabled events (event_isenable = 1). Fields are read by position: 1 id, 2 title,
     * 3 Urdu title, 4 image, 5 modified date, 6 enabled flag.
     */
    public ArrayList<Event_model> getshortmedia() {
        ArrayList<Event_model> models = new ArrayList<Event_model>();
        Event_model model;

        SQLiteDatabase db = this.getReadableDatabase();
        String SELECT_Query = "SELECT * FROM " + EVENT_MAIN + " where event_isenable =?";

        Cursor cursor = db.rawQuery(SELECT_Query, new String[]{"1"});

        if (cursor.moveToFirst()) {
            do {

                model = new Event_model();

                model.setEventid(String.valueOf(cursor.getInt(1)));
                model.setEventTitle(cursor.getString(2));
                model.setEventtitleurdu(cursor.getString(3));
                model.setEventImag(cursor.getString(4));
                model.setEventisenable(cursor.getString(6));
                model.setEventModifieddat(cursor.getString(5));
                models.add(model);

            }
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return models;
    }

    /**
     * Only the two title fields are filled. The list is empty when the id is unknown.
     */
    public ArrayList<Event_model> geEventName(String event_id) {
        ArrayList<Event_model> models = new ArrayList<Event_model>();
        Event_model model;

        SQLiteDatabase db = this.getReadableDatabase();

        String SELECT_Query = "SELECT * FROM " + EVENT_MAIN + " where event_id =?";

        Cursor cursor = db.rawQuery(SELECT_Query, new String[]{event_id});

        if (cursor.moveToFirst()) {
            do {
                model = new Event_model();

                model.setEventTitle(cursor.getString(2));
                model.setEventtitleurdu(cursor.getString(3));
                models.add(model);

            }
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return models;
    }


    //    event_table_detail

    public int DelEventvideo_Detail(String id,String type) {
        int from_n_rows = 0;
        // Rows are matched on the pair of media id and media type, so one media id can have one
        // row per type and only the row of the given type is removed.
        String selection = "event_media_id =? AND event_media_type =?";
        SQLiteDatabase db = this.getWritableDatabase();

        from_n_rows = db.delete(EVENT_DETAIL, selection, new String[]{id,type});


        db.close();
        return from_n_rows;

    }
    /**
     * The body is the same as the video version. The type argument, not the method name, decides
     * which rows go.
     */
    public int DelEventaudio_Detail(String id,String type) {
        int from_n_rows = 0;
        String selection = "event_media_id =? AND event_media_type =?";
        SQLiteDatabase db = this.getWritableDatabase();

        from_n_rows = db.delete(EVENT_DETAIL, selection, new String[]{id,type});


        db.close();
        return from_n_rows;

    }
    public int DelEventbook_Detail(String id,String type) {
        int from_n_rows = 0;
        String selection = "event_media_id =? AND event_media_type =?";
        SQLiteDatabase db = this.getWritableDatabase();

        from_n_rows = db.delete(EVENT_DETAIL, selection, new String[]{id,type});


        db.close();
        return from_n_rows;

    }
    public int DelEventpdf_Detail(String id,String type) {
        int from_n_rows = 0;
        String selection = "event_media_id =? AND event_media_type =?";
        SQLiteDatabase db = this.getWritableDatabase();

        from_n_rows = db.delete(EVENT_DETAIL, selection, new String[]{id,type});


        db.close();
        return from_n_rows;

    }
    public int DelEventimage_Detail(String id,String type) {
        int from_n_rows = 0;
        String selection = "event_media_id =? AND event_media_type =?";
        SQLiteDatabase db = this.getWritableDatabase();

        from_n_rows = db.delete(EVENT_DETAIL, selection, new String[]{id,type});


        db.close();
        return from_n_rows;

    }









    /**
     * For recent "Latest", id and type are ignored and every enabled "Video" row flagged whats_new
     * = 1 is returned. For any other value, rows are filtered by event id and the given type.
     * recent must not be null.
     */
    public ArrayList<Event_model> getallselect_video_media(String id,String type,String recent) {
        ArrayList<Event_model> models = new ArrayList<Event_model>();
        Event_model model;

        SQLiteDatabase db = this.getReadableDatabase();

        String SELECT_Query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC ";
        Cursor cursor;


            if (recent.equals("Latest")){
                SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_video_isenable =? AND event_media_type =? AND whats_new =?";
                cursor = db.rawQuery(SELECT_Query, new String[]{"1","Video","1"});


                if (cursor.moveToFirst()) {
                    do {

                        model = new Event_model();

                        // Every field is read by column position in EVENT_DETAIL. Both branches
                        // use the same mapping, so a schema change must update them together.
                        model.setEventid(cursor.getString(1))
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


                        models.add(model);

                    } while (cursor.moveToNext());
                }

            }else{
                SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_video_isenable =?";
                cursor = db.rawQuery(SELECT_Query, new String[]{id,type,"1"});


                if (cursor.moveToFirst()) {
                    do {

                        model = new Event_model();

                        model.setEventid(cursor.getString(1))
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
                        models.add(model);

                    } while (cursor.moveToNext());
                }
            }



        cursor.close();
        db.close();
        return models;
    }

    /**
     * Same split as the video list, driven by event_audio_isenable. Only the per-event branch is
     * ordered newest id first; the "Latest" branch keeps SQLite's own row order.
     */
    public ArrayList<Event_model> getallselect_audio_media(String id,String type,String recent) {
        ArrayList<Event_model> models = new ArrayList<Event_model>();
        Event_model model;

        SQLiteDatabase db = this.getReadableDatabase();

        String SELECT_Query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC ";
        Cursor cursor;


        if (recent.equals("Latest")){
            SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_audio_isenable =? AND event_media_type =? AND whats_new =?";
            cursor = db.rawQuery(SELECT_Query, new String[]{"1","Audio","1"});


            if (cursor.moveToFirst()) {
                do {

                    model = new Event_model();

                    // Audio fields sit at other positions than video fields in the same
                    // EVENT_DETAIL row. Columns 39 and 44–46 are shared by both lists.
                    model
                            .setEventid(cursor.getString(1))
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



                    models.add(model);


                } while (cursor.moveToNext());
            }

        }else{
            SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_audio_isenable =? ORDER BY id DESC ";
            cursor = db.rawQuery(SELECT_Query, new String[]{id,type,"1"});


            if (cursor.moveToFirst()) {
                do {

                    model = new Event_model();

                    model
                            .setEventid(cursor.getString(1))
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



                    models.add(model);


                } while (cursor.moveToNext());
            }
        }



        cursor.close();
        db.close();
        return models;
    }

    /**
     * Returns the enabled book rows of one event and type. The download flag is read from column
     * 41.
     */
    public ArrayList<Event_model> getallselect_book_media(String id,String type) {
        ArrayList<Event_model> models = new ArrayList<Event_model>();
        Event_model model;

        SQLiteDatabase db = this.getReadableDatabase();

        String SELECT_Query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC ";
        SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_bookisenable =?";
        Cursor cursor = db.rawQuery(SELECT_Query, new String[]{id,type,"1"});





            if (cursor.moveToFirst()) {
            do {


                model = new Event_model();
                model
                        .setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setEvent_booktitle(cursor.getString(8))
                        .setEvent_booktitle_urdu(cursor.getString(9))
                        .setEventMediaType(cursor.getString(39))
                        .setEvent_Bookimage(cursor.getString(20))
                        .setEvent_bookisenable(cursor.getString(37))
                        .setEventbookUrl(cursor.getString(15))
                        .setBookis_download(cursor.getString(41));







                models.add(model);


            } while (cursor.moveToNext());
        }



        cursor.close();
        return models;
    }

    /**
     * Returns the enabled PDF rows of one event and type.
     */
    public ArrayList<Event_model> getallselect_pdf_media(String id,String type) {
        ArrayList<Event_model> models = new ArrayList<Event_model>();
        Event_model model;

        SQLiteDatabase db = this.getReadableDatabase();

        String SELECT_Query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC ";
        SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_pdfisenable =?";
        Cursor cursor = db.rawQuery(SELECT_Query, new String[]{id,type,"1"});


        if (cursor.moveToFirst()) {
            do {


                model = new Event_model();
                model .setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setpdftitle(cursor.getString(10))
                        .setpdftitle_urdu(cursor.getString(13))
                        .setEventPdfUrl(cursor.getString(16))
                        .setevent_pdfisenable(cursor.getString(38))
                        .setPdf_isdownload(cursor.getString(42))
                        .setEventMediaType(cursor.getString(39))
                        .setEvent_Pdfimage(cursor.getString(cursor.getColumnIndex("event_pdfimage")));


                models.add(model);

            } while (cursor.moveToNext());
        }



        cursor.close();
        db.close();
        return models;
    }

    /**
     * Returns the enabled image rows of one event and type. The download flag is read from column
     * 43.
     */
    public ArrayList<Event_model> getallselect_image_media(String id,String type) {
        ArrayList<Event_model> models = new ArrayList<Event_model>();
        Event_model model;

        SQLiteDatabase db = this.getReadableDatabase();

        String SELECT_Query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC ";
        SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_image_isenable =?";
        Cursor cursor = db.rawQuery(SELECT_Query, new String[]{id,type,"1"});


        if (cursor.moveToFirst()) {
            do {


                model = new Event_model();

                model .setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setEventimgtitle(cursor.getString(11))
                        .setEventimgtitle_urdu(cursor.getString(12))
                        .setEventimgurl(cursor.getString(17))
                        .setEventMediaType(cursor.getString(39))
                        .setEvent_imageisenable(cursor.getString(38))
                        .setImage_isdownload(cursor.getString(43));





                models.add(model);


            } while (cursor.moveToNext());
        }



        cursor.close();
        db.close();
        return models;
    }


    //Update_Event_media  this is select Event_media id and Type
    public int Update_Event_media(Video_List_Model model_view, String types) {

        // Marks a video or audio item as downloaded, inserting a full row first when none exists.
        // Returns 0 after an insert and the number of updated rows otherwise.
        int count = 0;
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        String SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_media_id = ? AND event_media_type =?";
        // The existence check keys on the model's media type, while the update keys on types. Both
        // must be the same, or the found row is not the one updated.
        Cursor cursor = db.rawQuery(SELECT_Query, new String[]{String.valueOf(model_view.getMediaid()), model_view.getMediaType()});


        if (!(cursor.getCount() > 0)) {
            // getId must hold a decimal integer, or parseInt throws NumberFormatException and
            // nothing is written.
            values.put("event_id", Integer.parseInt(model_view.getId()));
            values.put("event_media_id", model_view.getMediaid());
            values.put("event_video_url", model_view.getVideourl());
            values.put("event_video_title", model_view.getvideoname());
            values.put("event_video_title_urdu", model_view.getUrdumedianame());
            values.put("event_audio_title", model_view.getvideoname());
            values.put("event_audio_title_urdu", model_view.getUrdumedianame());
            values.put("event_audio_url", model_view.getAudiourl());
            values.put("event_mediaimg_url", model_view.getvideoimage());
            values.put("event_audioimage", model_view.getvideoimage());
            values.put("event_videoimage", model_view.getvideoimage());
            values.put("event_midaimg_title", model_view.getvideoname());
            values.put("event_mediaimg_title_urdu", model_view.getUrdumedianame());
            values.put("created_date", model_view.getCreateddate());
            values.put("event_video_totaldownload", model_view.getVideo_totaldownload());
            values.put("event_videototal_share", model_view.getVideo_total_Share());
            values.put("event_videototal_views", model_view.getVideo_total_Share());
            values.put("event_video_size", model_view.getVideo_total_size());
            // Both durations come from the same getDuration value, which must be numeric or
            // Integer.valueOf throws.
            values.put("event_video_duration", Integer.valueOf(model_view.getDuration()));

            values.put("event_audio_totaldownload", model_view.getAudio_totaldownload());
            values.put("event_audio_share", model_view.getAudio_total_Share());
            values.put("event_audio_totalview", model_view.getAudio_total_View());
            values.put("event_audio_duration", Integer.valueOf(model_view.getDuration()));
            values.put("event_audio_size", model_view.getAudio_total_size());
            values.put("event_media_type", model_view.getMediaType());
            values.put("whats_new", model_view.getWhatsnew());
            // Exactly "Audio" sets the audio flag; any other value sets the video flag. Flags are
            // stored as the strings "True" and "False".
            if (types.equals("Audio")) {
                values.put("event_audio_isdownload", "True");
            } else {
                values.put("event_videodownoad", "True");
            }

            long id = db.insert(EVENT_DETAIL, null, values);
            db.close();


            Log.d("mediarowinserted", "" + id);
            // count is still 0 here, so a caller cannot tell an insert apart from an update that
            // matched no row.
            return count;

        } else {

            if (types.equals("Audio")) {
                values.put("event_audio_isdownload", "True");
            } else {
                values.put("event_videodownoad", "True");
            }

            count = db.update(EVENT_DETAIL, values, "event_media_id = ? AND event_media_type =?",
                    new String[]{model_view.getMediaid(), types});


            Log.d("updaterow", "" + count);

            db.close();
            return count;
        }
    }
    //Update_Event_delete_media  clears the download flag of the event media row (video or audio)
    public int Update_Event_delete_media(String type_id, String type) {


        SQLiteDatabase db = this.getReadableDatabase();

        int count = 0;

        ContentValues values = new ContentValues();

        // Any type other than "Audio" clears the video flag. type is also the match key, so it
        // must equal the stored media type.
        if (type.equals("Audio")) {
            values.put("event_audio_isdownload", "False");
        } else {
            values.put("event_videodownoad", "False");

        }

        count = db.update(EVENT_DETAIL, values, "event_media_id = ? AND event_media_type =?",
                new String[]{type_id, type});


        Log.d("updaterow", "" + count);

        db.close();
        return count;

    }

    //Update_Event_delete_media  clears the download flag of the event media row, inserting the row if it is missing
    public int Update_Event_delete_media(Video_List_Model model_view, String types) {

        int count = 0;
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        String SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_media_id = ? AND event_media_type =?";
        Cursor cursor = db.rawQuery(SELECT_Query, new String[]{String.valueOf(model_view.getMediaid()), model_view.getMediaType()});
        // The flag is set before branching, so a newly inserted row starts with its download flag
        // already "False".
        if (types.equals("Audio")) {
            values.put("event_audio_isdownload", "False");
        } else {
            values.put("event_videodownoad", "False");

        }

        // Insert path: the full row goes in together with the cleared flag, and the method returns
        // 0 because count stays unchanged.
        if (!(cursor.getCount() > 0)) {
            values.put("event_id", Integer.parseInt(model_view.getId()));
            values.put("event_media_id", model_view.getMediaid());
            values.put("event_video_url", model_view.getVideourl());
            values.put("event_video_title", model_view.getvideoname());
            values.put("event_video_title_urdu", model_view.getUrdumedianame());
            values.put("event_audio_title", model_view.getvideoname());
            values.put("event_audio_title_urdu", model_view.getUrdumedianame());
            values.put("event_audio_url", model_view.getAudiourl());
            values.put("event_mediaimg_url", model_view.getvideoimage());
            values.put("event_audioimage", model_view.getvideoimage());
            values.put("event_videoimage", model_view.getvideoimage());
            values.put("event_midaimg_title", model_view.getvideoname());
            values.put("event_mediaimg_title_urdu", model_view.getUrdumedianame());
            values.put("created_date", model_view.getCreateddate());
            values.put("event_video_totaldownload", model_view.getVideo_totaldownload());
            values.put("event_videototal_share", model_view.getVideo_total_Share());
            values.put("event_videototal_views", model_view.getVideo_total_Share());
            values.put("event_video_size", model_view.getVideo_total_size());
            values.put("event_video_duration", Integer.valueOf(model_view.getDuration()));
            values.put("event_audio_totaldownload", model_view.getAudio_totaldownload());
            values.put("event_audio_share", model_view.getAudio_total_Share());
            values.put("event_audio_totalview", model_view.getAudio_total_View());
            values.put("event_audio_duration", Integer.valueOf(model_view.getDuration()));
            values.put("event_audio_size", model_view.getAudio_total_size());
            values.put("event_media_type", model_view.getMediaType());
            values.put("whats_new", model_view.getWhatsnew());

            long id = db.insert(EVENT_DETAIL, null, values);
            db.close();


            Log.d("mediarowinserted", "" + id);


        } else {


            // On the update path only the download flag changes; the rest of the row is kept.
            count = db.update(EVENT_DETAIL, values, "event_media_id = ? AND event_media_type =?",
                    new String[]{model_view.getMediaid(), types});

        }


        Log.d("updaterow", "" + count);

        db.close();
        return count;

    }


    //upgrade when e-book will delete or downlaod
    public void updateEvent_Ebook(String title_id, String type) {

        // Matches on book title with the media type fixed to "Book". Exactly "download" stores
        // "true" and any other value stores "false". These lowercase values differ from the
        // "True"/"False" used for audio and video, so readers must compare with that in mind.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        if (type.equals("download")) {
            values.put("event_book_isdownload", "true");

        } else {
            values.put("event_book_isdownload", "false");
        }


        int count = db.update(EVENT_DETAIL, values,  "event_book_title = ? AND event_media_type =?",
                new String[]{String.valueOf(title_id),"Book"});

        db.close();

        Log.d("updaterow", "" + count);

    }


    //    deletes the event media detail rows of an e-book by its title
    public int DeleteEvent_Ebook(String id) {
        // Matches on book title alone with no media type filter, so every detail row carrying that
        // title is deleted. Returns the number of rows removed.
        int from_n_rows = 0;
        String selection = "event_book_title =?";
        SQLiteDatabase db = this.getWritableDatabase();

        from_n_rows = db.delete(EVENT_DETAIL, selection, new String[]{id});


        db.close();
        return from_n_rows;

    }



    /**
     * Sets the PDF download flag: exactly "download" stores "true" and anything else "false".
     * Matches on PDF title alone, so every row with that title is changed.
     */
    public void updateEvent_PDF(String title_id, String type) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        if (type.equals("download")) {
            values.put("event_pdf_isdownload", "true");

        } else {
            values.put("event_pdf_isdownload", "false");

        }


        // Updating Row
        int count = db.update(EVENT_DETAIL, values, "event_pdf_title = ?",
                new String[]{String.valueOf(title_id)});

        db.close();

        Log.d("updaterow", "" + count);

    }






}
