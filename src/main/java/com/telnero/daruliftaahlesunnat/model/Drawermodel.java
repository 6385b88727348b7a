/*
 * Pairs a drawer menu label with an int image value. Both are set together in the constructor and
 * can be changed through void setters.
 */
package com.telnero.daruliftaahlesunnat.model;

public class Drawermodel {
    String menutext;
    int image;
    public Drawermodel(String menutext,int image){
        this.menutext=menutext;
        this.image=image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setMenutext(String menutext) {
        this.menutext = menutext;
    }

    public int getImage() {
        return image;
    }

    public String getMenutext() {
        return menutext;
    }
}
