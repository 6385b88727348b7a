package com.telnero.daruliftaahlesunnat.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite helper of the app: holds the database name, version and the table and
 * column name constants, and opens the shared preferences.
 */
public class Database extends SQLiteOpenHelper {

    // Database Version
    private static int VERSION = 7;
    // Database Name
    private static String DATA_BASE_NAME = "DARULIFTA.DB";
    // Table names
    private static String MENU = "MENU";
    /**
     * Each table name is stored as-is in the database file on the device, so every query has to
     * use exactly this string. Renaming it points the code at a table that existing installs don't
     * have, so a rename needs a VERSION bump and a matching change to the data already on the
     * device.
     */
    private static String PHONE_SERVICE = "PHONE_SERVICE";
    /**
     * The same rule applies to this name: the string is the table's identifier in SQL. Changing it
     * alone leaves rows written under the old name out of reach.
     */
    private static String E_BOOKS = "E_BOOKS";
    /**
     * This string is the table name that existing database files contain. Any change to it, even a
     * single letter, makes lookups miss the stored table unless the data on the device is moved at
     * the same time.
     */
    private static String TEXT_FATWA_CAEGROY = "TEXT_FATWA_CAEGROY";
    /**
     * This is another stored table name. Queries and any table creation must share this exact
     * string, or they end up working on two different tables.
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
     * The context must not be null, because the preferences are opened on it directly at the end
     * of this constructor and a null context throws there. Building the helper does not open or
     * create the database file.
     */
    public Database(Context context) {
        // SQLiteOpenHelper gets the file name, a null cursor factory (meaning the default cursor),
        // and VERSION, which is 7 here. The helper compares VERSION with the version saved in the
        // file the first time a readable or writable database is requested. A higher value leads
        // to an upgrade of the existing file, and a lower value leads to a downgrade, which by
        // default throws. So VERSION should only ever go up. Changing DATA_BASE_NAME makes the
        // helper work on a new, empty file and leaves the old one unused on the device.
        super(context, DATA_BASE_NAME, null, VERSION);
        // The helper keeps whatever context the caller passes for as long as the helper lives, so
        // that context stays reachable through this object.
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Within the process,
        // the same name always gives back the same SharedPreferences object, which means every
        // Database instance shares the values stored under "My Pref". Changing the name switches
        // to a new, empty preferences file, and values saved under the old name are no longer
        // found.
        pref = context.getSharedPreferences("My Pref", 0);
    }

}
