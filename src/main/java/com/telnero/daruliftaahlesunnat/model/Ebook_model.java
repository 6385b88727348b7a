/*
 * Mutable holder for e-book data. Book fields (name, URL, id, Urdu name, image, size,
 * descriptions, language, download and enable flags) sit beside category fields (id, names, image,
 * language, enable flag, total count), so one class serves both kinds of row. Most setters return
 * this for chaining. Instances can nest: arrayresource holds a list of further models and resmodel
 * holds one. getINSTANCE hands out one lazily created shared object, while the constructors make
 * ordinary instances.
 */
package com.telnero.daruliftaahlesunnat.model;

import java.util.ArrayList;

public class Ebook_model {
    /**
     * Null until the first getINSTANCE call, which stores the new object here so that later calls
     * return the same one.
     */
    private static Ebook_model INSTANCE = null;
    /**
     * total_books and the enable flags, including Cateory_isenable, are strings rather than
     * numbers or booleans, so callers must parse or compare their text.
     */
    private String ebookname, ebookurl, ebookid, ebooknameurdu, ebookimage, status, total_books, Categoryid, type, Category_image, CategoryName_eng, Category_Name_urdu, Cateory_isenable;
 private String bookdescryption,bookdescryption_urdu;
    /**
     * Null until setArrayresource runs. The getter returns the stored list itself, so changes made
     * through it affect this model.
     */
    private ArrayList<Ebook_model> arrayresource;
    private Ebook_model resmodel;
    /**
     * An int image value set only by the four-argument constructor and read through getimg,
     * separate from the ebookimage string.
     */
    private int img;
private String booksize;

    /**
     * sorting is a boxed Float that stays null unless this setter runs, so unboxing getSorting()
     * into a float on an unset model throws NullPointerException.
     */
    public Ebook_model setSorting(Float sorting) {
        this.sorting = sorting;
        return this;
    }

    public Float getSorting() {
        return sorting;
    }

    /**
     * These fields are declared after methods that use them, which Java allows because member
     * order does not matter for instance fields.
     */
    private String isdownload, isenable,Category_language,Book_language;
private float orderby;
private Float sorting;
    public String getBookdescryption_urdu() {
        return bookdescryption_urdu;
    }

    public Ebook_model setBookdescryption_urdu(String bookdescryption_urdu) {
        this.bookdescryption_urdu = bookdescryption_urdu;
        return this;
    }

    public String getBooksize() {
        return booksize;
    }

    public Ebook_model setBooksize(String booksize) {
        this.booksize = booksize;
        return this;
    }

    public String getBookdescryption() {
        return bookdescryption;
    }

    public Ebook_model setBookdescryption(String bookdescryption) {
        this.bookdescryption = bookdescryption;
        return this;
    }



    public String getCategory_language() {
        return Category_language;
    }

    public Ebook_model setCategory_language(String category_language) {
        Category_language = category_language;
        return this;
    }

    public String getBook_language() {
        return Book_language;
    }

    public Ebook_model setBook_language(String book_language) {
        Book_language = book_language;
        return this;
    }

    /**
     * The first call builds an empty model with the no-argument constructor, and every later call
     * returns that same object. Values set on it are therefore seen by all callers of getINSTANCE
     * until they are overwritten.
     */
    public static Ebook_model getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new Ebook_model();
        }
        return INSTANCE;
}

    public Ebook_model getResmodel() {
        return resmodel;
    }

    public Ebook_model setResmodel(Ebook_model resmodel) {
        this.resmodel = resmodel;
        return this;
    }

    public ArrayList<Ebook_model> getArrayresource() {
        return arrayresource;
    }


    public Ebook_model setArrayresource(ArrayList<Ebook_model> arrayresource) {
        this.arrayresource = arrayresource;
        return this;
    }


    public String getCategory_image() {
        return Category_image;
    }

    public Ebook_model setCategory_image(String category_image) {
        Category_image = category_image;
        return this;
    }

    public String getTotal_books() {
        return total_books;
    }

    public Ebook_model setTotal_books(String total_books) {
        this.total_books = total_books;
        return this;
    }

    /**
     * Fills only name, image URL and id; every other field stays null or zero.
     */
    public Ebook_model(String name, String image, String id) {
        this.ebookname = name;
        this.ebookimage = image;
        this.ebookid = id;

    }

   /**
    * The third argument, bookcount, is stored in ebookid, and the int goes to img rather than
    * ebookimage. For example, new Ebook_model("X", 5, "12", "Y") gives getEbookid() "12", getimg()
    * 5 and getEbookimage() null.
    */
   public Ebook_model(String ename, int eimage, String bookcount, String eurdu) {
        this.ebookname = ename;
        this.img = eimage;
        this.ebookid = bookcount;
        this.ebooknameurdu = eurdu;

    }

    public Ebook_model() {

    }


    public String getCategoryName_eng() {
        return CategoryName_eng;
    }

    public Ebook_model setCategoryName_eng(String categoryName_eng) {
        CategoryName_eng = categoryName_eng;
        return this;
    }

    public String getCategory_Name_urdu() {
        return Category_Name_urdu;
    }

    public Ebook_model setCategory_Name_urdu(String category_Name_urdu) {
        Category_Name_urdu = category_Name_urdu;
        return this;
    }

    public String getCateory_isenable() {
        return Cateory_isenable;
    }

    public Ebook_model setCateory_isenable(String cateory_isenable) {
        Cateory_isenable = cateory_isenable;
        return this;
    }

    public Ebook_model setCategoryid(String catid) {
        this.Categoryid = catid;
        return this;
    }

    public Ebook_model setEbookname(String ename) {
        this.ebookname = ename;
        return this;
    }

    public Ebook_model setEbookurl(String eurl) {
        this.ebookurl = eurl;
        return this;
    }

    public Ebook_model setEbookid(String eid) {
        this.ebookid = eid;
        return this;
    }

    public Ebook_model setEbooknameurdu(String uname) {
        this.ebooknameurdu = uname;
        return this;
    }

    /**
     * Writes ebookimage, which is read back with getEbookimage.
     */
    public Ebook_model setEbookimageurl(String eimgurl) {
        this.ebookimage = eimgurl;
        return this;
    }

    public Ebook_model setStatus(String status) {
        this.status = status;
        return this;
    }
    public Ebook_model setType(String type){
        this.type=type;
        return this;

    }
    public Ebook_model setIsdownload(String isdownload){
        this.isdownload=isdownload;
        return this;
    }
    /**
     * orderby is a primitive float, so getOrderby returns 0.0 when this setter was never called,
     * unlike getSorting, which returns null.
     */
    public Ebook_model setorderby(float orderby){
        this.orderby=orderby;
        return this;
    }

    public Ebook_model setisenable(String isenable){
        this.isenable=isenable;
        return this;
    }

    public String getCategoryid() {
        return Categoryid;
    }

    public int getimg() {
        return img;
    }

    public String getEbookname() {
        return ebookname;
    }

    public String getEbookurl() {
        return ebookurl;
    }

    public String getEbookid() {
        return ebookid;
    }

    public String getEbooknameurdu() {
        return ebooknameurdu;
    }

    public String getEbookimage() {
        return ebookimage;
    }

    public String getStatus() {
        return status;
    }
    public String getType(){
        return type;
    }

    public String getIsdownload() {
        return isdownload;
    }

    public float getOrderby() {
        return orderby;
    }

    public String getIsenable() {
        return isenable;
    }

}
