package com.telnero.daruliftaahlesunnat.database;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * Wraps a database shipped prepackaged in the app's assets, which SQLiteAssetHelper copies and
 * opens. No table is created here, so every column name and position used below must match that
 * shipped schema.
 */
public class DatabaseHelper extends SQLiteAssetHelper {

  /**
   * These table names are concatenated straight into SQL strings, so they must stay plain
   * identifiers.
   */
  public static String SHORT_MEDIA = "SHORT_MEDIA";
  public static String CATEGORY_TABLE = "CATEGORY_TABLE";
  public static String TEXT_FATWA_QUESTIONS = "TEXT_FATWA_QUESTIONS";
  public static String E_BOOKS = "E_BOOKS";

  /**
   * Returns each enabled e-book language once. The list is empty when no e-book row has
   * category_isenable = 1.
   */
  public ArrayList<String> getLanuages() {

    ArrayList<String> stringArrayList = new ArrayList<>();
    String select_Query = "SELECT DISTINCT(CATEGORY_LANGUAGE) FROM " + E_BOOKS + " WHERE category_isenable= 1";

    SQLiteDatabase db = this.getReadableDatabase();
    Cursor cursor = db.rawQuery(select_Query, null);

    if (cursor.moveToFirst()) {
      do {
        stringArrayList.add(cursor.getString(cursor.getColumnIndex("category_language")));
      } while (cursor.moveToNext());
    }
    return stringArrayList;
  }

  /**
   * Fields are read by column position, so they follow the column order of E_BOOKS. Index 0 is
   * skipped, and adding or reordering columns in the shipped schema shifts every value.
   */
  public ArrayList<Ebook_model> getalldownlaodEbooks() {

    ArrayList<Ebook_model> EbookArrayList = new ArrayList<>();
    // isdownload holds the text "true" or "false", not a boolean. Only the exact lowercase "true"
    // matches.
    String EbookTABLE = "SELECT * FROM " + E_BOOKS + " where isdownload = ?";

    SQLiteDatabase db = this.getReadableDatabase();
    Cursor cursor = db.rawQuery(EbookTABLE, new String[]{"true"});

    if (cursor.moveToFirst()) {
      do {
        Ebook_model model = new Ebook_model();
        // getInt returns 0 for a NULL id, so such a row comes back with id "0".
        String value = String.valueOf(cursor.getInt(1));
        model.setEbookid(value);
        model.setEbooknameurdu(String.valueOf(cursor.getString(3)));
        model.setEbookurl(cursor.getString(7));
        model.setIsdownload(cursor.getString(6));
        model.setEbookname(cursor.getString(2));
        model.setStatus(cursor.getString(5));
        model.setEbookimageurl(cursor.getString(4));
        // Tags each model so shared list code can tell library books from other item types.
        model.setType("Booklib");

        EbookArrayList.add(model);
      } while (cursor.moveToNext());
    }
    return EbookArrayList;
  }

  /**
   * "Category" removes every book in that category. Any other mode removes a single book by
   * ebook_id. The return value is the number of rows deleted, and 0 means nothing matched.
   */
  public int DeleteEbook(String id, String CategoryMode) {
    int flag;
    SQLiteDatabase db = getWritableDatabase();

    if (CategoryMode.equals("Category")) {
      flag =
          db.delete(
              E_BOOKS,
              "book_category_id =?",
              new String[]{id});
    } else {
      flag = db.delete(E_BOOKS, "ebook_id =?", new String[]{id});
    }

    return flag;
  }

  /**
   * Any status other than "download" clears the flag, so an unexpected value marks the book as not
   * downloaded.
   */
  public void updateEbook(String ebookid, String commingStatus) {

    SQLiteDatabase db = getWritableDatabase();

    ContentValues values = new ContentValues();

    if (commingStatus.equals("download")) {
      values.put("isdownload", "true");
    } else {
      values.put("isdownload", "false");
    }

    int row = db.update(E_BOOKS, values, "ebook_id = ?", new String[]{String.valueOf(ebookid)});
    Log.d("updaterow", row + "");
  }

  /**
   * Always clears the PDF download flag, whatever state the row was in.
   */
  public void updateFatwa_text(String questionId) {

    SQLiteDatabase db = getWritableDatabase();
    ContentValues values = new ContentValues();

    values.put("fatwa_text_pdf_isdownload", "false");

    int row =
        db.update(TEXT_FATWA_QUESTIONS, values, "fatwa_question_id = ?", new String[]{String.valueOf(questionId)});
    Log.d("updaterow", row + "");
  }

  /**
   * Unlike the positional readers, this maps columns by name, so column order does not matter.
   * Each name must match the schema spelling exactly, because getColumnIndex gives -1 for an
   * unknown name and the read then fails.
   */
  public ArrayList<email_service_model> getallDownloadFatwa() {

    ArrayList<email_service_model> FatwaArr = new ArrayList<email_service_model>();

    String FATWA_TABLE;
    FATWA_TABLE = "SELECT * FROM " + TEXT_FATWA_QUESTIONS + " where fatwa_text_pdf_isdownload = ?";

    SQLiteDatabase db = this.getReadableDatabase();
    Cursor cursor = db.rawQuery(FATWA_TABLE, new String[]{"true"});


    if (cursor.moveToFirst()) {
      do {
        email_service_model model = new email_service_model();
        model.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
        model.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
        model.setFatwa_number(cursor.getString(cursor.getColumnIndex("fatwa_number")));
        model.setFatwa_Musfti_Name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_eng")));
        model.setFatwa_Mufti_Name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_urdu")));
        model.setFatwa_Date(cursor.getString(cursor.getColumnIndex("fatwa_date")));
        model.setFatwa_Question_Eng(cursor.getString(cursor.getColumnIndex("fatwa_question_eng")));
        model.setFatwa_Question_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_question_urdu")));
        model.setFatwa_Answer_Eng(cursor.getString(cursor.getColumnIndex("fatwa_answer_english")));
        model.setFatwa_Answer_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_answer_urdu")));

        model.setFatwa_Question_id(cursor.getString(cursor.getColumnIndex("fatwa_question_id")));
        model.setFatwa_Question_isenable(cursor.getString(cursor.getColumnIndex("fatwa_question_isenable")));

        model.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
        model.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
        model.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
        model.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
        model.setTopic_Eng(cursor.getString(cursor.getColumnIndex("fatwa_topic_eng")));
        model.setTopic_urdu(cursor.getString(cursor.getColumnIndex("fatawa_topic_urdu")));
        model.setFatwa_number_urdu(cursor.getString(cursor.getColumnIndex("fatwa_numbers")));
        model.setFatwa_Date_urdu(cursor.getString(cursor.getColumnIndex("fatwa_dates")));
        model.setMujeeb_Eng(cursor.getString(cursor.getColumnIndex("mujeeb_eng")));
        model.setquestion_isnew(cursor.getString(cursor.getColumnIndex("question_isnew")));
        model.setMujeeb_Urdu(cursor.getString(cursor.getColumnIndex("mejeeb_urdu")));
        model.setHtml_urdu(cursor.getString(cursor.getColumnIndex("fatwa_urdu_html")));
        model.setHtml_eng(cursor.getString(cursor.getColumnIndex("fatwa_eng_html")));
        model.setFatwa_view(cursor.getString(cursor.getColumnIndex("fatwa_count")));
        model.setFatwa_share(cursor.getString(cursor.getColumnIndex("fatwa_share")));
        model.setPdf_url(cursor.getString(cursor.getColumnIndex("pdf_url")));
        model.setFatwa_subcat_isnew(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_isnew")));

        //adding entities to  arraylist
        FatwaArr.add(model);
      } while (cursor.moveToNext());
    }
    return FatwaArr;
  }

  /**
   * Same rule as updateEbook: only "download" sets the flag to "true", and anything else sets it
   * to "false".
   */
  public void updateTextFatwPDF(String questionId, String commingStatus) {

    SQLiteDatabase db = getWritableDatabase();

    ContentValues values = new ContentValues();

    if (commingStatus.equals("download")) {
      values.put("fatwa_text_pdf_isdownload", "true");
    } else {
      values.put("fatwa_text_pdf_isdownload", "false");
    }

    int row =
        db.update(TEXT_FATWA_QUESTIONS, values, "fatwa_question_id = ?", new String[]{String.valueOf(questionId)});
    Log.d("updaterow", row + "");
  }


  /**
   * Works as an upsert keyed on media_id: it checks whether the row exists, then inserts or
   * updates.
   */
  public void Addshortmedia(Video_List_Model model) {

    SQLiteDatabase db = this.getWritableDatabase();
    //check for existing media
    String select_Query = "SELECT * FROM " + SHORT_MEDIA + " where media_id = ?";

    Cursor cursor = db.rawQuery(select_Query, new String[]{String.valueOf(model.getMediaid())});

    // A first-time insert marks the media as new and both downloads as absent.
    if (cursor.getCount() <= 0) {
      ContentValues values = new ContentValues();

      // The id must be numeric text, otherwise Integer.parseInt throws before anything is written.
      values.put("media_id", Integer.parseInt(model.getMediaid()));

      values.put("video_name", model.getvideoname());
      values.put("urdu_media_name", model.getUrdumedianame());
      values.put("thumbnail_image", model.getvideoimage());
      values.put("video_url", model.getVideourl());
      values.put("audio_url", model.getAudiourl());
      values.put("media_status", model.getMediastatus());
      values.put("category_name", model.getCategoryname());
      values.put("category_id", model.getCatid());
      values.put("video_time", model.getVideotime());
      values.put("urdu_cat_name", model.getUrducategoryname());
      values.put("is_video_download", "false");
      values.put("is_audio_download", "false");
      values.put("media_is_new", "true");
      values.put("urdu_media_name", model.getUrdumedianame());

      values.put("whats_new", model.getWhatsnew());
      values.put("modified_date", model.getModified_date());
      values.put("type", model.getType());
      values.put("created_date", model.getCreateddate());

      long row = db.insert(SHORT_MEDIA, null, values);
      Log.d("mediarowinserted", row + "");
    } else {
      // The update leaves is_video_download and is_audio_download out, so a refresh from the
      // server keeps the local download state. It also sets media_is_new to "false" once the item
      // has been seen before.
      ContentValues values = new ContentValues();

      values.put("media_id", Integer.parseInt(model.getMediaid()));

      values.put("video_name", model.getvideoname());
      values.put("urdu_media_name", model.getUrdumedianame());
      values.put("thumbnail_image", model.getvideoimage());
      values.put("video_url", model.getVideourl());
      values.put("audio_url", model.getAudiourl());
      values.put("media_status", model.getMediastatus());
      values.put("category_name", model.getCategoryname());
      values.put("category_id", model.getCatid());
      values.put("media_is_new", "false");
      values.put("video_time", model.getVideotime());
      values.put("urdu_cat_name", model.getUrducategoryname());
      values.put("urdu_media_name", model.getUrdumedianame());

      values.put("whats_new", model.getWhatsnew());
      values.put("modified_date", model.getModified_date());
      values.put("type", model.getType());
      values.put("created_date", model.getCreateddate());

      int row =
          db.update(SHORT_MEDIA, values, "media_id = ?", new String[]{String.valueOf(model.getMediaid())});
      Log.d("updaterow", row + "");
    }
  }


  /**
   * Columns are read by position in SHORT_MEDIA, with the same rule as the e-book reader: changing
   * column order breaks this mapping.
   */
  public ArrayList<Video_List_Model> getshortmedia(String catid) {
    ArrayList<Video_List_Model> arrayList = new ArrayList<>();
    String shortmediArray = "SELECT * FROM " + SHORT_MEDIA + " where category_id =?";

    SQLiteDatabase db = this.getReadableDatabase();
    Cursor cursor = db.rawQuery(shortmediArray, new String[]{catid});

    if (cursor.moveToFirst()) {
      do {
        Video_List_Model model = new Video_List_Model();

        String value = String.valueOf(cursor.getInt(1));
        model.setmediaid(value);
        model.setvideoname(cursor.getString(2));
        model.setUrdumedianame(cursor.getString(3));
        model.setvideoiamge(cursor.getString(4));
        model.setvideourl(cursor.getString(5));
        model.setaudiourl(cursor.getString(6));
        model.setMediastatus(cursor.getString(14));

        model.setisvideodownload(cursor.getString(12));
        model.setisaudiodownload(cursor.getString(13));
        model.setmediaisnew(cursor.getString(11));

        model.setCatname(cursor.getString(7));
        model.setvideotime(cursor.getString(9));
        model.setCatid(cursor.getString(8));
        model.setUrducategoryname(cursor.getString(10));
        model.setModified_date(cursor.getString(15));
        arrayList.add(model);
      } while (cursor.moveToNext());
    }

    return arrayList;
  }

  /**
   * Clears the "new" marker on one media row. Nothing happens if the id does not exist.
   */
  public void updateshortmedia(String mediaid) {

    SQLiteDatabase db = getWritableDatabase();

    ContentValues values = new ContentValues();

    values.put("media_is_new", "false");

    int row = db.update(SHORT_MEDIA, values, "media_id = ?", new String[]{String.valueOf(mediaid)});
    Log.d("updaterow", row + "");
  }

  /**
   * Returns the number of rows removed, which is 0 when the id is absent.
   */
  public int Delshortmedia(String mediaid) {
    SQLiteDatabase db = getWritableDatabase();

    int row = db.delete(SHORT_MEDIA, "media_id =?", new String[]{mediaid});

    return row;
  }

  /**
   * Only writes to CATEGORY_TABLE. When the argument equals "Audio", is_video_download is set;
   * otherwise is_audio_download is set. The value "True" is capitalized, which is the exact form
   * getDownloadedshortmedia matches.
   */
  public int updateshortmedia1(String mediaid, String audiourl) {
    int row1;

    SQLiteDatabase db1 = this.getReadableDatabase();

    ContentValues values = new ContentValues();

    if (audiourl.equals("Audio")) {
      values.put("is_video_download", "True");
    } else {
      values.put("is_audio_download", "True");
    }

    row1 = db1.update(CATEGORY_TABLE, values, "media_id = ?", new String[]{mediaid});

    Log.d("updaterow", row1 + "");
    return row1;
  }


  /**
   * The flag mapping is the same as updateshortmedia1, but the value is "false". The target table
   * depends on the global Splash.playtype.
   */
  public int updateshortmedia2(String mediaid, String audiourl) {
    int row1;

    SQLiteDatabase db1 = this.getReadableDatabase();

    ContentValues values = new ContentValues();


    if (audiourl.equals("Audio")) {
      values.put("is_video_download", "false");
    } else {
      values.put("is_audio_download", "false");
    }

    // "Complete" targets full-length media in CATEGORY_TABLE. Any other play type targets
    // SHORT_MEDIA.
    if (Splash.playtype.equals("Complete")) {

      row1 = db1.update(CATEGORY_TABLE, values, "media_id = ?", new String[]{mediaid});
    } else {
      row1 = db1.update(SHORT_MEDIA, values, "media_id = ?", new String[]{mediaid});
    }
    Log.d("updaterow", row1 + "");
    return row1;
  }

  public ArrayList<Video_List_Model> getDownloadedshortmedia() {
    ArrayList<Video_List_Model> arrayList = new ArrayList<>();
    // Matching is exact text, so only rows flagged "True" with a capital T are returned. Rows
    // holding "false" or a lowercase "true" are left out.
    String shortmediArray = "SELECT * FROM " + SHORT_MEDIA + " where is_video_download = ? OR "
                                + "is_audio_download =?";

    SQLiteDatabase db = this.getReadableDatabase();
    Cursor cursor = db.rawQuery(shortmediArray, new String[]{"True", "True"});

    if (cursor.moveToFirst()) {
      do {
        Video_List_Model model = new Video_List_Model();

        String value = String.valueOf(cursor.getInt(1));
        model.setmediaid(value);
        model.setvideoname(cursor.getString(2));
        model.setUrdumedianame(cursor.getString(3));
        model.setvideoiamge(cursor.getString(4));
        model.setvideourl(cursor.getString(5));
        model.setaudiourl(cursor.getString(6));
        model.setMediastatus(cursor.getString(14));

        model.setisvideodownload(cursor.getString(12));
        model.setisaudiodownload(cursor.getString(13));
        model.setmediaisnew(cursor.getString(11));

        model.setCatname(cursor.getString(7));
        model.setvideotime(cursor.getString(9));
        model.setCatid(cursor.getString(8));
        // Unlike getshortmedia, modified_date is not read here, so models from this list carry no
        // modified date.
        model.setUrducategoryname(cursor.getString(10));
        arrayList.add(model);
      } while (cursor.moveToNext());
    }

    return arrayList;
  }

  /**
   * An upsert on CATEGORY_TABLE keyed on media_id, following the same existence check as
   * Addshortmedia.
   */
  public void AddCompletevideo(sub_detail_item model4) {
    SQLiteDatabase db4 = this.getWritableDatabase();

    String select_Query = "SELECT * FROM " + CATEGORY_TABLE + " where media_id = ?";

    Cursor cursor = db4.rawQuery(select_Query, new String[]{String.valueOf(model4.getMediaid())});

    if (cursor.getCount() <= 0) {
      ContentValues values = new ContentValues();

      values.put("category_id", model4.getCat_id());
      values.put("category_name", model4.getCat_name());
      values.put("urdu_cat_name", model4.getUrducategoryname());
      values.put("sub_cat_id", model4.getSubcatid());
      values.put("sub_cat_is_enable", model4.getSubcategoryisenable());
      values.put("sub_category_status", model4.getSub_cat_status());
      values.put("sub_cat_name", model4.getSub_cat_name());
      values.put("urdu_sub_cat_name", model4.getUrdusubcategoryname());
      values.put("sub_cat_is_enable", model4.getSubcategoryisenable());
      values.put("video_name", model4.getVideoname());
      values.put("video_url", model4.getVideourl());
      values.put("media_id", model4.getMediaid());
      values.put("audio_url", model4.getAudiourl());
      // Download and favorite flags are only initialized on insert, as "false" and "False".
      values.put("is_video_download", "false");
      values.put("is_audio_download", "false");
      values.put("sub_cat_img", model4.getSubcategoryimageurl());
      values.put("media_is_new", model4.getMediaisnew());
      values.put("media_status", model4.getMediaisenable());
      values.put("whats_new", model4.getWhatsnew());
      values.put("media_is_enable", model4.getMediaisenable());
      values.put("urdu_media_name", model4.getUrduvideoname());

      values.put("sub_cat_is_new", "true");
      // This second put overwrites the model's media_is_new value above, so new rows always start
      // as "true".
      values.put("media_is_new", "true");
      values.put("thumbnail_image", model4.getVideoimage());
      values.put("video_time", model4.getVideotime());
      values.put("modified_date", model4.getModifieddate());
      values.put("type", model4.getType1());
      values.put("created_date", model4.getCreateddate());

      values.put("video_total_downlaod", model4.getVideo_total_download());
      values.put("video_total_share", model4.getVideo_total_share());
      values.put("video_total_size", model4.getVideo_total_size());
      values.put("video_total_views", model4.getVideo_total_views());

      values.put("autio_total_download", model4.getAudio_total_downlaod());
      values.put("audio_total_Share", model4.getAudio_total_share());
      values.put("audio_total_size", model4.getAudio_total_size());
      values.put("audio_total_views", model4.getAudio_total_views());

      values.put("video_is_favorite", "False");
      values.put("audio_is_favorite", "False");
      values.put("media_sorting", model4.getMedia_sorting());
      values.put("order_by", model4.getOrderby());

      long row = db4.insert(CATEGORY_TABLE, null, values);
      Log.d("mediarowinserted", row + "");

    } else {
      // The update omits the download and favorite columns, so a user's downloads and favorites
      // survive a refresh.
      ContentValues values = new ContentValues();

      values.put("category_id", model4.getCat_id());
      values.put("category_name", model4.getCat_name());
      values.put("urdu_cat_name", model4.getUrducategoryname());
      values.put("sub_cat_id", model4.getSubcatid());
      values.put("sub_cat_is_enable", model4.getSubcategoryisenable());
      values.put("sub_category_status", model4.getSub_cat_status());
      values.put("sub_cat_name", model4.getSub_cat_name());
      values.put("urdu_sub_cat_name", model4.getUrdusubcategoryname());
      values.put("sub_cat_is_enable", model4.getSubcategoryisenable());
      values.put("video_name", model4.getVideoname());
      values.put("video_url", model4.getVideourl());
      values.put("media_id", model4.getMediaid());
      values.put("audio_url", model4.getAudiourl());
      values.put("sub_cat_img", model4.getSubcategoryimageurl());
      values.put("media_is_new", model4.getMediaisnew());
      values.put("media_status", model4.getMediaisenable());
      values.put("media_is_enable", model4.getMediaisenable());
      values.put("urdu_media_name", model4.getUrduvideoname());

      values.put("sub_cat_is_new", "true");
      // As in the insert branch, this overrides the model value, so media_is_new becomes "true" on
      // every refresh.
      values.put("media_is_new", "true");
      values.put("thumbnail_image", model4.getVideoimage());
      values.put("video_time", model4.getVideotime());
      values.put("modified_date", model4.getModifieddate());
      values.put("type", model4.getType1());
      values.put("created_date", model4.getCreateddate());

      values.put("video_total_downlaod", model4.getVideo_total_download());
      values.put("video_total_share", model4.getVideo_total_share());
      values.put("video_total_size", model4.getVideo_total_size());
      values.put("video_total_views", model4.getVideo_total_views());

      values.put("autio_total_download", model4.getAudio_total_downlaod());
      values.put("audio_total_Share", model4.getAudio_total_share());
      values.put("audio_total_size", model4.getAudio_total_size());
      values.put("audio_total_views", model4.getAudio_total_views());

      values.put("order_by", model4.getOrderby());
      values.put("media_sorting", model4.getMedia_sorting());

      // update returns the count of rows changed; 0 means the row disappeared between the check
      // and the write.
      int row1 = db4.update(CATEGORY_TABLE, values, "media_id = ?", new String[]{String.valueOf(model4.getMediaid())});
      cursor.close();
      Log.d("updaterow", row1 + "");

    }
  }

}
