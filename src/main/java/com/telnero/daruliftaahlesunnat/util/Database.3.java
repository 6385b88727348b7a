package com.telnero.daruliftaahlesunnat.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.telnero.daruliftaahlesunnat.model.Contact_model;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;

import java.util.ArrayList;

/**
 * Local SQLite store for categories, media, menu entries, contacts and e-books. Most query methods
 * open the database, copy rows into new model objects, then close the cursor and the database, so
 * the returned lists hold no reference to the cursor.
 */
public class Database extends SQLiteOpenHelper {

    /**
     * Table names are concatenated into the SQL text and never bound. Only row values go through
     * "?" placeholders. MEDIA_TABLE names the table DOWNLOAD_TABLE, and every media query uses
     * that table.
     */
    private static String CATEGORY_TABLE = "CATEGORY_TABLE";
    private static String MEDIA_TABLE = "DOWNLOAD_TABLE";
    private static String MENU = "MENU";
    private static String CONTACT_TABLE = "CONTACT_TABLE";
    private static String E_BOOKS = "E_BOOKS";


    /**
     * Returns at most two strings, taken from the first row whose sub_cat_id matches: column 6
     * first, then column 24. The list is empty when no row matches, so callers must check its size
     * before reading index 0 or 1. Reading column 24 needs the table to have at least 25 columns,
     * or getString throws.
     */
    public ArrayList<String> getCategoryName(String scatid) {
        ArrayList<String> categoryname = new ArrayList<String>();
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // 2. build query
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_id = ?", new String[]{String.valueOf(scatid)});
        if (cursor.getCount() > 0) {

            if (cursor.moveToFirst()) {
                    categoryname.add(cursor.getString(6));
                    categoryname.add(cursor.getString(24));
            }
        }
        // close the cursor
        cursor.close();
        db.close();

        // return the category names
        return categoryname;
    }


    // Get All medianame
    public ArrayList<Video_List_Model> getallmediamedialist(String scatid, String media_from_what, String catid) {
        // The filter depends on media_from_what. Exactly "CAT" (case-sensitive) filters by catid;
        // any other value filters by scatid, and the id that isn't used is ignored. Only rows with
        // is_enable = "1" are returned, highest id first. A null media_from_what throws
        // NullPointerException.
        ArrayList<Video_List_Model> allmedianame = new ArrayList<Video_List_Model>();
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // 2. build query
        Cursor cursor;

        if (media_from_what.equals("CAT")) {
            cursor = db.rawQuery("SELECT * FROM " + MEDIA_TABLE + " where category_id =? AND is_enable =? ORDER BY id DESC", new String[]{catid, "1"});
        } else {
            cursor = db.rawQuery("SELECT * FROM " + MEDIA_TABLE + " where sub_cat_id =? AND is_enable =? ORDER BY id DESC", new String[]{scatid, "1"});
        }


        // 3. go over each row, build media item and add it to list
        if (cursor.moveToFirst()) {
            do {
                Video_List_Model medianame = new Video_List_Model();


                // Columns are read by position. Index 0 is never read, and 1 to 23 map to the
                // setters in table column order. Adding, removing or reordering DOWNLOAD_TABLE
                // columns shifts every index here and in getalldownlaodedmedianame, so both
                // mappings must change together.
                medianame.setvideoiamge(cursor.getString(1));
                medianame.setvideoimagethumbial(cursor.getString(2));
                medianame.setCatname(cursor.getString(3));
                medianame.setsubcategoryname(cursor.getString(4));
                medianame.setcat_isnew(cursor.getString(5));
                medianame.setsub_catisnew(cursor.getString(6));
                medianame.setisvideodownload(cursor.getString(7));
                medianame.setvideoname(cursor.getString(8));
                medianame.setvideotime(cursor.getString(9));
                medianame.setvideourl(cursor.getString(10));
                medianame.setisaudiodownload(cursor.getString(11));
                medianame.setmediaid(cursor.getString(12));
                medianame.setToatalaudio(cursor.getInt(13));
                medianame.setTotalvideos(cursor.getInt(14));
                medianame.setIs_enable(cursor.getString(15));
                medianame.setsubcategoryid(cursor.getString(16));
                medianame.setaudiourl(cursor.getString(17));
                medianame.setModified_date(cursor.getString(18));
                medianame.setCatid(cursor.getString(19));
                medianame.setWhatsnew(cursor.getString(20));
                medianame.setUrdumedianame(cursor.getString(21));
                medianame.setUrducategoryname(cursor.getString(22));
                medianame.setUrdusubcategoryname(cursor.getString(23));

                allmedianame.add(medianame);


            } while (cursor.moveToNext());
        }
        // close the cursor
        cursor.close();
        db.close();

        // return the media list
        return allmedianame;
    }







    // Get All Downloaded Medianame
    public ArrayList<Video_List_Model> getalldownlaodedmedianame() {
        // Returns rows where the audio or the video flag equals the exact string "True". Values
        // like "true" or "1" do not match. This query does not filter on is_enable, and with no
        // ORDER BY the row order is not guaranteed by SQL.
        ArrayList<Video_List_Model> downlaodmedianame = new ArrayList<Video_List_Model>();
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // 2. build query
        Cursor cursor = db.rawQuery("SELECT * FROM " + MEDIA_TABLE + " where is_audio_download =? OR is_video_download =?", new String[]{"True", "True"});
        // 3. go over each row, build media item and add it to list
        if (cursor.moveToFirst()) {
            do {
                Video_List_Model medianame = new Video_List_Model();

                // Same positional mapping as getallmediamedialist. Keep the two in step.
                medianame.setvideoiamge(cursor.getString(1));
                medianame.setvideoimagethumbial(cursor.getString(2));
                medianame.setCatname(cursor.getString(3));

                medianame.setsubcategoryname(cursor.getString(4));
                medianame.setcat_isnew(cursor.getString(5));
                medianame.setsub_catisnew(cursor.getString(6));
                medianame.setisvideodownload(cursor.getString(7));
                medianame.setvideoname(cursor.getString(8));
                medianame.setvideotime(cursor.getString(9));
                medianame.setvideourl(cursor.getString(10));
                medianame.setisaudiodownload(cursor.getString(11));
                medianame.setmediaid(cursor.getString(12));
                medianame.setToatalaudio(cursor.getInt(13));
                medianame.setTotalvideos(cursor.getInt(14));
                medianame.setIs_enable(cursor.getString(15));
                medianame.setsubcategoryid(cursor.getString(16));
                medianame.setaudiourl(cursor.getString(17));
                medianame.setModified_date(cursor.getString(18));
                medianame.setCatid(cursor.getString(19));
                medianame.setWhatsnew(cursor.getString(20));
                medianame.setUrdumedianame(cursor.getString(21));
                medianame.setUrducategoryname(cursor.getString(22));
                medianame.setUrdusubcategoryname(cursor.getString(23));

                downlaodmedianame.add(medianame);


            } while (cursor.moveToNext());
        }
        // close the cursor
        cursor.close();
        db.close();

        // return the downloaded media list
        return downlaodmedianame;
    }




    /**
     * Builds one item per CATEGORY_TABLE row with the given sub_cat_id. Columns 3, 6 and 11 go
     * through Integer.parseInt, so a null or non-numeric value there throws NumberFormatException
     * and aborts the whole call. Columns 12 and 13 are skipped; 14 and 15 hold the Urdu names.
     */
    public ArrayList<sub_detail_item> findsubcategoryid(String id) {
        ArrayList<sub_detail_item> subid = new ArrayList<sub_detail_item>();
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // 2. build query
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_id = ?",
                new String[]{id});
        if (cursor.getCount() != 0) {

            if (cursor.moveToFirst()) {
                do {
                    sub_detail_item var_subid = new sub_detail_item();
                    var_subid.setSubcatid(cursor.getString(1));
                    var_subid.setCat_name(cursor.getString(2));
                    var_subid.setTotal_video(Integer.parseInt(cursor.getString(3)));
                    var_subid.setCategory_isnew(cursor.getString(4));
                    var_subid.setSubcategory_isnew(cursor.getString(5));
                    var_subid.setTotalaudio(Integer.parseInt(cursor.getString(6)));
                    var_subid.setCat_status(cursor.getString(7));
                    var_subid.setSub_cat_status(cursor.getString(8));
                    var_subid.setCatid(cursor.getString(9));
                    var_subid.setSub_cat_name(cursor.getString(10));
                    var_subid.setOrderby(Integer.parseInt(cursor.getString(11)));
                    var_subid.seturducategoryname(cursor.getString(14));
                    var_subid.seturdusubcategoryname(cursor.getString(15));
                    subid.add(var_subid);
                } while (cursor.moveToNext());
            }
        }
        // close the cursor
        cursor.close();
        db.close();

        // return the sub categories
        return subid;
    }

    /**
     * Sets category_status to "old" on every row whose category_name equals name exactly. Returns
     * the number of rows changed, which is 0 when nothing matches.
     */
    public int updateRow(String name) {

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("category_status", "old");


        int val = db.update(CATEGORY_TABLE, cv, "category_name = ?", new String[]{name});

        Log.d("updaterow", "" + val);

        db.close();
        return val;
    }

    /**
     * language "English" matches name against sub_cat_name; any other value matches it against
     * urdu_sub_cat_name. Returns the count of rows whose sub_category_status became "old". A null
     * language throws NullPointerException.
     */
    public int Updatesubcat(String name, String language) {

        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("sub_category_status", "old");
        int val;
        if (language.equals("English")) {
            val = db.update(CATEGORY_TABLE, cv, "sub_cat_name = ?", new String[]{name});
        } else {
            val = db.update(CATEGORY_TABLE, cv, "urdu_sub_cat_name = ?", new String[]{name});
        }

        Log.d("updaterow", "" + val);

        db.close();
        return val;
    }


    /**
     * Insert-or-update keyed on menu_id. If a row with that id exists, all fields are overwritten;
     * otherwise a new row is inserted. getEbookid must be an integer string and getOrderby a float
     * string, or parsing throws before anything is written. insert logs -1 when the row could not
     * be added.
     */
    public void AddMenu(Ebook_model idexverion) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + MENU + " where menu_id = ?",
                new String[]{String.valueOf(idexverion.getEbookid())});
        if (cursor.getCount() <= 0) {
            ContentValues values = new ContentValues();
            values.put("menu_id", Integer.parseInt(idexverion.getEbookid()));
            values.put("menu_name", idexverion.getEbookname());
            values.put("menu_name_urdu", idexverion.getEbooknameurdu());
            values.put("menu_image", idexverion.getEbookimage());
            values.put("type", idexverion.getType());
            // order_by is stored as a float so fractional positions sort correctly. For example,
            // 1.5 sorts between 1 and 2 in getallmenu.
            values.put("order_by", Float.valueOf(idexverion.getOrderby()));
            values.put("is_enable", idexverion.getIsenable());

            long rowinserted = db.insert(MENU, null, values);
            db.close();

            Log.d("mediarowinserted", "" + rowinserted);
        } else {
            ContentValues values = new ContentValues();
            values.put("menu_id", Integer.parseInt(idexverion.getEbookid()));
            values.put("menu_name", idexverion.getEbookname());
            values.put("menu_name_urdu", idexverion.getEbooknameurdu());
            values.put("menu_image", idexverion.getEbookimage());
            values.put("type", idexverion.getType());
            values.put("order_by", Float.valueOf(idexverion.getOrderby()));
            values.put("is_enable", idexverion.getIsenable());


            int val = db.update(MENU, values, "menu_id = ?", new String[]{String.valueOf(idexverion.getEbookid())});

            db.close();

            Log.d("updaterow", "" + val);

        }
    }

    /**
     * Returns enabled menu entries (is_enable = "1") in ascending order_by. Fields are read by
     * position, so index 5 must stay the image column and 1 the id column in the MENU table.
     */
    public ArrayList<Ebook_model> getallmenu() {
        ArrayList<Ebook_model> getalldata = new ArrayList<Ebook_model>();
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // 2. build query
        Cursor cursor = db.rawQuery("SELECT * FROM " + MENU + " where is_enable = ? ORDER BY order_by ASC", new String[]{"1"});

        // 3. go over each row, build menu item and add it to list
        if (cursor.moveToFirst()) {
            do {
                Ebook_model data = new Ebook_model();
                // The id is read as an int and turned back into a string, so "007" stored as 7
                // comes back as "7".
                data.setEbookid(String.valueOf(cursor.getInt(1)));
                data.setEbookname(cursor.getString(2));
                data.setEbooknameurdu(cursor.getString(3));
                data.setType(cursor.getString(4));
                data.setEbookimageurl(cursor.getString(5));
                data.setorderby(cursor.getFloat(6));
                data.setisenable(cursor.getString(7));
                getalldata.add(data);

            } while (cursor.moveToNext());
        }
        // close the cursor
        cursor.close();
        db.close();

        // return the menu items
        return getalldata;
    }




    /**
     * Insert-or-update keyed on contact_id, compared as the string from getId. The column names
     * "emil" and "lattitde" must match the CONTACT_TABLE schema exactly as written, or the insert
     * and update fail for those fields.
     */
    public void Addcontact(Contact_model contactmodel) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + CONTACT_TABLE + " where contact_id = ?",
                new String[]{contactmodel.getId()});
        if (cursor.getCount() <= 0) {
            ContentValues values = new ContentValues();
            values.put("contact_name", contactmodel.getName());
            values.put("address", contactmodel.getAddress());
            values.put("emil", contactmodel.getEmail());
            values.put("contact", contactmodel.getTelephone());
            values.put("contact_id", contactmodel.getId());
            values.put("lattitde", contactmodel.getlat());
            values.put("status", contactmodel.getStatus());
            values.put("longitude", contactmodel.getLng());
            values.put("monday_to_sat_timing", contactmodel.getMondaytosattiming());
            values.put("sunday_timing", contactmodel.getSundaytiming());

            values.put("contact_name_urdu", contactmodel.getUrdu_name());
            values.put("address_urdu", contactmodel.getUrdu_address());
            values.put("monday_to_sat_timing_urdu", contactmodel.getMondaytosattiming_urdu());
            values.put("sunday_timing_urdu", contactmodel.getSundaytiming_urdu());
            long rowinserted = db.insert(CONTACT_TABLE, null, values);
            db.close();

            Log.d("mediarowinserted", "" + rowinserted);
        } else {
            ContentValues values = new ContentValues();
            values.put("contact_name", contactmodel.getName());
            values.put("address", contactmodel.getAddress());
            values.put("emil", contactmodel.getEmail());
            values.put("contact", contactmodel.getTelephone());
            values.put("contact_id", contactmodel.getId());
            values.put("lattitde", contactmodel.getlat());
            values.put("status", contactmodel.getStatus());
            values.put("longitude", contactmodel.getLng());
            values.put("monday_to_sat_timing", contactmodel.getMondaytosattiming());
            values.put("sunday_timing", contactmodel.getSundaytiming());

            values.put("contact_name_urdu", contactmodel.getUrdu_name());
            values.put("address_urdu", contactmodel.getUrdu_address());
            values.put("monday_to_sat_timing_urdu", contactmodel.getMondaytosattiming_urdu());
            values.put("sunday_timing_urdu", contactmodel.getSundaytiming_urdu());

            int val = db.update(CONTACT_TABLE, values, "contact_id = ?", new String[]{contactmodel.getId()});

            db.close();

            Log.d("updaterow", "" + val);

        }
    }

    /**
     * Returns only contacts with status "1". The English fields are read by position and the Urdu
     * fields by name, so reordering CONTACT_TABLE columns breaks only the positional reads. The
     * telephone comes from index 10.
     */
    public ArrayList<Contact_model> getallcontact() {

        ArrayList<Contact_model> getalldata = new ArrayList<Contact_model>();
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // 2. build query
        Cursor cursor = db.rawQuery("SELECT * FROM " + CONTACT_TABLE + " where status = ?", new String[]{"1"});

        // 3. go over each row, build contact and add it to list
        if (cursor.moveToFirst()) {
            do {
                Contact_model data = new Contact_model();
                data.setName(cursor.getString(1));
                data.setAddress(cursor.getString(2));
                data.setEmail(cursor.getString(3));
                data.setTelephone(cursor.getString(10));
                data.setlat(cursor.getString(5));
                data.setlng(cursor.getString(6));
                data.setStatus(cursor.getString(7));
                data.setMondaytoSatTIming(cursor.getString(8));
                data.setSundaytiming(cursor.getString(9));
                // getColumnIndex returns -1 for a name the cursor doesn't have, and getString(-1)
                // then throws. These names must match the column names used in Addcontact.
                data.setUrdu_name(cursor.getString(cursor.getColumnIndex("contact_name_urdu")));
                data.setMondaytosattiming_urdu(cursor.getString(cursor.getColumnIndex("monday_to_sat_timing_urdu")));
                data.setSundaytiming_urdu(cursor.getString(cursor.getColumnIndex("sunday_timing_urdu")));

                getalldata.add(data);

            } while (cursor.moveToNext());
        }
        // close the cursor
        cursor.close();
        db.close();

        // return the contacts
        return getalldata;
    }



    /**
     * Insert-or-update keyed on ebook_id. Each row stores the book's own fields together with its
     * category's fields (id, names, enable flag, image, language, total_books). As a result,
     * category data is written again with every book. getEbookid must be an integer string, or
     * Integer.parseInt throws.
     */
    public void AddEbooks(Ebook_model checkreceivedata) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + E_BOOKS + " where ebook_id = ?",
                new String[]{String.valueOf(checkreceivedata.getEbookid())});
        if (cursor.getCount() <= 0) {
            ContentValues values = new ContentValues();
            values.put("ebook_id", Integer.parseInt(checkreceivedata.getEbookid()));
            values.put("ebook_url", checkreceivedata.getEbookurl());
            values.put("ebook_name", checkreceivedata.getEbookname());
            values.put("ebook_name_urdu", checkreceivedata.getEbooknameurdu());
            values.put("ebook_image", checkreceivedata.getEbookimage());
            values.put("status", checkreceivedata.getStatus());
            values.put("book_category_id", checkreceivedata.getCategoryid());
            values.put("category_name_urdu", checkreceivedata.getCategory_Name_urdu());
            values.put("category_name_eng", checkreceivedata.getCategoryName_eng());
            values.put("category_isenable", checkreceivedata.getCateory_isenable());
            values.put("total_books", checkreceivedata.getTotal_books());
            values.put("book_category_image", checkreceivedata.getCategory_image());
            values.put("category_language", checkreceivedata.getCategory_language());
            // "book_langugae" and "book_descryption" are the column names in E_BOOKS and must be
            // spelled exactly like this.
            values.put("book_langugae", checkreceivedata.getBook_language());
            values.put("book_descryption", checkreceivedata.getBookdescryption());
            values.put("book_size", checkreceivedata.getBooksize());
            values.put("book_sorting", checkreceivedata.getSorting());
            long rowinserted = db.insert(E_BOOKS, null, values);
            db.close();

            Log.d("mediarowinserted", "" + rowinserted);
        } else {
            ContentValues values = new ContentValues();
            values.put("ebook_id", Integer.parseInt(checkreceivedata.getEbookid()));
            values.put("ebook_url", checkreceivedata.getEbookurl());
            values.put("ebook_name", checkreceivedata.getEbookname());
            values.put("ebook_name_urdu", checkreceivedata.getEbooknameurdu());
            values.put("ebook_image", checkreceivedata.getEbookimage());
            values.put("status", checkreceivedata.getStatus());
            values.put("book_category_id", checkreceivedata.getCategoryid());
            values.put("category_name_urdu", checkreceivedata.getCategory_Name_urdu());
            values.put("category_name_eng", checkreceivedata.getCategoryName_eng());
            values.put("category_isenable", checkreceivedata.getCateory_isenable());
            values.put("total_books", checkreceivedata.getTotal_books());
            values.put("book_category_image", checkreceivedata.getCategory_image());
            values.put("category_language", checkreceivedata.getCategory_language());
            values.put("book_langugae", checkreceivedata.getBook_language());
            values.put("book_descryption", checkreceivedata.getBookdescryption());
            values.put("book_size", checkreceivedata.getBooksize());
            values.put("book_sorting", checkreceivedata.getSorting());


            int val = db.update(E_BOOKS, values, "ebook_id = ?", new String[]{String.valueOf(checkreceivedata.getEbookid())});

            db.close();

            Log.d("updaterow", "" + val);

        }
    }

    /**
     * Returns enabled books (status "1") in one category and one language, in descending
     * book_sorting order. A null name in column 3 throws NullPointerException in the empty-name
     * check below.
     */
    public ArrayList<Ebook_model> getallEbooks(String bookcatid, String language) {
        ArrayList<Ebook_model> books = new ArrayList<Ebook_model>();
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();
        // 2. build query
        Cursor cursor = db.rawQuery("SELECT * FROM " + E_BOOKS + " where status = ? AND book_category_id = ? AND book_langugae = ? ORDER BY book_sorting DESC", new String[]{"1", bookcatid, language});

        // 3. go over each row, build book and add it to list
        if (cursor.moveToFirst()) {
            do {
                Ebook_model ebkooks = new Ebook_model();

                // skip books that have neither an Urdu nor an English name
                if (!(cursor.getString(3).equals("") && cursor.getString(2).equals(""))) {
                    ebkooks.setEbookid(String.valueOf(cursor.getInt(1)));
                    ebkooks.setEbooknameurdu(String.valueOf(cursor.getString(3)));
                    // Column 7 is used as the URL and column 6 as the download flag. These
                    // positions must match the E_BOOKS column order.
                    ebkooks.setEbookurl(cursor.getString(7));
                    ebkooks.setIsdownload(cursor.getString(6));
                    ebkooks.setEbookname(cursor.getString(2));
                    ebkooks.setStatus(cursor.getString(5));
                    ebkooks.setEbookimageurl(cursor.getString(4));
                    ebkooks.setCategoryid(cursor.getString(cursor.getColumnIndex("book_category_id")));
                    ebkooks.setCategoryName_eng(cursor.getString(cursor.getColumnIndex("category_name_eng")));
                    ebkooks.setCategory_Name_urdu(cursor.getString(cursor.getColumnIndex("category_name_urdu")));
                    ebkooks.setCateory_isenable(cursor.getString(cursor.getColumnIndex("category_isenable")));
                    ebkooks.setBookdescryption(cursor.getString(cursor.getColumnIndex("book_descryption")));
                    ebkooks.setBooksize(cursor.getString(cursor.getColumnIndex("book_size")));
                    books.add(ebkooks);
                }

            } while (cursor.moveToNext());
        }
        // close the cursor
        cursor.close();
        db.close();

        // return the books
        return books;
    }

    /**
     * Returns one entry per enabled-category row in the given language, in ascending ebook_id
     * order. There is no DISTINCT or GROUP BY, so a category stored on several book rows appears
     * once for each of those rows. The book language is filled from category_language.
     */
    public ArrayList<Ebook_model> getbook_Category(String language) {
        ArrayList<Ebook_model> categoryofbooks = new ArrayList<Ebook_model>();
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        // 2. build query
        Cursor cursor = db.rawQuery("SELECT * FROM " + E_BOOKS + " where category_isenable = ? AND category_language = ?  ORDER BY ebook_id ASC", new String[]{"1", language});

        // 3. go over each row, build book and add it to list
        if (cursor.moveToFirst()) {
            do {
                Ebook_model categoryof = new Ebook_model();
                categoryof.setEbookid(String.valueOf(cursor.getInt(1)));
                categoryof.setEbooknameurdu(String.valueOf(cursor.getString(3)));
                categoryof.setEbookurl(cursor.getString(7));
                categoryof.setIsdownload(cursor.getString(6));
                categoryof.setEbookname(cursor.getString(2));
                categoryof.setStatus(cursor.getString(5));
                categoryof.setEbookimageurl(cursor.getString(4));
                categoryof.setCategoryid(cursor.getString(cursor.getColumnIndex("book_category_id")));
                categoryof.setCategoryName_eng(cursor.getString(cursor.getColumnIndex("category_name_eng")));
                categoryof.setCategory_Name_urdu(cursor.getString(cursor.getColumnIndex("category_name_urdu")));
                categoryof.setCateory_isenable(cursor.getString(cursor.getColumnIndex("category_isenable")));
                categoryof.setTotal_books(cursor.getString(cursor.getColumnIndex("total_books")));
                categoryof.setCategory_image(cursor.getString(cursor.getColumnIndex("book_category_image")));
                categoryof.setBook_language(cursor.getString(cursor.getColumnIndex("category_language")));
                categoryofbooks.add(categoryof);
            } while (cursor.moveToNext());
        }
        // close the cursor
        cursor.close();
        db.close();

        // return the book categories
        return categoryofbooks;
    }


    /**
     * Distinct category languages across rows whose category is enabled. category_isenable is
     * compared with the integer literal 1 here, while the other queries bind the string "1".
     */
    public ArrayList<String> getLanuages() {
        ArrayList<String> lanuages = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT DISTINCT(CATEGORY_LANGUAGE) FROM " + E_BOOKS + " WHERE category_isenable= 1", null);

        if (cursor.moveToFirst()) {
            do {
                lanuages.add(cursor.getString(cursor.getColumnIndex("category_language")));
            }
            while (cursor.moveToNext());
        }
        return lanuages;
    }
}
