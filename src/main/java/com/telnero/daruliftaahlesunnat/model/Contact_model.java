/*
 * Plain data holder for a contact location: name, address, phone, email, id, latitude and
 * longitude as strings, weekday and Sunday timings, a status, and Urdu versions of the name,
 * address and both timings. Setters return this so calls can be chained. The fields are
 * package-private, so other classes in the model package can also write them directly. The
 * four-argument constructor fills only name, address, telephone and email; the rest stay null
 * until set.
 */
package com.telnero.daruliftaahlesunnat.model;

public class Contact_model {
    String name,address,telephone,email;
    /**
     * lat and lng are stored as strings, so a malformed coordinate goes unnoticed here and fails
     * only where a caller converts it to a number.
     */
    String id,lat,lng,mondaytosattiming,sundaytiming,status;
    String urdu_name,urdu_address,mondaytosattiming_urdu,sundaytiming_urdu;

    public String getUrdu_name() {
        return urdu_name;
    }

    public Contact_model setUrdu_name(String urdu_name) {
        this.urdu_name = urdu_name;
        return this;
    }

    public String getUrdu_address() {
        return urdu_address;
    }

    public Contact_model setUrdu_address(String urdu_address) {
        this.urdu_address = urdu_address;
        return this;
    }

    public String getMondaytosattiming_urdu() {
        return mondaytosattiming_urdu;
    }

    public Contact_model setMondaytosattiming_urdu(String mondaytosattiming_urdu) {
        this.mondaytosattiming_urdu = mondaytosattiming_urdu;
        return this;
    }

    public String getSundaytiming_urdu() {
        return sundaytiming_urdu;
    }

    public Contact_model setSundaytiming_urdu(String sundaytiming_urdu) {
        this.sundaytiming_urdu = sundaytiming_urdu;
        return this;
    }

    /**
     * This setter's spelling, setMondaytoSatTIming, differs from the getter getMondaytosattiming,
     * but both use the same field.
     */
    public Contact_model setMondaytoSatTIming(String mon){
        this.mondaytosattiming=mon;
        return this;
    }
    public Contact_model setSundaytiming(String sunday){
        this.sundaytiming=sunday;
        return this;
    }
    public Contact_model() {
    }


    public Contact_model(String name, String address, String telephone, String email) {
        this.name = name;
        this.address = address;
        this.telephone = telephone;
        this.email = email;
    }
    public Contact_model setName(String name){
        this.name=name;
        return this;
    }

    public Contact_model setAddress(String address){
        this.address=address;
        return this;
    }
    public Contact_model setTelephone(String telephone){
        this.telephone=telephone;
        return this;
    }
    public Contact_model setEmail(String email){
       this.email=email;
        return this;
    }
    public Contact_model setId(String id){
        this.id=id;
        return this;
    }

    /**
     * Use setlat and setlng to write and getlat and getLng to read; the capital L in getLng
     * differs from setlng.
     */
    public Contact_model setlat(String lat){
        this.lat=lat;
        return this;
    }
    public Contact_model setlng(String lng){
        this.lng=lng;
        return this;
    }
    /**
     * Status is free text; nothing here limits it to a fixed set of values.
     */
    public Contact_model setStatus(String status){
        this.status=status;
        return this;
    }

    public String getMondaytosattiming() {
        return mondaytosattiming;
    }
    public String getSundaytiming() {
        return sundaytiming;
    }
    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getEmail() {
        return email;
    }

    public  String getId(){
        return this.id;
    }
    public  String getlat(){
        return this.lat;
    }
    public  String getLng(){
        return this.lng;
    }
    public  String getStatus(){
        return this.status;
    }


}
