/*
 * Describes one main-menu entry: an int id, English and Urdu names, an int placeholder and an int
 * update value, all first set through the single constructor.
 */
package com.telnero.daruliftaahlesunnat.model;

public class Main_Menu_Model {
    private int placeholder;
    private String menuname;
    private String menunmaeurdu;
    private int id;
    private int update;

    /**
     * Arguments come as id, name, Urdu name, placeholder, update; placeholder and update are both
     * int, so swapping them still compiles.
     */
    public Main_Menu_Model(int id,String menuname,String menunmaeurdu,int placeholder,int update){
        this.placeholder = placeholder;
        this.menuname = menuname;
        this.menunmaeurdu = menunmaeurdu;
        this.id = id;
        this.update = update;
    }

    public int getUpdate() {
        return update;
    }

    /**
     * Returns nothing, so unlike setPlaceholder it cannot be chained.
     */
    public void setUpdate(int update) {
        this.update = update;
    }

    public Main_Menu_Model setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public Main_Menu_Model setMenuname(String menuname) {
        this.menuname = menuname;
        return this;
    }

    /**
     * Both this and setMenunmaeurdu write the Urdu name; only this one returns the object for
     * chaining.
     */
    public Main_Menu_Model setMenunameurdu(String menunmaeurdu) {
        this.menunmaeurdu = menunmaeurdu;
        return this;
    }

    public void setMenunmaeurdu(String menunmaeurdu) {
        this.menunmaeurdu = menunmaeurdu;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public String getMenuname() {
        return menuname;
    }

    public String getMenunmaeurdu() {
        return menunmaeurdu;
    }
}
