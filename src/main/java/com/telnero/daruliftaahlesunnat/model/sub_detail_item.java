/*
 * Carries one media entry together with the category and subcategory it belongs to: display names
 * in two languages, enable, new and status flags, ordering keys, video and audio links, counts,
 * and view, share, download and size figures. Values come in through setters that each return
 * this, so a caller can build an item in one chained expression and read it back through getters.
 * Setters store their argument as given, with no checks, and no field is derived from another.
 * Most flags and figures are held as strings, so callers compare or parse them themselves.
 */
package com.telnero.daruliftaahlesunnat.model;

public class sub_detail_item {
    /**
     * Fields that are never set keep their initial values: null for most strings, and 0 for the
     * int and float fields.
     */
    private String title;
    private String image,videolink,audiolink,downloadurl;
    /**
     * These are plain counts with no range check. Any int passed to a setter, including a negative
     * one, is stored unchanged.
     */
    private int duration,totalvideos,totalaudio;
    private String cat_name,sub_cat_name;
    private String subcatid;
    private String categoryid;
    private String category_isnew,sub_category_isnew,cat_status,sub_cat_status,cat_id,mediaid;
    /**
     * This is the sort key at the category level, set by setOrderby. Because it is a float, it can
     * hold a value such as 1.5 that sorts between 1 and 2.
     */
    private float orderby;
    /**
     * This is the sort key at the subcategory level, written by setOrderbysubcatgory and read by
     * getOrderbysubcategory. It is 0 when never set, so all unset items share the same key.
     */
    private float orderbysubcategory;
    private String cateogyisenable,subcategoryisenable,urducategoryname,urdusubcategoryname,subcategoryimageurl;
    private  String mediaisenable,videoname,urduvideoname,videoimage,videourl,videotime,audiourl;
    private String whatsnew,mediaisnew,mediastatus,modifieddate,createddate,type,type1;
    private String isvideodownload,isaudiodownload;
    /**
     * This is a third sort key, at the media level, and like the other two it is 0 until set.
     */
    private float media_sorting;
    /**
     * The two favorite fields start as an empty string instead of null. Their getters therefore
     * return a non-null value unless a setter is handed null.
     */
    private String video_is_favorite="";
    private String audio_is_favorite="";

    /**
     * These per-media figures are stored as text. A count such as views must be parsed before any
     * arithmetic, and parsing null or non-numeric text fails in the caller.
     */
    private String video_total_download;
    private String video_total_share;
    private String video_total_views;
    private String video_total_size;
    private String audio_total_downlaod;
    private String audio_total_share;
    private String audio_total_views;
    private String audio_total_size;

    public float getMedia_sorting() {
        return media_sorting;
    }

    public sub_detail_item setMedia_sorting(float media_sorting) {
        this.media_sorting = media_sorting;
        return this;
    }

    /**
     * This lower-case setter pairs with getVideo_is_favorite.
     */
    public sub_detail_item setvideo_is_favorite(String vedio_is_favorite) {
        this.video_is_favorite =vedio_is_favorite;
        return this;
    }

    public String getVideo_is_favorite() {
        return video_is_favorite;
    }

    public sub_detail_item setaudio_is_favorite(String audio_is_favorite) {
        this.audio_is_favorite = audio_is_favorite;
        return this;
    }
    public String getAudio_is_favorite() {
        return audio_is_favorite;
    }

    /**
     * The setter and getter are spelled differently, but both refer to the same field,
     * video_total_download.
     */
    public sub_detail_item setVideo_total_downlaod(String video_total_downlaod) {
        this.video_total_download = video_total_downlaod;
        return this;
    }
    public String getVideo_total_download() {
        return video_total_download;
    }

    public sub_detail_item setVideo_total_share(String video_total_share) {
        this.video_total_share = video_total_share;
        return this;
    }
    public String getVideo_total_share() {
        return video_total_share;
    }

    /**
     * The setter name is singular, while the field and getVideo_total_views are plural.
     */
    public sub_detail_item setvideo_total_view(String video_total_views) {
        this.video_total_views = video_total_views;
        return this;
    }
    public String getVideo_total_views() {
        return video_total_views;
    }

    public sub_detail_item setvideo_total_size(String video_total_size) {
        this.video_total_size = video_total_size;
        return this;
    }
    public String getVideo_total_size() {
        return video_total_size;
    }

    /**
     * Here the setter is spelled download, while the field and getter are spelled downlaod. All
     * three refer to audio_total_downlaod.
     */
    public sub_detail_item setaudio_total_download(String audio_total_downlaod) {
        this.audio_total_downlaod = audio_total_downlaod;
        return this;
    }
    public String getAudio_total_downlaod() {
        return audio_total_downlaod;
    }

    public sub_detail_item setaudio_total_share(String audio_total_share) {
        this.audio_total_share = audio_total_share;
        return this;
    }
    public String getAudio_total_share() {
        return audio_total_share;
    }

    public sub_detail_item setaudio_total_views(String audio_total_views) {
        this.audio_total_views = audio_total_views;
        return this;
    }
    public String getAudio_total_views() {
        return audio_total_views;
    }

    public sub_detail_item setaudio_total_size(String audio_total_size) {
        this.audio_total_size = audio_total_size;
        return this;
    }
    public String getAudio_total_size() {
        return audio_total_size;
    }

    public sub_detail_item setTitle(String title) {
        this.title = title;
        return this;
    }

    public sub_detail_item setImage(String image) {
        this.image = image;
        return this;
    }
    /**
     * The duration is an int that this class only stores and returns. Its unit is not fixed
     * anywhere in the class.
     */
    public sub_detail_item setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * This constructor leaves each field at its initial value, and a caller fills the item through
     * the chained setters.
     */
    public sub_detail_item() {
    }

    /**
     * The fields videolink and videourl are separate, each with its own setter, so setting one
     * leaves the other untouched. The same holds for audiolink and audiourl.
     */
    public sub_detail_item setVideolink(String videolink) {
        this.videolink = videolink;
        return this;
    }

    public sub_detail_item setAudiolink(String audiolink) {
        this.audiolink = audiolink;
        return this;
    }

    public sub_detail_item setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
        return this;
    }
    public sub_detail_item setCat_name(String cat_name) {
        this.cat_name = cat_name;
        return this;
    }
    public sub_detail_item setSub_cat_name(String sub_cat_name) {
        this.sub_cat_name = sub_cat_name;
        return this;
    }


    /**
     * This setter writes totalvideos, which getTotalvideos reads back.
     */
    public sub_detail_item setTotal_video(int totalvideos) {
        this.totalvideos = totalvideos;
        return this;
    }

    public sub_detail_item setSubcatid(String subcatid) {
        this.subcatid = subcatid;
        return this;
    }
    /**
     * This constructor sets only the title and duration. Every other field keeps its initial value
     * until its setter is called.
     */
    public sub_detail_item(String title, int duration) {
        this.title = title;
        this.duration = duration;
    }
    public sub_detail_item setTotalaudio(int totalaudio) {
        this.totalaudio = totalaudio;
        return this;
    }

    public sub_detail_item setCategory_isnew(String category_isnew) {
        this.category_isnew = category_isnew;
        return this;
    }

    /**
     * This setter writes sub_category_isnew, which getSub_category_isnew reads.
     */
    public sub_detail_item setSubcategory_isnew(String sub_category_isnew) {
        this.sub_category_isnew = sub_category_isnew;
        return this;
    }

    public sub_detail_item setCat_status(String cat_status) {
        this.cat_status = cat_status;
        return this;
    }

    public sub_detail_item setSub_cat_status(String sub_cat_status) {
        this.sub_cat_status = sub_cat_status;
        return this;
    }

    /**
     * This setter writes cat_id, which getCat_id reads. It is a different field from categoryid.
     */
    public sub_detail_item setCatid(String cat_id) {
        this.cat_id = cat_id;
        return this;
    }
    public sub_detail_item setMediaid(String mediaid) {
        this.mediaid = mediaid;
        return this;
    }
    public sub_detail_item setOrderby(float orderby) {
        this.orderby = orderby;
        return this;
    }

    /**
     * This name is spelled differently from getOrderbysubcategory, but both use the
     * orderbysubcategory field.
     */
    public sub_detail_item setOrderbysubcatgory(float orderbysubcategory) {
        this.orderbysubcategory = orderbysubcategory;
        return this;
    }

    /**
     * This setter writes cateogyisenable, which getCateogyisenable reads. The enable flags are
     * strings, so their meaning depends on the values whoever fills the item passes in.
     */
    public sub_detail_item setcategoryisenable(String cateogyisenable) {
        this.cateogyisenable = cateogyisenable;
        return this;
    }

    public sub_detail_item setsubcategoryisenable(String subcategoryisenable) {
        this.subcategoryisenable = subcategoryisenable;
        return this;

    }
    public sub_detail_item seturducategoryname(String urducategoryname) {
        this.urducategoryname = urducategoryname;
        return this;

    }
    public sub_detail_item seturdusubcategoryname(String urdusubcategoryname) {
        this.urdusubcategoryname = urdusubcategoryname;
        return this;

    }
    public sub_detail_item setsubcategoryimageurl(String subcategoryimageurl) {
        this.subcategoryimageurl = subcategoryimageurl;
        return this;
    }
    public sub_detail_item setmediaisenable(String mediaisenable) {
        this.mediaisenable = mediaisenable;
        return this;

    }
    public sub_detail_item setvideoname(String videoname) {
        this.videoname = videoname;
        return this;

    }
    public sub_detail_item seturduvideoname(String urduvideoname) {
        this.urduvideoname = urduvideoname;
        return this;

    }
    public sub_detail_item setvideoimage(String videoimage) {
        this.videoimage = videoimage;
        return this;

    }
    public sub_detail_item setvideourl(String videourl) {
        this.videourl = videourl;
        return this;

    }
    public sub_detail_item setvideotime(String videotime) {
        this.videotime = videotime;
        return this;

    }
    public sub_detail_item setaudiourl(String audiourl) {
        this.audiourl = audiourl;
        return this;

    }
    /**
     * This setter writes whatsnew, which getWhatsnew returns.
     */
    public sub_detail_item setwhhatsnew(String whatsnew) {
        this.whatsnew = whatsnew;
        return this;

    }
    /**
     * The video and audio download flags are kept in separate fields, and each string is stored
     * exactly as passed.
     */
    public sub_detail_item setisVideodownload(String isvideodownload) {
        this.isvideodownload = isvideodownload;
        return this;

    }
    public sub_detail_item setisAudiodownload(String isaudiodownload) {
        this.isaudiodownload = isaudiodownload;
        return this;

    }

    public sub_detail_item setmediaisnew(String mediaisnew) {
        this.mediaisnew = mediaisnew;
        return this;

    }
    public sub_detail_item setmediastatus(String mediastatus) {
        this.mediastatus = mediastatus;
        return this;

    }
    public sub_detail_item setmodifieddate(String modifieddate) {
        this.modifieddate = modifieddate;
        return this;

    }
    public sub_detail_item settype1(String type1) {
        this.type1 = type1;
        return this;

    }
    public sub_detail_item setcreateddate(String createddate) {
        this.createddate = createddate;
        return this;

    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getDuration() {
        return duration;
    }

    public String getVideolink() {
        return videolink;
    }

    public String getAudiolink() {
        return audiolink;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getSub_cat_name() {
        return sub_cat_name;
    }

    public int getTotalvideos() {
        return totalvideos;
    }

    public String getSubcatid() {
        return subcatid;
    }

    public int getTotalaudio() {
        return totalaudio;
    }

    public String getCategory_isnew() {
        return category_isnew;
    }

    public String getSub_category_isnew() {
        return sub_category_isnew;
    }

    public String getCat_status() {
        return cat_status;
    }

    public String getSub_cat_status() {
        return sub_cat_status;
    }
    public String getCat_id() {
        return cat_id;
    }
    public String getMediaid() {
        return mediaid;
    }
    /**
     * This getter returns the category key as stored. Comparing items for sorting is left to the
     * caller.
     */
    public float getOrderby() {
        return orderby;
    }
    public float getOrderbysubcategory() {
        return orderbysubcategory;
    }
    public String getCateogyisenable() {
        return cateogyisenable;
    }
    public String getSubcategoryisenable() {
        return subcategoryisenable;
    }
    public String getUrducategoryname() {
        return urducategoryname;
    }
    public String getSubcategoryimageurl() {
        return subcategoryimageurl;
    }
    public String getMediaisenable() {
        return mediaisenable;
    }
    public String getVideoname() {
        return videoname;
    }
    public String getUrduvideoname() {
        return urduvideoname;
    }
    public String getVideoimage() {
        return videoimage;
    }
    public String getIsvideodownload() {
        return isvideodownload;
    }
    public String getIsaudiodownload() {
        return isaudiodownload;
    }
    public String getVideourl() {
        return videourl;
    }
    public String getVideotime() {
        return videotime;
    }
    public String getAudiourl() {
        return audiourl;
    }
    public String getWhatsnew() {
        return whatsnew;
    }
    public String getMediaisnew() {
        return mediaisnew;
    }
    public String getMediastatus() {
        return mediastatus;
    }
    public String getModifieddate() {
        return modifieddate;
    }
    public String getCreateddate() {
        return createddate;
    }
    public String getType1() {
        return type1;
    }

    /**
     * This getter pairs with seturdusubcategoryname.
     */
    public String getUrdusubcategoryname() {
        return urdusubcategoryname;
    }
}
