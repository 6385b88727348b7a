/*
 * Holds string constants: font asset file names, server endpoint URLs built by appending path
 * segments to one base, folder paths on external storage, and status and error tag strings. The
 * endpoint strings are compile-time constants, so their values are inlined into the classes that
 * read them. SD_CARD calls Environment and so is not a compile-time constant. It and every path
 * built from it are set once, when this class is first initialised, and stay fixed afterwards.
 */
package com.telnero.daruliftaahlesunnat.constant;

import android.os.Environment;

public class Constants {
    /**
     * fontname and fonturdu name the same font file, so both load one typeface; changing one
     * leaves the other as it was.
     */
    public static final String fontname = "NafeesWeb.ttf";
    public static final String fonturdu = "NafeesWeb.ttf";

    public static final String JAMEEL_FONT="Jameel_Noori_Nastaleeq.ttf";

    /**
     * Every endpoint below is this base plus a path segment, so the base must keep its trailing
     * slash. Callers that inline these values must be rebuilt after it changes.
     */
    public static final String SERVERURL ="http://stage.backend.example/islam/admin/darulifta_app/";
    /**
     * This endpoint ends in a slash, so a caller can append a segment directly; NEWS, Event_name
     * and IMAGE_FOR_POST end without one.
     */
    public static final String url = SERVERURL+"Hierarchy/media_call/";
    public static final String COMPLETE_VIDEOSCREEN_CALL =SERVERURL+"Hierarchy/media_count_video/";
    public static final String COMPLETE_AUDIOSCREEN_CALL =SERVERURL+"Hierarchy/media_count_audio/";

    public static final String EVENT_VIDEOSCREEN_CALL=SERVERURL+"Hierarchy/event_count_video/";
    public static final String EVENT_AUDIOSCREEN_CALL =SERVERURL+"Hierarchy/event_count_audio/";

    public static final String EVENT_DETAIL =SERVERURL+"Hierarchy/event_call/";
    public static final String shortmedia =SERVERURL+"Hierarchy/media_short_clip/";
    public static final String NEWS =SERVERURL+"Hierarchy/news";
    public static final String Event_name =SERVERURL+"Hierarchy/event";
    public static final String IMAGE_FOR_POST =SERVERURL+"Hierarchy/image_post_call";



    /**
     * Both fatwa counters share the fatwa_count segment and differ only in their last part.
     */
    public static final String FATWA_VIEW_COUNT =SERVERURL+"Hierarchy/fatwa_count/fatwa_views/";
    public static final String FATWA_SHARE_COUNT =SERVERURL+"Hierarchy/fatwa_count/fatwa_share/";

    /**
     * These folder names are private, so other classes reach them only through the composed paths
     * below.
     */
    private static final String MEDIA_FOLDER = "Dar-ul-Ifta";
    private static final String APP_FOLDER = "Media";
    private static final String APP_FOLDER2 = "Ebooks";
    private static final String PDF_FOLDER = "PDF";
    private static final String IMAGE_FOLDER = "Gallery";
    public static final String THUMBNAIL_FOLDER = "Thumbnail";
    /**
     * Read from Environment at class initialisation, so a later change of storage location is not
     * reflected here or in the paths built from it.
     */
    public static final String SD_CARD = Environment.getExternalStorageDirectory().getPath();
    public static final String  DATA_01="aHR0cDovL2JpdC5seS9JbXJhbkFwcHNBZHNEYXRhMg==";
    public static final String  DATA_02="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqlFSeVlQiMrm91JAy6aZ3RASU+frZc8KfSJITtiaEjQEsMydgsMjDkW8Rp5XFcEkpd8/I4YG6pIrfHcTVo6NGz4ovFjq4ckgU+VcuWXIAG6wZJ2NN4bv2kbW1kKXJSFDH8w5lCE6arLCqggu979QmyFRAD08qbZ4yPBloVL5XkmOyelbH/53xRPaDkiCZDK9YgCNy8Ngvwf+dR9VygBAlUSzKgnqIYc4rL8urad1DWFGTyqR2Rhh5yllAm1nZ2GE5Dgifvg71VM8Gaj3wx3BlR5jjlmqJ16xCjet+RPyCV8CNxezGqLd+OS1dGsGBMf3KpU2ShBXX7GPvxiwB09D+QIDAQAB";


    /**
     * Paths are joined with "/" and have no trailing slash, so callers add "/" before a file name.
     * For example, MEDIA_PATH is SD_CARD + "/Dar-ul-Ifta/Media" and EBOOK_PATH is its sibling
     * "/Dar-ul-Ifta/Ebooks", while PDF and Gallery sit directly under the storage root.
     */
    public static final String EXTERNAL_DATA_PATH = SD_CARD;
    public static final String PDF_DATA_PATH = EXTERNAL_DATA_PATH + "/" +PDF_FOLDER;
    public static final String MEDIA_PATH = EXTERNAL_DATA_PATH + "/"+MEDIA_FOLDER + "/" + APP_FOLDER;
    public static final String EBOOK_PATH = EXTERNAL_DATA_PATH + "/"+MEDIA_FOLDER + "/" + APP_FOLDER2;
    public static final String IMAGE_DATA_PATH = EXTERNAL_DATA_PATH + "/" + IMAGE_FOLDER;



    /**
     * Empty constructor
     */
    public Constants() {
    }

    // Status

    public static final String STATUS_PAUSED = "status_paused";
    /**
     * The status tags are distinct literals; compare them with equals, because a value built at
     * runtime is not the same object as the literal.
     */
    public static final String STATUS_RUNNING = "status_running";
    public static final String STATUS_PENDING = "status_pending";
    public static final String STATUS_EMPTY = "status_empty";
    public static final String STATUS_FAILED = "status_failed";
    public static final String STATUS_SUCCESSFUL = "status_successful";

    // Errors

    public static final String SD_CARD_NOT_AVAILABLE = "sd_card_not_available";
    /**
     * The availability tags differ from every status tag, so one String field can carry either
     * kind without a clash.
     */
    public static final String MEDIA_AVAILABLE = "media_available";
    public static final String MEDIA_NOT_AVAILABLE = "media_not_available";


}
