package com.telnero.daruliftaahlesunnat.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.email_service_model;

import java.util.ArrayList;

/**
 * This is the helper over CATEGORY_TABLE, EVENT_DETAIL, SHORT_MEDIA and TEXT_FATWA_CAEGROY. Each
 * reader maps rows into Video_List_Model, and each method opens and closes the database within the
 * call.
 */
public class Database extends SQLiteOpenHelper {


    /**
     * These table names are concatenated directly into SQL strings, so they must stay plain
     * identifiers. Only values are passed as bound "?" arguments.
     */
    private static String CATEGORY_TABLE = "CATEGORY_TABLE";
    private static String EVENT_DETAIL = "EVENT_DETAIL";
    private static String SHORT_MEDIA = "SHORT_MEDIA";
    private static String TEXT_FATWA_CAEGROY = "TEXT_FATWA_CAEGROY";




    /**
     * Every field below is read by position from SELECT *, so adding, dropping or reordering a
     * column in CATEGORY_TABLE shifts each value into the wrong setter without any error. Only
     * audio_is_favorite is looked up by name.
     */
    public ArrayList<Video_List_Model> gettotalvideos(String ids) {


        ArrayList<Video_List_Model> video_List_modelArrayList = new ArrayList<>();


        SQLiteDatabase db = this.getReadableDatabase();

        // Only rows of this sub_cat_name whose media_is_enable equals "1" are returned. The table
        // name is concatenated into the SQL, while both values are bound as arguments.
        Cursor curs = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_name = ?  AND media_is_enable = ?", new String[]{ids, "1"});

        if (curs.moveToFirst()) {
            do {

                Video_List_Model video_List_model = new Video_List_Model();
                video_List_model.setmediaid(curs.getInt(10) + "");
                video_List_model.setvideoname(curs.getString(8));
                video_List_model.setUrdumedianame(curs.getString(23));
                video_List_model.setvideoiamge(curs.getString(25));
                video_List_model.setvideourl(curs.getString(9));
                video_List_model.setaudiourl(curs.getString(11));
                video_List_model.setMediastatus(curs.getString(19));
                video_List_model.setisvideodownload(curs.getString(12));
                video_List_model.setisaudiodownload(curs.getString(13));
                video_List_model.setUrducategoryname(curs.getString(22));
                video_List_model.setCatname(curs.getString(20));
                video_List_model.setvideotime(curs.getString(26));
                video_List_model.setCatid(curs.getString(1));
                video_List_model.setModified_date(curs.getString(27));
                video_List_model.setsubcategoryname(curs.getString(6));
                video_List_model.setUrdusubcategoryname(curs.getString(24));
                video_List_model.setmediaisnew(curs.getString(15));
                video_List_model.setVideo_total_download(curs.getString(30));
                video_List_model.setVideo_total_share(curs.getString(31));
                video_List_model.setVideo_total_size(curs.getString(32));
                video_List_model.setVideo_total_view(curs.getString(33));
                video_List_model.setAudio_total_download(curs.getString(34));
                video_List_model.setAudio_total_share(curs.getString(35));
                video_List_model.setAudio_total_size(curs.getString(36));
                video_List_model.setAudio_total_view(curs.getString(37));
                video_List_model.setvideo_is_favorite(curs.getString(38));
                // getColumnIndex returns -1 when the column is absent, and reading index -1
                // throws. A missing column therefore fails at this line instead of reading a
                // neighbouring value.
                video_List_model.setaudio_is_favorite(curs.getString(curs.getColumnIndex("audio_is_favorite")));


                video_List_modelArrayList.add(video_List_model);
            } while (curs.moveToNext());
        }


        // The cursor is closed before the database it reads from. The list is built completely
        // first, so nothing returned depends on the open cursor.
        curs.close();
        db.close();


        return video_List_modelArrayList;
    }



    public ArrayList<Video_List_Model> getalldownloadedmedia1() {


        ArrayList<Video_List_Model> video_List_modelArrayList = new ArrayList<>();


        SQLiteDatabase db = this.getReadableDatabase();

        // The flags are compared as exact text. SQLite's default collation is case-sensitive, so a
        // row holding "true", or the "false" written by updateCompletevideoafterdelete, is not
        // returned.
        Cursor curs = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where is_video_download = ? OR is_audio_download =?", new String[]{"True", "True"});

        if (curs.moveToFirst()) {
            do {

                Video_List_Model video_List_model = new Video_List_Model();

                video_List_model.setvideoname(curs.getString(8));
                video_List_model.setUrdumedianame(curs.getString(23));
                video_List_model.setsubcategoryid(curs.getString(1));
                video_List_model.setsub_catisnew(curs.getString(3));
                video_List_model.setModified_date(curs.getString(curs.getColumnIndex("modified_date")));
                video_List_model.setsubcategoryname(curs.getString(6));
                // Read by name, so this value does not depend on column position, unlike the
                // positional reads around it.
                video_List_model.setCatid(curs.getString(curs.getColumnIndex("category_id")));
                video_List_model.setCatname(curs.getString(20));
                video_List_model.setUrducategoryname(curs.getString(22));
                video_List_model.setUrdusubcategoryname(curs.getString(24));
                video_List_model.setmediaisnew(curs.getString(15));
                video_List_model.setisaudiodownload(curs.getString(13));
                video_List_model.setisvideodownload(curs.getString(12));
                video_List_model.setvideoiamge(curs.getString(25));
                video_List_model.setMediastatus(curs.getString(19));
                video_List_model.setvideotime(curs.getString(26));
                video_List_model.setVideo_total_download(curs.getString(30));
                video_List_model.setVideo_total_share(curs.getString(31));
                video_List_model.setVideo_total_size(curs.getString(32));
                video_List_model.setVideo_total_view(curs.getString(33));
                video_List_model.setAudio_total_download(curs.getString(34));
                video_List_model.setAudio_total_share(curs.getString(35));
                video_List_model.setAudio_total_size(curs.getString(36));
                video_List_model.setAudio_total_view(curs.getString(37));

                video_List_modelArrayList.add(video_List_model);
            } while (curs.moveToNext());
        }


        curs.close();
        db.close();


        return video_List_modelArrayList;
    }



    public ArrayList<Video_List_Model> getalldownloadedmedia1(String ids) {


        ArrayList<Video_List_Model> video_List_modelArrayList = new ArrayList<>();


        SQLiteDatabase db = this.getReadableDatabase();

        // This returns every row with this category_id, whatever its download flags are.
        Cursor curs = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where category_id = ?", new String[]{ids});

        if (curs.moveToFirst()) {
            do {

                Video_List_Model video_List_model = new Video_List_Model();

                video_List_model.setsubcategoryid(curs.getInt(1) + "");
                video_List_model.setvideoname(curs.getString(8));
                video_List_model.setUrdumedianame(curs.getString(23));
                video_List_model.setsub_catisnew(curs.getString(3));
                video_List_model.setModified_date(curs.getString(27));
                video_List_model.setsubcategoryname(curs.getString(6));
                video_List_model.setCatid(curs.getString(21));
                video_List_model.setCatname(curs.getString(20));
                video_List_model.setUrducategoryname(curs.getString(22));
                video_List_model.setUrdusubcategoryname(curs.getString(24));
                video_List_model.setmediaisnew(curs.getString(15));
                video_List_model.setisaudiodownload(curs.getString(13));
                video_List_model.setisvideodownload(curs.getString(12));
                video_List_model.setvideoiamge(curs.getString(25));
                video_List_model.setMediastatus(curs.getString(19));
                video_List_model.setvideotime(curs.getString(26));
                video_List_model.setsubcategoryname(curs.getString(6));
                video_List_model.setVideo_total_download(curs.getString(30));
                video_List_model.setVideo_total_share(curs.getString(31));
                video_List_model.setVideo_total_size(curs.getString(32));
                video_List_model.setVideo_total_view(curs.getString(33));
                video_List_model.setAudio_total_download(curs.getString(34));
                video_List_model.setAudio_total_share(curs.getString(35));
                video_List_model.setAudio_total_size(curs.getString(36));
                video_List_model.setAudio_total_view(curs.getString(37));


                video_List_modelArrayList.add(video_List_model);
            } while (curs.moveToNext());
        }


        curs.close();
        db.close();


        return video_List_modelArrayList;
    }



    public ArrayList<Video_List_Model> getcategorydownloadedmedia1(String cat_name) {


        ArrayList<Video_List_Model> video_List_modelArrayList = new ArrayList<>();


        SQLiteDatabase db = this.getReadableDatabase();

        // This matches on category_name, with no download filter. The modified date and the Urdu
        // category name are not copied in this reader.
        Cursor curs = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where category_name =?", new String[]{cat_name});

        if (curs.moveToFirst()) {
            do {

                Video_List_Model video_List_model = new Video_List_Model();
                video_List_model.setvideoname(curs.getString(8));
                video_List_model.setUrdumedianame(curs.getString(23));
                video_List_model.setsubcategoryid(curs.getInt(1) + "");
                video_List_model.setsub_catisnew(curs.getString(3));
                video_List_model.setsubcategoryname(curs.getString(6));
                video_List_model.setCatid(curs.getString(21));
                video_List_model.setCatname(curs.getString(20));
                video_List_model.setUrdusubcategoryname(curs.getString(24));
                video_List_model.setmediaisnew(curs.getString(15));
                video_List_model.setisaudiodownload(curs.getString(13));
                video_List_model.setisvideodownload(curs.getString(12));
                video_List_model.setvideoiamge(curs.getString(25));
                video_List_model.setMediastatus(curs.getString(19));
                video_List_model.setvideotime(curs.getString(26));
                video_List_model.setsubcategoryname(curs.getString(6));
                video_List_model.setVideo_total_download(curs.getString(30));
                video_List_model.setVideo_total_share(curs.getString(31));
                video_List_model.setVideo_total_size(curs.getString(32));
                video_List_model.setVideo_total_view(curs.getString(33));
                video_List_model.setAudio_total_download(curs.getString(34));
                video_List_model.setAudio_total_share(curs.getString(35));
                video_List_model.setAudio_total_size(curs.getString(36));
                video_List_model.setAudio_total_view(curs.getString(37));

                video_List_modelArrayList.add(video_List_model);
            } while (curs.moveToNext());
        }


        curs.close();
        db.close();


        return video_List_modelArrayList;
    }


    // Maps a two-digit month ("01".."12") to its short name; null for anything else.
    private String replecemonth(String category_type) {

        String type = null;

        // category_type must be non-null, because a switch on a null String throws. Within this
        // class it only receives a piece produced by split, which is never null.
        switch (category_type) {
            case "01":
                type = "JAN";
                break;
            case "02":
                type = "FEB";
                break;
            case "03":
                type = "MARCH";
                break;
            case "04":
                type = "APRIL";
                break;
            case "05":
                type = "MAY";
                break;
            case "06":
                type = "JUNE";
                break;
            case "07":
                type = "JULY";
                break;
            case "08":
                type = "AUG";
                break;
            case "09":
                type = "SEP";
                break;
            case "10":
                type = "OCT";
                break;
            case "11":
                type = "NOV";
                break;
            case "12":
                type = "DEC";
                break;

        }

        return type;

    }


    public ArrayList<Video_List_Model> getalldownloadedmedia(String ids) {


        ArrayList<Video_List_Model> video_List_modelArrayList = new ArrayList<>();


        SQLiteDatabase db = this.getReadableDatabase();

        // Kept across rows: a row whose date cannot be parsed reuses the last parsed date.
        String dateInString = "";

        // This filters on sub_cat_id. The dates are rewritten for display, so Modified_date here
        // does not hold the raw column text that the other readers return.
        Cursor curs = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_id = ?", new String[]{ids});

        if (curs.moveToFirst()) {
            do {

                Video_List_Model video_List_model = new Video_List_Model();

                video_List_model.setvideoname(curs.getString(8));
                video_List_model.setUrdumedianame(curs.getString(23));
                video_List_model.setsubcategoryid(curs.getInt(1) + "");
                video_List_model.setsub_catisnew(curs.getString(3));
                video_List_model.setmediaid(curs.getString(10));


                // created_date wins, and modified_date is read only when created_date is NULL. If
                // both are NULL, split throws inside the try and the carried-over date is used.
                String modifieddate = curs.getString(curs.getColumnIndex("created_date"));

                try {
                    if (modifieddate == null) {

                        modifieddate = curs.getString(curs.getColumnIndex("modified_date"));

                    }

                    // "yyyy-MM-dd ..." becomes "dd-MON-yyyy"
                    String[] aa = modifieddate.split(" ");
                    // For "2021-03-05 10:00", aa[0] is "2021-03-05" and bb is {"2021","03","05"},
                    // which gives "05-MARCH-2021". A month outside "01".."12" puts the text "null"
                    // in the middle. A date with fewer than two dashes throws here and the
                    // exception is swallowed, so the row keeps the previous row's date, or "" for
                    // the first row.
                    String[] bb = aa[0].split("-");

                    String ss = bb[0];

                    String mm = bb[1];
                    mm = replecemonth(mm);
                    String aaa = bb[2];
                    dateInString = (aaa + "-" + mm + "-" + ss).toString();


                } catch (Exception e) {

                }


                video_List_model.setModified_date(dateInString);
                video_List_model.setsubcategoryname(curs.getString(6));
                video_List_model.setCatid(curs.getString(21));
                video_List_model.setCatname(curs.getString(20));
                video_List_model.setUrdusubcategoryname(curs.getString(24));
                video_List_model.setmediaisnew(curs.getString(15));
                video_List_model.setisaudiodownload(curs.getString(13));
                video_List_model.setisvideodownload(curs.getString(12));
                video_List_model.setvideoiamge(curs.getString(25));
                video_List_model.setMediastatus(curs.getString(19));
                video_List_model.setvideotime(curs.getString(26));
                video_List_model.setsubcategoryname(curs.getString(6));
                video_List_model.setVideo_total_download(curs.getString(30));
                video_List_model.setVideo_total_share(curs.getString(31));
                video_List_model.setVideo_total_size(curs.getString(32));
                video_List_model.setVideo_total_view(curs.getString(33));
                video_List_model.setAudio_total_download(curs.getString(34));
                video_List_model.setAudio_total_share(curs.getString(35));
                video_List_model.setAudio_total_size(curs.getString(36));
                video_List_model.setAudio_total_view(curs.getString(37));
                video_List_model.setvideo_is_favorite(curs.getString(38));
                video_List_model.setaudio_is_favorite(curs.getString(39));
                video_List_model.setvideourl(curs.getString(9));
                // "Long" tags rows coming from CATEGORY_TABLE. Short media rows do not get this
                // value.
                video_List_model.setMediatype("Long");
                video_List_model.setaudiourl(curs.getString(11));

                video_List_modelArrayList.add(video_List_model);
            } while (curs.moveToNext());
        }


        curs.close();
        db.close();


        return video_List_modelArrayList;
    }



    /**
     * This returns the number of rows changed. The result is 0 when no row has this media_id in
     * the table chosen below.
     */
    public int updateCompletevideoafterdelete(String media_id, String metya_type) {
        int i = 0;
        SQLiteDatabase db;
        db = this.getWritableDatabase();
        ContentValues args = new ContentValues();

        // Only the exact text "Audio" clears the audio flag. Any other value, including "audio",
        // clears the video flag. The flag is stored as the text "false".
        if (metya_type.equals("Audio")) {

            args.put("is_audio_download", "false");
        } else {
            args.put("is_video_download", "false");
        }

        // The static Splash.playtype chooses the table and must be non-null here. Only the exact
        // text "Complete" targets CATEGORY_TABLE; any other value updates SHORT_MEDIA.
        if (Splash.playtype.equals("Complete")) {

            i = db.update(CATEGORY_TABLE, args, "media_id = ?", new String[]{media_id});

        } else {

            i = db.update(SHORT_MEDIA, args, "media_id = ?", new String[]{media_id});
        }

        db.close();


        return i;

    }


    public ArrayList<Video_List_Model> getwhatsnewalldownloadedmedia() {


        ArrayList<Video_List_Model> video_List_modelArrayList = new ArrayList<>();


        SQLiteDatabase db = this.getReadableDatabase();

        // This returns CATEGORY_TABLE rows still marked new. Each row stays in the list until
        // updatewhatsnew sets the mark to "0".
        Cursor curs = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where whats_new = ?", new String[]{"1"});

        if (curs.moveToFirst()) {
            do {

                Video_List_Model video_List_model = new Video_List_Model();
                video_List_model.setmediaid(curs.getInt(10) + "");
                video_List_model.setvideoname(curs.getString(8));
                video_List_model.setUrdumedianame(curs.getString(23));
                video_List_model.setvideoiamge(curs.getString(25));
                video_List_model.setvideourl(curs.getString(9));
                video_List_model.setaudiourl(curs.getString(11));
                video_List_model.setMediastatus(curs.getString(19));
                video_List_model.setisvideodownload(curs.getString(12));
                video_List_model.setisaudiodownload(curs.getString(13));
                video_List_model.setUrducategoryname(curs.getString(22));
                video_List_model.setCatname(curs.getString(20));
                video_List_model.setvideotime(curs.getString(26));
                video_List_model.setCatid(curs.getString(1));
                video_List_model.setModified_date(curs.getString(27));
                video_List_model.setsubcategoryname(curs.getString(6));
                video_List_model.setUrdusubcategoryname(curs.getString(24));
                video_List_model.setmediaisnew(curs.getString(15));
                video_List_model.setVideo_total_download(curs.getString(30));
                video_List_model.setVideo_total_share(curs.getString(31));
                video_List_model.setVideo_total_size(curs.getString(32));
                video_List_model.setVideo_total_view(curs.getString(33));
                video_List_model.setAudio_total_download(curs.getString(34));
                video_List_model.setAudio_total_share(curs.getString(35));
                video_List_model.setAudio_total_size(curs.getString(36));
                video_List_model.setAudio_total_view(curs.getString(37));
                video_List_model.setvideo_is_favorite(curs.getString(38));
                video_List_model.setaudio_is_favorite(curs.getString(39));
                video_List_model.setcreateddate(curs.getString(29));
                video_List_model.setMediatype("Long");

                video_List_modelArrayList.add(video_List_model);
            } while (curs.moveToNext());
        }


        curs.close();
        db.close();


        return video_List_modelArrayList;
    }


    public void updatewhatsnew(String media_id) {


        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues args = new ContentValues();

        args.put("whats_new", "0");

        // whats_new is kept as the text "0"/"1". Writing "0" removes the row from
        // getwhatsnewalldownloadedmedia, which filters on "1".
        int i = db.update(CATEGORY_TABLE, args, "media_id = ?", new String[]{media_id});

        db.close();

        Log.d("updaterow", "" + i);


    }


    public void updatewhatsnewevent(String media_id,String type) {


        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues args = new ContentValues();

        args.put("whats_new", "0");
        int i = 0;
        // Only the exact text "Video" targets the video row. Any other non-null type clears the
        // "Audio" row for that media id, and a null type throws.
        if (type.equals("Video")) {

            i = db.update(EVENT_DETAIL, args, "event_media_id = ? AND event_media_type =?", new String[]{media_id, "Video"});

        } else {


            i = db.update(EVENT_DETAIL, args, "event_media_id = ? AND event_media_type =?", new String[]{media_id, "Audio"});

        }





        db.close();

        Log.d("updaterow", "" + i);


    }



    public void updatewhatsnew1(String media_id) {


        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues args = new ContentValues();

        args.put("whats_new", "0");

        // This is the SHORT_MEDIA counterpart of updatewhatsnew. It takes the row out of
        // getwhatsnewalldownloadedshortmedia.
        int i = db.update(SHORT_MEDIA, args, "media_id = ?", new String[]{media_id});

        db.close();

        Log.d("updaterow", "" + i);


    }



    public ArrayList<Video_List_Model> getwhatsnewalldownloadedshortmedia() {


        ArrayList<Video_List_Model> video_List_modelArrayList = new ArrayList<>();


        SQLiteDatabase db = this.getReadableDatabase();

        // SHORT_MEDIA has its own column layout. The indices below must not be copied to or from
        // the CATEGORY_TABLE readers.
        Cursor curs = db.rawQuery("SELECT * FROM " + SHORT_MEDIA + " where whats_new = ?", new String[]{"1"});

        if (curs.moveToFirst()) {
            do {

                Video_List_Model video_List_model = new Video_List_Model();
                video_List_model.setmediaid(curs.getInt(1) + "");
                video_List_model.setvideoname(curs.getString(2));
                video_List_model.setUrdumedianame(curs.getString(3));
                video_List_model.setvideoiamge(curs.getString(4));
                video_List_model.setvideourl(curs.getString(5));
                video_List_model.setaudiourl(curs.getString(6));
                video_List_model.setMediastatus(curs.getString(14));
                video_List_model.setisvideodownload(curs.getString(12));
                video_List_model.setisaudiodownload(curs.getString(13));
                video_List_model.setmediaisnew(curs.getString(11));
                video_List_model.setCatname(curs.getString(7));
                video_List_model.setvideotime(curs.getString(9));
                video_List_model.setCatid(curs.getString(8));
                video_List_model.setUrducategoryname(curs.getString(10));
                video_List_model.setModified_date(curs.getString(15));
                // Short media rows carry their own type from column 17 instead of the fixed "Long"
                // tag used for CATEGORY_TABLE rows.
                video_List_model.settype(curs.getString(17));
                video_List_model.setcreateddate(curs.getString(18));


                video_List_modelArrayList.add(video_List_model);
            } while (curs.moveToNext());
        }


        curs.close();
        db.close();


        return video_List_modelArrayList;
    }



    public void AddEmailQuestion(email_service_model email_service_model) {


        SQLiteDatabase db = this.getWritableDatabase();

        Cursor curs = db.rawQuery("SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_subcategory_id = ?", new String[]{email_service_model.getFatwa_SubCategory_name_id()});

        ContentValues v = new ContentValues();

        // This is an upsert keyed by fatwa_subcategory_id. With no matching row, one row is
        // inserted; otherwise every matching row is updated with the same values.
        if (!(curs.getCount() > 0)) {

            v.put("fatwta_cateogry_name_eng", email_service_model.getFatwa_Category_name_Eng());
            v.put("fatwa_category_name_urdu", email_service_model.getFatwa_Category_name_Urdu());
            v.put("fatwa_category_id", email_service_model.getFatwa_Category_Id());
            v.put("fatwa_cateogry_isenable", email_service_model.getFatwa_Cateory_isenable());
            v.put("fatwa_type", email_service_model.getFatwa_type());
            v.put("fatwa_subcategory_name_eng", email_service_model.getFatwa_SubCategory_name_Eng());
            v.put("fatwa_subcategory_name_urdu", email_service_model.getFatwa_SubCategory_name_Urdu());
            v.put("fatwa_subcategory_id", email_service_model.getFatwa_SubCategory_name_id());
            v.put("fatwa_subcategory_isenable", email_service_model.getFatwa_SubCagegory_name_isenable());
            v.put("question_isnew", email_service_model.getQuestion_isnew());
            v.put("totalcatogory_fatawa", email_service_model.getTotal_category_fatwa());
            v.put("totalsubcategory_fatawa", email_service_model.getTotal_subcategory_fatwa());


            // insert returns the new row id, or -1 when the insert fails, and the result is only
            // logged.
            long ss = db.insert(TEXT_FATWA_CAEGROY, null, v);

            db.close();

            Log.d("mediarowinserted", ss + "");

        } else {

            v.put("fatwta_cateogry_name_eng", email_service_model.getFatwa_Category_name_Eng());
            v.put("fatwa_category_name_urdu", email_service_model.getFatwa_Category_name_Urdu());
            v.put("fatwa_category_id", email_service_model.getFatwa_Category_Id());
            v.put("fatwa_cateogry_isenable", email_service_model.getFatwa_Cateory_isenable());
            v.put("fatwa_type", email_service_model.getFatwa_type());
            v.put("fatwa_subcategory_name_eng", email_service_model.getFatwa_SubCategory_name_Eng());
            v.put("fatwa_subcategory_name_urdu", email_service_model.getFatwa_SubCategory_name_Urdu());
            v.put("fatwa_subcategory_id", email_service_model.getFatwa_SubCategory_name_id());
            v.put("fatwa_subcategory_isenable", email_service_model.getFatwa_SubCagegory_name_isenable());
            v.put("totalcatogory_fatawa", email_service_model.getTotal_category_fatwa());
            // A null subcategory total is skipped, so an update never clears a stored count. The
            // category total above is always overwritten, and the insert path stores whatever the
            // model holds.
            if (email_service_model.getTotal_subcategory_fatwa()!=null){

                v.put("totalsubcategory_fatawa", email_service_model.getTotal_subcategory_fatwa());
            }

            // Existing rows always lose the new mark here. Only the insert path takes
            // question_isnew from the model.
            v.put("question_isnew", "false");

            int i = db.update(TEXT_FATWA_CAEGROY, v, "fatwa_subcategory_id = ?", new String[]{String.valueOf(email_service_model.getFatwa_SubCategory_name_id())});

            db.close();

            Log.d("updaterow", "" + i);


        }


    }


}
