/*
 * Holds one record of string values about a country, its flag, contact entries, a phone number and
 * timing texts in two language forms. Callers fill it through chained setters, each of which
 * returns this, and read the values back through plain getters. No setter checks or converts its
 * argument, so a field stays null until its setter is called and then keeps whatever string was
 * passed.
 */
package com.telnero.daruliftaahlesunnat.model;

public class phone_Serive_model {


    /**
     * These fields have package access, so code in the same package can read or overwrite them
     * directly without going through the setters.
     */
    String countryid;
    String phoneserive_isenable;
    String isenable;
    String contacttext;
    String contactid;
    String phonenumber;
    String date_timing;
    String date_timing_urdu;
    String contactisenable;
    String sun_date_timing;
    String contry_name_urdu;
    String sun_date_timing_urdu;

    public String getDate_timing_urdu() {
        return date_timing_urdu;
    }

    public phone_Serive_model setDate_timing_urdu(String date_timing_urdu) {
        this.date_timing_urdu = date_timing_urdu;
        return this;
    }

    public String getSun_date_timing_urdu() {
        return sun_date_timing_urdu;
    }

    public phone_Serive_model setSun_date_timing_urdu(String sun_date_timing_urdu) {
        this.sun_date_timing_urdu = sun_date_timing_urdu;
        return this;
    }

    public String getContry_name_urdu() {
        return contry_name_urdu;
    }

    public phone_Serive_model setContry_name_urdu(String contry_name_urdu) {
        this.contry_name_urdu = contry_name_urdu;
        return this;
    }

    /**
     * This setter pairs with getCountry_name. The field it writes is declared further down the
     * class, which Java allows.
     */
    public phone_Serive_model setCountyname(String countyname) {
        this.country_name = countyname;
        return this;
    }

    /**
     * This field is written by setCountyflag and returned by getCountry_flag.
     */
    String country_flag;
    public phone_Serive_model setCountyflag(String countyflag) {
        this.country_flag = countyflag;
        return this;
    }

    String childitem;

    /**
     * This setter pairs with getChilditem, and both use the childitem field.
     */
    public phone_Serive_model setChilitem(String childitem) {
        this.childitem = childitem;
        return this;
    }

    /**
     * This setter writes phoneserive_isenable, which getPhoneserive_isenable returns. The
     * parameter name does not match the field it fills.
     */
    public phone_Serive_model setPhoneserviceenable(String phoneitemname) {
        this.phoneserive_isenable = phoneitemname;
        return this;
    }

    public phone_Serive_model setCountryid(String countytid) {
        this.countryid = countytid;
        return this;
    }

    String country_name;



    /**
     * This setter pairs with getIsenable. The contact flag is a separate field, set through
     * setcontact_isenable.
     */
    public phone_Serive_model setenable(String enable) {
        this.isenable = enable;
        return this;
    }

    public phone_Serive_model setcontacttext(String text) {
        this.contacttext = text;
        return this;
    }

    public phone_Serive_model setcontactid(String contactid) {
        this.contactid = contactid;
        return this;
    }

    /**
     * This setter pairs with getPhonenumber. The number is kept as text, so any formatting the
     * caller passes in is kept unchanged.
     */
    public phone_Serive_model set_phonenumber(String phone) {
        this.phonenumber = phone;
        return this;
    }

    public phone_Serive_model setdate_time(String date_timing) {
        this.date_timing = date_timing;
        return this;
    }

    /**
     * This setter pairs with getSun_date_timing. The Urdu form is held apart and set through
     * setSun_date_timing_urdu.
     */
    public phone_Serive_model setsun_date(String sun_date_timing) {
        this.sun_date_timing = sun_date_timing;
        return this;
    }

    public phone_Serive_model setcontact_isenable(String contactisenable) {
        this.contactisenable = contactisenable;
        return this;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getCountry_flag() {
        return country_flag;
    }

    public String getChilditem() {
        return childitem;
    }

    public String getPhoneserive_isenable() {
        return phoneserive_isenable;
    }

    public String getCountryid() {
        return countryid;
    }

    public String getIsenable() {
        return isenable;
    }

    public String getContacttext() {
        return contacttext;
    }

    public String getContactid() {
        return contactid;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getDate_timing() {
        return date_timing;
    }

    public String getSun_date_timing() {
        return sun_date_timing;
    }

    public String getContactisenable() {
        return contactisenable;
    }
}
