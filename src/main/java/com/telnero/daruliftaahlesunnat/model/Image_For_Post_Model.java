/*
 * Holds one image record that pairs category fields (id, titles, enable flag) with the fields of a
 * post image (id, URL, titles, enable and download flags). Setters store their argument and return
 * the same object for chaining, and getters return the stored string.
 */
package com.telnero.daruliftaahlesunnat.model;

public class Image_For_Post_Model {

    /**
     * No initializers, so each getter returns null until its setter has run; every value, flags
     * included, is kept as text.
     */
    String Category_Imageid,
            Category_Image_Title,
            Category_Image_Title_Urdu,
            Category_Isenable,
            Post_Image_Id,
            Post_Image_Url,
            Post_Image_Title,
            Post_Image_Title_Urdu,
            Post_Image_Isenable,
            post_Image_Isdownload;

    /**
     * Writes post_Image_Isdownload, read back by getPost_Image_Isdownload.
     */
    public Image_For_Post_Model setPost_Image_Isdownload(String isdownload){
        this.post_Image_Isdownload = isdownload;
        return this;
    }
    public Image_For_Post_Model setCategory_Imageid(String imageid){
        this.Category_Imageid = imageid;
        return  this;
    }

    /**
     * Writes Category_Image_Title, read by getCategory_Image_Title.
     */
    public Image_For_Post_Model setCateogry_Imagetitle(String imagetitle){
        this.Category_Image_Title = imagetitle;
        return  this;
    }
    /**
     * Writes Category_Image_Title_Urdu, read by getCategory_Image_Title_Urdu.
     */
    public Image_For_Post_Model setCateogry_Imagetitle_Urdu(String imagetitleUrdu){
        this.Category_Image_Title_Urdu = imagetitleUrdu;
        return  this;
    }
    public Image_For_Post_Model setCategory_Isenable(String isenable){
        this.Category_Isenable = isenable;
        return  this;
    }

    /**
     * Writes Post_Image_Id, read by getPost_Image_Id.
     */
    public Image_For_Post_Model setpostImage_Id(String id){
        this.Post_Image_Id = id;
        return  this;
    }
    public Image_For_Post_Model setPost_Image_Url(String imageUrl){
        this.Post_Image_Url = imageUrl;
        return  this;
    }
    public Image_For_Post_Model setPost_Image_Title(String imgaetitle){
        this.Post_Image_Title = imgaetitle;
        return  this;
    }
    public Image_For_Post_Model setPost_Image_Title_Urdu(String imagetitleurdu){
        this.Post_Image_Title_Urdu = imagetitleurdu;
        return  this;
    }
    public Image_For_Post_Model setPost_Image_Isenable(String isenable){
        this.Post_Image_Isenable = isenable;
        return  this;
    }

    public String getPost_Image_Isdownload() {
        return post_Image_Isdownload;
    }

    public String getCategory_Imageid() {
        return Category_Imageid;
    }

    public String getCategory_Image_Title() {
        return Category_Image_Title;
    }

    public String getCategory_Image_Title_Urdu() {
        return Category_Image_Title_Urdu;
    }

    public String getCategory_Isenable() {
        return Category_Isenable;
    }

    public String getPost_Image_Id() {
        return Post_Image_Id;
    }

    public String getPost_Image_Url() {
        return Post_Image_Url;
    }

    public String getPost_Image_Title() {
        return Post_Image_Title;
    }

    public String getPost_Image_Title_Urdu() {
        return Post_Image_Title_Urdu;
    }

    public String getPost_Image_Isenable() {
        return Post_Image_Isenable;
    }
}
