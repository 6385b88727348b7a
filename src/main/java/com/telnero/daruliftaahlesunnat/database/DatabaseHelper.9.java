package com.telnero.daruliftaahlesunnat.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Search_Model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * Helper for a database shipped as an app asset through SQLiteAssetHelper. The table-name
 * constants below are concatenated straight into SQL, so each must match a real table name in that
 * asset.
 */
public class DatabaseHelper extends SQLiteAssetHelper {

    public static String CATEGORY_TABLE = "CATEGORY_TABLE";
    public static String EVENT_DETAIL = "EVENT_DETAIL";
    /**
     * The constant's name and its value differ. Queries using MEDIA_TABLE hit the table called
     * DOWNLOAD_TABLE.
     */
    public static String MEDIA_TABLE = "DOWNLOAD_TABLE";
    public static String TEXT_FATWA_CAEGROY = "TEXT_FATWA_CAEGROY";
    public static String TEXT_FATWA_QUESTIONS = "TEXT_FATWA_QUESTIONS";

    /**
     * Sets one favourite flag on every CATEGORY_TABLE row with this media_id and returns how many
     * rows changed (0 if none match). Only the exact lowercase "true" marks a favourite; anything
     * else, including "True", stores "False". A null isfavorite or mediatype throws
     * NullPointerException.
     */
    public int updatecomplete_media_isfavorite(String mediaid, String mediatype, String isfavorite) {

        SQLiteDatabase db = getReadableDatabase();
        ContentValues cv = new ContentValues();
        // Flags are stored as the capitalised strings "True"/"False" because the favourite queries
        // bind "True" and SQLite's = comparison is case-sensitive.
        if (isfavorite.equals("true")) {

            // Any type other than exactly "Audio" updates the video column.
            if (mediatype.equals("Audio")) {
                cv.put("audio_is_favorite", "True");

            } else {
                cv.put("video_is_favorite", "True");
            }
        } else {
            if (mediatype.equals("Audio")) {
                cv.put("audio_is_favorite", "False");

            } else {
                cv.put("video_is_favorite", "False");
            }
        }

        int updaterow = db.update(CATEGORY_TABLE, cv, "media_id = ?",
                new String[]{mediaid});

        Log.d("updaterow", "" + updaterow);
        // The database is closed after the write, so the next call reopens it.
        db.close();
        return updaterow;

    }

    /**
     * Event counterpart of the method above. mediatype is also matched against event_media_type,
     * so it must equal the stored value exactly or no row is updated and 0 is returned.
     */
    public int Update_Event_media_isfavorite(String mediaid, String mediatype, String isfavorite, String event_id) {

        SQLiteDatabase db = getReadableDatabase();
        ContentValues cv = new ContentValues();
        if (isfavorite.equals("true")) {

            if (mediatype.equals("Audio")) {
                cv.put("audio_is_favorite", "True");

            } else {
                cv.put("video_is_favorite", "True");
            }
        } else {
            if (mediatype.equals("Audio")) {
                cv.put("audio_is_favorite", "False");

            } else {
                cv.put("video_is_favorite", "False");
            }
        }
        int updaterow = db.update(EVENT_DETAIL, cv, "event_media_id = ? AND event_media_type =? AND event_id =?",
                new String[]{mediaid, mediatype, event_id});
        Log.d("updaterow", "" + updaterow);
        db.close();
        return updaterow;

    }

    /**
     * Returns every CATEGORY_TABLE row whose video or audio flag is "True", highest id first, or
     * an empty list if there are none.
     */
    public ArrayList<Video_List_Model> getallcomplete_favoritemedia() {
        ArrayList<Video_List_Model> modelArrayList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String searchquery = "SELECT * FROM " + CATEGORY_TABLE + " where video_is_favorite = ? OR audio_is_favorite = ?  ORDER BY id DESC ";
        Cursor cursor = db.rawQuery(searchquery, new String[]{"True", "True"});
        if (cursor.moveToFirst()) {

            do {

                Video_List_Model list_model = new Video_List_Model();
                // Columns are read by position. This relies on the asset's column order, which
                // must have at least 39 columns. Adding or reordering a column silently shifts
                // every field below.
                list_model.setvideoname(cursor.getString(8));
                list_model.setUrdumedianame(cursor.getString(23));

                list_model.setsubcategoryid(String.valueOf(cursor.getInt(1)));
                list_model.setsub_catisnew(cursor.getString(3));
                list_model.setmediaid(cursor.getString(10));
                list_model.setsubcategoryname(cursor.getString(6));
                list_model.setCatid(cursor.getString(21));
                list_model.setCatname(cursor.getString(20));
                list_model.setUrdusubcategoryname(cursor.getString(24));
                list_model.setmediaisnew(cursor.getString(15));
                list_model.setisaudiodownload(cursor.getString(13));
                list_model.setisvideodownload(cursor.getString(12));
                list_model.setvideoiamge(cursor.getString(25));
                list_model.setMediastatus(cursor.getString(19));
                list_model.setvideotime(cursor.getString(26));
                list_model.setsubcategoryname(cursor.getString(6));
                list_model.setModified_date(cursor.getString(29));
                list_model.setVideo_total_download(cursor.getString(30));
                list_model.setVideo_total_share(cursor.getString(31));
                list_model.setVideo_total_size(cursor.getString(32));
                list_model.setVideo_total_view(cursor.getString(33));
                list_model.setAudio_total_download(cursor.getString(34));
                list_model.setAudio_total_share(cursor.getString(35));
                list_model.setAudio_total_size(cursor.getString(36));
                list_model.setAudio_total_view(cursor.getString(37));
                list_model.setvideo_is_favorite(cursor.getString(38));
                // The audio flag is looked up by name, unlike the positional reads around it.
                list_model.setaudio_is_favorite(cursor.getString(cursor.getColumnIndex("audio_is_favorite")));
                list_model.setvideourl(cursor.getString(9));
                list_model.setaudiourl(cursor.getString(11));
                // Every row from this table is tagged "Long" regardless of its content.
                list_model.setMediatype("Long");
                modelArrayList.add(list_model);

            } while (cursor.moveToNext());

        }

        return modelArrayList;

    }

    /**
     * Returns event rows whose video flag is "True", in table order. Reads are positional up to
     * index 45, so EVENT_DETAIL needs at least 46 columns in this order: 44 is the video flag and
     * 45 the audio flag.
     */
    public ArrayList<Event_model> getevent_favorite_video() {

        ArrayList<Event_model> eventlist = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String event_query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC ";
        String eventquery = "SELECT * FROM " + EVENT_DETAIL + " where video_is_favorite =?";
        Cursor eventcursor = db.rawQuery(eventquery, new String[]{"True"});
        if (eventcursor.moveToFirst()) {

            do {

                Event_model event_model = new Event_model();
                event_model.setEventid(eventcursor.getString(1)).setEventMediaId(eventcursor.getString(2)).setEventVideourl(eventcursor.getString(3))
                        .setEventVideoTitle(eventcursor.getString(4)).setEventVideoTitleurdu(eventcursor.getString(5)).setEvent_Videoimage(eventcursor.getString(18))
                        .setEvent_videoisenable(eventcursor.getString(29)).setEventMediaType(eventcursor.getString(39)).setEvent_videototaldownload(eventcursor.getString(23))
                        .setEvent_videototalshare(eventcursor.getString(24)).setEvent_videototalview(eventcursor.getString(25)).setEventvideo_duration(eventcursor.getString(26))
                        .setEventvideo_size(eventcursor.getString(27)).setaudio_is_favorite(eventcursor.getString(45)).setvideo_is_favorite(eventcursor.getString(44))
                        .setEvent_videoisdownload(eventcursor.getString(22));
                eventlist.add(event_model);
            } while (eventcursor.moveToNext());
        }

        return eventlist;

    }

    /**
     * Audio counterpart of getevent_favorite_video, filtered on audio_is_favorite. It shares
     * positions 1, 2, 39, 44 and 45 with that method, and the same column-order dependency
     * applies.
     */
    public ArrayList<Event_model> getevent_favorite_audio() {
        ArrayList<Event_model> eventlist = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String event_query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC ";
        String eventquery = "SELECT * FROM " + EVENT_DETAIL + " where audio_is_favorite =?";
        Cursor eventcursor = db.rawQuery(eventquery, new String[]{"True"});
        if (eventcursor.moveToFirst()) {

            do {

                Event_model event_model = new Event_model();
                event_model.setEventid(eventcursor.getString(1))
                        .setEventMediaId(eventcursor.getString(2))
                        .setEventAudiotitle(eventcursor.getString(6))
                        .setEventAudiotitleurdu(eventcursor.getString(7))
                        .setEventAudioUrl(eventcursor.getString(14))
                        .setEvent_audioisenable(eventcursor.getString(36))
                        .setEvent_audioisdownload(eventcursor.getString(29))
                        .setEvent_audioDuaration(eventcursor.getString(33))
                        .setEvent_audiosize(eventcursor.getString(34))
                        .setEvent_audioshare(eventcursor.getString(31))
                        .setEvent_audiototaldownload(eventcursor.getString(30))
                        .setEvent_audiototalview(eventcursor.getString(32))
                        .setEventMediaType(eventcursor.getString(39)).
                        setaudio_is_favorite(eventcursor.getString(45)).
                        setvideo_is_favorite(eventcursor.getString(44)).setEvent_Audioimage(eventcursor.getString(19));
                eventlist.add(event_model);
            } while (eventcursor.moveToNext());
        }

        return eventlist;

    }

    /**
     * Returns all enabled questions (fatwa_question_isenable = "1") from TEXT_FATWA_QUESTIONS,
     * each tagged "Search_Question".
     */
    public ArrayList<Search_Model> getFatwa_Questions_search(){
        ArrayList<Search_Model> modelArrayList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        String query = "SELECT * FROM " + TEXT_FATWA_QUESTIONS +
                    " where " +
                    "fatwa_question_isenable = ?";

            Cursor cursor = db.rawQuery(query, new String[]{

                    "1"});

        if (cursor.moveToFirst()) {
            do {
                Search_Model search_model = new Search_Model();
                // Columns are read by name, so their order in the table does not matter. Names
                // must match the schema exactly, spelling included (for example
                // "fatwta_cateogry_name_eng" and "mejeeb_urdu"). getColumnIndex returns -1 for a
                // name that is not present.
                search_model.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                search_model.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                search_model.setFatwa_number(cursor.getString(cursor.getColumnIndex("fatwa_number")));
                search_model.setFatwa_Musfti_Name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_eng")));
                search_model.setFatwa_Mufti_Name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_urdu")));
                search_model.setFatwa_Date(cursor.getString(cursor.getColumnIndex("fatwa_date")));
                search_model.setFatwa_Question_Eng(cursor.getString(cursor.getColumnIndex("fatwa_question_eng")));
                search_model.setFatwa_Question_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_question_urdu")));
                search_model.setFatwa_Answer_Eng(cursor.getString(cursor.getColumnIndex("fatwa_answer_english")));
                search_model.setFatwa_Answer_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_answer_urdu")));
                search_model.setFatwa_Question_id(cursor.getString(cursor.getColumnIndex("fatwa_question_id")));
                search_model.setFatwa_Question_isenable(cursor.getString(cursor.getColumnIndex("fatwa_question_isenable")));
                search_model.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                search_model.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                search_model.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
                search_model.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                search_model.setTopic_Eng(cursor.getString(cursor.getColumnIndex("fatwa_topic_eng")));
                search_model.setTopic_urdu(cursor.getString(cursor.getColumnIndex("fatawa_topic_urdu")));
                search_model.setFatwa_number_urdu(cursor.getString(cursor.getColumnIndex("fatwa_numbers")));
                search_model.setFatwa_Date_urdu(cursor.getString(cursor.getColumnIndex("fatwa_dates")));
                search_model.setMujeeb_Eng(cursor.getString(cursor.getColumnIndex("mujeeb_eng")));
                search_model.setMujeeb_Urdu(cursor.getString(cursor.getColumnIndex("mejeeb_urdu")));
                search_model.setType("Search_Question");
                search_model.setHtml_urdu(cursor.getString(cursor.getColumnIndex("fatwa_urdu_html")));
                search_model.setHtml_eng(cursor.getString(cursor.getColumnIndex("fatwa_eng_html")));
                search_model.setFatwa_type(cursor.getString(cursor.getColumnIndex("fatwa_type")));
                search_model.setFatwa_view(cursor.getString(cursor.getColumnIndex("fatwa_count")));
                search_model.setFatwa_share(cursor.getString(cursor.getColumnIndex("fatwa_share")));
                search_model.setPdf_url(cursor.getString(cursor.getColumnIndex("pdf_url")));
                modelArrayList.add(search_model);
            } while (cursor.moveToNext());

        }
        cursor.close();
        db.close();
        return modelArrayList;
    }

    /**
     * Same as the no-argument overload, but also filtered on fatwa_type equal to type. A type that
     * matches nothing gives an empty list.
     */
    public ArrayList<Search_Model> getFatwa_Questions_search(String type) {
        ArrayList<Search_Model> modelArrayList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        String query = "SELECT * FROM " + TEXT_FATWA_QUESTIONS +
                " where " +
                "fatwa_question_isenable = ? AND fatwa_type =?";

        Cursor cursor = db.rawQuery(query, new String[]{

                "1",type});

        if (cursor.moveToFirst()) {
            do {
                Search_Model search_model = new Search_Model();
                search_model.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                search_model.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                search_model.setFatwa_number(cursor.getString(cursor.getColumnIndex("fatwa_number")));
                search_model.setFatwa_Musfti_Name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_eng")));
                search_model.setFatwa_Mufti_Name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_urdu")));
                search_model.setFatwa_Date(cursor.getString(cursor.getColumnIndex("fatwa_date")));
                search_model.setFatwa_Question_Eng(cursor.getString(cursor.getColumnIndex("fatwa_question_eng")));
                search_model.setFatwa_Question_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_question_urdu")));
                search_model.setFatwa_Answer_Eng(cursor.getString(cursor.getColumnIndex("fatwa_answer_english")));
                search_model.setFatwa_Answer_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_answer_urdu")));
                search_model.setFatwa_Question_id(cursor.getString(cursor.getColumnIndex("fatwa_question_id")));
                search_model.setFatwa_Question_isenable(cursor.getString(cursor.getColumnIndex("fatwa_question_isenable")));
                search_model.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                search_model.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                search_model.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
                search_model.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                search_model.setTopic_Eng(cursor.getString(cursor.getColumnIndex("fatwa_topic_eng")));
                search_model.setTopic_urdu(cursor.getString(cursor.getColumnIndex("fatawa_topic_urdu")));
                search_model.setFatwa_number_urdu(cursor.getString(cursor.getColumnIndex("fatwa_numbers")));
                search_model.setFatwa_Date_urdu(cursor.getString(cursor.getColumnIndex("fatwa_dates")));
                search_model.setMujeeb_Eng(cursor.getString(cursor.getColumnIndex("mujeeb_eng")));
                search_model.setMujeeb_Urdu(cursor.getString(cursor.getColumnIndex("mejeeb_urdu")));
                search_model.setType("Search_Question");
                search_model.setHtml_urdu(cursor.getString(cursor.getColumnIndex("fatwa_urdu_html")));
                search_model.setHtml_eng(cursor.getString(cursor.getColumnIndex("fatwa_eng_html")));
                search_model.setFatwa_type(cursor.getString(cursor.getColumnIndex("fatwa_type")));
                search_model.setFatwa_view(cursor.getString(cursor.getColumnIndex("fatwa_count")));
                search_model.setFatwa_share(cursor.getString(cursor.getColumnIndex("fatwa_share")));
                // pdf_url is not read in this overload.
                modelArrayList.add(search_model);
            } while (cursor.moveToNext());

        }
        return modelArrayList;
    }

    /**
     * True if TEXT_FATWA_CAEGROY has at least one enabled row ("1") whose fatwa_subcategory_id
     * equals fatwa_id. The row's contents are never read.
     */
    public boolean Check_Fatwa_Enable(String fatwa_id) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM "
                        + TEXT_FATWA_CAEGROY + " where "
                        + "fatwa_subcategory_id = ? AND fatwa_cateogry_isenable =? AND fatwa_cateogry_isenable =?"
                , new String[]{fatwa_id, "1", "1"});
        boolean s = false;
        if(cursor.moveToFirst())
        {
            s = true;
        }
        cursor.close();
        db.close();
        return s;
    }

    /**
     * Returns the newest date for a table named by type, or "" when no row matches. type is
     * concatenated into the SQL, so only the table constants should be passed here.
     */
    public String getLastModifiedDate(String id, String type) {
        SQLiteDatabase db = getReadableDatabase();
        String created_date = "";
        Cursor cursor;
        // For questions, the newest row of the whole table is used and id is ignored.
        if (type.equals(TEXT_FATWA_QUESTIONS)){
            cursor = db.rawQuery("select * from " + type +" ORDER By modified_date DESC LIMIT 1", null);
        }
        else if (type.equals(CATEGORY_TABLE)){
            cursor = db.rawQuery("select * from " + type +" where category_id = ? ORDER By CATEGORY_TABLE.modified_date DESC LIMIT 1", new String[]{id});
        }
        else {
            cursor = db.rawQuery("select * from " + type +" where EVENT_DETAIL.event_id = ? ORDER By "+"created_date DESC LIMIT 1", new String[]{id});
        }

        // ORDER BY compares the stored values directly. "Newest" therefore depends on dates being
        // stored in a sortable form such as "2020-01-31".
        if (cursor.moveToFirst()){
            // Event rows expose created_date, the other tables modified_date. The column read here
            // must match the one used to sort in the branch above.
            if (type.equals(EVENT_DETAIL)){
                created_date = cursor.getString(cursor.getColumnIndex("created_date"));
            }
            else {
                created_date = cursor.getString(cursor.getColumnIndex("modified_date"));
            }

        }
        return created_date;
    }

    /**
     * The body is empty, so no code here runs when the database version number rises.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {}

}
