/*
 * Stores the app's offline copy of server content in one SQLite file: menus, complete and short
 * media, e-books, text fatwa categories and questions, contacts, phone services, events with their
 * media, image posts and notifications. Many write methods are upserts: they query a row by its
 * key, such as a media id or a media id and type pair, then insert or update. Those updates often
 * leave download, favourite and new flags out, so local state survives a refresh from the server.
 * Readers run filtered queries, map each row into a model by column position or by name, and
 * return an empty list when nothing matches. Every method gets its own connection from the helper.
 */
package com.telnero.daruliftaahlesunnat.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.telnero.daruliftaahlesunnat.model.NotificationModel;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.Contact_model;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.model.Search_Model;
import com.telnero.daruliftaahlesunnat.model.phone_Serive_model;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Image_For_Post_Model;

import java.util.ArrayList;

/**
 * SQLite helper of the app: holds the database name, version and the table and
 * column name constants, and opens the shared preferences.
 */
public class Database extends SQLiteOpenHelper {

    // Database Version
    private static int VERSION = 8;
    // Database Name
    private static String DATA_BASE_NAME = "DARULIFTA.DB";
    // Table names
    private static String MENU = "MENU";
    /**
     * PHONE_SERVICE holds one row per country_id. Addphone_service upserts by that key,
     * Delete_phoneService removes by it, and getcountyr_data lists rows whose contact_isenable is
     * "1". Its columns run id, country_id, country_flag, country_name, contact_isenable,
     * country_name_urdu. getcountyr_data reads positions 1 to 4 directly, so a column inserted
     * before them in onCreate would shift what it returns. CONTACT_DETAIL rows point back to this
     * table through their own country_id, which getcontact_detail filters on.
     */
    private static String PHONE_SERVICE = "PHONE_SERVICE";
    /**
     * E_BOOKS stores each book together with a copy of its category fields (names, enable flag,
     * image, language, total_books), so category lists are read from the same rows. AddEbooks and
     * updateEbook key rows by ebook_id. Readers take positions 1 to 7 by index (ebook_id,
     * ebook_name, ebook_name_urdu, ebook_image, status, isdownload, ebook_url) and read the rest
     * by name. onUpgrade appends five book columns in an order that differs from onCreate, so
     * those columns can sit at different positions in upgraded and fresh files.
     */
    private static String E_BOOKS = "E_BOOKS";
    /**
     * TEXT_FATWA_CAEGROY holds one row per fatwa subcategory, and each row repeats its category's
     * id, names and enable flag. AddEmailQuestion keys it by fatwa_subcategory_id. On these rows
     * question_isnew is a category-level marker: updatequstion sets it to "true" and
     * update_question resets it to "false", each time for every row of a category at once. Older
     * files get the two sorting columns appended by onUpgrade, so every reader of this table looks
     * columns up by name.
     */
    private static String TEXT_FATWA_CAEGROY = "TEXT_FATWA_CAEGROY";
    /**
     * TEXT_FATWA_QUESTIONS holds one row per question, keyed by fatwa_question_id in
     * AddFatwaQuestions and updateTextFatwPDF. Each row carries its own copy of the category and
     * subcategory names and ids. A fatwa_text_pdf_isdownload of exactly "true" marks a question
     * whose PDF is kept locally; getallDownloadFatwa lists those and updateFatwa_text clears them.
     * onUpgrade appends many of this table's columns, so every reader uses getColumnIndex rather
     * than fixed positions.
     */
    private static String TEXT_FATWA_QUESTIONS = "TEXT_FATWA_QUESTIONS";
    // Media Table Name
    private static String MEDIA_TABLE = "DOWNLOAD_TABLE";
    // Short Media Table
    private static String SHORT_MEDIA = "SHORT_MEDIA";
    // Category _Table
    private static String CATEGORY_TABLE = "CATEGORY_TABLE";
    // Contact Table
    private static String CONTACT_TABLE = "CONTACT_TABLE";
    // Download Table
    private static String DOWNLOAD_MEDIA = "DOWNLOAD_MEDIA";
    // Notification Table
    private static String NOTIFICAION_TABLE = "NOTIFICATION_TABLE";
    // Event Table
    private static String EVENT_DETAIL = "EVENT_DETAIL";
    // Event Table
    private static String EVENT_MAIN = "EVENT_MAIN";
    // Contact Detail Table
    private static String CONTACT_DETAIL = "CONTACT_DETAIL";
    //    PostImage Table
    private static String POST_IMAGE = "POST_IMAGE";
    // Context Link
    private Context context;
    // Key is Share Preferences
    public SharedPreferences pref;
    // Id Column Name
    private static final String KEY_ID = "id";
    // Menu Id Column Name
    private static final String MENU_ID = "menu_id";
    // Name Column Name
    private static final String MENU_NAME = "menu_name";
    // Urdu Menu Name Column Name
    private static final String MENU_NAME_URDU = "menu_name_urdu";
    // Image Column Name
    private static final String MENU_IMAGE = "menu_image";
    // Status Column Name
    private static final String STATUS = "status";
    // Country Id Column Name
    private static final String COUNTRY_ID = "country_id";
    // Country Name Column Name
    private static final String COUNTRY_NAME = "country_name";
    // Country Name Urdu Column Name
    private static final String COUNTRY_NAME_URDU = "country_name_urdu";
    // Country Flag Column Name
    private static final String COUNTRY_FLAG = "country_flag";
    // Contact Id Column Name
    private static final String CONTACT_ID = "contact_id";
    // Contact Name Column Name
    private static final String CONTACT_NAME = "contact_name";
    // Email Column Name
    private static final String EMAIL = "emil";
    // Monday to saturday Name Column Name
    private static final String MONDAY_TO_SAT_TIMING = "monday_to_sat_timing";
    // Monday to saturday Urdu Name Column Name
    private static final String MONDAY_TO_SAT_TIMING_URDU = "monday_to_sat_timing_urdu";
    // Sunday Column Name
    private static final String SUNDAY_TIMING = "sunday_timing";
    //    Sunday Urdu Column Name
    private static final String SUNDAY_TIMING_URDU = "sunday_timing_urdu";
    // Address Column Name
    private static final String ADDRESS = "address";
    // Address Urdu Column Name
    private static final String ADDRESS_URDU = "address_urdu";
    // Contact Column Name
    private static final String CONTACT = "contact";
    // Latitude Column Name
    private static final String LATITUDE = "lattitde";
    // Longitude Column Name
    private static final String LONGITUDE = "longitude";
    // Contact Detail ID
    private static final String CONTACT_DETAIL_ID = "contact_detail_id";
    // Contact Detail Timing Column Name
    private static final String CONTACT_DETAIL_TIMING = "contac_detail_timing";
    // Contact Date Time Column
    private static final String CONTACT_DATE_TIME = "date_time";
    // Type Column Name
    private static final String TYPE = "type";
    // Media Urdu File Name
    private static final String URDU_MEDIA_NAME = "urdu_media_name";
    //    Category Name
    private static final String CAT_NAME = "category_name";
    //    Category Urdu Name
    private static final String URDU_CAT_NAME = "urdu_cat_name";
    // Sub Category Name
    private static final String SUB_CAT_NAME = "sub_cat_name";
    // Sub Category Urdu Name
    private static final String URDU_SUB_CAT_NAME = "urdu_sub_cat_name";
    //    Total Video numbers
    private static final String TOTAL_VIDEOS = "total_videos";
    //    Total Audio numbers
    private static final String TOTAL_AUDIO = "total_audio";
    //    Total Book numbers
    private static final String TOTAL_BOOKS = "total_books";
    //    Media Id
    private static final String MEDIA_ID = "media_id";
    //    Media Is Enable
    private static final String MEDIA_IS_ENABLE = "media_is_enable";
    //    Media Is New
    private static final String MEDIAISNEW = "media_is_new";
    //    Media Sorting
    private static final String MEDIA_SORTING = "media_sorting";
    //   SubCategory ID
    private static final String SUB_CAT_ID = "sub_cat_id";
    //    Category Id
    private static final String CAT_ID = "category_id";
    //    Category Status
    private static final String CAT_STATUS = "category_status";
    //    Sub Category Status ID
    private static final String SUB_CAT_STATUS = "sub_category_status";
    //    Cat Image
    private static final String IMAGE_URL = "image_url";
    //    Sub Category Image url
    private static final String SUB_CAT_IMG = "sub_cat_img";
    // Download column id
    private static final String ISDOWNLOAD = "isdownload";
    // Thumbnail Image Column name
    private static final String THUMBNAIL_IMAGE_URL = "thumbnail_image";
    // Media Status Column Name
    private static final String MEDIA_STATUS = "media_status";
    // Download Column Name
    private static final String IS_VIDEO_DOWNLOAD = "is_video_download";
    // Share Column Name
    private static final String VIDEO_TOTAL_SHARE = "video_total_share";
    // favorite Column Name
    private static final String VIDEO_IS_FAVORITE = "video_is_favorite";
    // Video Time Column Name
    private static final String VIDEO_TIME = "video_time";
    // Video Total Download Column Name
    private static final String VIDEO_TOTAL_DOWNLOAD = "video_total_downlaod";
    // Video Total Size Column Name
    private static final String VIDEO_TOTAL_SIZE = "video_total_size";
    // Video Total Views Column Name
    private static final String VIDEO_TOTAL_VIEWS = "video_total_views";
    // Audio Download Column Name
    private static final String IS_AUDIO_DOWNLOAD = "is_audio_download";
    // Share Column Name
    private static final String AUDIO_TOTAL_SHARE = "audio_total_Share";
    // favorite Column Name
    private static final String AUDIO_IS_FAVORITE = "audio_is_favorite";
    // Audio Url Column Name
    private static final String AUDIO_URL = "audio_url";
    // Audio Total Download Column Name
    private static final String AUDIO_TOTAL_DOWNLOAD = "autio_total_download";
    // Audio Total Size Column Name
    private static final String AUDIO_TOTAL_SIZE = "audio_total_size";
    // Audio Total Views Column Name
    private static final String AUDIO_TOTAL_VIEWS = "audio_total_views";
    // Category Is Enable Column Name
    private static final String CAT_IS_ENABLE = "cat_is_enable";
    // Is new column Name
    private static final String CAT_IS_NEW = "cat_is_new";
    // Sub Category Is enable
    private static final String SUB_CAT_IS_ENABLE = "sub_cat_is_enable";
    // Sub Category Is new
    private static final String SUB_CAT_IS_NEW = "sub_cat_is_new";
    //order_by
    private static final String ORDER_BY = "order_by";
    //order_by sub_category
    private static final String ORDER_BY_SUBCATEGORY = "order_by_subcategory";
    // Category Name
    private static final String CATEGORY_NAME_ENG = "category_name_eng";
    //    Category Urdu Name
    private static final String CATEGORY_NAME_URDU = "category_name_urdu";
    //    Category Is Enable
    private static final String CATEGORY_IS_ENABLE = "category_isenable";
    //    Category Image
    private static final String CATEGORY_IMAGE = "book_category_image";
    //    Category Id
    private static final String BOOK_CATEGORY_ID = "book_category_id";
    // Book Langauge Column Id
    private static final String BOOK_LANGUAGE = "book_langugae";
    // Book Sorting
    private static final String BOOK_SORTING = "book_sorting";
    // Book File Size
    private static final String BOOK_SIZE = "book_size";
    // Book Description
    private static final String BOOK_DESCRYPTION = "book_descryption";
    //    Ebook Id
    private static final String EBOKK_ID = "ebook_id";
    // Category Language Column Name
    private static final String CATEGORY_LANGUAGE = "category_language";
    // Ebook Name
    private static final String EBOOK_NAME = "ebook_name";
    // Ebook Urdu Name
    private static final String EBOOK_NAME_URDU = "ebook_name_urdu";
    // Ebook Book Url
    private static final String EBOKK_URL = "ebook_url";
    // Ebook Image
    private static final String EBOOK_IMAGE = "ebook_image";
    // Video Url
    private static final String VIDEO_URL = "video_url";
    // Video Name Column Id
    private static final String VIDEO_NAME = "video_name";
    // Question Type
    private static final String QUESTION_TYPE = "question_type";
    // Is New
    private static final String IS_NEW = "is_new";
    // Is Enable
    private static final String IS_ENABLE = "is_enable";
    // Notification Image Column Name
    private static final String NOTIFICATION_IMG = "notification_img";
    // Notification Name Column Name
    private static final String NOTIFICATION_NAME = "notficaiton_name";
    // Notification Urdu Name Column Name
    private static final String NOTIFICATION_NAME_URDU = "notficaiton_name_urdu";
    // Notification Data Column Name
    private static final String NOTIFICATION_DATA = "notficaiton_data";
    // Event ID
    private static final String EVENT_ID = "event_id";
    // Event Is Enable
    private static final String EVENT_ISENABLE = "event_isenable";
    // Event Title Eng
    private static final String EVENT_TITLE = "event_title";
    // Event title Urdu
    private static final String EVENT_TITLE_URDU = "event_title_urdu";
    //Created Date
    private static final String CREATED_DATE = "created_date";
    //Modified Date
    private static final String MODIFIED_DATE = "modified_date";
    //Event Modified Date
    private static final String EVENT_MODIFIED_DATE = "event_modifieddate";
    // Event Media Id ID
    private static final String EVENT_MEDIA_ID = "event_media_id";
    // Event Media Enable Id
    private static final String EVENT_MEDIA_ISENABLE = "event_media_isenable";
    // Media Type ID
    private static final String EVENT_MEDIA_TYPE = "event_media_type";
    // Event Image Column Name
    private static final String EVENT_IMG_URL = "event_img_url";
    // Event Image Is Enable Column Name
    private static final String EVENT_IMAGE_ISENABLE = "event_image_isenable";
    // Event Image Is Download Column Name
    private static final String EVENT_IMAGE_ISDOWNLAOD = "event_image_isdownload";
    //    EVent Pdf Title Column Name
    private static final String EVENT_PDF_TITLE = "event_pdf_title";
    //    EVent Pdf Title Urdu Column Name
    private static final String EVENT_PDF_TITLE_URDU = "event_pdf_title_urdu";
    //    EVent Pdf Isenable Column Name
    private static final String EVENT_PDFISENABLE = "event_pdfisenable";
    //    EVent Pdf URL Column Nmae
    private static final String EVENT_PDF_URL = "event_pdf_url";
    //    EVent Pdf Image  Column Name
    private static final String EVENT_PDFIMAGE = "event_pdfimage";
    //    EVent Pdf Is Download COlumn NAme
    private static final String EVENT_PDF_ISDOWNLOAD = "event_pdf_isdownload";
    //    EVent Video Title Column Name
    private static final String EVENT_VIDEO_TITLE = "event_video_title";
    //    EVent Video Title Urdu Column Name
    private static final String EVENT_VIDEO_TITLE_URDU = "event_video_title_urdu";
    //    EVent Video Isenable Column Name
    private static final String EVENT_VIDEO_ISENABLE = "event_video_isenable";
    //    EVent Video URL Column Nmae
    private static final String EVENT_VIDEO_URL = "event_video_url";
    //    EVent Video Image  Column Name
    private static final String EVENT_VIDEOIMAGE = "event_videoimage";
    //    EVent Video Is Download COlumn NAme
    private static final String EVENT_VIDEOISDOWNLOAD = "event_videodownoad";
    //    EVent Audio Title Column Name
    private static final String EVENT_AUDIO_TITLE = "event_audio_title";
    //    EVent Audio Title Urdu Column Name
    private static final String EVENT_AUDIO_TITLE_URDU = "event_audio_title_urdu";
    //    EVent Audio Isenable Column Name
    private static final String EVENT_AUDIO_ISENABLE = "event_audio_isenable";
    //    EVent Audio URL Column Nmae
    private static final String EVENT_AUDIO_URL = "event_audio_url";
    //    EVent Audio Image  Column Name
    private static final String EVENT_AUDIOIMAGE = "event_audioimage";
    //    EVent Audio Is Download COlumn NAme
    private static final String EVENT_AUDIO_ISDOWNLOAD = "event_audio_isdownload";
    //   Event Audio total Views
    private static final String EVENT_AUDIO_TOTALVIEW = "event_audio_totalview";
    //    Event Audio Total Downloads
    private static final String EVENT_AUDIO_TOTALDOWNLOAD = "event_audio_totaldownload";
    //    Event Audio Total Share
    private static final String EVENT_AUDIO_SHARE = "event_audio_share";
    // EVent Audio Duration
    private static final String EVENT_AUDIO_DURATION = "event_audio_duration";
    //    EVent Audio Size
    private static final String EVENT_AUDIO_SIZE = "event_audio_size";
    //   Event Video total Views
    private static final String EVENNT_VIDEOTOTAL_VIEWS = "event_videototal_views";
    // EVent Video Duration
    private static final String EVENT_VIDEO_DURATION = "event_video_duration";
    //    EVent Video Size
    private static final String EVENT_VIDEO_SIZE = "event_video_size";
    //    Event Video Total Downloads
    private static final String EVENT_VIDEO_TOTALDOWNLOAD = "event_video_totaldownload";
    //    Event Video Total Share
    private static final String EVENT_VIDEOTOTAL_SHARE = "event_videototal_share";
    // Event Book Enable Column ID
    private static final String EVENT_BOOKISENABLE = "event_bookisenable";
    //    EVent Book Title Column Name
    private static final String EVENT_BOOK_TITLE = "event_book_title";
    //    EVent Book Title Urdu Column Name
    private static final String EVENT_BOOK_TITLE_URDU = "event_book_title_urdu";
    //    EVent Book URL Column Nmae
    private static final String EVENT_BOOK_URL = "event_book_url";
    //    EVent Book Image  Column Name
    private static final String EVENT_BOOKIMAGE = "event_bookimage";
    //    EVent Book Is Download COlumn NAme
    private static final String EVENT_BOOK_ISDOWNLAOD = "event_book_isdownload";
    //    EVent Medai img Title Column Name
    private static final String EVENT_MEDIAIMG_TITLE = "event_midaimg_title";
    // Event Medai img Urdu Title Column Name
    private static final String EVENT_MEDAIMG_TITLE_URDU = "event_mediaimg_title_urdu";
    //    EVent Medai img URL Column Nmae
    private static final String EVENT_MEDIAIMG_URL = "event_mediaimg_url";
    // Total Media Videos
    private static final String TOTAL_MEDIA_VIDEOS = "total_media_videos";
    //Post Id
    private static final String POST_ID = "post_id";
    // Post Enable ID
    private static final String POST_ISENABLE = "post_isenable";
    //    POst Image Title
    private static final String POST_IMAGE_TITLE = "post_image_title";
    //    Post Image Title Urdu
    private static final String POST_IMAGE_TITLE_URDU = "post_image_title_urdu";
    //    POst Image URL
    private static final String POST_IMAGE_URL = "post_image_url";
    //    Post Image Is Download
    private static final String POST_IMAGE_ISDOWNLOAD = "post_image_isdownload";
    //    Total Media Audio
    private static final String TOTAL_MEDIA_AUDIO = "total_media_audio";
    // Category Img IS Enable
    private static final String CATEGORYIMAGE_ISENABLE = "categoryimage_isenable";
    // Category Img name
    private static final String CATEGORYIAMGE_NAME = "categoryimage_name";
    // Category Img Urdu Name
    private static final String CATEGORYIAMGE_NAME_URDU = "categoryimage_name_urdu";
    // Category Img Id
    private static final String CATEGORYIAMGE_ID = "categoryimage_id";
    // Whats new
    private static final String WHATSNEW = "whats_new";
    //    Mujeeb Eng
    private static final String Mujeeb_Eng = "mujeeb_eng";
    //    Mujeeb Urdu
    private static final String Mujeeb_Urdu = "mejeeb_urdu";
    //    Fatwa Mufti Name Eng
    private static final String Fatwa_Mufti_Name_Eng = "fatwa_mufti_name_eng";
    //    Fatwa Mufti Name Urdu
    private static final String Fatwa_Mufti_Name_Urdu = "fatwa_mufti_name_urdu";
    //    Fatwa Topic Eng
    private static final String Fatwa_Topic_Eng = "fatwa_topic_eng";
    //    Fatwa Topic Urdu
    private static final String Fatwa_Topic_Urdu = "fatawa_topic_urdu";
    //    Fatwa Type
    private static final String Fatwa_Type = "fatwa_type";
    //    Fatwa Dates
    private static final String Fatwa_Dates = "fatwa_dates";
    //    Fatwa Numbers
    private static final String Fatwa_Numbers = "fatwa_numbers";
    //    Fatwa Category id
    private static final String Fatwa_Category_id = "fatwa_category_id";
    //    Fatwa Cateogry Name Urdu
    private static final String Fatwa_Category_name_urdu = "fatwa_category_name_urdu";
    //    Fatwa Category Name Eng
    private static final String Fatwa_Category_name_Eng = "fatwta_cateogry_name_eng";
    //    Total Category Fatawa
    private static final String TotalCategory_Fatawa = "totalcatogory_fatawa";
    //    Total Sub Category Fatawa
    private static final String TotalSubCategory_Fatawa = "totalsubcategory_fatawa";
    //    Fatawa Category is Enable
    private static final String Fatwa_Category_isenable = "fatwa_cateogry_isenable";
    //    Fatwa Category Sorting
    private static final String Fatwa_Category_Sorting = "fatwa_category_sorting";
    //    Fatwa Sub Category Is Enable Column
    private static final String Fatwa_Subcategory_isenable = "fatwa_subcategory_isenable";
    //    Fatwa Sub Category Id Column
    private static final String Fatwa_Subcategory_Id = "fatwa_subcategory_id";
    //    Fatwa Sub category Name Eng
    private static final String Fatwa_Subcategory_Name_Eng = "fatwa_subcategory_name_eng";
    //    Fatwa Sub category Name Urdu
    private static final String Fatwa_Subcategory_Name_Urdu = "fatwa_subcategory_name_urdu";
    //    Fatwa Sub Category is New Column
    private static final String Fatwa_Subcategory_isnew = "fatwa_subcategory_isnew";
    //    Fatwa Sub Category Sorting
    private static final String Fatwa_Subcatgegory_Sorting = "fatwa_subcategory_sorting";
    //    Fatwa Question Is Enable Colum
    private static final String Fatwa_Question_isenable = "fatwa_question_isenable";
    //    Fatwa Question Id Colum
    private static final String Fatwa_Question_id = "fatwa_question_id";
    //    Fatwa Question English Colum
    private static final String Fatwa_Question_English = "fatwa_question_eng";
    //    Fatwa Question Urdu Colum
    private static final String Fatwa_Question_Urdu = "fatwa_question_urdu";
    //    Fatwa Question Sorting
    private static final String Fatwa_Question_Sorting = "fatwa_question_sorting";
    //    Fatwa Answer English Colum
    private static final String Fatwa_Answer_English = "fatwa_answer_english";
    //    Fatwa Answer Urdu Colume
    private static final String Fatwa_Answer_Urdu = "fatwa_answer_urdu";
    //    Fatawa Eng Html file Column Coumn Name
    private static final String Fatwa_eng_Html = "fatwa_eng_html";
    //    Fatawa Urdu Html File Column Name
    private static final String Fatwa_urdu_Html = "fatwa_urdu_html";
    //    Fatawa Pdf Url Column Name
    private static final String Pdf_Url = "pdf_url";
    //    Fatawa Shaer Column Name
    private static final String Fatwa_Share = "fatwa_share";
    //    Fatawa Count Column Name
    private static final String Fatwa_Count = "fatwa_count";
    //    Fatwa Date COlumn Name
    private static final String Fatwa_Date = "fatwa_date";
    //    Fatwa Number Column Name
    private static final String Fatwa_Number = "fatwa_number";
    //    Fatwa Pdf Is Download COlumen Name
    private static final String Fatwa_text_pdf_isdownload = "fatwa_text_pdf_isdownload";
    //    Question Is New Column name
    private static final String QUESTION_ISNEW = "question_isnew";
    //    Question is Enable Column name
    private static final String QUESTION_ISENABLE = "question_isenable";
    //    Email Question Id Colume Name
    private static final String EMAIL_QUESTION_ID = "email_question_id";
    //    Email English QUestion Colume Name
    private static final String EMAIL_ENGLISH_QUSTION = "email_english_question";
    //    Email English Answer Colume Name
    private static final String EMAIL_ENGLISH_ANSWER = "email_english_answer";
    //    Email URDU QUestion Colume Name
    private static final String EMAIL_URDU_QUESTION = "email_urdu_question";
    //    Email URDU Answer Colume Name
    private static final String EMAIL_URDU_ANSWER = "email_urdu_answer";
    //    Contact is Enable
    private static final String CONTACT_ISENABLE = "contact_isenable";
    //    Contact Urdu Name
    private static final String CONTACT_NAME_URDU = "contact_name_urdu";
    //    Contact Phone Number
    private static final String CONTACT_PHONE_NUMBER = "contact_phone_number";
    //    Contact Date Time Urdu
    private static final String CONTACT_DATE_TIME_URDU = "contact_date_time_urdu";
    //    Contact Sunday Time
    private static final String CONTACT_SUN_TIME = "sun_date";
    //    COntact Sunday Timing
    private static final String CONTACT_SUN_TIME_URDU = "contact_sun_time_urdu";

    /**
     * No connection is opened here. The first getReadableDatabase or getWritableDatabase call on
     * this helper runs onCreate for a missing file or onUpgrade for an older one. Each public
     * method below asks the helper for a connection itself and many close it before returning, so
     * callers need no setup step beyond constructing the object.
     */
    public Database(Context context) {
        // SQLiteOpenHelper gets the file name, a null cursor factory (meaning the default cursor),
        // and VERSION, which is 8 here. The helper compares VERSION with the version saved in the
        // file the first time a readable or writable database is requested. A higher value leads
        // to an upgrade of the existing file, and a lower value leads to a downgrade, which by
        // default throws. So VERSION should only ever go up. Changing DATA_BASE_NAME makes the
        // helper work on a new, empty file and leaves the old one unused on the device.
        super(context, DATA_BASE_NAME, null, VERSION);
        this.context = context;
        // MODE_PRIVATE means only this app can read the file. Within the process,
        // the same name always gives back the same SharedPreferences object, which means every
        // Database instance shares the values stored under "My Pref". Changing the name switches
        // to a new, empty preferences file, and values saved under the old name are no longer
        // found.
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
    }

    /**
     * Runs once, only when the file does not exist yet, and creates fifteen tables. No table has a
     * UNIQUE constraint apart from its id primary key. One row per natural key (media id, ebook
     * id, question id and so on) is therefore kept only by the query-then-insert-or-update pattern
     * of the Add methods. The column order in each CREATE statement fixes the numeric positions
     * that readers pass to getString and getInt. New columns belong at the end of a statement and
     * also need an ALTER in onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase paramSQLiteDatabase) {
        // AddNotificaion treats notficaiton_name as the key: it updates the row with that name or
        // inserts a new one, and DeleteNotificaion removes rows by the same name.
        // getallNotificaion reads these columns by name, so their order here is not relied on.
        String CREATE_NOTIFICATION_TABLE = "CREATE TABLE " + NOTIFICAION_TABLE + "(id INTEGER PRIMARY KEY, notficaiton_name TEXT, notification_img TEXT, notficaiton_data TEXT," +
                " notficaiton_name_urdu TEXT)";
        // SQLiteOpenHelper runs onCreate inside one transaction. If any later CREATE statement
        // throws, every table created before it is rolled back, and the version is not recorded.
        paramSQLiteDatabase.execSQL(CREATE_NOTIFICATION_TABLE);
        // MEDIA_TABLE names the table DOWNLOAD_TABLE. getallmedia, getallmediamedialist and
        // getalldownlaodedmedianame read it by position: 1 image_url, 2 thumbnail_image, 3
        // category_name, 4 sub_cat_name, 5 and 6 the category and subcategory new flags, 7
        // is_video_download, 8 video_name, 9 video_time, 10 video_url, 11 is_audio_download, 12
        // media_id, 13 and 14 the integer totals, 15 is_enable, 16 sub_cat_id, 17 audio_url, 18
        // modified_date, 19 category_id, 20 whats_new, 21 to 23 the Urdu names.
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
        // Each CATEGORY_TABLE row is one complete media item that also carries its subcategory and
        // category fields. Positions used by readers: 1 sub_cat_id, 3 sub_cat_is_new, 6
        // sub_cat_name, 8 video_name, 9 video_url, 10 media_id, 11 audio_url, 12 and 13 video and
        // audio download flags, 15 media_is_new, 18 sub_cat_is_enable, 19 media_is_enable, 20
        // category_name, 21 category_id, 22 to 24 Urdu names, 25 thumbnail_image, 26 video_time,
        // 27 modified_date, 29 created_date, 30 to 37 video then audio totals, 38
        // video_is_favorite, 40 audio_is_favorite.
        String CREATE_CATGORY_TABLE = "CREATE TABLE " + CATEGORY_TABLE + "(id INTEGER PRIMARY KEY, sub_cat_id TEXT," +
                " total_videos TEXT, sub_cat_is_new TEXT, total_audio TEXT, sub_category_status TEXT, sub_cat_name TEXT," +
                " order_by REAL, video_name TEXT, video_url TEXT, media_id TEXT, " +
                "audio_url TEXT, is_video_download TEXT, is_audio_download TEXT, " +
                "sub_cat_img TEXT, media_is_new TEXT, media_status TEXT, whats_new TEXT, sub_cat_is_enable TEXT," +
                " media_is_enable TEXT, category_name TEXT, category_id TEXT,urdu_cat_name TEXT,urdu_media_name TEXT, urdu_sub_cat_name TEXT,thumbnail_image TEXT,video_time TEXT,modified_date TEXT," +
                "type TEXT,created_date TEXT,video_total_downlaod TEXT,video_total_share TEXT," +
                "video_total_size TEXT,video_total_views TEXT,autio_total_download TEXT,audio_total_Share TEXT," +
                "audio_total_size TEXT,audio_total_views TEXT,video_is_favorite TEXT,media_sorting REAL,audio_is_favorite TEXT,category_status TEXT)";
        paramSQLiteDatabase.execSQL(CREATE_CATGORY_TABLE);
        // contact_name is declared INTEGER. Under SQLite type affinity, a name that looks like a
        // whole number is stored as an integer and any other text stays text; getString returns
        // text either way. getallcontact reads positions 1 to 10. It takes the telephone from
        // position 10, the contact column, because position 4 is contact_id.
        String Create_TABLE_CONResultCONTENT = "CREATE TABLE " + CONTACT_TABLE + "(id INTEGER PRIMARY KEY, " +
                "contact_name INTEGER, address TEXT, emil TEXT, contact_id TEXT, lattitde REAL, longitude REAL," +
                " status TEXT, monday_to_sat_timing TEXT, sunday_timing TEXT, contact TEXT,contact_name_urdu TEXT,address_urdu TEXT,monday_to_sat_timing_urdu TEXT,sunday_timing_urdu TEXT)";
        paramSQLiteDatabase.execSQL(Create_TABLE_CONResultCONTENT);
        // ebook_id has INTEGER affinity, while lookups bind it as a string. SQLite applies numeric
        // affinity to the bound text before comparing, so binding "12" finds the row stored as 12.
        // book_sorting is REAL, which makes getallEbooks' ordering numeric, so 2 sorts before 10.
        String Create_TABLE_EBOOK = "CREATE TABLE " + E_BOOKS + "(id INTEGER PRIMARY KEY, ebook_id INTEGER, ebook_name TEXT," +
                " ebook_name_urdu TEXT, ebook_image TEXT, status TEXT, isdownload TEXT, ebook_url TEXT, " +
                "book_category_id TEXT, book_sorting REAL, category_name_eng TEXT, category_name_urdu TEXT, " +
                "category_isenable TEXT, total_books TEXT, book_langugae TEXT, book_descryption TEXT, " +
                "book_size TEXT, category_language TEXT,book_category_image TEXT)";
        paramSQLiteDatabase.execSQL(Create_TABLE_EBOOK);
        // order_by is REAL, so getallmenu's ORDER BY order_by ASC sorts numerically: 2.0 comes
        // before 10.0, whereas the text values "10" and "2" would sort the other way. menu_id is
        // INTEGER and is matched against bound strings the same way as ebook_id.
        String Create_TABLE_MENU = "CREATE TABLE " + MENU + "(id INTEGER PRIMARY KEY, menu_id INTEGER, menu_name TEXT," +
                " menu_name_urdu TEXT, type TEXT, menu_image TEXT, order_by REAL, is_enable TEXT)";
        paramSQLiteDatabase.execSQL(Create_TABLE_MENU);
        // SHORT_MEDIA positions read by getshortmedia and its siblings: 1 media_id (INTEGER), 2
        // video_name, 3 urdu_media_name, 4 thumbnail_image, 5 video_url, 6 audio_url, 7
        // category_name, 8 category_id, 9 video_time, 10 urdu_cat_name, 11 media_is_new, 12 and 13
        // video and audio download flags, 14 media_status, 15 modified_date, 16 whats_new, 17
        // type, 18 created_date.
        String Create_TABLE_SHORTMEDIA = "CREATE TABLE " + SHORT_MEDIA + "(id INTEGER PRIMARY KEY, media_id INTEGER, video_name TEXT, urdu_media_name TEXT, " +
                "thumbnail_image TEXT, video_url TEXT, audio_url TEXT, category_name TEXT, category_id TEXT, video_time TEXT, " +
                "urdu_cat_name TEXT, media_is_new TEXT, is_video_download TEXT, is_audio_download TEXT, media_status TEXT, " +
                "modified_date TEXT, whats_new TEXT, type TEXT, created_date TEXT)";
        paramSQLiteDatabase.execSQL(Create_TABLE_SHORTMEDIA);
        // In a fresh file the two sorting columns sit near the end of this list. onUpgrade adds
        // them to older files wherever the table ended, so their positions can differ between
        // installs, and the fatwa readers look every column up by name.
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
        // Questions store their category and subcategory names again alongside the ids, so a
        // question row can be shown or searched without reading TEXT_FATWA_CAEGROY.
        // updatenewquestion matches on fatwa_number, while the upserts and deletes key on
        // fatwa_question_id.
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
        // contact_detail_id is the upsert key used by AddContact_detail, and country_id ties each
        // detail row to a PHONE_SERVICE country. getcontact_detail reads positions 1 to 4 and 6 to
        // 8 directly, skipping country_id at 5.
        String CREATE_CONTACT_DETAIL = "CREATE TABLE " + CONTACT_DETAIL + "(id INTEGER PRIMARY KEY, contact_detail_id TEXT, " +
                "contact_phone_number TEXT, date_time TEXT, sun_date TEXT, country_id TEXT, contact_isenable TEXT, contact_sun_time_urdu TEXT," +
                " contact_date_time_urdu TEXT)";
        paramSQLiteDatabase.execSQL(CREATE_CONTACT_DETAIL);
        // EVENT_MAIN has one row per event. AddEvent upserts it by event_id. The getshortmedia()
        // overload that returns Event_model reads positions 1 to 6 in this order, with
        // event_modifieddate at 5 and event_isenable at 6.
        String Calandars_Table = "CREATE TABLE " + EVENT_MAIN + "(id INTEGER PRIMARY KEY, event_id TEXT, event_title TEXT, event_title_urdu TEXT, " +
                "event_img_url TEXT, event_modifieddate TEXT, event_isenable TEXT)";
        paramSQLiteDatabase.execSQL(Calandars_Table);
        // POST_IMAGE rows are keyed by the pair categoryimage_id and post_id. One category holds
        // many posts, and the category's name and enable flag repeat on every post row. Positions
        // 1 to 10 follow this list and are read directly by getallImageforpost and
        // getallDownloadImageforpost.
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
        // EVENT_DETAIL has one row per event media item, keyed by the pair event_media_id and
        // event_media_type. Positions used by readers: 1 event_id, 2 media id, 3 to 5 video URL
        // and titles, 6 and 7 audio titles, 8 and 9 book titles, 10 and 13 PDF titles, 11 and 12
        // image titles, 14 to 17 audio, book, PDF and image URLs, 18 to 21 thumbnails, 22 video
        // download flag, 29 audio download flag, 39 type, 40 to 42 book, PDF and image download
        // flags, 44 and 45 favourites, 46 created_date, 47 whats_new.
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
     * Runs when the file's stored version is below VERSION. It ignores both version numbers and
     * replays every statement each time, so the body must stay safe to repeat; nothing is dropped,
     * so existing rows survive. ALTER TABLE appends each new column at the end of its table, so an
     * upgraded file can order columns differently from one built by onCreate. Readers of the
     * affected tables need column names, not positions, for those columns.
     */
    @Override

    public void onUpgrade(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2) {
        // Files created before the notification table existed get it here. On files that already
        // have it, IF NOT EXISTS makes the statement a no-op; otherwise the error would abort
        // onUpgrade before any of the ALTER statements ran.
        String CREATE_NOTIFICATION_TABLE = "CREATE table IF NOT EXISTS " + NOTIFICAION_TABLE + "(id INTEGER PRIMARY KEY, notficaiton_name TEXT, notification_img TEXT, notficaiton_data TEXT," +
                " notficaiton_name_urdu TEXT)";
        paramSQLiteDatabase.execSQL(CREATE_NOTIFICATION_TABLE);
        // Each ALTER fails harmlessly when the column already exists
        try {
            // Each ALTER sits in its own try block. A failure, such as a duplicate column on a
            // file that already has it, skips only that column and the rest still run. With one
            // shared try, the first duplicate would stop every later addition.
            paramSQLiteDatabase.execSQL("ALTER TABLE " + TEXT_FATWA_CAEGROY + " ADD COLUMN fatwa_category_sorting REAL;");
        } catch (Exception e) {
        }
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
            // The five E_BOOKS columns are appended in this order: category_language,
            // book_langugae, book_descryption, book_size, book_sorting. onCreate places
            // book_sorting right after book_category_id instead, so these columns can land at
            // other positions than in a fresh file. Positions 1 to 7 are the ones readers rely on
            // by index.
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
        try {
            // category_status is the column updateRow writes "old" into. Files created before this
            // column get it appended here, with NULL in every existing row until updateRow changes
            // them.
            paramSQLiteDatabase.execSQL("ALTER TABLE " + CATEGORY_TABLE + " ADD COLUMN category_status TEXT;");
        } catch (Exception e) {
        }

    }


    /**
     * Upsert keyed by notification name. It returns 1 when a new row was inserted and 0 when an
     * existing one was updated, so a caller can tell a first arrival from a repeat. The cursor is
     * closed before writing. The count query and the write are separate statements, not one
     * transaction. A stored name updates every row with that name, which stays a single row as
     * long as rows arrive only through this method.
     */
    public int AddNotificaion(String img, String name, String data, String urduname) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + NOTIFICAION_TABLE + " where " + "notficaiton_name = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{name});
        // getCount walks the query to its end, so this counts every row with the name; only zero
        // versus nonzero matters below.
        int count = cursor.getCount();
        cursor.close();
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
            // insert returns the new row id, or -1 when SQLite reports an error. The value is only
            // logged, and the method returns 1 either way.
            long u_raw = db.insert(NOTIFICAION_TABLE, null, values);
            Log.d("mediarowinserted", "" + u_raw);
            db.close();
            return 1;
        }

    }


    /**
     * Removes every notification whose name matches exactly and returns how many were removed, 0
     * when none matched.
     */
    public int DeleteNotificaion(String notification_name) {
        SQLiteDatabase db = this.getWritableDatabase();
        int x = db.delete(NOTIFICAION_TABLE, "notficaiton_name =?", new String[]{notification_name});

        db.close();
        return x;
    }

    /**
     * Returns every stored notification, newest first. A new INTEGER PRIMARY KEY row gets one more
     * than the largest id, so id DESC reverses insertion order. An update by AddNotificaion keeps
     * the row's id, so a refreshed notification keeps its old place instead of moving to the top.
     */
    public ArrayList<NotificationModel> getallNotificaion() {
        ArrayList<NotificationModel> nboxlist = new ArrayList<NotificationModel>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + NOTIFICAION_TABLE + " ORDER BY id DESC";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                NotificationModel model = new NotificationModel();
                // Columns are looked up by name here, so this mapping does not depend on the
                // column order in onCreate.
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
     * Upserts one media item into DOWNLOAD_TABLE keyed by media_id, returning 1 for an insert and
     * 0 for an update. The insert path starts both download flags at "false". The update path
     * leaves them out of the values, so a download recorded earlier survives a refresh. rawQuery
     * rejects a null selection argument with IllegalArgumentException, so the media id must not be
     * null.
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
            // These two flags are written only on insert, which is what gives a new item its
            // initial not-downloaded state.
            values.put("is_video_download", "false");
            values.put("is_audio_download", "false");
            values.put("media_id", model.getMediaid());
            // Integer.valueOf boxes the totals, so they are stored as numbers in the INTEGER
            // columns total_media_audio and total_media_videos, which getallmedia reads back with
            // getInt.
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
            // The update repeats the insert's fields except the two download flags. That omission
            // is what keeps local download state; adding the flags here would reset a downloaded
            // item to "false" on every sync.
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
     * Returns the DOWNLOAD_TABLE items whose sub_cat_id equals the argument, newest row first. The
     * argument is matched against sub_cat_id, not category_id, and no is_enable filter applies.
     */
    public ArrayList<Video_List_Model> getallmedia(String category_id) {
        ArrayList<Video_List_Model> media_list = new ArrayList<Video_List_Model>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC ";
        String selectQuerys = "SELECT * FROM " + MEDIA_TABLE + " where " + "sub_cat_id" + " = ?" + " ORDER BY id DESC";
        Cursor c = db.rawQuery(selectQuerys, new String[]{category_id});
        if (c.moveToFirst()) {
            do {
                Video_List_Model modellist = new Video_List_Model();
                // Positions 1 to 23 follow DOWNLOAD_TABLE's column order from onCreate. Positions
                // 13 and 14 are read with getInt because those columns hold integers.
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


    /**
     * Returns the subcategory's English and Urdu names from the first CATEGORY_TABLE row with that
     * sub_cat_id, as a two-element list (position 6 sub_cat_name, then 24 urdu_sub_cat_name). An
     * empty list means no row matched. String.valueOf turns a null argument into the text "null",
     * so a null id matches nothing instead of failing the bind.
     */
    public ArrayList<String> getCategoryName(String scatid) {
        ArrayList<String> categoryname = new ArrayList<String>();
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // 2. build query
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_id = ?", new String[]{String.valueOf(scatid)});
        if (cursor.getCount() > 0) {

            if (cursor.moveToFirst()) {
                    // Only the first matching row is read; any further rows of the subcategory are
                    // ignored.
                    categoryname.add(cursor.getString(6));
                    categoryname.add(cursor.getString(24));
            }
        }
        // close the cursor
        cursor.close();
        db.close();

        // return the category names
        return categoryname;
    }


    // Get All medianame
    public ArrayList<Video_List_Model> getallmediamedialist(String scatid, String media_from_what, String catid) {
        ArrayList<Video_List_Model> allmedianame = new ArrayList<Video_List_Model>();
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // 2. build query
        Cursor cursor;

        if (media_from_what.equals("CAT")) {
            // is_enable is a TEXT column, so a value stored as the number 1 is kept as the text
            // "1" and matches the bound "1".
            cursor = db.rawQuery("SELECT * FROM " + MEDIA_TABLE + " where category_id =? AND is_enable =? ORDER BY id DESC", new String[]{catid, "1"});
        } else {
            cursor = db.rawQuery("SELECT * FROM " + MEDIA_TABLE + " where sub_cat_id =? AND is_enable =? ORDER BY id DESC", new String[]{scatid, "1"});
        }


        // 3. go over each row, build media item and add it to list
        if (cursor.moveToFirst()) {
            do {
                Video_List_Model medianame = new Video_List_Model();


                // Same position mapping as getallmedia, in the DOWNLOAD_TABLE order from onCreate.
                medianame.setvideoiamge(cursor.getString(1));
                medianame.setvideoimagethumbial(cursor.getString(2));
                medianame.setCatname(cursor.getString(3));
                medianame.setsubcategoryname(cursor.getString(4));
                medianame.setcat_isnew(cursor.getString(5));
                medianame.setsub_catisnew(cursor.getString(6));
                medianame.setisvideodownload(cursor.getString(7));
                medianame.setvideoname(cursor.getString(8));
                medianame.setvideotime(cursor.getString(9));
                medianame.setvideourl(cursor.getString(10));
                medianame.setisaudiodownload(cursor.getString(11));
                medianame.setmediaid(cursor.getString(12));
                medianame.setToatalaudio(cursor.getInt(13));
                medianame.setTotalvideos(cursor.getInt(14));
                medianame.setIs_enable(cursor.getString(15));
                medianame.setsubcategoryid(cursor.getString(16));
                medianame.setaudiourl(cursor.getString(17));
                medianame.setModified_date(cursor.getString(18));
                medianame.setCatid(cursor.getString(19));
                medianame.setWhatsnew(cursor.getString(20));
                medianame.setUrdumedianame(cursor.getString(21));
                medianame.setUrducategoryname(cursor.getString(22));
                medianame.setUrdusubcategoryname(cursor.getString(23));

                allmedianame.add(medianame);


            } while (cursor.moveToNext());
        }
        // close the cursor
        cursor.close();
        db.close();

        // return the media list
        return allmedianame;
    }







    // Get All Downloaded Medianame
    public ArrayList<Video_List_Model> getalldownlaodedmedianame() {
        ArrayList<Video_List_Model> downlaodmedianame = new ArrayList<Video_List_Model>();
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // 2. build query
        Cursor cursor = db.rawQuery("SELECT * FROM " + MEDIA_TABLE + " where is_audio_download =? OR is_video_download =?", new String[]{"True", "True"});
        // 3. go over each row, build media item and add it to list
        if (cursor.moveToFirst()) {
            do {
                Video_List_Model medianame = new Video_List_Model();

                medianame.setvideoiamge(cursor.getString(1));
                medianame.setvideoimagethumbial(cursor.getString(2));
                medianame.setCatname(cursor.getString(3));

                medianame.setsubcategoryname(cursor.getString(4));
                medianame.setcat_isnew(cursor.getString(5));
                medianame.setsub_catisnew(cursor.getString(6));
                medianame.setisvideodownload(cursor.getString(7));
                medianame.setvideoname(cursor.getString(8));
                medianame.setvideotime(cursor.getString(9));
                medianame.setvideourl(cursor.getString(10));
                medianame.setisaudiodownload(cursor.getString(11));
                medianame.setmediaid(cursor.getString(12));
                medianame.setToatalaudio(cursor.getInt(13));
                medianame.setTotalvideos(cursor.getInt(14));
                medianame.setIs_enable(cursor.getString(15));
                medianame.setsubcategoryid(cursor.getString(16));
                medianame.setaudiourl(cursor.getString(17));
                medianame.setModified_date(cursor.getString(18));
                medianame.setCatid(cursor.getString(19));
                medianame.setWhatsnew(cursor.getString(20));
                medianame.setUrdumedianame(cursor.getString(21));
                medianame.setUrducategoryname(cursor.getString(22));
                medianame.setUrdusubcategoryname(cursor.getString(23));

                downlaodmedianame.add(medianame);


            } while (cursor.moveToNext());
        }
        // close the cursor
        cursor.close();
        db.close();

        // return the downloaded media list
        return downlaodmedianame;
    }




    /**
     * Builds one sub_detail_item per CATEGORY_TABLE row with the given sub_cat_id. Fields are
     * taken by position from the onCreate column order. Each of the three Integer.parseInt calls
     * throws NumberFormatException when its cell is null or not integer text, and that ends the
     * whole call with the exception. No match gives an empty list.
     */
    public ArrayList<sub_detail_item> findsubcategoryid(String id) {
        ArrayList<sub_detail_item> subid = new ArrayList<sub_detail_item>();
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // 2. build query
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_id = ?",
                new String[]{id});
        // The getCount check and moveToFirst both guard the empty case, so an empty result simply
        // returns the empty list.
        if (cursor.getCount() != 0) {

            if (cursor.moveToFirst()) {
                do {
                    sub_detail_item var_subid = new sub_detail_item();
                    var_subid.setSubcatid(cursor.getString(1));
                    var_subid.setCat_name(cursor.getString(2));
                    var_subid.setTotal_video(Integer.parseInt(cursor.getString(3)));
                    var_subid.setCategory_isnew(cursor.getString(4));
                    var_subid.setSubcategory_isnew(cursor.getString(5));
                    var_subid.setTotalaudio(Integer.parseInt(cursor.getString(6)));
                    var_subid.setCat_status(cursor.getString(7));
                    var_subid.setSub_cat_status(cursor.getString(8));
                    var_subid.setCatid(cursor.getString(9));
                    var_subid.setSub_cat_name(cursor.getString(10));
                    var_subid.setOrderby(Integer.parseInt(cursor.getString(11)));
                    var_subid.seturducategoryname(cursor.getString(14));
                    var_subid.seturdusubcategoryname(cursor.getString(15));
                    subid.add(var_subid);
                } while (cursor.moveToNext());
            }
        }
        // close the cursor
        cursor.close();
        db.close();

        // return the sub categories
        return subid;
    }

    /**
     * Sets category_status to "old" on every CATEGORY_TABLE row whose category_name equals the
     * argument, which means every media row of that category. Returns the number of rows changed;
     * 0 means the name matched nothing.
     */
    public int updateRow(String name) {

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("category_status", "old");


        int val = db.update(CATEGORY_TABLE, cv, "category_name = ?", new String[]{name});

        Log.d("updaterow", "" + val);

        db.close();
        return val;
    }

    /**
     * Sets sub_category_status to "old" on all media rows of a subcategory. A language of exactly
     * "English" matches the name against sub_cat_name; any other value, including "english",
     * matches urdu_sub_cat_name. Returns the number of rows changed.
     */
    public int Updatesubcat(String name, String language) {

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("sub_category_status", "old");
        int val;
        if (language.equals("English")) {
            val = db.update(CATEGORY_TABLE, cv, "sub_cat_name = ?", new String[]{name});
        } else {
            val = db.update(CATEGORY_TABLE, cv, "urdu_sub_cat_name = ?", new String[]{name});
        }

        Log.d("updaterow", "" + val);

        db.close();
        return val;
    }


    /**
     * Upserts one menu entry keyed by menu_id, with Ebook_model carrying the fields: the ebook id
     * becomes menu_id and the ebook names become menu names. Integer.parseInt throws
     * NumberFormatException for an id that is not integer text, before anything is written. Both
     * paths write the same fields, so an update fully replaces the stored entry.
     */
    public void AddMenu(Ebook_model idexverion) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + MENU + " where menu_id = ?",
                new String[]{String.valueOf(idexverion.getEbookid())});
        if (cursor.getCount() <= 0) {
            ContentValues values = new ContentValues();
            values.put("menu_id", Integer.parseInt(idexverion.getEbookid()));
            values.put("menu_name", idexverion.getEbookname());
            values.put("menu_name_urdu", idexverion.getEbooknameurdu());
            values.put("menu_image", idexverion.getEbookimage());
            values.put("type", idexverion.getType());
            // Float.valueOf stores order_by as a REAL number, which is what makes getallmenu's
            // ordering numeric.
            values.put("order_by", Float.valueOf(idexverion.getOrderby()));
            values.put("is_enable", idexverion.getIsenable());

            long rowinserted = db.insert(MENU, null, values);
            db.close();

            Log.d("mediarowinserted", "" + rowinserted);
        } else {
            ContentValues values = new ContentValues();
            values.put("menu_id", Integer.parseInt(idexverion.getEbookid()));
            values.put("menu_name", idexverion.getEbookname());
            values.put("menu_name_urdu", idexverion.getEbooknameurdu());
            values.put("menu_image", idexverion.getEbookimage());
            values.put("type", idexverion.getType());
            values.put("order_by", Float.valueOf(idexverion.getOrderby()));
            values.put("is_enable", idexverion.getIsenable());


            // The WHERE binds the id as text. menu_id's INTEGER affinity converts it, so "7"
            // matches the stored 7.
            int val = db.update(MENU, values, "menu_id = ?", new String[]{String.valueOf(idexverion.getEbookid())});

            db.close();

            Log.d("updaterow", "" + val);

        }
        cursor.close();
    }

    /**
     * Returns enabled menu entries (is_enable "1") sorted by order_by ascending. Because order_by
     * is REAL the sort is numeric: 1.5, 2, 10. Positions 1 to 7 follow MENU's onCreate order.
     */
    public ArrayList<Ebook_model> getallmenu() {
        ArrayList<Ebook_model> getalldata = new ArrayList<Ebook_model>();
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // 2. build query
        Cursor cursor = db.rawQuery("SELECT * FROM " + MENU + " where is_enable = ? ORDER BY order_by ASC", new String[]{"1"});

        // 3. go over each row, build menu item and add it to list
        if (cursor.moveToFirst()) {
            do {
                Ebook_model data = new Ebook_model();
                // menu_id comes back with getInt and is turned into text, so a stored 7 becomes
                // "7" in the model.
                data.setEbookid(String.valueOf(cursor.getInt(1)));
                data.setEbookname(cursor.getString(2));
                data.setEbooknameurdu(cursor.getString(3));
                data.setType(cursor.getString(4));
                data.setEbookimageurl(cursor.getString(5));
                data.setorderby(cursor.getFloat(6));
                data.setisenable(cursor.getString(7));
                getalldata.add(data);

            } while (cursor.moveToNext());
        }
        // close the cursor
        cursor.close();
        db.close();

        // return the menu items
        return getalldata;
    }




    /**
     * Upserts a contact keyed by contact_id. Both paths write the same fields, so an update
     * replaces every stored value, including status. A null contact id makes rawQuery throw, since
     * null selection arguments are rejected.
     */
    public void Addcontact(Contact_model contactmodel) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + CONTACT_TABLE + " where contact_id = ?",
                new String[]{contactmodel.getId()});
        if (cursor.getCount() <= 0) {
            ContentValues values = new ContentValues();
            values.put("contact_name", contactmodel.getName());
            values.put("address", contactmodel.getAddress());
            values.put("emil", contactmodel.getEmail());
            values.put("contact", contactmodel.getTelephone());
            values.put("contact_id", contactmodel.getId());
            values.put("lattitde", contactmodel.getlat());
            values.put("status", contactmodel.getStatus());
            values.put("longitude", contactmodel.getLng());
            values.put("monday_to_sat_timing", contactmodel.getMondaytosattiming());
            values.put("sunday_timing", contactmodel.getSundaytiming());

            values.put("contact_name_urdu", contactmodel.getUrdu_name());
            values.put("address_urdu", contactmodel.getUrdu_address());
            values.put("monday_to_sat_timing_urdu", contactmodel.getMondaytosattiming_urdu());
            values.put("sunday_timing_urdu", contactmodel.getSundaytiming_urdu());
            long rowinserted = db.insert(CONTACT_TABLE, null, values);
            db.close();

            Log.d("mediarowinserted", "" + rowinserted);
        } else {
            ContentValues values = new ContentValues();
            values.put("contact_name", contactmodel.getName());
            values.put("address", contactmodel.getAddress());
            values.put("emil", contactmodel.getEmail());
            values.put("contact", contactmodel.getTelephone());
            values.put("contact_id", contactmodel.getId());
            values.put("lattitde", contactmodel.getlat());
            values.put("status", contactmodel.getStatus());
            values.put("longitude", contactmodel.getLng());
            values.put("monday_to_sat_timing", contactmodel.getMondaytosattiming());
            values.put("sunday_timing", contactmodel.getSundaytiming());

            values.put("contact_name_urdu", contactmodel.getUrdu_name());
            values.put("address_urdu", contactmodel.getUrdu_address());
            values.put("monday_to_sat_timing_urdu", contactmodel.getMondaytosattiming_urdu());
            values.put("sunday_timing_urdu", contactmodel.getSundaytiming_urdu());

            int val = db.update(CONTACT_TABLE, values, "contact_id = ?", new String[]{contactmodel.getId()});

            db.close();

            Log.d("updaterow", "" + val);

        }
        cursor.close();
    }

    /**
     * Returns contacts whose status is "1", in no requested order. Fields are read by position in
     * CONTACT_TABLE order, except the Urdu fields, which are read by name.
     */
    public ArrayList<Contact_model> getallcontact() {

        ArrayList<Contact_model> getalldata = new ArrayList<Contact_model>();
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // 2. build query
        Cursor cursor = db.rawQuery("SELECT * FROM " + CONTACT_TABLE + " where status = ?", new String[]{"1"});

        // 3. go over each row, build contact and add it to list
        if (cursor.moveToFirst()) {
            do {
                Contact_model data = new Contact_model();
                data.setName(cursor.getString(1));
                data.setAddress(cursor.getString(2));
                data.setEmail(cursor.getString(3));
                // Position 10 is the contact column written from getTelephone; position 4 holds
                // contact_id.
                data.setTelephone(cursor.getString(10));
                data.setlat(cursor.getString(5));
                data.setlng(cursor.getString(6));
                data.setStatus(cursor.getString(7));
                data.setMondaytoSatTIming(cursor.getString(8));
                data.setSundaytiming(cursor.getString(9));
                data.setUrdu_name(cursor.getString(cursor.getColumnIndex("contact_name_urdu")));
                data.setMondaytosattiming_urdu(cursor.getString(cursor.getColumnIndex("monday_to_sat_timing_urdu")));
                data.setSundaytiming_urdu(cursor.getString(cursor.getColumnIndex("sunday_timing_urdu")));

                getalldata.add(data);

            } while (cursor.moveToNext());
        }
        // close the cursor
        cursor.close();
        db.close();

        // return the contacts
        return getalldata;
    }



    /**
     * Upserts a book keyed by ebook_id. isdownload is never in these values, so a new book starts
     * with NULL there and an update keeps whatever updateEbook stored. A NULL does not equal the
     * "true" that getalldownlaodEbooks looks for, so a newly synced book is not listed as
     * downloaded.
     */
    public void AddEbooks(Ebook_model checkreceivedata) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + E_BOOKS + " where ebook_id = ?",
                new String[]{String.valueOf(checkreceivedata.getEbookid())});
        if (cursor.getCount() <= 0) {
            ContentValues values = new ContentValues();
            // parseInt stores the id as a number; it throws NumberFormatException for non-integer
            // text before the insert runs.
            values.put("ebook_id", Integer.parseInt(checkreceivedata.getEbookid()));
            values.put("ebook_url", checkreceivedata.getEbookurl());
            values.put("ebook_name", checkreceivedata.getEbookname());
            values.put("ebook_name_urdu", checkreceivedata.getEbooknameurdu());
            values.put("ebook_image", checkreceivedata.getEbookimage());
            values.put("status", checkreceivedata.getStatus());
            values.put("book_category_id", checkreceivedata.getCategoryid());
            values.put("category_name_urdu", checkreceivedata.getCategory_Name_urdu());
            values.put("category_name_eng", checkreceivedata.getCategoryName_eng());
            values.put("category_isenable", checkreceivedata.getCateory_isenable());
            values.put("total_books", checkreceivedata.getTotal_books());
            values.put("book_category_image", checkreceivedata.getCategory_image());
            values.put("category_language", checkreceivedata.getCategory_language());
            values.put("book_langugae", checkreceivedata.getBook_language());
            values.put("book_descryption", checkreceivedata.getBookdescryption());
            values.put("book_size", checkreceivedata.getBooksize());
            values.put("book_sorting", checkreceivedata.getSorting());
            long rowinserted = db.insert(E_BOOKS, null, values);
            db.close();

            Log.d("mediarowinserted", "" + rowinserted);
        } else {
            ContentValues values = new ContentValues();
            values.put("ebook_id", Integer.parseInt(checkreceivedata.getEbookid()));
            values.put("ebook_url", checkreceivedata.getEbookurl());
            values.put("ebook_name", checkreceivedata.getEbookname());
            values.put("ebook_name_urdu", checkreceivedata.getEbooknameurdu());
            values.put("ebook_image", checkreceivedata.getEbookimage());
            values.put("status", checkreceivedata.getStatus());
            values.put("book_category_id", checkreceivedata.getCategoryid());
            values.put("category_name_urdu", checkreceivedata.getCategory_Name_urdu());
            values.put("category_name_eng", checkreceivedata.getCategoryName_eng());
            values.put("category_isenable", checkreceivedata.getCateory_isenable());
            values.put("total_books", checkreceivedata.getTotal_books());
            values.put("book_category_image", checkreceivedata.getCategory_image());
            values.put("category_language", checkreceivedata.getCategory_language());
            values.put("book_langugae", checkreceivedata.getBook_language());
            values.put("book_descryption", checkreceivedata.getBookdescryption());
            values.put("book_size", checkreceivedata.getBooksize());
            values.put("book_sorting", checkreceivedata.getSorting());


            int val = db.update(E_BOOKS, values, "ebook_id = ?", new String[]{String.valueOf(checkreceivedata.getEbookid())});

            db.close();

            Log.d("updaterow", "" + val);

        }
        cursor.close();
    }

    /**
     * Returns enabled books (status "1") of one category in one language, highest book_sorting
     * first. All three filters are exact text matches, so language must be spelled exactly as
     * stored in book_langugae.
     */
    public ArrayList<Ebook_model> getallEbooks(String bookcatid, String language) {
        ArrayList<Ebook_model> books = new ArrayList<Ebook_model>();
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();
        // 2. build query
        Cursor cursor = db.rawQuery("SELECT * FROM " + E_BOOKS + " where status = ? AND book_category_id = ? AND book_langugae = ? ORDER BY book_sorting DESC", new String[]{"1", bookcatid, language});

        // 3. go over each row, build book and add it to list
        if (cursor.moveToFirst()) {
            do {
                // A model is created for every row, but it is filled and added only when the name
                // check below passes.
                Ebook_model ebkooks = new Ebook_model();

                // skip books that have neither an Urdu nor an English name
                if (!(cursor.getString(3).equals("") && cursor.getString(2).equals(""))) {
                    ebkooks.setEbookid(String.valueOf(cursor.getInt(1)));
                    ebkooks.setEbooknameurdu(String.valueOf(cursor.getString(3)));
                    ebkooks.setEbookurl(cursor.getString(7));
                    ebkooks.setIsdownload(cursor.getString(6));
                    ebkooks.setEbookname(cursor.getString(2));
                    ebkooks.setStatus(cursor.getString(5));
                    ebkooks.setEbookimageurl(cursor.getString(4));
                    ebkooks.setCategoryid(cursor.getString(cursor.getColumnIndex("book_category_id")));
                    ebkooks.setCategoryName_eng(cursor.getString(cursor.getColumnIndex("category_name_eng")));
                    ebkooks.setCategory_Name_urdu(cursor.getString(cursor.getColumnIndex("category_name_urdu")));
                    ebkooks.setCateory_isenable(cursor.getString(cursor.getColumnIndex("category_isenable")));
                    ebkooks.setBookdescryption(cursor.getString(cursor.getColumnIndex("book_descryption")));
                    ebkooks.setBooksize(cursor.getString(cursor.getColumnIndex("book_size")));
                    books.add(ebkooks);
                }

            } while (cursor.moveToNext());
        }
        // close the cursor
        cursor.close();
        db.close();

        // return the books
        return books;
    }

    /**
     * Lists category data from E_BOOKS: rows with category_isenable "1" and the given
     * category_language, ordered by ebook_id. Every book row repeats its category, so the result
     * holds one element per book, not per category. A category with three enabled books gives
     * three elements sharing the same category fields. The book language field is filled from
     * category_language.
     */
    public ArrayList<Ebook_model> getbook_Category(String language) {
        ArrayList<Ebook_model> categoryofbooks = new ArrayList<Ebook_model>();
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // 2. build query
        Cursor cursor = db.rawQuery("SELECT * FROM " + E_BOOKS + " where category_isenable = ? AND category_language = ?  ORDER BY ebook_id ASC", new String[]{"1", language});

        // 3. go over each row, build book and add it to list
        if (cursor.moveToFirst()) {
            do {
                Ebook_model categoryof = new Ebook_model();
                categoryof.setEbookid(String.valueOf(cursor.getInt(1)));
                categoryof.setEbooknameurdu(String.valueOf(cursor.getString(3)));
                categoryof.setEbookurl(cursor.getString(7));
                categoryof.setIsdownload(cursor.getString(6));
                categoryof.setEbookname(cursor.getString(2));
                categoryof.setStatus(cursor.getString(5));
                categoryof.setEbookimageurl(cursor.getString(4));
                categoryof.setCategoryid(cursor.getString(cursor.getColumnIndex("book_category_id")));
                categoryof.setCategoryName_eng(cursor.getString(cursor.getColumnIndex("category_name_eng")));
                categoryof.setCategory_Name_urdu(cursor.getString(cursor.getColumnIndex("category_name_urdu")));
                categoryof.setCateory_isenable(cursor.getString(cursor.getColumnIndex("category_isenable")));
                categoryof.setTotal_books(cursor.getString(cursor.getColumnIndex("total_books")));
                categoryof.setCategory_image(cursor.getString(cursor.getColumnIndex("book_category_image")));
                categoryof.setBook_language(cursor.getString(cursor.getColumnIndex("category_language")));
                categoryofbooks.add(categoryof);
            } while (cursor.moveToNext());
        }
        // close the cursor
        cursor.close();
        db.close();

        // return the book categories
        return categoryofbooks;
    }


    /**
     * Returns each distinct category_language among rows whose category_isenable equals 1. The
     * integer literal 1 is compared with a TEXT column, so SQLite converts it to "1" first and it
     * matches a stored "1". SQL column names are case-insensitive, so CATEGORY_LANGUAGE names the
     * same column as category_language.
     */
    public ArrayList<String> getLanuages() {
        ArrayList<String> lanuages = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT DISTINCT(CATEGORY_LANGUAGE) FROM " + E_BOOKS + " WHERE category_isenable= 1", null);

        if (cursor.moveToFirst()) {
            do {
                lanuages.add(cursor.getString(cursor.getColumnIndex("category_language")));
            }
            while (cursor.moveToNext());
        }
        return lanuages;
    }

    /**
     * Lists books whose isdownload is exactly "true", the value updateEbook writes for "download".
     * Every element gets type "Booklib", while the event download lists below use "eventlib".
     */
    public ArrayList<Ebook_model> getalldownlaodEbooks(){
        ArrayList<Ebook_model> videoLists=new ArrayList<Ebook_model>();

        Ebook_model ebook_model;
        String selectQuery = "SELECT * FROM " + E_BOOKS + " where isdownload = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        String[] selectionArgs = {"true"};
        Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
        if (cursor.moveToFirst()) {
            do {
                ebook_model=new Ebook_model();
                ebook_model.setEbookid(String.valueOf(cursor.getInt(1)));
                ebook_model.setEbooknameurdu(String.valueOf(cursor.getString(3)));
                ebook_model.setEbookurl(cursor.getString(7));
                ebook_model.setIsdownload(cursor.getString(6));
                ebook_model.setEbookname(cursor.getString(2));
                ebook_model.setStatus(cursor.getString(5));
                ebook_model.setEbookimageurl(cursor.getString(4));
                ebook_model.setType("Booklib");
                videoLists.add(ebook_model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return videoLists;
    }
    /**
     * type equal to exactly "Category" deletes every book of the category whose id is passed,
     * matched on book_category_id; any other value deletes the single book with that ebook_id.
     * Returns the number of rows removed, 0 when none matched.
     */
    public int DeleteEbook(String ebookid,String type){
        SQLiteDatabase db = this.getWritableDatabase();
        int i=0;
        if (type.equals("Category")){
            i = db.delete(E_BOOKS, "book_category_id =?", new String[]{ebookid});

        }else{
            i = db.delete(E_BOOKS, "ebook_id =?", new String[]{ebookid});

        }

        db.close();
        db.close();
        return i;
    }
    /**
     * Sets a book's isdownload to "true" when type is exactly "download" and to "false" otherwise.
     * It first tries an update by ebook_id. When no row matched, it adds the full book record to
     * the same values and inserts it. Downloading a book that was never synced therefore still
     * creates a row that getalldownlaodEbooks will list.
     */
    public void updateEbook(Ebook_model videoList,String type){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        if(type.equals("download")){
            values.put("isdownload", "true");
        }else{
            values.put("isdownload", "false");
        }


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
     * Clears the PDF download flag of one question by setting it to "false". Unlike
     * updateTextFatwPDF it never inserts, so an unknown id changes nothing.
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
     * Lists questions whose fatwa_text_pdf_isdownload is exactly "true", copying every column by
     * name into email_service_model; fatwa_count fills the view count.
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

    /**
     * Sets a question's PDF download flag to "true" for type "download" and to "false" otherwise.
     * If the question row exists, only that flag changes. If not, the full question is inserted
     * with the flag. After an insert, if pref contains the key "Email_QA_firsttime", updatequstion
     * marks the question's category as having new questions.
     */
    public void updateTextFatwPDF(email_service_model videoList,String type){
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TEXT_FATWA_QUESTIONS + " where fatwa_question_id = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{videoList.getFatwa_Question_id()});
        ContentValues values = new ContentValues();
        if(type.equals("download")){
            values.put("fatwa_text_pdf_isdownload", "true");
        }else{
            values.put("fatwa_text_pdf_isdownload", "false");
        }
        int id2 = 0;
        // getCount decides between a flag-only update and a full insert. If a question id were
        // stored more than once, every copy would be updated.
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

                // contains checks only that the key is present; its stored value is not read. The
                // connection was closed just above, and updatequstion opens its own.
                if (pref.contains("Email_QA_firsttime") ){
                    updatequstion(videoList);
                }


            Log.d("mediarowinserted", "" + id);
        }
        db.close();
        Log.d("updaterow", "" + id2);
    }
    /**
     * Upserts a short media item keyed by media_id. The first sync inserts it with media_is_new
     * "true" and both download flags "false". Every later sync of the same id updates it, forces
     * media_is_new to "false" and leaves the download flags alone. An item therefore counts as new
     * only until its second appearance, or until updateshortmedia clears it.
     */
    public void Addshortmedia(Video_List_Model videoList){
        SQLiteDatabase db1 = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + SHORT_MEDIA + " where media_id = ?";
        Cursor cursor = db1.rawQuery(selectQuery, new String[]{String.valueOf(videoList.getMediaid())});
        if (cursor.getCount() > 0) {
            //if record found

            ContentValues values = new ContentValues();
            // parseInt throws NumberFormatException for a non-integer id. The stored value is a
            // number, matching the INTEGER media_id column that lookups bind as text.
            values.put("media_id", Integer.parseInt(videoList.getMediaid()));
            values.put("video_name", videoList.getvideoname());
            values.put("urdu_media_name", videoList.getUrdumedianame());
            // thumbnail_image is filled from getvideoimage on both paths.
            values.put("thumbnail_image", videoList.getvideoimage());
            values.put("video_url", videoList.getVideourl());
            values.put("audio_url", videoList.getAudiourl());
            values.put("media_status",videoList.getMediastatus());
            values.put("category_name", videoList.getCategoryname());
            values.put("category_id", videoList.getCatid());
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
        cursor.close();
    }
    /**
     * Returns every short media row of the given category_id, with no enable filter and no ORDER
     * BY, so order is whatever SQLite returns. Positions follow SHORT_MEDIA's onCreate order.
     * media_id is read as a number and turned back into text.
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
     * Sets media_is_new to "false" for the item with this media id, so it stops counting as new;
     * the number of changed rows is only logged.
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
     * Deletes the short media rows with that media_id and returns how many were removed.
     */
    public int Delshortmedia(String mediaid){
        SQLiteDatabase db = this.getWritableDatabase();
        int i = db.delete(SHORT_MEDIA, "media_id =?", new String[]{mediaid});
        db.close();
        return i;
    }

    /**
     * Records a download of a complete media item in CATEGORY_TABLE, and type chooses which
     * download flag becomes "True". When a row with the media id exists, only that flag and
     * sub_cat_id change, and the count of updated rows is returned. Otherwise a full row is
     * inserted and 0 is returned. media_is_new is put twice in the insert values, and
     * ContentValues keeps the later "true".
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
     * Clears one download flag to "false" for a media id. The flag is picked from type, and the
     * table from Splash.playtype: exactly "Complete" updates CATEGORY_TABLE, anything else updates
     * SHORT_MEDIA. Returns the number of rows changed; it never inserts.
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
     * Lists short media rows with either download flag exactly "True". The positions match
     * getshortmedia, except that modified_date is not read.
     */
    public ArrayList<Video_List_Model> getDownloadedshortmedia(){
        ArrayList<Video_List_Model> videoLists=new ArrayList<Video_List_Model>();

        Video_List_Model video_listModel;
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


    /**
     * Returns whether the event media item is a favourite. A mediaType of exactly "video" checks
     * video_is_favorite; any other value, including "Video", checks audio_is_favorite. The column
     * name comes only from those two literals, while the media id is bound as a parameter. The
     * flag must be exactly "True".
     */
    public boolean checkEventFav(String mediaType, String video_id){

        String favColumn;

        if (mediaType.equals("video")){
            favColumn = "video_is_favorite";
        }else {
            favColumn = "audio_is_favorite";

        }
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + EVENT_DETAIL + " where "+favColumn+"= 'True' AND event_media_id = ?";

        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(video_id)});
        boolean checkExistance = c.getCount() > 0;
        return checkExistance ;

    }

    /**
     * Same check as checkEventFav, but against CATEGORY_TABLE rows keyed by media_id. The table
     * name is written literally in the query rather than through CATEGORY_TABLE, so the two must
     * stay equal.
     */
    public boolean checkFav(String mediaType, String video_id){

    String favColumn;

    if (mediaType.equals("video")){
        favColumn = "video_is_favorite";
    }else {
        favColumn = "audio_is_favorite";

    }
    SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM CATEGORY_TABLE where "+favColumn+"= 'True' AND media_id = ?";

     Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(video_id)});
        boolean checkExistance = c.getCount() > 0;
        return checkExistance ;

}

    /**
     * Sets the favourite flag of a complete media item, inserting the item first if CATEGORY_TABLE
     * has no row with its media id. isFavorite exactly "true" stores "True" and anything else
     * "False"; mediaType exactly "Audio" picks audio_is_favorite, anything else video_is_favorite.
     * The insert also writes the item's fields with both download flags "false"; the update
     * changes only the one flag.
     */
    public void AddCompletevideo(Video_List_Model catlist, String mediaType, String isFavorite) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where media_id = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(catlist.getMediaid())});
        ContentValues values = new ContentValues();

        // favourite flag for the chosen media type
        if(isFavorite.equals("true")){

            if(mediaType.equals("Audio")){
                values.put("audio_is_favorite", "True"); // audio
            }else {
                values.put("video_is_favorite", "True");

            }

        }else {
            if(mediaType.equals("Audio")){
                values.put("audio_is_favorite", "False"); // audio
            }else {
                values.put("video_is_favorite", "False");

            }

        }

        // The flag was put into values before this branch, so both the insert and the update carry
        // it.
        if (c.getCount() <= 0) {

            values.put("category_id", catlist.getCatid());
            values.put("category_name", catlist.getCategoryname());
            values.put("urdu_cat_name", catlist.getUrducategoryname());
            values.put("sub_cat_name", catlist.getSubcategoryname());
            values.put("urdu_sub_cat_name", catlist.getUrdusubcategoryname());
            values.put("video_name", catlist.getvideoname());
            values.put("video_url", catlist.getVideourl());
            values.put("media_id", catlist.getMediaid());
            values.put("audio_url", catlist.getAudiourl());
            values.put("is_video_download", "false");
            values.put("is_audio_download", "false");
            values.put("media_is_new", catlist.getMediaisnew());
            values.put("whats_new", catlist.getWhatsnew()); // Whats New
            values.put("urdu_media_name",catlist.getUrdumedianame());
            values.put("sub_cat_is_new","true");
            values.put("media_is_new", "true");
            values.put("thumbnail_image", catlist.getvideoimage());
            values.put("video_time", catlist.getVideotime());
            values.put("created_date", catlist.getCreateddate());
            values.put("video_total_downlaod", catlist.getVideo_totaldownload());
            values.put("video_total_share", catlist.getVideo_total_Share());
            values.put("video_total_size", catlist.getVideo_total_size());
            values.put("video_total_views", catlist.getVideo_total_view());
            values.put("autio_total_download", catlist.getAudio_totaldownload());
            values.put("audio_total_Share", catlist.getAudio_total_Share());
            values.put("audio_total_size", catlist.getAudio_total_size());
            values.put("audio_total_views", catlist.getAudio_total_View());

            long insert = db.insert(CATEGORY_TABLE, null , values);

            db.close(); // Closing database connection
            Log.d("mediarowinserted", "" + insert);
        }else {

            int update = db.update(CATEGORY_TABLE, values, "media_id = ?", new String[]{String.valueOf(catlist.getMediaid())});

            db.close(); // Closing database connection
            Log.d("updaterow", "" + update);
        }
        c.close();
    }

    /**
     * Upserts a complete media item from the server, keyed by media_id. Both paths force
     * sub_cat_is_new and media_is_new to "false". Only the insert writes the download flags as
     * "false" and both favourites as "False". The update omits them, so downloads and favourites
     * kept on the device survive each sync.
     */
    public void AddCompletevideo1(sub_detail_item catlist) {
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where media_id = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(catlist.getMediaid())});
         ContentValues values = new ContentValues();

        if (c.getCount() <= 0) {




            values.put("category_id", catlist.getCat_id());
            values.put("category_name", catlist.getCat_name());
            values.put("urdu_cat_name", catlist.getUrducategoryname());
            values.put("sub_cat_id", catlist.getSubcatid());
            values.put("sub_cat_is_enable", catlist.getSubcategoryisenable());
            values.put("sub_category_status", catlist.getSub_cat_status());
            values.put("sub_cat_name", catlist.getSub_cat_name());
            values.put("urdu_sub_cat_name", catlist.getUrdusubcategoryname());
            values.put("sub_cat_is_enable", catlist.getSubcategoryisenable());
            values.put("video_name", catlist.getVideoname());
            values.put("video_url", catlist.getVideourl());
            values.put("media_id", catlist.getMediaid());
            values.put("audio_url", catlist.getAudiourl());
            values.put("is_video_download", "false");
            values.put("is_audio_download", "false");
            values.put("sub_cat_img", catlist.getSubcategoryimageurl());
            values.put("media_is_new", catlist.getMediaisnew());
            values.put("media_status", catlist.getMediaisenable());
            values.put("whats_new", catlist.getWhatsnew());
            values.put("media_is_enable",catlist.getMediaisenable());
            values.put("urdu_media_name",catlist.getUrduvideoname());
            values.put("sub_cat_is_new", "false");
            // This put replaces the value from getMediaisnew above, because ContentValues keeps
            // one value per key.
            values.put("media_is_new", "false");
            values.put("video_time", catlist.getVideotime());
            values.put("thumbnail_image", catlist.getVideoimage());
            values.put("modified_date", catlist.getModifieddate());
            values.put("created_date", catlist.getCreateddate());
            values.put("type", catlist.getType1());
            values.put("video_total_downlaod", catlist.getVideo_total_download());
            values.put("video_total_share", catlist.getVideo_total_share());
            values.put("video_total_size", catlist.getVideo_total_size());
            values.put("video_total_views", catlist.getVideo_total_views());
            values.put("autio_total_download", catlist.getAudio_total_downlaod());
            values.put("audio_total_Share", catlist.getAudio_total_share());
            values.put("audio_total_size", catlist.getAudio_total_size());
            values.put("audio_total_views", catlist.getAudio_total_views());
            values.put("video_is_favorite", "False");
            values.put("audio_is_favorite", "False");
            values.put("media_sorting", Float.valueOf(catlist.getMedia_sorting()));
            // Float.valueOf stores media_sorting and order_by as REAL numbers, which gives the
            // numeric ordering in getcompletesubcateory and getcompletemedia.
            values.put("order_by", Float.valueOf(catlist.getOrderby()));


            long insert = db.insert(CATEGORY_TABLE, null, values);

            db.close(); // Closing database connection
            Log.d("mediarowinserted",""+insert);
        }else {



            values.put("category_id", catlist.getCat_id());
            values.put("category_name", catlist.getCat_name());
            values.put("urdu_cat_name", catlist.getUrducategoryname());
            values.put("sub_cat_id", catlist.getSubcatid());
            values.put("sub_cat_is_enable", catlist.getSubcategoryisenable());
            values.put("sub_category_status", catlist.getSub_cat_status());
            values.put("sub_cat_name", catlist.getSub_cat_name());
            values.put("urdu_sub_cat_name", catlist.getUrdusubcategoryname());
            values.put("sub_cat_is_enable", catlist.getSubcategoryisenable());
            values.put("video_name", catlist.getVideoname());
            values.put("video_url", catlist.getVideourl());
            values.put("media_id", catlist.getMediaid());
            values.put("audio_url", catlist.getAudiourl());
            values.put("sub_cat_img", catlist.getSubcategoryimageurl());
            values.put("media_is_new", catlist.getMediaisnew());
            values.put("media_status", catlist.getMediaisenable());
            values.put("media_is_enable",catlist.getMediaisenable());
            values.put("urdu_media_name",catlist.getUrduvideoname());
            values.put("sub_cat_is_new", "false");
            values.put("media_is_new", "false");
            values.put("video_time", catlist.getVideotime());
            values.put("thumbnail_image", catlist.getVideoimage());
            values.put("modified_date", catlist.getModifieddate());
            values.put("type", catlist.getType1());
            values.put("video_total_downlaod", catlist.getVideo_total_download());
            values.put("video_total_share", catlist.getVideo_total_share());
            values.put("video_total_size", catlist.getVideo_total_size());
            values.put("video_total_views", catlist.getVideo_total_views());
            values.put("autio_total_download", catlist.getAudio_total_downlaod());
            values.put("audio_total_Share", catlist.getAudio_total_share());
            values.put("audio_total_size", catlist.getAudio_total_size());
            values.put("audio_total_views", catlist.getAudio_total_views());
            values.put("order_by", Float.valueOf(catlist.getOrderby()));
            values.put("media_sorting", Float.valueOf(catlist.getMedia_sorting()));
            values.put("created_date", catlist.getCreateddate());
            int update = db.update(CATEGORY_TABLE, values, "media_id = ?", new String[]{String.valueOf(catlist.getMediaid())});

            db.close(); // Closing database connection
            Log.d("updaterow", "" + update);
        }
        c.close();
    }

    /**
     * Lists media rows of one category whose sub_cat_is_enable is "1", ordered by order_by
     * ascending. Each media row becomes one element, so a subcategory with five media yields five
     * elements carrying the same subcategory fields. sub_cat_id is read with getInt and turned
     * into text. SQLite converts text with a leading number, so "12" gives 12, and text with no
     * leading digits gives 0.
     */
    public ArrayList<sub_detail_item> getcompletesubcateory(String catid) {
        ArrayList<sub_detail_item> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_is_enable = ? AND category_id =? ORDER BY order_by ASC";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{"1", catid});

        if (cursor.moveToFirst()) {
            do {
                sub_detail_item contact = new sub_detail_item();
                contact.setSubcatid(String.valueOf(cursor.getInt(1)));
                contact.setSubcategory_isnew(cursor.getString(3)); // subcate_is_new
                contact.setSub_cat_status(cursor.getString(5)); // sub Cate Status
                contact.setSub_cat_name(cursor.getString(6));
                contact.setsubcategoryimageurl(cursor.getString(14));
                contact.setCatid(cursor.getString(21));
                contact.setCat_name((cursor.getString(20)));
                contact.seturducategoryname(cursor.getString(22));
                contact.setsubcategoryisenable(cursor.getString(18));
                contact.seturdusubcategoryname(cursor.getString(24));
                contact.setvideoname(cursor.getString(8));
                contact.seturduvideoname(cursor.getString(23));
                contact.setSubcategory_isnew(cursor.getString(3)); // subcategory_is_new
                contact.setmediaisnew(cursor.getString(15)); // mediaisnew
                contact.setOrderby(cursor.getFloat(cursor.getColumnIndex("order_by")));
                list.add(contact);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Lists enabled media (media_is_enable "1") of the subcategory whose English name equals the
     * argument, sorted by media_sorting ascending. media_sorting is REAL, so 2 comes before 10.
     * Positions follow CATEGORY_TABLE's onCreate order, with 38 and 40 the video and audio
     * favourite flags.
     */
    public ArrayList<sub_detail_item> getcompletemedia(String subcategory) {
        ArrayList<sub_detail_item> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where media_is_enable = ? AND sub_cat_name = ? ORDER BY media_sorting ASC";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{"1", subcategory});

        if (cursor.moveToFirst()) {
            do {
            sub_detail_item contact = new sub_detail_item();
                contact.setvideoname(cursor.getString(8));
                contact.seturduvideoname(cursor.getString(23));
                contact.setSubcatid(String.valueOf(cursor.getInt(1)));
                contact.setSubcategory_isnew(cursor.getString(3)); // subcate_is_new
                contact.setSub_cat_status(cursor.getString(5));
            contact.setSub_cat_name(cursor.getString(6));
            contact.setsubcategoryimageurl(cursor.getString(14));
            contact.setCatid(cursor.getString(21));
            contact.setCat_name((cursor.getString(20)));
                contact.setsubcategoryisenable(cursor.getString(18));
                contact.seturdusubcategoryname(cursor.getString(24));
                contact.setmediaisnew(cursor.getString(15));
                contact.setisAudiodownload(cursor.getString(13));
                contact.setisVideodownload(cursor.getString(12));
                contact.setvideoimage(cursor.getString(25));
                contact.setmediaisenable(cursor.getString(19));
                contact.setvideotime(cursor.getString(26));
            contact.setSub_cat_name(cursor.getString(6));
                contact.setvideo_total_size(cursor.getString(32));
                contact.setvideo_total_view(cursor.getString(33));
                contact.setVideo_total_share(cursor.getString(31));
                contact.setVideo_total_downlaod(cursor.getString(30));
                contact.setaudio_total_size(cursor.getString(36));
                contact.setaudio_total_download(cursor.getString(34));
                contact.setaudio_total_share(cursor.getString(35));
                contact.setaudio_total_views(cursor.getString(37));
                contact.setvideo_is_favorite(cursor.getString(38));
                contact.setaudio_is_favorite(cursor.getString(40));
                contact.setmodifieddate(cursor.getString(27));
                list.add(contact);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Lists media of one category that are enabled and belong to an enabled subcategory, in no
     * requested order, and tags each one "Long". Positions follow CATEGORY_TABLE's onCreate order,
     * with position 10, the media id, read as a number.
     */
    public ArrayList<Video_List_Model> getcompletemedia1(String catid) {
        ArrayList<Video_List_Model> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where category_id = ? AND media_is_enable = ? AND sub_cat_is_enable = ?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{catid, "1", "1"});

        if (cursor.moveToFirst()) {
            do {
                Video_List_Model contact = new Video_List_Model();
                contact.setmediaid(String.valueOf(cursor.getInt(10)));
                contact.setvideoname(cursor.getString(8));
                contact.setUrdumedianame(cursor.getString(23));
                contact.setvideoiamge(cursor.getString(25));
                contact.setvideourl(cursor.getString(9));
                contact.setaudiourl(cursor.getString(11));
                contact.setMediastatus(cursor.getString(19));
                contact.setisvideodownload(cursor.getString(12));
                contact.setisaudiodownload(cursor.getString(13));
                contact.setUrducategoryname(cursor.getString(22));
                contact.setCatname(cursor.getString(20));
                contact.setvideotime(cursor.getString(26));
                contact.setCatid(cursor.getString(1));
                contact.setModified_date(cursor.getString(27));
                contact.setsubcategoryname(cursor.getString(6));
                contact.setUrdusubcategoryname(cursor.getString(24));
                contact.setmediaisnew(cursor.getString(15));
                contact.setVideo_total_download(cursor.getString(30));
                contact.setVideo_total_share(cursor.getString(31));
                contact.setVideo_total_size(cursor.getString(32));
                contact.setVideo_total_view(cursor.getString(33));
                contact.setAudio_total_download(cursor.getString(34));
                contact.setAudio_total_share(cursor.getString(35));
                contact.setAudio_total_size(cursor.getString(36));
                contact.setAudio_total_view(cursor.getString(37));
                contact.setvideo_is_favorite(cursor.getString(38));
                contact.setaudio_is_favorite(cursor.getString(40));
                contact.setMediatype("Long");
                list.add(contact);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Updates the subcategory fields on every CATEGORY_TABLE row with that sub_cat_id, so all
     * media of the subcategory get the new name, image and enable flag at once; media fields are
     * untouched.
     */
    public void updatesubcategoryitem(sub_detail_item catlist) {
        SQLiteDatabase db = this.getWritableDatabase();


        ContentValues values = new ContentValues();
        values.put("sub_cat_id", catlist.getSubcatid());
        values.put("sub_cat_is_enable", catlist.getSubcategoryisenable());
        values.put("sub_cat_name", catlist.getSub_cat_name());
        values.put("urdu_sub_cat_name", catlist.getUrdusubcategoryname());
        values.put("sub_cat_img", catlist.getSubcategoryimageurl());

        // updating row
        int update = db.update(CATEGORY_TABLE, values, "sub_cat_id = ?", new String[]{String.valueOf(catlist.getSubcatid())});

        db.close(); // Closing database connection
        Log.d("updaterow", "" + update);
    }
    /**
     * Sets sub_cat_is_new to "false" on every row with this English subcategory name;
     * updatesubcateogry sets the same column back to "true".
     */
    public void updatesubcateogryisnew(String subcate_name) {
            SQLiteDatabase db = this.getWritableDatabase();


            ContentValues values = new ContentValues();
        values.put("sub_cat_is_new", "false");

            // updating row
            int update = db.update(CATEGORY_TABLE, values, "sub_cat_name = ?", new String[]{subcate_name});

            db.close(); // Closing database connection
            Log.d("updaterow", "" + update);
        }


    /**
     * Sets media_is_new to "false" on every row whose English video_name matches, so two media
     * sharing a name are both changed.
     */
    public void updatemediaisnew(String media_name) {
            SQLiteDatabase db = this.getWritableDatabase();


            ContentValues values = new ContentValues();
        values.put("media_is_new", "false");

            // updating row
            int update = db.update(CATEGORY_TABLE, values, "video_name = ?", new String[]{media_name});

            db.close(); // Closing database connection
            Log.d("updaterow", "" + update);
        }

    /**
     * Returns the id, names, new and enable flags and both favourite flags of every CATEGORY_TABLE
     * row whose English video_name equals the argument. More than one element comes back when
     * names repeat.
     */
    public ArrayList<sub_detail_item> getselectedmedia(String media_name) {
        ArrayList<sub_detail_item> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where video_name = ?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{media_name});

        if (cursor.moveToFirst()) {
            do {
                sub_detail_item contact = new sub_detail_item();
                contact.setMediaid(cursor.getString(10));
                contact.setvideoname(cursor.getString(8));
                contact.seturduvideoname(cursor.getString(23));
                contact.setmediaisnew(cursor.getString(15));
                contact.setmediaisenable(cursor.getString(19));
                contact.setvideo_is_favorite(cursor.getString(38));
                contact.setaudio_is_favorite(cursor.getString(40));
                list.add(contact);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Counterpart of updatesubcateogryisnew: marks every row of the English-named subcategory with
     * sub_cat_is_new "true".
     */
    public void updatesubcateogry(String subcate_name) {
        SQLiteDatabase db = this.getWritableDatabase();


        ContentValues values = new ContentValues();
        values.put("sub_cat_is_new", "true");

        // updating row
        int update = db.update(CATEGORY_TABLE, values, "sub_cat_name = ?", new String[]{subcate_name});

        db.close(); // Closing database connection
        Log.d("updaterow", "" + update);
    }

    /**
     * Clears media_is_new on rows matching the media name in the chosen language. Exactly
     * "English" matches video_name; any other value matches urdu_media_name.
     */
    public void updatenewmedia(String videoname, String language) {
        SQLiteDatabase db = this.getWritableDatabase();


        ContentValues values = new ContentValues();
        values.put("media_is_new", "false");

        int media_update;
        if (language.equals("English")) {
            media_update = db.update(CATEGORY_TABLE, values, "video_name = ?", new String[]{videoname});
        }else {
            media_update = db.update(CATEGORY_TABLE, values, "urdu_media_name = ?", new String[]{videoname});
        }


        db.close(); // Closing database connection
        Log.d("updaterow", "" + media_update);
    }




    /**
     * Lists enabled media of the subcategory whose English name equals ids, in no requested order,
     * without the "Long" tag that getcompletemedia1 adds. audio_is_favorite is read by name and
     * the other columns by position.
     */
    public ArrayList<Video_List_Model> gettotalvideos(String ids) {


        ArrayList<Video_List_Model> video_List_modelArrayList = new ArrayList<>();


        SQLiteDatabase db = this.getReadableDatabase();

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
                video_List_model.setaudio_is_favorite(curs.getString(curs.getColumnIndex("audio_is_favorite")));


                video_List_modelArrayList.add(video_List_model);
            } while (curs.moveToNext());
        }


        curs.close();
        db.close();


        return video_List_modelArrayList;
    }



    /**
     * Lists complete media with either download flag exactly "True", the value updateshortmedia1
     * writes. sub_cat_id fills the subcategory id, while modified_date and category_id are read by
     * name.
     */
    public ArrayList<Video_List_Model> getalldownloadedmedia1() {


        ArrayList<Video_List_Model> video_List_modelArrayList = new ArrayList<>();


        SQLiteDatabase db = this.getReadableDatabase();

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



    /**
     * Lists every CATEGORY_TABLE row of one category_id, whether downloaded or not and enabled or
     * not; the argument is matched only against category_id.
     */
    public ArrayList<Video_List_Model> getalldownloadedmedia1(String ids) {


        ArrayList<Video_List_Model> video_List_modelArrayList = new ArrayList<>();


        SQLiteDatabase db = this.getReadableDatabase();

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



    /**
     * Same mapping as the category_id overload, selecting rows by English category_name instead.
     */
    public ArrayList<Video_List_Model> getcategorydownloadedmedia1(String cat_name) {


        ArrayList<Video_List_Model> video_List_modelArrayList = new ArrayList<>();


        SQLiteDatabase db = this.getReadableDatabase();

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

        // The switch compares with equals, so only the exact two-digit forms match: "03" gives
        // "MARCH", while "3" falls through and returns null. A null argument throws
        // NullPointerException when the switch evaluates it.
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


    /**
     * Lists every media row of the subcategory (matched on sub_cat_id) and tags each "Long". Each
     * row's modified date is replaced with a display form of created_date, or of modified_date
     * when created_date is NULL. The rows are not filtered by enable or download flags.
     */
    public ArrayList<Video_List_Model> getalldownloadedmedia(String ids) {


        ArrayList<Video_List_Model> video_List_modelArrayList = new ArrayList<>();


        SQLiteDatabase db = this.getReadableDatabase();

        // Kept across rows: a row whose date cannot be parsed reuses the last parsed date.
        String dateInString = "";

        Cursor curs = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_id = ?", new String[]{ids});

        if (curs.moveToFirst()) {
            do {

                Video_List_Model video_List_model = new Video_List_Model();

                video_List_model.setvideoname(curs.getString(8));
                video_List_model.setUrdumedianame(curs.getString(23));
                video_List_model.setsubcategoryid(curs.getInt(1) + "");
                video_List_model.setsub_catisnew(curs.getString(3));
                video_List_model.setmediaid(curs.getString(10));


                // created_date is tried first. modified_date is used only when created_date is
                // NULL, not when it is an empty string.
                String modifieddate = curs.getString(curs.getColumnIndex("created_date"));

                try {
                    if (modifieddate == null) {

                        modifieddate = curs.getString(curs.getColumnIndex("modified_date"));

                    }

                    // "yyyy-MM-dd ..." becomes "dd-MON-yyyy"
                    String[] aa = modifieddate.split(" ");
                    // Worked example: "AAAA-03-BB 10:20:00" splits on the space into "AAAA-03-BB",
                    // then on "-" into "AAAA", "03" and "BB". replecemonth turns "03" into
                    // "MARCH", and the parts are reassembled as "BB-MARCH-AAAA".
                    String[] bb = aa[0].split("-");

                    String ss = bb[0];

                    String mm = bb[1];
                    mm = replecemonth(mm);
                    String aaa = bb[2];
                    // A month outside "01" to "12" makes replecemonth return null, which string
                    // concatenation writes as the text "null", giving "BB-null-AAAA". A value
                    // without "-", or with both dates NULL, throws inside the try. dateInString
                    // then keeps the previous row's text, or "" for the first row.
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
                video_List_model.setaudio_is_favorite(curs.getString(40));
                video_List_model.setvideourl(curs.getString(9));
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
     * Clears a download flag after the file is deleted. metya_type exactly "Audio" clears
     * is_audio_download, anything else is_video_download. Splash.playtype exactly "Complete"
     * targets CATEGORY_TABLE, anything else SHORT_MEDIA. Returns the number of rows changed, 0
     * when the id is not stored.
     */
    public int updateCompletevideoafterdelete(String media_id, String metya_type) {
        int i = 0;
        SQLiteDatabase db;
        db = this.getWritableDatabase();
        ContentValues args = new ContentValues();

        if (metya_type.equals("Audio")) {

            args.put("is_audio_download", "false");
        } else {
            args.put("is_video_download", "false");
        }

        if (Splash.playtype.equals("Complete")) {

            i = db.update(CATEGORY_TABLE, args, "media_id = ?", new String[]{media_id});

        } else {

            i = db.update(SHORT_MEDIA, args, "media_id = ?", new String[]{media_id});
        }

        db.close();


        return i;

    }


    /**
     * Lists complete media with whats_new "1", tagged "Long". updatewhatsnew sets a row to "0",
     * which drops it from this list.
     */
    public ArrayList<Video_List_Model> getwhatsnewalldownloadedmedia() {


        ArrayList<Video_List_Model> video_List_modelArrayList = new ArrayList<>();


        SQLiteDatabase db = this.getReadableDatabase();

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
                video_List_model.setaudio_is_favorite(curs.getString(40));
                video_List_model.setcreateddate(curs.getString(29));
                video_List_model.setMediatype("Long");

                video_List_modelArrayList.add(video_List_model);
            } while (curs.moveToNext());
        }


        curs.close();
        db.close();


        return video_List_modelArrayList;
    }


    /**
     * Sets whats_new to "0" on CATEGORY_TABLE rows with this media id, removing the item from
     * getwhatsnewalldownloadedmedia.
     */
    public void updatewhatsnew(String media_id) {


        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues args = new ContentValues();

        args.put("whats_new", "0");

        int i = db.update(CATEGORY_TABLE, args, "media_id = ?", new String[]{media_id});

        db.close();

        Log.d("updaterow", "" + i);


    }


    /**
     * Sets whats_new to "0" on the event media row with this id and type. A type of exactly
     * "Video" matches "Video" rows; any other value, whatever it is, matches "Audio" rows.
     */
    public void updatewhatsnewevent(String media_id,String type) {


        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues args = new ContentValues();

        args.put("whats_new", "0");
        int i = 0;
        if (type.equals("Video")) {

            i = db.update(EVENT_DETAIL, args, "event_media_id = ? AND event_media_type =?", new String[]{media_id, "Video"});

        } else {


            i = db.update(EVENT_DETAIL, args, "event_media_id = ? AND event_media_type =?", new String[]{media_id, "Audio"});

        }





        db.close();

        Log.d("updaterow", "" + i);


    }



    /**
     * Same as updatewhatsnew, but for SHORT_MEDIA, which getwhatsnewalldownloadedshortmedia reads.
     */
    public void updatewhatsnew1(String media_id) {


        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues args = new ContentValues();

        args.put("whats_new", "0");

        int i = db.update(SHORT_MEDIA, args, "media_id = ?", new String[]{media_id});

        db.close();

        Log.d("updaterow", "" + i);


    }



    /**
     * Lists short media with whats_new "1", reading type and created_date from positions 17 and
     * 18.
     */
    public ArrayList<Video_List_Model> getwhatsnewalldownloadedshortmedia() {


        ArrayList<Video_List_Model> video_List_modelArrayList = new ArrayList<>();


        SQLiteDatabase db = this.getReadableDatabase();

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
                video_List_model.settype(curs.getString(17));
                video_List_model.setcreateddate(curs.getString(18));


                video_List_modelArrayList.add(video_List_model);
            } while (curs.moveToNext());
        }


        curs.close();
        db.close();


        return video_List_modelArrayList;
    }



    /**
     * Upserts a fatwa subcategory row keyed by fatwa_subcategory_id. A new row takes
     * question_isnew from the model; an update forces it to "false", so only a first arrival can
     * carry the model's flag.
     */
    public void AddEmailQuestion(email_service_model email_service_model) {


        SQLiteDatabase db = this.getWritableDatabase();

        Cursor curs = db.rawQuery("SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_subcategory_id = ?", new String[]{email_service_model.getFatwa_SubCategory_name_id()});

        ContentValues v = new ContentValues();

        // A count of 0 means this subcategory id is not stored yet, so the full row is inserted.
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
            // A null subcategory total is left out of the values, so the stored total stays;
            // putting null would overwrite it with NULL.
            if (email_service_model.getTotal_subcategory_fatwa()!=null){

                v.put("totalsubcategory_fatawa", email_service_model.getTotal_subcategory_fatwa());
            }

            v.put("question_isnew", "false");

            int i = db.update(TEXT_FATWA_CAEGROY, v, "fatwa_subcategory_id = ?", new String[]{String.valueOf(email_service_model.getFatwa_SubCategory_name_id())});

            db.close();

            Log.d("updaterow", "" + i);


        }


        curs.close();
    }

    // Marks the question's category as having new questions
    public void updatequstion(email_service_model email_service_model)
    {

        // Sets question_isnew to "true" on every subcategory row that shares the question's
        // fatwa_category_id, so the whole category shows new questions until update_question
        // resets it. String.valueOf turns a null id into "null", which matches nothing.
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question_isnew","true");
        db.update(TEXT_FATWA_CAEGROY,values, "fatwa_category_id = ?",new String[] { String.valueOf(email_service_model.getFatwa_Category_Id()) });
        db.close();
    }

    // Inserts the question if its id is not stored yet, otherwise updates the stored row
    public void AddFatwaQuestions(email_service_model email_service_model, SharedPreferences preferences) {
        // Upserts one question keyed by fatwa_question_id. A new question keeps the model's
        // question_isnew and fatwa_subcategory_isnew. An update forces both flags to "false" and
        // omits fatwa_category_id, so the stored category stays. Neither path touches
        // fatwa_text_pdf_isdownload, so a downloaded PDF stays marked after a sync.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor_getRowcount = db.rawQuery("SELECT * FROM " + TEXT_FATWA_QUESTIONS + " where fatwa_question_id = ?",
                new String[]{email_service_model.getFatwa_Question_id()});

        ContentValues values = new ContentValues();

        if (cursor_getRowcount.getCount() <=0) {

            values.put("fatwa_category_id", email_service_model.getFatwa_Category_Id());
            values.put("fatwa_subcategory_id", email_service_model.getFatwa_SubCategory_name_id());
            values.put("fatwa_number", email_service_model.getFatwa_number());
            values.put("fatwa_mufti_name_eng", email_service_model.getFatwa_Musfti_Name_Eng());
            values.put("fatwa_mufti_name_urdu", email_service_model.getFatwa_Mufti_Name_Urdu());
            values.put("fatwa_date", email_service_model.getFatwa_Date());
            values.put("fatwa_question_eng",email_service_model.getFatwa_Question_Eng());
            values.put("fatwa_question_urdu", email_service_model.getFatwa_Question_Urdu());
            values.put("fatwa_answer_english",email_service_model.getFatwa_Answer_Eng());
            values.put("fatwa_answer_urdu", email_service_model.getFatwa_Answer_Urdu());
            values.put("fatwa_question_id", email_service_model.getFatwa_Question_id());
            values.put("fatwa_question_isenable", email_service_model.getFatwa_Question_isenable());
            values.put("fatwa_subcategory_name_eng", email_service_model.getFatwa_SubCategory_name_Eng());
            values.put("fatwa_subcategory_name_urdu",email_service_model.getFatwa_SubCategory_name_Urdu());
            values.put("fatwta_cateogry_name_eng", email_service_model.getFatwa_Category_name_Eng());
            values.put("fatwa_category_name_urdu", email_service_model.getFatwa_Category_name_Urdu());
            values.put("fatwa_topic_eng", email_service_model.getTopic_Eng());
            values.put("fatawa_topic_urdu", email_service_model.getTopic_urdu());
            values.put("fatwa_dates", email_service_model.getFatwa_Date_urdu());
            values.put("fatwa_numbers",email_service_model.getFatwa_number_urdu());
            values.put("fatwa_subcategory_isnew",email_service_model.getFatwa_subcat_isnew());
            values.put("mujeeb_eng", email_service_model.getMujeeb_Eng());
            values.put("fatwa_urdu_html",email_service_model.getHtml_urdu());
            values.put("fatwa_eng_html",email_service_model.getHtml_eng());
            values.put("question_isnew",email_service_model.getQuestion_isnew());
            values.put("mejeeb_urdu",email_service_model.getMujeeb_Urdu());
            values.put("fatwa_type",email_service_model.getFatwa_type());
            values.put("fatwa_share",email_service_model.getFatwa_share());
            values.put("fatwa_count",email_service_model.getFatwa_view());
            values.put("pdf_url",email_service_model.getPdf_url());
            long row = db.insert(TEXT_FATWA_QUESTIONS, null, values);

            db.close();
            // contains checks only that the key is present. The connection was closed just above,
            // and updatequstion opens its own, so the category flag is written after the question
            // insert.
            if(preferences.contains("Email_QA_firsttime")) {

                updatequstion(email_service_model);
            }

            Log.d("mediarowinserted", row + "");

        } else {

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
            values.put("question_isnew","false");
            values.put("fatwa_subcategory_isnew","false");
            values.put("fatwa_urdu_html", email_service_model.getHtml_urdu());
            values.put("fatwa_eng_html", email_service_model.getHtml_eng());
            values.put("mejeeb_urdu", email_service_model.getMujeeb_Urdu());
            values.put("fatwa_type", email_service_model.getFatwa_type());
            values.put("fatwa_share",email_service_model.getFatwa_share());
            values.put("fatwa_count",email_service_model.getFatwa_view());
            values.put("pdf_url",email_service_model.getPdf_url());

            int row = db.update(TEXT_FATWA_QUESTIONS, values, "fatwa_question_id = ?", new String[]{String.valueOf(email_service_model.getFatwa_Question_id())});
            db.close();

            Log.d("updaterow", row + "");

        }

        cursor_getRowcount.close();
    }




    /**
     * Lists subcategory rows of enabled categories with the given fatwa_type, in no requested
     * order. TEXT_FATWA_CAEGROY holds one row per subcategory, so a category with four
     * subcategories appears four times; the list is not grouped by category.
     */
    public ArrayList<email_service_model> getText_Category(String type) {
        ArrayList<email_service_model> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_cateogry_isenable = ? AND fatwa_type = ? " , new String[]{"1", type});
        if (cursor.moveToFirst()) {
            do {
                email_service_model emailServiceModel = new email_service_model();
                emailServiceModel.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                emailServiceModel.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
                emailServiceModel.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                emailServiceModel.setFatwa_Cateory_isenable(cursor.getString(cursor.getColumnIndex("fatwa_cateogry_isenable")));
                emailServiceModel.setFatwa_type(cursor.getString(cursor.getColumnIndex("fatwa_type")));
                emailServiceModel.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                emailServiceModel.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                emailServiceModel.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                emailServiceModel.setFatwa_SubCagegory_name_isenable(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_isenable")));
                emailServiceModel.setquestion_isnew(cursor.getString(cursor.getColumnIndex("question_isnew")));
                emailServiceModel.setTotal_category_fatwa(cursor.getString(cursor.getColumnIndex("totalcatogory_fatawa")));
                emailServiceModel.setTotal_subcategory_fatwa(cursor.getString(cursor.getColumnIndex("totalsubcategory_fatawa")));
                arrayList.add(emailServiceModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrayList;
    }

    /**
     * Lists enabled subcategories of one category. A type of exactly "1" selects fatwa_type "1";
     * any other value selects fatwa_type "2", so "3" behaves like "2".
     */
    public ArrayList<email_service_model> getFatwa_Subcategory(String cat_id, String type) {
        ArrayList<email_service_model> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor ;
        if (type.equals("1")) {
             cursor = db.rawQuery("SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_subcategory_isenable = ? AND fatwa_type =? AND fatwa_category_id =?", new String[]{"1","1",cat_id});
        }
        else {
             cursor = db.rawQuery("SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_subcategory_isenable = ? AND fatwa_type =? AND fatwa_category_id =?", new String[]{"1","2",cat_id});
        }
        if (cursor.moveToFirst()) {
            do {
                email_service_model emailServiceModel = new email_service_model();
                emailServiceModel.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                emailServiceModel.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
                emailServiceModel.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                emailServiceModel.setFatwa_Cateory_isenable(cursor.getString(cursor.getColumnIndex("fatwa_cateogry_isenable")));
                emailServiceModel.setFatwa_type(cursor.getString(cursor.getColumnIndex("fatwa_type")));
                emailServiceModel.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                emailServiceModel.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                emailServiceModel.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                emailServiceModel.setFatwa_SubCagegory_name_isenable(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_isenable")));
                emailServiceModel.setTotal_category_fatwa(cursor.getString(cursor.getColumnIndex("totalcatogory_fatawa")));
                emailServiceModel.setTotal_subcategory_fatwa(cursor.getString(cursor.getColumnIndex("totalsubcategory_fatawa")));
                arrayList.add(emailServiceModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrayList;
    }




    /**
     * Resets question_isnew to "false" on all subcategory rows of the category, undoing what
     * updatequstion set.
     */
    public void update_question(String cat_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question_isnew", "false");
        int row = db.update(TEXT_FATWA_CAEGROY, values, "fatwa_category_id = ?", new String[]{cat_id});
        db.close();
        Log.d("updaterow", row + "");

    }

    /**
     * Clears fatwa_subcategory_isnew on every question whose fatwa_subcategory_id equals the
     * argument. It writes TEXT_FATWA_QUESTIONS, not the category table.
     */
    public void update_subcat(String cat_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fatwa_subcategory_isnew", "false");
        int row = db.update(TEXT_FATWA_QUESTIONS, values, "fatwa_subcategory_id = ?", new String[]{cat_id});
        db.close();
        Log.d("updaterow", row + "");

    }



    /**
     * Finds enabled subcategory rows by displayed name. A language of exactly "English" compares
     * title with fatwa_subcategory_name_eng; anything else compares with
     * fatwa_subcategory_name_urdu. fatwa_type must also match. Two subcategories with the same
     * name both come back.
     */
    public ArrayList<email_service_model> getFatwa_Subcategory_id(String title, String language, String type) {
        ArrayList<email_service_model> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor ;
        if (language.equals("English")) {
             cursor = db.rawQuery("SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_subcategory_isenable = ? AND fatwa_subcategory_name_eng =? AND fatwa_type =?", new String[]{"1",title,type});
        }
        else {
            cursor = db.rawQuery("SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_subcategory_isenable = ? AND fatwa_subcategory_name_urdu =? AND fatwa_type =?", new String[]{"1",title,type});
        }
        if (cursor.moveToFirst()) {
            do {
                email_service_model emailServiceModel = new email_service_model();
                emailServiceModel.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                emailServiceModel.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
                emailServiceModel.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                emailServiceModel.setFatwa_Cateory_isenable(cursor.getString(cursor.getColumnIndex("fatwa_cateogry_isenable")));
                emailServiceModel.setFatwa_type(cursor.getString(cursor.getColumnIndex("fatwa_type")));
                emailServiceModel.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                emailServiceModel.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                emailServiceModel.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                emailServiceModel.setFatwa_SubCagegory_name_isenable(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_isenable")));
                arrayList.add(emailServiceModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrayList;
    }

    /**
     * Clears question_isnew on questions whose fatwa_number equals the argument; this method keys
     * on fatwa_number, not fatwa_question_id.
     */
    public void updatenewquestion( String cat_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question_isnew", "false");
        int row = db.update(TEXT_FATWA_QUESTIONS, values, "fatwa_number = ?", new String[]{ cat_id});
        db.close();
        Log.d("updaterow", row + "");

    }

    /**
     * Lists enabled questions of one subcategory, matching the argument against
     * fatwa_subcategory_id, newest inserted first by id DESC.
     */
    public ArrayList<email_service_model> getFatwa_Questions(String title) {
        ArrayList<email_service_model> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TEXT_FATWA_QUESTIONS + " where fatwa_question_isenable = ? AND fatwa_subcategory_id =? " +" ORDER BY id DESC", new String[]{"1", title});
        if (cursor.moveToFirst()) {
            do {

                email_service_model emailServiceModel = new email_service_model();
                emailServiceModel.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                emailServiceModel.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                emailServiceModel.setFatwa_number(cursor.getString(cursor.getColumnIndex("fatwa_number")));
                emailServiceModel.setFatwa_Musfti_Name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_eng")));
                emailServiceModel.setFatwa_Mufti_Name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_urdu")));
                emailServiceModel.setFatwa_Date(cursor.getString(cursor.getColumnIndex("fatwa_date")));
                emailServiceModel.setFatwa_Question_Eng(cursor.getString(cursor.getColumnIndex("fatwa_question_eng")));
                emailServiceModel.setFatwa_Question_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_question_urdu")));
                emailServiceModel.setFatwa_Answer_Eng(cursor.getString(cursor.getColumnIndex("fatwa_answer_english")));
                emailServiceModel.setFatwa_Answer_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_answer_urdu")));
                emailServiceModel.setFatwa_Question_id(cursor.getString(cursor.getColumnIndex("fatwa_question_id")));
                emailServiceModel.setFatwa_Question_isenable(cursor.getString(cursor.getColumnIndex("fatwa_question_isenable")));
                emailServiceModel.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                emailServiceModel.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                emailServiceModel.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
                emailServiceModel.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                emailServiceModel.setTopic_Eng(cursor.getString(cursor.getColumnIndex("fatwa_topic_eng")));
                emailServiceModel.setTopic_urdu(cursor.getString(cursor.getColumnIndex("fatawa_topic_urdu")));
                emailServiceModel.setFatwa_number_urdu(cursor.getString(cursor.getColumnIndex("fatwa_numbers")));
                emailServiceModel.setFatwa_Date_urdu(cursor.getString(cursor.getColumnIndex("fatwa_dates")));
                emailServiceModel.setMujeeb_Eng(cursor.getString(cursor.getColumnIndex("mujeeb_eng")));
                emailServiceModel.setquestion_isnew(cursor.getString(cursor.getColumnIndex("question_isnew")));
                emailServiceModel.setMujeeb_Urdu(cursor.getString(cursor.getColumnIndex("mejeeb_urdu")));
                emailServiceModel.setHtml_urdu(cursor.getString(cursor.getColumnIndex("fatwa_urdu_html")));
                emailServiceModel.setHtml_eng(cursor.getString(cursor.getColumnIndex("fatwa_eng_html")));
                emailServiceModel.setFatwa_view(cursor.getString(cursor.getColumnIndex("fatwa_count")));
                emailServiceModel.setFatwa_share(cursor.getString(cursor.getColumnIndex("fatwa_share")));
                emailServiceModel.setPdf_url(cursor.getString(cursor.getColumnIndex("pdf_url")));
                emailServiceModel.setFatwa_subcat_isnew(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_isnew")));


                arrayList.add(emailServiceModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrayList;
    }

    /**
     * Returns the enabled question with this fatwa_question_id as a list: one element normally,
     * none when it is missing or disabled. question_isnew and fatwa_subcategory_isnew are not
     * copied.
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
        cursor.close();
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Deletes every subcategory row of the given fatwa_category_id from TEXT_FATWA_CAEGROY and
     * returns the count. Questions of that category in TEXT_FATWA_QUESTIONS are left in place.
     */
    public int DeleteQuestion(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        int deleteCount = db.delete(TEXT_FATWA_CAEGROY, "fatwa_category_id =?", new String[]{id});
        db.close();
        return deleteCount;
    }

    /**
     * Deletes the subcategory rows with this fatwa_subcategory_id and returns the count; its
     * questions stay in TEXT_FATWA_QUESTIONS.
     */
    public int DeleteFatwa_Subcategory(String subcatid) {
        SQLiteDatabase db = this.getWritableDatabase();
        int deleteCount = db.delete(TEXT_FATWA_CAEGROY, "fatwa_subcategory_id =?", new String[]{subcatid});
        db.close();
        return deleteCount;
    }

    /**
     * Upserts a country keyed by country_id. Both paths write the same five fields, so an update
     * replaces the stored country completely.
     */
    public void Addphone_service(phone_Serive_model phone_serive_model) {

        SQLiteDatabase db = this.getWritableDatabase();
        String SelectQuery = "SELECT * FROM " + PHONE_SERVICE + " where country_id = ?";
        Cursor cursor = db.rawQuery(SelectQuery, new String[]{phone_serive_model.getCountryid()});
        ContentValues values = new ContentValues();

        if (cursor.getCount() <= 0) {

            values.put("country_id", phone_serive_model.getCountryid());
            values.put("country_flag", phone_serive_model.getCountry_flag());
            values.put("country_name", phone_serive_model.getCountry_name());
            values.put("contact_isenable", phone_serive_model.getIsenable());
            values.put("country_name_urdu", phone_serive_model.getContry_name_urdu());
            long row = db.insert(PHONE_SERVICE, null, values);
            db.close();
            Log.d("mediarowinserted", row + "");
        } else {
            values.put("country_id", phone_serive_model.getCountryid());
            values.put("country_flag", phone_serive_model.getCountry_flag());
            values.put("country_name", phone_serive_model.getCountry_name());
            values.put("contact_isenable", phone_serive_model.getIsenable());
            values.put("country_name_urdu", phone_serive_model.getContry_name_urdu());
            int rows = db.update(PHONE_SERVICE, values, "country_id = ?", new String[]{String.valueOf(phone_serive_model.getCountryid())});
            db.close();
            Log.d("updaterow", rows + "");
        }
        cursor.close();
    }

    /**
     * Deletes the country rows with this country_id and returns the count. CONTACT_DETAIL rows
     * that point at the country are left.
     */
    public int Delete_phoneService(String countryid) {

        SQLiteDatabase db = this.getWritableDatabase();
        int deleteCount = db.delete(PHONE_SERVICE, "country_id =?", new String[]{countryid});
        db.close();
        return deleteCount;
    }

    /**
     * Deletes the question rows with this fatwa_question_id and returns how many were removed.
     */
    public int Delete_Fatwa_Question(String questionid) {
        SQLiteDatabase db = this.getWritableDatabase();
        int deleteCount = db.delete(TEXT_FATWA_QUESTIONS, "fatwa_question_id =?", new String[]{questionid});
        db.close();
        return deleteCount;
    }

    /**
     * Upserts a contact detail keyed by contact_detail_id, storing its country_id so that
     * getcontact_detail lists it under that country.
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
     * Lists countries with contact_isenable "1", reading positions 1 to 4 directly and the Urdu
     * name by name.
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
     * Lists enabled contact details of the country whose country_id equals id, in no requested
     * order.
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
     * Builds search entries of type "completevideo" for every enabled media row in an enabled
     * subcategory. serach_completevideo_audio1 builds "completeaudio" entries from the same rows,
     * so each item can be found once as video and once as audio. Position 21, category_id, is
     * passed to setEventid.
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
     * Same rows and mapping as serach_completevideo, tagged "completeaudio". It carries the audio
     * favourite flag, read by name, instead of the video one.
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
     * Search entries of type "eventvideo" for event rows of type "Video" with event_video_isenable
     * "1". The chain compiles because each Search_Model setter returns a model on which the next
     * setter is called.
     */
    public ArrayList<Search_Model> event_video() {

        ArrayList<Search_Model> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectquery = "SELECT * FROM " + EVENT_DETAIL + " where event_media_type =? AND event_video_isenable =?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectquery, new String[]{"Video", "1"});
        if (cursor.moveToFirst()) {
            do {
                Search_Model Data = new Search_Model();

                Data.setEventid(cursor.getString(1)).setEventmediaid(cursor.getString(2)).setVieoname(cursor.getString(4))
                        .setType("eventvideo").setVideourl(cursor.getString(3)).setvideoImage(cursor.getString(18)).setVideoisdownlaod(cursor.getString(22))
                        .setstatus(cursor.getString(28)).setvideo_time(cursor.getString(26)).setvideo_total_size(cursor.getString(26))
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
     * Search entries for event rows of the given event_media_type that have event_audio_isenable
     * "1"; the per-type mapping is chosen below.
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
                // comes from column 35 and the favourite flag from 45. Any other value gets the
                // video-style mapping below.
                if (mediatype.equals("Audio")) {
                    Data.setEventid(cursor.getString(1)).setvideo_time(cursor.getString(26)).setEventmediaid(cursor.getString(2))
                            .setVideoisdownlaod(cursor.getString(22))
                            .setstatus(cursor.getString(35)).setvideo_total_size(cursor.getString(26)).setvideo_total_view(cursor.getString(26))
                            .setvideo_total_share(cursor.getString(25)).setvideo_total_downlaod(cursor.getString(23)).setVieoname(cursor.getString(6))
                            .setVieonameUrdu(cursor.getString(7)).setAudiourl(cursor.getString(14)).setAudioisdownload(cursor.getString(29)).setType("eventaudio")
                            .setAudio_is_fav(cursor.getString(45));


                } else {

                    // Here status comes from column 28 and the favourite flag from 44, and the
                    // entry is tagged "eventvideo".
                    Data.setEventid(cursor.getString(1)).setEventmediaid(cursor.getString(2))
                            .setVideoisdownlaod(cursor.getString(22))
                            .setstatus(cursor.getString(28)).setvideo_total_size(cursor.getString(26)).setvideo_total_view(cursor.getString(26))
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
     * Search entries of type "pdf" for enabled rows of type "Pdf", with title, Urdu title and URL
     * taken from positions 10, 13 and 16. SQL tokenizes "?AND" as a parameter followed by AND, so
     * the missing space does not matter.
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
     * Search entries of type "images" for every EVENT_DETAIL row with event_image_isenable "1". No
     * event_media_type filter applies, so that flag alone decides.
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

    /**
     * Search entries of type "event_books" for rows whose EVENT_BOOKISENABLE equals 1, one per
     * distinct event_book_title. GROUP BY collapses rows sharing a title, and SQLite fills the
     * other columns from one row of each group, with no guarantee which. The integer 1 is
     * converted to the text "1" before it is compared with the TEXT column.
     */
    public ArrayList<Search_Model> event_books() {
        ArrayList<Search_Model> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectquery = "SELECT * FROM  EVENT_DETAIL where EVENT_BOOKISENABLE  = 1 GROUP BY EVENT_DETAIL.event_book_title";
        Cursor cursor = sqLiteDatabase.rawQuery(selectquery, null);
        if (cursor.moveToFirst()) {
            do {
                Search_Model Data = new Search_Model();
                Data.setbookname(cursor.getString(8)).setbooknameUrdu(cursor.getString(9)).setbookurl(cursor.getString(15)).setType("event_books").setbookisdownload(cursor.getString(40));
                arrayList.add(Data);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Search entries for short media with media_status "1", mapping names, URLs and download flags
     * by position; no type tag is set.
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



    /**
     * Search entries of type "books" for books with status "1" that have at least one non-empty
     * name. String.valueOf on a NULL cell gives the text "null", so a missing description or size
     * appears as "null" rather than null.
     */
    public ArrayList<Search_Model> search_llEbooks() {

        ArrayList<Search_Model> search = new ArrayList<Search_Model>();
        Search_Model obiect_seach = null;

        SQLiteDatabase db = this.getReadableDatabase();

        String SELECT_Query = "SELECT * FROM " + E_BOOKS + " where status = ?";
        Cursor cursor = db.rawQuery(SELECT_Query, new String[]{"1"});

        if (cursor.moveToFirst()) {
            do {


                obiect_seach = new Search_Model();



                if (!cursor.getString(2).equals("") || !cursor.getString(3).equals("")){

                    obiect_seach.setbookurl(cursor.getString(7));

                    obiect_seach.setbookname(cursor.getString(2));
                    obiect_seach.setbooknameUrdu(String.valueOf(cursor.getString(3)));
                    obiect_seach.setBookid(String.valueOf(cursor.getInt(1)));
                    obiect_seach.setBookcategory(String.valueOf(cursor.getString(cursor.getColumnIndex("book_category_id"))));
                    obiect_seach.setBookdescryption(String.valueOf(cursor.getString(cursor.getColumnIndex("book_descryption"))));
                    obiect_seach.setFilesize(String.valueOf(cursor.getString(cursor.getColumnIndex("book_size"))));
                    obiect_seach.setImagurl(String.valueOf(cursor.getString(cursor.getColumnIndex("ebook_image"))));
                    obiect_seach.setType("books");



                    search.add(obiect_seach);
                }

            }


            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return search;
    }


    /**
     * Deletes the EVENT_MAIN row with this event_id and returns the count. The event's
     * EVENT_DETAIL media rows are not touched here.
     */
    public int DelEvent(String id) {
        int from_n_rows = 0;
        String selection = "event_id =?";
        SQLiteDatabase db = this.getWritableDatabase();

        from_n_rows = db.delete(EVENT_MAIN, selection, new String[]{id});


        db.close();
        return from_n_rows;

    }

    /**
     * Upserts an event keyed by event_id. The insert stores Integer.parseInt of the id, and the
     * TEXT column keeps it as decimal text, while the lookup binds the model's id unchanged. An id
     * of "012" is stored as "12", so the next sync finds no "012" row and inserts again. Both
     * paths write the same six fields.
     */
    public void AddEvent(Event_model model){

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_MAIN + " where event_id = ?",
                new String[]{String.valueOf(model.getEvent_id())});



        if (!(cursor.getCount() > 0)) {

            ContentValues values = new ContentValues();

            values.put("event_id", Integer.parseInt(model.getEvent_id()));
            values.put("event_title", model.getEvent_title());
            values.put("event_title_urdu", model.getEvent_title_urdu());
            values.put("event_img_url", model.getEvent_imgurl());
            values.put("event_isenable", model.getEvent_isenable());
            values.put("event_modifieddate", model.getEvent_modified_date());



            long id = db.insert(EVENT_MAIN, null, values);
            Log.d("mediarowinserted", "" + id);



        }else{


            ContentValues values = new ContentValues();
            values.put("event_id", Integer.parseInt(model.getEvent_id()));
            values.put("event_title", model.getEvent_title());
            values.put("event_title_urdu", model.getEvent_title_urdu());
            values.put("event_img_url", model.getEvent_imgurl());
            values.put("event_isenable", model.getEvent_isenable());
            values.put("event_modifieddate", model.getEvent_modified_date());

            int count = db.update(EVENT_MAIN, values, "event_id = ?",                new String[]{String.valueOf(model.getEvent_id())});

            Log.d("updaterow", "" + count);


        }
        db.close();

        cursor.close();
    }

    /**
     * Returns enabled events (event_isenable "1") from EVENT_MAIN in no requested order, reading
     * positions 1 to 6; event_id comes back through getInt.
     */
    public ArrayList<Event_model> getshortmedia() {
        ArrayList<Event_model> models = new ArrayList<Event_model>();
        Event_model model;

        SQLiteDatabase db = this.getReadableDatabase();
        String SELECT_Query = "SELECT * FROM " + EVENT_MAIN + " where event_isenable =?";

        Cursor cursor = db.rawQuery(SELECT_Query, new String[]{"1"});

        if (cursor.moveToFirst()) {
            do {

                model = new Event_model();

                model.setEventid(String.valueOf(cursor.getInt(1)));
                model.setEventTitle(cursor.getString(2));
                model.setEventtitleurdu(cursor.getString(3));
                model.setEventImag(cursor.getString(4));
                model.setEventisenable(cursor.getString(6));
                model.setEventModifieddat(cursor.getString(5));
                models.add(model);

            }
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return models;
    }

    /**
     * Returns the English and Urdu titles of the event with this event_id, one element per
     * matching row, and an empty list when none match.
     */
    public ArrayList<Event_model> geEventName(String event_id) {
        ArrayList<Event_model> models = new ArrayList<Event_model>();
        Event_model model;

        SQLiteDatabase db = this.getReadableDatabase();

        String SELECT_Query = "SELECT * FROM " + EVENT_MAIN + " where event_id =?";

        Cursor cursor = db.rawQuery(SELECT_Query, new String[]{event_id});

        if (cursor.moveToFirst()) {
            do {
                model = new Event_model();

                model.setEventTitle(cursor.getString(2));
                model.setEventtitleurdu(cursor.getString(3));
                models.add(model);

            }
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return models;
    }


    //    event_table_detail

    public int DelEventvideo_Detail(String id,String type) {
        int from_n_rows = 0;
        String selection = "event_media_id =? AND event_media_type =?";
        SQLiteDatabase db = this.getWritableDatabase();

        from_n_rows = db.delete(EVENT_DETAIL, selection, new String[]{id,type});


        db.close();
        return from_n_rows;

    }
    /**
     * Same deletion as DelEventvideo_Detail; only rows whose stored event_media_type equals type
     * are removed, so an audio id passed with "Video" removes nothing.
     */
    public int DelEventaudio_Detail(String id,String type) {
        int from_n_rows = 0;
        String selection = "event_media_id =? AND event_media_type =?";
        SQLiteDatabase db = this.getWritableDatabase();

        from_n_rows = db.delete(EVENT_DETAIL, selection, new String[]{id,type});


        db.close();
        return from_n_rows;

    }
    /**
     * Same deletion as DelEventvideo_Detail, used with the type string that book rows carry.
     */
    public int DelEventbook_Detail(String id,String type) {
        int from_n_rows = 0;
        String selection = "event_media_id =? AND event_media_type =?";
        SQLiteDatabase db = this.getWritableDatabase();

        from_n_rows = db.delete(EVENT_DETAIL, selection, new String[]{id,type});


        db.close();
        return from_n_rows;

    }
    /**
     * Same deletion as DelEventvideo_Detail, used with the type string that PDF rows carry.
     */
    public int DelEventpdf_Detail(String id,String type) {
        int from_n_rows = 0;
        String selection = "event_media_id =? AND event_media_type =?";
        SQLiteDatabase db = this.getWritableDatabase();

        from_n_rows = db.delete(EVENT_DETAIL, selection, new String[]{id,type});


        db.close();
        return from_n_rows;

    }
    /**
     * Same deletion as DelEventvideo_Detail, used with the type string that image rows carry.
     */
    public int DelEventimage_Detail(String id,String type) {
        int from_n_rows = 0;
        String selection = "event_media_id =? AND event_media_type =?";
        SQLiteDatabase db = this.getWritableDatabase();

        from_n_rows = db.delete(EVENT_DETAIL, selection, new String[]{id,type});


        db.close();
        return from_n_rows;

    }









    /**
     * Lists event video rows. A recent of exactly "Latest" returns all enabled "Video" rows with
     * whats_new "1" across every event, ignoring id and type. Any other value returns the enabled
     * rows of event id whose event_media_type equals type. Neither branch orders the rows.
     */
    public ArrayList<Event_model> getallselect_video_media(String id,String type,String recent) {
        ArrayList<Event_model> models = new ArrayList<Event_model>();
        Event_model model;

        SQLiteDatabase db = this.getReadableDatabase();

        String SELECT_Query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC ";
        Cursor cursor;


            if (recent.equals("Latest")){
                SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_video_isenable =? AND event_media_type =? AND whats_new =?";
                cursor = db.rawQuery(SELECT_Query, new String[]{"1","Video","1"});


                if (cursor.moveToFirst()) {
                    do {

                        model = new Event_model();

                        // Positions: 3 URL, 4 and 5 titles, 18 thumbnail, 22 download flag, 23 to
                        // 27 video totals, duration and size, 28 enable flag, 39 type, 44 and 45
                        // favourites, 46 created_date.
                        model.setEventid(cursor.getString(1))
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


                        models.add(model);

                    } while (cursor.moveToNext());
                }

            }else{
                SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_video_isenable =?";
                cursor = db.rawQuery(SELECT_Query, new String[]{id,type,"1"});


                if (cursor.moveToFirst()) {
                    do {

                        model = new Event_model();

                        model.setEventid(cursor.getString(1))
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
                        models.add(model);

                    } while (cursor.moveToNext());
                }
            }



        cursor.close();
        db.close();
        return models;
    }

    /**
     * Audio counterpart of getallselect_video_media. "Latest" gives enabled "Audio" rows with
     * whats_new "1" from every event; otherwise it returns the enabled rows of one event and type,
     * newest first by id.
     */
    public ArrayList<Event_model> getallselect_audio_media(String id,String type,String recent) {
        ArrayList<Event_model> models = new ArrayList<Event_model>();
        Event_model model;

        SQLiteDatabase db = this.getReadableDatabase();

        String SELECT_Query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC ";
        Cursor cursor;


        if (recent.equals("Latest")){
            SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_audio_isenable =? AND event_media_type =? AND whats_new =?";
            cursor = db.rawQuery(SELECT_Query, new String[]{"1","Audio","1"});


            if (cursor.moveToFirst()) {
                do {

                    model = new Event_model();

                    // Audio positions: 6 and 7 titles, 14 URL, 19 thumbnail, 29 download flag, 30
                    // to 34 totals, duration and size, 35 enable flag.
                    model
                            .setEventid(cursor.getString(1))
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



                    models.add(model);


                } while (cursor.moveToNext());
            }

        }else{
            SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_audio_isenable =? ORDER BY id DESC ";
            cursor = db.rawQuery(SELECT_Query, new String[]{id,type,"1"});


            if (cursor.moveToFirst()) {
                do {

                    model = new Event_model();

                    model
                            .setEventid(cursor.getString(1))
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



                    models.add(model);


                } while (cursor.moveToNext());
            }
        }



        cursor.close();
        db.close();
        return models;
    }

    /**
     * Returns the enabled book rows of one event and type. The download flag is read from column
     * 40, event_book_isdownload.
     */
    public ArrayList<Event_model> getallselect_book_media(String id,String type) {
        ArrayList<Event_model> models = new ArrayList<Event_model>();
        Event_model model;

        SQLiteDatabase db = this.getReadableDatabase();

        String SELECT_Query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC ";
        SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_bookisenable =?";
        // Only rows of this event and type with event_bookisenable "1" are returned, in no
        // requested order.
        Cursor cursor = db.rawQuery(SELECT_Query, new String[]{id,type,"1"});





            if (cursor.moveToFirst()) {
            do {


                model = new Event_model();
                model
                        .setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setEvent_booktitle(cursor.getString(8))
                        .setEvent_booktitle_urdu(cursor.getString(9))
                        .setEventMediaType(cursor.getString(39))
                        .setEvent_Bookimage(cursor.getString(20))
                        .setEvent_bookisenable(cursor.getString(36))
                        .setEventbookUrl(cursor.getString(15))
                        .setBookis_download(cursor.getString(40));







                models.add(model);


            } while (cursor.moveToNext());
        }



        cursor.close();
        return models;
    }

    /**
     * Returns enabled PDF rows of one event and type. The thumbnail is read by name and the
     * download flag from position 41, event_pdf_isdownload.
     */
    public ArrayList<Event_model> getallselect_pdf_media(String id,String type) {
        ArrayList<Event_model> models = new ArrayList<Event_model>();
        Event_model model;

        SQLiteDatabase db = this.getReadableDatabase();

        String SELECT_Query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC ";
        SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_pdfisenable =?";
        Cursor cursor = db.rawQuery(SELECT_Query, new String[]{id,type,"1"});


        if (cursor.moveToFirst()) {
            do {


                model = new Event_model();
                model .setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setpdftitle(cursor.getString(10))
                        .setpdftitle_urdu(cursor.getString(13))
                        .setEventPdfUrl(cursor.getString(16))
                        .setevent_pdfisenable(cursor.getString(37))
                        .setPdf_isdownload(cursor.getString(41))
                        .setEventMediaType(cursor.getString(39))
                        .setEvent_Pdfimage(cursor.getString(cursor.getColumnIndex("event_pdfimage")));


                models.add(model);

            } while (cursor.moveToNext());
        }



        cursor.close();
        db.close();
        return models;
    }

    /**
     * Returns the enabled image rows of one event and type. The download flag is read from column
     * 42, event_image_isdownload.
     */
    public ArrayList<Event_model> getallselect_image_media(String id,String type) {
        ArrayList<Event_model> models = new ArrayList<Event_model>();
        Event_model model;

        SQLiteDatabase db = this.getReadableDatabase();

        String SELECT_Query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC ";
        // Rows must have event_image_isenable "1" and the given type. Titles come from positions
        // 11 and 12 and the URL from 17.
        SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_id = ? AND event_media_type =? AND event_image_isenable =?";
        Cursor cursor = db.rawQuery(SELECT_Query, new String[]{id,type,"1"});


        if (cursor.moveToFirst()) {
            do {


                model = new Event_model();

                model .setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setEventimgtitle(cursor.getString(11))
                        .setEventimgtitle_urdu(cursor.getString(12))
                        .setEventimgurl(cursor.getString(17))
                        .setEventMediaType(cursor.getString(39))
                        .setEvent_imageisenable(cursor.getString(38))
                        .setImage_isdownload(cursor.getString(42));





                models.add(model);


            } while (cursor.moveToNext());
        }



        cursor.close();
        db.close();
        return models;
    }


    //Update_Event_media  this is select Event_media id and Type
    public int Update_Event_media(Video_List_Model model_view, String types) {

        int count = 0;
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        String SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_media_id = ? AND event_media_type =?";
        Cursor cursor = db.rawQuery(SELECT_Query, new String[]{String.valueOf(model_view.getMediaid()), model_view.getMediaType()});


        if (!(cursor.getCount() > 0)) {
            values.put("event_id", Integer.parseInt(model_view.getId()));
            values.put("event_media_id", model_view.getMediaid());
            values.put("event_video_url", model_view.getVideourl());
            values.put("event_video_title", model_view.getvideoname());
            values.put("event_video_title_urdu", model_view.getUrdumedianame());
            values.put("event_audio_title", model_view.getvideoname());
            values.put("event_audio_title_urdu", model_view.getUrdumedianame());
            values.put("event_audio_url", model_view.getAudiourl());
            values.put("event_mediaimg_url", model_view.getvideoimage());
            values.put("event_audioimage", model_view.getvideoimage());
            values.put("event_videoimage", model_view.getvideoimage());
            values.put("event_midaimg_title", model_view.getvideoname());
            values.put("event_mediaimg_title_urdu", model_view.getUrdumedianame());
            values.put("created_date", model_view.getCreateddate());
            values.put("event_video_totaldownload", model_view.getVideo_totaldownload());
            values.put("event_videototal_share", model_view.getVideo_total_Share());
            values.put("event_videototal_views", model_view.getVideo_total_Share());
            values.put("event_video_size", model_view.getVideo_total_size());
            // Integer.valueOf makes the duration an Integer before storing; the TEXT column keeps
            // it as decimal text.
            values.put("event_video_duration", Integer.valueOf(model_view.getDuration()));

            values.put("event_audio_totaldownload", model_view.getAudio_totaldownload());
            values.put("event_audio_share", model_view.getAudio_total_Share());
            values.put("event_audio_totalview", model_view.getAudio_total_View());
            values.put("event_audio_duration", Integer.valueOf(model_view.getDuration()));
            values.put("event_audio_size", model_view.getAudio_total_size());
            values.put("event_media_type", model_view.getMediaType());
            values.put("whats_new", model_view.getWhatsnew());
            // types exactly "Audio" sets event_audio_isdownload and anything else
            // event_videodownoad. The other download column starts NULL, which matches neither
            // "True" nor "False".
            if (types.equals("Audio")) {
                values.put("event_audio_isdownload", "True");
            } else {
                values.put("event_videodownoad", "True");
            }

            long id = db.insert(EVENT_DETAIL, null, values);
            db.close();


            Log.d("mediarowinserted", "" + id);
            return count;

        } else {

            // Only the download flag is in values on this path, so titles, URLs and totals keep
            // their stored values.
            if (types.equals("Audio")) {
                values.put("event_audio_isdownload", "True");
            } else {
                values.put("event_videodownoad", "True");
            }

            count = db.update(EVENT_DETAIL, values, "event_media_id = ? AND event_media_type =?",
                    new String[]{model_view.getMediaid(), types});


            Log.d("updaterow", "" + count);

            db.close();
            return count;
        }
    }
    //Update_Event_delete_media  clears the download flag of the event media row (video or audio)
    public int Update_Event_delete_media(String type_id, String type) {


        SQLiteDatabase db = this.getReadableDatabase();

        int count = 0;

        ContentValues values = new ContentValues();

        if (type.equals("Audio")) {
            values.put("event_audio_isdownload", "False");
        } else {
            values.put("event_videodownoad", "False");

        }

        count = db.update(EVENT_DETAIL, values, "event_media_id = ? AND event_media_type =?",
                new String[]{type_id, type});


        Log.d("updaterow", "" + count);

        db.close();
        return count;

    }

    //Update_Event_delete_media  clears the download flag of the event media row, inserting the row if it is missing
    public int Update_Event_delete_media(Video_List_Model model_view, String types) {

        int count = 0;
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        String SELECT_Query = "SELECT * FROM " + EVENT_DETAIL + " where event_media_id = ? AND event_media_type =?";
        Cursor cursor = db.rawQuery(SELECT_Query, new String[]{String.valueOf(model_view.getMediaid()), model_view.getMediaType()});
        if (types.equals("Audio")) {
            values.put("event_audio_isdownload", "False");
        } else {
            values.put("event_videodownoad", "False");

        }

        if (!(cursor.getCount() > 0)) {
            values.put("event_id", Integer.parseInt(model_view.getId()));
            values.put("event_media_id", model_view.getMediaid());
            values.put("event_video_url", model_view.getVideourl());
            values.put("event_video_title", model_view.getvideoname());
            values.put("event_video_title_urdu", model_view.getUrdumedianame());
            values.put("event_audio_title", model_view.getvideoname());
            values.put("event_audio_title_urdu", model_view.getUrdumedianame());
            values.put("event_audio_url", model_view.getAudiourl());
            values.put("event_mediaimg_url", model_view.getvideoimage());
            values.put("event_audioimage", model_view.getvideoimage());
            values.put("event_videoimage", model_view.getvideoimage());
            values.put("event_midaimg_title", model_view.getvideoname());
            values.put("event_mediaimg_title_urdu", model_view.getUrdumedianame());
            values.put("created_date", model_view.getCreateddate());
            values.put("event_video_totaldownload", model_view.getVideo_totaldownload());
            values.put("event_videototal_share", model_view.getVideo_total_Share());
            values.put("event_videototal_views", model_view.getVideo_total_Share());
            values.put("event_video_size", model_view.getVideo_total_size());
            values.put("event_video_duration", Integer.valueOf(model_view.getDuration()));
            values.put("event_audio_totaldownload", model_view.getAudio_totaldownload());
            values.put("event_audio_share", model_view.getAudio_total_Share());
            values.put("event_audio_totalview", model_view.getAudio_total_View());
            values.put("event_audio_duration", Integer.valueOf(model_view.getDuration()));
            values.put("event_audio_size", model_view.getAudio_total_size());
            values.put("event_media_type", model_view.getMediaType());
            values.put("whats_new", model_view.getWhatsnew());

            long id = db.insert(EVENT_DETAIL, null, values);
            db.close();


            Log.d("mediarowinserted", "" + id);


        } else {


            count = db.update(EVENT_DETAIL, values, "event_media_id = ? AND event_media_type =?",
                    new String[]{model_view.getMediaid(), types});

        }


        Log.d("updaterow", "" + count);

        db.close();
        return count;

    }


    //upgrade when e-book will delete or downlaod
    public void updateEvent_Ebook(String title_id, String type) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        if (type.equals("download")) {
            values.put("event_book_isdownload", "true");

        } else {
            values.put("event_book_isdownload", "false");
        }


        int count = db.update(EVENT_DETAIL, values,  "event_book_title = ? AND event_media_type =?",
                new String[]{String.valueOf(title_id),"Book"});

        db.close();

        Log.d("updaterow", "" + count);

    }


    //    deletes the event media detail rows of an e-book by its title
    public int DeleteEvent_Ebook(String id) {
        int from_n_rows = 0;
        String selection = "event_book_title =?";
        SQLiteDatabase db = this.getWritableDatabase();

        from_n_rows = db.delete(EVENT_DETAIL, selection, new String[]{id});


        db.close();
        return from_n_rows;

    }



    /**
     * Sets event_pdf_isdownload on every row with this PDF title, with no media type filter.
     * "download" gives "true" and anything else "false".
     */
    public void updateEvent_PDF(String title_id, String type) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        if (type.equals("download")) {
            values.put("event_pdf_isdownload", "true");

        } else {
            values.put("event_pdf_isdownload", "false");

        }


        // Updating Row
        int count = db.update(EVENT_DETAIL, values, "event_pdf_title = ?",
                new String[]{String.valueOf(title_id)});

        db.close();

        Log.d("updaterow", "" + count);

    }

    /**
     * Deletes every row with this event_pdf_title, of any type, and returns the count.
     */
    public int DeleteEvent_PDF(String title) {
        SQLiteDatabase deleterow = this.getWritableDatabase();
        int deletefrom_category_favorite = deleterow.delete(EVENT_DETAIL, "event_pdf_title =?", new String[]{title});
        deleterow.close();
        return deletefrom_category_favorite;
    }

    /**
     * Lists downloaded event PDFs (flag exactly "true", type "Pdf") as Ebook_model items tagged
     * "eventlib". The Urdu title, URL, English title and thumbnail come from positions 13, 16, 10
     * and 21.
     */
    public ArrayList<Ebook_model> getalldownlaodEventPdf() {
        ArrayList<Ebook_model> persons = new ArrayList<Ebook_model>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + EVENT_DETAIL + " where event_pdf_isdownload = ? AND event_media_type =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"true", "Pdf"});
        if (cursor.moveToFirst()) {
            do {
                Ebook_model class_object = new Ebook_model();

                class_object.setEbooknameurdu(cursor.getString(13));
                class_object.setEbookurl(cursor.getString(16));
                class_object.setIsdownload(cursor.getString(6));
                class_object.setEbookname(cursor.getString(10));
                class_object.setStatus(cursor.getString(42));
                class_object.setType("eventlib");
                class_object.setEbookimageurl(cursor.getString(21));
                persons.add(class_object);
            } while (cursor.moveToNext());
        }

        cursor.close();

        db.close();
        return persons;

    }

    /**
     * Same update as updateEvent_PDF: rows are matched by PDF title, "download" stores "true" and
     * anything else "false".
     */
    public void updateEventPdf(String id, String extinsert) {

        SQLiteDatabase db = this.getWritableDatabase();


        //create object for ContentValues class and set the value
        ContentValues values = new ContentValues();
        if (extinsert.equals("download")) {
            values.put("event_pdf_isdownload", "true");
        } else {
            values.put("event_pdf_isdownload", "false");
        }
        //update rows
        int updaterow = db.update(EVENT_DETAIL, values, "event_pdf_title = ?", new String[]{String.valueOf(id)});
        Log.d("updaterow", String.valueOf(updaterow));


    }

    /**
     * Lists downloaded event books (flag "true", type "Book") tagged "eventlib", reading titles
     * from positions 8 and 9, the URL from 15 and the thumbnail from 20.
     */
    public ArrayList<Ebook_model> getalldownlaodEventEbooks() {
        ArrayList<Ebook_model> persons = new ArrayList<Ebook_model>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + EVENT_DETAIL + " where event_book_isdownload = ? AND event_media_type =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"true", "Book"});
        if (cursor.moveToFirst()) {
            do {
                Ebook_model class_object = new Ebook_model();

                class_object.setEbooknameurdu(cursor.getString(9));
                class_object.setEbookurl(cursor.getString(15));
                class_object.setIsdownload(cursor.getString(6));
                class_object.setEbookname(cursor.getString(8));
                class_object.setStatus(cursor.getString(41));
                class_object.setEbookimageurl(cursor.getString(20));
                class_object.setType("eventlib");
                persons.add(class_object);
            } while (cursor.moveToNext());
        }

        cursor.close();

        db.close();
        return persons;

    }

    /**
     * Lists downloaded event images (flag "true", type "Image") tagged "Event_image". The image
     * URL fills both the URL and the thumbnail.
     */
    public ArrayList<Ebook_model> getalldownlaodEventImages() {
        ArrayList<Ebook_model> persons = new ArrayList<Ebook_model>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + EVENT_DETAIL + " where event_image_isdownload = ? AND event_media_type =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"true", "Image"});
        if (cursor.moveToFirst()) {
            do {
                Ebook_model class_object = new Ebook_model();

                class_object.setEbooknameurdu(cursor.getString(12));
                class_object.setEbookurl(cursor.getString(17));
                class_object.setIsdownload(cursor.getString(42));
                class_object.setEbookname(cursor.getString(11));
                class_object.setStatus(cursor.getString(39));
                class_object.setEbookimageurl(cursor.getString(17));
                class_object.setType("Event_image");
                persons.add(class_object);
            } while (cursor.moveToNext());
        }

        cursor.close();

        db.close();
        return persons;

    }

    /**
     * Sets event_image_isdownload by image title (event_midaimg_title), with no type filter.
     * "download" stores "true" and anything else "false".
     */
    public void updateEvent_Image(String id, String extinsert) {
        // update row
        SQLiteDatabase db = this.getWritableDatabase();
        //create object for ContentValues class and set the value
        ContentValues values = new ContentValues();
        if (extinsert.equals("download")) {
            values.put("event_image_isdownload", "true");
        } else {
            values.put("event_image_isdownload", "false");
        }
        //update rows
        int updaterow = db.update(EVENT_DETAIL, values, "event_midaimg_title = ?", new String[]{String.valueOf(id)});
        db.close();
        Log.d("updaterow", String.valueOf(updaterow));

    }

    /**
     * Lists event rows whose video or audio download flag is exactly "True". Every title, URL and
     * flag for all media types is mapped into one Event_model per row.
     */
    public ArrayList<Event_model> getDownloadedeventmedia() {
        ArrayList<Event_model> persons = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + EVENT_DETAIL + " where event_videodownoad = ? OR event_audio_isdownload =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"True", "True"});
        if (cursor.moveToFirst()) {
            do {
                Event_model class_object = new Event_model();
                class_object.setEventid(cursor.getString(1))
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
                persons.add(class_object);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return persons;
    }

    /**
     * Upserts an image post keyed by the pair categoryimage_id and post_id, returning 1 for an
     * insert and 0 for an update. The insert starts post_image_isdownload at "false". The update
     * leaves that flag out, so a downloaded image stays marked after a sync. The count is taken
     * and the cursor closed before writing.
     */
    public int Add_Images_Post(Image_For_Post_Model getparam) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + POST_IMAGE + " where categoryimage_id = ? AND post_id =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{getparam.getCategory_Imageid(), getparam.getPost_Image_Id()});
        int cursorcount = cursor.getCount();
        cursor.close();
        if (cursorcount <= 0) {

            ContentValues cv = new ContentValues();
            cv.put("categoryimage_id", getparam.getCategory_Imageid());
            cv.put("categoryimage_name", getparam.getCategory_Image_Title());
            cv.put("categoryimage_name_urdu", getparam.getCategory_Image_Title_Urdu());
            cv.put("categoryimage_isenable", getparam.getCategory_Isenable());
            cv.put("post_id", getparam.getPost_Image_Id());
            cv.put("post_image_title", getparam.getPost_Image_Title());
            cv.put("post_image_title_urdu", getparam.getPost_Image_Title_Urdu());
            cv.put("post_image_url", getparam.getPost_Image_Url());
            cv.put("post_image_isdownload", "false");
            cv.put("post_isenable", getparam.getPost_Image_Isenable());
            long rowinserted = db.insert(POST_IMAGE, null, cv);
            Log.d("mediarowinserted", String.valueOf(rowinserted));
            db.close();
            return 1;

        } else {
            ContentValues cv = new ContentValues();
            cv.put("categoryimage_id", getparam.getCategory_Imageid());
            cv.put("categoryimage_name", getparam.getCategory_Image_Title());
            cv.put("categoryimage_name_urdu", getparam.getCategory_Image_Title_Urdu());
            cv.put("categoryimage_isenable", getparam.getCategory_Isenable());
            cv.put("post_id", getparam.getPost_Image_Id());
            cv.put("post_image_title", getparam.getPost_Image_Title());
            cv.put("post_image_title_urdu", getparam.getPost_Image_Title_Urdu());
            cv.put("post_image_url", getparam.getPost_Image_Url());
            cv.put("post_isenable", getparam.getPost_Image_Isenable());
            int updaterow = db.update(POST_IMAGE, cv, "categoryimage_id = ? AND post_id =?", new String[]{getparam.getCategory_Imageid(), getparam.getPost_Image_Id()});
            Log.d("updaterow", String.valueOf(updaterow));
            db.close();
            return 0;
        }

    }

    /**
     * An exists of exactly "Image" deletes the one post of that category; any other value deletes
     * every post in the category. Returns the number of rows removed.
     */
    public int DeletepostImage(Image_For_Post_Model category, String exists) {
        SQLiteDatabase deleterow = this.getWritableDatabase();
        int deletefrom_category_favorite;
        if (exists.equals("Image")) {
            deletefrom_category_favorite = deleterow.delete(POST_IMAGE, "categoryimage_id =? AND post_id =?", new String[]{category.getCategory_Imageid(), category.getPost_Image_Id()});
        } else {
            deletefrom_category_favorite = deleterow.delete(POST_IMAGE, "categoryimage_id =?", new String[]{category.getCategory_Imageid()});
        }
        deleterow.close();
        return deletefrom_category_favorite;
    }

    /**
     * Lists downloaded post images (flag exactly "true") packed into Ebook_model. The post title
     * becomes the name, categoryimage_id the category, post_image_url the image and post_id the
     * ebook id, and each is tagged "Image_for_post".
     */
    public ArrayList<Ebook_model> getallDownloadImageforpost() {
        ArrayList<Ebook_model> persons = new ArrayList<Ebook_model>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + POST_IMAGE + " where post_image_isdownload = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"true"});
        if (cursor.moveToFirst()) {
            do {
                Ebook_model class_object = new Ebook_model();
                class_object.setEbookname(cursor.getString(7));
                class_object.setCategoryid(cursor.getString(1));
                class_object.setEbooknameurdu(cursor.getString(8));
                class_object.setEbookimageurl(cursor.getString(6));
                class_object.setIsdownload(cursor.getString(9));
                class_object.setStatus(cursor.getString(10));
                class_object.setEbookid(cursor.getString(5));
                class_object.setType("Image_for_post");

                persons.add(class_object);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return persons;
    }

    /**
     * An empty category_id returns all posts of enabled categories, disabled posts included; any
     * other id returns the enabled posts of that category, if the category is enabled. A null id
     * throws NullPointerException at equals. categoryimage_id is read with getInt, so "12" stays
     * "12" and non-numeric text becomes "0".
     */
    public ArrayList<Image_For_Post_Model> getallImageforpost(String category_id) {
        ArrayList<Image_For_Post_Model> persons = new ArrayList<Image_For_Post_Model>(); // create arrayList
        SQLiteDatabase db = this.getReadableDatabase();//get database in a variable to fetch data
        String selectQuery;
        Cursor cursor;
        if (category_id.equals("")) {
            selectQuery = "SELECT * FROM " + POST_IMAGE + " where categoryimage_isenable = ?";
            cursor = db.rawQuery(selectQuery, new String[]{"1"});
        } else {
            selectQuery = "SELECT * FROM " + POST_IMAGE + " where categoryimage_isenable = ? AND categoryimage_id =? AND post_isenable =?";
            cursor = db.rawQuery(selectQuery, new String[]{"1", category_id, "1"});
        }

        if (cursor.moveToFirst()) // check whether the cursor can move to the first row
        {
            do {
                Image_For_Post_Model class_object = new Image_For_Post_Model();//create an object of the class
                class_object.setCategory_Imageid(String.valueOf(cursor.getInt(1)));
                class_object.setCateogry_Imagetitle_Urdu(cursor.getString(3));
                class_object.setCateogry_Imagetitle(cursor.getString(2));
                class_object.setCategory_Isenable(cursor.getString(4));
                class_object.setpostImage_Id(cursor.getString(5));
                class_object.setPost_Image_Title(cursor.getString(7));
                class_object.setPost_Image_Title_Urdu(cursor.getString(8));
                class_object.setPost_Image_Url(cursor.getString(6));
                class_object.setPost_Image_Isdownload(cursor.getString(9));
                class_object.setPost_Image_Isenable(cursor.getString(10));
                persons.add(class_object);//add the object to the list which is returned
            } while (cursor.moveToNext());

        }
        cursor.close();
        db.close();
        return persons;
    }

    /**
     * Sets post_image_isdownload for one post of one category. "download" stores "true" and
     * anything else "false".
     */
    public void updateImage_Post(String category_id, String postid, String extinsert) {

        SQLiteDatabase db = this.getWritableDatabase();

        //create object for ContentValues class and set the value
        ContentValues values = new ContentValues();
        if (extinsert.equals("download")) {
            values.put("post_image_isdownload", "true");
        } else {
            values.put("post_image_isdownload", "false");
        }

        //update rows
        int updaterow = db.update(POST_IMAGE, values, "categoryimage_id = ? AND post_id =?", new String[]{category_id, postid});
        db.close();
        Log.d("updaterow", String.valueOf(updaterow));

    }

    /**
     * Sets one favourite flag of a complete media item without inserting. favorite exactly "true"
     * stores "True", and cursortype exactly "Audio" picks audio_is_favorite. Returns the number of
     * rows changed, 0 when the id is unknown. AddCompletevideo is the variant that inserts a
     * missing row.
     */
    public int updatecomplete_media_isfavorite(String mediaid, String cursortype, String favorite) {
        SQLiteDatabase db = this.getReadableDatabase();
        //create object for ContentValues class and set the value
        ContentValues values = new ContentValues();

        if (favorite.equals("true")) {
            if (cursortype.equals("Audio")) {
                values.put("audio_is_favorite", "True");
            } else {
                values.put("video_is_favorite", "True");
            }

        } else {
            if (cursortype.equals("Audio")) {
                values.put("audio_is_favorite", "False");
            } else {
                values.put("video_is_favorite", "False");
            }

        }
        int updaterow = db.update(CATEGORY_TABLE, values, "media_id = ?", new String[]{mediaid});
        Log.d("updaterow", String.valueOf(updaterow));
        db.close();
        return updaterow;
    }

    /**
     * Upserts an event media item from the server, keyed by event_media_id and event_media_type.
     * The update path omits favourites and download flags, so local state survives each sync.
     * parseInt throws NumberFormatException for a non-integer event id before anything is written.
     */
    public void AddEventDetail(Event_model data) {
        SQLiteDatabase events_sqlite_db = this.getWritableDatabase();
        // event_mediaid ,  event_media_type
        String selectQuery = "SELECT * FROM " + EVENT_DETAIL + " where event_media_id = ? AND event_media_type =?";
        Cursor cursor = events_sqlite_db.rawQuery(selectQuery,
                new String[]{
                        String.valueOf(data.getEvent_mediaid()),
                        data.getEventMediaType()
                }
        );
        int cursorcount = cursor.getCount();
        if (cursorcount <= 0) {

            ContentValues cv = new ContentValues();
            cv.put("event_id", Integer.parseInt(data.getEvent_id()));
            cv.put("event_media_id", data.getEvent_mediaid());

            cv.put("event_video_url", data.getEvent_videourl());
            cv.put("event_video_title", data.getEvent_videoTitle());
            cv.put("event_video_title_urdu", data.getEvent_videotitle_urdu());

            cv.put("event_audio_title", data.getEvent_audiotitle());
            cv.put("event_audio_title_urdu", data.getEvent_audiotitle_urdu());
            cv.put("event_audio_url", data.getEvent_audiourl());

            cv.put("event_book_url", data.getEvent_bookurl());
            cv.put("event_book_title", data.getEvent_booktitle());
            cv.put("event_book_title_urdu", data.getEvent_booktitle_urdu());

            cv.put("event_pdf_url", data.getEvent_pdfurl());
            cv.put("event_pdf_title", data.getPdftitle());
            cv.put("event_pdf_title_urdu", data.getPdftitle_urdu());

            cv.put("event_mediaimg_url", data.getEvent_imgurl());
            cv.put("event_audioimage", data.getEvent_Audioimage());
            cv.put("event_videoimage", data.getEvent_videoimage());
            cv.put("event_bookimage", data.getEvent_book_image());
            cv.put("event_pdfimage", data.getPdftitle_iamge());

            cv.put("event_midaimg_title", data.getEventimgtitle());
            cv.put("event_mediaimg_title_urdu", data.getEventimgtitle_urdu());
            cv.put("event_media_isenable", data.getEvent_mediaisenable());
            cv.put("created_date", data.getCreated_date());

            cv.put("event_video_totaldownload", data.getEventVideos_totaldownload());
            cv.put("event_videototal_share", data.getEventVideo_tatalshare());
            cv.put("event_videototal_views", data.getEventVideo_totalviews());
            cv.put("event_video_size", data.getEventvideo_size());
            cv.put("event_video_duration", data.getEventvideo_duration());
            cv.put("event_video_isenable", data.getEventvideo_isenable());
            cv.put("event_audio_totaldownload", data.getEventaudio_totaldownload());
            cv.put("event_audio_share", data.getEventaudio_totalshare());
            cv.put("event_audio_totalview", data.getEventaudio_totalview());
            cv.put("event_audio_duration", data.getEventaudio_duration());
            cv.put("event_audio_size", data.getEventaudio_size());
            cv.put("event_audio_isenable", data.getEventaudio_isenable());


            cv.put("event_bookisenable", data.getEvent_bookisenable());
            cv.put("event_pdfisenable", data.getEvent_pdfisenable());

            cv.put("event_image_isenable", data.getEventimage_isenable());
            cv.put("event_media_type", data.getEventMediaType());
            cv.put("whats_new", data.getWhatsnew());
            // On insert, a "Video" row starts with video_is_favorite and event_videodownoad
            // "False" and takes the audio download flag from the model; "Audio" rows mirror this.
            // The comparisons are exact and case-sensitive, so a type of "video" matches neither
            // branch and gets no flag columns.
            if (data.getEventMediaType().equals("Video")) {
                cv.put("video_is_favorite", "False");
                cv.put("event_videodownoad", "False");
                cv.put("event_audio_isdownload", data.getEventaudio_isdownload());

            }
            if (data.getEventMediaType().equals("Audio")) {
                cv.put("audio_is_favorite", "False");
                cv.put("event_videodownoad", data.getEventVideo_isdownload());
                cv.put("event_audio_isdownload", "False");
            }
            long rowinserted = events_sqlite_db.insert(EVENT_DETAIL, null, cv);
            events_sqlite_db.close();
            Log.d("mediarowinserted", String.valueOf(rowinserted));
        } else {
            ContentValues cv = new ContentValues();
            cv.put("event_id", Integer.parseInt(data.getEvent_id()));
            cv.put("event_media_id", data.getEvent_mediaid());
            cv.put("event_video_url", data.getEvent_videourl());
            cv.put("event_video_title", data.getEvent_videoTitle());
            cv.put("event_video_title_urdu", data.getEvent_videotitle_urdu());
            cv.put("event_audio_title", data.getEvent_audiotitle());
            cv.put("event_audio_title_urdu", data.getEvent_audiotitle_urdu());
            cv.put("event_audio_url", data.getEvent_audiourl());
            cv.put("event_book_url", data.getEvent_bookurl());
            cv.put("event_book_title", data.getEvent_booktitle());
            cv.put("event_book_title_urdu", data.getEvent_booktitle_urdu());
            cv.put("event_pdf_url", data.getEvent_pdfurl());
            cv.put("event_pdf_title", data.getPdftitle());
            cv.put("created_date", data.getCreated_date());

            cv.put("event_pdf_title_urdu", data.getPdftitle_urdu());
            cv.put("event_mediaimg_url", data.getEvent_imgurl());
            cv.put("event_audioimage", data.getEvent_Audioimage());
            cv.put("event_videoimage", data.getEvent_videoimage());
            cv.put("event_bookimage", data.getEvent_book_image());
            cv.put("event_pdfimage", data.getPdftitle_iamge());
            cv.put("event_midaimg_title", data.getEventimgtitle());
            cv.put("event_mediaimg_title_urdu", data.getEventimgtitle_urdu());
            cv.put("event_media_isenable", data.getEvent_mediaisenable());


            cv.put("event_video_totaldownload", data.getEventVideos_totaldownload());
            cv.put("event_videototal_share", data.getEventVideo_tatalshare());
            cv.put("event_videototal_views", data.getEventVideo_totalviews());
            cv.put("event_video_size", data.getEventvideo_size());
            cv.put("event_video_duration", data.getEventvideo_duration());
            cv.put("event_video_isenable", data.getEventvideo_isenable());
            cv.put("event_audio_totaldownload", data.getEventaudio_totaldownload());
            cv.put("event_audio_share", data.getEventaudio_totalshare());
            cv.put("event_audio_totalview", data.getEventaudio_totalview());
            cv.put("event_audio_duration", data.getEventaudio_duration());
            cv.put("event_audio_size", data.getEventaudio_size());
            cv.put("event_audio_isenable", data.getEventaudio_isenable());

            cv.put("event_bookisenable", data.getEvent_bookisenable());
            cv.put("event_pdfisenable", data.getEvent_pdfisenable());

            cv.put("event_image_isenable", data.getEventimage_isenable());
            cv.put("event_media_type", data.getEventMediaType());
            cv.put("whats_new", data.getWhatsnew());

            int updaterow = events_sqlite_db.update(EVENT_DETAIL, cv, "event_media_id = ? AND event_media_type =?", new String[]{
                    String.valueOf(data.getEvent_mediaid()),
                    data.getEventMediaType()
            });
            events_sqlite_db.close();
            Log.d("updaterow", String.valueOf(updaterow));
        }
        cursor.close();
    }



    /**
     * Sets an event media favourite flag, inserting the media row first when no row has the
     * model's media id and media type. isfavorite exactly "true" stores "True", and mediatype
     * exactly "Audio" picks audio_is_favorite. The insert path returns 0; the update path returns
     * the number of rows changed.
     */
    public int Update_Event_media_isfavorite(Video_List_Model videoListModel, String mediatype, String isfavorite, String eventid) {
        SQLiteDatabase db = this.getReadableDatabase();
        int updaterow=0;

        // look up an existing event media row
        String query = "SELECT * FROM " + EVENT_DETAIL + " where event_media_id = ? AND event_media_type =?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(videoListModel.getMediaid()),videoListModel.getMediaType()});

        ContentValues cv = new ContentValues();


        if(cursor.getCount()<=0)
        {
            // no row yet: insert the full media record
            cv.put("event_id", Integer.parseInt(videoListModel.getId()));
            cv.put("event_media_id", videoListModel.getMediaid());
            cv.put("event_video_url", videoListModel.getVideourl());
            cv.put("event_video_title", videoListModel.getvideoname());
            cv.put("event_video_title_urdu", videoListModel.getUrdumedianame());
            cv.put("event_audio_title", videoListModel.getvideoname());
            cv.put("event_audio_title_urdu", videoListModel.getUrdumedianame());
            cv.put("event_audio_url", videoListModel.getAudiourl());
            cv.put("event_mediaimg_url", videoListModel.getvideoimage());
            cv.put("event_audioimage", videoListModel.getvideoimage());
            cv.put("event_videoimage", videoListModel.getvideoimage());
            cv.put("event_midaimg_title", videoListModel.getvideoname());
            cv.put("event_mediaimg_title_urdu", videoListModel.getUrdumedianame());

            cv.put("event_video_totaldownload", videoListModel.getVideo_totaldownload());
            cv.put("event_videototal_share", videoListModel.getVideo_total_Share());
            cv.put("event_videototal_views", videoListModel.getVideo_total_view());
            cv.put("event_video_size", videoListModel.getVideo_total_size());
            cv.put("event_video_duration", Integer.valueOf(videoListModel.getDuration()));
            cv.put("event_audio_totaldownload", videoListModel.getAudio_totaldownload());
            cv.put("event_audio_share", videoListModel.getAudio_total_Share());
            cv.put("event_audio_totalview", videoListModel.getAudio_total_View());
            cv.put("event_audio_duration", Integer.valueOf(videoListModel.getDuration()));
            cv.put("event_audio_size", videoListModel.getAudio_total_size());
            cv.put("event_media_type", videoListModel.getMediaType());

            cv.put("whats_new",videoListModel.getWhatsnew());


            if(isfavorite.equals("true"))
            {
                if(mediatype.equals("Audio"))
                {
                    cv.put("audio_is_favorite","True");
                }
                else
                {
                    cv.put("video_is_favorite","True");
                }
            }
            else
            {
                if(mediatype.equals("Audio"))
                {
                    cv.put("audio_is_favorite","False");
                }
                else
                {
                    cv.put("video_is_favorite","False");
                }
            }

            // The insert's row id is not kept, so the method returns 0 on this path.
            db.insert(EVENT_DETAIL, null, cv);            db.close();
        }
        else{
            // row exists: only update the favourite flag
            if(isfavorite.equals("true"))
            {
                if(mediatype.equals("Audio"))
                {
                    cv.put("audio_is_favorite","True");
                }
                else
                {
                    cv.put("video_is_favorite","True");
                }
            }
            else
            {
                if(mediatype.equals("Audio"))
                {
                    cv.put("audio_is_favorite","False");
                }
                else
                {
                    cv.put("video_is_favorite","False");
                }
            }
            // This WHERE matches media id, mediatype and eventid together, so only rows that agree
            // on all three change.
            updaterow=db.update(EVENT_DETAIL, cv, "event_media_id = ? AND event_media_type =? AND event_id =?", new String[]{videoListModel.getMediaid(),mediatype,eventid}) ;
            Log.d("updaterow",updaterow+"");
            db.close();
        }



        return updaterow;
    }

    /**
     * Lists complete media marked favourite as video or as audio (exactly "True"), newest row
     * first, tagged "Long".
     */
    public ArrayList<Video_List_Model> getallcomplete_favoritemedia() {

        ArrayList<Video_List_Model> historyfavoritemodelArrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT * FROM " + CATEGORY_TABLE+" where video_is_favorite = ? OR audio_is_favorite =? ORDER BY id DESC " ;

        Cursor cursor = db.rawQuery(query,new String[]{"True","True"});

        if (cursor.moveToFirst()) {
            do {

                Video_List_Model videoListModel=new Video_List_Model();
                videoListModel.setvideoname(cursor.getString(8));
                videoListModel.setUrdumedianame(cursor.getString(23));
                 videoListModel.setsubcategoryid(String.valueOf(cursor.getInt(1)));
                videoListModel.setsub_catisnew(cursor.getString(3));
                videoListModel.setmediaid(cursor.getString(10));
                videoListModel.setsubcategoryname(cursor.getString(6));
                videoListModel.setCatid(cursor.getString(21));
                videoListModel.setCatname(cursor.getString(20));
                videoListModel.setUrdusubcategoryname(cursor.getString(24));
                videoListModel.setmediaisnew(cursor.getString(15));
                videoListModel.setisaudiodownload(cursor.getString(13));
                videoListModel.setisvideodownload(cursor.getString(12));
                videoListModel.setvideoiamge(cursor.getString(25));
                videoListModel.setMediastatus(cursor.getString(19));
                videoListModel.setvideotime(cursor.getString(26));
                videoListModel.setsubcategoryname(cursor.getString(6));
                videoListModel.setModified_date(cursor.getString(29));
                videoListModel.setVideo_total_download(cursor.getString(30));
                videoListModel.setVideo_total_share(cursor.getString(31));
                videoListModel.setVideo_total_size(cursor.getString(32));
                videoListModel.setVideo_total_view(cursor.getString(33));
                videoListModel.setAudio_total_download(cursor.getString(34));
                videoListModel.setAudio_total_share(cursor.getString(35));
                videoListModel.setAudio_total_size(cursor.getString(36));
                videoListModel.setAudio_total_view(cursor.getString(37));
                videoListModel.setvideo_is_favorite(cursor.getString(38));
                videoListModel.setaudio_is_favorite(cursor.getString(cursor.getColumnIndex("audio_is_favorite")));
                videoListModel.setvideourl(cursor.getString(9));
                videoListModel.setaudiourl(cursor.getString(11));
                videoListModel.setMediatype("Long");

                historyfavoritemodelArrayList.add(videoListModel);

            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return historyfavoritemodelArrayList;
    }

    /**
     * Lists event rows whose video_is_favorite is exactly "True", using the video mapping of
     * getallselect_video_media without created_date.
     */
    public ArrayList<Event_model> getevent_favorite_video() {

        ArrayList<Event_model> historyfavoritemodelArrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC " ;

        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_DETAIL+" where video_is_favorite =?",new String[]{"True"});

        if (cursor.moveToFirst()) {
            do {
                Event_model event_model=new Event_model();
                event_model.setEventid(cursor.getString(1)) //eventid
                .setEventMediaId(cursor.getString(2))//eventmediaid
                .setEventVideourl(cursor.getString(3))//eventvideourl
                .setEventVideoTitle(cursor.getString(4))//event video title
                .setEventVideoTitleurdu(cursor.getString(5))//event video title urdu
                .setEvent_Videoimage(cursor.getString(18))//event video img
                .setEvent_videoisenable(cursor.getString(28))//event video is enable
                .setEventMediaType(cursor.getString(39))
                        .setEvent_videototaldownload(cursor.getString(23))
                                .setEvent_videototalshare(cursor.getString(24))
                                        .setEvent_videototalview(cursor.getString(25))
                                                .setEventvideo_duration(cursor.getString(26))
                                                        .setEventvideo_size(cursor.getString(27))
                                                                .setaudio_is_favorite(cursor.getString(45))
                                                                .setvideo_is_favorite(cursor.getString(44))
                .setEvent_videoisdownload(cursor.getString(22));

                historyfavoritemodelArrayList.add(event_model);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return historyfavoritemodelArrayList;
    }

    /**
     * Lists event rows whose audio_is_favorite is exactly "True", using the audio mapping of
     * getallselect_audio_media without created_date.
     */
    public ArrayList<Event_model> getevent_favorite_audio() {

        ArrayList<Event_model> historyfavoritemodelArrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC " ;

        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_DETAIL+" where audio_is_favorite =?",new String[]{"True"});

        if (cursor.moveToFirst()) {
            do {
                Event_model event_model=new Event_model();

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
                        .setEvent_Audioimage(cursor.getString(19));

                historyfavoritemodelArrayList.add(event_model);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return historyfavoritemodelArrayList;
    }


    /**
     * Search entries of type "Search_Question" for every enabled question, with every column read
     * by name.
     */
    public ArrayList<Search_Model> getFatwa_Questions_search() {
        ArrayList<Search_Model> tused_list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query_perticularuser = "SELECT * FROM " + TEXT_FATWA_QUESTIONS + " where fatwa_question_isenable = ?";
        Cursor cursor = db.rawQuery(query_perticularuser, new String[]{"1"});
        if (cursor.moveToFirst()) {
            do {

                Search_Model search_model =new Search_Model();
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



                tused_list.add(search_model);


            } while (cursor.moveToNext());
        }


        cursor.close();
        db.close();

        return tused_list;
    }

    /**
     * Same as the no-argument search, but limited to one fatwa_type; pdf_url is not copied here.
     */
    public ArrayList<Search_Model> getFatwa_Questions_search(String type) {
        ArrayList<Search_Model> tused_list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query_perticularuser = "SELECT * FROM " + TEXT_FATWA_QUESTIONS + " where fatwa_question_isenable = ? AND fatwa_type =?";
        Cursor cursor = db.rawQuery(query_perticularuser, new String[]{"1",type});
        if (cursor.moveToFirst()) {
            do {

                Search_Model search_model =new Search_Model();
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



                tused_list.add(search_model);


            } while (cursor.moveToNext());
        }


        cursor.close();
        db.close();

        return tused_list;
    }

    /**
     * Returns true as soon as any row exists for the subcategory id with fatwa_cateogry_isenable
     * and fatwa_subcategory_isenable both "1". Only the first row is examined, and false means
     * none exists.
     */
    public boolean Check_Fatwa_Enable(String subcateogry_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_subcategory_id = ? AND fatwa_cateogry_isenable =? AND fatwa_subcategory_isenable =?";
        Cursor cursor = db.rawQuery(query, new String[]{subcateogry_id,"1","1"});
        boolean isfrom_category = false;

        if (cursor.moveToFirst()) {
            isfrom_category= true;
        }

        cursor.close();
        db.close();
        return isfrom_category;

    }

}
