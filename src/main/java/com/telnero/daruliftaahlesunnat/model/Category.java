/*
 * Mutable Serializable data holder for a category entry: names in English and Urdu, audio and
 * video counts, "is new" flags stored as strings, an order key, a type code and an expand flag.
 * Most setters return this, so values can be chained while one instance is filled from parsed
 * data; setItemList returns void instead. invisibleChildren and childans are public fields that
 * also have accessors, so either route changes the same state. itemList starts as an empty list,
 * while invisibleChildren starts as null.
 */
package com.telnero.daruliftaahlesunnat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Category implements Serializable {
    private String name;
    private int audio;
    private int video,total_video;
    private String cat_isnew,videoisnew;
    private String sub_cat_isnew;
    /**
     * Starts as an empty ArrayList, so getItemList returns a non-null list unless setItemList
     * stored null. Because the element type is Object, serialising a category only succeeds if
     * every element is itself Serializable.
     */
    private List<Object> itemList = new ArrayList<>();
    private String catname,urducategoryname,subcategoryimage;
    /**
     * A float that is 0.0 until setOrderby runs.
     */
    private float orderby;
    private int type;
    /**
     * Defaults to false; it is read through getIsexpand, which uses the get prefix.
     */
    private boolean isexpand;
    /**
     * Public and null until set, so readers must check for null before iterating.
     */
    public List<Category> invisibleChildren;
    public String childans;

    public int getTotal_video() {
        return total_video;
    }

    public Category setTotal_video(int total_video) {
        this.total_video = total_video;
        return this;
    }

    public boolean getIsexpand() {
        return isexpand;
    }

    public Category setIsexpand(boolean isexpand) {
        this.isexpand = isexpand;
        return this;
    }

    public int getType() {
        return type;
    }

    public Category setType(int type) {
        this.type = type;
        return this;
    }


    public float getOrderby() {
        return orderby;
    }

    public List<Category> getInvisibleChildren() {
        return invisibleChildren;
    }

    public Category setInvisibleChildren(List<Category> invisibleChildren) {
        this.invisibleChildren = invisibleChildren;
        return this;
    }

    public String getChildans() {
        return childans;
    }

    public Category setChildans(String childans) {
        this.childans = childans;
        return this;
    }

    public Category setOrderby(float orderby) {
        this.orderby = orderby;
        return this;
    }

    public Category(){

    }

    /**
     * Sets only name, audio and video. Every other field keeps its default of null, 0 or false,
     * and itemList is still the empty list from its initialiser.
     */
    public Category(String cat, int aud, int vid){
        audio=aud;
        video=vid;
        name=cat;
    }

    public int getAudio() {
        return audio;
    }

    public Category setAudio(int audio) {
        this.audio = audio;
        return this;
    }

    public String getName() {
        return name;
    }

    public Category setName(String name) {
        this.name = name;
        return this;
    }

    public int getVideo() {
        return video;
    }

    public Category setVideo(int video) {
        this.video = video;
        return this;
    }

    /**
     * Writes cat_isnew, which is read back through getCat_isnew. Setter and getter names also
     * differ for sub_cat_isnew, urducategoryname and subcategoryimage.
     */
    public Category setCatisnew(String catisnew){
        this.cat_isnew=catisnew;
        return this;
    }

    public String getCat_isnew(){
        return this.cat_isnew;
    }

    public Category setSubcatisnew(String subcat){
        this.sub_cat_isnew=subcat;
        return this;
    }
    public String getSub_cat_isnew(){
        return this.sub_cat_isnew;
    }

    public List<Object> getItemList() {
        return itemList;
    }

    /**
     * Returns void, so it cannot be chained. It stores the given reference rather than copying its
     * entries.
     */
    public void setItemList(List<Object> itemList) {
        this.itemList = itemList;
    }

    public Category setCatname(String catname){
        this.catname=catname;
        return this;
    }
    public String getCatname() {
        return catname;
    }
    public Category setUrducatname(String urducatname){
        this.urducategoryname=urducatname;
        return this;
    }
    public String getUrducategoryname() {
        return urducategoryname;
    }
    public Category setSubcategoryimage(String subcatimage){
        this.subcategoryimage=subcatimage;
        return this;
    }
    /**
     * Callers must use this spelling, getSubcateogryimage, to read subcategoryimage.
     */
    public String getSubcateogryimage() {
        return subcategoryimage;
    }

    public Category setvideoisnew(String videoisnew){
        this.videoisnew=videoisnew;
        return this;
    }
    public String getVideoisnew(){
        return this.videoisnew;

    }

}
