/*
 * Holds one search result as a flat set of strings that can describe a fatwa, a question and
 * answer, or a video, audio, book, image or PDF item, most with separate English and Urdu values.
 * Nearly every setter returns the same instance, so a caller can fill a record in one chained
 * expression and later read it back through the getters. setModified_date is the exception: it
 * returns nothing and has to be called as its own statement. No method converts, checks or
 * combines values, and counts, sizes, flags and dates are all kept as text, so any numeric or
 * boolean meaning is up to the code that reads them.
 */
package com.telnero.daruliftaahlesunnat.model;

/**
 * There is no explicit constructor, so a new instance starts from the field initializers alone.
 * There is also no equals or hashCode override, so two records holding identical strings are still
 * distinct objects to any collection that compares them.
 */
public class Search_Model {
    /**
     * These fields have no access modifier, so any class in the model package can read or assign
     * them directly and skip the accessors. Fields given "" start as empty strings. video_id and
     * bookid have no initializer and start as null, so calling a String method on getVideo_id() or
     * getBookid() before their setters run throws NullPointerException, while their neighbours
     * return "".
     */
    String categoryname = "", categoryname_urdu = "", subcategoryname = "", subcategoryname_urdu = "", id = "" , urdu_question="", urdu_answer="",
            english_question="", english_answer="", question_isnew="", question_isenable="", question_type="", Fatwa_Category_name_Eng="",
            Fatwa_Category_name_Urdu="", Fatwa_Category_Id="", Fatwa_Cateory_isenable="", Fatwa_type = "", Fatwa_SubCategory_name_Eng ="",
            Fatwa_SubCategory_name_Urdu="", Fatwa_SubCategory_name_id="", Fatwa_SubCagegory_name_isenable="", Fatwa_number="", Fatwa_number_urdu="",
            Fatwa_Musfti_Name_Eng="", Fatwa_Mufti_Name_Urdu="", Fatwa_Date="", Fatwa_Date_urdu="", Fatwa_Question_Eng="", Fatwa_Question_Urdu="",
            Fatwa_Question_id="", Fatwa_Question_isenable="", Fatwa_Answer_Eng="",Fatwa_Answer_Urdu="", Topic_urdu="", Topic_Eng="", Total_category_fatwa="",
            Mujeeb_Eng="", Mujeeb_Urdu="", html_eng="", html_urdu="", fatwa_share="", fatwa_view="", video_id, Eventid="", Mediatype="", bookid, Eventmediaid="",
    videoname="", videoImage = "", videoname_urdu = "", audioname = "", audioname_urdu = "", pdfurl = "", imageurl = "", videourl = "", audiourl = "",pdf_url = "";
    /**
     * video_total_downlaod and video_is_download are separate values. The first is reached through
     * setvideo_total_downlaod and getVideo_total_downlaod, the second through setVideoisdownlaod
     * and getVideoisdownload, so the exact accessor spelling decides which one is touched.
     */
    String video_total_downlaod = "", video_is_download="", audioisdownload = "", video_total_size = "", video_total_view = "", video_total_share = "", video_time = "";
    /**
     * audio_id has no initializer and stays null until setAudioid is called. Its setter is named
     * setAudioid while its getter is getAudio_id, so searching for one name will not turn up the
     * other.
     */
    String audio_total_size = "", audio_total_share = "", audio_total_views = "", status = "", Type = "",audio_total_download = "", video_is_fav = "",
            audio_is_fav = "", audio_id,
    bookname = "", bookname_urdu = "",  bookurl = "", bookisdownload = "";
    /**
     * Book details are kept as given. filesize is plain text, so this class implies no unit and no
     * numeric range for it.
     */
    String bookcategory = "", bookdescryption = "", filesize = "";
    /**
     * imageisdownlaod here and imageisdownload below are two independent fields.
     * setimageisdownload and getImageisdownlaod use this one, while setImageisdownload and
     * getImageisdownload use the other, so a value written through one pair is never seen through
     * the other.
     */
    String imagename = "", imagename_urdu = "", imageisdownlaod = "";
    /**
     * The PDF name fields are separate from pdfurl and pdf_url, and nothing here links a name to
     * either address.
     */
    String pdfname = "", pdfname_urdu = "", pdfisdownlaod = "";
    String imageisdownload = "";
    /**
     * modified_date is null, not "", until setModified_date assigns it.
     */
    String modified_date;

    public String getModified_date() {
        return modified_date;
    }

    /**
     * Unlike every other setter this returns void, so it cannot appear in the middle of a chain of
     * set calls. A chain built with other setters has to be assigned first, and then this is
     * called on the result.
     */
    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    /**
     * pdf_url is a different field from pdfurl. getPdf_url and setPdf_url touch this one, while
     * getPdfurl and setPdfurl touch the other, so filling one leaves the other at "".
     */
    public String getPdf_url() {
        return pdf_url;
    }

    public Search_Model setPdf_url(String pdf_url) {
        // Returning this lets a call such as new Search_Model().setPdf_url(a).setId(b) build a
        // whole record in one expression. Each step hands back the same object, not a copy, so
        // every later setter changes the instance that was first created.
        this.pdf_url = pdf_url;
        return this;
    }

    public String getFatwa_share() {
        return fatwa_share;
    }

    /**
     * Share and view counts are stored as strings. A value such as "12" comes back unchanged, so a
     * reader has to parse it before doing any arithmetic, and a value that is not a number would
     * fail at that point.
     */
    public Search_Model setFatwa_share(String fatwa_share) {
        this.fatwa_share = fatwa_share;
        return this;
    }

    public String getFatwa_view() {
        return fatwa_view;
    }

    public Search_Model setFatwa_view(String fatwa_view) {
        this.fatwa_view = fatwa_view;
        return this;
    }

    public String getHtml_eng() {
        return html_eng;
    }

    /**
     * The HTML text is held apart from Fatwa_Answer_Eng and english_answer, and nothing here
     * derives one from another.
     */
    public Search_Model setHtml_eng(String html_eng) {
        this.html_eng = html_eng;
        return this;
    }

    public String getHtml_urdu() {
        return html_urdu;
    }

    public Search_Model setHtml_urdu(String html_urdu) {
        this.html_urdu = html_urdu;
        return this;
    }

    public String getVideo_is_fav() {
        return video_is_fav;
    }

    public Search_Model setVideo_is_fav(String video_is_fav) {
        this.video_is_fav = video_is_fav;
        return this;
    }

    public String getAudio_is_fav() {
        return audio_is_fav;
    }

    public Search_Model setAudio_is_fav(String audio_is_fav) {
        this.audio_is_fav = audio_is_fav;
        return this;
    }

    public String getMujeeb_Urdu() {
        return Mujeeb_Urdu;
    }

    /**
     * The parameter begins lower-case and the field upper-case, so the bare assignment reaches the
     * field. If the parameter were renamed to match the field exactly, this line would assign the
     * parameter to itself and leave the field unchanged.
     */
    public Search_Model setMujeeb_Urdu(String mujeeb_Urdu) {
        Mujeeb_Urdu = mujeeb_Urdu;
        return this;
    }

    public String getId() {
        return id;
    }

    /**
     * id is a plain string with no uniqueness rule here. Two records may share an id, and "" is a
     * legal value.
     */
    public Search_Model setId(String id) {
        this.id = id;
        return this;
    }

    public String getUrdu_question() {
        return urdu_question;
    }

    public Search_Model setUrdu_question(String urdu_question) {
        this.urdu_question = urdu_question;
        return this;
    }

    public String getUrdu_answer() {
        return urdu_answer;
    }

    public Search_Model setUrdu_answer(String urdu_answer) {
        this.urdu_answer = urdu_answer;
        return this;
    }

    public String getEnglish_question() {
        return english_question;
    }

    public Search_Model setEnglish_question(String english_question) {
        this.english_question = english_question;
        return this;
    }

    public String getEnglish_answer() {
        return english_answer;
    }

    public Search_Model setEnglish_answer(String english_answer) {
        this.english_answer = english_answer;
        return this;
    }

    /**
     * This flag is text, and this class defines no value that means true. Setter and reader have
     * to agree on the same strings, for example "1" versus "true".
     */
    public String getQuestion_isnew() {
        return question_isnew;
    }

    public Search_Model setQuestion_isnew(String question_isnew) {
        this.question_isnew = question_isnew;
        return this;
    }

    public String getQuestion_isenable() {
        return question_isenable;
    }

    public Search_Model setQuestion_isenable(String question_isenable) {
        this.question_isenable = question_isenable;
        return this;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public Search_Model setQuestion_type(String question_type) {
        this.question_type = question_type;
        return this;
    }

    public String getFatwa_Category_name_Eng() {
        return Fatwa_Category_name_Eng;
    }

    /**
     * Same case-split naming as setMujeeb_Urdu: the lower-case parameter is what lets the
     * assignment reach the upper-case field.
     */
    public Search_Model setFatwa_Category_name_Eng(String fatwa_Category_name_Eng) {
        Fatwa_Category_name_Eng = fatwa_Category_name_Eng;
        return this;
    }

    public String getFatwa_Category_name_Urdu() {
        return Fatwa_Category_name_Urdu;
    }

    public Search_Model setFatwa_Category_name_Urdu(String fatwa_Category_name_Urdu) {
        Fatwa_Category_name_Urdu = fatwa_Category_name_Urdu;
        return this;
    }

    public String getFatwa_Category_Id() {
        return Fatwa_Category_Id;
    }

    public Search_Model setFatwa_Category_Id(String fatwa_Category_Id) {
        Fatwa_Category_Id = fatwa_Category_Id;
        return this;
    }

    /**
     * Fatwa_Cateory_isenable is independent of question_isenable and Fatwa_Question_isenable, and
     * each enable flag is read only through its own getter.
     */
    public String getFatwa_Cateory_isenable() {
        return Fatwa_Cateory_isenable;
    }

    public Search_Model setFatwa_Cateory_isenable(String fatwa_Cateory_isenable) {
        Fatwa_Cateory_isenable = fatwa_Cateory_isenable;
        return this;
    }

    public String getFatwa_type() {
        return Fatwa_type;
    }

    public Search_Model setFatwa_type(String fatwa_type) {
        Fatwa_type = fatwa_type;
        return this;
    }

    public String getFatwa_SubCategory_name_Eng() {
        return Fatwa_SubCategory_name_Eng;
    }

    public Search_Model setFatwa_SubCategory_name_Eng(String fatwa_SubCategory_name_Eng) {
        Fatwa_SubCategory_name_Eng = fatwa_SubCategory_name_Eng;
        return this;
    }

    public String getFatwa_SubCategory_name_Urdu() {
        return Fatwa_SubCategory_name_Urdu;
    }

    public Search_Model setFatwa_SubCategory_name_Urdu(String fatwa_SubCategory_name_Urdu) {
        Fatwa_SubCategory_name_Urdu = fatwa_SubCategory_name_Urdu;
        return this;
    }

    public String getFatwa_SubCategory_name_id() {
        return Fatwa_SubCategory_name_id;
    }

    public Search_Model setFatwa_SubCategory_name_id(String fatwa_SubCategory_name_id) {
        Fatwa_SubCategory_name_id = fatwa_SubCategory_name_id;
        return this;
    }

    public String getFatwa_SubCagegory_name_isenable() {
        return Fatwa_SubCagegory_name_isenable;
    }

    /**
     * The accessor names copy the field name letter for letter, so any rename has to change the
     * field, the getter and the setter together.
     */
    public Search_Model setFatwa_SubCagegory_name_isenable(String fatwa_SubCagegory_name_isenable) {
        Fatwa_SubCagegory_name_isenable = fatwa_SubCagegory_name_isenable;
        return this;
    }

    public String getFatwa_number() {
        return Fatwa_number;
    }

    public Search_Model setFatwa_number(String fatwa_number) {
        Fatwa_number = fatwa_number;
        return this;
    }

    public String getFatwa_number_urdu() {
        return Fatwa_number_urdu;
    }

    public Search_Model setFatwa_number_urdu(String fatwa_number_urdu) {
        Fatwa_number_urdu = fatwa_number_urdu;
        return this;
    }

    /**
     * The English getter is spelled getFatwa_Musfti_Name_Eng while the Urdu one is
     * getFatwa_Mufti_Name_Urdu, so a search for one spelling misses its counterpart.
     */
    public String getFatwa_Musfti_Name_Eng() {
        return Fatwa_Musfti_Name_Eng;
    }

    public Search_Model setFatwa_Musfti_Name_Eng(String fatwa_Musfti_Name_Eng) {
        Fatwa_Musfti_Name_Eng = fatwa_Musfti_Name_Eng;
        return this;
    }

    public String getFatwa_Mufti_Name_Urdu() {
        return Fatwa_Mufti_Name_Urdu;
    }

    public Search_Model setFatwa_Mufti_Name_Urdu(String fatwa_Mufti_Name_Urdu) {
        Fatwa_Mufti_Name_Urdu = fatwa_Mufti_Name_Urdu;
        return this;
    }

    public String getFatwa_Date() {
        return Fatwa_Date;
    }

    /**
     * The date is stored as given with no parsing or format check. Fatwa_Date_urdu is a separate
     * field that is never derived from this one.
     */
    public Search_Model setFatwa_Date(String fatwa_Date) {
        Fatwa_Date = fatwa_Date;
        return this;
    }

    public String getFatwa_Date_urdu() {
        return Fatwa_Date_urdu;
    }

    public Search_Model setFatwa_Date_urdu(String fatwa_Date_urdu) {
        Fatwa_Date_urdu = fatwa_Date_urdu;
        return this;
    }

    public String getFatwa_Question_Eng() {
        return Fatwa_Question_Eng;
    }

    public Search_Model setFatwa_Question_Eng(String fatwa_Question_Eng) {
        Fatwa_Question_Eng = fatwa_Question_Eng;
        return this;
    }

    public String getFatwa_Question_Urdu() {
        return Fatwa_Question_Urdu;
    }

    public Search_Model setFatwa_Question_Urdu(String fatwa_Question_Urdu) {
        Fatwa_Question_Urdu = fatwa_Question_Urdu;
        return this;
    }

    public String getFatwa_Question_id() {
        return Fatwa_Question_id;
    }

    public Search_Model setFatwa_Question_id(String fatwa_Question_id) {
        Fatwa_Question_id = fatwa_Question_id;
        return this;
    }

    public String getFatwa_Question_isenable() {
        return Fatwa_Question_isenable;
    }

    public Search_Model setFatwa_Question_isenable(String fatwa_Question_isenable) {
        Fatwa_Question_isenable = fatwa_Question_isenable;
        return this;
    }

    public String getFatwa_Answer_Eng() {
        return Fatwa_Answer_Eng;
    }

    public Search_Model setFatwa_Answer_Eng(String fatwa_Answer_Eng) {
        Fatwa_Answer_Eng = fatwa_Answer_Eng;
        return this;
    }

    public String getFatwa_Answer_Urdu() {
        return Fatwa_Answer_Urdu;
    }

    public Search_Model setFatwa_Answer_Urdu(String fatwa_Answer_Urdu) {
        Fatwa_Answer_Urdu = fatwa_Answer_Urdu;
        return this;
    }

    public String getTopic_urdu() {
        return Topic_urdu;
    }

    public Search_Model setTopic_urdu(String topic_urdu) {
        Topic_urdu = topic_urdu;
        return this;
    }

    public String getTopic_Eng() {
        return Topic_Eng;
    }

    public Search_Model setTopic_Eng(String topic_Eng) {
        Topic_Eng = topic_Eng;
        return this;
    }

    public String getTotal_category_fatwa() {
        return Total_category_fatwa;
    }

    /**
     * A total kept as text: a value such as "40" is returned as the string "40", and an empty
     * record returns "".
     */
    public Search_Model setTotal_category_fatwa(String total_category_fatwa) {
        Total_category_fatwa = total_category_fatwa;
        return this;
    }

    public String getMujeeb_Eng() {
        return Mujeeb_Eng;
    }

    public Search_Model setMujeeb_Eng(String mujeeb_Eng) {
        Mujeeb_Eng = mujeeb_Eng;
        return this;
    }

    public String getBookcategory() {
        return bookcategory;
    }

    public Search_Model setBookcategory(String bookcategory) {
        this.bookcategory = bookcategory;
        return this;
    }

    public String getBookdescryption() {
        return bookdescryption;
    }

    public Search_Model setBookdescryption(String bookdescryption) {
        this.bookdescryption = bookdescryption;
        return this;
    }

    public String getFilesize() {
        return filesize;
    }

    public Search_Model setFilesize(String filesize) {
        this.filesize = filesize;
        return this;
    }

    /**
     * This returns null, not "", until setBookid runs, because bookid has no initializer.
     */
    public String getBookid() {
        return bookid;
    }

    public Search_Model setBookid(String bookid) {
        this.bookid = bookid;
        return this;
    }

    /**
     * The setter here is spelled setcategoryname with a lower-case letter after set, while the
     * getter is getCategoryname. Reflection-based mapping that expects a setCategoryname will
     * therefore not pair them, and the same holds for the other lower-case setters further down.
     */
    public Search_Model setcategoryname(String categoryname) {
        this.categoryname = categoryname;
        return this;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public Search_Model setcategoryname_urdu(String categoryname_urdu) {
        this.categoryname_urdu = categoryname_urdu;
        return this;
    }

    public String getCategoryname_urdu() {
        return categoryname_urdu;
    }

    /**
     * setsubcategory_name writes subcategoryname, which getSubcategoryname returns. The setter's
     * extra underscore does not point to any other field.
     */
    public Search_Model setsubcategory_name(String subcategory_name) {
        this.subcategoryname = subcategory_name;
        return this;

    }

    public String getSubcategoryname() {
        return subcategoryname;
    }

    public Search_Model setsubcategoryname_urdu(String subcategoryname_urdu) {
        this.subcategoryname_urdu = subcategoryname_urdu;
        return this;
    }

    public String getSubcategoryname_urdu() {
        return subcategoryname_urdu;
    }

    /**
     * video_id starts as null, so this setter is the only way, apart from writing the field
     * directly, that getVideo_id returns a non-null value.
     */
    public Search_Model setvideo_id(String video_id) {
        this.video_id = video_id;
        return this;
    }

    public String getVideo_id() {
        return video_id;
    }

    public Search_Model setAudioid(String audio_id) {
        this.audio_id = audio_id;
        return this;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public Search_Model setAudio_total_download(String audio_total_download) {
        this.audio_total_download = audio_total_download;
        return this;
    }

    public String getAudio_total_download() {
        return audio_total_download;
    }

    /**
     * Mediatype is independent of Type, question_type and Fatwa_type. This class never reads any
     * of them to decide which other fields hold meaningful data.
     */
    public Search_Model setMediatype(String mediatype) {
        this.Mediatype = mediatype;
        return this;
    }

    public String getMediatype() {
        return Mediatype;
    }

    public Search_Model setEventid(String eventid) {
        this.Eventid = eventid;
        return this;
    }

    public String getEventid() {
        return Eventid;
    }

    public Search_Model setEventmediaid(String eventmediaid) {
        this.Eventmediaid = eventmediaid;
        return this;
    }

    public String getEventmediaid() {
        return Eventmediaid;
    }

    public Search_Model setvideoImage(String videoImage) {
        this.videoImage = videoImage;
        return this;
    }

    public String getVideoImage() {
        return videoImage;
    }

    /**
     * Writes video_total_downlaod, not video_is_download. The latter has its own setter,
     * setVideoisdownlaod.
     */
    public Search_Model setvideo_total_downlaod(String video_total_downlaod) {
        this.video_total_downlaod = video_total_downlaod;
        return this;
    }

    public String getVideo_total_downlaod() {
        return video_total_downlaod;
    }

    public Search_Model setvideo_total_size(String video_total_size) {
        this.video_total_size = video_total_size;
        return this;
    }

    public String getVideo_total_size() {
        return video_total_size;
    }

    public Search_Model setvideo_total_view(String video_total_view) {
        this.video_total_view = video_total_view;
        return this;
    }

    public String getVideo_total_view() {
        return video_total_view;
    }

    public Search_Model setvideo_total_share(String video_total_share) {
        this.video_total_share = video_total_share;
        return this;
    }

    public String getVideo_total_share() {
        return video_total_share;
    }

    public Search_Model setvideo_time(String video_time) {
        this.video_time = video_time;
        return this;
    }

    public String getVideo_time() {
        return video_time;
    }

    public Search_Model setaudio_total_size(String audio_total_size) {
        this.audio_total_size = audio_total_size;
        return this;
    }

    public String getAudio_total_size() {
        return audio_total_size;
    }

    public Search_Model setaudio_total_share(String audio_total_share) {
        this.audio_total_share = audio_total_share;
        return this;
    }

    public String getAudio_total_share() {
        return audio_total_share;
    }

    public Search_Model setaudio_total_views(String audio_total_views) {
        this.audio_total_views = audio_total_views;
        return this;
    }

    public String getAudio_total_views() {
        return audio_total_views;
    }

    /**
     * status is a free-form string, and setting it changes no other field.
     */
    public Search_Model setstatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Writes imageisdownload, the field declared on its own line. setimageisdownload, in lower
     * case, writes the differently spelled imageisdownlaod instead.
     */
    public Search_Model setImageisdownload(String imageisdownload) {
        this.imageisdownload = imageisdownload;
        return this;
    }

    public String getImageisdownload() {
        return imageisdownload;
    }


    public String getStatus() {
        return status;
    }

    /**
     * The field named Type is reached only through setType and getType. The other type fields have
     * their own accessors.
     */
    public Search_Model setType(String type) {
        this.Type = type;
        return this;
    }

    /**
     * setImagurl writes imageurl, which is read back with getImageurl.
     */
    public Search_Model setImagurl(String imageurl) {
        this.imageurl = imageurl;
        return this;
    }

    public Search_Model setAudioname(String audioname) {
        this.audioname = audioname;
        return this;
    }

    public Search_Model setAudioname_urdu(String audioname_urdu) {
        this.audioname_urdu = audioname_urdu;
        return this;
    }

    public Search_Model setPdfurl(String pdfurl) {
        this.pdfurl = pdfurl;
        return this;
    }


    /**
     * setVieoname and setVieonameUrdu write videoname and videoname_urdu, which getVideoname and
     * getVideoname_urdu return.
     */
    public Search_Model setVieoname(String videoname) {
        this.videoname = videoname;
        return this;
    }

    public Search_Model setVieonameUrdu(String videoname_urdu) {
        this.videoname_urdu = videoname_urdu;
        return this;
    }

    public Search_Model setVideourl(String videourl) {
        this.videourl = videourl;
        return this;
    }

    public Search_Model setAudiourl(String audiourl) {
        this.audiourl = audiourl;
        return this;
    }

    /**
     * setVideoisdownlaod writes video_is_download, and getVideoisdownload reads it back.
     */
    public Search_Model setVideoisdownlaod(String video_is_download) {
        this.video_is_download = video_is_download;
        return this;
    }

    public Search_Model setAudioisdownload(String audioisdownload) {
        this.audioisdownload = audioisdownload;
        return this;
    }

    public Search_Model setbookname(String bookname) {
        this.bookname = bookname;
        return this;
    }

    public Search_Model setbooknameUrdu(String bookname_urdu) {
        this.bookname_urdu = bookname_urdu;
        return this;
    }

    public Search_Model setbookurl(String bookurl) {
        this.bookurl = bookurl;
        return this;
    }

    public Search_Model setbookisdownload(String bookisdownload) {
        this.bookisdownload = bookisdownload;
        return this;
    }

    public Search_Model setimagename(String imagename) {
        this.imagename = imagename;
        return this;
    }

    public Search_Model setimagenameUrdu(String imagename_urdu) {
        this.imagename_urdu = imagename_urdu;
        return this;
    }

    /**
     * setimageisdownload writes imageisdownlaod, which getImageisdownlaod returns. It does not
     * touch the field that getImageisdownload reads.
     */
    public Search_Model setimageisdownload(String imageisdownlaod) {
        this.imageisdownlaod = imageisdownlaod;
        return this;
    }

    public Search_Model setpdfname(String pdfname) {
        this.pdfname = pdfname;
        return this;
    }

    public Search_Model setpdfnameUrdu(String pdfname_urdu) {
        this.pdfname_urdu = pdfname_urdu;
        return this;
    }

    /**
     * pdfisdownlaod is read back only by getPdfisdownlaod.
     */
    public Search_Model setpdfisdownlaod(String pdfisdownlaod) {
        this.pdfisdownlaod = pdfisdownlaod;
        return this;
    }


    public String getType() {
        return Type;
    }

    public String getAudioname() {
        return audioname;
    }

    public String getAudioname_urdu() {
        return audioname_urdu;
    }

    /**
     * This returns pdfurl, which setPdfurl fills, not pdf_url, which getPdf_url returns.
     */
    public String getPdfurl() {
        return pdfurl;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getVideoname() {
        return videoname;
    }

    public String getVideoname_urdu() {
        return videoname_urdu;
    }

    public String getVideourl() {
        return videourl;
    }

    /**
     * This reads video_is_download, the value stored by setVideoisdownlaod.
     */
    public String getVideoisdownload() {
        return video_is_download;
    }

    public String getAudioisdownload() {
        return audioisdownload;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public String getBookname() {
        return bookname;
    }

    public String getBookname_urdu() {
        return bookname_urdu;
    }

    public String getBookurl() {
        return bookurl;
    }

    public String getBookisdownload() {
        return bookisdownload;
    }

    public String getImagename() {
        return imagename;
    }

    public String getImagename_urdu() {
        return imagename_urdu;
    }

    /**
     * This returns imageisdownlaod, the value stored by setimageisdownload, not the one stored by
     * setImageisdownload.
     */
    public String getImageisdownlaod() {
        return imageisdownlaod;
    }

    public String getPdfname() {
        return pdfname;
    }

    public String getPdfname_urdu() {
        return pdfname_urdu;
    }

    /**
     * Like every getter here, this returns the stored string unchanged, or "" if nothing has set
     * it.
     */
    public String getPdfisdownlaod() {
        return pdfisdownlaod;
    }
}
