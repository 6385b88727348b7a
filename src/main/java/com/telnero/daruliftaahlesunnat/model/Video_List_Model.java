/*
 * Holds one media record's text fields, counters and flags as a plain data object, filled through
 * setters that each store one value and return the same instance so calls can chain. Values come
 * in either through the eight-argument constructor, which sets only the core video fields, or
 * through the no-argument constructor followed by setter chains. Anything not set keeps its field
 * default. Two reference fields let one record point to another record and to a list of records of
 * the same type. A lazily created shared instance is available through getInstance, so all code
 * that uses it reads and writes the same state.
 */
package com.telnero.daruliftaahlesunnat.model;

import java.util.ArrayList;

public class Video_List_Model {

    /**
     * Apart from isvideodownload and isaudiodownload, which start as an empty string, every String
     * declared here starts as null, so its getter returns null until the matching setter or the
     * constructor has run. Totals, sizes, views, shares and downloads are held as Strings rather
     * than numbers, so callers parse them before any arithmetic.
     */
    String question, answer, id, MediaType, Video_total_time, Video_total_size, Audio_total_size, Video_total_view, Audio_total_View,
            Video_total_Share, Audio_total_Share, Video_totaldownload, Audio_totaldownload, videoimage, videoname, videotime, videourl,
            audiourl, subcategoryid, isvideodownload = "", isaudiodownload = "", cat_isnew, sub_cat_isnew, videoiamge_thumbail,
            subcategoryname;
    /**
     * Defaults to "0" rather than null, so getMediaid returns "0" on a record whose id was never
     * set.
     */
    String mediaid = "0";
    /**
     * Primitive ints default to 0, so an unset duration or total reads as 0 and cannot be told
     * apart from a real zero.
     */
    int duration, total_audio , total_video;
    /**
     * A single linked record of the same type, set by setResouceModel and read by
     * getResourceModel; null until set.
     */
    private Video_List_Model rmodel;
    /**
     * Holds the list reference passed to setAllResouceModel, not a copy, so later changes to that
     * list show through getallResourceModel.
     */
    private ArrayList<Video_List_Model> resourceModel;
    /**
     * Both favorite flags start as "0" rather than null, so their getters return "0" until a
     * setter overwrites them.
     */
    private String video_is_favorite = "0";
    private String audio_is_favorite = "0";
    String categoryname;
    String mediaisnew,mediastatus,createddate;

    String catid, type, is_enable;

    String whatsnew;
    String urdumedianame, urducategoryname, urdusubcategoryname,modified_date;

    public Video_List_Model() {
    }

    /**
     * Sets only these eight fields; every other field keeps its default, for example mediaid stays
     * "0" and isaudiodownload stays an empty string. Passing null for isvideodownload replaces its
     * empty-string default with null.
     */
    public Video_List_Model(String videoimage, String videoname, String videotime, String videourl
            , String audiourl, String subcategoryid, String isvideodownload, String cat_isnew
        ) {
        this.videoimage = videoimage;
        this.videoname = videoname;
        this.videotime = videotime;
        this.videourl = videourl;
        this.audiourl = audiourl;
        this.subcategoryid = subcategoryid;
        this.isvideodownload = isvideodownload;
        this.cat_isnew = cat_isnew ;

    }

    public String getQuestion() {
        return question;
    }

    /**
     * Like every setter in this class, stores the value and returns this, so a record can be built
     * in one chain, as in new Video_List_Model().setid(x).setQuestion(q).setAnswer(a).
     */
    public Video_List_Model setQuestion(String question) {
        this.question = question;
        return this;
    }

    public String getAnswer() {
        return answer;
    }

    public Video_List_Model setAnswer(String answer) {
        this.answer = answer;
        return this;
    }

    public Video_List_Model setid(String id) {
        this.id = id;
        return this;
    }

    public String getId() {
        return id;
    }

    public Video_List_Model setvideo_is_favorite(String video_is_favorite) {
        this.video_is_favorite = video_is_favorite;
        return this;
    }

    public String getVideo_is_favorite() {
        return video_is_favorite;
    }

    public Video_List_Model setaudio_is_favorite(String audio_is_favorite) {
        this.audio_is_favorite = audio_is_favorite;
        return this;
    }

    public String getAudio_is_favorite() {
        return audio_is_favorite;
    }

    /**
     * Writes the MediaType field that getMediaType returns; the setter and getter names differ in
     * capitalization, but both refer to this one field.
     */
    public Video_List_Model setMediatype(String MediaType){

        this.MediaType = MediaType;
        return this;
    }

    public Video_List_Model setVideo_total_time(String Video_total_time){

        this.Video_total_time = Video_total_time;
        return this;
    }

    public Video_List_Model setVideo_total_size(String Video_total_size){

        this.Video_total_size = Video_total_size;
        return this;
    }

    public Video_List_Model setAudio_total_size(String Audio_total_size){

        this.Audio_total_size = Audio_total_size;
        return this;
    }

    public Video_List_Model setVideo_total_view(String Video_total_view){

        this.Video_total_view = Video_total_view;
        return this;
    }

    /**
     * Stores into Audio_total_View, which is read back by getAudio_total_View.
     */
    public Video_List_Model setAudio_total_view(String Audio_total_View){

        this.Audio_total_View = Audio_total_View;
        return this;
    }

    public Video_List_Model setVideo_total_share(String Video_total_Share){

        this.Video_total_Share = Video_total_Share;
        return this;
    }

    public Video_List_Model setAudio_total_share(String Audio_total_Share){

        this.Audio_total_Share = Audio_total_Share;
        return this;
    }

    public Video_List_Model setVideo_total_download(String Video_totaldownload){

        this.Video_totaldownload = Video_totaldownload;
        return this;
    }

    public Video_List_Model setAudio_total_download(String Audio_totaldownload){

        this.Audio_totaldownload = Audio_totaldownload;
        return this;
    }

    /**
     * Writes the videoimage field, which is the same field the constructor's first argument sets
     * and getvideoimage returns. It does not touch videoiamge_thumbail.
     */
    public Video_List_Model setvideoiamge(String videoiamge) {
        this.videoimage = videoiamge;
        return this;
    }

    public Video_List_Model setvideoname(String videoname) {
        this.videoname = videoname;
        return this;
    }

    public Video_List_Model setvideotime(String videotime) {
        this.videotime = videotime;
        return this;
    }

    public Video_List_Model setvideourl(String videourl) {
        this.videourl = videourl;
        return this;
    }

    public Video_List_Model setaudiourl(String audiourl) {
        this.audiourl = audiourl;
        return this;
    }

    public Video_List_Model setsubcategoryid(String subcategoryid) {
        this.subcategoryid = subcategoryid;
        return this;
    }

    public Video_List_Model setisvideodownload(String isvideodownload) {
        this.isvideodownload = isvideodownload;
        return this;
    }

    public Video_List_Model setisaudiodownload(String isaudiodownload) {
        this.isaudiodownload = isaudiodownload;
        return this;
    }

    public Video_List_Model setcat_isnew(String cat_isnew) {
        this.cat_isnew = cat_isnew;
        return this;
    }

    public Video_List_Model setsub_catisnew(String sub_cat_isnew) {
        this.sub_cat_isnew = sub_cat_isnew;
        return this;
    }

    /**
     * Stores into videoiamge_thumbail, which is separate from videoimage and is read back by
     * getVideoiamge_thumbail.
     */
    public Video_List_Model setvideoimagethumbial(String videoiamge_thumbail) {
        this.videoiamge_thumbail = videoiamge_thumbail;
        return this;
    }

    public Video_List_Model setsubcategoryname(String subcategoryname) {
        this.subcategoryname = subcategoryname;
        return this;
    }

    public Video_List_Model setmediaid(String mediaid) {
        this.mediaid = mediaid;
        return this;
    }

    public Video_List_Model setduration(int duration) {
        this.duration = duration;
        return this;
    }

    public Video_List_Model setCatname(String categoryname) {
        this.categoryname = categoryname;
        return this;
    }

    /**
     * Keeps the caller's list by reference. Passing null clears it, and getallResourceModel then
     * returns null.
     */
    public Video_List_Model setAllResouceModel(ArrayList<Video_List_Model> resourceModel) {
        this.resourceModel = resourceModel;
        return this;
    }

    public Video_List_Model setResouceModel(Video_List_Model rmodel) {
        this.rmodel = rmodel;
        return this;
    }

    public Video_List_Model setTotalvideos(int total_video)
    {
        this.total_video = total_video ;
        return this ;
    }

    /**
     * Sets total_audio, which getTotal_audio reads back.
     */
    public Video_List_Model setToatalaudio(int total_audio)
    {
        this.total_audio = total_audio ;
        return this ;
    }

    public Video_List_Model setIs_enable(String is_enable)
    {
        this.is_enable = is_enable ;
        return this ;
    }

    public Video_List_Model setModified_date(String modified_date)
    {
        this.modified_date = modified_date ;
        return this ;
    }

    public Video_List_Model setCatid(String catid)
    {
        this.catid = catid ;
        return this ;
    }

    public Video_List_Model setWhatsnew(String whatsnew)
    {
        this.whatsnew = whatsnew ;
        return this ;
    }

    public Video_List_Model setUrdumedianame(String urdumedianame)
    {
        this.urdumedianame = urdumedianame ;
        return this ;
    }

    public Video_List_Model setUrducategoryname(String urducategoryname)
    {
        this.urducategoryname = urducategoryname ;
        return this ;
    }

    public Video_List_Model setUrdusubcategoryname(String urdusubcategoryname)
    {
        this.urdusubcategoryname = urdusubcategoryname ;
        return this ;
    }

    public Video_List_Model setMediastatus(String mediastatus)
    {
        this.mediastatus = mediastatus ;
        return this ;
    }

    public Video_List_Model setmediaisnew(String mediaisnew)
    {
        this.mediaisnew = mediaisnew ;
        return this ;
    }

    public Video_List_Model settype(String type)
    {
        this.type = type ;
        return this ;
    }

    public Video_List_Model setcreateddate(String createddate)
    {
        this.createddate = createddate ;
        return this ;
    }

    public String getMediaType(){
        return MediaType;
    }

    public String getVideo_total_time(){
        return Video_total_time;
    }

    public String getVideo_total_size(){
        return Video_total_size;
    }

    public String getAudio_total_size(){
        return Audio_total_size;
    }

    public String getVideo_total_view(){
        return Video_total_view;
    }

    public String getAudio_total_View(){
        return Audio_total_View;
    }

    public String getVideo_total_Share(){
        return Video_total_Share;
    }

    public String getAudio_total_Share(){
        return Audio_total_Share;
    }

    public String getVideo_totaldownload(){
        return Video_totaldownload;
    }

    public String getAudio_totaldownload(){
        return Audio_totaldownload;
    }

    public String getvideoimage() {
        return videoimage;
    }

    public String getvideoname() {
        return videoname;
    }

    public String getVideotime() {
        return videotime;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getAudiourl() {
        return audiourl;
    }

    /**
     * Returns subcategoryid, the value set by setsubcategoryid or by the constructor.
     */
    public String getSetsubcategoryid() {
        return subcategoryid;
    }

    public String getIsvideodownload() {
        return isvideodownload;
    }

    public String getIsaudiodownload() {
        return isaudiodownload;
    }

    /**
     * Returns cat_isnew, the value set by setcat_isnew or by the constructor.
     */
    public String getCat_isnewIsnew() {
        return cat_isnew;
    }

    public String getSub_cat_isnew() {
        return sub_cat_isnew;
    }

    public String getSubcategoryname() {
        return subcategoryname;
    }

    public String getMediaid() {
        return mediaid;
    }

    public String getVideoiamge_thumbail() {
        return videoiamge_thumbail;
    }

    public int getDuration() {
        return duration;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public int getTotal_audio()
    {
        return total_audio ;
    }

    public int getTotal_video()
    {
        return total_video ;
    }

    public String getIs_enable()
    {
        return is_enable ;
    }

    public String getType()
    {
        return type ;
    }

    public String getMediaisnew()
    {
        return mediaisnew ;
    }

    public String getModified_date()
    {
        return modified_date ;
    }

    public String getCatid()
    {
        return catid ;
    }

    public String getWhatsnew()
    {
        return whatsnew ;
    }

    public String getUrdumedianame()
    {
        return urdumedianame ;
    }

    public String getUrducategoryname()
    {
        return urducategoryname ;
    }

    public String getUrdusubcategoryname()
    {
        return urdusubcategoryname ;
    }

    public String getMediastatus()
    {
        return mediastatus ;
    }

    public String getCreateddate()
    {
        return createddate ;
    }


    /**
     * The shared instance, created on the first getInstance call and then kept. Records built with
     * the constructors never replace it.
     */
    private static Video_List_Model INSTANCE = null;


    /**
     * Creates the shared instance with the no-argument constructor on the first call, then returns
     * that same object every time. A setter called on it changes what every later caller of
     * getInstance sees.
     */
    public static Video_List_Model getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Video_List_Model();
        }
        return INSTANCE;
    }

    /**
     * Returns the stored list itself, or null when setAllResouceModel was never called, so callers
     * check for null before iterating.
     */
    public ArrayList<Video_List_Model> getallResourceModel() {
        return this.resourceModel;
    }

    public Video_List_Model getResourceModel() {
        return this.rmodel;
    }

}
