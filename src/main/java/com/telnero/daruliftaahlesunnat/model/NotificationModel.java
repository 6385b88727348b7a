/*
 * Carries a notification's name, Urdu name, data string and image value, with setters that return
 * the same object for chaining.
 */
package com.telnero.daruliftaahlesunnat.model;

public class NotificationModel {
    /**
     * Public and initially null, so callers may read or write these directly without the
     * accessors.
     */
    public String name ;
    public String data ;
    public String urdu_name;

    public String img;
    public NotificationModel(){

    }
    public String getName(){
        return name;
    }
    public NotificationModel setName(String name){
        this.name = name;
        return this;
    }
    public String getData(){
        return data;
    }
    public NotificationModel setData(String data){
        this.data = data;
        return this;
    }
    public NotificationModel seturdu_name(String urdu_name){
        this.urdu_name = urdu_name;
        return this;
    }
    public String getUrdu_name(){
        return urdu_name;
    }

    public String getImg() {
        return img;
    }

    public NotificationModel setImg(String img) {
        this.img = img;
        return this;
    }
}
