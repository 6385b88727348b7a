package com.telnero.daruliftaahlesunnat.database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.telnero.daruliftaahlesunnat.model.NotificationModel;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * Helper over the database packaged in the app's assets. SQLiteAssetHelper copies that file on
 * first open instead of creating tables in code, so every table and column named below has to
 * exist in the packaged file.
 */
public class DatabaseHelper extends SQLiteAssetHelper {


    public static String PHONE_SERVICE = "PHONE_SERVICE";
    /**
     * In these constants the string value, not the constant name, is the SQL column name. It must
     * match the packaged schema exactly, so keep each value as it stands even where its spelling
     * differs from the constant name.
     */
    private static final String CONTACT_ID = "contact_id";
    private static final String CONTACT_NAME = "contact_name";
    private static final String CONTACT_NAME_URDU = "contact_name_urdu";
    private static final String CONTACT_PHONE_NUMBER = "contact_phone_number";

    public static String CONTACT_DETAIL = "CONTACT_DETAIL";
    private static final String CONTACT_DETAIL_ID = "contact_detail_id";
    private static final String MONDAY_TO_SAT_TIMING = "monday_to_sat_timing";
    private static final String MONDAY_TO_SAT_TIMING_URDU = "monday_to_sat_timing_urdu";
    private static final String SUNDAY_TIMING = "sunday_timing";
    private static final String SUNDAY_TIMING_URDU = "sunday_timing_urdu";
    private static final String ADDRESS = "address";
    private static final String ADDRESS_URDU = "address_urdu";
    private static final String CONTACT_ISENABLE = "contact_isenable";
    private static final String CONTACT_SUN_TIME = "sun_date";
    private static final String CONTACT_SUN_TIME_URDU = "contact_sun_time_urdu";
    private static final String CONTACT = "contact";
    private static final String CONTACT_DATE_TIME = "date_time";
    private static final String CONTACT_DATE_TIME_URDU = "contact_date_time_urdu";
    private static final String LATITUDE = "lattitde";
    private static final String LONGITUDE = "longitude";
    private static final String EMAIL = "emil";
    private static final String CONTACT_DETAIL_TIMING = "contac_detail_timing";

    private static final String COUNTRY_ID = "country_id";
    private static final String COUNTRY_NAME = "country_name";
    private static final String COUNTRY_NAME_URDU = "country_name_urdu";
    private static final String COUNTRY_FLAG = "country_flag";


    public static String POST_IMAGE = "POST_IMAGE";
    private static final String POST_ID = "post_id";

    private static final String POST_IMAGE_URL = "post_image_url";
    private static final String POST_IMAGE_TITLE = "post_image_title";
    private static final String POST_ISENABLE = "post_isenable";
    private static final String POST_IMAGE_TITLE_URDU = "post_image_title_urdu";
    private static final String POST_IMAGE_ISDOWNLOAD = "post_image_isdownload";


    public static String DOWNLOAD_MEDIA = "DOWNLOAD_MEDIA";
    private static final String CAT_ID = "category_id";
    private static final String MEDIA_ID = "media_id";
    private static final String CAT_NAME = "category_name";
    private static final String VIDEO_NAME = "video_name";
    private static final String VIDEO_URL = "video_url";
    private static final String AUDIO_URL = "audio_url";
    private static final String IMAGE_URL = "image_url";
    private static final String THUMBNAIL_IMAGE_URL = "thumbnail_image";
    private static final String VIDEO_TIME = "video_time";
    private static final String TOTAL_AUDIO = "total_audio";
    private static final String TOTAL_VIDEOS = "total_videos";
    private static final String SUB_CAT_ID = "sub_cat_id";
    private static final String SUB_CAT_NAME = "sub_cat_name";
    private static final String URDU_MEDIA_NAME = "urdu_media_name";
    private static final String URDU_SUB_CAT_NAME = "urdu_sub_cat_name";
    private static final String URDU_CAT_NAME = "urdu_cat_name";
    private static final String IS_ENABLE = "is_enable";
    private static final String IS_NEW = "is_new";
    private static final String IS_VIDEO_DOWNLOAD = "is_video_download";
    private static final String ISDOWNLOAD = "isdownload";
    private static final String IS_AUDIO_DOWNLOAD = "is_audio_download";
    private static final String WHATSNEW = "whats_new";
    private static final String ORDER_BY = "order_by";
    private static final String ORDER_BY_SUBCATEGORY = "order_by_subcategory";
    private static final String TOTAL_MEDIA_VIDEOS = "total_media_videos";
    private static final String TOTAL_MEDIA_AUDIO = "total_media_audio";
    private static final String CREATED_DATE = "created_date";
    private static final String MODIFIED_DATE = "modified_date";
    private static final String STATUS = "status";
    private static final String TYPE = "type";

    private static final String VIDEO_IS_FAVORITE = "video_is_favorite";
    private static final String AUDIO_IS_FAVORITE = "audio_is_favorite";
    private static final String VIDEO_TOTAL_SIZE = "video_total_size";
    private static final String VIDEO_TOTAL_SHARE = "video_total_share";
    private static final String VIDEO_TOTAL_DOWNLOAD = "video_total_downlaod";
    private static final String VIDEO_TOTAL_VIEWS = "video_total_views";
    private static final String AUDIO_TOTAL_SIZE = "audio_total_size";
    private static final String AUDIO_TOTAL_SHARE = "audio_total_Share";
    private static final String AUDIO_TOTAL_DOWNLOAD = "autio_total_download";
    private static final String AUDIO_TOTAL_VIEWS = "audio_total_views";

    private static final String CAT_STATUS = "category_status";
    private static final String SUB_CAT_STATUS = "sub_category_status";
    private static final String MEDIA_STATUS = "media_status";

    private static final String SUB_CAT_IMG = "sub_cat_img";
    private static final String CAT_IS_NEW = "cat_is_new";
    private static final String SUB_CAT_IS_NEW = "sub_cat_is_new";
    private static final String SUB_CAT_IS_ENABLE = "sub_cat_is_enable";
    private static final String CAT_IS_ENABLE = "cat_is_enable";
    private static final String MEDIA_IS_ENABLE = "media_is_enable";
    private static final String MEDIA_SORTING = "media_sorting";
    private static final String MEDIAISNEW = "media_is_new";



    public static String MENU = "MENU";
    private static final String MENU_ID = "menu_id";
    private static final String MENU_NAME = "menu_name";
    private static final String MENU_NAME_URDU = "menu_name_urdu";
    private static final String CATEGORYIAMGE_ID = "categoryimage_id";
    private static final String CATEGORYIAMGE_NAME = "categoryimage_name";
    private static final String CATEGORYIAMGE_NAME_URDU = "categoryimage_name_urdu";
    private static final String CATEGORYIMAGE_ISENABLE = "categoryimage_isenable";
    private static final String MENU_IMAGE = "menu_image";

    //fatawa
    public static String TEXT_FATWA_CAEGROY = "TEXT_FATWA_CAEGROY";
    private static final String Fatwa_Category_Sorting = "fatwa_category_sorting";
    private static final String Fatwa_Category_id = "fatwa_category_id";
    private static final String Fatwa_Category_isenable = "fatwa_cateogry_isenable";
    private static final String Fatwa_Category_name_Eng = "fatwta_cateogry_name_eng";
    private static final String Fatwa_Category_name_urdu = "fatwa_category_name_urdu";
    private static final String Fatwa_Subcategory_Id = "fatwa_subcategory_id";
    private static final String Fatwa_Subcatgegory_Sorting = "fatwa_subcategory_sorting";
    private static final String Fatwa_Subcategory_Name_Eng = "fatwa_subcategory_name_eng";
    private static final String Fatwa_Subcategory_Name_Urdu = "fatwa_subcategory_name_urdu";
    private static final String Fatwa_Subcategory_isnew = "fatwa_subcategory_isnew";
    private static final String Fatwa_Subcategory_isenable = "fatwa_subcategory_isenable";
    private static final String Fatwa_Count = "fatwa_count";
    private static final String Fatwa_Share = "fatwa_share";

    //fatwa Question
    public static String TEXT_FATWA_QUESTIONS = "TEXT_FATWA_QUESTIONS";
    private static final String Fatwa_Question_id = "fatwa_question_id";
    private static final String Fatwa_Question_Sorting = "fatwa_question_sorting";
    private static final String Fatwa_Question_English = "fatwa_question_eng";
    private static final String Fatwa_Question_Urdu = "fatwa_question_urdu";
    private static final String Fatwa_Number = "fatwa_number";
    private static final String Fatwa_Question_isenable = "fatwa_question_isenable";
    private static final String Fatwa_Date = "fatwa_date";
    private static final String Fatwa_Type = "fatwa_type";
    private static final String Fatwa_eng_Html = "fatwa_eng_html";
    private static final String Fatwa_Answer_English = "fatwa_answer_english";
    private static final String Fatwa_Answer_Urdu = "fatwa_answer_urdu";
    private static final String Pdf_Url = "pdf_url";
    private static final String Fatwa_urdu_Html = "fatwa_urdu_html";
    private static final String Mujeeb_Eng = "mujeeb_eng";
    private static final String Mujeeb_Urdu = "mejeeb_urdu";
    private static final String Fatwa_Mufti_Name_Eng = "fatwa_mufti_name_eng";
    private static final String Fatwa_Mufti_Name_Urdu = "fatwa_mufti_name_urdu";
    private static final String Fatwa_Topic_Eng = "fatwa_topic_eng";
    private static final String Fatwa_Topic_Urdu = "fatawa_topic_urdu";
    private static final String Fatwa_Dates = "fatwa_dates";
    private static final String Fatwa_Numbers = "fatwa_numbers";
    private static final String Fatwa_text_pdf_isdownload = "fatwa_text_pdf_isdownload";
    private static final String QUESTION_ISENABLE = "question_isenable";
    private static final String QUESTION_ISNEW = "question_isnew";
    private static final String QUESTION_TYPE = "question_type";

    private static final String EMAIL_QUESTION_ID = "email_question_id";
    private static final String EMAIL_ENGLISH_QUSTION = "email_english_question";
    private static final String EMAIL_URDU_QUESTION = "email_urdu_question";
    private static final String EMAIL_ENGLISH_ANSWER = "email_english_answer";
    private static final String EMAIL_URDU_ANSWER = "email_urdu_answer";



    public static String E_BOOKS = "E_BOOKS";
    private static final String EBOKK_ID = "ebook_id";
    private static final String EBOOK_NAME = "ebook_name";
    private static final String EBOOK_NAME_URDU = "ebook_name_urdu";
    private static final String EBOOK_IMAGE = "ebook_image";
    private static final String EBOKK_URL = "ebook_url";
    private static final String BOOK_CATEGORY_ID = "book_category_id";
    private static final String BOOK_DESCRYPTION = "book_descryption";
    private static final String BOOK_LANGUAGE = "book_langugae";
    private static final String BOOK_SIZE = "book_size";
    private static final String BOOK_SORTING = "book_sorting";
    private static final String CATEGORY_IMAGE = "book_category_image";
    private static final String CATEGORY_IS_ENABLE = "category_isenable";
    private static final String CATEGORY_LANGUAGE = "category_language";
    private static final String CATEGORY_NAME_ENG = "category_name_eng";
    private static final String CATEGORY_NAME_URDU = "category_name_urdu";


    private static final String TotalCategory_Fatawa = "totalcatogory_fatawa";
    private static final String TotalSubCategory_Fatawa = "totalsubcategory_fatawa";


    public static String CONTACT_TABLE = "CONTACT_TABLE";
    /**
     * The media table is called DOWNLOAD_TABLE in the database. AddMedia reaches it only through
     * this constant.
     */
    public static String MEDIA_TABLE = "DOWNLOAD_TABLE";

    public static String EVENT_MAIN = "EVENT_MAIN";
    private static final String EVENT_ID = "event_id";
    private static final String EVENT_TITLE = "event_title";
    private static final String EVENT_TITLE_URDU = "event_title_urdu";
    private static final String EVENT_IMG_URL = "event_img_url";
    private static final String EVENT_MODIFIED_DATE = "event_modifieddate";
    private static final String TOTAL_BOOKS = "total_books";
    private static final String EVENT_ISENABLE = "event_isenable";
    private static final String EVENT_MEDIA_TYPE = "event_media_type";

    public static String EVENT_DETAIL = "EVENT_DETAIL";
    private static final String EVENT_MEDIA_ID = "event_media_id";
    private static final String EVENT_VIDEOIMAGE = "event_videoimage";
    private static final String EVENT_PDFIMAGE = "event_pdfimage";
    private static final String EVENT_BOOKIMAGE = "event_bookimage";
    private static final String EVENT_AUDIOIMAGE = "event_audioimage";
    private static final String EVENT_MEDIAIMG_TITLE = "event_midaimg_title";
    private static final String EVENT_MEDAIMG_TITLE_URDU = "event_mediaimg_title_urdu";
    private static final String EVENT_MEDIAIMG_URL = "event_mediaimg_url";
    private static final String EVENT_VIDEO_TITLE = "event_video_title";
    private static final String EVENT_VIDEO_TITLE_URDU = "event_video_title_urdu";
    private static final String EVENT_VIDEO_URL = "event_video_url";
    private static final String EVENT_VIDEO_DURATION = "event_video_duration";
    private static final String EVENNT_VIDEOTOTAL_VIEWS = "event_videototal_views";
    private static final String EVENT_VIDEOTOTAL_SHARE = "event_videototal_share";
    private static final String EVENT_VIDEO_SIZE = "event_video_size";
    private static final String EVENT_VIDEOISDOWNLOAD = "event_videodownoad";
    private static final String EVENT_VIDEO_TOTALDOWNLOAD = "event_video_totaldownload";
    private static final String EVENT_VIDEO_ISENABLE = "event_video_isenable";
    private static final String EVENT_AUDIO_TITLE = "event_audio_title";
    private static final String EVENT_AUDIO_TITLE_URDU = "event_audio_title_urdu";
    private static final String EVENT_AUDIO_URL = "event_audio_url";
    private static final String EVENT_AUDIO_DURATION = "event_audio_duration";
    private static final String EVENT_AUDIO_TOTALVIEW = "event_audio_totalview";
    private static final String EVENT_AUDIO_SHARE = "event_audio_share";
    private static final String EVENT_AUDIO_SIZE = "event_audio_size";
    private static final String EVENT_AUDIO_ISDOWNLOAD = "event_audio_isdownload";
    private static final String EVENT_AUDIO_TOTALDOWNLOAD = "event_audio_totaldownload";
    private static final String EVENT_AUDIO_ISENABLE = "event_audio_isenable";
    private static final String EVENT_BOOK_TITLE = "event_book_title";
    private static final String EVENT_BOOK_TITLE_URDU = "event_book_title_urdu";
    private static final String EVENT_BOOK_URL = "event_book_url";
    private static final String EVENT_BOOK_ISDOWNLAOD = "event_book_isdownload";
    private static final String EVENT_BOOKISENABLE = "event_bookisenable";
    private static final String EVENT_PDF_TITLE = "event_pdf_title";
    private static final String EVENT_PDF_TITLE_URDU = "event_pdf_title_urdu";
    private static final String EVENT_PDF_URL = "event_pdf_url";
    private static final String EVENT_PDF_ISDOWNLOAD = "event_pdf_isdownload";
    private static final String EVENT_PDFISENABLE = "event_pdfisenable";
    private static final String EVENT_MEDIA_ISENABLE = "event_media_isenable";
    private static final String EVENT_IMAGE_ISDOWNLAOD = "event_image_isdownload";
    private static final String EVENT_IMAGE_ISENABLE = "event_image_isenable";


    public static String SHORT_MEDIA = "SHORT_MEDIA";


    public static String CATEGORY_TABLE = "CATEGORY_TABLE";
    private static String NOTIFICAION_TABLE = "NOTIFICATION_TABLE";
    private static final String KEY_ID = "id";
    private static final String NOTIFICATION_NAME = "notficaiton_name";
    private static final String NOTIFICATION_NAME_URDU = "notficaiton_name_urdu";
    private static final String NOTIFICATION_DATA = "notficaiton_data";
    private static final String NOTIFICATION_IMG = "notification_img";

    /**
     * File name the database is stored and opened under. SQLiteAssetHelper looks for the packaged
     * file with this name under assets/databases.
     */
    public static String DATA_BASE_NAME = "DARULIFTA";
    /**
     * Raising this number triggers the forced copy set up in the constructor.
     */
    private static int VERSION = 7;
    @SuppressLint("StaticFieldLeak")
    private static DatabaseHelper helper;


    /**
     * Synchronized so that two threads on first access cannot each create a helper. Only the
     * Context passed on the first call is used, and later arguments are ignored. All callers share
     * this one helper and the database object it opens.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (helper == null) {
            helper = new DatabaseHelper(context);

        }
        return helper;
    }

    private DatabaseHelper(Context context) {
        super(context, DATA_BASE_NAME, null, VERSION);
        // With SQLiteAssetHelper, a forced upgrade means that raising VERSION replaces the
        // installed database with the copy packaged in assets instead of running upgrade scripts.
        // Every row written locally is lost on that upgrade, including notifications and download
        // flags. Raise VERSION only together with a new packaged database.
        setForcedUpgrade();
    }

    /**
     * Upsert keyed on notification name. When no row has this name it inserts one; otherwise it
     * overwrites all four columns of every row with that name. Returns 1 for an insert and 0 for
     * an update, so callers can tell whether the notification is new. The name is bound as a query
     * argument, so it must not be null.
     */
    public int AddNotificaion(String image, String notificaiton_name, String notification_data, String notification_name_urdu) {
        int is_new = 0;
        SQLiteDatabase db = getWritableDatabase();
        String sQuery = "SELECT * FROM " + NOTIFICAION_TABLE + " where " + NOTIFICATION_NAME + " = ?";
        Cursor mcursor = db.rawQuery(sQuery, new String[]{notificaiton_name});
        // The branch depends on the lookup's row count. Any match at all, not just exactly one,
        // leads to the update path.
        if (mcursor.getCount() <= 0) {
            ContentValues values = new ContentValues();
            values.put(NOTIFICATION_NAME, notificaiton_name);
            values.put(NOTIFICATION_IMG, image);
            values.put(NOTIFICATION_DATA, notification_data);
            values.put(NOTIFICATION_NAME_URDU, notification_name_urdu);
            long rowInsert = db.insert(NOTIFICAION_TABLE, null, values);

            Log.d("mediarowinserted", rowInsert + "");
            is_new = 1;
        } else {
            ContentValues values = new ContentValues();
            values.put(NOTIFICATION_NAME, notificaiton_name);
            values.put(NOTIFICATION_IMG, image);
            values.put(NOTIFICATION_DATA, notification_data);
            values.put(NOTIFICATION_NAME_URDU, notification_name_urdu);
            // This holds the number of rows updated, which can be more than one if several rows
            // share the name.
            long rowInsert = db.update(NOTIFICAION_TABLE, values, NOTIFICATION_NAME + " = ?", new String[]{notificaiton_name});
            Log.d("updaterow", rowInsert + "");
            is_new = 0;
        }


        return is_new;
    }

    /**
     * Returns the number of rows removed. It is 0 when no notification has this name, and that is
     * not treated as an error.
     */
    public int DeleteNotificaion(String notficaiton_name) {
        SQLiteDatabase db = getWritableDatabase();
        int rowdelete = db.delete(NOTIFICAION_TABLE, NOTIFICATION_NAME + " =?", new String[]{notficaiton_name});
        return rowdelete;
    }

    /**
     * Returns an empty list, never null, when the table has no rows.
     */
    public ArrayList<NotificationModel> getallNotificaion() {
        ArrayList<NotificationModel> offerlist = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        // Rows come back with the highest id first.
        String sQuery = "SELECT * FROM " + NOTIFICAION_TABLE +
                " ORDER BY " + KEY_ID + " DESC";
        Cursor cursor = db.rawQuery(sQuery, null);

        if (cursor.moveToFirst()) {
            do {
                NotificationModel item = new NotificationModel();
                // getColumnIndex returns -1 for a column the table lacks, and reading index -1
                // throws. All four names must therefore exist in NOTIFICATION_TABLE.
                item.setName(cursor.getString(cursor.getColumnIndex(NOTIFICATION_NAME)));
                item.setImg(cursor.getString(cursor.getColumnIndex(NOTIFICATION_IMG)));
                item.setData(cursor.getString(cursor.getColumnIndex(NOTIFICATION_DATA)));
                item.seturdu_name(cursor.getString(cursor.getColumnIndex(NOTIFICATION_NAME_URDU)));
                offerlist.add(item);
            } while (cursor.moveToNext());
        }
        return offerlist;
    }


    /**
     * Upsert keyed on media id. Returns 1 when a new row was inserted and 0 when an existing row
     * was updated. getMediaid() must be non-null because it is bound as a query argument.
     */
    public int AddMedia(Video_List_Model modellist) {

        int is_new = 0;
        SQLiteDatabase db = getWritableDatabase();
        String sQuery = "SELECT * FROM " + MEDIA_TABLE + " where " + MEDIA_ID + " = ?";
        Cursor mcursor = db.rawQuery(sQuery, new String[]{modellist.getMediaid()});
        // Any existing row with this media id, even more than one, sends the call to the update
        // path. Only an id not yet stored creates a row.
        if (mcursor.getCount() <= 0) {
            ContentValues values = new ContentValues();
            values.put(IMAGE_URL, modellist.getvideoimage());
            values.put(SUB_CAT_NAME, modellist.getSubcategoryname());
            values.put(VIDEO_NAME, modellist.getvideoname());
            values.put(VIDEO_TIME, modellist.getVideotime());
            values.put(VIDEO_URL, modellist.getVideourl());
            values.put(AUDIO_URL, modellist.getAudiourl());
            values.put(CAT_NAME, modellist.getCategoryname());
            values.put(CAT_IS_NEW, modellist.getCat_isnewIsnew());
            // New rows start as not downloaded. The flags are stored as the text "false", so
            // readers have to compare strings rather than integers or booleans.
            values.put(IS_VIDEO_DOWNLOAD, "false");
            values.put(IS_AUDIO_DOWNLOAD, "false");
            values.put(MEDIA_ID, modellist.getMediaid());
            values.put(TOTAL_MEDIA_AUDIO, modellist.getTotal_audio());
            values.put(TOTAL_MEDIA_VIDEOS, modellist.getTotal_video());
            values.put(IS_ENABLE, modellist.getIs_enable());
            values.put(SUB_CAT_ID, modellist.getSetsubcategoryid());
            values.put(THUMBNAIL_IMAGE_URL, modellist.getVideoiamge_thumbail());
            values.put(MODIFIED_DATE, modellist.getModified_date());
            values.put(CAT_ID, modellist.getCatid());
            values.put(WHATSNEW, modellist.getWhatsnew());
            values.put(URDU_MEDIA_NAME, modellist.getUrdumedianame());
            values.put(URDU_CAT_NAME, modellist.getUrducategoryname());
            values.put(URDU_SUB_CAT_NAME, modellist.getUrdusubcategoryname());
            long rowInsert = db.insert(MEDIA_TABLE, null, values);

            Log.d("mediarowinserted", rowInsert + "");
            is_new = 1;
        } else {
            // The update branch leaves out IS_VIDEO_DOWNLOAD and IS_AUDIO_DOWNLOAD. A refresh with
            // new server data therefore keeps whatever download state is already stored for this
            // media id. Adding those two puts here would reset downloaded items to not downloaded
            // on every refresh.
            ContentValues values = new ContentValues();
            values.put(IMAGE_URL, modellist.getvideoimage());
            values.put(SUB_CAT_NAME, modellist.getSubcategoryname());
            values.put(VIDEO_NAME, modellist.getvideoname());
            values.put(VIDEO_TIME, modellist.getVideotime());
            values.put(VIDEO_URL, modellist.getVideourl());
            values.put(AUDIO_URL, modellist.getAudiourl());
            values.put(CAT_IS_NEW, modellist.getCat_isnewIsnew());
            values.put(CAT_NAME, modellist.getCategoryname());
            values.put(MEDIA_ID, modellist.getMediaid());
            values.put(TOTAL_MEDIA_AUDIO, modellist.getTotal_audio());
            values.put(TOTAL_MEDIA_VIDEOS, modellist.getTotal_video());
            values.put(IS_ENABLE, modellist.getIs_enable());
            values.put(SUB_CAT_ID, modellist.getSetsubcategoryid());
            values.put(THUMBNAIL_IMAGE_URL, modellist.getVideoiamge_thumbail());
            values.put(CAT_ID, modellist.getCatid());
            values.put(MODIFIED_DATE, modellist.getModified_date());
            values.put(WHATSNEW, modellist.getWhatsnew());
            values.put(URDU_MEDIA_NAME, modellist.getUrdumedianame());
            values.put(URDU_CAT_NAME, modellist.getUrducategoryname());
            values.put(URDU_SUB_CAT_NAME, modellist.getUrdusubcategoryname());

            // The where clause matches every row carrying this media id, and the returned count
            // reflects all of them.
            long rowInsert = db.update(MEDIA_TABLE, values, MEDIA_ID + " = ?", new String[]{modellist.getMediaid()});
            Log.d("updaterow", rowInsert + "");
            is_new = 0;
        }


        return is_new;
    }


}
