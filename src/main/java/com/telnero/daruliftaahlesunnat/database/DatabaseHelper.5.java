package com.telnero.daruliftaahlesunnat.database;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * The tables come from a database bundled as an app asset through SQLiteAssetHelper. Column
 * positions used below therefore follow that shipped schema.
 */
public class DatabaseHelper extends SQLiteAssetHelper {
    public static String CATEGORY_TABLE = "CATEGORY_TABLE";
    public static String SHORT_MEDIA = "SHORT_MEDIA";
    public static String EVENT_DETAIL = "EVENT_DETAIL";
    public static String TEXT_FATWA_CAEGROY = "TEXT_FATWA_CAEGROY";
    public static String TEXT_FATWA_QUESTIONS = "TEXT_FATWA_QUESTIONS";
    /**
     * Lists CATEGORY_TABLE media for one category name. Unlike getalldownloadedmedia, it sets no
     * media id, URLs, favourites or media type.
     */
    public ArrayList<Video_List_Model> getcategorydownloadedmedia1(String categoryname_selected) {
        ArrayList<Video_List_Model> allcategoryData = new ArrayList<Video_List_Model>();
        // Every field below is read by column position from SELECT *. These reads depend on the
        // physical column order of CATEGORY_TABLE in the bundled database. Adding or reordering
        // columns shifts every index.
        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where category_name =?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{categoryname_selected});
        // No matching rows gives an empty list, never null.
        if (cursor.moveToFirst()) {
            do {
                Video_List_Model categorymodel = new Video_List_Model();
                categorymodel.setvideoname(cursor.getString(8));
                categorymodel.setUrdumedianame(cursor.getString(23));
                categorymodel.setsubcategoryid(String.valueOf(cursor.getInt(1)));
                categorymodel.setsub_catisnew(cursor.getString(3));
                categorymodel.setsubcategoryname(cursor.getString(6));
                categorymodel.setCatid(cursor.getString(21));
                categorymodel.setCatname(cursor.getString(20));
                categorymodel.setUrdusubcategoryname(cursor.getString(24));
                categorymodel.setmediaisnew(cursor.getString(15));
                categorymodel.setisaudiodownload(cursor.getString(13));
                categorymodel.setisvideodownload(cursor.getString(12));
                categorymodel.setvideoiamge(cursor.getString(25));
                categorymodel.setMediastatus(cursor.getString(19));
                categorymodel.setvideotime(cursor.getString(26));
                // This sets the same column 6 value a second time, so it has no further effect.
                categorymodel.setsubcategoryname(cursor.getString(6));
                categorymodel.setVideo_total_download(cursor.getString(30));
                categorymodel.setVideo_total_share(cursor.getString(31));
                categorymodel.setVideo_total_size(cursor.getString(32));
                categorymodel.setVideo_total_view(cursor.getString(33));
                categorymodel.setAudio_total_download(cursor.getString(34));
                categorymodel.setAudio_total_share(cursor.getString(35));
                categorymodel.setAudio_total_size(cursor.getString(36));
                categorymodel.setAudio_total_view(cursor.getString(37));
                allcategoryData.add(categorymodel);
            } while (cursor.moveToNext());
        }
        return allcategoryData;
    }
    /**
     * Lists all CATEGORY_TABLE media for one sub_cat_id, including URLs and favourite flags.
     */
    public ArrayList<Video_List_Model> getalldownloadedmedia(String subcategory_id) {
        ArrayList<Video_List_Model> allcategoryData = new ArrayList<Video_List_Model>();
        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_id = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{subcategory_id});
        if (cursor.moveToFirst()) {
            do {
                Video_List_Model categorymodel = new Video_List_Model();
                categorymodel.setvideoname(cursor.getString(8));
                categorymodel.setUrdumedianame(cursor.getString(23));
                categorymodel.setsubcategoryid(String.valueOf(cursor.getInt(1)));
                categorymodel.setsub_catisnew(cursor.getString(3));
                categorymodel.setmediaid(cursor.getString(10));
                categorymodel.setsubcategoryname(cursor.getString(6));
                categorymodel.setCatid(cursor.getString(21));
                categorymodel.setCatname(cursor.getString(20));
                categorymodel.setUrdusubcategoryname(cursor.getString(24));
                categorymodel.setmediaisnew(cursor.getString(15));
                categorymodel.setisaudiodownload(cursor.getString(13));
                categorymodel.setisvideodownload(cursor.getString(12));
                categorymodel.setvideoiamge(cursor.getString(25));
                categorymodel.setMediastatus(cursor.getString(19));
                categorymodel.setvideotime(cursor.getString(26));
                categorymodel.setsubcategoryname(cursor.getString(6));
                categorymodel.setModified_date(cursor.getString(29));
                categorymodel.setVideo_total_download(cursor.getString(30));
                categorymodel.setVideo_total_share(cursor.getString(31));
                categorymodel.setVideo_total_size(cursor.getString(32));
                categorymodel.setVideo_total_view(cursor.getString(33));
                categorymodel.setAudio_total_download(cursor.getString(34));
                categorymodel.setAudio_total_share(cursor.getString(35));
                categorymodel.setAudio_total_size(cursor.getString(36));
                categorymodel.setAudio_total_view(cursor.getString(37));
                categorymodel.setvideo_is_favorite(cursor.getString(38));
                categorymodel.setaudio_is_favorite(cursor.getString(39));
                categorymodel.setvideourl(cursor.getString(9));
                // Rows from CATEGORY_TABLE are tagged "Long" so callers can tell them apart from
                // SHORT_MEDIA rows, which carry their own type.
                categorymodel.setMediatype("Long");
                categorymodel.setaudiourl(cursor.getString(11));
                allcategoryData.add(categorymodel);
            } while (cursor.moveToNext());
        }
        return allcategoryData;
    }
    public int updateCompletevideoafterdelete(String id, String type) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        int isupdate;
        // Only "Audio" clears the audio flag. Every other type value, including "Video", clears
        // the video flag. The flags are stored as the text "false", not as booleans.
        if (type.equals("Audio")) {
            values.put("is_audio_download", "false");
        } else {
            values.put("is_video_download", "false");
        }
        // The target table depends on the static Splash.playtype. "Complete" means CATEGORY_TABLE,
        // and any other value means SHORT_MEDIA. A null playtype or type throws here.
        if (Splash.playtype.equals("Complete")) {
            isupdate = db.update(CATEGORY_TABLE, values, "media_id = ?",
                    new String[]{id});
        } else {
            isupdate = db.update(SHORT_MEDIA, values, "media_id = ?",
                    new String[]{id});
        }
        // This is the number of rows changed. It is 0 when no row has that media_id.
        return isupdate;
    }
    public ArrayList<Video_List_Model> getwhatsnewalldownloadedmedia() {
        ArrayList<Video_List_Model> whatsnewData = new ArrayList<Video_List_Model>();
        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where whats_new = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        // whats_new is compared as the text "1". updatewhatsnew clears it to "0".
        Cursor cursor = db.rawQuery(selectQuery, new String[]{("1")});
        if (cursor.moveToFirst()) {
            do {
                Video_List_Model whatsnewvideo = new Video_List_Model();
                whatsnewvideo.setmediaid(String.valueOf(cursor.getInt(10)));
                whatsnewvideo.setvideoname(cursor.getString(8));
                whatsnewvideo.setUrdumedianame(cursor.getString(23));
                whatsnewvideo.setvideoiamge(cursor.getString(25));
                whatsnewvideo.setvideourl(cursor.getString(9));
                whatsnewvideo.setaudiourl(cursor.getString(11));
                whatsnewvideo.setMediastatus(cursor.getString(19));
                whatsnewvideo.setisvideodownload(cursor.getString(12));
                whatsnewvideo.setisaudiodownload(cursor.getString(13));
                whatsnewvideo.setUrducategoryname(cursor.getString(22));
                whatsnewvideo.setCatname(cursor.getString(20));
                whatsnewvideo.setvideotime(cursor.getString(26));
                // The indexes here differ from the category queries above. Catid is read from
                // column 1 and the modified date from column 27, and column 29 becomes the created
                // date.
                whatsnewvideo.setCatid(cursor.getString(1));
                whatsnewvideo.setModified_date(cursor.getString(27));
                whatsnewvideo.setsubcategoryname(cursor.getString(6));
                whatsnewvideo.setUrdusubcategoryname(cursor.getString(24));
                whatsnewvideo.setmediaisnew(cursor.getString(15));
                whatsnewvideo.setVideo_total_download(cursor.getString(30));
                whatsnewvideo.setVideo_total_share(cursor.getString(31));
                whatsnewvideo.setVideo_total_size(cursor.getString(32));
                whatsnewvideo.setVideo_total_view(cursor.getString(33));
                whatsnewvideo.setAudio_total_download(cursor.getString(34));
                whatsnewvideo.setAudio_total_share(cursor.getString(35));
                whatsnewvideo.setAudio_total_size(cursor.getString(36));
                whatsnewvideo.setAudio_total_view(cursor.getString(37));
                whatsnewvideo.setvideo_is_favorite(cursor.getString(38));
                whatsnewvideo.setaudio_is_favorite(cursor.getString(39));
                whatsnewvideo.setcreateddate(cursor.getString(29));
                whatsnewvideo.setMediatype("Long");
                whatsnewData.add(whatsnewvideo);
            } while (cursor.moveToNext());
        }
        return whatsnewData;
    }
    /**
     * Clears the what's-new flag for one CATEGORY_TABLE media item. The log shows how many rows
     * matched, which is 0 for an unknown id.
     */
    public void updatewhatsnew(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("whats_new", "0");
        int isupdate = db.update(CATEGORY_TABLE, values, "media_id = ?",
                new String[]{id});
        Log.d("updaterow", "" + isupdate);
    }
    public void updatewhatsnewevent(String id, String type) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("whats_new", "0");
        int isupdate;
        // Any type other than "Video" is treated as "Audio". Filtering on the media type as well
        // as the id leaves the row of the other type with the same event_media_id untouched.
        if (type.equals("Video")) {
            isupdate = db.update(EVENT_DETAIL, values, "event_media_id = ? AND event_media_type =?",
                    new String[]{id, "Video"});
        } else {
            isupdate = db.update(EVENT_DETAIL, values, "event_media_id = ? AND event_media_type =?",
                    new String[]{id, "Audio"});
        }
        Log.d("updaterow", "" + isupdate);
    }
    /**
     * This is the SHORT_MEDIA counterpart of updatewhatsnew and uses the same "0" cleared value.
     */
    public void updatewhatsnew1(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("whats_new", "0");
        int isupdate = db.update(SHORT_MEDIA, values, "media_id = ?",
                new String[]{id});
        Log.d("updaterow", "" + isupdate);
    }
    public ArrayList<Video_List_Model> getwhatsnewalldownloadedshortmedia() {
        ArrayList<Video_List_Model> whatsnewData = new ArrayList<Video_List_Model>();
        // SHORT_MEDIA has its own column layout, so these indexes do not match the CATEGORY_TABLE
        // readers.
        String selectQuery = "SELECT * FROM " + SHORT_MEDIA + " where whats_new = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{("1")});
        if (cursor.moveToFirst()) {
            do {
                Video_List_Model whatsnewvideo = new Video_List_Model();
                whatsnewvideo.setmediaid(String.valueOf(cursor.getInt(1)));
                whatsnewvideo.setvideoname(cursor.getString(2));
                whatsnewvideo.setUrdumedianame(cursor.getString(3));
                whatsnewvideo.setvideoiamge(cursor.getString(4));
                whatsnewvideo.setvideourl(cursor.getString(5));
                whatsnewvideo.setaudiourl(cursor.getString(6));
                whatsnewvideo.setMediastatus(cursor.getString(14));
                whatsnewvideo.setisvideodownload(cursor.getString(12));
                whatsnewvideo.setisaudiodownload(cursor.getString(13));
                whatsnewvideo.setmediaisnew(cursor.getString(11));
                whatsnewvideo.setCatname(cursor.getString(7));
                whatsnewvideo.setvideotime(cursor.getString((9)));
                whatsnewvideo.setCatid(cursor.getString(8));
                whatsnewvideo.setUrducategoryname(cursor.getString(10));
                whatsnewvideo.setModified_date(cursor.getString(15));
                // The type comes from column 17 rather than being fixed to "Long" as it is for
                // CATEGORY_TABLE rows.
                whatsnewvideo.settype(cursor.getString(17));
                whatsnewvideo.setcreateddate(cursor.getString(18));
                whatsnewData.add(whatsnewvideo);
            } while (cursor.moveToNext());
        }
        return whatsnewData;
    }
    public void AddEmailQuestion(email_service_model email_service_model) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_subcategory_id = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{(email_service_model.getFatwa_SubCategory_name_id())});
        ContentValues values = new ContentValues();
        // This is an upsert keyed on fatwa_subcategory_id. The lookup and the write are separate
        // statements with no transaction around them. The update branch rewrites every row
        // carrying that subcategory id.
        if (cursor.getCount() <= 0) {
            values.put("fatwta_cateogry_name_eng", email_service_model.getFatwa_Category_name_Eng());
            values.put("fatwa_category_name_urdu", email_service_model.getFatwa_Category_name_Urdu());
            values.put("fatwa_category_id", email_service_model.getFatwa_Category_Id());
            values.put("fatwa_cateogry_isenable", email_service_model.getFatwa_Cateory_isenable());

            values.put("fatwa_type", email_service_model.getFatwa_type());

            values.put("fatwa_subcategory_name_eng", email_service_model.getFatwa_SubCategory_name_Eng());
            values.put("fatwa_subcategory_name_urdu", email_service_model.getFatwa_SubCategory_name_Urdu());
            // The subcategory id is both the lookup key and a stored column, so the insert must
            // write it for later calls to find this row.
            values.put("fatwa_subcategory_id", email_service_model.getFatwa_SubCategory_name_id());
            values.put("fatwa_subcategory_isenable", email_service_model.getFatwa_SubCagegory_name_isenable());
            values.put("question_isnew", email_service_model.getQuestion_isnew());
            values.put("totalcatogory_fatawa", email_service_model.getTotal_category_fatwa());
            values.put("totalsubcategory_fatawa", email_service_model.getTotal_subcategory_fatwa());
            // insert returns -1 on failure, and this is only logged.
            long isinsert = db.insert(TEXT_FATWA_CAEGROY, null, values);

            Log.d("mediarowinserted", "" + isinsert);
        } else {

            values.put("fatwta_cateogry_name_eng", email_service_model.getFatwa_Category_name_Eng());
            values.put("fatwa_category_name_urdu", email_service_model.getFatwa_Category_name_Urdu());
            values.put("fatwa_category_id", email_service_model.getFatwa_Category_Id());
            values.put("fatwa_cateogry_isenable", email_service_model.getFatwa_Cateory_isenable());

            values.put("fatwa_type", email_service_model.getFatwa_type());

            values.put("fatwa_subcategory_name_eng", email_service_model.getFatwa_SubCategory_name_Eng());
            values.put("fatwa_subcategory_name_urdu", email_service_model.getFatwa_SubCategory_name_Urdu());
            values.put("fatwa_subcategory_id", email_service_model.getFatwa_SubCategory_name_id());
            values.put("fatwa_subcategory_isenable", email_service_model.getFatwa_SubCagegory_name_isenable());
            values.put("totalcatogory_fatawa", email_service_model.getTotal_category_fatwa());
            // Overwriting only when the value is non-null means a reply without a subcategory
            // total keeps the stored count instead of clearing it to NULL.
            if (email_service_model.getTotal_subcategory_fatwa() != null) {
                values.put("totalsubcategory_fatawa", email_service_model.getTotal_subcategory_fatwa());
            }
            // Existing subcategories are always reset to not-new here, whatever the model says.
            // Only updatequstion sets the flag back to "true".
            values.put("question_isnew", "false");
            int isupdate = db.update(TEXT_FATWA_CAEGROY, values, "fatwa_subcategory_id = ?",
                    new String[]{String.valueOf(email_service_model.getFatwa_SubCategory_name_id())});

            Log.d("updaterow", "" + isupdate);
        }
    }
    public void updatequstion(email_service_model email_service_model) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question_isnew", "true");
        // This flags every row that shares the category id, across all of its subcategories, not
        // just the subcategory the new question belongs to.
        db.update(TEXT_FATWA_CAEGROY, values, "fatwa_category_id = ?",
                new String[]{String.valueOf(email_service_model.getFatwa_Category_Id())});

    }
    public void AddFatwaQuestions(email_service_model email_service_model, SharedPreferences sharedPref) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TEXT_FATWA_QUESTIONS + " where fatwa_question_id = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{(email_service_model.getFatwa_Question_id())});
        ContentValues values = new ContentValues();
        // This is an upsert keyed on fatwa_question_id, so the same question can arrive repeatedly
        // without creating duplicate rows.
        if (cursor.getCount() <= 0) {
            values.put("fatwa_category_id", email_service_model.getFatwa_Category_Id());
            values.put("fatwa_subcategory_id", email_service_model.getFatwa_SubCategory_name_id());
            values.put("fatwa_number", email_service_model.getFatwa_number());
            values.put("fatwa_mufti_name_eng", email_service_model.getFatwa_Musfti_Name_Eng());
            values.put("fatwa_mufti_name_urdu", email_service_model.getFatwa_Mufti_Name_Urdu());
            values.put("fatwa_date", email_service_model.getFatwa_Date());
            values.put("fatwa_question_eng", email_service_model.getFatwa_Question_Eng());
            values.put("fatwa_question_urdu", email_service_model.getFatwa_Question_Urdu());
            values.put("fatwa_answer_english", email_service_model.getFatwa_Answer_Eng());
            values.put("fatwa_answer_urdu", email_service_model.getFatwa_Answer_Urdu());
            // The question id must be stored because the lookup above finds existing rows by it.
            values.put("fatwa_question_id", email_service_model.getFatwa_Question_id());
            values.put("fatwa_question_isenable", email_service_model.getFatwa_Question_isenable());
            values.put("fatwa_subcategory_name_eng", email_service_model.getFatwa_SubCategory_name_Eng());
            values.put("fatwa_subcategory_name_urdu", email_service_model.getFatwa_SubCategory_name_Urdu());
            values.put("fatwta_cateogry_name_eng", email_service_model.getFatwa_Category_name_Eng());
            values.put("fatwa_category_name_urdu", email_service_model.getFatwa_Category_name_Urdu());
            values.put("fatwa_topic_eng", email_service_model.getTopic_Eng());
            values.put("fatawa_topic_urdu", email_service_model.getTopic_urdu());
            values.put("fatwa_dates", email_service_model.getFatwa_Date_urdu());
            values.put("fatwa_numbers", email_service_model.getFatwa_number_urdu());
            values.put("fatwa_subcategory_isnew", email_service_model.getFatwa_subcat_isnew());
            values.put("mujeeb_eng", email_service_model.getMujeeb_Eng());
            values.put("fatwa_urdu_html", email_service_model.getHtml_urdu());
            values.put("fatwa_eng_html", email_service_model.getHtml_eng());
            values.put("question_isnew", email_service_model.getQuestion_isnew());
            values.put("mejeeb_urdu", email_service_model.getMujeeb_Urdu());
            values.put("fatwa_type", email_service_model.getFatwa_type());
            values.put("fatwa_share", email_service_model.getFatwa_share());
            values.put("fatwa_count", email_service_model.getFatwa_view());
            values.put("pdf_url", email_service_model.getPdf_url());
            values.put("modified_date", email_service_model.getModified_date());
            // The category is marked only after the question row is written.
            long isinsert = db.insert(TEXT_FATWA_QUESTIONS, null, values);
            // The category rows are flagged as new only when the "Email_QA_firsttime" key exists;
            // its value is never read. While the key is absent, questions are inserted without
            // marking their category.
            if (sharedPref.contains("Email_QA_firsttime")) {
                updatequstion(email_service_model);
            }
            Log.d("mediarowinserted", "" + isinsert);
        } else {

            // The update branch never writes fatwa_category_id, so an existing question keeps the
            // category it was first inserted with.
            values.put("fatwa_subcategory_id", email_service_model.getFatwa_SubCategory_name_id());
            values.put("fatwa_number", email_service_model.getFatwa_number());
            values.put("fatwa_mufti_name_eng", email_service_model.getFatwa_Musfti_Name_Eng());
            values.put("fatwa_mufti_name_urdu", email_service_model.getFatwa_Mufti_Name_Urdu());
            values.put("fatwa_date", email_service_model.getFatwa_Date());
            values.put("fatwa_question_eng", email_service_model.getFatwa_Question_Eng());
            values.put("fatwa_question_urdu", email_service_model.getFatwa_Question_Urdu());
            values.put("fatwa_answer_english", email_service_model.getFatwa_Answer_Eng());
            values.put("fatwa_answer_urdu", email_service_model.getFatwa_Answer_Urdu());
            values.put("fatwa_question_id", email_service_model.getFatwa_Question_id());
            values.put("fatwa_question_isenable", email_service_model.getFatwa_Question_isenable());
            values.put("fatwa_subcategory_name_eng", email_service_model.getFatwa_SubCategory_name_Eng());
            values.put("fatwta_cateogry_name_eng", email_service_model.getFatwa_Category_name_Eng());
            values.put("fatwa_category_name_urdu", email_service_model.getFatwa_Category_name_Urdu());
            values.put("fatwa_subcategory_name_urdu", email_service_model.getFatwa_SubCategory_name_Urdu());
            values.put("fatwa_topic_eng", email_service_model.getTopic_Eng());
            values.put("fatawa_topic_urdu", email_service_model.getTopic_urdu());
            values.put("fatwa_dates", email_service_model.getFatwa_Date_urdu());
            values.put("fatwa_numbers", email_service_model.getFatwa_number_urdu());
            values.put("mujeeb_eng", email_service_model.getMujeeb_Eng());
            // Both new-flags are forced to "false" on refresh, so re-syncing a known question
            // never marks it new again.
            values.put("question_isnew", "false");
            values.put("fatwa_subcategory_isnew", "false");
            values.put("fatwa_urdu_html", email_service_model.getHtml_urdu());
            values.put("fatwa_eng_html", email_service_model.getHtml_eng());
            values.put("mejeeb_urdu", email_service_model.getMujeeb_Urdu());
            values.put("fatwa_type", email_service_model.getFatwa_type());
            values.put("fatwa_share", email_service_model.getFatwa_share());
            values.put("fatwa_count", email_service_model.getFatwa_view());
            values.put("pdf_url", email_service_model.getPdf_url());
            values.put("modified_date", email_service_model.getModified_date());
            int isupdate = db.update(TEXT_FATWA_QUESTIONS, values, "fatwa_question_id = ?",
                    new String[]{String.valueOf(email_service_model.getFatwa_Question_id())});

            Log.d("updaterow", "" + isupdate);
        }
    }
    /**
     * Returns one entry per enabled category of the given fatwa type, in ascending id order. The
     * list is empty when none match.
     */
    public ArrayList<email_service_model>
    getText_Category(String fatawatype) {
        ArrayList<email_service_model> category_text = new ArrayList<email_service_model>();
        // Grouping by the English category name returns one row per category. The subcategory
        // columns in each result come from whichever row SQLite picks within the group, so they
        // should not be relied on per category.
        String selectQuery =
                "SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_cateogry_isenable = ? AND fatwa_type = ?" +
                        " Group By TEXT_FATWA_CAEGROY.fatwta_cateogry_name_eng order by TEXT_FATWA_CAEGROY.id ASC ";
        SQLiteDatabase db = this.getReadableDatabase();
        // The enable flag is bound as the text "1". Rows that store the flag in another form will
        // not match.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{("1"), (fatawatype)});
        if (cursor.moveToFirst()) {
            do {
                email_service_model categorymodel = new email_service_model();
                // Columns are looked up by name here, so this reader, unlike the positional ones
                // above, survives column reordering.
                categorymodel.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                categorymodel.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
                categorymodel.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                categorymodel.setFatwa_Cateory_isenable(cursor.getString(cursor.getColumnIndex("fatwa_cateogry_isenable")));
                categorymodel.setFatwa_type(cursor.getString(cursor.getColumnIndex("fatwa_type")));
                categorymodel.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                categorymodel.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                categorymodel.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                categorymodel.setFatwa_SubCagegory_name_isenable(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_isenable")));
                categorymodel.setquestion_isnew(cursor.getString(cursor.getColumnIndex("question_isnew")));
                categorymodel.setTotal_category_fatwa(cursor.getString(cursor.getColumnIndex("totalcatogory_fatawa")));
                categorymodel.setTotal_subcategory_fatwa(cursor.getString(cursor.getColumnIndex("totalsubcategory_fatawa")));
                category_text.add(categorymodel);
            } while (cursor.moveToNext());
        }
        return category_text;
    }
}
