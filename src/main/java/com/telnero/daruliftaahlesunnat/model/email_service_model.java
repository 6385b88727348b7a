/*
 * Holds one question-and-answer or fatwa record, with paired English and Urdu text, category and
 * subcategory details, counters and a PDF link. It is filled through setters that each store one
 * value and return the same instance. Most String fields start as an empty string, so reading an
 * unset text field yields an empty string rather than null; the few fields declared separately are
 * the exception. An item can also carry a public list of child items of the same type, a child
 * answer string, an int type and an expanded flag, which lets one object act as a node in a nested
 * list. A lazily created shared instance is available through getInstance.
 */
package com.telnero.daruliftaahlesunnat.model;

import java.util.ArrayList;
import java.util.List;

public class email_service_model {
    /**
     * Public and not initialised, so it is null until setChildans or a direct assignment gives it
     * a value.
     */
    public String childans;
    /**
     * A list of nested items of the same type, stored by reference through setInvisibleChildren.
     * It is null until set, so callers check for null before iterating.
     */
    public List<email_service_model> invisibleChildren;
    /**
     * Each String in this declaration starts as an empty string, so getters on a fresh object
     * return an empty string, not null. Code that tests for a missing value should check for
     * emptiness rather than null.
     */
    String question_type = "", id = "", urdu_question = "", urdu_answer = "", english_question = "", english_answer = "",
            question_isnew = "", question_isenable = "", Fatwa_Category_name_Eng = "", Fatwa_Category_name_Urdu = "",
            Fatwa_Category_Id = "", Fatwa_Cateory_isenable = "", Fatwa_type = "", Fatwa_SubCategory_name_Eng = "",
            Fatwa_SubCategory_name_Urdu = "", Fatwa_SubCategory_name_id = "", Fatwa_SubCagegory_name_isenable = "",
            Fatwa_number = "", Fatwa_number_urdu = "", Fatwa_Musfti_Name_Eng = "", Fatwa_Mufti_Name_Urdu = "",
            Fatwa_Date = "", Fatwa_Date_urdu = "", Fatwa_Question_Eng = "", Fatwa_Question_Urdu = "",
            Fatwa_Question_id = "", Fatwa_Question_isenable = "", Fatwa_Answer_Eng = "", Fatwa_Answer_Urdu = "",
            Topic_urdu = "", Topic_Eng = "", Total_category_fatwa = "", Mujeeb_Eng = "", Mujeeb_Urdu = "",
            Fatwa_subcat_isnew = "", html_eng = "", html_urdu = "", fatwa_share = "", fatwa_view = "", pdf_url = "";
    /**
     * These are boxed Floats, so both sorting values are null until set. Unboxing an unset value
     * into a float, for example inside a sort comparator, throws NullPointerException.
     */
    Float Fatwa_Category_Sorting, Fatwa_Subcategory_Sorting;
    /**
     * Declared outside the empty-string list, so this field and modified_date start as null,
     * unlike the other text fields.
     */
    String Total_subcategory_fatwa;
    String modified_date;
    private email_service_model rmodel;
    private ArrayList<email_service_model> resourceModel;
    /**
     * The int defaults to 0 and the boolean to false, so a new item reads as type 0 and not
     * expanded.
     */
    private int type;
    private boolean isexpand;

    public String getPdf_url() {
        return pdf_url;
    }

    /**
     * Setters return this so that a whole record can be built in one chain, as in new
     * email_service_model().setid(x).setPdf_url(u).setFatwa_view(v).
     */
    public email_service_model setPdf_url(String pdf_url) {
        this.pdf_url = pdf_url;
        return this;
    }

    public String getModified_date() {
        return modified_date;
    }

    public email_service_model setModified_date(String modified_date) {
        this.modified_date = modified_date;
        return this;
    }

    public String getFatwa_share() {
        return fatwa_share;
    }

    public email_service_model setFatwa_share(String fatwa_share) {
        this.fatwa_share = fatwa_share;
        return this;
    }

    public String getFatwa_view() {
        return fatwa_view;
    }

    public email_service_model setFatwa_view(String fatwa_view) {
        this.fatwa_view = fatwa_view;
        return this;
    }

    public String getFatwa_subcat_isnew() {
        return Fatwa_subcat_isnew;
    }

    /**
     * The parameter name differs from the field name only by case. Java is case sensitive, so the
     * plain assignment writes the Fatwa_subcat_isnew field without needing this.
     */
    public email_service_model setFatwa_subcat_isnew(String fatwa_subcat_isnew) {
        Fatwa_subcat_isnew = fatwa_subcat_isnew;
        return this;
    }

    public String getHtml_eng() {
        return html_eng;
    }

    public email_service_model setHtml_eng(String html_eng) {
        this.html_eng = html_eng;
        return this;
    }

    public String getHtml_urdu() {
        return html_urdu;
    }

    public email_service_model setHtml_urdu(String html_urdu) {
        this.html_urdu = html_urdu;
        return this;
    }

    public int getType() {
        return type;
    }

    public email_service_model setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Returns the flag set by setIsexpand, which is false on a new object.
     */
    public boolean getisexpand() {
        return isexpand;
    }

    public email_service_model setIsexpand(boolean isexpand) {
        this.isexpand = isexpand;
        return this;
    }

    public List<email_service_model> getInvisibleChildren() {
        return this.invisibleChildren;
    }

    /**
     * Stores the given list itself, not a copy, so adding to or removing from that list afterwards
     * changes what getInvisibleChildren returns.
     */
    public email_service_model setInvisibleChildren(List<email_service_model> invisibleChildren) {
        this.invisibleChildren = invisibleChildren;
        return this;
    }

    public String getChildans() {
        return childans;
    }

    public email_service_model setChildans(String childans) {
        this.childans = childans;
        return this;
    }

    public Float getFatwa_Category_Sorting() {
        return Fatwa_Category_Sorting;
    }

    /**
     * Accepts null, which puts the sorting value back into the unset state described on the field.
     */
    public email_service_model setFatwa_Category_Sorting(Float fatwa_Category_Sorting) {
        Fatwa_Category_Sorting = fatwa_Category_Sorting;
        return this;
    }

    public Float getFatwa_Subcategory_Sorting() {
        return Fatwa_Subcategory_Sorting;
    }

    public email_service_model setFatwa_Subcategory_Sorting(Float fatwa_Subcategory_Sorting) {
        Fatwa_Subcategory_Sorting = fatwa_Subcategory_Sorting;
        return this;
    }

    public String getMujeeb_Eng() {
        return Mujeeb_Eng;
    }

    public email_service_model setMujeeb_Eng(String mujeeb_Eng) {
        Mujeeb_Eng = mujeeb_Eng;
        return this;
    }

    public String getMujeeb_Urdu() {
        return Mujeeb_Urdu;
    }

    public email_service_model setMujeeb_Urdu(String mujeeb_Urdu) {
        Mujeeb_Urdu = mujeeb_Urdu;
        return this;
    }

    public String getFatwa_number_urdu() {
        return Fatwa_number_urdu;
    }

    public email_service_model setFatwa_number_urdu(String fatwa_number_urdu) {
        Fatwa_number_urdu = fatwa_number_urdu;
        return this;
    }

    public String getFatwa_Date_urdu() {
        return Fatwa_Date_urdu;
    }

    public email_service_model setFatwa_Date_urdu(String fatwa_Date_urdu) {
        Fatwa_Date_urdu = fatwa_Date_urdu;
        return this;
    }

    public String getTotal_category_fatwa() {
        return Total_category_fatwa;
    }

    /**
     * The count is held as a String and stays empty until set, so callers parse it before any
     * numeric use.
     */
    public email_service_model setTotal_category_fatwa(String total_category_fatwa) {
        Total_category_fatwa = total_category_fatwa;
        return this;
    }

    /**
     * Unlike getTotal_category_fatwa, returns null rather than an empty string when the value was
     * never set.
     */
    public String getTotal_subcategory_fatwa() {
        return Total_subcategory_fatwa;
    }

    public email_service_model setTotal_subcategory_fatwa(String total_subcategory_fatwa) {
        Total_subcategory_fatwa = total_subcategory_fatwa;
        return this;
    }

    public String getTopic_urdu() {
        return Topic_urdu;
    }

    public email_service_model setTopic_urdu(String topic_urdu) {
        Topic_urdu = topic_urdu;
        return this;
    }

    public String getTopic_Eng() {
        return Topic_Eng;
    }

    public email_service_model setTopic_Eng(String topic_Eng) {
        Topic_Eng = topic_Eng;
        return this;
    }

    /**
     * Links one other record of the same type, which getResourceModel reads back. It is null until
     * set.
     */
    public email_service_model setResouceModel(email_service_model rmodel) {
        this.rmodel = rmodel;
        return this;
    }

    public email_service_model getResourceModel() {
        return this.rmodel;
    }

    /**
     * The shared instance, created by the first getInstance call and then reused.
     */
    private static email_service_model INSTANCE = null;


    /**
     * Builds the shared instance with the default constructor on first use and returns that same
     * object afterwards. Its text fields therefore start as empty strings, and any value set on it
     * is seen by every later caller.
     */
    public static email_service_model getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new email_service_model();
        }
        return INSTANCE;
    }


    public String getFatwa_Category_name_Eng() {
        return Fatwa_Category_name_Eng;
    }

    public email_service_model setFatwa_Category_name_Eng(String fatwa_Category_name_Eng) {
        Fatwa_Category_name_Eng = fatwa_Category_name_Eng;
        return this;
    }

    public String getFatwa_Category_name_Urdu() {
        return Fatwa_Category_name_Urdu;
    }

    public email_service_model setFatwa_Category_name_Urdu(String fatwa_Category_name_Urdu) {
        Fatwa_Category_name_Urdu = fatwa_Category_name_Urdu;
        return this;
    }

    public String getFatwa_Category_Id() {
        return Fatwa_Category_Id;
    }

    public email_service_model setFatwa_Category_Id(String fatwa_Category_Id) {
        Fatwa_Category_Id = fatwa_Category_Id;
        return this;
    }

    public String getFatwa_Cateory_isenable() {
        return Fatwa_Cateory_isenable;
    }

    public email_service_model setFatwa_Cateory_isenable(String fatwa_Cateory_isenable) {
        Fatwa_Cateory_isenable = fatwa_Cateory_isenable;
        return this;
    }

    public String getFatwa_type() {
        return Fatwa_type;
    }

    public email_service_model setFatwa_type(String fatwa_type) {
        Fatwa_type = fatwa_type;
        return this;
    }

    public String getFatwa_SubCategory_name_Eng() {
        return Fatwa_SubCategory_name_Eng;
    }

    public email_service_model setFatwa_SubCategory_name_Eng(String fatwa_SubCategory_name_Eng) {
        Fatwa_SubCategory_name_Eng = fatwa_SubCategory_name_Eng;
        return this;
    }

    public String getFatwa_SubCategory_name_Urdu() {
        return Fatwa_SubCategory_name_Urdu;
    }

    public email_service_model setFatwa_SubCategory_name_Urdu(String fatwa_SubCategory_name_Urdu) {
        Fatwa_SubCategory_name_Urdu = fatwa_SubCategory_name_Urdu;
        return this;
    }

    public String getFatwa_SubCategory_name_id() {
        return Fatwa_SubCategory_name_id;
    }

    public email_service_model setFatwa_SubCategory_name_id(String fatwa_SubCategory_name_id) {
        Fatwa_SubCategory_name_id = fatwa_SubCategory_name_id;
        return this;
    }

    public String getFatwa_SubCagegory_name_isenable() {
        return Fatwa_SubCagegory_name_isenable;
    }

    public email_service_model setFatwa_SubCagegory_name_isenable(String fatwa_SubCagegory_name_isenable) {
        Fatwa_SubCagegory_name_isenable = fatwa_SubCagegory_name_isenable;
        return this;
    }

    public String getFatwa_number() {
        return Fatwa_number;
    }

    public email_service_model setFatwa_number(String fatwa_number) {
        Fatwa_number = fatwa_number;
        return this;
    }

    public String getFatwa_Musfti_Name_Eng() {
        return Fatwa_Musfti_Name_Eng;
    }

    /**
     * Writes the Fatwa_Musfti_Name_Eng field, which getFatwa_Musfti_Name_Eng returns. The Urdu
     * counterpart is held separately in Fatwa_Mufti_Name_Urdu.
     */
    public email_service_model setFatwa_Musfti_Name_Eng(String fatwa_Musfti_Name_Eng) {
        Fatwa_Musfti_Name_Eng = fatwa_Musfti_Name_Eng;
        return this;
    }

    public String getFatwa_Mufti_Name_Urdu() {
        return Fatwa_Mufti_Name_Urdu;
    }

    public email_service_model setFatwa_Mufti_Name_Urdu(String fatwa_Mufti_Name_Urdu) {
        Fatwa_Mufti_Name_Urdu = fatwa_Mufti_Name_Urdu;
        return this;
    }

    public String getFatwa_Date() {
        return Fatwa_Date;
    }

    public email_service_model setFatwa_Date(String fatwa_Date) {
        Fatwa_Date = fatwa_Date;
        return this;
    }

    public String getFatwa_Question_Eng() {
        return Fatwa_Question_Eng;
    }

    public email_service_model setFatwa_Question_Eng(String fatwa_Question_Eng) {
        Fatwa_Question_Eng = fatwa_Question_Eng;
        return this;
    }

    public String getFatwa_Question_Urdu() {
        return Fatwa_Question_Urdu;
    }

    public email_service_model setFatwa_Question_Urdu(String fatwa_Question_Urdu) {
        Fatwa_Question_Urdu = fatwa_Question_Urdu;
        return this;
    }

    public String getFatwa_Question_id() {
        return Fatwa_Question_id;
    }

    public email_service_model setFatwa_Question_id(String fatwa_Question_id) {
        Fatwa_Question_id = fatwa_Question_id;
        return this;
    }

    public String getFatwa_Question_isenable() {
        return Fatwa_Question_isenable;
    }

    public email_service_model setFatwa_Question_isenable(String fatwa_Question_isenable) {
        Fatwa_Question_isenable = fatwa_Question_isenable;
        return this;
    }

    public String getFatwa_Answer_Eng() {
        return Fatwa_Answer_Eng;
    }

    public email_service_model setFatwa_Answer_Eng(String fatwa_Answer_Eng) {
        Fatwa_Answer_Eng = fatwa_Answer_Eng;
        return this;
    }

    public String getFatwa_Answer_Urdu() {
        return Fatwa_Answer_Urdu;
    }

    public email_service_model setFatwa_Answer_Urdu(String fatwa_Answer_Urdu) {
        Fatwa_Answer_Urdu = fatwa_Answer_Urdu;
        return this;
    }

    /**
     * The setters from here down write question_type, urdu_question, english_answer and similar
     * fields. These are separate from Fatwa_Question_Eng, Fatwa_Answer_Urdu and the other Fatwa
     * fields, so setting one group never changes the other.
     */
    public email_service_model setQuestion_type(String question_type) {
        this.question_type = question_type;
        return this;
    }

    public email_service_model setid(String id) {
        this.id = id;
        return this;
    }

    public email_service_model set_urdu_question(String urdu_question) {
        this.urdu_question = urdu_question;
        return this;
    }

    public email_service_model set_urdu_answer(String urdu_answer) {
        this.urdu_answer = urdu_answer;
        return this;
    }

    public email_service_model set_english_question(String english_question) {
        this.english_question = english_question;
        return this;
    }

    public email_service_model set_english_answer(String english_answer) {
        this.english_answer = english_answer;
        return this;
    }

    public email_service_model setquestion_isenable(String question_isenable) {
        this.question_isenable = question_isenable;
        return this;
    }

    public email_service_model setquestion_isnew(String question_isnew) {
        this.question_isnew = question_isnew;
        return this;
    }

    /**
     * Returns an empty string when setQuestion_type was never called.
     */
    public String getQuestion_type() {
        return question_type;
    }

    public String getId() {
        return id;
    }

    public String getUrdu_question() {
        return urdu_question;
    }

    public String getEnglish_question() {
        return english_question;
    }

    public String getUrdu_answer() {
        return urdu_answer;
    }

    public String getEnglish_answer() {
        return english_answer;
    }

    public String getQuestion_isnew() {
        return question_isnew;
    }

    public String getQuestion_isenable() {
        return question_isenable;
    }
}
