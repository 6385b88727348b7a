/*
 * Holds one event record as strings: the event's id, titles with Urdu variants, image, enable flag
 * and modification date, plus per-media fields for a video, an audio, a book, a PDF and an image
 * (URL, titles, thumbnail, enable and download flags, counts, duration and size). Each setter
 * stores its argument and returns the same object, so a record is built by chaining calls, and
 * each getter hands back the stored string unchanged. A shared instance is created lazily by
 * getInstance, and a second record can be attached with setResouceModel.
 */
package com.telnero.daruliftaahlesunnat.model;

import java.util.ArrayList;

public class Event_model {
    /**
     * Shared instance, created on the first getInstance call and then kept for as long as the
     * class is loaded; anything written to it is seen by every later caller of getInstance.
     */
    private static Event_model INSTANCE;
    /**
     * Package-private, so other classes in this package can read or write these directly and
     * bypass the setters. Counts, duration, size and the enable and download flags are all kept as
     * text and nothing here parses them, so callers convert them. Each starts as "", so a getter
     * yields "" rather than null until a setter is passed null.
     */
    String Event_id = "", Event_title = "", Event_title_urdu = "", Event_img_url = "", Event_isenable = "", Event_mediaid = "", Event_videourl = "", Event_videoTitle = "", Event_videotitle_urdu = "", Event_videoimage = "",  EventVideo_isdownload = "", EventVideos_totaldownload = "", EventVideo_tatalshare = "", EventVideo_totalviews = "", Eventvideo_duration = "", Eventvideo_size = "", Eventvideo_isenable = "",
            Event_audiourl = "", Event_audiotitle = "", Event_audiotitle_urdu = "", Event_Audioimage = "", Eventaudio_isdownload = "", Eventaudio_totaldownload = "", Eventaudio_totalshare = "", Eventaudio_totalview = "", Eventaudio_duration = "", Eventaudio_size = "", Eventaudio_isenable = "",
            Event_bookurl = "", Event_booktitle = "", Event_booktitle_urdu = "", Event_book_image = "", Event_bookisenable = "", Event_bookisdownload = "",
            Event_pdfurl = "", pdftitle = "", pdftitle_urdu = "", pdftitle_iamge = "", pdf_isdownlaod = "",Event_pdfisenable = "",
            Event_imgurl = "",Event_imageisdownload = "", Eventimgtitle = "", Eventimgtitle_urdu = "", Eventimage_isenable = "", Event_mediaisenable = "", Event_modified_date = "", EventMediaType = "";
    /**
     * Attached record, returned by getResourceModel; it starts null and stays null until
     * setResouceModel is called.
     */
    private Event_model rmodel;
    /**
     * Favourite flags for the video and audio, kept as text and defaulting to "" like the fields
     * above.
     */
    private String video_is_favorite = "";
    private String audio_is_favorite = "";

    private ArrayList<Event_model> resourceModel;
    /**
     * Creation date and what's-new text have their own setters and are independent of
     * Event_modified_date.
     */
    private String created_date = "";
    private String whatsnew = "";

    /**
     * Leaves every field at its initializer: all strings "", rmodel and resourceModel null.
     */
    public Event_model() {

    }

    /**
     * The first call builds a blank record and later calls return that same object, so after
     * getInstance().setEventid("5") another getInstance().getEvent_id() returns "5".
     */
    public static Event_model getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Event_model();

        }
        return INSTANCE;
    }
    /**
     * Like every setter here it returns this, so new Event_model().setEventid(id).setEventTitle(t)
     * builds a record in one expression.
     */
    public Event_model setwhatsnew(String whatsnew){
        this.whatsnew = whatsnew;
        return this;
    }
    public String getWhatsnew(){
        return whatsnew;
    }

    public Event_model setcreated_date(String created_date){
        this.created_date = created_date;
        return this;
    }

    public String getCreated_date(){
        return created_date;
    }
    /**
     * Keeps the reference itself, so later changes to the passed record show through
     * getResourceModel; passing this record makes it point to itself.
     */
    public Event_model setResouceModel(Event_model rmodel) {
        this.rmodel = rmodel;
        return this;
    }

    public Event_model setvideo_is_favorite(String video_is_favorite){
        this.video_is_favorite = video_is_favorite;
        return this;
    }


    public String getVideo_is_favorite(){
        return video_is_favorite;
    }
    public Event_model setaudio_is_favorite(String audio_is_favorite){
        this.audio_is_favorite = audio_is_favorite;
        return this;
    }


    public String getAudio_is_favorite(){
        return audio_is_favorite;
    }

    /**
     * Writes Event_bookisdownload, read back by getEvent_bookisdownload.
     */
    public Event_model setBookis_download(String bookIsDownload) {
        this.Event_bookisdownload = bookIsDownload;
        return this;
    }

    /**
     * Writes the field spelled pdf_isdownlaod, which getPdf_isdownlaod reads back.
     */
    public Event_model setPdf_isdownload(String pdf_isdownload) {
        this.pdf_isdownlaod = pdf_isdownload;
        return this;
    }

    public Event_model setImage_isdownload(String imageIsDownload) {
        this.Event_imageisdownload = imageIsDownload;
        return this;
    }

    /**
     * Media type is free text; nothing here checks it against a fixed set of values.
     */
    public Event_model setEventMediaType(String mediaType) {
        this.EventMediaType = mediaType;
        return this;
    }

    public Event_model setEvent_videoisenable(String videoIsEnable) {
        this.Eventvideo_isenable = videoIsEnable;
        return this;
    }

    public Event_model setEvent_videoisdownload(String videoIsDownload) {
        this.EventVideo_isdownload = videoIsDownload;
        return this;
    }

    /**
     * Writes EventVideos_totaldownload, read by getEventVideos_totaldownload.
     */
    public Event_model setEvent_videototaldownload(String videoTotalDownload) {
        this.EventVideos_totaldownload = videoTotalDownload;
        return this;
    }

    /**
     * Writes EventVideo_tatalshare, read by getEventVideo_tatalshare.
     */
    public Event_model setEvent_videototalshare(String videoTotalShare) {
        this.EventVideo_tatalshare = videoTotalShare;
        return this;
    }

    /**
     * Writes EventVideo_totalviews, read by getEventVideo_totalviews.
     */
    public Event_model setEvent_videototalview(String videoTotalView) {
        this.EventVideo_totalviews = videoTotalView;
        return this;
    }

    public Event_model setEventvideo_duration(String videoDuration) {
        this.Eventvideo_duration = videoDuration;
        return this;
    }

    public Event_model setEventvideo_size(String videoSize) {
        this.Eventvideo_size = videoSize;
        return this;
    }

    public Event_model setEvent_audioisenable(String audioIsEnable) {
        this.Eventaudio_isenable = audioIsEnable;
        return this;
    }

    public Event_model setEvent_audioisdownload(String audioIsDownload) {
        this.Eventaudio_isdownload = audioIsDownload;
        return this;
    }

    public Event_model setEvent_audiototaldownload(String audioTotalDownload) {
        this.Eventaudio_totaldownload = audioTotalDownload;
        return this;
    }

    /**
     * Writes Eventaudio_totalshare, read by getEventaudio_totalshare.
     */
    public Event_model setEvent_audioshare(String audioShare) {
        this.Eventaudio_totalshare = audioShare;
        return this;
    }

    public Event_model setEvent_audiototalview(String audioTotalView) {
        this.Eventaudio_totalview = audioTotalView;
        return this;
    }

    /**
     * Writes Eventaudio_duration, read by getEventaudio_duration.
     */
    public Event_model setEvent_audioDuaration(String audioDuration) {
        this.Eventaudio_duration = audioDuration;
        return this;
    }

    public Event_model setEvent_audiosize(String audioSize) {
        this.Eventaudio_size = audioSize;
        return this;
    }

    public Event_model setEvent_bookisenable(String bookIsEnable) {
        this.Event_bookisenable = bookIsEnable;
        return this;
    }

    /**
     * Writes Event_pdfisenable, read by getEvent_pdfisenable.
     */
    public Event_model setevent_pdfisenable(String pdfIsEnable) {
        this.Event_pdfisenable = pdfIsEnable;
        return this;
    }

    /**
     * Writes Eventimage_isenable, read by getEventimage_isenable.
     */
    public Event_model setEvent_imageisenable(String imageIsEnable) {
        this.Eventimage_isenable = imageIsEnable;
        return this;
    }


    public Event_model setEvent_Videoimage(String videoImage) {
        this.Event_videoimage = videoImage;
        return this;
    }

    public Event_model setEvent_Audioimage(String audioImage) {
        this.Event_Audioimage = audioImage;
        return this;
    }

    public Event_model setEvent_Bookimage(String bookImage) {
        this.Event_book_image = bookImage;
        return this;
    }

    /**
     * Writes pdftitle_iamge, the PDF's image, read by getPdftitle_iamge.
     */
    public Event_model setEvent_Pdfimage(String image) {
        this.pdftitle_iamge = image;
        return this;
    }

    public Event_model setEventAudiotitle(String audioTitle) {
        this.Event_audiotitle = audioTitle;
        return this;
    }

    public Event_model setEventAudiotitleurdu(String audioTitleUrdu) {
        this.Event_audiotitle_urdu = audioTitleUrdu;
        return this;
    }


    public Event_model setEventVideoTitle(String videoTitle) {
        this.Event_videoTitle = videoTitle;
        return this;
    }

    public Event_model setEventVideoTitleurdu(String videoTitleUrdu) {
        this.Event_videotitle_urdu = videoTitleUrdu;
        return this;
    }

    public Event_model setEvent_booktitle(String bookTitle) {
        this.Event_booktitle = bookTitle;
        return this;
    }

    public Event_model setEvent_booktitle_urdu(String bookTitleUrdu) {
        this.Event_booktitle_urdu = bookTitleUrdu;
        return this;
    }

    public Event_model setpdftitle(String pdftitle) {
        this.pdftitle = pdftitle;
        return this;
    }

    public Event_model setpdftitle_urdu(String pdftitleUrdu) {
        this.pdftitle_urdu = pdftitleUrdu;
        return this;
    }

    public Event_model setEventimgtitle(String imageTitle) {
        this.Eventimgtitle = imageTitle;
        return this;
    }


    public Event_model setEventimgtitle_urdu(String imageTitleUrdu) {
        this.Eventimgtitle_urdu = imageTitleUrdu;
        return this;

    }

    public Event_model setEventid(String id) {
        this.Event_id = id;
        return this;
    }

    public Event_model setEventTitle(String title) {
        this.Event_title = title;
        return this;
    }

    public Event_model setEventtitleurdu(String titleUrdu) {
        this.Event_title_urdu = titleUrdu;
        return this;
    }

    /**
     * Writes Event_img_url, read by getEvent_img_url; it is a different field from Event_imgurl,
     * which setEventImag writes.
     */
    public Event_model setEventimgurl(String imgUrl) {
        this.Event_img_url = imgUrl;
        return this;
    }

    /**
     * Event-level enable flag, kept apart from Event_mediaisenable and from the per-media enable
     * flags, so setting one leaves the others unchanged.
     */
    public Event_model setEventisenable(String isEnable) {
        this.Event_isenable = isEnable;
        return this;
    }

    public Event_model setEventmediaisenable(String mediaIsEnable) {
        this.Event_mediaisenable = mediaIsEnable;
        return this;
    }

    public Event_model setEventMediaId(String mediaId) {
        this.Event_mediaid = mediaId;
        return this;
    }

    public Event_model setEventVideourl(String videoUrl) {
        this.Event_videourl = videoUrl;
        return this;
    }

    public Event_model setEventAudioUrl(String audioUrl) {
        this.Event_audiourl = audioUrl;
        return this;
    }

    public Event_model setEventbookUrl(String bookUrl) {
        this.Event_bookurl = bookUrl;
        return this;
    }

    public Event_model setEventPdfUrl(String pdfUrl) {
        this.Event_pdfurl = pdfUrl;
        return this;
    }

    /**
     * Writes Event_imgurl, read by getEvent_imgurl; setting it leaves Event_img_url untouched.
     */
    public Event_model setEventImag(String imageUrl) {
        this.Event_imgurl = imageUrl;
        return this;
    }

    /**
     * Stored as given; no date format is parsed or checked.
     */
    public Event_model setEventModifieddat(String modifiedDate) {
        this.Event_modified_date = modifiedDate;
        return this;
    }


    /**
     * Returns null when no record has been attached with setResouceModel.
     */
    public Event_model getResourceModel() {
        return rmodel;
    }


    public String getEvent_bookisdownload() {
        return Event_bookisdownload;
    }

    public String getEvent_imageisdownload() {
        return Event_imageisdownload;
    }

    public String getPdf_isdownlaod() { return pdf_isdownlaod; }

    public String getEventMediaType() {
        return EventMediaType;
    }

    public String getEvent_videoimage() {
        return Event_videoimage;
    }

    public String getEvent_Audioimage() {
        return Event_Audioimage;
    }

    public String getEvent_book_image() {
        return Event_book_image;
    }

    public String getPdftitle_iamge() {
        return pdftitle_iamge;
    }

    public String getEvent_audiotitle() {
        return Event_audiotitle;
    }

    public String getEvent_audiotitle_urdu() {
        return Event_audiotitle_urdu;
    }

    public String getEvent_videoTitle() {
        return Event_videoTitle;
    }

    public String getEvent_videotitle_urdu() {
        return Event_videotitle_urdu;
    }

    public String getEvent_booktitle() {
        return Event_booktitle;
    }

    public String getEvent_booktitle_urdu() {
        return Event_booktitle_urdu;
    }

    public String getPdftitle() {
        return pdftitle;
    }

    public String getPdftitle_urdu() {
        return pdftitle_urdu;
    }

    public String getEventimgtitle() {
        return Eventimgtitle;
    }

    public String getEventimgtitle_urdu() {
        return Eventimgtitle_urdu;
    }

    public String getEvent_id() {
        return Event_id;
    }

    public String getEvent_title() {
        return Event_title;
    }

    public String getEvent_title_urdu() {
        return Event_title_urdu;
    }

    /**
     * Returns the value set by setEventimgurl, not the one set by setEventImag.
     */
    public String getEvent_img_url() {
        return Event_img_url;
    }

    public String getEvent_isenable() {
        return Event_isenable;
    }

    public String getEvent_mediaid() {
        return Event_mediaid;
    }

    public String getEvent_videourl() {
        return Event_videourl;
    }

    public String getEvent_audiourl() {
        return Event_audiourl;
    }

    public String getEvent_bookurl() {
        return Event_bookurl;
    }

    public String getEvent_pdfurl() {
        return Event_pdfurl;
    }

    /**
     * Returns the value set by setEventImag, not the one set by setEventimgurl.
     */
    public String getEvent_imgurl() {
        return Event_imgurl;
    }

    /**
     * Returns the flag set by setEventmediaisenable.
     */
    public String getEvent_mediaisenable() {
        return Event_mediaisenable;
    }

    public String getEvent_modified_date() {
        return Event_modified_date;
    }

    public String getEventvideo_isenable() {
        return Eventvideo_isenable;
    }

    public String getEventVideo_isdownload() {
        return EventVideo_isdownload;
    }

    public String getEventVideos_totaldownload() {
        return EventVideos_totaldownload;
    }

    public String getEventVideo_tatalshare() {
        return EventVideo_tatalshare;
    }

    public String getEventVideo_totalviews() {
        return EventVideo_totalviews;
    }

    public String getEventvideo_duration() {
        return Eventvideo_duration;
    }

    public String getEventvideo_size() {
        return Eventvideo_size;
    }

    public String getEventaudio_isdownload() {
        return Eventaudio_isdownload;
    }

    public String getEventaudio_totaldownload() {
        return Eventaudio_totaldownload;
    }

    public String getEventaudio_totalshare() {
        return Eventaudio_totalshare;
    }

    public String getEventaudio_totalview() {
        return Eventaudio_totalview;
    }

    public String getEventaudio_duration() {
        return Eventaudio_duration;
    }

    public String getEventaudio_size() {
        return Eventaudio_size;
    }

    /**
     * Returns the flag set by setEvent_audioisenable.
     */
    public String getEventaudio_isenable() {
        return Eventaudio_isenable;
    }

    public String getEvent_bookisenable() {
        return Event_bookisenable;
    }

    public String getEvent_pdfisenable() {
        return Event_pdfisenable;
    }

    public String getEventimage_isenable() {
        return Eventimage_isenable;
    }
}
