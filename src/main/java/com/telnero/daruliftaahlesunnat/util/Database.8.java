package com.telnero.daruliftaahlesunnat.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.telnero.daruliftaahlesunnat.model.Search_Model;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.model.phone_Serive_model;

import java.util.ArrayList;

/**
 * Each query method opens the database, reads or writes, then closes it before returning. Callers
 * get plain lists or counts and never hold a cursor.
 */
public class Database extends SQLiteOpenHelper {

    /**
     * Table names are joined straight into the SQL text, while row values always go through "?"
     * placeholders. Changing one of these strings changes which table every method using it
     * touches.
     */
    private static String TEXT_FATWA_CAEGROY = "TEXT_FATWA_CAEGROY";
    private static String TEXT_FATWA_QUESTIONS = "TEXT_FATWA_QUESTIONS";
    private static String PHONE_SERVICE = "PHONE_SERVICE";
    private static String CONTACT_DETAIL = "CONTACT_DETAIL";
    private static String CATEGORY_TABLE = "CATEGORY_TABLE";
    private static String EVENT_DETAIL = "EVENT_DETAIL";
    private static String SHORT_MEDIA = "SHORT_MEDIA";

    /**
     * Returns only enabled questions (flag bound as the text "1") with the given id. When nothing
     * matches, the list is empty, not null. Columns are looked up by name, so the table's column
     * order does not matter here. Each name must match the table exactly as written: an unknown
     * name makes getColumnIndex return -1, and getString then throws.
     */
    public ArrayList<email_service_model> getFatwa_Questions_by_Id(String questionid) {
        ArrayList<email_service_model> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectquery = "SELECT * FROM " + TEXT_FATWA_QUESTIONS + " where fatwa_question_isenable = ? AND fatwa_question_id =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectquery, new String[]{"1", questionid});
        if (cursor.moveToFirst()) {
            do {
                email_service_model email_service_model = new email_service_model();
                email_service_model.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                email_service_model.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                email_service_model.setFatwa_number(cursor.getString(cursor.getColumnIndex("fatwa_number")));
                email_service_model.setFatwa_Musfti_Name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_eng")));
                email_service_model.setFatwa_Mufti_Name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_urdu")));
                email_service_model.setFatwa_Date(cursor.getString(cursor.getColumnIndex("fatwa_date")));
                email_service_model.setFatwa_Question_Eng(cursor.getString(cursor.getColumnIndex("fatwa_question_eng")));
                email_service_model.setFatwa_Question_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_question_urdu")));
                email_service_model.setFatwa_Answer_Eng(cursor.getString(cursor.getColumnIndex("fatwa_answer_english")));
                email_service_model.setFatwa_Answer_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_answer_urdu")));
                email_service_model.setFatwa_Question_id(cursor.getString(cursor.getColumnIndex("fatwa_question_id")));
                email_service_model.setFatwa_Question_isenable(cursor.getString(cursor.getColumnIndex("fatwa_question_isenable")));
                email_service_model.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                email_service_model.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                email_service_model.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
                email_service_model.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                email_service_model.setTopic_Eng(cursor.getString(cursor.getColumnIndex("fatwa_topic_eng")));
                email_service_model.setTopic_urdu(cursor.getString(cursor.getColumnIndex("fatawa_topic_urdu")));
                email_service_model.setFatwa_number_urdu(cursor.getString(cursor.getColumnIndex("fatwa_numbers")));
                email_service_model.setFatwa_Date_urdu(cursor.getString(cursor.getColumnIndex("fatwa_dates")));
                email_service_model.setMujeeb_Eng(cursor.getString(cursor.getColumnIndex("mujeeb_eng")));
                email_service_model.setMujeeb_Urdu(cursor.getString(cursor.getColumnIndex("mejeeb_urdu")));
                email_service_model.setHtml_urdu(cursor.getString(cursor.getColumnIndex("fatwa_urdu_html")));
                email_service_model.setHtml_eng(cursor.getString(cursor.getColumnIndex("fatwa_eng_html")));
                email_service_model.setFatwa_view(cursor.getString(cursor.getColumnIndex("fatwa_count")));
                email_service_model.setFatwa_share(cursor.getString(cursor.getColumnIndex("fatwa_share")));
                email_service_model.setPdf_url(cursor.getString(cursor.getColumnIndex("pdf_url")));
                arrayList.add(email_service_model);
            }
            while (cursor.moveToNext());
        }
        // The list holds only the strings copied out of the cursor, so it stays usable after the
        // cursor and database are closed.
        cursor.close();
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Removes every row in TEXT_FATWA_CAEGROY whose fatwa_category_id equals the argument. Returns
     * how many rows were deleted, which is 0 when none match.
     */
    public int DeleteQuestion(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        int deleteCount = db.delete(TEXT_FATWA_CAEGROY, "fatwa_category_id =?", new String[]{id});
        db.close();
        return deleteCount;
    }

    /**
     * Removes every row in TEXT_FATWA_CAEGROY with this subcategory id, across all categories.
     * Returns the number of rows removed.
     */
    public int DeleteFatwa_Subcategory(String subcatid) {
        SQLiteDatabase db = this.getWritableDatabase();
        int deleteCount = db.delete(TEXT_FATWA_CAEGROY, "fatwa_subcategory_id =?", new String[]{subcatid});
        db.close();
        return deleteCount;
    }

    /**
     * Upsert keyed on country_id. A lookup decides between insert and update, and both branches
     * write the same five columns. If several rows share the id, the update rewrites all of them.
     */
    public void Addphone_service(phone_Serive_model phone_serive_model) {

        SQLiteDatabase db = this.getWritableDatabase();
        String SelectQuery = "SELECT * FROM " + PHONE_SERVICE + " where country_id = ?";
        Cursor cursor = db.rawQuery(SelectQuery, new String[]{phone_serive_model.getCountryid()});
        ContentValues values = new ContentValues();

        // Zero matching rows means the country is new. The count is taken before any write, so the
        // insert cannot affect it.
        if (cursor.getCount() <= 0) {

            values.put("country_id", phone_serive_model.getCountryid());
            values.put("country_flag", phone_serive_model.getCountry_flag());
            values.put("country_name", phone_serive_model.getCountry_name());
            values.put("contact_isenable", phone_serive_model.getIsenable());
            values.put("country_name_urdu", phone_serive_model.getContry_name_urdu());
            // insert returns the new row id, or -1 if the insert fails. The value is only logged,
            // so callers cannot tell whether the write happened.
            long row = db.insert(PHONE_SERVICE, null, values);
            db.close();
            Log.d("mediarowinserted", row + "");
        } else {
            values.put("country_id", phone_serive_model.getCountryid());
            values.put("country_flag", phone_serive_model.getCountry_flag());
            values.put("country_name", phone_serive_model.getCountry_name());
            values.put("contact_isenable", phone_serive_model.getIsenable());
            values.put("country_name_urdu", phone_serive_model.getContry_name_urdu());
            // Returns the number of rows changed. It is logged and not returned.
            int rows = db.update(PHONE_SERVICE, values, "country_id = ?", new String[]{String.valueOf(phone_serive_model.getCountryid())});
            db.close();
            Log.d("updaterow", rows + "");
        }
        cursor.close();
    }

    /**
     * Deletes the country row or rows by id and returns the count. Contact rows that point at this
     * country_id are not touched.
     */
    public int Delete_phoneService(String countryid) {

        SQLiteDatabase db = this.getWritableDatabase();
        int deleteCount = db.delete(PHONE_SERVICE, "country_id =?", new String[]{countryid});
        db.close();
        return deleteCount;
    }

    /**
     * Deletes by question id regardless of the enable flag, and returns the number of rows
     * removed.
     */
    public int Delete_Fatwa_Question(String questionid) {
        SQLiteDatabase db = this.getWritableDatabase();
        int deleteCount = db.delete(TEXT_FATWA_QUESTIONS, "fatwa_question_id =?", new String[]{questionid});
        db.close();
        return deleteCount;
    }

    /**
     * Upsert keyed on contact_detail_id. country_id is written too, because getcontact_detail
     * selects contacts by that column.
     */
    public void AddContact_detail(phone_Serive_model phone_serive_model) {
        SQLiteDatabase db = this.getWritableDatabase();
        String SelectQuery = "SELECT * FROM " + CONTACT_DETAIL + " where contact_detail_id = ?";
        Cursor cursor = db.rawQuery(SelectQuery, new String[]{phone_serive_model.getContactid()});
        ContentValues values = new ContentValues();

        if (cursor.getCount() <= 0) {

            values.put("country_id", phone_serive_model.getCountryid());
            values.put("contact_detail_id", phone_serive_model.getContactid());
            values.put("contact_phone_number", phone_serive_model.getPhonenumber());
            values.put("date_time", phone_serive_model.getDate_timing());
            values.put("sun_date", phone_serive_model.getSun_date_timing());
            values.put("contact_isenable", phone_serive_model.getContactisenable());
            values.put("contact_sun_time_urdu", phone_serive_model.getSun_date_timing_urdu());
            values.put("contact_date_time_urdu", phone_serive_model.getDate_timing_urdu());

            long row = db.insert(CONTACT_DETAIL, null, values);
            db.close();
            Log.d("mediarowinserted", row + "");
        } else {
            values.put("country_id", phone_serive_model.getCountryid());
            values.put("contact_detail_id", phone_serive_model.getContactid());
            values.put("contact_phone_number", phone_serive_model.getPhonenumber());
            values.put("date_time", phone_serive_model.getDate_timing());
            values.put("sun_date", phone_serive_model.getSun_date_timing());
            values.put("contact_isenable", phone_serive_model.getContactisenable());
            values.put("contact_sun_time_urdu", phone_serive_model.getSun_date_timing_urdu());
            values.put("contact_date_time_urdu", phone_serive_model.getDate_timing_urdu());
            int rows = db.update(CONTACT_DETAIL, values, "contact_detail_id = ?", new String[]{String.valueOf(phone_serive_model.getContactid())});
            db.close();
            Log.d("updaterow", rows + "");
        }
        cursor.close();
    }

    /**
     * Lists countries whose contact_isenable is "1". Columns 1 to 4 are read by position: id at 1,
     * flag at 2, name at 3, enable flag at 4. The table's column order must keep them there, and
     * column 0 is never read. The Urdu name is read by name, so its position is free.
     */
    public ArrayList<phone_Serive_model> getcountyr_data() {
        ArrayList<phone_Serive_model> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectquery = "SELECT * FROM " + PHONE_SERVICE + " where contact_isenable = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectquery, new String[]{"1"});
        if (cursor.moveToFirst()) {
            do {
                phone_Serive_model contact_phone_modal = new phone_Serive_model();
                contact_phone_modal.setCountryid(cursor.getString(1));
                contact_phone_modal.setCountyname(cursor.getString(3));
                contact_phone_modal.setCountyflag(cursor.getString(2));
                contact_phone_modal.setenable(cursor.getString(4));
                contact_phone_modal.setContry_name_urdu(cursor.getString(cursor.getColumnIndex("country_name_urdu")));
                arrayList.add(contact_phone_modal);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Enabled contacts for one country. Everything is positional: columns 1 to 4 and 6 to 8 are
     * read, while 0 and 5 are skipped. country_id is not copied into the models; the caller
     * already has it as the argument.
     */
    public ArrayList<phone_Serive_model> getcontact_detail(String id) {
        ArrayList<phone_Serive_model> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectquery = "SELECT * FROM " + CONTACT_DETAIL + " where country_id = ? AND contact_isenable =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectquery, new String[]{id, "1"});
        if (cursor.moveToFirst()) {
            do {
                phone_Serive_model contact_phone_modal = new phone_Serive_model();
                contact_phone_modal.setcontactid(cursor.getString(1));
                contact_phone_modal.set_phonenumber(cursor.getString(2));
                contact_phone_modal.setdate_time(cursor.getString(3));
                contact_phone_modal.setsun_date(cursor.getString(4));
                contact_phone_modal.setcontact_isenable(cursor.getString(6));
                contact_phone_modal.setSun_date_timing_urdu(cursor.getString(7));
                contact_phone_modal.setDate_timing_urdu(cursor.getString(8));
                arrayList.add(contact_phone_modal);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Every category row where both the media and the subcategory flags are "1". Positional reads
     * go up to index 38, so the table needs at least 39 columns in this fixed order. The
     * "completevideo" type lets the search screen tell these entries apart from the other sources.
     */
    public ArrayList<Search_Model> serach_completevideo() {
        ArrayList<Search_Model> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectquery = "SELECT * FROM " + CATEGORY_TABLE + " where media_is_enable = ? AND sub_cat_is_enable =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectquery, new String[]{"1", "1"});
        if (cursor.moveToFirst()) {
            do {
                Search_Model Data = new Search_Model();

                Data.setVieoname(cursor.getString(8));
                Data.setvideo_time(cursor.getString(26));
                Data.setEventid(cursor.getString(21));
                Data.setVieonameUrdu(cursor.getString(23));
                Data.setvideoImage(cursor.getString(25));
                Data.setstatus(cursor.getString(19));
                Data.setVideourl(cursor.getString(9));
                Data.setVideoisdownlaod(cursor.getString(12));
                Data.setType("completevideo");
                Data.setAudiourl(cursor.getString(11));
                Data.setsubcategory_name(cursor.getString(6));
                Data.setsubcategoryname_urdu(cursor.getString(24));


                Data.setaudio_total_share(cursor.getString(35));
                Data.setaudio_total_size(cursor.getString(36));
                Data.setaudio_total_views(cursor.getString(37));
                Data.setAudio_total_download(cursor.getString(34));

                Data.setvideo_total_downlaod(cursor.getString(30));
                Data.setvideo_total_size(cursor.getString(32));
                Data.setvideo_total_share(cursor.getString(31));
                Data.setvideo_total_view(cursor.getString(33));
                Data.setAudioisdownload(cursor.getString(13));
                Data.setVieonameUrdu(cursor.getString(23));
                Data.setvideo_id(cursor.getString(10));
                Data.setVideo_is_fav(cursor.getString(38));


                arrayList.add(Data);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Runs the same query as serach_completevideo over the same rows, so each enabled row yields
     * one entry in each list. This one is tagged "completeaudio" and reads the audio favourite
     * flag by column name instead of the video favourite at index 38.
     */
    public ArrayList<Search_Model> serach_completevideo_audio1() {
        ArrayList<Search_Model> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectquery = "SELECT * FROM " + CATEGORY_TABLE + " where media_is_enable = ? AND sub_cat_is_enable =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectquery, new String[]{"1", "1"});
        if (cursor.moveToFirst()) {
            do {
                Search_Model Data = new Search_Model();
                Data.setVieoname(cursor.getString(8));
                Data.setvideo_time(cursor.getString(26));
                Data.setEventid(cursor.getString(21));
                Data.setVieonameUrdu(cursor.getString(23));
                Data.setvideoImage(cursor.getString(25));
                Data.setstatus(cursor.getString(19));
                Data.setAudiourl(cursor.getString(11));
                Data.setVideoisdownlaod(cursor.getString(12));
                Data.setVideourl(cursor.getString(9));
                Data.setsubcategory_name(cursor.getString(6));
                Data.setsubcategoryname_urdu(cursor.getString(24));
                Data.setaudio_total_share(cursor.getString(35));
                Data.setaudio_total_size(cursor.getString(36));
                Data.setaudio_total_views(cursor.getString(37));
                Data.setAudio_total_download(cursor.getString(34));
                Data.setvideo_total_downlaod(cursor.getString(30));
                Data.setvideo_total_size(cursor.getString(32));
                Data.setvideo_total_share(cursor.getString(31));
                Data.setvideo_total_view(cursor.getString(33));
                Data.setAudioisdownload(cursor.getString(13));
                Data.setVieonameUrdu(cursor.getString(23));
                Data.setvideo_id(cursor.getString(10));
                Data.setType("completeaudio");
                Data.setAudio_is_fav(cursor.getString(cursor.getColumnIndex("audio_is_favorite")));


                arrayList.add(Data);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();

        return arrayList;
    }

    /**
     * Event rows whose media type is exactly "Video" and whose video flag is "1". SQLite's default
     * text comparison is case-sensitive, so "video" would not match.
     */
    public ArrayList<Search_Model> event_video() {

        ArrayList<Search_Model> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectquery = "SELECT * FROM " + EVENT_DETAIL + " where event_media_type =? AND event_video_isenable =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectquery, new String[]{"Video", "1"});
        if (cursor.moveToFirst()) {
            do {
                Search_Model Data = new Search_Model();

                // The chained form works only because each Search_Model setter returns the model
                // itself. Reads reach index 44, so EVENT_DETAIL needs at least 45 columns.
                Data.setEventid(cursor.getString(1)).setEventmediaid(cursor.getString(2)).setVieoname(cursor.getString(4))
                        .setType("eventvideo").setVideourl(cursor.getString(3)).setvideoImage(cursor.getString(18)).setVideoisdownlaod(cursor.getString(22))
                        .setstatus(cursor.getString(29)).setvideo_time(cursor.getString(26)).setvideo_total_size(cursor.getString(26))
                        .setvideo_total_view(cursor.getString(26)).setvideo_total_share(cursor.getString(25)).setvideo_total_downlaod(cursor.getString(23))
                        .setVieonameUrdu(cursor.getString(5)).setVideo_is_fav(cursor.getString(44));
                arrayList.add(Data);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * mediatype does two jobs: it filters rows and it chooses the mapping. The filter always uses
     * the audio enable flag, whatever the type passed in.
     */
    public ArrayList<Search_Model> event_audio(String mediatype) {
        ArrayList<Search_Model> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectquery = "SELECT * FROM " + EVENT_DETAIL + " where event_media_type =? AND event_audio_isenable =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectquery, new String[]{mediatype, "1"});
        if (cursor.moveToFirst()) {
            do {
                Search_Model Data = new Search_Model();

                // An exact, case-sensitive match on "Audio" selects the audio mapping. Status then
                // comes from column 36 and the favourite flag from 45. Any other value gets the
                // video-style mapping below.
                if (mediatype.equals("Audio")) {
                    Data.setEventid(cursor.getString(1)).setvideo_time(cursor.getString(26)).setEventmediaid(cursor.getString(2))
                            .setVideoisdownlaod(cursor.getString(22))
                            .setstatus(cursor.getString(36)).setvideo_total_size(cursor.getString(26)).setvideo_total_view(cursor.getString(26))
                            .setvideo_total_share(cursor.getString(25)).setvideo_total_downlaod(cursor.getString(23)).setVieoname(cursor.getString(6))
                            .setVieonameUrdu(cursor.getString(7)).setAudiourl(cursor.getString(14)).setAudioisdownload(cursor.getString(29)).setType("eventaudio")
                            .setAudio_is_fav(cursor.getString(45));


                } else {

                    // Here status comes from column 29 and the favourite flag from 44, and the
                    // entry is tagged "eventvideo".
                    Data.setEventid(cursor.getString(1)).setEventmediaid(cursor.getString(2))
                            .setVideoisdownlaod(cursor.getString(22))
                            .setstatus(cursor.getString(29)).setvideo_total_size(cursor.getString(26)).setvideo_total_view(cursor.getString(26))
                            .setvideo_total_share(cursor.getString(25)).setvideo_total_downlaod(cursor.getString(23)).setVieoname(cursor.getString(6))
                            .setVieonameUrdu(cursor.getString(7)).setType("eventvideo").setVideo_is_fav(cursor.getString(44)).setAudiourl(cursor.getString(14));
                }
                arrayList.add(Data);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Rows must have the pdf flag "1" and media type exactly "Pdf". Only name, Urdu name and URL
     * are filled in.
     */
    public ArrayList<Search_Model> event_pdf() {
        ArrayList<Search_Model> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectquery = "SELECT * FROM " + EVENT_DETAIL + " where event_pdfisenable = ?AND event_media_type = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(selectquery, new String[]{"1", "Pdf"});
        if (cursor.moveToFirst()) {
            do {
                Search_Model Data = new Search_Model();

                Data.setpdfname(cursor.getString(10)).setpdfnameUrdu(cursor.getString(13)).setType("pdf").setPdfurl(cursor.getString(16));
                arrayList.add(Data);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Filters on the image flag alone, with no media type check, so any event row with that flag
     * set produces an image entry.
     */
    public ArrayList<Search_Model> event_Img() {
        ArrayList<Search_Model> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectquery = "SELECT * FROM " + EVENT_DETAIL + " where event_image_isenable = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectquery, new String[]{"1"});
        if (cursor.moveToFirst()) {
            do {
                Search_Model Data = new Search_Model();
                Data.setimagename(cursor.getString(11)).setimagenameUrdu(cursor.getString(12)).setType("images").setImagurl(cursor.getString(17));
                arrayList.add(Data);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return arrayList;
    }

    public ArrayList<Search_Model> event_books() {
        ArrayList<Search_Model> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Unquoted identifiers are case-insensitive in SQLite, so the upper-case column names
        // match. GROUP BY title keeps one row per book title. For the columns that are not
        // grouped, SQLite returns values from one arbitrary row of each group, so the URL and
        // download flag come from one of the duplicates.
        String selectquery = "SELECT * FROM  EVENT_DETAIL where EVENT_BOOKISENABLE  = 1 GROUP BY EVENT_DETAIL.event_book_title";
        // No placeholders are used, so the argument array is null.
        Cursor cursor = sqLiteDatabase.rawQuery(selectquery, null);
        if (cursor.moveToFirst()) {
            do {
                Search_Model Data = new Search_Model();
                Data.setbookname(cursor.getString(8)).setbooknameUrdu(cursor.getString(9)).setbookurl(cursor.getString(15)).setType("event_books").setbookisdownload(cursor.getString(41));
                arrayList.add(Data);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Short media rows with media_status "1". No type is set on these entries, unlike the other
     * search lists.
     */
    public ArrayList<Search_Model> search_shortmedia() {
        ArrayList<Search_Model> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectquery = "SELECT * FROM " + SHORT_MEDIA + " where media_status =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectquery, new String[]{"1"});
        if (cursor.moveToFirst()) {
            do {
                Search_Model Data = new Search_Model();

                Data.setVieoname(cursor.getString(2));
                Data.setVideourl(cursor.getString(5));
                Data.setVideoisdownlaod(cursor.getString(12));
                Data.setAudiourl(cursor.getString(6));
                Data.setAudioisdownload(cursor.getString(13));
                Data.setVieonameUrdu(cursor.getString(3));

                arrayList.add(Data);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return arrayList;

    }
}
