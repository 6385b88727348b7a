package com.telnero.daruliftaahlesunnat.util;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.email_service_model;

import java.util.ArrayList;

/**
 * Keeps local download bookkeeping for e-books, text fatwas and media in four tables. Flags such
 * as isdownload and media_is_new are stored as text ("true", "false", "True"), not as integers, so
 * every query must use the same spelling and casing as the code that wrote them. Each method opens
 * its own handle and closes it before returning.
 */
public class Database extends SQLiteOpenHelper {
    private static String TEXT_FATWA_QUESTIONS = "TEXT_FATWA_QUESTIONS";
    private static String SHORT_MEDIA="SHORT_MEDIA";
    private static String CATEGORY_TABLE="CATEGORY_TABLE";
    private static String E_BOOKS="E_BOOKS";
    /**
     * Must be assigned before updateTextFatwPDF takes its insert path, because that path calls
     * pref.contains.
     */
    public SharedPreferences pref;
    public ArrayList<Ebook_model> getalldownlaodEbooks(){
        ArrayList<Ebook_model> videoLists=new ArrayList<Ebook_model>();

        Ebook_model ebook_model;
        // Only rows whose isdownload is exactly "true" (lower case) match. updateEbook writes that
        // same casing.
        String selectQuery = "SELECT * FROM " + E_BOOKS + " where isdownload = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        String[] selectionArgs = {"true"};
        Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
        if (cursor.moveToFirst()) {
            do {
                ebook_model=new Ebook_model();
                // Positional reads again: column 1 holds the id, 2 through 7 the name, Urdu name,
                // image, status, download flag and url. Column 0 is skipped.
                ebook_model.setEbookid(String.valueOf(cursor.getInt(1)));
                ebook_model.setEbooknameurdu(String.valueOf(cursor.getString(3)));
                ebook_model.setEbookurl(cursor.getString(7));
                ebook_model.setIsdownload(cursor.getString(6));
                ebook_model.setEbookname(cursor.getString(2));
                ebook_model.setStatus(cursor.getString(5));
                ebook_model.setEbookimageurl(cursor.getString(4));
                // Every item from this table is tagged "Booklib" so that callers can tell e-books
                // apart when lists are mixed.
                ebook_model.setType("Booklib");
                videoLists.add(ebook_model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return videoLists;
    }
    public int DeleteEbook(String ebookid,String type){
        SQLiteDatabase db = this.getWritableDatabase();
        int i=0;
        // "Category" treats ebookid as a category id and deletes every book in that category. Any
        // other type deletes a single book. Returns the number of rows removed, and 0 when nothing
        // matched. A null type throws.
        if (type.equals("Category")){
            i = db.delete(E_BOOKS, "book_category_id =?", new String[]{ebookid});

        }else{
            i = db.delete(E_BOOKS, "ebook_id =?", new String[]{ebookid});

        }

        db.close();
        db.close();
        return i;
    }
    public void updateEbook(Ebook_model videoList,String type){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only the exact string "download" sets the flag. Every other value, including an unknown
        // one, clears it.
        if(type.equals("download")){
            values.put("isdownload", "true");
        }else{
            values.put("isdownload", "false");
        }


        // update returns the number of rows changed, so 0 means no row has this ebook_id yet.
        // Because values already holds isdownload at that point, the insert below stores the flag
        // together with the record.
        int id1 = db.update(E_BOOKS,
                values, "ebook_id = ?", new String[]{String.valueOf(videoList.getEbookid())});
        if (id1 <= 0) {
            // No existing row: insert the full record along with its download flag
            values.put("ebook_id", Integer.parseInt(videoList.getEbookid()));
            values.put("ebook_url", videoList.getEbookurl());
            values.put("ebook_name", videoList.getEbookname());
            values.put("ebook_name_urdu", videoList.getEbooknameurdu());
            values.put("ebook_image", videoList.getEbookimage());
            values.put("status", videoList.getStatus());
            values.put("book_category_id", videoList.getCategoryid());
            values.put("category_name_urdu", videoList.getCategory_Name_urdu());
            values.put("category_name_eng", videoList.getCategoryName_eng());
            values.put("category_isenable", videoList.getCateory_isenable());
            values.put("total_books", videoList.getTotal_books());
            values.put("book_category_image", videoList.getCategory_image());
            values.put("category_language", videoList.getCategory_language());
            values.put("book_langugae", videoList.getBook_language());
            values.put("book_descryption", videoList.getBookdescryption());
            values.put("book_size", videoList.getBooksize());
            values.put("book_sorting", videoList.getSorting());
            long id = db.insert(E_BOOKS, null, values);
            db.close();
            Log.d("mediarowinserted", "" + id);
        }
        db.close();
        Log.d("updaterow", "" + id1);
    }
    /**
     * Clears the PDF download flag for one question. When no row matches, nothing is inserted and
     * the update count (0) is only logged.
     */
    public void updateFatwa_text(String fatwa_question_id){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("fatwa_text_pdf_isdownload", "false");
        int id = db.update(TEXT_FATWA_QUESTIONS,
                values, "fatwa_question_id = ?", new String[]{String.valueOf(fatwa_question_id)});
        db.close();
        Log.d("updaterow", "" + id);
    }

    /**
     * Returns only the questions whose PDF flag is exactly "true". The list is empty when none
     * match.
     */
    public ArrayList<email_service_model> getallDownloadFatwa(){
        ArrayList<email_service_model> seractherrayList=new ArrayList<email_service_model>();

        email_service_model audio_listModel;
        String selectQuery = "SELECT * FROM " + TEXT_FATWA_QUESTIONS + " where fatwa_text_pdf_isdownload = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        String[] selectionArgs = {"true"};
        Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
        if (cursor.moveToFirst()) {
            do {
                audio_listModel=new email_service_model();
                // Columns are looked up by name, so each string must equal the table's column name
                // exactly, spelled as it stands. The same names are used by the insert in
                // updateTextFatwPDF. A name that is not found gives index -1, and reading that
                // index fails.
                audio_listModel.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                audio_listModel.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                audio_listModel.setFatwa_number(cursor.getString(cursor.getColumnIndex("fatwa_number")));
                audio_listModel.setFatwa_Musfti_Name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_eng")));
                audio_listModel.setFatwa_Mufti_Name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_urdu")));
                audio_listModel.setFatwa_Date(cursor.getString(cursor.getColumnIndex("fatwa_date")));
                audio_listModel.setFatwa_Question_Eng(cursor.getString(cursor.getColumnIndex("fatwa_question_eng")));
                audio_listModel.setFatwa_Question_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_question_urdu")));
                audio_listModel.setFatwa_Answer_Eng(cursor.getString(cursor.getColumnIndex("fatwa_answer_english")));
                audio_listModel.setFatwa_Answer_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_answer_urdu")));
                audio_listModel.setFatwa_Question_id(cursor.getString(cursor.getColumnIndex("fatwa_question_id")));
                audio_listModel.setFatwa_Question_isenable(cursor.getString(cursor.getColumnIndex("fatwa_question_isenable")));
                audio_listModel.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                audio_listModel.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                audio_listModel.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
                audio_listModel.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                audio_listModel.setTopic_Eng(cursor.getString(cursor.getColumnIndex("fatwa_topic_eng")));
                audio_listModel.setTopic_urdu(cursor.getString(cursor.getColumnIndex("fatawa_topic_urdu")));
                audio_listModel.setFatwa_number_urdu(cursor.getString(cursor.getColumnIndex("fatwa_numbers")));
                audio_listModel.setFatwa_Date_urdu(cursor.getString(cursor.getColumnIndex("fatwa_dates")));
                audio_listModel.setMujeeb_Eng(cursor.getString(cursor.getColumnIndex("mujeeb_eng")));
                audio_listModel.setquestion_isnew(cursor.getString(cursor.getColumnIndex("question_isnew")));
                audio_listModel.setMujeeb_Urdu(cursor.getString(cursor.getColumnIndex("mejeeb_urdu")));
                audio_listModel.setHtml_urdu(cursor.getString(cursor.getColumnIndex("fatwa_urdu_html")));
                audio_listModel.setHtml_eng(cursor.getString(cursor.getColumnIndex("fatwa_eng_html")));
                audio_listModel.setFatwa_view(cursor.getString(cursor.getColumnIndex("fatwa_count")));
                audio_listModel.setFatwa_share(cursor.getString(cursor.getColumnIndex("fatwa_share")));
                audio_listModel.setPdf_url(cursor.getString(cursor.getColumnIndex("pdf_url")));
                audio_listModel.setFatwa_subcat_isnew(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_isnew")));




                seractherrayList.add(audio_listModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return seractherrayList;
    }

    public void updateTextFatwPDF(email_service_model videoList,String type){
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TEXT_FATWA_QUESTIONS + " where fatwa_question_id = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{videoList.getFatwa_Question_id()});
        ContentValues values = new ContentValues();
        // As in updateEbook, only "download" sets the flag, and any other type clears it.
        if(type.equals("download")){
            values.put("fatwa_text_pdf_isdownload", "true");
        }else{
            values.put("fatwa_text_pdf_isdownload", "false");
        }
        int id2 = 0;
        // When a row exists, only its download flag changes. Otherwise the full question is
        // inserted with the flag already set in values.
        if (cursor.getCount() > 0) {
             id2 = db.update(TEXT_FATWA_QUESTIONS,
                    values, "fatwa_question_id = ?", new String[]{String.valueOf(videoList.getFatwa_Question_id())});
        } else {
            values.put("fatwa_category_id", videoList.getFatwa_Category_Id());
            values.put("fatwa_subcategory_id", videoList.getFatwa_SubCategory_name_id());
            values.put("fatwa_number", videoList.getFatwa_number());
            values.put("fatwa_mufti_name_eng", videoList.getFatwa_Musfti_Name_Eng());
            values.put("fatwa_mufti_name_urdu", videoList.getFatwa_Mufti_Name_Urdu());
            values.put("fatwa_date", videoList.getFatwa_Date());
            values.put("fatwa_question_eng", videoList.getFatwa_Question_Eng());
            values.put("fatwa_question_urdu", videoList.getFatwa_Question_Urdu());
            values.put("fatwa_answer_english", videoList.getFatwa_Answer_Eng());
            values.put("fatwa_answer_urdu", videoList.getFatwa_Answer_Urdu());
            values.put("fatwa_question_id", videoList.getFatwa_Question_id());
            values.put("fatwa_question_isenable", videoList.getFatwa_Question_isenable());
            values.put("fatwa_subcategory_name_eng", videoList.getFatwa_SubCategory_name_Eng());
            values.put("fatwa_subcategory_name_urdu", videoList.getFatwa_SubCategory_name_Urdu());
            values.put("fatwta_cateogry_name_eng", videoList.getFatwa_Category_name_Eng());
            values.put("fatwa_category_name_urdu", videoList.getFatwa_Category_name_Urdu());
            values.put("fatwa_topic_eng", videoList.getTopic_Eng());
            values.put("fatawa_topic_urdu", videoList.getTopic_urdu());
            values.put("fatwa_dates", videoList.getFatwa_Date_urdu());
            values.put("fatwa_numbers", videoList.getFatwa_number_urdu());
            values.put("fatwa_subcategory_isnew", videoList.getFatwa_subcat_isnew());
            values.put("mujeeb_eng", videoList.getMujeeb_Eng());
            values.put("fatwa_urdu_html", videoList.getHtml_urdu());
            values.put("fatwa_eng_html", videoList.getHtml_eng());
            values.put("question_isnew", videoList.getQuestion_isnew());
            values.put("mejeeb_urdu", videoList.getMujeeb_Urdu());
            values.put("fatwa_type", videoList.getFatwa_type());
            values.put("fatwa_share", videoList.getFatwa_share());
            values.put("fatwa_count", videoList.getFatwa_view());
            values.put("pdf_url", videoList.getPdf_url());
            long id = db.insert(TEXT_FATWA_QUESTIONS, null, values);
            db.close();

                // Runs only for a fatwa that was just inserted, never for one that was updated. It
                // also runs only once the Email_QA_firsttime key exists in pref.
                if (pref.contains("Email_QA_firsttime") ){
                    updatequstion(videoList);
                }


            Log.d("mediarowinserted", "" + id);
        }
        db.close();
        Log.d("updaterow", "" + id2);
    }
    public void Addshortmedia(Video_List_Model videoList){
        SQLiteDatabase db1 = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + SHORT_MEDIA + " where media_id = ?";
        Cursor cursor = db1.rawQuery(selectQuery, new String[]{String.valueOf(videoList.getMediaid())});
        // Existence is checked first so that an update keeps this row's download flags. Only the
        // insert branch sets is_video_download and is_audio_download to "false".
        if (cursor.getCount() > 0) {
            //if record found

            ContentValues values = new ContentValues();
            // parseInt throws NumberFormatException when the id is null or not numeric, and that
            // happens before any write.
            values.put("media_id", Integer.parseInt(videoList.getMediaid()));
            values.put("video_name", videoList.getvideoname());
            values.put("urdu_media_name", videoList.getUrdumedianame());
            values.put("thumbnail_image", videoList.getvideoimage());
            values.put("video_url", videoList.getVideourl());
            values.put("audio_url", videoList.getAudiourl());
            values.put("media_status",videoList.getMediastatus());
            values.put("category_name", videoList.getCategoryname());
            values.put("category_id", videoList.getCatid());
            // Re-adding media that is already stored clears its new mark. A first insert marks it
            // "true" instead.
            values.put("media_is_new","false");
            values.put("video_time", videoList.getVideotime());
            values.put("urdu_cat_name", videoList.getUrducategoryname());
            values.put("urdu_media_name", videoList.getUrdumedianame());
            values.put("whats_new", videoList.getWhatsnew());
            values.put("modified_date", videoList.getModified_date());
            values.put("type", videoList.getType());
            values.put("created_date", videoList.getCreateddate());

            int id1 = db1.update(SHORT_MEDIA,
                    values, "media_id = ?", new String[]{String.valueOf(videoList.getMediaid())});
            db1.close();
            Log.d("updaterow", "" + id1);

        } else {
            //else insert new record
            ContentValues contentValues = new ContentValues();
            contentValues.put("media_id", Integer.parseInt(videoList.getMediaid()));
            contentValues.put("video_name", videoList.getvideoname());
            contentValues.put("urdu_media_name", videoList.getUrdumedianame());
            contentValues.put("thumbnail_image", videoList.getvideoimage());
            contentValues.put("video_url", videoList.getVideourl());
            contentValues.put("audio_url", videoList.getAudiourl());
            contentValues.put("media_status",videoList.getMediastatus());
            contentValues.put("category_name", videoList.getCategoryname());
            contentValues.put("category_id", videoList.getCatid());
            contentValues.put("video_time", videoList.getVideotime());
            contentValues.put("urdu_cat_name", videoList.getUrducategoryname());
            contentValues.put("is_video_download", "false");
            contentValues.put("is_audio_download", "false");
            contentValues.put("media_is_new", "true");
            contentValues.put("urdu_media_name", videoList.getUrdumedianame());
            contentValues.put("whats_new", videoList.getWhatsnew());
            contentValues.put("modified_date", videoList.getModified_date());
            contentValues.put("type", videoList.getType());
            contentValues.put("created_date", videoList.getCreateddate());
            long id = db1.insert(SHORT_MEDIA, null, contentValues);
            db1.close();
            Log.d("mediarowinserted", "" + id);
        }
    }
    /**
     * Catid is compared as text against category_id, the same value Addshortmedia stores from
     * getCatid.
     */
    public ArrayList<Video_List_Model> getshortmedia(String Catid){
        ArrayList<Video_List_Model> videoLists=new ArrayList<Video_List_Model>();

        Video_List_Model video_listModel;
        String selectQuery = "SELECT * FROM " + SHORT_MEDIA + " where category_id =?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{Catid});
        if (cursor.moveToFirst()) {
            do {
                video_listModel=new Video_List_Model();
                // The indexes are positions in the SELECT * result, so they depend on the table's
                // column order. Index 0 is never read. If a column is added or reordered, every
                // index here and in getDownloadedshortmedia has to be checked.
                video_listModel.setmediaid(String.valueOf(cursor.getInt(1)));
                video_listModel.setvideoname(cursor.getString(2));
                video_listModel.setUrdumedianame(cursor.getString(3));
                video_listModel.setvideoiamge(cursor.getString(4));
                video_listModel.setvideourl(cursor.getString(5));
                video_listModel.setaudiourl(cursor.getString(6));

                video_listModel.setMediastatus(cursor.getString(14));
                video_listModel.setisvideodownload(cursor.getString(12));
                video_listModel.setisaudiodownload(cursor.getString(13));
                video_listModel.setmediaisnew(cursor.getString(11));
                video_listModel.setCatname(cursor.getString(7));
                video_listModel.setvideotime(cursor.getString(9));
                video_listModel.setCatid(cursor.getString(8));
                video_listModel.setUrducategoryname(cursor.getString(10));
                video_listModel.setModified_date(cursor.getString(15));
                videoLists.add(video_listModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return videoLists;
    }
    /**
     * Marks one item as seen by clearing media_is_new. It touches no other column.
     */
    public void updateshortmedia(String videoid){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("media_is_new", "false");
        int id = db.update(SHORT_MEDIA,
                values, "media_id = ?", new String[]{String.valueOf(videoid)});
        db.close();
        Log.d("updaterow", "" + id);
    }
    /**
     * Returns the number of rows deleted, which is 0 for an unknown id.
     */
    public int Delshortmedia(String mediaid){
        SQLiteDatabase db = this.getWritableDatabase();
        int i = db.delete(SHORT_MEDIA, "media_id =?", new String[]{mediaid});
        db.close();
        return i;
    }

    /**
     * Returns the number of rows updated. When a new row is inserted instead, it returns 0, and
     * the insert's row id is only logged.
     */
    public int updateshortmedia1(Video_List_Model videoList,String type){

        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where media_id = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(videoList.getMediaid())});
        if(type.equals("Audio")){
            values.put("is_video_download", "True");
        }else{
            values.put("is_audio_download", "True");
        }
        int id2 = 0;
        // On an existing row, only the flag and sub_cat_id are updated. The other columns keep
        // their stored values.
        if (cursor.getCount() > 0) {
            values.put("sub_cat_id", videoList.getSetsubcategoryid());
            id2 = db.update(CATEGORY_TABLE, values, "media_id = ?", new String[]{videoList.getMediaid()});
            db.close();
            Log.d("updaterow", "" + id2);
        } else {
            values.put("category_id", videoList.getCatid());
            values.put("category_name", videoList.getCategoryname());
            values.put("urdu_cat_name", videoList.getUrducategoryname());
            values.put("sub_cat_id", videoList.getSetsubcategoryid());
            values.put("sub_cat_name", videoList.getSubcategoryname());
            values.put("urdu_sub_cat_name", videoList.getUrdusubcategoryname());
            values.put("video_name", videoList.getvideoname());
            values.put("video_url", videoList.getVideourl());
            values.put("media_id", videoList.getMediaid());
            values.put("audio_url", videoList.getAudiourl());
            // This value is overwritten by "true" a few lines below, so a new row is always marked
            // new.
            values.put("media_is_new", videoList.getMediaisnew());
            values.put("whats_new", videoList.getWhatsnew());
            values.put("urdu_media_name", videoList.getUrdumedianame());
            values.put("sub_cat_is_new", "true");
            values.put("media_is_new", "true");
            values.put("thumbnail_image", videoList.getvideoimage());
            values.put("video_time", videoList.getVideotime());
            values.put("modified_date", videoList.getModified_date());
            values.put("created_date", videoList.getCreateddate());
            values.put("video_total_downlaod", videoList.getVideo_totaldownload());
            values.put("video_total_share", videoList.getVideo_total_Share());
            values.put("video_total_size", videoList.getVideo_total_size());
            values.put("video_total_views", videoList.getVideo_total_view());
            values.put("autio_total_download", videoList.getAudio_totaldownload());
            values.put("audio_total_Share", videoList.getAudio_total_Share());
            values.put("audio_total_size", videoList.getAudio_total_size());
            values.put("audio_total_views", videoList.getAudio_total_View());

            long id1= db.insert(CATEGORY_TABLE, null, values);
            db.close();
            Log.d("mediarowinserted", "" + id1);
        }
        return id2;
    }
    /**
     * Returns the number of rows updated, and 0 when media_id does not match in the chosen table.
     */
    public int updateshortmedia2(String videoid,String type){

        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        int id = 0;
        if(type.equals("Audio")) {
            values.put("is_video_download", "false");
        }else{
            values.put("is_audio_download", "false");
        }
        // The target table depends on the static Splash.playtype. "Complete" updates
        // CATEGORY_TABLE and any other value updates SHORT_MEDIA. It must be non-null here, or
        // equals throws.
        if(Splash.playtype.equals("Complete")) {
            id= db.update(CATEGORY_TABLE,
                    values, "media_id = ?", new String[]{String.valueOf(videoid)});
        }else{
             id = db.update(SHORT_MEDIA,

                    values, "media_id = ?", new String[]{String.valueOf(videoid)});
        }
        db.close();
        Log.d("updaterow", "" + id);
        return id;
    }
    /**
     * Returns media with either flag set. Unlike getshortmedia, modified_date (column 15) is not
     * copied here.
     */
    public ArrayList<Video_List_Model> getDownloadedshortmedia(){
        ArrayList<Video_List_Model> videoLists=new ArrayList<Video_List_Model>();

        Video_List_Model video_listModel;
        // SQLite's default = comparison on text is case-sensitive, so this matches only flags
        // stored as the exact string "True". A row whose flag reads "true" or "false" is not
        // returned.
        String selectQuery = "SELECT * FROM " + SHORT_MEDIA + " where is_video_download = ? OR is_audio_download =?";
        SQLiteDatabase db = this.getReadableDatabase();
        String[] selectionArgs = {"True","True"};
        Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
        if (cursor.moveToFirst()) {
            do {
                video_listModel=new Video_List_Model();
                video_listModel.setmediaid(String.valueOf(cursor.getInt(1)));
                video_listModel.setvideoname(cursor.getString(2));
                video_listModel.setUrdumedianame(cursor.getString(3));
                video_listModel.setvideoiamge(cursor.getString(4));
                video_listModel.setvideourl(cursor.getString(5));
                video_listModel.setaudiourl(cursor.getString(6));
                video_listModel.setMediastatus(cursor.getString(14));
                video_listModel.setisvideodownload(cursor.getString(12));
                video_listModel.setisaudiodownload(cursor.getString(13));
                video_listModel.setmediaisnew(cursor.getString(11));
                video_listModel.setCatname(cursor.getString(7));
                video_listModel.setvideotime(cursor.getString(9));
                video_listModel.setCatid(cursor.getString(8));
                video_listModel.setUrducategoryname(cursor.getString(10));

                videoLists.add(video_listModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return videoLists;
    }
}
