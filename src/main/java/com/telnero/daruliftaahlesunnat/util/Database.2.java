package com.telnero.daruliftaahlesunnat.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.telnero.daruliftaahlesunnat.model.NotificationModel;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;

import java.util.ArrayList;

/**
 * SQLite store for notifications, media, contacts, e-books, fatwa and event data. Each access
 * method here opens the database and closes it before returning.
 */
public class Database extends SQLiteOpenHelper {
    private static  String CATEGORY_TABLE = "CATEGORY_TABLE";
    private static  String CONTACT_TABLE = "CONTACT_TABLE";
    private static  String DOWNLOAD_MEDIA = "DOWNLOAD_MEDIA";
    /**
     * The SQL name of this table is "DOWNLOAD_TABLE". DOWNLOAD_MEDIA names a separate table with a
     * near-identical schema. Changing either string points existing installs at a table that
     * onUpgrade does not create.
     */
    private static  String MEDIA_TABLE = "DOWNLOAD_TABLE";
    private static  String NOTIFICAION_TABLE = "NOTIFICATION_TABLE";
    private static  String PHONE_SERVICE = "PHONE_SERVICE";
    private static  String CONTACT_DETAIL = "CONTACT_DETAIL";
    private static  String POST_IMAGE = "POST_IMAGE";
    private static  String TEXT_FATWA_CAEGROY = "TEXT_FATWA_CAEGROY";
    private static  String TEXT_FATWA_QUESTIONS = "TEXT_FATWA_QUESTIONS";
    private static  String E_BOOKS = "E_BOOKS";
    private static  String MENU = "MENU";
    private static  String SHORT_MEDIA = "SHORT_MEDIA";
    private static  String EVENT_MAIN = "EVENT_MAIN";
    private static  String EVENT_DETAIL = "EVENT_DETAIL";

    /**
     * Runs once, when the database file does not exist yet. Later schema changes reach existing
     * installs only through onUpgrade, which must produce the same column set.
     */
    @Override
    public void onCreate(SQLiteDatabase paramSQLiteDatabase) {
        // The column names here, misspellings included (notficaiton_name, notficaiton_data), are
        // the exact keys used by the queries and ContentValues below. A rename has to change every
        // use. Existing installs also need it done in onUpgrade, because onCreate runs only when
        // the database file is first created.
        String CREATE_NOTIFICATION_TABLE = "CREATE TABLE " + NOTIFICAION_TABLE + "(id INTEGER PRIMARY KEY, notficaiton_name TEXT, notification_img TEXT, notficaiton_data TEXT," +
                " notficaiton_name_urdu TEXT)";
        paramSQLiteDatabase.execSQL(CREATE_NOTIFICATION_TABLE);
        String CREATE_MEDIA_TABLE = "CREATE TABLE " + MEDIA_TABLE + "(id INTEGER PRIMARY KEY, image_url TEXT, thumbnail_image TEXT," +
                " category_name TEXT, sub_cat_name TEXT, cat_is_new TEXT, sub_cat_is_new TEXT, is_video_download TEXT, video_name TEXT, video_time TEXT, " +
                "video_url TEXT, is_audio_download TEXT, media_id TEXT, total_media_audio INTEGER,total_media_videos INTEGER, is_enable TEXT," +
                " sub_cat_id TEXT, audio_url TEXT, modified_date TEXT,category_id TEXT, whats_new TEXT, urdu_media_name TEXT, " +
                "urdu_cat_name TEXT,urdu_sub_cat_name TEXT)";
        paramSQLiteDatabase.execSQL(CREATE_MEDIA_TABLE);
        String CREATE_MEDIA_DWONLOAD_TABLE = "CREATE TABLE " + DOWNLOAD_MEDIA + "(id INTEGER PRIMARY KEY, image_url TEXT, thumbnail_image TEXT," +
                " category_name TEXT, sub_cat_name TEXT, cat_is_new TEXT, sub_cat_is_new TEXT, is_video_download TEXT, video_name TEXT, video_time TEXT," +
                " video_url TEXT, is_audio_download TEXT, media_id TEXT, total_media_audio INTEGER,total_media_videos INTEGER, is_enable TEXT," +
                " sub_cat_id TEXT, audio_url TEXT, modified_date TEXT," +
                " urdu_media_name TEXT, urdu_cat_name TEXT,urdu_sub_cat_name TEXT)";
        paramSQLiteDatabase.execSQL(CREATE_MEDIA_DWONLOAD_TABLE);
        String CREATE_CATGORY_TABLE = "CREATE TABLE " + CATEGORY_TABLE + "(id INTEGER PRIMARY KEY, sub_cat_id TEXT," +
                " total_videos TEXT, sub_cat_is_new TEXT, total_audio TEXT, sub_category_status TEXT, sub_cat_name TEXT," +
                " order_by REAL, video_name TEXT, video_url TEXT, media_id TEXT, " +
                "audio_url TEXT, is_video_download TEXT, is_audio_download TEXT, " +
                "sub_cat_img TEXT, media_is_new TEXT, media_status TEXT, whats_new TEXT, sub_cat_is_enable TEXT," +
                " media_is_enable TEXT, category_name TEXT, category_id TEXT,urdu_cat_name TEXT,urdu_media_name TEXT, urdu_sub_cat_name TEXT,thumbnail_image TEXT,video_time TEXT,modified_date TEXT," +
                "type TEXT,created_date TEXT,video_total_downlaod TEXT,video_total_share TEXT," +
                "video_total_size TEXT,video_total_views TEXT,autio_total_download TEXT,audio_total_Share TEXT," +
                "audio_total_size TEXT,audio_total_views TEXT,video_is_favorite TEXT,media_sorting REAL,audio_is_favorite TEXT)";
        paramSQLiteDatabase.execSQL(CREATE_CATGORY_TABLE);
        // contact_name is declared INTEGER. Under SQLite type affinity, a value that looks like a
        // number is stored as an integer, and other text is kept as text.
        String Create_TABLE_CONResultCONTENT = "CREATE TABLE " + CONTACT_TABLE + "(id INTEGER PRIMARY KEY, " +
                "contact_name INTEGER, address TEXT, emil TEXT, contact_id TEXT, lattitde REAL, longitude REAL," +
                " status TEXT, monday_to_sat_timing TEXT, sunday_timing TEXT, contact TEXT,contact_name_urdu TEXT,address_urdu TEXT,monday_to_sat_timing_urdu TEXT,sunday_timing_urdu TEXT)";
        paramSQLiteDatabase.execSQL(Create_TABLE_CONResultCONTENT);
        String Create_TABLE_EBOOK = "CREATE TABLE " + E_BOOKS + "(id INTEGER PRIMARY KEY, ebook_id INTEGER, ebook_name TEXT," +
                " ebook_name_urdu TEXT, ebook_image TEXT, status TEXT, isdownload TEXT, ebook_url TEXT, " +
                "book_category_id TEXT, book_sorting REAL, category_name_eng TEXT, category_name_urdu TEXT, " +
                "category_isenable TEXT, total_books TEXT, book_langugae TEXT, book_descryption TEXT, " +
                "book_size TEXT, category_language TEXT,book_category_image TEXT)";
        paramSQLiteDatabase.execSQL(Create_TABLE_EBOOK);
        String Create_TABLE_MENU = "CREATE TABLE " + MENU + "(id INTEGER PRIMARY KEY, menu_id INTEGER, menu_name TEXT," +
                " menu_name_urdu TEXT, type TEXT, menu_image TEXT, order_by REAL, is_enable TEXT)";
        paramSQLiteDatabase.execSQL(Create_TABLE_MENU);
        String Create_TABLE_SHORTMEDIA = "CREATE TABLE " + SHORT_MEDIA + "(id INTEGER PRIMARY KEY, media_id INTEGER, video_name TEXT, urdu_media_name TEXT, " +
                "thumbnail_image TEXT, video_url TEXT, audio_url TEXT, category_name TEXT, category_id TEXT, video_time TEXT, " +
                "urdu_cat_name TEXT, media_is_new TEXT, is_video_download TEXT, is_audio_download TEXT, media_status TEXT, " +
                "modified_date TEXT, whats_new TEXT, type TEXT, created_date TEXT)";
        paramSQLiteDatabase.execSQL(Create_TABLE_SHORTMEDIA);
        String TEXT_FATWA_CAEGROYS = "CREATE TABLE " + TEXT_FATWA_CAEGROY + "(id INTEGER PRIMARY KEY, email_english_question TEXT, email_english_answer TEXT," +
                " email_urdu_question TEXT, email_urdu_answer TEXT, email_question_id TEXT, question_isenable TEXT, question_isnew TEXT," +
                " question_type TEXT, fatwta_cateogry_name_eng TEXT, fatwa_category_name_urdu TEXT, fatwa_category_id TEXT," +
                " fatwa_cateogry_isenable TEXT, fatwa_type TEXT, fatwa_subcategory_name_eng TEXT, fatwa_subcategory_name_urdu TEXT," +
                " fatwa_subcategory_id TEXT, totalcatogory_fatawa TEXT," +
                "  fatwa_subcategory_sorting REAL," +
                " fatwa_category_sorting REAL," +
                "totalsubcategory_fatawa TEXT," +
                " fatwa_subcategory_isenable TEXT)";
        paramSQLiteDatabase.execSQL(TEXT_FATWA_CAEGROYS);
        String Text_FATWA_QUESTION = "CREATE TABLE " + TEXT_FATWA_QUESTIONS + "(id INTEGER PRIMARY KEY, fatwa_category_id TEXT, fatwa_subcategory_id TEXT," +
                " fatwa_subcategory_name_eng TEXT, fatwa_subcategory_name_urdu TEXT, fatwta_cateogry_name_eng TEXT," +
                " fatwa_category_name_urdu TEXT, fatwa_number TEXT, fatwa_mufti_name_eng TEXT, fatwa_mufti_name_urdu TEXT," +
                " fatwa_date TEXT, fatwa_question_eng TEXT, fatwa_question_urdu TEXT, fatwa_answer_english TEXT," +
                " fatwa_answer_urdu TEXT, fatwa_question_id TEXT, fatwa_topic_eng TEXT, fatawa_topic_urdu TEXT," +
                " fatwa_dates TEXT, fatwa_numbers TEXT, mujeeb_eng TEXT, fatwa_question_sorting REAL," +
                " question_isnew TEXT," +
                " mejeeb_urdu TEXT," +
                " fatwa_urdu_html TEXT," +
                " fatwa_eng_html TEXT," +
                " fatwa_question_isenable TEXT," +
                " fatwa_subcategory_isnew TEXT," +
                "fatwa_share TEXT," +
                "fatwa_count TEXT," +
                "pdf_url TEXT," +
                "fatwa_text_pdf_isdownload TEXT," +
                "fatwa_type TEXT)";
        paramSQLiteDatabase.execSQL(Text_FATWA_QUESTION);
        String Create_FONE_SERVICE = "CREATE TABLE " + PHONE_SERVICE + "(id INTEGER PRIMARY KEY, country_id TEXT, country_flag TEXT," +
                " country_name TEXT, contact_isenable TEXT, country_name_urdu TEXT)";
        paramSQLiteDatabase.execSQL(Create_FONE_SERVICE);
        String CREATE_CONTACT_DETAIL = "CREATE TABLE " + CONTACT_DETAIL + "(id INTEGER PRIMARY KEY, contact_detail_id TEXT, " +
                "contact_phone_number TEXT, date_time TEXT, sun_date TEXT, country_id TEXT, contact_isenable TEXT, contact_sun_time_urdu TEXT," +
                " contact_date_time_urdu TEXT)";
        paramSQLiteDatabase.execSQL(CREATE_CONTACT_DETAIL);
        String Calandars_Table = "CREATE TABLE " + EVENT_MAIN + "(id INTEGER PRIMARY KEY, event_id TEXT, event_title TEXT, event_title_urdu TEXT, " +
                "event_img_url TEXT, event_modifieddate TEXT, event_isenable TEXT)";
        paramSQLiteDatabase.execSQL(Calandars_Table);
        String POST_IMAGES = "CREATE TABLE " + POST_IMAGE + "(id INTEGER PRIMARY KEY, categoryimage_id TEXT," +
                " categoryimage_name TEXT," +
                " categoryimage_name_urdu TEXT," +
                " categoryimage_isenable TEXT," +
                " post_id TEXT," +
                " post_image_url TEXT," +
                " post_image_title TEXT," +
                " post_image_title_urdu TEXT," +
                " post_image_isdownload TEXT," +
                " post_isenable TEXT)";
        paramSQLiteDatabase.execSQL(POST_IMAGES);
        String EVENT_DETAILS = "CREATE TABLE " + EVENT_DETAIL + "(id INTEGER PRIMARY KEY," +
                " event_id TEXT," +
                " event_media_id TEXT," +
                " event_video_url TEXT," +
                " event_video_title TEXT," +
                " event_video_title_urdu TEXT," +
                " event_audio_title TEXT," +
                " event_audio_title_urdu TEXT," +
                " event_book_title TEXT," +
                " event_book_title_urdu TEXT," +
                " event_pdf_title TEXT," +
                " event_midaimg_title TEXT," +
                " event_mediaimg_title_urdu TEXT," +
                " event_pdf_title_urdu TEXT," +
                " event_audio_url TEXT," +
                " event_book_url TEXT," +
                " event_pdf_url TEXT," +
                " event_mediaimg_url TEXT," +
                " event_videoimage TEXT," +
                " event_audioimage TEXT," +
                " event_bookimage TEXT," +
                " event_pdfimage TEXT," +
                " event_videodownoad TEXT," +
                " event_video_totaldownload TEXT," +
                " event_videototal_share TEXT," +
                " event_videototal_views TEXT," +
                " event_video_duration TEXT," +
                " event_video_size TEXT," +
                " event_video_isenable TEXT," +
                " event_audio_isdownload TEXT," +
                " event_audio_totaldownload TEXT," +
                " event_audio_share TEXT," +
                " event_audio_totalview TEXT," +
                " event_audio_duration TEXT," +
                " event_audio_size TEXT," +
                " event_audio_isenable TEXT," +
                " event_bookisenable TEXT," +
                " event_pdfisenable TEXT," +
                " event_image_isenable TEXT," +
                " event_media_type TEXT," +
                " event_book_isdownload TEXT," +
                " event_pdf_isdownload TEXT," +
                " event_image_isdownload TEXT," +
                " event_media_isenable TEXT," +
                " video_is_favorite TEXT," +
                " audio_is_favorite TEXT," +
                " created_date TEXT," +
                " whats_new TEXT)";
        paramSQLiteDatabase.execSQL(EVENT_DETAILS);


    }

    /**
     * paramInt1 and paramInt2 (old and new version) are not consulted. Every step runs on any
     * version change, so each step must tolerate having been applied before.
     */
    @Override

    public void onUpgrade(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2) {
        // IF NOT EXISTS creates the table only when it is absent. Nothing here drops a table, so
        // stored rows survive the upgrade.
        String CREATE_NOTIFICATION_TABLE = "CREATE table IF NOT EXISTS " + NOTIFICAION_TABLE + "(id INTEGER PRIMARY KEY, notficaiton_name TEXT, notification_img TEXT, notficaiton_data TEXT," +
                " notficaiton_name_urdu TEXT)";
        paramSQLiteDatabase.execSQL(CREATE_NOTIFICATION_TABLE);
        // Each ALTER fails harmlessly when the column already exists
        try {
            // ALTER TABLE ADD COLUMN appends to the end of the table. An upgraded database
            // therefore holds these columns in a different position than one built by onCreate,
            // where they sit mid-table. Code reading these tables has to look columns up by name,
            // not by index. Existing rows get NULL in each added column, since no DEFAULT is
            // given.
            paramSQLiteDatabase.execSQL("ALTER TABLE " + TEXT_FATWA_CAEGROY + " ADD COLUMN fatwa_category_sorting REAL;");
        } catch (Exception e) {
        }
        // Each statement has its own try, so one failing ALTER does not stop the ones after it.
        // Their relative order does not matter.
        try {
            paramSQLiteDatabase.execSQL("ALTER TABLE " + TEXT_FATWA_QUESTIONS + " ADD COLUMN fatwa_subcategory_isnew TEXT;");
        } catch (Exception e) {
        }
        try {
            paramSQLiteDatabase.execSQL("ALTER TABLE " + TEXT_FATWA_CAEGROY + " ADD COLUMN fatwa_subcategory_sorting REAL;");
        } catch (Exception e) {
        }
        try {
            paramSQLiteDatabase.execSQL("ALTER TABLE " + TEXT_FATWA_QUESTIONS + " ADD COLUMN fatwa_question_sorting REAL;");
        } catch (Exception e) {
        }
        try {
            paramSQLiteDatabase.execSQL("ALTER TABLE " + E_BOOKS + " ADD COLUMN category_language TEXT;");
        } catch (Exception e) {
        }
        try {
            paramSQLiteDatabase.execSQL("ALTER TABLE " + E_BOOKS + " ADD COLUMN book_langugae TEXT;");
        } catch (Exception e) {
        }
        try {
            paramSQLiteDatabase.execSQL("ALTER TABLE " + E_BOOKS + " ADD COLUMN book_descryption TEXT;");
        } catch (Exception e) {
        }
        try {
            paramSQLiteDatabase.execSQL("ALTER TABLE " + E_BOOKS + " ADD COLUMN book_size TEXT;");
        } catch (Exception e) {
        }
        try {
            paramSQLiteDatabase.execSQL("ALTER TABLE " + E_BOOKS + " ADD COLUMN book_sorting REAL;");
        } catch (Exception e) {
        }
        try {
            paramSQLiteDatabase.execSQL("ALTER TABLE " + TEXT_FATWA_QUESTIONS + " ADD COLUMN question_isnew TEXT;");
        } catch (Exception e) {
        }
        try {
            paramSQLiteDatabase.execSQL("ALTER TABLE " + TEXT_FATWA_QUESTIONS + " ADD COLUMN fatwa_urdu_html TEXT;");
        } catch (Exception e) {
        }
        try {
            paramSQLiteDatabase.execSQL("ALTER TABLE " + TEXT_FATWA_QUESTIONS + " ADD COLUMN fatwa_eng_html TEXT;");
        } catch (Exception e) {
        }
        try {
            paramSQLiteDatabase.execSQL("ALTER TABLE " + TEXT_FATWA_QUESTIONS + " ADD COLUMN fatwa_type TEXT;");
        } catch (Exception e) {
        }
        try {
            paramSQLiteDatabase.execSQL("ALTER TABLE " + TEXT_FATWA_QUESTIONS + " ADD COLUMN fatwa_share TEXT;");
        } catch (Exception e) {
        }
        try {
            paramSQLiteDatabase.execSQL("ALTER TABLE " + TEXT_FATWA_QUESTIONS + " ADD COLUMN fatwa_count TEXT;");
        } catch (Exception e) {
        }
        try {
            paramSQLiteDatabase.execSQL("ALTER TABLE " + TEXT_FATWA_QUESTIONS + " ADD COLUMN pdf_url TEXT;");
        } catch (Exception e) {
        }

        try {
            paramSQLiteDatabase.execSQL("ALTER TABLE " + TEXT_FATWA_QUESTIONS + " ADD COLUMN fatwa_text_pdf_isdownload TEXT;");
        } catch (Exception e) {
        }

    }


    /**
     * Inserts or updates a notification keyed on its name. Returns 1 when a row is inserted and 0
     * when existing rows are updated. The results of insert and update are only logged, so a
     * failed insert (-1) still returns 1.
     */
    public int AddNotificaion(String img, String name, String data, String urduname) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + NOTIFICAION_TABLE + " where " + "notficaiton_name = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{name});
        int count = cursor.getCount();
        cursor.close();
        // The lookup matches on notficaiton_name only, and that column has no unique constraint.
        // If duplicate names exist, count is above 1 and the update below rewrites all of them.
        if (count > 0) {
            ContentValues values = new ContentValues();
            values.put("notficaiton_name", name);
            values.put("notification_img", img);
            values.put("notficaiton_data", data);
            values.put("notficaiton_name_urdu", urduname);
            // updating row
            int u_raw = db.update(NOTIFICAION_TABLE, values, "notficaiton_name = ?",
                    new String[]{name});
            db.close();
            Log.d("updaterow", "" + u_raw);
            return 0;
        } else {
            ContentValues values = new ContentValues();
            values.put("notficaiton_name", name);
            values.put("notification_img", img);
            values.put("notficaiton_data", data);
            values.put("notficaiton_name_urdu", urduname);
            long u_raw = db.insert(NOTIFICAION_TABLE, null, values);
            Log.d("mediarowinserted", "" + u_raw);
            db.close();
            return 1;
        }

    }


    /**
     * Deletes every row whose notficaiton_name matches and returns how many were removed, 0 when
     * none match.
     */
    public int DeleteNotificaion(String notification_name) {
        SQLiteDatabase db = this.getWritableDatabase();
        int x = db.delete(NOTIFICAION_TABLE, "notficaiton_name =?", new String[]{notification_name});

        db.close();
        return x;
    }

    /**
     * Returns all stored notifications, newest first. An empty table gives an empty list, never
     * null.
     */
    public ArrayList<NotificationModel> getallNotificaion() {
        ArrayList<NotificationModel> nboxlist = new ArrayList<NotificationModel>();
        SQLiteDatabase db = this.getWritableDatabase();
        // id is the INTEGER PRIMARY KEY, which aliases SQLite's rowid, so DESC lists the most
        // recently inserted rows first. An update through AddNotificaion keeps the row's id. A
        // notification re-sent under the same name therefore stays at its original position and
        // does not move to the top.
        String selectQuery = "SELECT * FROM " + NOTIFICAION_TABLE + " ORDER BY id DESC";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                NotificationModel model = new NotificationModel();
                model.setName(c.getString(c.getColumnIndex("notficaiton_name")));
                model.setImg(c.getString(c.getColumnIndex("notification_img")));
                model.setData(c.getString(c.getColumnIndex("notficaiton_data")));
                model.seturdu_name(c.getString(c.getColumnIndex("notficaiton_name_urdu")));
                nboxlist.add(model);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return nboxlist;
    }


    /**
     * Upsert keyed on media_id. Returns 1 after inserting a new row and 0 after updating the
     * matching rows. As with notifications, the insert or update result is only logged and does
     * not change the return value.
     */
    public int AddMedia(Video_List_Model model) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + MEDIA_TABLE + " where " + "media_id = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{model.getMediaid()});
        int count = cursor.getCount();
        cursor.close();
        if (count <= 0) {
            ContentValues values = new ContentValues();
            values.put("image_url", model.getvideoimage());
            values.put("sub_cat_name", model.getSubcategoryname());
            values.put("video_name", model.getvideoname());
            values.put("video_time", model.getVideotime());
            values.put("video_url", model.getVideourl());
            values.put("audio_url", model.getAudiourl());
            values.put("category_name", model.getCategoryname());
            values.put("cat_is_new", model.getCat_isnewIsnew());
            // Download flags are TEXT holding the string "false", not 0 or 1. A query filtering on
            // them has to match the string.
            values.put("is_video_download", "false");
            values.put("is_audio_download", "false");
            values.put("media_id", model.getMediaid());
            values.put("total_media_audio", Integer.valueOf(model.getTotal_audio()));
            values.put("total_media_videos", Integer.valueOf(model.getTotal_video()));
            values.put("is_enable", model.getIs_enable());
            values.put("sub_cat_id", model.getSetsubcategoryid());
            values.put("thumbnail_image", model.getVideoiamge_thumbail());
            values.put("modified_date", model.getModified_date());
            values.put("category_id", model.getCatid());
            values.put("whats_new", model.getWhatsnew());

            values.put("urdu_media_name", model.getUrdumedianame());
            values.put("urdu_cat_name", model.getUrducategoryname());
            values.put("urdu_sub_cat_name", model.getUrdusubcategoryname());

            long u_raw = db.insert(MEDIA_TABLE, null, values);
            Log.d("mediarowinserted", "" + u_raw);
            db.close();
            return 1;
        } else {
            // The update path leaves out is_video_download and is_audio_download, so a row that is
            // refreshed keeps the download flags it already has. Only the first insert sets them
            // to "false".
            ContentValues values = new ContentValues();
            values.put("image_url", model.getvideoimage());
            values.put("sub_cat_name", model.getSubcategoryname());
            values.put("video_name", model.getvideoname());
            values.put("video_time", model.getVideotime());
            values.put("video_url", model.getVideourl());
            values.put("audio_url", model.getAudiourl());
            values.put("cat_is_new", model.getCat_isnewIsnew());
            values.put("category_name", model.getCategoryname());
            values.put("media_id", model.getMediaid());
            values.put("total_media_audio", Integer.valueOf(model.getTotal_audio()));
            values.put("total_media_videos", Integer.valueOf(model.getTotal_video()));
            values.put("is_enable", model.getIs_enable());
            values.put("sub_cat_id", model.getSetsubcategoryid());
            values.put("thumbnail_image", model.getVideoiamge_thumbail());
            values.put("category_id", model.getCatid());
            values.put("modified_date", model.getModified_date());
            values.put("whats_new", model.getWhatsnew());
            values.put("urdu_media_name", model.getUrdumedianame());
            values.put("urdu_cat_name", model.getUrducategoryname());
            values.put("urdu_sub_cat_name", model.getUrdusubcategoryname());
            // updating row
            int u_raw = db.update(MEDIA_TABLE, values, "media_id = ?",
                    new String[]{model.getMediaid()});
            db.close();
            Log.d("updaterow", "" + u_raw);
            return 0;
        }

    }

    /**
     * An id with no match gives an empty list, never null. The database is closed before
     * returning.
     */
    public ArrayList<Video_List_Model> getallmedia(String category_id) {
        ArrayList<Video_List_Model> media_list = new ArrayList<Video_List_Model>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC ";
        // Despite the parameter name, rows are filtered on sub_cat_id, so callers must pass a
        // sub-category id. Results come most recently inserted first.
        String selectQuerys = "SELECT * FROM " + MEDIA_TABLE + " where " + "sub_cat_id" + " = ?" + " ORDER BY id DESC";
        Cursor c = db.rawQuery(selectQuerys, new String[]{category_id});
        if (c.moveToFirst()) {
            do {
                Video_List_Model modellist = new Video_List_Model();
                // Columns are read by position, so these indexes depend on the exact column order
                // in CREATE_MEDIA_TABLE: id is 0, image_url 1, thumbnail_image 2, and so on up to
                // urdu_sub_cat_name at 23. Inserting or reordering a column in that CREATE shifts
                // every index after it and fills the model with the wrong fields without any
                // error. A column added later by ALTER lands at the end, at 24 onward, and leaves
                // these indexes as they are.
                modellist.setvideoiamge(c.getString(1));
                modellist.setvideoimagethumbial(c.getString(2));
                modellist.setCatname(c.getString(3));
                modellist.setsubcategoryname(c.getString(4));
                modellist.setcat_isnew(c.getString(5));
                modellist.setsub_catisnew(c.getString(6));
                modellist.setisvideodownload(c.getString(7));
                modellist.setvideoname(c.getString(8));
                modellist.setvideotime(c.getString(9));
                modellist.setvideourl(c.getString(10));
                modellist.setisaudiodownload(c.getString(11));
                modellist.setmediaid(c.getString(12));
                modellist.setToatalaudio(c.getInt(13));
                modellist.setTotalvideos(c.getInt(14));
                modellist.setIs_enable(c.getString(15));
                modellist.setsubcategoryid(c.getString(16));
                modellist.setaudiourl(c.getString(17));
                modellist.setModified_date(c.getString(18));
                modellist.setCatid(c.getString(19));
                modellist.setWhatsnew(c.getString(20));
                modellist.setUrdumedianame(c.getString(21));
                modellist.setUrducategoryname(c.getString(22));
                modellist.setUrdusubcategoryname(c.getString(23));
                media_list.add(modellist);

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return media_list;
    }


}
