/*
 * Reads and writes the app's local catalogue (media, fatwa categories and questions, e-books,
 * events, contacts, post images, notifications and menus) in a SQLite database that
 * SQLiteAssetHelper copies from the app's bundled assets. Callers share the one instance from
 * getInstance, and each data method opens the connection itself through getReadableDatabase or
 * getWritableDatabase. Writers look a row up by its key, then insert it when no row is found or
 * update it in place, so a repeated server record refreshes the row instead of duplicating it.
 * Readers copy SELECT * rows into model objects, often by column position. Flags are stored as
 * text values that later queries match literally.
 */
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
import com.telnero.daruliftaahlesunnat.model.Contact_model;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import android.content.SharedPreferences;
import com.telnero.daruliftaahlesunnat.model.Search_Model;
import com.telnero.daruliftaahlesunnat.model.phone_Serive_model;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Image_For_Post_Model;

import java.util.ArrayList;

/**
 * Extends SQLiteAssetHelper, so no table is created in code. There is no onCreate here: the tables
 * and any starting rows come from the database file bundled in the assets under DATA_BASE_NAME.
 * Every query below depends on that bundled schema, and the readers that use cursor positions also
 * depend on its column order.
 */
public class DatabaseHelper extends SQLiteAssetHelper {


    /**
     * Table names are public static fields without final. Any code that reassigns one changes the
     * table that every later query in this class targets. The column-name constants that follow
     * are private and final, and their values are the real column names, odd spellings included.
     */
    public static String PHONE_SERVICE = "PHONE_SERVICE";
    /**
     * Most methods below spell column names as string literals instead of using these constants.
     * Renaming a column in the bundled schema therefore means changing both the constant and every
     * literal that repeats it.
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
    /**
     * These values keep the column names exactly as stored (lattitde, emil). Addcontact writes the
     * same spellings as literals, so both places must follow any schema rename.
     */
    private static final String LATITUDE = "lattitde";
    private static final String LONGITUDE = "longitude";
    private static final String EMAIL = "emil";
    private static final String CONTACT_DETAIL_TIMING = "contac_detail_timing";

    private static final String COUNTRY_ID = "country_id";
    private static final String COUNTRY_NAME = "country_name";
    private static final String COUNTRY_NAME_URDU = "country_name_urdu";
    private static final String COUNTRY_FLAG = "country_flag";


    /**
     * POST_IMAGE holds one row per post image. Add_Images_Post keys it by categoryimage_id and
     * post_id together, so the same post id can appear under several image categories as separate
     * rows.
     */
    public static String POST_IMAGE = "POST_IMAGE";
    private static final String POST_ID = "post_id";

    private static final String POST_IMAGE_URL = "post_image_url";
    private static final String POST_IMAGE_TITLE = "post_image_title";
    private static final String POST_ISENABLE = "post_isenable";
    private static final String POST_IMAGE_TITLE_URDU = "post_image_title_urdu";
    private static final String POST_IMAGE_ISDOWNLOAD = "post_image_isdownload";


    /**
     * DOWNLOAD_MEDIA is a different table name from MEDIA_TABLE further down, whose value is
     * DOWNLOAD_TABLE. AddMedia and the DOWNLOAD_TABLE readers all go through MEDIA_TABLE. Several
     * column names in this block, such as media_id, sub_cat_id and the download flags, are also
     * used as literals against CATEGORY_TABLE and SHORT_MEDIA.
     */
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

    /**
     * The favourite setters store these flags as the text "True" or "False", and the favourite
     * readers match "True" exactly.
     */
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

    /**
     * updateRow and Updatesubcat set category_status and sub_category_status to the text "old".
     * sub_category_status also receives the model's status on every AddCompletevideo write, which
     * replaces an earlier "old" mark.
     */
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



    /**
     * MENU rows are keyed by menu_id. They are read back only when is_enable is "1", sorted by
     * order_by.
     */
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
    /**
     * These are the columns of TEXT_FATWA_CAEGROY. Despite the table name, it holds one row per
     * fatwa subcategory, because AddEmailQuestion keys it on fatwa_subcategory_id. The parent
     * category's id, names and enable flag are repeated on each row.
     */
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
    /**
     * These are the columns of TEXT_FATWA_QUESTIONS, one row per question keyed by
     * fatwa_question_id. Each row also carries copies of its category and subcategory names, so
     * the readers need no join. The readers load fatwa_dates and fatwa_numbers into the Urdu date
     * and number fields.
     */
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



    /**
     * E_BOOKS stores one row per book. Each row repeats its category's id, names, image, language
     * and enable flag, and getbook_Category and getLanuages read category data from these book
     * rows.
     */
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


    /**
     * These counts are stored exactly as the model supplies them on each subcategory row of
     * TEXT_FATWA_CAEGROY. Nothing here recomputes them from TEXT_FATWA_QUESTIONS.
     */
    private static final String TotalCategory_Fatawa = "totalcatogory_fatawa";
    private static final String TotalSubCategory_Fatawa = "totalsubcategory_fatawa";


    /**
     * Contacts live in CONTACT_TABLE. The CONTACT_DETAIL table above holds per-country phone
     * numbers and timings instead.
     */
    public static String CONTACT_TABLE = "CONTACT_TABLE";
    /**
     * The Java name and the table name differ: queries on MEDIA_TABLE run against DOWNLOAD_TABLE.
     */
    public static String MEDIA_TABLE = "DOWNLOAD_TABLE";

    /**
     * EVENT_MAIN has one row per event, keyed by event_id. EVENT_DETAIL rows refer back to an
     * event through their own event_id column.
     */
    public static String EVENT_MAIN = "EVENT_MAIN";
    private static final String EVENT_ID = "event_id";
    private static final String EVENT_TITLE = "event_title";
    private static final String EVENT_TITLE_URDU = "event_title_urdu";
    private static final String EVENT_IMG_URL = "event_img_url";
    private static final String EVENT_MODIFIED_DATE = "event_modifieddate";
    private static final String TOTAL_BOOKS = "total_books";
    private static final String EVENT_ISENABLE = "event_isenable";
    private static final String EVENT_MEDIA_TYPE = "event_media_type";

    /**
     * EVENT_DETAIL keeps one row per event media item, keyed by event_media_id together with
     * event_media_type. The types matched below are "Video", "Audio", "Book", "Pdf" and "Image".
     * Each row has columns for every media kind side by side.
     */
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


    /**
     * SHORT_MEDIA is keyed by media_id in Addshortmedia, and the values written there contain no
     * subcategory columns. updateshortmedia2 and updateCompletevideoafterdelete switch to this
     * table whenever Splash.playtype is not "Complete".
     */
    public static String SHORT_MEDIA = "SHORT_MEDIA";


    /**
     * CATEGORY_TABLE holds the complete media. AddCompletevideo keys it by media_id, and each
     * media row repeats its category and subcategory ids, names, image and flags. A subcategory
     * therefore exists only as the set of media rows that share its sub_cat_id.
     */
    public static String CATEGORY_TABLE = "CATEGORY_TABLE";
    /**
     * This is the notification table name. AddNotificaion uses the notficaiton_name column as the
     * key.
     */
    private static String NOTIFICAION_TABLE = "NOTIFICATION_TABLE";
    private static final String KEY_ID = "id";
    private static final String NOTIFICATION_NAME = "notficaiton_name";
    private static final String NOTIFICATION_NAME_URDU = "notficaiton_name_urdu";
    private static final String NOTIFICATION_DATA = "notficaiton_data";
    private static final String NOTIFICATION_IMG = "notification_img";

    /**
     * SQLiteAssetHelper looks for this file name among the bundled assets and uses it for the
     * on-device database.
     */
    public static String DATA_BASE_NAME = "DARULIFTA";
    /**
     * Raising VERSION, together with setForcedUpgrade in the constructor, makes the library
     * replace the on-device database with the bundled copy. Rows written at run time, including
     * download, favourite and new flags, are lost on that upgrade.
     */
    private static int VERSION = 7;
    /**
     * This field is kept for the whole process once set, and it holds the Context handed to the
     * first getInstance call. That is why the lint warning about static contexts is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static DatabaseHelper helper;


    /**
     * Creates the one shared helper on first use. synchronized stops two threads from both seeing
     * null and building two helpers. The Context passed on later calls is ignored once the
     * instance exists, so only the first caller's Context is retained.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (helper == null) {
            helper = new DatabaseHelper(context);

        }
        return helper;
    }

    /**
     * Private, so instances come only from getInstance. The null argument selects the default
     * cursor factory.
     */
    private DatabaseHelper(Context context) {
        super(context, DATA_BASE_NAME, null, VERSION);
        // Forced upgrade tells SQLiteAssetHelper to copy the bundled database over the existing
        // one whenever the stored version is older than VERSION. Migration is not left to
        // onUpgrade.
        setForcedUpgrade();
    }

    /**
     * Upsert keyed by notification name. Returns 1 when a new row was added, and 0 when a row with
     * that name already existed and was overwritten with the new image, data and Urdu name.
     * Example: calling it twice with the name "Eid" returns 1 and then 0, and leaves a single row.
     */
    public int AddNotificaion(String image, String notificaiton_name, String notification_data, String notification_name_urdu) {
        int is_new = 0;
        SQLiteDatabase db = getWritableDatabase();
        // The name is bound as a parameter rather than concatenated, so quotes in notification
        // text cannot break the SQL. A null name makes rawQuery throw IllegalArgumentException,
        // because bind values may not be null.
        String sQuery = "SELECT * FROM " + NOTIFICAION_TABLE + " where " + NOTIFICATION_NAME + " = ?";
        Cursor mcursor = db.rawQuery(sQuery, new String[]{notificaiton_name});
        if (mcursor.getCount() <= 0) {
            ContentValues values = new ContentValues();
            values.put(NOTIFICATION_NAME, notificaiton_name);
            values.put(NOTIFICATION_IMG, image);
            values.put(NOTIFICATION_DATA, notification_data);
            values.put(NOTIFICATION_NAME_URDU, notification_name_urdu);
            // insert returns the new row id, or -1 if SQLite rejected the row. The value is only
            // logged.
            long rowInsert = db.insert(NOTIFICAION_TABLE, null, values);

            Log.d("mediarowinserted", rowInsert + "");
            is_new = 1;
        } else {
            ContentValues values = new ContentValues();
            values.put(NOTIFICATION_NAME, notificaiton_name);
            values.put(NOTIFICATION_IMG, image);
            values.put(NOTIFICATION_DATA, notification_data);
            values.put(NOTIFICATION_NAME_URDU, notification_name_urdu);
            // The update is matched by the same name used in the lookup, so every row with that
            // name receives the new values. The name column is rewritten with its current value.
            long rowInsert = db.update(NOTIFICAION_TABLE, values, NOTIFICATION_NAME + " = ?", new String[]{notificaiton_name});
            Log.d("updaterow", rowInsert + "");
            is_new = 0;
        }
        // Closed only after the branch has run, because getCount was read from it first. The
        // connection stays open for the shared helper.
        mcursor.close();


        return is_new;
    }

    /**
     * Returns how many rows were removed, or 0 when no notification has that name. Deletion uses
     * the name, the same key AddNotificaion uses.
     */
    public int DeleteNotificaion(String notficaiton_name) {
        SQLiteDatabase db = getWritableDatabase();
        int rowdelete = db.delete(NOTIFICAION_TABLE, NOTIFICATION_NAME + " =?", new String[]{notficaiton_name});
        return rowdelete;
    }

    /**
     * Returns all stored notifications, highest id first. With an increasing id column, the most
     * recently inserted row leads. Columns are looked up by name, so this reader does not depend
     * on column order.
     */
    public ArrayList<NotificationModel> getallNotificaion() {
        ArrayList<NotificationModel> offerlist = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        String sQuery = "SELECT * FROM " + NOTIFICAION_TABLE +
                " ORDER BY " + KEY_ID + " DESC";
        Cursor cursor = db.rawQuery(sQuery, null);

        // moveToFirst returns false on an empty table, so the loop body never runs and an empty
        // list is returned.
        if (cursor.moveToFirst()) {
            do {
                NotificationModel item = new NotificationModel();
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
     * Upsert of a DOWNLOAD_TABLE row keyed by media id. Returns 1 after an insert and 0 after an
     * update. Example: a server list that contains media "15" twice produces one row, and the
     * second call returns 0 and stores the later values.
     */
    public int AddMedia(Video_List_Model modellist) {

        int is_new = 0;
        SQLiteDatabase db = getWritableDatabase();
        // Rows are matched on media id only. A record whose other columns differ still counts as
        // the same media and is updated.
        String sQuery = "SELECT * FROM " + MEDIA_TABLE + " where " + MEDIA_ID + " = ?";
        Cursor mcursor = db.rawQuery(sQuery, new String[]{modellist.getMediaid()});
        // A new row starts with both download flags set to "false".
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

            // Matched on media_id, the same value used in the lookup, so the media_id written in
            // the values is unchanged.
            long rowInsert = db.update(MEDIA_TABLE, values, MEDIA_ID + " = ?", new String[]{modellist.getMediaid()});
            Log.d("updaterow", rowInsert + "");
            is_new = 0;
        }
        mcursor.close();


        return is_new;
    }


    /**
     * Returns the DOWNLOAD_TABLE rows of one subcategory, highest id first. AddMedia writes by
     * column name, but this reader copies columns by position 1 to 23. It therefore depends on the
     * bundled table's column order, not on the order of the puts in AddMedia. Position 0 is never
     * read.
     */
    public ArrayList<Video_List_Model> getallmedia(String subcatid) {
        ArrayList<Video_List_Model> video_list_models = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        String select = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC ";
        // sub_cat_id is compared with the bound text value. A null subcatid throws
        // IllegalArgumentException from the bind.
        Cursor cursor = db.rawQuery("SELECT * FROM " + MEDIA_TABLE + " where sub_cat_id = ? ORDER BY id DESC", new String[]{subcatid});

        if (cursor.moveToFirst()) {
            do {
                Video_List_Model video_list_model = new Video_List_Model();
                video_list_model.setvideoiamge(cursor.getString(1));
                video_list_model.setvideoimagethumbial(cursor.getString(2));
                video_list_model.setCatname(cursor.getString(3));
                video_list_model.setsubcategoryname(cursor.getString(4));
                video_list_model.setcat_isnew(cursor.getString(5));
                video_list_model.setsub_catisnew(cursor.getString(6));
                video_list_model.setisvideodownload(cursor.getString(7));
                video_list_model.setvideoname(cursor.getString(8));
                video_list_model.setvideotime(cursor.getString(9));
                video_list_model.setvideourl(cursor.getString(10));
                video_list_model.setisaudiodownload(cursor.getString(11));
                video_list_model.setmediaid(cursor.getString(12));
                // Positions 13 and 14 are read as integers for the audio and video totals. Every
                // other column is read as text.
                video_list_model.setToatalaudio(cursor.getInt(13));
                video_list_model.setTotalvideos(cursor.getInt(14));
                video_list_model.setIs_enable((cursor.getString(15)));
                video_list_model.setsubcategoryid(cursor.getString(16));
                video_list_model.setaudiourl(cursor.getString(17));
                video_list_model.setModified_date(cursor.getString(18));
                video_list_model.setCatid(cursor.getString(19));
                video_list_model.setWhatsnew(cursor.getString(20));
                video_list_model.setUrdumedianame(cursor.getString(21));
                video_list_model.setUrducategoryname(cursor.getString(22));
                video_list_model.setUrdusubcategoryname(cursor.getString(23));


                video_list_models.add(video_list_model);
            } while (cursor.moveToNext());


        }


        return video_list_models;
    }


    /**
     * Reads the first CATEGORY_TABLE row of a subcategory and returns two strings from positions 6
     * and 24. The CATEGORY_TABLE readers further down treat those positions as the English and
     * Urdu subcategory names. The list is empty when no row matches and holds exactly two entries
     * otherwise. Further rows of the same subcategory are not read.
     */
    public ArrayList<String> getCategoryName(String id) {
        ArrayList<String> strings = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // String.valueOf returns a String argument unchanged, except that null becomes the text
        // "null". That text is then bound as the id.
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_id = ?", new String[]{String.valueOf(id)});
        // getCount above 0 already implies that moveToFirst succeeds. Together the checks guard
        // the reads at positions 6 and 24.
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            strings.add(cursor.getString(6));
            strings.add(cursor.getString(24));
        }
        return strings;
    }

    /**
     * Same shape as getCategoryName, but keyed by category_id. Returns positions 20 and 22, which
     * the other CATEGORY_TABLE readers use for the English and Urdu category names.
     */
    public ArrayList<String> getCategoryNameByID(String id) {
        ArrayList<String> strings = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where category_id = ?", new String[]{String.valueOf(id)});
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            strings.add(cursor.getString(20));
            strings.add(cursor.getString(22));
        }
        return strings;
    }


    /**
     * Returns enabled DOWNLOAD_TABLE rows for either a whole category or one subcategory, highest
     * id first. from chooses the filter: "CAT" filters by category_id and ignores id, and any
     * other value filters by sub_cat_id taken from id and ignores category_id. Example: ("7",
     * "CAT", "3") lists category 3's enabled media, while ("7", "SUB", "3") lists subcategory 7's.
     */
    public ArrayList<Video_List_Model> getallmediamedialist(String id, String from, String category_id) {
        ArrayList<Video_List_Model> video_list_models = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor;
        // from is dereferenced, so it must not be null. The comparison is case-sensitive, so "cat"
        // takes the subcategory branch.
        if (from.equals("CAT")) {
            cursor = db.rawQuery("SELECT * FROM " + MEDIA_TABLE + " where category_id =? AND is_enable =? ORDER BY id DESC", new String[]{category_id, "1"});
        } else {
            // The enable filter compares against the text "1", as the other enabled-only readers
            // in this class do.
            cursor = db.rawQuery("SELECT * FROM " + MEDIA_TABLE + " where sub_cat_id =? AND is_enable =? ORDER BY id DESC", new String[]{(id),"1"});

        }

        // This column mapping repeats getallmedia position for position. A schema change must be
        // applied here, in getallmedia and in getalldownlaodedmedianame.
        if (cursor.moveToFirst()) {
            do {
                Video_List_Model video_list_model = new Video_List_Model();
                video_list_model.setvideoiamge(cursor.getString(1));
                video_list_model.setvideoimagethumbial(cursor.getString(2));
                video_list_model.setCatname(cursor.getString(3));
                video_list_model.setsubcategoryname(cursor.getString(4));
                video_list_model.setcat_isnew(cursor.getString(5));
                video_list_model.setsub_catisnew(cursor.getString(6));
                video_list_model.setisvideodownload(cursor.getString(7));
                video_list_model.setvideoname(cursor.getString(8));
                video_list_model.setvideotime(cursor.getString(9));
                video_list_model.setvideourl(cursor.getString(10));
                video_list_model.setisaudiodownload(cursor.getString(11));
                video_list_model.setmediaid(cursor.getString(12));
                video_list_model.setToatalaudio(cursor.getInt(13));
                video_list_model.setTotalvideos(cursor.getInt(14));
                video_list_model.setIs_enable((cursor.getString(15)));
                video_list_model.setsubcategoryid(cursor.getString(16));
                video_list_model.setaudiourl(cursor.getString(17));
                video_list_model.setModified_date(cursor.getString(18));
                video_list_model.setCatid(cursor.getString(19));
                video_list_model.setWhatsnew(cursor.getString(20));
                video_list_model.setUrdumedianame(cursor.getString(21));
                video_list_model.setUrducategoryname(cursor.getString(22));
                video_list_model.setUrdusubcategoryname(cursor.getString(23));


                video_list_models.add(video_list_model);
            } while (cursor.moveToNext());


        }


        return video_list_models;
    }


    /**
     * Returns DOWNLOAD_TABLE rows in which either download flag is the text "True". AddMedia
     * writes only "false" into these columns, and no method in this class sets them to "True".
     */
    public ArrayList<Video_List_Model> getalldownlaodedmedianame() {
        ArrayList<Video_List_Model> video_list_models = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        // The match is literal, so under SQLite's default binary collation a row holding lowercase
        // "true" is not returned. There is no ORDER BY, so rows come back in whatever order SQLite
        // produces.
        Cursor cursor = db.rawQuery("SELECT * FROM " + MEDIA_TABLE + " where is_audio_download =? OR is_video_download =?", new String[]{"True", "True",});


        if (cursor.moveToFirst()) {
            do {
                Video_List_Model video_list_model = new Video_List_Model();
                video_list_model.setvideoiamge(cursor.getString(1));
                video_list_model.setvideoimagethumbial(cursor.getString(2));
                video_list_model.setCatname(cursor.getString(3));
                video_list_model.setsubcategoryname(cursor.getString(4));
                video_list_model.setcat_isnew(cursor.getString(5));
                video_list_model.setsub_catisnew(cursor.getString(6));
                video_list_model.setisvideodownload(cursor.getString(7));
                video_list_model.setvideoname(cursor.getString(8));
                video_list_model.setvideotime(cursor.getString(9));
                video_list_model.setvideourl(cursor.getString(10));
                video_list_model.setisaudiodownload(cursor.getString(11));
                video_list_model.setmediaid(cursor.getString(12));
                video_list_model.setToatalaudio(cursor.getInt(13));
                video_list_model.setTotalvideos(cursor.getInt(14));
                video_list_model.setIs_enable((cursor.getString(15)));
                video_list_model.setsubcategoryid(cursor.getString(16));
                video_list_model.setaudiourl(cursor.getString(17));
                video_list_model.setModified_date(cursor.getString(18));
                video_list_model.setCatid(cursor.getString(19));
                video_list_model.setWhatsnew(cursor.getString(20));
                video_list_model.setUrdumedianame(cursor.getString(21));
                video_list_model.setUrducategoryname(cursor.getString(22));
                video_list_model.setUrdusubcategoryname(cursor.getString(23));


                video_list_models.add(video_list_model);
            } while (cursor.moveToNext());


        }


        return video_list_models;
    }


    /**
     * Despite the parameter name, the value is matched against sub_cat_id. Returns one item per
     * matching CATEGORY_TABLE row, using a position map of its own in which positions 3, 6 and 11
     * are parsed as integers.
     */
    public ArrayList<sub_detail_item> findsubcategoryid(String categoryid) {
        ArrayList<sub_detail_item> videoModelsdppdown = new ArrayList<>();


        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_id = ?", new String[]{categoryid});
        // An empty result returns the empty list at once. The moveToFirst check below would
        // produce the same result.
        if (cursor.getCount() == 0) {
            return videoModelsdppdown;
        } else {
            if (cursor.moveToFirst()) {
                do {
                    sub_detail_item subCatItem = new sub_detail_item();

                    subCatItem.setSubcatid(cursor.getString(1));
                    subCatItem.setCat_name(cursor.getString(2));
                    // Integer.parseInt throws NumberFormatException when the column text is not a
                    // plain decimal integer, including when the column is NULL. The exception
                    // aborts the whole call instead of skipping that row.
                    subCatItem.setTotal_video(Integer.parseInt(cursor.getString(3)));
                    subCatItem.setCategory_isnew(cursor.getString(4));
                    subCatItem.setSubcategory_isnew(cursor.getString(5));
                    subCatItem.setTotalaudio(Integer.parseInt(cursor.getString(6)));
                    subCatItem.setCat_status(cursor.getString(7));
                    subCatItem.setSub_cat_status(cursor.getString(8));
                    subCatItem.setCatid(cursor.getString(9));
                    subCatItem.setSub_cat_name(cursor.getString(10));
                    subCatItem.setOrderby(Integer.parseInt(cursor.getString(11)));
                    subCatItem.seturducategoryname(cursor.getString(14));
                    subCatItem.seturdusubcategoryname(cursor.getString(15));


                    videoModelsdppdown.add(subCatItem);
                } while (cursor.moveToNext());


            }


        }
        return videoModelsdppdown;

    }


    /**
     * Sets category_status to "old" on every CATEGORY_TABLE row whose category_name equals the
     * argument, and returns how many rows changed (0 for an unknown name). Category data is
     * repeated on each media row, so one call usually touches many rows.
     */
    public int updateRow(String categoryname) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("category_status", "old");
        // The column names are literals here. CAT_STATUS and CAT_NAME hold the same strings.
        int a = db.update(CATEGORY_TABLE, values, "category_name" + " = ?", new String[]{categoryname});
        Log.d("updaterow", a + "");


        // Closes the shared connection. The next getReadableDatabase or getWritableDatabase call
        // on this helper opens it again.
        db.close();
        return a;

    }

    /**
     * Sets sub_category_status to "old" on every row of a subcategory found by name, and returns
     * the number of rows changed. language selects the column to match: exactly "English" compares
     * sub_cat_name, and any other value, such as "Urdu", compares urdu_sub_cat_name.
     */
    public int Updatesubcat(String categoryname, String language) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("sub_category_status", "old");
        int a;
        if (language.equals("English")) {
            a = db.update(CATEGORY_TABLE, values, "sub_cat_name" + " = ?", new String[]{categoryname});
        } else {
            a = db.update(CATEGORY_TABLE, values, "urdu_sub_cat_name" + " = ?", new String[]{categoryname});

        }
        Log.d("updaterow", a + "");

        db.close();
        return a;
    }


    /**
     * Upsert of a MENU row keyed by menu_id, using Ebook_model as the carrier: its id, names and
     * image hold the menu's id, names and image. The branches are ordered the other way round from
     * the other upserts (existing row first), but both write the same seven columns.
     */
    public void AddMenu(Ebook_model menu_model) {
        int a;
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + MENU + " where menu_id = ?", new String[]{String.valueOf(menu_model.getEbookid())});
        if (cursor.getCount() > 0) {
            ContentValues values = new ContentValues();
            // menu_id is stored as an integer parsed from the model's id. A non-numeric id throws
            // NumberFormatException after the lookup has run and before anything is written.
            values.put("menu_id", Integer.parseInt(menu_model.getEbookid()));
            values.put("menu_name", menu_model.getEbookname());
            values.put("menu_name_urdu", menu_model.getEbooknameurdu());
            values.put("menu_image", menu_model.getEbookimage());
            values.put("type", menu_model.getType());
            values.put("order_by", (menu_model.getOrderby()));
            values.put("is_enable", menu_model.getIsenable());

            a = (int) db.update(MENU, values, "menu_id = ?", new String[]{String.valueOf(menu_model.getEbookid())});
            Log.d("updaterow", a + "");

        } else {
            ContentValues values = new ContentValues();
            values.put("menu_id", Integer.parseInt(menu_model.getEbookid()));
            values.put("menu_name", menu_model.getEbookname());
            values.put("menu_name_urdu", menu_model.getEbooknameurdu());
            values.put("menu_image", menu_model.getEbookimage());
            values.put("type", menu_model.getType());
            values.put("order_by", (menu_model.getOrderby()));
            values.put("is_enable", menu_model.getIsenable());

            long row = db.insert(MENU, null, values);
            Log.d("mediarowinserted", row + "");
        }

        cursor.close();
    }

    /**
     * Returns enabled menu entries sorted by order_by ascending, read by position into
     * Ebook_model.
     */
    public ArrayList<Ebook_model> getallmenu() {
        ArrayList<Ebook_model> menu_models = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + MENU + " where is_enable = ? ORDER BY order_by ASC", new String[]{"1"});

        if (cursor.moveToFirst()) {
            do {
                Ebook_model e_book_model = new Ebook_model();
                // The id goes through getInt and back to text, so a stored 12 comes back as "12".
                e_book_model.setEbookid(String.valueOf(cursor.getInt(1)));
                e_book_model.setEbookname(cursor.getString(2));
                e_book_model.setEbooknameurdu(cursor.getString(3));
                e_book_model.setType(cursor.getString(4));
                e_book_model.setEbookimageurl(cursor.getString(5));
                // order_by is read as a float. A fractional value such as 1.5 therefore sorts, and
                // is returned, between entries 1 and 2.
                e_book_model.setorderby(cursor.getFloat(6));
                e_book_model.setisenable(cursor.getString(7));

                menu_models.add(e_book_model);
            } while (cursor.moveToNext());

        }


        return menu_models;
    }


    /**
     * Upsert of a CONTACT_TABLE row keyed by contact_id. Both branches write the same fourteen
     * columns, and on update contact_id is rewritten with its own value.
     */
    public void Addcontact(Contact_model contact_model) {

        int a;
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + CONTACT_TABLE + " where contact_id = ?", new String[]{contact_model.getId()});
        if (cursor.getCount() <= 0) {
            ContentValues values = new ContentValues();
            values.put("contact_name", contact_model.getName());
            values.put("address", contact_model.getAddress());
            values.put("emil", contact_model.getEmail());
            values.put("contact", contact_model.getTelephone());
            values.put("contact_id", contact_model.getId());
            values.put("lattitde", contact_model.getlat());
            values.put("status", contact_model.getStatus());
            values.put("longitude", contact_model.getLng());
            values.put("monday_to_sat_timing", contact_model.getMondaytosattiming());
            values.put("sunday_timing", contact_model.getSundaytiming());
            values.put("contact_name_urdu", contact_model.getUrdu_name());
            values.put("address_urdu", contact_model.getUrdu_address());
            values.put("monday_to_sat_timing_urdu", contact_model.getMondaytosattiming_urdu());
            values.put("sunday_timing_urdu", contact_model.getSundaytiming_urdu());


            long row = db.insert(CONTACT_TABLE, null, values);
            Log.d("mediarowinserted", row + "");


        } else {


            ContentValues values = new ContentValues();
            values.put("contact_name", contact_model.getName());
            values.put("address", contact_model.getAddress());
            values.put("emil", contact_model.getEmail());
            values.put("contact", contact_model.getTelephone());
            values.put("contact_id", contact_model.getId());
            values.put("lattitde", contact_model.getlat());
            values.put("status", contact_model.getStatus());
            values.put("longitude", contact_model.getLng());
            values.put("monday_to_sat_timing", contact_model.getMondaytosattiming());
            values.put("sunday_timing", contact_model.getSundaytiming());
            values.put("contact_name_urdu", contact_model.getUrdu_name());
            values.put("address_urdu", contact_model.getUrdu_address());
            values.put("monday_to_sat_timing_urdu", contact_model.getMondaytosattiming_urdu());
            values.put("sunday_timing_urdu", contact_model.getSundaytiming_urdu());

            a = (int) db.update(CONTACT_TABLE, values, "contact_id = ?", new String[]{contact_model.getId()});
            Log.d("updaterow", a + "");

        }

        cursor.close();
    }

    /**
     * Returns contacts whose status is "1", in table order. The English fields come from positions
     * 1 to 10, with the telephone at position 10 after the timings. The three Urdu fields are
     * found by column name, and the Urdu address is not read back here.
     */
    public ArrayList<Contact_model> getallcontact() {
        ArrayList<Contact_model> contact_models = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + CONTACT_TABLE + " where status = ?", new String[]{("1")});

        if (cursor.moveToFirst()) {
            do {
                Contact_model contact_model1 = new Contact_model();
                contact_model1.setName(cursor.getString(1));
                contact_model1.setAddress(cursor.getString(2));
                contact_model1.setEmail(cursor.getString(3));
                contact_model1.setTelephone(cursor.getString(10));
                contact_model1.setlat(cursor.getString(5));
                contact_model1.setlng(cursor.getString(6));
                contact_model1.setStatus(cursor.getString(7));
                contact_model1.setMondaytoSatTIming(cursor.getString(8));
                contact_model1.setSundaytiming(cursor.getString(9));
                contact_model1.setUrdu_name(cursor.getString(cursor.getColumnIndex("contact_name_urdu")));
                contact_model1.setMondaytosattiming_urdu(cursor.getString(cursor.getColumnIndex("monday_to_sat_timing_urdu")));
                contact_model1.setSundaytiming_urdu(cursor.getString(cursor.getColumnIndex("sunday_timing_urdu")));
                contact_models.add(contact_model1);
            } while (cursor.moveToNext());

        }


        return contact_models;
    }

    /**
     * Upsert of an E_BOOKS row keyed by ebook_id. The isdownload column is never written here, so
     * updating a book keeps its download state, and a newly inserted book starts with whatever
     * default the bundled schema gives that column.
     */
    public void AddEbooks(Ebook_model ebook_model) {
        int a;
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + E_BOOKS + " where ebook_id = ?", new String[]{String.valueOf(ebook_model.getEbookid())});
        if (cursor.getCount() <= 0) {
            ContentValues values = new ContentValues();
            // ebook_id is parsed to an integer. An id that is not a decimal integer throws
            // NumberFormatException before the insert.
            values.put("ebook_id", Integer.parseInt(ebook_model.getEbookid()));
            values.put("ebook_url", ebook_model.getEbookurl());
            values.put("ebook_name", ebook_model.getEbookname());
            values.put("ebook_name_urdu", ebook_model.getEbooknameurdu());
            values.put("ebook_image", ebook_model.getEbookimage());
            values.put("status", ebook_model.getStatus());
            values.put("book_category_id", ebook_model.getCategoryid());
            values.put("category_name_urdu", ebook_model.getCategory_Name_urdu());
            values.put("category_name_eng", ebook_model.getCategoryName_eng());
            values.put("category_isenable", ebook_model.getCateory_isenable());
            values.put("total_books", ebook_model.getTotal_books());
            values.put("book_category_image", ebook_model.getCategory_image());
            values.put("category_language", ebook_model.getCategory_language());
            values.put("book_langugae", ebook_model.getBook_language());
            values.put("book_descryption", ebook_model.getBookdescryption());
            values.put("book_size", ebook_model.getBooksize());
            values.put("book_sorting", ebook_model.getSorting());

            long row = db.insert(E_BOOKS, null, values);
            Log.d("mediarowinserted", row + "");


        } else {

            ContentValues values = new ContentValues();
            values.put("ebook_id", Integer.parseInt(ebook_model.getEbookid()));
            values.put("ebook_url", ebook_model.getEbookurl());
            values.put("ebook_name", ebook_model.getEbookname());
            values.put("ebook_name_urdu", ebook_model.getEbooknameurdu());
            values.put("ebook_image", ebook_model.getEbookimage());
            values.put("status", ebook_model.getStatus());
            values.put("book_category_id", ebook_model.getCategoryid());
            values.put("category_name_urdu", ebook_model.getCategory_Name_urdu());
            values.put("category_name_eng", ebook_model.getCategoryName_eng());
            values.put("category_isenable", ebook_model.getCateory_isenable());
            values.put("total_books", ebook_model.getTotal_books());
            values.put("book_category_image", ebook_model.getCategory_image());
            values.put("category_language", ebook_model.getCategory_language());
            values.put("book_langugae", ebook_model.getBook_language());
            values.put("book_descryption", ebook_model.getBookdescryption());
            values.put("book_size", ebook_model.getBooksize());
            values.put("book_sorting", ebook_model.getSorting());
            a = (int) db.update(E_BOOKS, values, "ebook_id = ?", new String[]{String.valueOf(ebook_model.getEbookid())});
            Log.d("updaterow", a + "");

        }

        cursor.close();
    }

    /**
     * Returns enabled books (status "1") of one category in one language, sorted by book_sorting
     * descending, so the highest sorting value comes first. Category fields are read by column
     * name and book fields by position.
     */
    public ArrayList<Ebook_model> getallEbooks(String catid, String category_language) {

        ArrayList<Ebook_model> ebook_models = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        // All three filters compare bound text. category_language is matched against
        // book_langugae, the book's own language column, not against the category's language.
        Cursor cursor = db.rawQuery("SELECT * FROM " + E_BOOKS + " where status = ? AND book_category_id = ? AND book_langugae = ? ORDER BY book_sorting DESC", new String[]{"1", catid, category_language});

        if (cursor.moveToFirst()) {
            do {
                Ebook_model e_book_model = new Ebook_model();
                // Skip books that have neither an Urdu nor an English name
                if (cursor.getString(3).equals("") && cursor.getString(2).equals("")) {
                    // In a do-while, continue jumps to the while condition, so the cursor still
                    // moves to the next row and the skipped book is simply left out. Both name
                    // columns must be non-NULL here, because equals is called on them.
                    continue;
                }
                e_book_model.setEbookid(String.valueOf(cursor.getInt(1)));
                e_book_model.setEbooknameurdu(String.valueOf(cursor.getString(3)));
                e_book_model.setEbookurl(cursor.getString(7));
                e_book_model.setIsdownload(cursor.getString(6));
                e_book_model.setEbookname(cursor.getString(2));
                e_book_model.setStatus(cursor.getString(5));
                e_book_model.setEbookimageurl(cursor.getString(4));
                e_book_model.setCategoryid(cursor.getString(cursor.getColumnIndex("book_category_id")));
                e_book_model.setCategoryName_eng(cursor.getString(cursor.getColumnIndex("category_name_eng")));
                e_book_model.setCategory_Name_urdu(cursor.getString(cursor.getColumnIndex("category_name_urdu")));
                e_book_model.setCateory_isenable(cursor.getString(cursor.getColumnIndex("category_isenable")));
                e_book_model.setBookdescryption(cursor.getString(cursor.getColumnIndex("book_descryption")));
                e_book_model.setBooksize(cursor.getString(cursor.getColumnIndex("book_size")));

                ebook_models.add(e_book_model);
            } while (cursor.moveToNext());

        }


        return ebook_models;
    }

    /**
     * Returns one entry per enabled book row whose category is in the given language, ordered by
     * ascending ebook_id. Nothing groups the rows, so a category with three books appears three
     * times, each entry carrying the category fields next to that book's own fields.
     */
    public ArrayList<Ebook_model> getbook_Category(String category_language) {

        ArrayList<Ebook_model> ebook_models = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        // category_isenable and category_language are the category fields repeated on each book
        // row, so a book row qualifies through its category's flags.
        Cursor cursor = db.rawQuery("SELECT * FROM " + E_BOOKS + " where category_isenable = ? AND category_language = ?  ORDER BY ebook_id ASC", new String[]{("1"), category_language});

        if (cursor.moveToFirst()) {
            do {
                Ebook_model e_book_model = new Ebook_model();
                e_book_model.setEbookid(String.valueOf(cursor.getInt(1)));
                e_book_model.setEbooknameurdu(String.valueOf(cursor.getString(3)));
                e_book_model.setEbookurl(cursor.getString(7));
                e_book_model.setIsdownload(cursor.getString(6));
                e_book_model.setEbookname(cursor.getString(2));
                e_book_model.setStatus(cursor.getString(5));
                e_book_model.setEbookimageurl(cursor.getString(4));
                e_book_model.setCategoryid(cursor.getString(cursor.getColumnIndex("book_category_id")));
                e_book_model.setCategoryName_eng(cursor.getString(cursor.getColumnIndex("category_name_eng")));
                e_book_model.setCategory_Name_urdu(cursor.getString(cursor.getColumnIndex("category_name_urdu")));
                e_book_model.setCateory_isenable(cursor.getString(cursor.getColumnIndex("category_isenable")));
                e_book_model.setTotal_books(cursor.getString(cursor.getColumnIndex("total_books")));
                e_book_model.setCategory_image(cursor.getString(cursor.getColumnIndex("book_category_image")));
                // The model's book language is filled from category_language here. getallEbooks,
                // by contrast, filters on the book's own language column.
                e_book_model.setBook_language(cursor.getString(cursor.getColumnIndex("category_language")));
                ebook_models.add(e_book_model);
            } while (cursor.moveToNext());

        }


        return ebook_models;
    }

  /**
   * Returns each language that has at least one enabled category row, once each. There is no ORDER
   * BY, so the order is whatever SQLite yields. The literal 1 in the WHERE clause is written into
   * the SQL, not bound.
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
   * Returns the books whose isdownload is the lowercase text "true", the spelling updateEbook
   * writes. Each entry is tagged with type "Booklib", so callers that merge several download lists
   * can tell where it came from.
   */
  public ArrayList<Ebook_model> getalldownlaodEbooks() {

    ArrayList<Ebook_model> EbookArrayList = new ArrayList<>();
    String EbookTABLE = "SELECT * FROM " + E_BOOKS + " where isdownload = ?";

    SQLiteDatabase db = this.getReadableDatabase();
    Cursor cursor = db.rawQuery(EbookTABLE, new String[]{"true"});

    if (cursor.moveToFirst()) {
      do {
        Ebook_model model = new Ebook_model();
        String value = String.valueOf(cursor.getInt(1));
        model.setEbookid(value);
        model.setEbooknameurdu(String.valueOf(cursor.getString(3)));
        model.setEbookurl(cursor.getString(7));
        model.setIsdownload(cursor.getString(6));
        model.setEbookname(cursor.getString(2));
        model.setStatus(cursor.getString(5));
        model.setEbookimageurl(cursor.getString(4));
        model.setType("Booklib");

        EbookArrayList.add(model);
      } while (cursor.moveToNext());
    }
    return EbookArrayList;
  }

  /**
   * Deletes either a whole book category or a single book, and returns the number of rows removed.
   * CategoryMode "Category" treats id as a book_category_id and removes every book in that
   * category. Any other mode treats id as an ebook_id. Example: ("4", "Category") may delete many
   * rows, while ("4", "Book") deletes at most book 4.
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
   * Sets a book's isdownload flag to "true" when commingStatus is exactly "download", and to
   * "false" for any other status. The change count is only logged.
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
   * Clears the downloaded-PDF flag of one fatwa question by writing "false". This is the same
   * update updateTextFatwPDF makes for any status other than "download".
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
   * Returns every fatwa question whose fatwa_text_pdf_isdownload is the lowercase "true" written
   * by updateTextFatwPDF. Every column is looked up by name, so this reader does not depend on
   * column order.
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
   * Sets or clears a question's downloaded-PDF flag: "download" writes "true" and anything else
   * writes "false". getallDownloadFatwa lists the rows set here.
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
   * Upsert of a SHORT_MEDIA row keyed by media_id. A new row starts with both download flags
   * "false" and media_is_new "true". An update writes media_is_new "false" and leaves the download
   * flags out, so an existing download state survives a refresh.
   */
  public void Addshortmedia(Video_List_Model model) {

    SQLiteDatabase db = this.getWritableDatabase();
    //check for existing media
    String select_Query = "SELECT * FROM " + SHORT_MEDIA + " where media_id = ?";

    Cursor cursor = db.rawQuery(select_Query, new String[]{String.valueOf(model.getMediaid())});

    if (cursor.getCount() <= 0) {
      ContentValues values = new ContentValues();

      // media_id is stored as an integer. Integer.parseInt throws NumberFormatException for a
      // non-numeric id, after the lookup has already run.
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
      // urdu_media_name is put a second time with the same value. ContentValues keeps one value
      // per key, so the column is written once.
      values.put("urdu_media_name", model.getUrdumedianame());

      values.put("whats_new", model.getWhatsnew());
      values.put("modified_date", model.getModified_date());
      values.put("type", model.getType());
      values.put("created_date", model.getCreateddate());

      long row = db.insert(SHORT_MEDIA, null, values);
      Log.d("mediarowinserted", row + "");
    } else {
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
      // Re-adding a known item clears its new mark. updateshortmedia does the same for a single
      // id.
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
    cursor.close();
  }


  /**
   * Returns the SHORT_MEDIA rows of one category in table order, read by positions 1 to 15. The id
   * passes through getInt, so a stored 23 comes back as "23".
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
        // Tagged like the other media readers' rows, since the player reads the type of the item.
        model.setMediatype("Short");
        arrayList.add(model);
      } while (cursor.moveToNext());
    }

    return arrayList;
  }

  /**
   * Clears the new mark of one short media item, so later reads return media_is_new as "false".
   */
  public void updateshortmedia(String mediaid) {

    SQLiteDatabase db = getWritableDatabase();

    ContentValues values = new ContentValues();

    values.put("media_is_new", "false");

    int row = db.update(SHORT_MEDIA, values, "media_id = ?", new String[]{String.valueOf(mediaid)});
    Log.d("updaterow", row + "");
  }

  /**
   * Deletes a short media item by id and returns how many rows were removed, or 0 if none matched.
   */
  public int Delshortmedia(String mediaid) {
    SQLiteDatabase db = getWritableDatabase();

    int row = db.delete(SHORT_MEDIA, "media_id =?", new String[]{mediaid});

    return row;
  }

  /**
   * Marks a CATEGORY_TABLE media row as downloaded by writing "True", the capitalised spelling the
   * downloaded-media readers match. Returns the number of rows changed, where 0 means no row has
   * that media id.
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
   * Writes "false" into one download flag of a media row and returns the number of rows changed.
   * The static Splash.playtype selects the table: exactly "Complete" updates CATEGORY_TABLE, and
   * any other value updates SHORT_MEDIA. Splash.playtype must be non-null when this runs, or
   * equals throws NullPointerException.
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

    // The comparison is case-sensitive, so "complete" selects SHORT_MEDIA.
    if (Splash.playtype.equals("Complete")) {

      row1 = db1.update(CATEGORY_TABLE, values, "media_id = ?", new String[]{mediaid});
    } else {
      row1 = db1.update(SHORT_MEDIA, values, "media_id = ?", new String[]{mediaid});
    }
    Log.d("updaterow", row1 + "");
    return row1;
  }

  /**
   * Returns short media rows in which either download flag is "True". It uses the same positions
   * as getshortmedia, except that the modified date and the "Short" type tag are not set.
   */
  public ArrayList<Video_List_Model> getDownloadedshortmedia() {
    ArrayList<Video_List_Model> arrayList = new ArrayList<>();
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
        model.setUrducategoryname(cursor.getString(10));
        arrayList.add(model);
      } while (cursor.moveToNext());
    }

    return arrayList;
  }

  /**
   * Upsert of a CATEGORY_TABLE media row keyed by media_id. New rows start with download flags
   * "false" and favourites "False". The update leaves the download flags, favourite flags and
   * whats_new out, so user state and a cleared what's-new mark survive a refresh.
   */
  public void AddCompletevideo(sub_detail_item model4) {
    SQLiteDatabase db4 = this.getWritableDatabase();

    String select_Query = "SELECT * FROM " + CATEGORY_TABLE + " where media_id = ?";

    // String.valueOf leaves the id unchanged, except that a null media id becomes the text "null"
    // and is looked up as such.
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
      values.put("is_video_download", "false");
      values.put("is_audio_download", "false");
      values.put("sub_cat_img", model4.getSubcategoryimageurl());
      values.put("media_is_new", model4.getMediaisnew());
      values.put("media_status", model4.getMediaisenable());
      values.put("whats_new", model4.getWhatsnew());
      values.put("media_is_enable", model4.getMediaisenable());
      values.put("urdu_media_name", model4.getUrduvideoname());

      values.put("sub_cat_is_new", "true");
      // This later put replaces the model's media_is_new value put a few lines above, because
      // ContentValues keeps one value per key. New rows therefore always start with "true", and
      // sub_cat_is_new is fixed to "true" in the same way.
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
      // The cursor is closed separately in each branch, after getCount has been read.
      cursor.close();
      Log.d("mediarowinserted", row + "");

    } else {
      // The update branch also writes media_is_new and sub_cat_is_new as "true", so refreshing an
      // existing row through this method marks it new again.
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

      // Matched by the same media id as the lookup, so every CATEGORY_TABLE row carrying that id
      // is overwritten.
      int row1 = db4.update(CATEGORY_TABLE, values, "media_id = ?", new String[]{String.valueOf(model4.getMediaid())});
      cursor.close();
      Log.d("updaterow", row1 + "");

    }
  }


    //    completedataadd

    public void AddCompletevideo1(sub_detail_item item) {

        // Same upsert as AddCompletevideo with one difference: sub_cat_is_new and media_is_new are
        // written as "false" in both branches, so rows stored through this method never start out
        // marked new. The update branch again omits the download flags, favourite flags and
        // whats_new, which keeps local state.
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where media_id = ?", new String[]{String.valueOf(item.getMediaid())});
        if (cursor.getCount() <= 0) {
            ContentValues cv = new ContentValues();
            cv.put("category_id", item.getCat_id());
            cv.put("category_name", item.getCat_name());
            cv.put("urdu_cat_name", item.getUrducategoryname());

            cv.put("sub_cat_id", item.getSubcatid());
            cv.put("sub_cat_is_enable", item.getSubcategoryisenable());
            cv.put("sub_category_status", item.getSub_cat_status());
            cv.put("sub_cat_name", item.getSub_cat_name());

            cv.put("urdu_sub_cat_name", item.getUrdusubcategoryname());

            cv.put("sub_cat_is_enable", item.getSubcategoryisenable());

            cv.put("video_name", item.getVideoname());
            cv.put("video_url", item.getVideourl());
            cv.put("media_id", item.getMediaid());
            cv.put("audio_url", item.getAudiourl());


            cv.put("is_video_download", "false");
            cv.put("is_audio_download", "false");
            cv.put("sub_cat_img", item.getSubcategoryimageurl());
            cv.put("media_is_new", item.getMediaisnew());
            cv.put("media_status", item.getMediaisenable());

            cv.put("whats_new", item.getWhatsnew());
            cv.put("media_is_enable", item.getMediaisenable());
            cv.put("urdu_media_name", item.getUrduvideoname());

            cv.put("sub_cat_is_new", "false");
            // As in AddCompletevideo, this later put overrides the model's media_is_new value put
            // a few lines above.
            cv.put("media_is_new", "false");

            cv.put("video_time", item.getVideotime());
            cv.put("thumbnail_image", item.getVideoimage());
            cv.put("modified_date", item.getModifieddate());
            cv.put("created_date", item.getCreateddate());

            cv.put("type", item.getType1());

            cv.put("video_total_downlaod", item.getVideo_total_download());
            cv.put("video_total_share", item.getVideo_total_share());
            cv.put("video_total_size", item.getVideo_total_size());
            cv.put("video_total_views", item.getVideo_total_views());

            cv.put("autio_total_download", item.getAudio_total_downlaod());
            cv.put("audio_total_Share", item.getAudio_total_share());
            cv.put("audio_total_size", item.getAudio_total_size());
            cv.put("audio_total_views", item.getAudio_total_views());
            cv.put("video_is_favorite", "False");
            cv.put("audio_is_favorite", "False");
            cv.put("media_sorting", item.getMedia_sorting());
            cv.put("order_by", item.getOrderby());

            long id = db.insert(CATEGORY_TABLE, null, cv);
            Log.d("mediarowinserted", "" + id);


        } else {
            ContentValues cv = new ContentValues();
            cv.put("category_id", item.getCat_id());
            cv.put("category_name", item.getCat_name());
            cv.put("urdu_cat_name", item.getUrducategoryname());

            cv.put("sub_cat_id", item.getSubcatid());
            cv.put("sub_cat_is_enable", item.getSubcategoryisenable());
            cv.put("sub_category_status", item.getSub_cat_status());
            cv.put("sub_cat_name", item.getSub_cat_name());

            cv.put("urdu_sub_cat_name", item.getUrdusubcategoryname());

            cv.put("sub_cat_is_enable", item.getSubcategoryisenable());

            cv.put("video_name", item.getVideoname());
            cv.put("video_url", item.getVideourl());
            cv.put("media_id", item.getMediaid());
            cv.put("audio_url", item.getAudiourl());


            cv.put("sub_cat_img", item.getSubcategoryimageurl());
            cv.put("media_is_new", item.getMediaisnew());
            cv.put("media_status", item.getMediaisenable());

            cv.put("media_is_enable", item.getMediaisenable());
            cv.put("urdu_media_name", item.getUrduvideoname());

            cv.put("sub_cat_is_new", "false");
            cv.put("media_is_new", "false");

            cv.put("video_time", item.getVideotime());
            cv.put("thumbnail_image", item.getVideoimage());
            cv.put("modified_date", item.getModifieddate());

            cv.put("type", item.getType1());

            cv.put("video_total_downlaod", item.getVideo_total_download());
            cv.put("video_total_share", item.getVideo_total_share());
            cv.put("video_total_size", item.getVideo_total_size());
            cv.put("video_total_views", item.getVideo_total_views());

            cv.put("autio_total_download", item.getAudio_total_downlaod());
            cv.put("audio_total_Share", item.getAudio_total_share());
            cv.put("audio_total_size", item.getAudio_total_size());
            cv.put("audio_total_views", item.getAudio_total_views());

            cv.put("order_by", item.getOrderby());
            cv.put("media_sorting", item.getMedia_sorting());
            cv.put("created_date", item.getCreateddate());

            int row = db.update(CATEGORY_TABLE, cv, "media_id = ?", new String[]{String.valueOf(item.getMediaid())});
            Log.d("updaterow", "" + row);


        }

        // A single close covers both branches here, unlike AddCompletevideo.
        cursor.close();
    }

    //select sub category
    public ArrayList<sub_detail_item> getcompletesubcateory(String catid) {
        // Returns one item per CATEGORY_TABLE row of the category whose subcategory is enabled,
        // ordered by order_by ascending. Rows are not grouped, so a subcategory with five media
        // yields five items carrying the same subcategory fields.
        ArrayList<sub_detail_item> data = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // media_is_enable is not tested here, so disabled media inside an enabled subcategory
        // still produce items.
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_is_enable = ? AND category_id =? ORDER BY order_by ASC", new String[]{"1", catid});
        if (cursor.moveToFirst()) {
            do {
                sub_detail_item sub_detail_item = new sub_detail_item();
                sub_detail_item.setSubcatid(String.valueOf(cursor.getInt(1)));
                sub_detail_item.setSubcategory_isnew(cursor.getString(3));
                sub_detail_item.setSub_cat_status(cursor.getString(5));
                sub_detail_item.setSub_cat_name(cursor.getString(6));
                sub_detail_item.setsubcategoryimageurl(cursor.getString(14));
                sub_detail_item.setCatid((cursor.getString(21)));
                sub_detail_item.setCat_name(cursor.getString(20));
                sub_detail_item.seturducategoryname(cursor.getString(22));
                sub_detail_item.setsubcategoryisenable(cursor.getString(18));
                sub_detail_item.seturdusubcategoryname(cursor.getString(24));
                sub_detail_item.setvideoname(cursor.getString(8));
                sub_detail_item.seturduvideoname(cursor.getString(23));
                sub_detail_item.setSubcategory_isnew(cursor.getString(3));
                sub_detail_item.setmediaisnew(cursor.getString(15));
                // order_by is read by name as a float, matching the numeric sort in the query.
                sub_detail_item.setOrderby(cursor.getFloat(cursor.getColumnIndex("order_by")));

                data.add(sub_detail_item);

            } while (cursor.moveToNext());


        }
        return data;
    }

    /**
     * Rewrites the subcategory columns (id, enable flag, names and image) on every CATEGORY_TABLE
     * row with this sub_cat_id. Those columns are repeated on each media row, so all media of the
     * subcategory change together.
     */
    public void updatesubcategoryitem(sub_detail_item item) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("sub_cat_id", item.getSubcatid());
        cv.put("sub_cat_is_enable", item.getSubcategoryisenable());
        cv.put("sub_cat_name", item.getSub_cat_name());
        cv.put("urdu_sub_cat_name", item.getUrdusubcategoryname());

        cv.put("sub_cat_img", item.getSubcategoryimageurl());

        int row = db.update(CATEGORY_TABLE, cv, "sub_cat_id = ?", new String[]{String.valueOf(item.getSubcatid())});
        Log.d("updaterow", "" + row);

    }

    /**
     * Clears the subcategory new mark on every row whose English subcategory name equals title.
     * updatesubcateogry sets it back to "true".
     */
    public void updatesubcateogryisnew(String title) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("sub_cat_is_new", "false");

        int row = db.update(CATEGORY_TABLE, cv, "sub_cat_name = ?", new String[]{title});
        Log.d("updaterow", "" + row);

    }


    /**
     * Clears media_is_new on every row whose English video_name equals title. Two media that share
     * a title are both cleared.
     */
    public void updatemediaisnew(String title) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("media_is_new", "false");

        int row = db.update(CATEGORY_TABLE, cv, "video_name = ?", new String[]{title});
        Log.d("updaterow", "" + row);

    }

    //media for the media the particular category
    public ArrayList<sub_detail_item> getcompletemedia(String subcatname, boolean is) {
        // Returns the enabled media of one subcategory, found by English name, sorted by
        // media_sorting ascending. Fields are read by position, except the new mark, which is read
        // by name. Position 39 is not read, and positions 38 and 40 fill the video and audio
        // favourite flags.
        ArrayList<sub_detail_item> data = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Only media_is_enable is tested. The subcategory's own enable flag is not.
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where media_is_enable = ? AND sub_cat_name = ? ORDER BY media_sorting ASC", new String[]{"1", subcatname});
        if (cursor.moveToFirst()) {
            do {
                sub_detail_item sub_detail_item = new sub_detail_item();
                sub_detail_item.setvideoname(cursor.getString(8));
                sub_detail_item.seturduvideoname(cursor.getString(23));
                sub_detail_item.setSubcatid(String.valueOf(cursor.getInt(1)));
                sub_detail_item.setSubcategory_isnew(cursor.getString(3));
                sub_detail_item.setSub_cat_status(cursor.getString(5));
                sub_detail_item.setSub_cat_name(cursor.getString(6));
                sub_detail_item.setsubcategoryimageurl(cursor.getString(14));
                sub_detail_item.setCatid((cursor.getString(21)));
                sub_detail_item.setCat_name(cursor.getString(20));
                sub_detail_item.setsubcategoryisenable(cursor.getString(18));
                sub_detail_item.seturdusubcategoryname(cursor.getString(24));
                sub_detail_item.setmediaisnew(cursor.getString(cursor.getColumnIndex("media_is_new")));
                sub_detail_item.setisAudiodownload(cursor.getString(13));
                sub_detail_item.setisVideodownload(cursor.getString(12));
                sub_detail_item.setvideoimage(cursor.getString(25));
                sub_detail_item.setmediaisenable(cursor.getString(19));
                sub_detail_item.setvideotime(cursor.getString(26));
                sub_detail_item.setSub_cat_name(cursor.getString(6));
                sub_detail_item.setvideo_total_size(cursor.getString(32));
                sub_detail_item.setvideo_total_view(cursor.getString(33));
                sub_detail_item.setVideo_total_share(cursor.getString(31));
                sub_detail_item.setVideo_total_downlaod(cursor.getString(30));
                sub_detail_item.setaudio_total_size(cursor.getString(36));
                sub_detail_item.setaudio_total_download(cursor.getString(34));
                sub_detail_item.setaudio_total_share(cursor.getString(35));
                sub_detail_item.setaudio_total_views(cursor.getString(37));
                sub_detail_item.setvideo_is_favorite(cursor.getString(38));
                sub_detail_item.setaudio_is_favorite(cursor.getString(40));
                sub_detail_item.setmodifieddate(cursor.getString(27));


                data.add(sub_detail_item);

            } while (cursor.moveToNext());


        }
        return data;
    }

    /**
     * Returns the media of one category whose media and subcategory are both enabled, tagged with
     * type "Long". The media id at position 10 passes through getInt, so a stored 305 becomes
     * "305".
     */
    public ArrayList<Video_List_Model> getcompletemedia1(String catid) {
        ArrayList<Video_List_Model> data = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where category_id = ? AND media_is_enable = ? AND sub_cat_is_enable = ?", new String[]{catid, "1", "1"});
        if (cursor.moveToFirst()) {
            do {
                Video_List_Model sub_detail_item = new Video_List_Model();
                sub_detail_item.setmediaid(String.valueOf(cursor.getInt(10)));
                sub_detail_item.setvideoname(cursor.getString(8));
                sub_detail_item.setUrdumedianame(cursor.getString(23));
                sub_detail_item.setvideoiamge(cursor.getString(25));
                sub_detail_item.setvideourl(cursor.getString(9));
                sub_detail_item.setaudiourl(cursor.getString(11));
                sub_detail_item.setMediastatus(cursor.getString(19));
                sub_detail_item.setisvideodownload(cursor.getString(12));
                sub_detail_item.setisaudiodownload(cursor.getString(13));
                sub_detail_item.setUrducategoryname(cursor.getString(22));
                sub_detail_item.setCatname(cursor.getString(20));
                sub_detail_item.setvideotime(cursor.getString(26));
                sub_detail_item.setCatid(cursor.getString(1));
                sub_detail_item.setModified_date(cursor.getString(27));
                sub_detail_item.setsubcategoryname(cursor.getString(6));
                sub_detail_item.setUrdusubcategoryname(cursor.getString(24));
                sub_detail_item.setmediaisnew(cursor.getString(15));
                sub_detail_item.setVideo_total_download(cursor.getString(30));
                sub_detail_item.setVideo_total_share(cursor.getString(31));
                sub_detail_item.setVideo_total_size(cursor.getString(32));
                sub_detail_item.setVideo_total_view(cursor.getString(33));
                sub_detail_item.setAudio_total_download(cursor.getString(34));
                sub_detail_item.setAudio_total_share(cursor.getString(35));
                sub_detail_item.setAudio_total_size(cursor.getString(36));
                sub_detail_item.setAudio_total_view(cursor.getString(37));
                sub_detail_item.setvideo_is_favorite(cursor.getString(38));
                sub_detail_item.setaudio_is_favorite(cursor.getString(40));
                // The "Long" tag separates these items from the SHORT_MEDIA items that
                // getshortmedia tags "Short".
                sub_detail_item.setMediatype("Long");

                data.add(sub_detail_item);

            } while (cursor.moveToNext());


        }
        return data;
    }


    /**
     * Clears media_is_new on rows found by title. lang exactly "English" matches video_name, and
     * any other value matches urdu_media_name.
     */
    public void updatenewmedia(String medianame, String lang) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("media_is_new", "false");
        int row;
        if (lang.equals("English")) {
            row = db.update(CATEGORY_TABLE, cv, "video_name = ?", new String[]{medianame});
        } else {
            row = db.update(CATEGORY_TABLE, cv, "urdu_media_name = ?", new String[]{medianame});
        }
        Log.d("updaterow", "" + row);

    }

    //    show total video in category detail
    public ArrayList<Video_List_Model> gettotalvideos(String catname) {
        // Returns the enabled media of a subcategory given by English name, in table order. The
        // subcategory id, category id and audio favourite are read by name, and the remaining
        // fields by position.
        ArrayList<Video_List_Model> data = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_name = ? AND media_is_enable = ?", new String[]{catname, "1"});
        if (cursor.moveToFirst()) {
            do {
                Video_List_Model sub_detail_item = new Video_List_Model();
                sub_detail_item.setsubcategoryid(cursor.getString(cursor.getColumnIndex("sub_cat_id")));
                sub_detail_item.setmediaid(String.valueOf(cursor.getInt(10)));
                sub_detail_item.setvideoname(cursor.getString(8));
                sub_detail_item.setUrdumedianame(cursor.getString(23));
                sub_detail_item.setvideoiamge(cursor.getString(25));
                sub_detail_item.setvideourl(cursor.getString(9));
                sub_detail_item.setaudiourl(cursor.getString(11));
                sub_detail_item.setMediastatus(cursor.getString(19));
                sub_detail_item.setisvideodownload(cursor.getString(12));
                sub_detail_item.setisaudiodownload(cursor.getString(13));
                sub_detail_item.setUrducategoryname(cursor.getString(22));
                sub_detail_item.setCatname(cursor.getString(20));
                sub_detail_item.setvideotime(cursor.getString(26));
                sub_detail_item.setCatid(cursor.getString(cursor.getColumnIndex("category_id")));
                // The model's modified date is filled from the created_date column here, whereas
                // getcompletemedia1 uses position 27.
                sub_detail_item.setModified_date(cursor.getString(cursor.getColumnIndex("created_date")));
                sub_detail_item.setsubcategoryname(cursor.getString(6));
                sub_detail_item.setUrdusubcategoryname(cursor.getString(24));
                sub_detail_item.setmediaisnew(cursor.getString(15));
                sub_detail_item.setVideo_total_download(cursor.getString(30));
                sub_detail_item.setVideo_total_share(cursor.getString(31));
                sub_detail_item.setVideo_total_size(cursor.getString(32));
                sub_detail_item.setVideo_total_view(cursor.getString(33));
                sub_detail_item.setAudio_total_download(cursor.getString(34));
                sub_detail_item.setAudio_total_share(cursor.getString(35));
                sub_detail_item.setAudio_total_size(cursor.getString(36));
                sub_detail_item.setAudio_total_view(cursor.getString(37));
                sub_detail_item.setvideo_is_favorite(cursor.getString(38));
                sub_detail_item.setaudio_is_favorite(cursor.getString(cursor.getColumnIndex("audio_is_favorite")));


                data.add(sub_detail_item);

            } while (cursor.moveToNext());


        }
        return data;
    }

    /**
     * Returns CATEGORY_TABLE rows in which either download flag is "True", the value
     * updateshortmedia1 writes. No media id or URL is copied into these models.
     */
    public ArrayList<Video_List_Model> getalldownloadedmedia1() {
        ArrayList<Video_List_Model> data = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // The match is on the literal "True", so rows holding lowercase "true" are not returned.
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where is_video_download = ? OR is_audio_download =?", new String[]{"True", "True"});
        if (cursor.moveToFirst()) {
            do {
                Video_List_Model sub_detail_item = new Video_List_Model();
                sub_detail_item.setvideoname(cursor.getString(8));
                sub_detail_item.setUrdumedianame(cursor.getString(23));
                sub_detail_item.setsubcategoryid(String.valueOf(cursor.getInt(1)));
                sub_detail_item.setsub_catisnew(cursor.getString(3));
                sub_detail_item.setsubcategoryname(cursor.getString(6));
                sub_detail_item.setCatid((cursor.getString(21)));
                sub_detail_item.setCatname(cursor.getString(20));
                sub_detail_item.setUrducategoryname(cursor.getString(22));
                sub_detail_item.setUrdusubcategoryname(cursor.getString(24));
                sub_detail_item.setmediaisnew(cursor.getString(15));
                sub_detail_item.setisaudiodownload(cursor.getString(13));
                sub_detail_item.setisvideodownload(cursor.getString(12));
                sub_detail_item.setvideoiamge(cursor.getString(25));
                sub_detail_item.setMediastatus(cursor.getString(19));
                sub_detail_item.setvideotime(cursor.getString(26));
                sub_detail_item.setsubcategoryname(cursor.getString(6));
                sub_detail_item.setVideo_total_download(cursor.getString(30));
                sub_detail_item.setVideo_total_share(cursor.getString(31));
                sub_detail_item.setVideo_total_size(cursor.getString(32));
                sub_detail_item.setVideo_total_view(cursor.getString(33));
                sub_detail_item.setAudio_total_download(cursor.getString(34));
                sub_detail_item.setAudio_total_share(cursor.getString(35));
                sub_detail_item.setAudio_total_size(cursor.getString(36));
                sub_detail_item.setAudio_total_view(cursor.getString(37));


                data.add(sub_detail_item);

            } while (cursor.moveToNext());


        }
        return data;
    }

    /**
     * Uses the same mapping as the no-argument overload, but the query filters only by category_id
     * and tests no download flag. Every media row of the category is returned.
     */
    public ArrayList<Video_List_Model> getalldownloadedmedia1(String catid) {
        ArrayList<Video_List_Model> data = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where category_id = ?", new String[]{catid});

        if (cursor.moveToFirst()) {
            do {
                Video_List_Model sub_detail_item = new Video_List_Model();
                sub_detail_item.setvideoname(cursor.getString(8));
                sub_detail_item.setUrdumedianame(cursor.getString(23));
                sub_detail_item.setsubcategoryid(String.valueOf(cursor.getInt(1)));
                sub_detail_item.setsub_catisnew(cursor.getString(3));
                sub_detail_item.setsubcategoryname(cursor.getString(6));
                sub_detail_item.setCatid((cursor.getString(21)));
                sub_detail_item.setCatname(cursor.getString(20));
                sub_detail_item.setUrducategoryname(cursor.getString(22));
                sub_detail_item.setUrdusubcategoryname(cursor.getString(24));
                sub_detail_item.setmediaisnew(cursor.getString(15));
                sub_detail_item.setisaudiodownload(cursor.getString(13));
                sub_detail_item.setisvideodownload(cursor.getString(12));
                sub_detail_item.setvideoiamge(cursor.getString(25));
                sub_detail_item.setMediastatus(cursor.getString(19));
                sub_detail_item.setvideotime(cursor.getString(26));
                sub_detail_item.setsubcategoryname(cursor.getString(6));
                sub_detail_item.setVideo_total_download(cursor.getString(30));
                sub_detail_item.setVideo_total_share(cursor.getString(31));
                sub_detail_item.setVideo_total_size(cursor.getString(32));
                sub_detail_item.setVideo_total_view(cursor.getString(33));
                sub_detail_item.setAudio_total_download(cursor.getString(34));
                sub_detail_item.setAudio_total_share(cursor.getString(35));
                sub_detail_item.setAudio_total_size(cursor.getString(36));
                sub_detail_item.setAudio_total_view(cursor.getString(37));


                data.add(sub_detail_item);

            } while (cursor.moveToNext());


        }
        return data;
    }

    //select detailed media
    public ArrayList<sub_detail_item> getselectedmedia(String medianame) {
        // Returns the rows whose English video_name equals medianame, with id, names, new and
        // enable flags and both favourite flags. Several rows come back when titles repeat.
        ArrayList<sub_detail_item> data = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where video_name = ?", new String[]{medianame});
        if (cursor.moveToFirst()) {
            do {
                sub_detail_item sub_detail_item = new sub_detail_item();
                sub_detail_item.setMediaid(cursor.getString(10));
                sub_detail_item.setvideoname(cursor.getString(8));
                sub_detail_item.seturduvideoname(cursor.getString(23));
                sub_detail_item.setmediaisnew(cursor.getString(15));
                sub_detail_item.setmediaisenable(cursor.getString(19));
                sub_detail_item.setvideo_is_favorite(cursor.getString(38));
                sub_detail_item.setaudio_is_favorite(cursor.getString(40));

                data.add(sub_detail_item);

            } while (cursor.moveToNext());


        }
        // This reader closes its cursor before returning.
        cursor.close();
        return data;
    }

    /**
     * Sets sub_cat_is_new back to "true" on every row of the subcategory named title, the reverse
     * of updatesubcateogryisnew.
     */
    public void updatesubcateogry(String title) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("sub_cat_is_new", "true");

        int row = db.update(CATEGORY_TABLE, cv, "sub_cat_name = ?", new String[]{title});
        Log.d("updaterow", "" + row);

    }

    /**
     * Returns every CATEGORY_TABLE row with the given English category name. Like the category
     * overload of getalldownloadedmedia1, it does not test the download flags.
     */
    public ArrayList<Video_List_Model> getcategorydownloadedmedia1(String categoryname_selected) {
        ArrayList<Video_List_Model> allcategoryData = new ArrayList<Video_List_Model>();
        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where category_name =?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{categoryname_selected});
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
     * Returns every media row of one subcategory with URLs, favourites and the "Long" tag, and
     * tests no download flag. The modified date is read from position 29.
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
                categorymodel.setaudio_is_favorite(cursor.getString(40));
                categorymodel.setvideourl(cursor.getString(9));
                categorymodel.setMediatype("Long");
                categorymodel.setaudiourl(cursor.getString(11));
                allcategoryData.add(categorymodel);
            } while (cursor.moveToNext());
        }
        return allcategoryData;
    }
    /**
     * Writes "false" into one download flag after a local file is removed, and returns the rows
     * changed. type exactly "Audio" clears is_audio_download, and anything else clears
     * is_video_download. Splash.playtype exactly "Complete" targets CATEGORY_TABLE, and anything
     * else targets SHORT_MEDIA. Example: ("88", "Video") with playtype "Complete" clears
     * is_video_download on CATEGORY_TABLE media 88.
     */
    public int updateCompletevideoafterdelete(String id, String type) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        int isupdate;
        if (type.equals("Audio")) {
            values.put("is_audio_download", "false");
        } else {
            values.put("is_video_download", "false");
        }
        if (Splash.playtype.equals("Complete")) {
            isupdate = db.update(CATEGORY_TABLE, values, "media_id = ?",
                    new String[]{id});
        } else {
            isupdate = db.update(SHORT_MEDIA, values, "media_id = ?",
                    new String[]{id});
        }
        return isupdate;
    }
    /**
     * Returns CATEGORY_TABLE rows whose whats_new is "1", tagged "Long". The download flags are
     * copied but are not used as a filter. updatewhatsnew removes a row from this list by writing
     * "0".
     */
    public ArrayList<Video_List_Model> getwhatsnewalldownloadedmedia() {
        ArrayList<Video_List_Model> whatsnewData = new ArrayList<Video_List_Model>();
        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where whats_new = ?";
        SQLiteDatabase db = this.getReadableDatabase();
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
                whatsnewvideo.setaudio_is_favorite(cursor.getString(40));
                // Position 29 is stored as the created date here, while getalldownloadedmedia and
                // getallcomplete_favoritemedia store the same position as the modified date.
                whatsnewvideo.setcreateddate(cursor.getString(29));
                whatsnewvideo.setMediatype("Long");
                whatsnewData.add(whatsnewvideo);
            } while (cursor.moveToNext());
        }
        return whatsnewData;
    }
    /**
     * Writes "0" into whats_new for the CATEGORY_TABLE rows with this media id, which drops them
     * from getwhatsnewalldownloadedmedia.
     */
    public void updatewhatsnew(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("whats_new", "0");
        int isupdate = db.update(CATEGORY_TABLE, values, "media_id = ?",
                new String[]{id});
        Log.d("updaterow", "" + isupdate);
    }
    /**
     * Clears whats_new on an EVENT_DETAIL row identified by media id and type. type exactly
     * "Video" matches video rows, and any other value matches "Audio" rows, so book, PDF and image
     * rows are never changed here.
     */
    public void updatewhatsnewevent(String id, String type) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("whats_new", "0");
        int isupdate;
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
     * Clears whats_new on a SHORT_MEDIA row, removing it from getwhatsnewalldownloadedshortmedia.
     */
    public void updatewhatsnew1(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("whats_new", "0");
        int isupdate = db.update(SHORT_MEDIA, values, "media_id = ?",
                new String[]{id});
        Log.d("updaterow", "" + isupdate);
    }
    /**
     * Returns SHORT_MEDIA rows whose whats_new is "1", read by position. Positions 17 and 18
     * supply the type and the created date.
     */
    public ArrayList<Video_List_Model> getwhatsnewalldownloadedshortmedia() {
        ArrayList<Video_List_Model> whatsnewData = new ArrayList<Video_List_Model>();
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
                whatsnewvideo.settype(cursor.getString(17));
                whatsnewvideo.setcreateddate(cursor.getString(18));
                whatsnewData.add(whatsnewvideo);
            } while (cursor.moveToNext());
        }
        return whatsnewData;
    }
    /**
     * Upsert of a TEXT_FATWA_CAEGROY row keyed by subcategory id. An insert takes question_isnew
     * from the model. An update forces question_isnew to "false" and overwrites the other category
     * and subcategory columns.
     */
    public void AddEmailQuestion(email_service_model email_service_model) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The lookup binds the subcategory id, so a null id throws IllegalArgumentException from
        // rawQuery before any write.
        String selectQuery = "SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_subcategory_id = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{(email_service_model.getFatwa_SubCategory_name_id())});
        ContentValues values = new ContentValues();
        if (cursor.getCount() <= 0) {
            values.put("fatwta_cateogry_name_eng", email_service_model.getFatwa_Category_name_Eng());
            values.put("fatwa_category_name_urdu", email_service_model.getFatwa_Category_name_Urdu());
            values.put("fatwa_category_id", email_service_model.getFatwa_Category_Id());
            values.put("fatwa_cateogry_isenable", email_service_model.getFatwa_Cateory_isenable());

            values.put("fatwa_type", email_service_model.getFatwa_type());

            values.put("fatwa_subcategory_name_eng", email_service_model.getFatwa_SubCategory_name_Eng());
            values.put("fatwa_subcategory_name_urdu", email_service_model.getFatwa_SubCategory_name_Urdu());
            values.put("fatwa_subcategory_id", email_service_model.getFatwa_SubCategory_name_id());
            values.put("fatwa_subcategory_isenable", email_service_model.getFatwa_SubCagegory_name_isenable());
            values.put("question_isnew", email_service_model.getQuestion_isnew());
            values.put("totalcatogory_fatawa", email_service_model.getTotal_category_fatwa());
            values.put("totalsubcategory_fatawa", email_service_model.getTotal_subcategory_fatwa());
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
            // The subcategory total is put only when present. A key left out of ContentValues
            // leaves its column untouched, whereas putting null would write NULL over the stored
            // count.
            if (email_service_model.getTotal_subcategory_fatwa() != null) {
                values.put("totalsubcategory_fatawa", email_service_model.getTotal_subcategory_fatwa());
            }
            // Storing an already known subcategory clears its new-question mark. updatequstion is
            // the call that raises it.
            values.put("question_isnew", "false");
            int isupdate = db.update(TEXT_FATWA_CAEGROY, values, "fatwa_subcategory_id = ?",
                    new String[]{String.valueOf(email_service_model.getFatwa_SubCategory_name_id())});

            Log.d("updaterow", "" + isupdate);
        }
        cursor.close();
    }
    /**
     * Sets question_isnew to "true" on every subcategory row of the question's category.
     * AddFatwaQuestions calls it after inserting a new question, once the first-time key exists in
     * preferences.
     */
    public void updatequstion(email_service_model email_service_model) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question_isnew", "true");
        db.update(TEXT_FATWA_CAEGROY, values, "fatwa_category_id = ?",
                new String[]{String.valueOf(email_service_model.getFatwa_Category_Id())});

    }
    /**
     * Upsert of a TEXT_FATWA_QUESTIONS row keyed by question id. A new question takes its new
     * marks from the model, and when the shared preferences hold the key "Email_QA_firsttime" it
     * also marks its category as having new questions. An existing question is overwritten with
     * both new marks set to "false".
     */
    public void AddFatwaQuestions(email_service_model email_service_model, SharedPreferences sharedPref) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TEXT_FATWA_QUESTIONS + " where fatwa_question_id = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{(email_service_model.getFatwa_Question_id())});
        ContentValues values = new ContentValues();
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
            // The insert runs before the preference check, so the category flag is raised after
            // the question row has been written.
            long isinsert = db.insert(TEXT_FATWA_QUESTIONS, null, values);
            // Only the presence of the key is checked, not its value. Inserts made before the key
            // is stored mark no category as new.
            if (sharedPref.contains("Email_QA_firsttime")) {
                updatequstion(email_service_model);
            }
            Log.d("mediarowinserted", "" + isinsert);
        } else {

            // The update branch leaves fatwa_category_id and fatwa_text_pdf_isdownload out, so an
            // existing question keeps its category id and its downloaded-PDF flag.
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
        cursor.close();
    }
    /**
     * Returns one entry per English category name among the enabled categories of one fatwa type,
     * ordered by id. Because GROUP BY is used without aggregates, SQLite takes the remaining
     * columns from one row of each group. The subcategory fields of each entry therefore describe
     * a single subcategory of that category.
     */
    public ArrayList<email_service_model>
    getText_Category(String fatawatype) {
        ArrayList<email_service_model> category_text = new ArrayList<email_service_model>();
        // The grouping and ordering columns are qualified with the literal table name
        // TEXT_FATWA_CAEGROY, so a table rename has to edit this string as well as the constant.
        String selectQuery =
                "SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_cateogry_isenable = ? AND fatwa_type = ?" +
                        " Group By TEXT_FATWA_CAEGROY.fatwta_cateogry_name_eng order by TEXT_FATWA_CAEGROY.id ASC ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{("1"), (fatawatype)});
        if (cursor.moveToFirst()) {
            do {
                email_service_model categorymodel = new email_service_model();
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

    /**
     * Returns the enabled subcategory rows of one category for a fatwa type chosen by language.
     * Exactly "1" selects fatwa_type "1", and any other value selects "2". Example: ("9", "1")
     * lists the type-1 subcategories of category 9, while ("9", "Urdu") lists the type-2 ones.
     */
    public ArrayList<email_service_model> getFatwa_Subcategory(String categoryid, String language) {
        ArrayList<email_service_model> countriesList = new ArrayList<>();

        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor;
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
                object.setTotal_category_fatwa(cursor.getString(cursor.getColumnIndex("totalcatogory_fatawa")));
                object.setTotal_subcategory_fatwa(cursor.getString(cursor.getColumnIndex("totalsubcategory_fatawa")));
                countriesList.add(object);
            } while (cursor.moveToNext());
        }
        // return  list
        return countriesList;
    }

    /**
     * Clears question_isnew on every subcategory row of a category, the reverse of updatequstion.
     */
    public void update_question(String fatwa_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question_isnew", "false");
        int i= db.update(
                TEXT_FATWA_CAEGROY,
                values,
                "fatwa_category_id = ?",
                new String[]{fatwa_id});
        Log.d("updaterow", "" + i);
    }

    /**
     * Clears fatwa_subcategory_isnew on every question of one subcategory in TEXT_FATWA_QUESTIONS.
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
     * Finds enabled subcategory rows by name within one fatwa type. englang exactly "English"
     * matches the English name, and anything else matches the Urdu name. value is bound as the
     * fatwa_type. The totals and question_isnew are not copied.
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
     * Clears question_isnew on TEXT_FATWA_QUESTIONS rows matched by fatwa_number, not by question
     * id, so every question sharing that number is cleared.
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



    /**
     * Returns the enabled questions of one subcategory, highest id first, with every field read by
     * column name.
     */
    public ArrayList<email_service_model> getFatwa_Questions(String fatwa_subcat_id) {
        ArrayList<email_service_model> countriesList = new ArrayList<>();

        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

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
     * Returns the enabled question with this id as a list. The list is empty when the id is
     * unknown or the question is disabled. modified_date is copied here but not by
     * getFatwa_Questions.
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
                object.setModified_date(cursor.getString(cursor.getColumnIndex("modified_date")));
                countriesList.add(object);
            } while (cursor.moveToNext());
        }
        // return  list
        return countriesList;
    }

    /**
     * Deletes every TEXT_FATWA_CAEGROY row of a category and returns the count.
     * TEXT_FATWA_QUESTIONS is not touched, so the category's questions remain.
     */
    public int DeleteQuestion(String catid) {
        SQLiteDatabase db = this.getWritableDatabase();
        int deleteRecord = db.delete(TEXT_FATWA_CAEGROY, "fatwa_category_id =?", new String[]{catid});
        return deleteRecord;
    }

    /**
     * Deletes the TEXT_FATWA_CAEGROY row of one subcategory. Its questions stay in
     * TEXT_FATWA_QUESTIONS.
     */
    public int DeleteFatwa_Subcategory(String subcat) {
        SQLiteDatabase db = this.getWritableDatabase();
        int deleteRecord = db.delete(TEXT_FATWA_CAEGROY, "fatwa_subcategory_id =?", new String[]{subcat});
        return deleteRecord;
    }

    /**
     * Upsert of a PHONE_SERVICE country row keyed by country_id. The model's enable flag is stored
     * in contact_isenable, the column getcountyr_data filters on.
     */
    public void Addphone_service(phone_Serive_model upcomming_events) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + PHONE_SERVICE + " where country_id = ?", new String[]{upcomming_events.getCountryid()});

        ContentValues values = new ContentValues();
        if (cursor.getCount() <= 0) {
            values.put("country_id", upcomming_events.getCountryid());
            values.put("country_flag", upcomming_events.getCountry_flag());
            values.put("country_name", upcomming_events.getCountry_name());
            values.put("contact_isenable", upcomming_events.getIsenable());
            values.put("country_name_urdu", upcomming_events.getContry_name_urdu());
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

        cursor.close();
    }



    /**
     * Removes one country row from PHONE_SERVICE. CONTACT_DETAIL rows with that country_id are
     * left in place.
     */
    public int Delete_phoneService(String countryid) {
        SQLiteDatabase db = this.getWritableDatabase();
        int deleteRecord = db.delete(PHONE_SERVICE, "country_id =?", new String[]{countryid});
        return deleteRecord;
    }

    /**
     * Deletes one question by id and returns 0 when it does not exist.
     */
    public int Delete_Fatwa_Question(String question_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        int deleteRecord = db.delete(TEXT_FATWA_QUESTIONS, "fatwa_question_id =?", new String[]{question_id});
        return deleteRecord;
    }


    /**
     * Upsert of a CONTACT_DETAIL row keyed by contact_detail_id. The row is linked to its country
     * through country_id, which getcontact_detail filters on.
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

        cursor.close();
    }


    /**
     * Returns enabled countries. The id, flag, name and enable flag are read by position, and the
     * Urdu name by column name.
     */
    public ArrayList<phone_Serive_model> getcountyr_data() {
        ArrayList<phone_Serive_model> Categroy_list = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + PHONE_SERVICE + " where contact_isenable = ?";
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();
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
     * Returns the enabled contact rows of one country, read by position. Position 5 is not read.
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
     * Builds the search list of enabled media in enabled subcategories, one entry per
     * CATEGORY_TABLE row, tagged "completevideo". serach_completevideo_audio1 builds a second list
     * from the same rows tagged "completeaudio", so each media item can appear once in each list.
     */
    public ArrayList<Search_Model> serach_completevideo() {
        ArrayList<Search_Model> videolist = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor =  db.rawQuery("SELECT * FROM "+CATEGORY_TABLE+" where media_is_enable = ? AND sub_cat_is_enable =?" ,new String[]{"1","1"});
        if (cursor.moveToFirst()) {
            do {
                Search_Model object = new Search_Model();
                // Positions 20 and 22 hold the English and Urdu category names, the same positions
                // getcompletesubcateory reads for them.
                object.setcategoryname(cursor.getString(20));
                object.setcategoryname_urdu(cursor.getString(22));
                object.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("category_id")));
                object.setVieoname(cursor.getString(8));
                object.setFatwa_SubCategory_name_id(String.valueOf(cursor.getInt(1)));
                object.setvideo_time(cursor.getString(26));
                object.setModified_date(cursor.getString(27));
                // The event id field carries position 21, which getcompletesubcateory reads as the
                // category id.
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
        // Closes the cursor and the shared connection. The next call on this helper reopens the
        // database.
        cursor.close();
        db.close();
        return videolist;
    }


    //Search Complete Audio Video
    public ArrayList<Search_Model> serach_completevideo_audio1() {
        // Reads the same enabled rows as serach_completevideo and maps most of the same positions
        // into each audio search entry.
        ArrayList<Search_Model> listdata = new ArrayList<Search_Model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where media_is_enable = ? AND sub_cat_is_enable =?",
                new String[]{"1", "1"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Search_Model obj = new Search_Model();
                obj.setcategoryname(cursor.getString(20));
                obj.setcategoryname_urdu(cursor.getString(22));
                obj.setVieoname(cursor.getString(8));
                obj.setvideo_time(cursor.getString(26));
                obj.setEventid(cursor.getString(21));
                obj.setVieonameUrdu(cursor.getString(23));
                obj.setvideoImage(cursor.getString(25));
                obj.setstatus(cursor.getString(19));

                obj.setAudiourl(cursor.getString(11));
                obj.setVideoisdownlaod(cursor.getString(12));
                obj.setFatwa_SubCategory_name_id(String.valueOf(cursor.getInt(1)));
                obj.setVideourl(cursor.getString(9));
                obj.setsubcategory_name(cursor.getString(6));
                obj.setsubcategoryname_urdu(cursor.getString(24));
                obj.setaudio_total_share(cursor.getString(35));
                obj.setaudio_total_size(cursor.getString(36));
                obj.setaudio_total_views(cursor.getString(37));
                obj.setAudio_total_download(cursor.getString(34));
                obj.setvideo_total_downlaod(cursor.getString(30));
                obj.setvideo_total_size(cursor.getString(32));
                obj.setvideo_total_share(cursor.getString(31));
                obj.setvideo_total_view(cursor.getString(33));
                obj.setAudioisdownload(cursor.getString(13));
                obj.setVieonameUrdu(cursor.getString(23));
                obj.setvideo_id(cursor.getString(10));
                // The audio entry carries the audio favourite flag, found by name. The video
                // favourite is not set in this list.
                obj.setType("completeaudio");
                obj.setAudio_is_fav(cursor.getString(cursor.getColumnIndex("audio_is_favorite")));
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return listdata;
    }

    /**
     * Returns the enabled EVENT_DETAIL video rows as search entries tagged "eventvideo". The
     * Search_Model setters return the model, which allows the calls to be chained.
     */
    public ArrayList<Search_Model> event_video() {
        ArrayList<Search_Model> listdata = new ArrayList<Search_Model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_media_type =? AND event_video_isenable =?",
                new String[]{"Video", "1"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Search_Model obj = new Search_Model();
                obj.setEventid(cursor.getString(1)).
                        setEventmediaid(cursor.getString(2)).setVieoname(cursor.getString(4)).setType("eventvideo").
                        setVideourl(cursor.getString(3)).setvideoImage(cursor.getString(18)).setVideoisdownlaod(cursor.getString(22)).
                        setstatus(cursor.getString(28)).setvideo_time(cursor.getString(26)).
                        setvideo_total_size(cursor.getString(26)).setvideo_total_view(cursor.getString(26)).
                        setvideo_total_share(cursor.getString(25)).setvideo_total_downlaod(cursor.getString(23)).setVieonameUrdu(cursor.getString(5)).
                        setVideo_is_fav(cursor.getString(44));
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return listdata;
    }

    /**
     * Returns EVENT_DETAIL rows of the given media type that have event_audio_isenable "1". The
     * enable filter is the audio one whatever mediatype is passed.
     */
    public ArrayList<Search_Model> event_audio(String mediatype) {
        ArrayList<Search_Model> listdata = new ArrayList<Search_Model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_media_type =? AND event_audio_isenable =?",
                new String[]{mediatype, "1"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Search_Model obj = new Search_Model();
                // Only the exact string "Audio" takes the audio mapping, which reads status from
                // column 35 and the favourite flag from 45.
                if (mediatype.equals("Audio")) {
                    obj.setEventid(cursor.getString(1)).
                            setvideo_time(cursor.getString(26)).
                            setEventmediaid(cursor.getString(2)).setVideoisdownlaod(cursor.getString(22)).
                            setstatus(cursor.getString(35)).
                            setvideo_total_size(cursor.getString(26)).setvideo_total_view(cursor.getString(26)).
                            setvideo_total_share(cursor.getString(25)).setvideo_total_downlaod(cursor.getString(23)).
                            setVieoname(cursor.getString(6)).setVieonameUrdu(cursor.getString(7)).
                            setAudiourl(cursor.getString(14)).setAudioisdownload(cursor.getString(29)).setType("eventaudio").
                            setAudio_is_fav(cursor.getString(45));
                } else {
                    // Any other type is mapped as a video item tagged "eventvideo", with status
                    // from column 28 and the favourite flag from 44. The audio URL is still
                    // copied.
                    obj.setEventid(cursor.getString(1)).setEventmediaid(cursor.getString(2)).setVideoisdownlaod(cursor.getString(22)).
                            setstatus(cursor.getString(28)).setvideo_total_size(cursor.getString(26)).setvideo_total_view(cursor.getString(26)).
                            setvideo_total_share(cursor.getString(25)).setvideo_total_downlaod(cursor.getString(23)).setVieoname(cursor.getString(6)).
                            setVieonameUrdu(cursor.getString(7)).setType("eventvideo")
                            .setVideo_is_fav(cursor.getString(44)).setAudiourl(cursor.getString(14));
                }
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return listdata;
    }

    /**
     * Returns the enabled event PDF rows as search entries with English and Urdu titles and the
     * URL, tagged "pdf".
     */
    public ArrayList<Search_Model> event_pdf() {
        ArrayList<Search_Model> listdata = new ArrayList<Search_Model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        // No space precedes AND in the concatenated SQL. SQLite still parses it, because a ?
        // placeholder ends at the first character that is not a digit.
        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_pdfisenable = ?" +
                "AND event_media_type = ? ", new String[]{"1", "Pdf"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Search_Model obj = new Search_Model();
                obj.setpdfname(cursor.getString(10)).setpdfnameUrdu(cursor.getString(13)).setType("pdf")
                        .setPdfurl(cursor.getString(16));
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return listdata;
    }

    /**
     * Returns the enabled event image rows as search entries tagged "images". It does not filter
     * on event_media_type.
     */
    public ArrayList<Search_Model> event_Img() {
        ArrayList<Search_Model> listdata = new ArrayList<Search_Model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_image_isenable = ?",
                new String[]{"1"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Search_Model obj = new Search_Model();
                obj.setimagename(cursor.getString(11)).setimagenameUrdu(cursor.getString(12)).setType("images")
                        .setImagurl(cursor.getString(17));
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        return listdata;
    }

    /**
     * Returns one search entry per distinct event book title. With GROUP BY and no aggregate, the
     * other columns of each entry come from one row with that title. The table and column are
     * written in capitals here, and SQLite matches identifiers regardless of case.
     */
    public ArrayList<Search_Model> event_books() {
        ArrayList<Search_Model> listdata = new ArrayList<Search_Model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM  EVENT_DETAIL where EVENT_BOOKISENABLE  = 1 GROUP BY " +
                "EVENT_DETAIL.event_book_title", null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Search_Model obj = new Search_Model();
                obj.setbookname(cursor.getString(8)).
                        setbooknameUrdu(cursor.getString(9)).setbookurl(cursor.getString(15)).setType("event_books")
                        .setbookisdownload(cursor.getString(40));
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return listdata;
    }

    //short Media
    public ArrayList<Search_Model> search_shortmedia() {
        // Returns SHORT_MEDIA rows with media_status "1" as search entries holding names, URLs and
        // download flags. No type tag is set on these entries.
        ArrayList<Search_Model> listdata = new ArrayList<Search_Model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + SHORT_MEDIA + " where media_status =?", new String[]{"1"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Search_Model obj = new Search_Model();

                obj.setVieoname(cursor.getString(2));
                obj.setVideourl(cursor.getString(5));
                obj.setVideoisdownlaod(cursor.getString(12));
                obj.setAudiourl(cursor.getString(6));
                obj.setAudioisdownload(cursor.getString(13));
                obj.setVieonameUrdu(cursor.getString(3));
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        return listdata;
    }
    //Search E-Books
    public ArrayList<Search_Model> search_llEbooks() {
        // Returns search entries for books with status "1", tagged "books". String.valueOf turns a
        // NULL column into the text "null", so a missing category, description, size or image
        // reaches the model as "null" rather than null.
        ArrayList<Search_Model> listdata = new ArrayList<Search_Model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + E_BOOKS + " where status = ?", new String[]{"1"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Search_Model obj = new Search_Model();
                // skip books that have neither a name nor an Urdu name
                if (!cursor.getString(2).equals("") || !cursor.getString(3).equals("")) {
                    obj.setbookurl(cursor.getString(7));
                    obj.setbookname(cursor.getString(2));
                    // The condition above has already called equals on this column, so it is
                    // non-NULL at this point.
                    obj.setbooknameUrdu(String.valueOf(cursor.getString(3)));
                    obj.setBookid(String.valueOf(cursor.getInt(1)));
                    obj.setBookcategory(String.valueOf(cursor.getString(cursor.getColumnIndex("book_category_id"))));
                    obj.setBookdescryption(String.valueOf(cursor.getString(cursor.getColumnIndex("book_descryption"))));
                    obj.setFilesize(String.valueOf(cursor.getString(cursor.getColumnIndex("book_size"))));
                    obj.setImagurl(String.valueOf(cursor.getString(cursor.getColumnIndex("ebook_image"))));
                    obj.setType("books");
                    listdata.add(obj);
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return listdata;
    }

    /**
     * Deletes the EVENT_MAIN row of one event and returns the count. The event's EVENT_DETAIL rows
     * are not deleted here.
     */
    public int DelEvent(String event_id) {
        SQLiteDatabase sql_obj = this.getWritableDatabase();
        String where = "event_id =?";
        String[] ItemId = new String[]{event_id};
        int rows_num = sql_obj.delete(EVENT_MAIN, where, ItemId);
        sql_obj.close();
        return rows_num;
    }

    /**
     * Upsert of an EVENT_MAIN row keyed by event_id, stored as an integer parsed from the model. A
     * non-numeric id throws NumberFormatException, and nothing is written.
     */
    public void AddEvent(Event_model obg) {

        SQLiteDatabase sql_qry = this.getWritableDatabase();
        // Check Duplicacy
        Cursor cursor = sql_qry.rawQuery(
                "SELECT * FROM " + EVENT_MAIN + " where event_id = ?",
                new String[]{String.valueOf(obg.getEvent_id())});
        if (cursor.getCount() <= 0) {
            ContentValues values = new ContentValues();
            values.put("event_id", Integer.parseInt(obg.getEvent_id()));
            values.put("event_title", obg.getEvent_title());
            values.put("event_title_urdu", obg.getEvent_title_urdu());
            values.put("event_img_url", obg.getEvent_imgurl());
            values.put("event_isenable", obg.getEvent_isenable());
            values.put("event_modifieddate", obg.getEvent_modified_date());
            long rows = sql_qry.insert(EVENT_MAIN, null, values);
            Log.d("mediarowinserted", "" + rows);
        } else {
            ContentValues values = new ContentValues();
            values.put("event_id", Integer.parseInt(obg.getEvent_id()));
            values.put("event_title", obg.getEvent_title());
            values.put("event_title_urdu", obg.getEvent_title_urdu());
            values.put("event_img_url", obg.getEvent_imgurl());
            values.put("event_isenable", obg.getEvent_isenable());
            values.put("event_modifieddate", obg.getEvent_modified_date());
            int rows = sql_qry.update(EVENT_MAIN, values, "event_id = ?",
                    new String[]{String.valueOf(obg.getEvent_id())});
            Log.d("updaterow", "" + rows);
        }
        sql_qry.close();
        cursor.close();
    }

    /**
     * Despite the name, this reads EVENT_MAIN. It returns enabled events with id, titles, image,
     * modified date and enable flag.
     */
    public ArrayList<Event_model> getshortmedia() {
        ArrayList<Event_model> listdata = new ArrayList<Event_model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_MAIN + " where event_isenable =?", new String[]{"1"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Event_model obj = new Event_model();
                obj.setEventid(String.valueOf(cursor.getInt(1)));
                obj.setEventTitle(cursor.getString(2));

                obj.setEventtitleurdu(cursor.getString(3));
                obj.setEventImag(cursor.getString(4));
                obj.setEventisenable(cursor.getString(6));
                obj.setEventModifieddat(cursor.getString(5));
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        return listdata;
    }

    /**
     * Returns the English and Urdu titles of the event with this id, one entry per matching row.
     */
    public ArrayList<Event_model> geEventName(String event_id) {
        ArrayList<Event_model> listdata = new ArrayList<Event_model>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_MAIN + " where event_id =?",
                new String[]{event_id});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Event_model obj = new Event_model();
                obj.setEventTitle(cursor.getString(2));

                obj.setEventtitleurdu(cursor.getString(3));
                listdata.add(obj);

            } while (cursor.moveToNext());
        }
        return listdata;
    }

    /**
     * Deletes the EVENT_DETAIL row identified by media id and media type, the same pair
     * AddEventDetail uses as its key. The type must be the stored string, such as "Video".
     */
    public int DelEventvideo_Detail(String mediaid, String mediatype) {
        SQLiteDatabase sql_obj = this.getWritableDatabase();
        String where = "event_media_id =? AND event_media_type =?";
        String[] ItemId = new String[]{mediaid, mediatype};
        int rows_num = sql_obj.delete(EVENT_DETAIL, where, ItemId);
        sql_obj.close();
        return rows_num;
    }

    /**
     * Same delete as DelEventvideo_Detail. Only the mediatype the caller passes, for example
     * "Audio", decides which kind of row is removed.
     */
    public int DelEventaudio_Detail(String mediaid, String mediatype) {
        SQLiteDatabase sql_obj = this.getWritableDatabase();
        String where = "event_media_id =? AND event_media_type =?";
        String[] ItemId = new String[]{mediaid, mediatype};
        int rows_num = sql_obj.delete(EVENT_DETAIL, where, ItemId);
        sql_obj.close();
        return rows_num;
    }

    /**
     * Same delete as DelEventvideo_Detail, used with the book media type.
     */
    public int DelEventbook_Detail(String mediaid, String mediatype) {
        SQLiteDatabase sql_obj = this.getWritableDatabase();
        String where = "event_media_id =? AND event_media_type =?";
        String[] ItemId = new String[]{mediaid, mediatype};
        int rows_num = sql_obj.delete(EVENT_DETAIL, where, ItemId);
        sql_obj.close();
        return rows_num;
    }

    /**
     * Same delete as DelEventvideo_Detail, used with the PDF media type.
     */
    public int DelEventpdf_Detail(String mediaid, String mediatype) {
        SQLiteDatabase sql_obj = this.getWritableDatabase();
        String where = "event_media_id =? AND event_media_type =?";
        String[] ItemId = new String[]{mediaid, mediatype};
        int rows_num = sql_obj.delete(EVENT_DETAIL, where, ItemId);
        sql_obj.close();
        return rows_num;
    }

    /**
     * Same delete as DelEventvideo_Detail, used with the image media type.
     */
    public int DelEventimage_Detail(String mediaid, String mediatype) {
        SQLiteDatabase sql_obj = this.getWritableDatabase();
        String where = "event_media_id =? AND event_media_type =?";
        String[] ItemId = new String[]{mediaid, mediatype};
        int rows_num = sql_obj.delete(EVENT_DETAIL, where, ItemId);
        sql_obj.close();
        return rows_num;
    }

    /**
     * Upsert of an EVENT_DETAIL row keyed by media id and media type together, so the same media
     * id can exist once as "Video" and once as "Audio". The media type must be non-null, since it
     * is bound in the lookup and compared with equals. The event id is parsed as an integer.
     */
    public void AddEventDetail(Event_model obg) {
        SQLiteDatabase sql_qry = this.getWritableDatabase();
        // Check Duplicacy
        Cursor cursor = sql_qry.rawQuery(
                "SELECT * FROM " + EVENT_DETAIL + " where event_media_id = ? AND event_media_type =?",
                new String[]{String.valueOf(obg.getEvent_mediaid()), obg.getEventMediaType()});
        // getCount of 0 means this media id has no row of this type yet.
        if (cursor.getCount() <= 0) {
            ContentValues values = new ContentValues();
            values.put("event_id", Integer.parseInt(obg.getEvent_id()));
            values.put("event_media_id", obg.getEvent_mediaid());
            values.put("event_video_url", obg.getEvent_videourl());
            values.put("event_video_title", obg.getEvent_videoTitle());
            values.put("event_video_title_urdu", obg.getEvent_videotitle_urdu());
            values.put("event_audio_title", obg.getEvent_audiotitle());
            values.put("event_audio_title_urdu", obg.getEvent_audiotitle_urdu());
            values.put("event_audio_url", obg.getEvent_audiourl());
            values.put("event_book_url", obg.getEvent_bookurl());
            values.put("event_book_title", obg.getEvent_booktitle());
            values.put("event_book_title_urdu", obg.getEvent_booktitle_urdu());
            values.put("event_pdf_url", obg.getEvent_pdfurl());
            values.put("event_pdf_title", obg.getPdftitle());
            values.put("event_pdf_title_urdu", obg.getPdftitle_urdu());
            values.put("event_mediaimg_url", obg.getEvent_imgurl());
            values.put("event_audioimage", obg.getEvent_Audioimage());
            values.put("event_videoimage", obg.getEvent_videoimage());
            values.put("event_bookimage", obg.getEvent_book_image());
            values.put("event_pdfimage", obg.getPdftitle_iamge());
            values.put("event_midaimg_title", obg.getEventimgtitle());
            values.put("event_mediaimg_title_urdu", obg.getEventimgtitle_urdu());
            values.put("event_media_isenable", obg.getEvent_mediaisenable());
            values.put("created_date", obg.getCreated_date());
            values.put("event_video_totaldownload", obg.getEventVideos_totaldownload());
            values.put("event_videototal_share", obg.getEventVideo_tatalshare());
            values.put("event_videototal_views", obg.getEventVideo_totalviews());
            values.put("event_video_size", obg.getEventvideo_size());
            values.put("event_video_duration", obg.getEventvideo_duration());
            values.put("event_video_isenable", obg.getEventvideo_isenable());
            values.put("event_audio_totaldownload", obg.getEventaudio_totaldownload());
            values.put("event_audio_share", obg.getEventaudio_totalshare());
            values.put("event_audio_totalview", obg.getEventaudio_totalview());
            values.put("event_audio_duration", obg.getEventaudio_duration());
            values.put("event_audio_size", obg.getEventaudio_size());
            values.put("event_audio_isenable", obg.getEventaudio_isenable());
            values.put("event_bookisenable", obg.getEvent_bookisenable());
            values.put("event_pdfisenable", obg.getEvent_pdfisenable());
            values.put("event_image_isenable", obg.getEventimage_isenable());
            values.put("event_media_type", obg.getEventMediaType());
            values.put("whats_new", obg.getWhatsnew());
            // On insert, type "Video" starts the video favourite and the video download flag at
            // "False" and takes the audio download flag from the model. "Audio" does the reverse.
            // Other types set none of these columns.
            if (obg.getEventMediaType().equals("Video")) {
                values.put("video_is_favorite", "False");
                values.put("event_videodownoad", "False");
                values.put("event_audio_isdownload", obg.getEventaudio_isdownload());

            }
            if (obg.getEventMediaType().equals("Audio")) {
                values.put("audio_is_favorite", "False");
                values.put("event_videodownoad", obg.getEventVideo_isdownload());
                values.put("event_audio_isdownload", "False");
            }

            long rows = sql_qry.insert(EVENT_DETAIL, null, values);
            sql_qry.close();
            Log.d("mediarowinserted", "" + rows);
        } else {

            // The update branch writes no favourite or download flags, so a refresh keeps what the
            // user set. whats_new and created_date are taken from the model again.
            ContentValues values = new ContentValues();
            values.put("event_id", Integer.parseInt(obg.getEvent_id()));
            values.put("event_media_id", obg.getEvent_mediaid());
            values.put("event_video_url", obg.getEvent_videourl());
            values.put("event_video_title", obg.getEvent_videoTitle());
            values.put("event_video_title_urdu", obg.getEvent_videotitle_urdu());
            values.put("event_audio_title", obg.getEvent_audiotitle());
            values.put("event_audio_title_urdu", obg.getEvent_audiotitle_urdu());
            values.put("event_audio_url", obg.getEvent_audiourl());
            values.put("event_book_url", obg.getEvent_bookurl());
            values.put("event_book_title", obg.getEvent_booktitle());
            values.put("event_book_title_urdu", obg.getEvent_booktitle_urdu());
            values.put("event_pdf_url", obg.getEvent_pdfurl());
            values.put("event_pdf_title", obg.getPdftitle());
            values.put("created_date", obg.getCreated_date());
            values.put("event_pdf_title_urdu", obg.getPdftitle_urdu());
            values.put("event_mediaimg_url", obg.getEvent_imgurl());
            values.put("event_audioimage", obg.getEvent_Audioimage());
            values.put("event_videoimage", obg.getEvent_videoimage());
            values.put("event_bookimage", obg.getEvent_book_image());
            values.put("event_pdfimage", obg.getPdftitle_iamge());
            values.put("event_midaimg_title", obg.getEventimgtitle());
            values.put("event_mediaimg_title_urdu", obg.getEventimgtitle_urdu());
            values.put("event_media_isenable", obg.getEvent_mediaisenable());
            values.put("event_video_totaldownload", obg.getEventVideos_totaldownload());
            values.put("event_videototal_share", obg.getEventVideo_tatalshare());
            values.put("event_videototal_views", obg.getEventVideo_totalviews());
            values.put("event_video_size", obg.getEventvideo_size());
            values.put("event_video_duration", obg.getEventvideo_duration());
            values.put("event_video_isenable", obg.getEventvideo_isenable());
            values.put("event_audio_totaldownload", obg.getEventaudio_totaldownload());
            values.put("event_audio_share", obg.getEventaudio_totalshare());
            values.put("event_audio_totalview", obg.getEventaudio_totalview());
            values.put("event_audio_duration", obg.getEventaudio_duration());
            values.put("event_audio_size", obg.getEventaudio_size());
            values.put("event_audio_isenable", obg.getEventaudio_isenable());
            values.put("event_bookisenable", obg.getEvent_bookisenable());
            values.put("event_pdfisenable", obg.getEvent_pdfisenable());
            values.put("event_image_isenable", obg.getEventimage_isenable());
            values.put("event_media_type", obg.getEventMediaType());
            values.put("whats_new", obg.getWhatsnew());
            // The update is matched by the same media id and type pair as the lookup.
            int rows = sql_qry.update(EVENT_DETAIL, values,
                    "event_media_id = ? AND event_media_type =?", new String[]{
                            String.valueOf(obg.getEvent_mediaid()), obg.getEventMediaType()});
            sql_qry.close();
            Log.d("updaterow", "" + rows);
        }

        cursor.close();
    }


    /**
     * Returns event video rows. event_mediatype exactly "Latest" ignores the event and mediatype
     * arguments and lists every enabled video row whose whats_new is "1". Any other value lists
     * the enabled rows of that event and media type. Example: ("5", "Video", "All") returns event
     * 5's videos.
     */
    public ArrayList<Event_model> getallselect_video_media(String event, String mediatype,String event_mediatype) {

        ArrayList<Event_model> arrayList = new ArrayList();

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String select_media_query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY " +
                "id" + " DESC ";
        Cursor cursor;
        if(event_mediatype.equals("Latest"))
        {
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_video_isenable =? AND event_media_type =? AND whats_new =?", new String[]{"1", "Video", "1"});

        }else{
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_video_isenable =?", new String[]{event, mediatype, "1"});

        }

        if (cursor.moveToFirst()) {

            do {

                Event_model event_model = new Event_model();
                // Positions 44, 45 and 46 supply the video favourite, the audio favourite and the
                // created date. The audio favourite is copied even for video rows.
                event_model.setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setEventVideourl(cursor.getString(3))
                        .setEventVideoTitle(cursor.getString(4))
                        .setEventVideoTitleurdu(cursor.getString(5))
                        .setEvent_Videoimage(cursor.getString(18))
                        .setEvent_videoisenable(cursor.getString(28))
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

                arrayList.add(event_model);


            } while (cursor.moveToNext());
        }


        return arrayList;
    }

    /**
     * Returns event audio rows. latest exactly "Latest" lists every enabled audio row with
     * whats_new "1", unordered. Any other value lists the rows of one event and type, highest id
     * first.
     */
    public ArrayList<Event_model> getallselect_audio_media(String event, String mediatype, String latest) {


        ArrayList<Event_model> arrayList = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String select_media_query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY " +
                "id" + " DESC ";

        Cursor cursor;

        if (latest.equals("Latest")) {
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_audio_isenable =? AND event_media_type =? AND whats_new =?", new String[]{"1", "Audio","1"});
        } else {
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_audio_isenable =? ORDER BY " +
                    "id" + " DESC ", new String[]{event, mediatype, "1"});
        }


        if (cursor.moveToFirst()) {

            do {

                Event_model event_model = new Event_model();
                event_model.setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setEventAudiotitle(cursor.getString(6))
                        .setEventAudiotitleurdu(cursor.getString(7))
                        .setEventAudioUrl(cursor.getString(14))
                        .setEvent_audioisenable(cursor.getString(35))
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
                arrayList.add(event_model);


            } while (cursor.moveToNext());
        }


        return arrayList;
    }

    /**
     * Returns the enabled book rows of one event and media type, with titles, image, URL and the
     * download flag from position 40.
     */
    public ArrayList<Event_model> getallselect_book_media(String event, String mediatype) {

        ArrayList<Event_model> arrayList = new ArrayList();

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String select_media_query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY " +
                "id" + " DESC ";
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_bookisenable =?", new String[]{event, mediatype, "1"});

        if (cursor.moveToFirst()) {

            do {

                Event_model event_model = new Event_model();
                event_model.setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setEvent_booktitle(cursor.getString(8))
                        .setEvent_booktitle_urdu(cursor.getString(9))
                        .setEventMediaType(cursor.getString(39))
                        .setEvent_Bookimage(cursor.getString(20))
                        .setEvent_bookisenable(cursor.getString(36))

                        .setEventbookUrl(cursor.getString(15))
                        .setBookis_download(cursor.getString(40));
                arrayList.add(event_model);


            } while (cursor.moveToNext());
        }


        return arrayList;
    }

    /**
     * Returns the enabled PDF rows of one event and media type. The PDF image is read by name and
     * everything else by position.
     */
    public ArrayList<Event_model> getallselect_pdf_media(String event, String mediatype) {

        ArrayList<Event_model> arrayList = new ArrayList();

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String select_media_query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY " +
                "id" + " DESC ";
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_pdfisenable =?", new String[]{event, mediatype, "1"});

        if (cursor.moveToFirst()) {

            do {

                Event_model event_model = new Event_model();
                event_model.setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setpdftitle(cursor.getString(10))
                        .setpdftitle_urdu(cursor.getString(13))
                        .setEventPdfUrl(cursor.getString(16))
                        .setevent_pdfisenable(cursor.getString(37))
                        .setPdf_isdownload(cursor.getString(41))
                        .setEventMediaType(cursor.getString(39))
                        .setEvent_Pdfimage(cursor.getString(cursor.getColumnIndex("event_pdfimage")));
                arrayList.add(event_model);


            } while (cursor.moveToNext());
        }


        return arrayList;
    }

    /**
     * Returns the enabled image rows of one event and media type, with titles, URL and the
     * download flag from position 42.
     */
    public ArrayList<Event_model> getallselect_image_media(String event, String mediatype) {

        ArrayList<Event_model> arrayList = new ArrayList();

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String select_media_query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY " +
                "id" + " DESC ";
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_image_isenable =?", new String[]{event, mediatype, "1"});

        if (cursor.moveToFirst()) {

            do {

                Event_model event_model = new Event_model();
                event_model.setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setEventimgtitle(cursor.getString(11))
                        .setEventimgtitle_urdu(cursor.getString(12))
                        .setEventimgurl(cursor.getString(17))
                        .setEventMediaType(cursor.getString(39))
                        .setEvent_imageisenable(cursor.getString(38))
                        .setImage_isdownload(cursor.getString(42));
                arrayList.add(event_model);


            } while (cursor.moveToNext());
        }


        return arrayList;
    }

    /**
     * Marks an event audio or video as downloaded. mediatype exactly "Audio" writes "True" into
     * event_audio_isdownload, and any other value writes it into event_videodownoad. The row is
     * matched by media id and the same mediatype string, so a type that matches no stored row
     * changes nothing. Returns the count.
     */
    public int Update_Event_media(String event_id, String mediatype) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        if (mediatype.equals("Audio")) {
            contentValues.put("event_audio_isdownload", "True");
        } else {
            contentValues.put("event_videodownoad", "True");
        }


        int updaterows = sqLiteDatabase.update(EVENT_DETAIL, contentValues, "event_media_id = ?" + " AND " + "event_media_type =?", new String[]{event_id, mediatype});
        Log.d("updaterow", "" + updaterows);

        // Closes the shared connection. The next call reopens it.
        sqLiteDatabase.close();
        return updaterows;
    }

    /**
     * Reverse of Update_Event_media: writes "False" into the same flag after the file has been
     * removed.
     */
    public int Update_Event_delete_media(String event_id, String mediatype) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        if (mediatype.equals("Audio")) {
            contentValues.put("event_audio_isdownload", "False");
        } else {
            contentValues.put("event_videodownoad", "False");
        }


        int updaterows = sqLiteDatabase.update(EVENT_DETAIL, contentValues, "event_media_id = ?" + " AND " + "event_media_type =?", new String[]{event_id, mediatype});
        Log.d("updaterow", "" + updaterows);

        sqLiteDatabase.close();
        return updaterows;
    }

    /**
     * Sets the downloaded flag of event books by title, restricted to rows of type "Book".
     * "download" writes "true", and anything else writes "false".
     */
    public void updateEvent_Ebook(String file_name, String status) {

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        if (status.equals("download")) {
            contentValues.put("event_book_isdownload", "true");

        } else {
            contentValues.put("event_book_isdownload", "false");
        }

        // String.valueOf leaves a String unchanged, except that null becomes the text "null".
        int updaterows = sqLiteDatabase.update(EVENT_DETAIL, contentValues, "event_book_title = ?" + " AND " + "event_media_type =?", new String[]{String.valueOf(file_name), "Book"});

        sqLiteDatabase.close();
        Log.d("updaterow", "" + updaterows);

    }

    /**
     * Deletes every EVENT_DETAIL row whose book title equals title, with no media type filter, and
     * returns the count.
     */
    public int DeleteEvent_Ebook(String title) {

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        int status = sqLiteDatabase.delete(EVENT_DETAIL, "event_book_title =?", new String[]{title});

        sqLiteDatabase.close();


        return status;
    }

    /**
     * Sets the downloaded flag of event PDFs by title, then closes the connection.
     */
    public void updateEvent_PDF(String file_name, String status) {

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        if (status.equals("download")) {
            contentValues.put("event_pdf_isdownload", "true");

        } else {
            contentValues.put("event_pdf_isdownload", "false");
        }

        // Unlike updateEvent_Ebook, no event_media_type condition is added, so any row with this
        // PDF title is updated.
        int updaterows = sqLiteDatabase.update(EVENT_DETAIL, contentValues, "event_pdf_title = ?", new String[]{String.valueOf(file_name)});

        sqLiteDatabase.close();
        Log.d("updaterow", "" + updaterows);

    }

    /**
     * Deletes every EVENT_DETAIL row whose PDF title equals title, of any type, and returns the
     * count.
     */
    public int DeleteEvent_PDF(String title) {

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        int status = sqLiteDatabase.delete(EVENT_DETAIL, "event_pdf_title =?", new String[]{title});

        sqLiteDatabase.close();


        return status;
    }

    /**
     * Returns event PDFs flagged "true" as Ebook_model entries tagged "eventlib", so they can be
     * listed together with downloaded books. The titles and URL come from the PDF columns.
     */
    public ArrayList<Ebook_model> getalldownlaodEventPdf() {
        ArrayList<Ebook_model> arrayList = new ArrayList();


        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String select_media_query = "SELECT * FROM " + EVENT_DETAIL + " where " + "event_pdf_isdownload" + " = ?" + " AND " + "event_media_type" + " =?";
        // Both the flag value and the type are matched literally, so the flag must be the
        // lowercase "true" written by updateEvent_PDF or updateEventPdf.
        Cursor cursor = sqLiteDatabase.rawQuery(select_media_query, new String[]{"true", "Pdf"});

        if (cursor.moveToFirst()) {

            do {
                Ebook_model search_model = new Ebook_model();
                search_model.setEbooknameurdu(cursor.getString(13));
                search_model.setEbookurl(cursor.getString(16));
                search_model.setIsdownload(cursor.getString(6));
                search_model.setEbookname(cursor.getString(10));
                search_model.setStatus(cursor.getString(42));
                search_model.setType("eventlib");
                search_model.setEbookimageurl(cursor.getString(21));
                arrayList.add(search_model);
            } while (cursor.moveToNext());
        }

        return arrayList;
    }

    /**
     * Same update as updateEvent_PDF, except that the connection is left open afterwards.
     */
    public void updateEventPdf(String file_name, String status) {

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        if (status.equals("download")) {
            contentValues.put("event_pdf_isdownload", "true");

        } else {
            contentValues.put("event_pdf_isdownload", "false");
        }

        int updaterows = sqLiteDatabase.update(EVENT_DETAIL, contentValues, "event_pdf_title = ?", new String[]{String.valueOf(file_name)});
        Log.d("updaterow", "" + updaterows);


    }

    /**
     * Returns event books flagged "true" as Ebook_model entries tagged "eventlib", with titles,
     * URL and image from the book columns.
     */
    public ArrayList<Ebook_model> getalldownlaodEventEbooks() {
        ArrayList<Ebook_model> arrayList = new ArrayList();


        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String select_media_query = "SELECT * FROM " + EVENT_DETAIL + " where " + "event_book_isdownload" + " = ?" + " AND " + "event_media_type" + " =?";
        Cursor cursor = sqLiteDatabase.rawQuery(select_media_query, new String[]{"true", "Book"});

        if (cursor.moveToFirst()) {

            do {
                Ebook_model search_model = new Ebook_model();
                search_model.setEbooknameurdu(cursor.getString(9));
                search_model.setEbookurl(cursor.getString(15));
                search_model.setIsdownload(cursor.getString(6));
                search_model.setEbookname(cursor.getString(8));
                search_model.setStatus(cursor.getString(41));
                search_model.setEbookimageurl(cursor.getString(20));
                search_model.setType("eventlib");
                arrayList.add(search_model);
            } while (cursor.moveToNext());
        }

        return arrayList;
    }

    /**
     * Returns event images flagged "true", tagged "Event_image". Position 17 serves as both the
     * file URL and the preview image URL.
     */
    public ArrayList<Ebook_model> getalldownlaodEventImages() {
        ArrayList<Ebook_model> arrayList = new ArrayList();


        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String select_media_query = "SELECT * FROM " + EVENT_DETAIL + " where " + "event_image_isdownload" + " = ?" + " AND " + "event_media_type" + " =?";
        Cursor cursor = sqLiteDatabase.rawQuery(select_media_query, new String[]{"true", "Image"});

        if (cursor.moveToFirst()) {

            do {
                Ebook_model search_model = new Ebook_model();
                search_model.setEbooknameurdu(cursor.getString(12));
                search_model.setEbookurl(cursor.getString(17));
                search_model.setIsdownload(cursor.getString(42));
                search_model.setEbookname(cursor.getString(11));
                search_model.setStatus(cursor.getString(39));
                search_model.setEbookimageurl(cursor.getString(17));
                search_model.setType("Event_image");
                arrayList.add(search_model);
            } while (cursor.moveToNext());
        }

        return arrayList;
    }

    /**
     * Sets the downloaded flag of event images by image title, with no type filter. The column
     * name event_midaimg_title is spelled as stored.
     */
    public void updateEvent_Image(String file_name, String status) {

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        if (status.equals("download")) {
            contentValues.put("event_image_isdownload", "true");

        } else {
            contentValues.put("event_image_isdownload", "false");
        }

        int updaterows = sqLiteDatabase.update(EVENT_DETAIL, contentValues, "event_midaimg_title = ?", new String[]{String.valueOf(file_name)});

        sqLiteDatabase.close();
        Log.d("updaterow", "" + updaterows);

    }

    /**
     * Returns event rows in which either the video or the audio download flag is "True", the
     * spelling Update_Event_media writes. Each entry carries the fields of every media kind.
     */
    public ArrayList<Event_model> getDownloadedeventmedia() {

        ArrayList<Event_model> arrayList = new ArrayList();

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String select_media_query = "SELECT * FROM " + EVENT_DETAIL + " where " + "event_videodownoad" + " = ?" + " OR " + "event_audio_isdownload" + " =?";
        Cursor cursor = sqLiteDatabase.rawQuery(select_media_query, new String[]{"True", "True"});

        if (cursor.moveToFirst()) {

            do {

                Event_model event_model = new Event_model();
                event_model.setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setEventVideourl(cursor.getString(3))
                        .setEventVideoTitle(cursor.getString(4))
                        .setEventVideoTitleurdu(cursor.getString(5))
                        .setEventAudiotitle(cursor.getString(6))
                        .setEventAudiotitleurdu(cursor.getString(7))
                        .setEvent_booktitle(cursor.getString(8))
                        .setEvent_booktitle_urdu(cursor.getString(9))
                        .setpdftitle(cursor.getString(10))
                        .setEventimgtitle(cursor.getString(11))
                        .setEventimgtitle_urdu(cursor.getString(12))
                        .setpdftitle_urdu(cursor.getString(13))
                        .setEventAudioUrl(cursor.getString(14))
                        .setEventbookUrl(cursor.getString(15))
                        .setEventPdfUrl(cursor.getString(16))
                        .setEventimgurl(cursor.getString(17))
                        .setEvent_Videoimage(cursor.getString(18))
                        .setEvent_videoisenable(cursor.getString(28))
                        .setEvent_videoisdownload(cursor.getString(22))
                        .setEvent_audioisenable(cursor.getString(35))
                        .setEvent_audioisdownload(cursor.getString(29))
                        .setEventvideo_duration(cursor.getString(26))
                        .setEvent_audioDuaration(cursor.getString(33))
                        .setEvent_audioshare(cursor.getString(32))
                        .setEvent_audiototaldownload(cursor.getString(30))
                        .setEvent_audiototalview(cursor.getString(33))
                        .setEventMediaType(cursor.getString(39))
                        .setvideo_is_favorite(cursor.getString(44))
                        .setaudio_is_favorite(cursor.getString(45))
                        .setEvent_Audioimage(cursor.getString(19));
                arrayList.add(event_model);


            } while (cursor.moveToNext());
        }

        return arrayList;
    }



    /**
     * Upsert of a POST_IMAGE row keyed by image category id and post id together. Returns 1 after
     * an insert and 0 after an update. A new row starts with post_image_isdownload "false", and
     * the update leaves that flag out, so a downloaded image stays marked.
     */
    public int Add_Images_Post(Image_For_Post_Model image_for_post_model) {


        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        // The pair of ids identifies one row. The same post id under another image category is a
        // separate row.
        String category_images_query = "SELECT * FROM " + POST_IMAGE + " where " + "categoryimage_id" + " = ?"
                + " AND " +
                "post_id" +
                " =?";

        Cursor fetch_category_images = sqLiteDatabase.rawQuery(category_images_query, new String[]{image_for_post_model.getCategory_Imageid(),image_for_post_model.getPost_Image_Id()});

            if (fetch_category_images.getCount() <= 0) {

                ContentValues contentvalues = new ContentValues();

                contentvalues.put("categoryimage_id", image_for_post_model.getCategory_Imageid());
                contentvalues.put("categoryimage_name", image_for_post_model.getCategory_Image_Title());
                contentvalues.put("categoryimage_name_urdu", image_for_post_model.getCategory_Image_Title_Urdu());
                contentvalues.put("categoryimage_isenable", image_for_post_model.getCategory_Isenable());
                contentvalues.put("post_id", image_for_post_model.getPost_Image_Id());
                contentvalues.put("post_image_title", image_for_post_model.getPost_Image_Title());
                contentvalues.put("post_image_title_urdu", image_for_post_model.getPost_Image_Title_Urdu());
                contentvalues.put("post_image_url", image_for_post_model.getPost_Image_Url());
                contentvalues.put("post_image_isdownload", "false");
                contentvalues.put("post_isenable", image_for_post_model.getPost_Image_Isenable());


                long row = sqLiteDatabase.insert(POST_IMAGE, null, contentvalues);
                Log.d("mediarowinserted", "" + row);

                sqLiteDatabase.close();
                // The insert path returns from here, after closing the connection.
                return 1;

            } else {
                ContentValues contentvalues = new ContentValues();

                contentvalues.put("categoryimage_id", image_for_post_model.getCategory_Imageid());
                contentvalues.put("categoryimage_name", image_for_post_model.getCategory_Image_Title());
                contentvalues.put("categoryimage_name_urdu", image_for_post_model.getCategory_Image_Title_Urdu());
                contentvalues.put("categoryimage_isenable", image_for_post_model.getCategory_Isenable());
                contentvalues.put("post_id", image_for_post_model.getPost_Image_Id());
                contentvalues.put("post_image_title", image_for_post_model.getPost_Image_Title());
                contentvalues.put("post_image_title_urdu", image_for_post_model.getPost_Image_Title_Urdu());
                contentvalues.put("post_image_url", image_for_post_model.getPost_Image_Url());
                contentvalues.put("post_isenable", image_for_post_model.getPost_Image_Isenable());

                int updaterows = sqLiteDatabase.update(POST_IMAGE, contentvalues, "categoryimage_id = ?" + " AND " + "post_id" + " =?", new String[]{image_for_post_model.getCategory_Imageid(),image_for_post_model.getPost_Image_Id()});

                Log.d("updaterow", "" + updaterows);
                sqLiteDatabase.close();

            }



        fetch_category_images.close();
        // Reached only by the update path, after the cursor has been closed.
        return 0;
    }

    /**
     * Deletes post images. form exactly "Image" removes the one post within its category, and any
     * other form removes every post of the image category. Returns the number of rows deleted.
     */
    public int DeletepostImage(Image_For_Post_Model model,String form) {

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        int status;


            // form must be non-null, and it is compared case-sensitively.
            if(form.equals("Image"))
            {
                status = sqLiteDatabase.delete(POST_IMAGE, "categoryimage_id" + " =?"
                        + " AND " +
                        "post_id" +
                        " =?", new String[]{model.getCategory_Imageid(),model.getPost_Image_Id()});

            }else{

                status = sqLiteDatabase.delete(POST_IMAGE, "categoryimage_id" + " =?", new String[]{model.getCategory_Imageid()});

            }


        sqLiteDatabase.close();


        return status;
    }


    /**
     * Returns downloaded post images (flag "true") as Ebook_model entries tagged "Image_for_post".
     * The category id goes into the category field and the post id into the id field.
     */
    public ArrayList<Ebook_model> getallDownloadImageforpost() {
        ArrayList<Ebook_model> arrayList = new ArrayList();


        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String select_media_query = "SELECT * FROM " + POST_IMAGE + " where " +
                "post_image_isdownload" + " = ?"   ;
        Cursor cursor = sqLiteDatabase.rawQuery(select_media_query, new String[]{"true"});

        if (cursor.moveToFirst()) {

            do {
                Ebook_model search_model = new Ebook_model();
                search_model.setEbookname(cursor.getString(7));
                search_model.setCategoryid(cursor.getString(1));
                search_model.setEbooknameurdu(cursor.getString(8));
                search_model.setEbookimageurl(cursor.getString(6));
                search_model.setIsdownload(cursor.getString(9));
                search_model.setStatus(cursor.getString(10));
                search_model.setEbookid(cursor.getString(5));
                search_model.setType("Image_for_post");
                arrayList.add(search_model);
            } while (cursor.moveToNext());
        }

        return arrayList;
    }


    /**
     * Returns post images. An empty cat_id lists every row whose category is enabled, whatever
     * each post's own enable flag says. Any other cat_id lists the enabled posts of that enabled
     * category. Example: "" also returns disabled posts, while "3" returns only category 3's
     * enabled posts.
     */
    public ArrayList<Image_For_Post_Model> getallImageforpost(String cat_id) {
        ArrayList<Image_For_Post_Model> arrayList = new ArrayList();


        SQLiteDatabase sqLiteDatabase = getReadableDatabase();


        Cursor cursor;

        // cat_id must be non-null, since equals is called on it.
        if (cat_id.equals("")) {
            String select_media_query = "SELECT * FROM " + POST_IMAGE + " where " +
                    "categoryimage_isenable" + " = ?"  ;

        cursor = sqLiteDatabase.rawQuery(select_media_query, new String[]{"1"});

        } else {

            String select_media_query = "SELECT * FROM " + POST_IMAGE + " where " +
                    "categoryimage_isenable" + " = ?" +" AND " + "categoryimage_id" + " =?" +" AND " + "post_isenable" + " =?" ;
            cursor = sqLiteDatabase.rawQuery(select_media_query, new String[]{"1", cat_id,"1"});

        }


        if (cursor.moveToFirst()) {

            do {
                Image_For_Post_Model search_model = new Image_For_Post_Model();
                search_model.setCategory_Imageid(String.valueOf(cursor.getInt(1)));
                search_model.setCateogry_Imagetitle_Urdu(cursor.getString(3));
                search_model.setCateogry_Imagetitle(cursor.getString(2));
                search_model.setCategory_Isenable(cursor.getString(4));
                search_model.setpostImage_Id(cursor.getString(5));
                search_model.setPost_Image_Title(cursor.getString(7));
                search_model.setPost_Image_Title_Urdu(cursor.getString(8));
                search_model.setPost_Image_Url(cursor.getString(6));
                search_model.setPost_Image_Isdownload(cursor.getString(9));
                search_model.setPost_Image_Isenable(cursor.getString(10));
                arrayList.add(search_model);
            } while (cursor.moveToNext());
        }

        return arrayList;
    }

    /**
     * Sets the downloaded flag of one post image, identified by category id and post id.
     * "download" writes "true", and anything else writes "false".
     */
    public void updateImage_Post( String category_id,String post_id, String status) {

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        if (status.equals("download")) {
            contentValues.put("post_image_isdownload", "true");

        } else {
            contentValues.put("post_image_isdownload", "false");
        }

        int updaterows = sqLiteDatabase.update(POST_IMAGE, contentValues, "categoryimage_id = ?" + " AND " + "post_id" + " =?", new String[]{category_id,post_id});

        sqLiteDatabase.close();
        Log.d("updaterow", "" + updaterows);

    }

    /**
     * Sets or clears a favourite on the CATEGORY_TABLE rows with this media id and returns the
     * rows changed. isfavorite exactly "true" writes "True", and anything else writes "False".
     * mediatype exactly "Audio" selects audio_is_favorite, and anything else selects
     * video_is_favorite.
     */
    public int updatecomplete_media_isfavorite(String mediaid, String mediatype, String isfavorite) {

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

        int updaterow = db.update(CATEGORY_TABLE, cv, "media_id = ?",
                new String[]{mediaid});

        Log.d("updaterow", "" + updaterow);
        db.close();
        return updaterow;

    }

    /**
     * Same favourite toggle for EVENT_DETAIL, matched by media id, media type and event id
     * together. The type here also decides which row is changed, not only which column.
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
     * Returns CATEGORY_TABLE rows favourited as video or audio (the value "True"), highest id
     * first, tagged "Long".
     */
    public ArrayList<Video_List_Model> getallcomplete_favoritemedia() {
        ArrayList<Video_List_Model> modelArrayList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Either favourite flag qualifies a row, so a media item favourited as both video and
        // audio appears once.
        String searchquery = "SELECT * FROM " + CATEGORY_TABLE + " where video_is_favorite = ? OR audio_is_favorite = ?  ORDER BY id DESC ";
        Cursor cursor = db.rawQuery(searchquery, new String[]{"True", "True"});
        if (cursor.moveToFirst()) {

            do {

                Video_List_Model list_model = new Video_List_Model();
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
                list_model.setaudio_is_favorite(cursor.getString(cursor.getColumnIndex("audio_is_favorite")));
                list_model.setvideourl(cursor.getString(9));
                list_model.setaudiourl(cursor.getString(11));
                list_model.setMediatype("Long");
                modelArrayList.add(list_model);

            } while (cursor.moveToNext());

        }

        return modelArrayList;

    }

    /**
     * Returns EVENT_DETAIL rows whose video favourite is "True", mapped with the video fields.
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
                        .setEvent_videoisenable(eventcursor.getString(28)).setEventMediaType(eventcursor.getString(39)).setEvent_videototaldownload(eventcursor.getString(23))
                        .setEvent_videototalshare(eventcursor.getString(24)).setEvent_videototalview(eventcursor.getString(25)).setEventvideo_duration(eventcursor.getString(26))
                        .setEventvideo_size(eventcursor.getString(27)).setaudio_is_favorite(eventcursor.getString(45)).setvideo_is_favorite(eventcursor.getString(44))
                        .setEvent_videoisdownload(eventcursor.getString(22));
                eventlist.add(event_model);
            } while (eventcursor.moveToNext());
        }

        return eventlist;

    }

    /**
     * Returns EVENT_DETAIL rows whose audio favourite is "True", mapped with the audio fields.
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
                        .setEvent_audioisenable(eventcursor.getString(35))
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
     * Returns every enabled fatwa question as a search entry tagged "Search_Question", with every
     * field read by name. Closes the cursor and the connection afterwards.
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
     * Same as the no-argument version, restricted to one fatwa_type. This overload does not copy
     * pdf_url and leaves the connection open.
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
                modelArrayList.add(search_model);
            } while (cursor.moveToNext());

        }
        return modelArrayList;
    }

    /**
     * True if TEXT_FATWA_CAEGROY has at least one row whose fatwa_subcategory_id equals fatwa_id
     * and whose category and subcategory are both enabled ("1"). The row's contents are never
     * read.
     */
    public boolean Check_Fatwa_Enable(String fatwa_id) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM "
                        + TEXT_FATWA_CAEGROY + " where "
                        + "fatwa_subcategory_id = ? AND fatwa_cateogry_isenable =? AND fatwa_subcategory_isenable =?"
                , new String[]{fatwa_id, "1", "1"});
        boolean s = false;
        if(cursor.moveToFirst())
        {
            s = true;
        }
        cursor.close();
        // Also closes the shared connection. Later calls reopen it.
        db.close();
        return s;
    }

    /**
     * Returns the newest date stored for a content group, or "" when no row matches. type selects
     * the table and the filter: TEXT_FATWA_QUESTIONS ignores id and scans every question, and
     * CATEGORY_TABLE limits the scan to the category id. Any other value is used as a table name
     * with an EVENT_DETAIL.event_id filter.
     */
    public String getLastModifiedDate(String id, String type) {
        SQLiteDatabase db = getReadableDatabase();
        String created_date = "";
        Cursor cursor;
        if (type.equals(TEXT_FATWA_QUESTIONS)){
            // DESC on a text column sorts character by character. The newest date comes first only
            // if dates are stored in a sortable form such as year-month-day.
            cursor = db.rawQuery("select * from " + type +" ORDER By modified_date DESC LIMIT 1", null);
        }
        else if (type.equals(CATEGORY_TABLE)){
            // The sort column is qualified with CATEGORY_TABLE, which is also the table name
            // passed in type.
            cursor = db.rawQuery("select * from " + type +" where category_id = ? ORDER By CATEGORY_TABLE.modified_date DESC LIMIT 1", new String[]{id});
        }
        else {
            // type is concatenated into the SQL as the table name, and the filter is qualified
            // with EVENT_DETAIL, so this branch runs only when type is EVENT_DETAIL.
            cursor = db.rawQuery("select * from " + type +" where EVENT_DETAIL.event_id = ? ORDER By "+"created_date DESC LIMIT 1", new String[]{id});
        }

        // Event rows report created_date, and the other tables report modified_date. Example: type
        // EVENT_DETAIL with id "12" returns the created_date of event 12's latest-dated detail
        // row.
        if (cursor.moveToFirst()){
            if (type.equals(EVENT_DETAIL)){
                created_date = cursor.getString(cursor.getColumnIndex("created_date"));
            }
            else {
                created_date = cursor.getString(cursor.getColumnIndex("modified_date"));
            }

        }
        // A matching row whose date column is NULL returns null rather than "".
        return created_date;
    }

    /**
     * Left empty. With forced upgrade on, an older on-device database is replaced by the bundled
     * copy, so schema changes arrive through the asset file, not through migration code here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {}


}
