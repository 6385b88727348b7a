package com.telnero.daruliftaahlesunnat.database;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.telnero.daruliftaahlesunnat.model.Search_Model;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.model.phone_Serive_model;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * Helper over a database that SQLiteAssetHelper opens from the app's bundled assets. The name
 * constants below are the table names used in every query. Each read method runs SELECT * and
 * copies each row into a new model object, so reads depend on the stored column names or column
 * order.
 */
public class DatabaseHelper extends SQLiteAssetHelper {

    public static String TEXT_FATWA_CAEGROY = "TEXT_FATWA_CAEGROY";
    public static String TEXT_FATWA_QUESTIONS = "TEXT_FATWA_QUESTIONS";
    public static String PHONE_SERVICE = "PHONE_SERVICE";
    public static String CONTACT_DETAIL = "CONTACT_DETAIL";
    public static String CATEGORY_TABLE = "CATEGORY_TABLE";

    public ArrayList<email_service_model> getFatwa_Subcategory(String categoryid, String language) {
        ArrayList<email_service_model> countriesList = new ArrayList<>();

        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor;
        // A language of exactly "1" selects fatwa_type "1"; any other value selects "2". A null
        // language throws before any query runs.
        if (language.equals("1")){
            cursor = db.rawQuery("SELECT * FROM "+TEXT_FATWA_CAEGROY+" where fatwa_subcategory_isenable = ?" +
                            " AND fatwa_type =?" +
                            " AND fatwa_category_id =?",
                    new String[]{"1","1",categoryid});
        }
        else
        {
            cursor = db.rawQuery("SELECT * FROM "+TEXT_FATWA_CAEGROY+" where fatwa_subcategory_isenable = ?" +
                            " AND fatwa_type =?" +
                            " AND fatwa_category_id =?",
                    new String[]{"1","2",categoryid});
        }


        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // The loop runs only when the first move succeeds. An empty result therefore gives an
            // empty list, never null.
            do {
                email_service_model object = new email_service_model();
                // getColumnIndex returns -1 for a name the table lacks, and getString(-1) then
                // throws. Every name here must match the stored schema spelling exactly as
                // written, including "fatwta_cateogry_name_eng".
                object.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                object.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
                object.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                object.setFatwa_Cateory_isenable(cursor.getString(cursor.getColumnIndex("fatwa_cateogry_isenable")));
                object.setFatwa_type(cursor.getString(cursor.getColumnIndex("fatwa_type")));
                object.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                object.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                object.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                object.setFatwa_SubCagegory_name_isenable(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_isenable")));
                // The totals are read as text, so callers receive strings rather than numbers.
                object.setTotal_category_fatwa(cursor.getString(cursor.getColumnIndex("totalcatogory_fatawa")));
                object.setTotal_subcategory_fatwa(cursor.getString(cursor.getColumnIndex("totalsubcategory_fatawa")));
                countriesList.add(object);
            } while (cursor.moveToNext());
        }
        // return  list
        return countriesList;
    }

    /**
     * Sets question_isnew to the text "false" on every row of TEXT_FATWA_CAEGROY whose
     * fatwa_category_id equals the argument. The number of affected rows is only logged, never
     * returned.
     */
    public void update_question(String fatwa_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The flag is stored as the text "false", not as a boolean or a number, so readers must
        // compare strings.
        values.put("question_isnew", "false");
        int i= db.update(
                TEXT_FATWA_CAEGROY,
                values,
                "fatwa_category_id = ?",
                new String[]{fatwa_id});
        Log.d("updaterow", "" + i);
    }

    /**
     * Clears fatwa_subcategory_isnew on every question row in the given subcategory, not just one
     * row.
     */
    public void update_subcat(String fatwa_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fatwa_subcategory_isnew", "false");
        int i= db.update(
                TEXT_FATWA_QUESTIONS,
                values,
                "fatwa_subcategory_id = ?",
                new String[]{fatwa_id});
        Log.d("updaterow", "" + i);
    }





    /**
     * englang must be exactly "English" to match the English name column; any other value matches
     * the Urdu name. value is bound directly as fatwa_type.
     */
    public ArrayList<email_service_model> getFatwa_Subcategory_id(String subcategoryname, String englang, String value) {
        ArrayList<email_service_model> countriesList = new ArrayList<>();

        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor;
        if (englang.equals("English")){
            cursor = db.rawQuery("SELECT * FROM "+TEXT_FATWA_CAEGROY+" where fatwa_subcategory_isenable = ?" +
                            " AND fatwa_subcategory_name_eng =?" +
                            " AND fatwa_type =?",
                    new String[]{"1", subcategoryname, value});
        }

        else {
            cursor = db.rawQuery("SELECT * FROM "+TEXT_FATWA_CAEGROY+" where fatwa_subcategory_isenable = ?" +
                            " AND fatwa_subcategory_name_urdu =?" +
                            " AND fatwa_type =?",
                    new String[]{"1", subcategoryname, value});
        }


        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                email_service_model object = new email_service_model();
                object.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                object.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
                object.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                object.setFatwa_Cateory_isenable(cursor.getString(cursor.getColumnIndex("fatwa_cateogry_isenable")));
                object.setFatwa_type(cursor.getString(cursor.getColumnIndex("fatwa_type")));
                object.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                object.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                object.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                object.setFatwa_SubCagegory_name_isenable(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_isenable")));

                countriesList.add(object);
            } while (cursor.moveToNext());
        }
        // return list
        return countriesList;
    }

    /**
     * Clears question_isnew on the question rows whose fatwa_number matches the argument.
     */
    public void updatenewquestion(String fatwa_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question_isnew", "false");
        int i= db.update(
                TEXT_FATWA_QUESTIONS,
                values,
                "fatwa_number = ?",
                new String[]{fatwa_id});
        Log.d("updaterow", "" + i);
    }



    public ArrayList<email_service_model> getFatwa_Questions(String fatwa_subcat_id) {
        ArrayList<email_service_model> countriesList = new ArrayList<>();

        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        // Only enabled questions are returned, newest first by descending id.
        Cursor cursor = db.rawQuery("SELECT * FROM "+TEXT_FATWA_QUESTIONS+" where fatwa_question_isenable = ?" +
                " AND fatwa_subcategory_id =?  ORDER BY id DESC",new String[]{"1",fatwa_subcat_id});


        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                email_service_model object = new email_service_model();
                object.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                object.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                object.setFatwa_number(cursor.getString(cursor.getColumnIndex("fatwa_number")));
                object.setFatwa_Musfti_Name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_eng")));
                object.setFatwa_Mufti_Name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_urdu")));
                object.setFatwa_Date(cursor.getString(cursor.getColumnIndex("fatwa_date")));
                object.setFatwa_Question_Eng(cursor.getString(cursor.getColumnIndex("fatwa_question_urdu")));
                object.setFatwa_Question_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_question_urdu")));
                object.setFatwa_Answer_Eng(cursor.getString(cursor.getColumnIndex("fatwa_answer_english")));
                object.setFatwa_Answer_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_answer_urdu")));
                object.setFatwa_Question_id(cursor.getString(cursor.getColumnIndex("fatwa_question_id")));
                object.setFatwa_Question_isenable(cursor.getString(cursor.getColumnIndex("fatwa_question_isenable")));
                object.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                object.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                object.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
                object.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                object.setTopic_Eng(cursor.getString(cursor.getColumnIndex("fatwa_topic_eng")));
                object.setTopic_urdu(cursor.getString(cursor.getColumnIndex("fatawa_topic_urdu")));
                object.setFatwa_number_urdu(cursor.getString(cursor.getColumnIndex("fatwa_numbers")));
                object.setFatwa_Date_urdu(cursor.getString(cursor.getColumnIndex("fatwa_dates")));
                object.setMujeeb_Eng(cursor.getString(cursor.getColumnIndex("mujeeb_eng")));

                // The raw stored text is passed through unchanged, e.g. "false" once one of the
                // update methods has run.
                object.setquestion_isnew(cursor.getString(cursor.getColumnIndex("question_isnew")));


                object.setMujeeb_Urdu(cursor.getString(cursor.getColumnIndex("mejeeb_urdu")));
                object.setHtml_urdu(cursor.getString(cursor.getColumnIndex("fatwa_urdu_html")));
                object.setHtml_eng(cursor.getString(cursor.getColumnIndex("fatwa_eng_html")));

                object.setFatwa_view(cursor.getString(cursor.getColumnIndex("fatwa_count")));
                object.setFatwa_share(cursor.getString(cursor.getColumnIndex("fatwa_share")));
                object.setPdf_url(cursor.getString(cursor.getColumnIndex("pdf_url")));
                object.setFatwa_subcat_isnew(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_isnew")));
                countriesList.add(object);
            } while (cursor.moveToNext());
        }
        // return  list
        return countriesList;
    }


    /**
     * Returns every enabled row with this question id as a list. Callers must handle both an empty
     * list and more than one entry.
     */
    public ArrayList<email_service_model> getFatwa_Questions_by_Id(String Question_ID) {
        ArrayList<email_service_model> countriesList = new ArrayList<>();

        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM "+TEXT_FATWA_QUESTIONS+" where fatwa_question_isenable = ?" +
                " AND fatwa_question_id =?",new String[]{"1",Question_ID});


        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                email_service_model object = new email_service_model();
                object.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                object.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                object.setFatwa_number(cursor.getString(cursor.getColumnIndex("fatwa_number")));
                object.setFatwa_Musfti_Name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_eng")));
                object.setFatwa_Mufti_Name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_urdu")));
                object.setFatwa_Date(cursor.getString(cursor.getColumnIndex("fatwa_date")));
                object.setFatwa_Question_Eng(cursor.getString(cursor.getColumnIndex("fatwa_question_eng")));
                object.setFatwa_Question_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_question_urdu")));
                object.setFatwa_Answer_Eng(cursor.getString(cursor.getColumnIndex("fatwa_answer_english")));
                object.setFatwa_Answer_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_answer_urdu")));
                object.setFatwa_Question_id(cursor.getString(cursor.getColumnIndex("fatwa_question_id")));
                object.setFatwa_Question_isenable(cursor.getString(cursor.getColumnIndex("fatwa_question_isenable")));
                object.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                object.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                object.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
                object.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                object.setTopic_Eng(cursor.getString(cursor.getColumnIndex("fatwa_topic_eng")));
                object.setTopic_urdu(cursor.getString(cursor.getColumnIndex("fatawa_topic_urdu")));
                object.setFatwa_number_urdu(cursor.getString(cursor.getColumnIndex("fatwa_numbers")));
                object.setFatwa_Date_urdu(cursor.getString(cursor.getColumnIndex("fatwa_dates")));
                object.setMujeeb_Eng(cursor.getString(cursor.getColumnIndex("mujeeb_eng")));
                object.setMujeeb_Urdu(cursor.getString(cursor.getColumnIndex("mejeeb_urdu")));
                object.setHtml_urdu(cursor.getString(cursor.getColumnIndex("fatwa_urdu_html")));
                object.setHtml_eng(cursor.getString(cursor.getColumnIndex("fatwa_eng_html")));

                object.setFatwa_view(cursor.getString(cursor.getColumnIndex("fatwa_count")));
                object.setFatwa_share(cursor.getString(cursor.getColumnIndex("fatwa_share")));
                object.setPdf_url(cursor.getString(cursor.getColumnIndex("pdf_url")));
                // modified_date is copied only by this method and by serach_completevideo;
                // getFatwa_Questions does not read it.
                object.setModified_date(cursor.getString(cursor.getColumnIndex("modified_date")));
                countriesList.add(object);
            } while (cursor.moveToNext());
        }
        // return  list
        return countriesList;
    }

    /**
     * Deletes from the category table by category id and returns the number of rows removed, which
     * is 0 when nothing matched.
     */
    public int DeleteQuestion(String catid) {
        SQLiteDatabase db = this.getWritableDatabase();
        int deleteRecord = db.delete(TEXT_FATWA_CAEGROY, "fatwa_category_id =?", new String[]{catid});
        return deleteRecord;
    }

    /**
     * Removes every row of the category table that belongs to the given subcategory.
     */
    public int DeleteFatwa_Subcategory(String subcat) {
        SQLiteDatabase db = this.getWritableDatabase();
        int deleteRecord = db.delete(TEXT_FATWA_CAEGROY, "fatwa_subcategory_id =?", new String[]{subcat});
        return deleteRecord;
    }

    /**
     * Upsert keyed by country_id: a lookup first, then an insert if no row matches, otherwise an
     * update of every matching row. Both branches write the same five columns. The country id must
     * not be null, because binding a null argument to rawQuery throws.
     */
    public void Addphone_service(phone_Serive_model upcomming_events) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + PHONE_SERVICE + " where country_id = ?", new String[]{upcomming_events.getCountryid()});

        ContentValues values = new ContentValues();
        // A count of zero means no row exists for this country yet, so a new row is inserted.
        if (cursor.getCount() <= 0) {
            values.put("country_id", upcomming_events.getCountryid());
            values.put("country_flag", upcomming_events.getCountry_flag());
            values.put("country_name", upcomming_events.getCountry_name());
            values.put("contact_isenable", upcomming_events.getIsenable());
            values.put("country_name_urdu", upcomming_events.getContry_name_urdu());
            // insert returns -1 on failure. That value is only logged, so the caller is never told
            // about a failed insert.
            long rowInserted = db.insert(
                    PHONE_SERVICE,
                    null,
                    values);
            Log.d("mediarowinserted", "" + rowInserted);
        } else {
            values.put("country_id", upcomming_events.getCountryid());
            values.put("country_flag", upcomming_events.getCountry_flag());
            values.put("country_name", upcomming_events.getCountry_name());
            values.put("contact_isenable", upcomming_events.getIsenable());
            values.put("country_name_urdu", upcomming_events.getContry_name_urdu());
            int i = db.update(
                    PHONE_SERVICE,
                    values,
                    "country_id = ?",
                    new String[]{String.valueOf(upcomming_events.getCountryid())});
            Log.d("updaterow", "" + i);
        }

    }



    /**
     * Returns the number of PHONE_SERVICE rows deleted, which is 0 for an unknown country id.
     */
    public int Delete_phoneService(String countryid) {
        SQLiteDatabase db = this.getWritableDatabase();
        int deleteRecord = db.delete(PHONE_SERVICE, "country_id =?", new String[]{countryid});
        return deleteRecord;
    }

    /**
     * Deletes question rows by question id and returns the number of rows removed.
     */
    public int Delete_Fatwa_Question(String question_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        int deleteRecord = db.delete(TEXT_FATWA_QUESTIONS, "fatwa_question_id =?", new String[]{question_id});
        return deleteRecord;
    }


    /**
     * Same upsert pattern as Addphone_service, but keyed by contact_detail_id rather than
     * country_id. The contact id must not be null, for the same binding reason.
     */
    public void AddContact_detail(phone_Serive_model upcomming_events) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + CONTACT_DETAIL + " where contact_detail_id = ?", new String[]{upcomming_events.getContactid()});

        ContentValues values = new ContentValues();
        if (cursor.getCount() <= 0) {

            values.put("country_id", upcomming_events.getCountryid());
            values.put("contact_detail_id", upcomming_events.getContactid());
            values.put("contact_phone_number", upcomming_events.getPhonenumber());
            values.put("date_time", upcomming_events.getDate_timing());
            values.put("sun_date", upcomming_events.getSun_date_timing());
            values.put("contact_isenable", upcomming_events.getContactisenable());
            values.put("contact_sun_time_urdu", upcomming_events.getSun_date_timing_urdu());
            values.put("contact_date_time_urdu", upcomming_events.getDate_timing_urdu());

            long rowInserted = db.insert(
                    CONTACT_DETAIL,
                    null,
                    values);
            Log.d("mediarowinserted", "" + rowInserted);
        } else {
            values.put("country_id", upcomming_events.getCountryid());
            values.put("contact_detail_id", upcomming_events.getContactid());
            values.put("contact_phone_number", upcomming_events.getPhonenumber());
            values.put("date_time", upcomming_events.getDate_timing());
            values.put("sun_date", upcomming_events.getSun_date_timing());
            values.put("contact_isenable", upcomming_events.getContactisenable());
            values.put("contact_sun_time_urdu", upcomming_events.getSun_date_timing_urdu());
            values.put("contact_date_time_urdu", upcomming_events.getDate_timing_urdu());


            int i = db.update(
                    CONTACT_DETAIL,
                    values,
                    "contact_detail_id = ?",
                    new String[]{String.valueOf(upcomming_events.getContactid())});
            Log.d("updaterow", "" + i);
        }

    }


    /**
     * Country id, flag, name and enable flag are read by positions 1 to 4 of PHONE_SERVICE. Only
     * the Urdu name is looked up by column name. Any change to the table's column order changes
     * which value each field receives.
     */
    public ArrayList<phone_Serive_model> getcountyr_data() {
        ArrayList<phone_Serive_model> Categroy_list = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + PHONE_SERVICE + " where contact_isenable = ?";
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();
        // The enable flag is bound as the text "1", so only rows stored with that value are
        // returned.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"1"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                phone_Serive_model object = new phone_Serive_model();
                object.setCountryid(cursor.getString(1));
                object.setCountyname(cursor.getString(3));
                object.setCountyflag(cursor.getString(2));
                object.setenable(cursor.getString(4));
                object.setContry_name_urdu(cursor.getString(cursor.getColumnIndex("country_name_urdu")));
                Categroy_list.add(object);
            } while (cursor.moveToNext());
        }
        // return  list
        return Categroy_list;
    }



    /**
     * Fields are read by positions 1, 2, 3, 4, 6, 7 and 8 of CONTACT_DETAIL; positions 0 and 5 are
     * never read. The column order of the table must stay as it is for these fields to line up.
     * Only enabled rows for the given country are returned.
     */
    public ArrayList<phone_Serive_model> getcontact_detail(String countryiid) {
        ArrayList<phone_Serive_model> Categroy_list = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + CONTACT_DETAIL + " where country_id = ? AND contact_isenable =?";
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{countryiid,"1"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                phone_Serive_model object = new phone_Serive_model();
                object.setcontactid(cursor.getString(1));
                object.set_phonenumber(cursor.getString(2));
                object.setdate_time(cursor.getString(3));
                object.setsun_date(cursor.getString(4));
                object.setcontact_isenable(cursor.getString(6));
                object.setSun_date_timing_urdu(cursor.getString(7));
                object.setDate_timing_urdu(cursor.getString(8));
                Categroy_list.add(object);
            } while (cursor.moveToNext());
        }
        // return  list
        return Categroy_list;
    }



    /**
     * Reads columns of CATEGORY_TABLE by position, up to index 38, so the table must keep at least
     * 39 columns in this exact order. Adding, dropping or reordering a column silently moves
     * values into the wrong fields. Only rows with both media_is_enable and sub_cat_is_enable
     * equal to "1" are returned, and every result is tagged with the type "completevideo".
     */
    public ArrayList<Search_Model> serach_completevideo() {
        ArrayList<Search_Model> videolist = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor =  db.rawQuery("SELECT * FROM "+CATEGORY_TABLE+" where media_is_enable = ? AND sub_cat_is_enable =?" ,new String[]{"1","1"});
        if (cursor.moveToFirst()) {
            do {
                Search_Model object = new Search_Model();
                object.setcategoryname(cursor.getString(20));
                object.setcategoryname_urdu(cursor.getString(22));
                object.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("category_id")));
                object.setVieoname(cursor.getString(8));
                // Column 1 is read as an integer and then turned back into text. A stored 42 gives
                // "42", but a stored "007" gives "7", so leading zeros are lost.
                object.setFatwa_SubCategory_name_id(String.valueOf(cursor.getInt(1)));
                object.setvideo_time(cursor.getString(26));
                object.setModified_date(cursor.getString(27));
                object.setEventid(cursor.getString(21));
                object.setVieonameUrdu(cursor.getString(23));
                object.setvideoImage(cursor.getString(25));
                object.setstatus(cursor.getString(19));
                object.setVideourl(cursor.getString(9));
                object.setVideoisdownlaod(cursor.getString(12));
                object.setType("completevideo");
                object.setAudiourl(cursor.getString(11));
                object.setsubcategory_name(cursor.getString(6));
                object.setsubcategoryname_urdu(cursor.getString(24));
                object.setaudio_total_share(cursor.getString(35));
                object.setaudio_total_size(cursor.getString(36));
                object.setaudio_total_views(cursor.getString(37));
                object.setAudio_total_download(cursor.getString(34));
                object.setvideo_total_downlaod(cursor.getString(30));
                object.setvideo_total_size(cursor.getString(32));
                object.setvideo_total_share(cursor.getString(31));
                object.setvideo_total_view(cursor.getString(33));
                object.setAudioisdownload(cursor.getString(13));
                object.setVieonameUrdu(cursor.getString(23));
                object.setvideo_id(cursor.getString(10));
                object.setVideo_is_fav(cursor.getString(38));
                videolist.add(object);
            } while (cursor.moveToNext());
        }
        // The list holds the strings already copied out, so it stays usable after the cursor is
        // closed. Closing db closes the helper's shared connection, and the next call to
        // getReadableDatabase or getWritableDatabase reopens it.
        cursor.close();
        db.close();
        return videolist;
    }
}
