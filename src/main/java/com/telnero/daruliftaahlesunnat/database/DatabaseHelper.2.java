package com.telnero.daruliftaahlesunnat.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.telnero.daruliftaahlesunnat.model.Contact_model;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * All queries use SELECT * and read columns by position, so the tables' column order is part of
 * the contract with these mappers.
 */
public class DatabaseHelper extends SQLiteAssetHelper {


    /**
     * Table names are concatenated into SQL text, so they must stay plain identifiers. Only the
     * values are passed as ? arguments.
     */
    public static String MEDIA_TABLE = "DOWNLOAD_TABLE";
    public static String CATEGORY_TABLE = "CATEGORY_TABLE";
    public static String MENU = "MENU";
    public static String E_BOOKS = "E_BOOKS";
    public static String CONTACT_TABLE = "CONTACT_TABLE";


    public ArrayList<Video_List_Model> getallmedia(String subcatid) {
        ArrayList<Video_List_Model> video_list_models = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        String select = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC ";
        // Only rows for this sub_cat_id are returned, newest id first. No match gives an empty
        // list.
        Cursor cursor = db.rawQuery("SELECT * FROM " + MEDIA_TABLE + " where sub_cat_id = ? ORDER BY id DESC", new String[]{subcatid});

        if (cursor.moveToFirst()) {
            do {
                Video_List_Model video_list_model = new Video_List_Model();
                // Mapping is by position, and index 0 is never read. Adding or reordering a
                // DOWNLOAD_TABLE column shifts every field below, and the same mapping is repeated
                // in the two other media readers.
                video_list_model.setvideoiamge(cursor.getString(1));
                video_list_model.setvideoimagethumbial(cursor.getString(2));
                video_list_model.setCatname(cursor.getString(3));
                video_list_model.setsubcategoryname(cursor.getString(4));
                video_list_model.setcat_isnew(cursor.getString(5));
                video_list_model.setsub_catisnew(cursor.getString(6));
                video_list_model.setisvideodownload(cursor.getString(7));
                video_list_model.setvideoname(cursor.getString(8));
                video_list_model.setvideotime(cursor.getString(9));
                video_list_model.setvideourl(cursor.getString(10));
                video_list_model.setisaudiodownload(cursor.getString(11));
                video_list_model.setmediaid(cursor.getString(12));
                video_list_model.setToatalaudio(cursor.getInt(13));
                video_list_model.setTotalvideos(cursor.getInt(14));
                video_list_model.setIs_enable((cursor.getString(15)));
                video_list_model.setsubcategoryid(cursor.getString(16));
                video_list_model.setaudiourl(cursor.getString(17));
                video_list_model.setModified_date(cursor.getString(18));
                video_list_model.setCatid(cursor.getString(19));
                video_list_model.setWhatsnew(cursor.getString(20));
                video_list_model.setUrdumedianame(cursor.getString(21));
                video_list_model.setUrducategoryname(cursor.getString(22));
                video_list_model.setUrdusubcategoryname(cursor.getString(23));


                video_list_models.add(video_list_model);
            } while (cursor.moveToNext());


        }


        return video_list_models;
    }


    public ArrayList<String> getCategoryName(String id) {
        ArrayList<String> strings = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_id = ?", new String[]{String.valueOf(id)});
        // Only the first matching row is read. The list is empty when nothing matches, otherwise
        // it holds exactly two entries (columns 6 and 24), so callers must check the size before
        // indexing.
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            strings.add(cursor.getString(6));
            strings.add(cursor.getString(24));
        }
        return strings;
    }

    public ArrayList<String> getCategoryNameByID(String id) {
        ArrayList<String> strings = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where category_id = ?", new String[]{String.valueOf(id)});
        // Like getCategoryName: the list is empty or holds two entries, here from columns 20 and
        // 22 of the first row with that category_id.
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            strings.add(cursor.getString(20));
            strings.add(cursor.getString(22));
        }
        return strings;
    }


    public ArrayList<Video_List_Model> getallmediamedialist(String id, String from, String category_id) {
        ArrayList<Video_List_Model> video_list_models = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor;
        // The match on "CAT" is exact and case-sensitive. In that branch only category_id filters
        // and id is ignored. Any other value filters on sub_cat_id and ignores category_id. A null
        // from throws before any query runs.
        if (from.equals("CAT")) {
            cursor = db.rawQuery("SELECT * FROM " + MEDIA_TABLE + " where category_id =? AND is_enable =? ORDER BY id DESC", new String[]{category_id, "1"});
        } else {
            cursor = db.rawQuery("SELECT * FROM " + MEDIA_TABLE + " where sub_cat_id =? AND is_enable =? ORDER BY id DESC", new String[]{(id),"1"});

        }

        // Only rows with is_enable equal to "1" are returned, newest id first.
        if (cursor.moveToFirst()) {
            do {
                Video_List_Model video_list_model = new Video_List_Model();
                video_list_model.setvideoiamge(cursor.getString(1));
                video_list_model.setvideoimagethumbial(cursor.getString(2));
                video_list_model.setCatname(cursor.getString(3));
                video_list_model.setsubcategoryname(cursor.getString(4));
                video_list_model.setcat_isnew(cursor.getString(5));
                video_list_model.setsub_catisnew(cursor.getString(6));
                video_list_model.setisvideodownload(cursor.getString(7));
                video_list_model.setvideoname(cursor.getString(8));
                video_list_model.setvideotime(cursor.getString(9));
                video_list_model.setvideourl(cursor.getString(10));
                video_list_model.setisaudiodownload(cursor.getString(11));
                video_list_model.setmediaid(cursor.getString(12));
                video_list_model.setToatalaudio(cursor.getInt(13));
                video_list_model.setTotalvideos(cursor.getInt(14));
                video_list_model.setIs_enable((cursor.getString(15)));
                video_list_model.setsubcategoryid(cursor.getString(16));
                video_list_model.setaudiourl(cursor.getString(17));
                video_list_model.setModified_date(cursor.getString(18));
                video_list_model.setCatid(cursor.getString(19));
                video_list_model.setWhatsnew(cursor.getString(20));
                video_list_model.setUrdumedianame(cursor.getString(21));
                video_list_model.setUrducategoryname(cursor.getString(22));
                video_list_model.setUrdusubcategoryname(cursor.getString(23));


                video_list_models.add(video_list_model);
            } while (cursor.moveToNext());


        }


        return video_list_models;
    }


    public ArrayList<Video_List_Model> getalldownlaodedmedianame() {
        ArrayList<Video_List_Model> video_list_models = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        // The download flags are stored as the text "True". SQLite's default = comparison is
        // case-sensitive, so "true" or "1" would not match. A row is included when either flag is
        // set.
        Cursor cursor = db.rawQuery("SELECT * FROM " + MEDIA_TABLE + " where is_audio_download =? OR is_video_download =?", new String[]{"True", "True",});


        if (cursor.moveToFirst()) {
            do {
                Video_List_Model video_list_model = new Video_List_Model();
                video_list_model.setvideoiamge(cursor.getString(1));
                video_list_model.setvideoimagethumbial(cursor.getString(2));
                video_list_model.setCatname(cursor.getString(3));
                video_list_model.setsubcategoryname(cursor.getString(4));
                video_list_model.setcat_isnew(cursor.getString(5));
                video_list_model.setsub_catisnew(cursor.getString(6));
                video_list_model.setisvideodownload(cursor.getString(7));
                video_list_model.setvideoname(cursor.getString(8));
                video_list_model.setvideotime(cursor.getString(9));
                video_list_model.setvideourl(cursor.getString(10));
                video_list_model.setisaudiodownload(cursor.getString(11));
                video_list_model.setmediaid(cursor.getString(12));
                video_list_model.setToatalaudio(cursor.getInt(13));
                video_list_model.setTotalvideos(cursor.getInt(14));
                video_list_model.setIs_enable((cursor.getString(15)));
                video_list_model.setsubcategoryid(cursor.getString(16));
                video_list_model.setaudiourl(cursor.getString(17));
                video_list_model.setModified_date(cursor.getString(18));
                video_list_model.setCatid(cursor.getString(19));
                video_list_model.setWhatsnew(cursor.getString(20));
                video_list_model.setUrdumedianame(cursor.getString(21));
                video_list_model.setUrducategoryname(cursor.getString(22));
                video_list_model.setUrdusubcategoryname(cursor.getString(23));


                video_list_models.add(video_list_model);
            } while (cursor.moveToNext());


        }


        return video_list_models;
    }


    /**
     * The argument is matched against sub_cat_id, not category_id. An empty result returns the
     * empty list early, which gives the same outcome as moveToFirst failing.
     */
    public ArrayList<sub_detail_item> findsubcategoryid(String categoryid) {
        ArrayList<sub_detail_item> videoModelsdppdown = new ArrayList<>();


        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_id = ?", new String[]{categoryid});
        if (cursor.getCount() == 0) {
            return videoModelsdppdown;
        } else {
            if (cursor.moveToFirst()) {
                do {
                    sub_detail_item subCatItem = new sub_detail_item();

                    subCatItem.setSubcatid(cursor.getString(1));
                    subCatItem.setCat_name(cursor.getString(2));
                    // Columns 3, 6 and 11 are parsed with Integer.parseInt, so a null or
                    // non-numeric value in any matching row throws NumberFormatException and no
                    // list is returned. Columns 12 and 13 are skipped.
                    subCatItem.setTotal_video(Integer.parseInt(cursor.getString(3)));
                    subCatItem.setCategory_isnew(cursor.getString(4));
                    subCatItem.setSubcategory_isnew(cursor.getString(5));
                    subCatItem.setTotalaudio(Integer.parseInt(cursor.getString(6)));
                    subCatItem.setCat_status(cursor.getString(7));
                    subCatItem.setSub_cat_status(cursor.getString(8));
                    subCatItem.setCatid(cursor.getString(9));
                    subCatItem.setSub_cat_name(cursor.getString(10));
                    subCatItem.setOrderby(Integer.parseInt(cursor.getString(11)));
                    subCatItem.seturducategoryname(cursor.getString(14));
                    subCatItem.seturdusubcategoryname(cursor.getString(15));


                    videoModelsdppdown.add(subCatItem);
                } while (cursor.moveToNext());


            }


        }
        return videoModelsdppdown;

    }


    public int updateRow(String categoryname) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("category_status", "old");
        // Every row with this category_name is marked "old", and the count of changed rows is
        // returned, which is 0 when none match.
        int a = db.update(CATEGORY_TABLE, values, "category_name" + " = ?", new String[]{categoryname});
        Log.d("updaterow", a + "");


        // Closing here closes the shared connection held by the helper, so the next
        // getReadableDatabase or getWritableDatabase call has to open it again.
        db.close();
        return a;

    }

    public int Updatesubcat(String categoryname, String language) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("sub_category_status", "old");
        int a;
        // Only the exact string "English" updates by sub_cat_name. Every other value, including
        // "english", updates by urdu_sub_cat_name. A null language throws.
        if (language.equals("English")) {
            a = db.update(CATEGORY_TABLE, values, "sub_cat_name" + " = ?", new String[]{categoryname});
        } else {
            a = db.update(CATEGORY_TABLE, values, "urdu_sub_cat_name" + " = ?", new String[]{categoryname});

        }
        Log.d("updaterow", a + "");

        db.close();
        return a;
    }


    public void AddMenu(Ebook_model menu_model) {
        int a;
        SQLiteDatabase db = getWritableDatabase();
        // This works as an upsert keyed on menu_id. The existence check and the write run without
        // a transaction, so two concurrent calls can both take the insert path.
        Cursor cursor = db.rawQuery("SELECT * FROM " + MENU + " where menu_id = ?", new String[]{String.valueOf(menu_model.getEbookid())});
        if (cursor.getCount() > 0) {
            ContentValues values = new ContentValues();
            // The id must be numeric text. Integer.parseInt throws on anything else, and it throws
            // before any write in either branch.
            values.put("menu_id", Integer.parseInt(menu_model.getEbookid()));
            values.put("menu_name", menu_model.getEbookname());
            values.put("menu_name_urdu", menu_model.getEbooknameurdu());
            values.put("menu_image", menu_model.getEbookimage());
            values.put("type", menu_model.getType());
            values.put("order_by", (menu_model.getOrderby()));
            values.put("is_enable", menu_model.getIsenable());

            a = (int) db.update(MENU, values, "menu_id = ?", new String[]{String.valueOf(menu_model.getEbookid())});
            Log.d("updaterow", a + "");

        } else {
            ContentValues values = new ContentValues();
            values.put("menu_id", Integer.parseInt(menu_model.getEbookid()));
            values.put("menu_name", menu_model.getEbookname());
            values.put("menu_name_urdu", menu_model.getEbooknameurdu());
            values.put("menu_image", menu_model.getEbookimage());
            values.put("type", menu_model.getType());
            values.put("order_by", (menu_model.getOrderby()));
            values.put("is_enable", menu_model.getIsenable());

            long row = db.insert(MENU, null, values);
            Log.d("mediarowinserted", row + "");
        }

    }

    public ArrayList<Ebook_model> getallmenu() {
        ArrayList<Ebook_model> menu_models = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        // Only rows whose is_enable equals "1" are returned, in ascending order_by.
        Cursor cursor = db.rawQuery("SELECT * FROM " + MENU + " where is_enable = ? ORDER BY order_by ASC", new String[]{"1"});

        if (cursor.moveToFirst()) {
            do {
                Ebook_model e_book_model = new Ebook_model();
                // The id is read as an int and turned back into text, so the string form may
                // differ from what was stored. For example, "07" comes back as "7".
                e_book_model.setEbookid(String.valueOf(cursor.getInt(1)));
                e_book_model.setEbookname(cursor.getString(2));
                e_book_model.setEbooknameurdu(cursor.getString(3));
                e_book_model.setType(cursor.getString(4));
                e_book_model.setEbookimageurl(cursor.getString(5));
                // order_by is read as a float, so fractional values sort and round-trip, for
                // example 1.5 between 1 and 2.
                e_book_model.setorderby(cursor.getFloat(6));
                e_book_model.setisenable(cursor.getString(7));

                menu_models.add(e_book_model);
            } while (cursor.moveToNext());

        }


        return menu_models;
    }


    public void Addcontact(Contact_model contact_model) {

        int a;
        SQLiteDatabase db = getWritableDatabase();
        // This works as an upsert keyed on contact_id, with the id bound as given. Both branches
        // write the same set of columns.
        Cursor cursor = db.rawQuery("SELECT * FROM " + CONTACT_TABLE + " where contact_id = ?", new String[]{contact_model.getId()});
        if (cursor.getCount() <= 0) {
            ContentValues values = new ContentValues();
            values.put("contact_name", contact_model.getName());
            values.put("address", contact_model.getAddress());
            values.put("emil", contact_model.getEmail());
            values.put("contact", contact_model.getTelephone());
            values.put("contact_id", contact_model.getId());
            values.put("lattitde", contact_model.getlat());
            values.put("status", contact_model.getStatus());
            values.put("longitude", contact_model.getLng());
            values.put("monday_to_sat_timing", contact_model.getMondaytosattiming());
            values.put("sunday_timing", contact_model.getSundaytiming());
            values.put("contact_name_urdu", contact_model.getUrdu_name());
            values.put("address_urdu", contact_model.getUrdu_address());
            values.put("monday_to_sat_timing_urdu", contact_model.getMondaytosattiming_urdu());
            values.put("sunday_timing_urdu", contact_model.getSundaytiming_urdu());


            long row = db.insert(CONTACT_TABLE, null, values);
            Log.d("mediarowinserted", row + "");


        } else {


            ContentValues values = new ContentValues();
            values.put("contact_name", contact_model.getName());
            values.put("address", contact_model.getAddress());
            values.put("emil", contact_model.getEmail());
            values.put("contact", contact_model.getTelephone());
            values.put("contact_id", contact_model.getId());
            values.put("lattitde", contact_model.getlat());
            values.put("status", contact_model.getStatus());
            values.put("longitude", contact_model.getLng());
            values.put("monday_to_sat_timing", contact_model.getMondaytosattiming());
            values.put("sunday_timing", contact_model.getSundaytiming());
            values.put("contact_name_urdu", contact_model.getUrdu_name());
            values.put("address_urdu", contact_model.getUrdu_address());
            values.put("monday_to_sat_timing_urdu", contact_model.getMondaytosattiming_urdu());
            values.put("sunday_timing_urdu", contact_model.getSundaytiming_urdu());

            a = (int) db.update(CONTACT_TABLE, values, "contact_id = ?", new String[]{contact_model.getId()});
            Log.d("updaterow", a + "");

        }

    }

    public ArrayList<Contact_model> getallcontact() {
        ArrayList<Contact_model> contact_models = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        // Only contacts whose status equals "1" are returned. address_urdu is stored by Addcontact
        // but not read back here.
        Cursor cursor = db.rawQuery("SELECT * FROM " + CONTACT_TABLE + " where status = ?", new String[]{("1")});

        if (cursor.moveToFirst()) {
            do {
                Contact_model contact_model1 = new Contact_model();
                contact_model1.setName(cursor.getString(1));
                contact_model1.setAddress(cursor.getString(2));
                contact_model1.setEmail(cursor.getString(3));
                // Telephone comes from index 10 while the neighbouring fields use 1 to 9, and
                // index 4 is never read. These positions must follow the CONTACT_TABLE column
                // order.
                contact_model1.setTelephone(cursor.getString(10));
                contact_model1.setlat(cursor.getString(5));
                contact_model1.setlng(cursor.getString(6));
                contact_model1.setStatus(cursor.getString(7));
                contact_model1.setMondaytoSatTIming(cursor.getString(8));
                contact_model1.setSundaytiming(cursor.getString(9));
                // The Urdu fields are looked up by name. getColumnIndex returns -1 for a missing
                // column, and getString(-1) then throws, so these columns must exist in
                // CONTACT_TABLE.
                contact_model1.setUrdu_name(cursor.getString(cursor.getColumnIndex("contact_name_urdu")));
                contact_model1.setMondaytosattiming_urdu(cursor.getString(cursor.getColumnIndex("monday_to_sat_timing_urdu")));
                contact_model1.setSundaytiming_urdu(cursor.getString(cursor.getColumnIndex("sunday_timing_urdu")));
                contact_models.add(contact_model1);
            } while (cursor.moveToNext());

        }


        return contact_models;
    }

    public void AddEbooks(Ebook_model ebook_model) {
        int a;
        SQLiteDatabase db = getWritableDatabase();
        // This works as an upsert keyed on ebook_id. The id must parse as an integer, otherwise
        // Integer.parseInt throws before the insert or update.
        Cursor cursor = db.rawQuery("SELECT * FROM " + E_BOOKS + " where ebook_id = ?", new String[]{String.valueOf(ebook_model.getEbookid())});
        if (cursor.getCount() <= 0) {
            ContentValues values = new ContentValues();
            values.put("ebook_id", Integer.parseInt(ebook_model.getEbookid()));
            values.put("ebook_url", ebook_model.getEbookurl());
            values.put("ebook_name", ebook_model.getEbookname());
            values.put("ebook_name_urdu", ebook_model.getEbooknameurdu());
            values.put("ebook_image", ebook_model.getEbookimage());
            values.put("status", ebook_model.getStatus());
            values.put("book_category_id", ebook_model.getCategoryid());
            values.put("category_name_urdu", ebook_model.getCategory_Name_urdu());
            values.put("category_name_eng", ebook_model.getCategoryName_eng());
            values.put("category_isenable", ebook_model.getCateory_isenable());
            values.put("total_books", ebook_model.getTotal_books());
            values.put("book_category_image", ebook_model.getCategory_image());
            values.put("category_language", ebook_model.getCategory_language());
            values.put("book_langugae", ebook_model.getBook_language());
            values.put("book_descryption", ebook_model.getBookdescryption());
            values.put("book_size", ebook_model.getBooksize());
            values.put("book_sorting", ebook_model.getSorting());

            long row = db.insert(E_BOOKS, null, values);
            Log.d("mediarowinserted", row + "");


        } else {

            ContentValues values = new ContentValues();
            values.put("ebook_id", Integer.parseInt(ebook_model.getEbookid()));
            values.put("ebook_url", ebook_model.getEbookurl());
            values.put("ebook_name", ebook_model.getEbookname());
            values.put("ebook_name_urdu", ebook_model.getEbooknameurdu());
            values.put("ebook_image", ebook_model.getEbookimage());
            values.put("status", ebook_model.getStatus());
            values.put("book_category_id", ebook_model.getCategoryid());
            values.put("category_name_urdu", ebook_model.getCategory_Name_urdu());
            values.put("category_name_eng", ebook_model.getCategoryName_eng());
            values.put("category_isenable", ebook_model.getCateory_isenable());
            values.put("total_books", ebook_model.getTotal_books());
            values.put("book_category_image", ebook_model.getCategory_image());
            values.put("category_language", ebook_model.getCategory_language());
            values.put("book_langugae", ebook_model.getBook_language());
            values.put("book_descryption", ebook_model.getBookdescryption());
            values.put("book_size", ebook_model.getBooksize());
            values.put("book_sorting", ebook_model.getSorting());
            a = (int) db.update(E_BOOKS, values, "ebook_id = ?", new String[]{String.valueOf(ebook_model.getEbookid())});
            Log.d("updaterow", a + "");

        }

    }

    public ArrayList<Ebook_model> getallEbooks(String catid, String category_language) {

        ArrayList<Ebook_model> ebook_models = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        // The category_language argument is compared with the book_langugae column. Results are
        // highest book_sorting first.
        Cursor cursor = db.rawQuery("SELECT * FROM " + E_BOOKS + " where status = ? AND book_category_id = ? AND book_langugae = ? ORDER BY book_sorting DESC", new String[]{"1", catid, category_language});

        if (cursor.moveToFirst()) {
            do {
                Ebook_model e_book_model = new Ebook_model();
                // Skip books that have neither an Urdu nor an English name
                if (cursor.getString(3).equals("") && cursor.getString(2).equals("")) {
                    // A continue inside a do-while jumps to the while test, so moveToNext still
                    // runs and the skipped row cannot stall the loop. Both name columns must be
                    // non-null here, because equals is called on them directly.
                    continue;
                }
                e_book_model.setEbookid(String.valueOf(cursor.getInt(1)));
                e_book_model.setEbooknameurdu(String.valueOf(cursor.getString(3)));
                e_book_model.setEbookurl(cursor.getString(7));
                e_book_model.setIsdownload(cursor.getString(6));
                e_book_model.setEbookname(cursor.getString(2));
                e_book_model.setStatus(cursor.getString(5));
                e_book_model.setEbookimageurl(cursor.getString(4));
                e_book_model.setCategoryid(cursor.getString(cursor.getColumnIndex("book_category_id")));
                e_book_model.setCategoryName_eng(cursor.getString(cursor.getColumnIndex("category_name_eng")));
                e_book_model.setCategory_Name_urdu(cursor.getString(cursor.getColumnIndex("category_name_urdu")));
                e_book_model.setCateory_isenable(cursor.getString(cursor.getColumnIndex("category_isenable")));
                e_book_model.setBookdescryption(cursor.getString(cursor.getColumnIndex("book_descryption")));
                e_book_model.setBooksize(cursor.getString(cursor.getColumnIndex("book_size")));

                ebook_models.add(e_book_model);
            } while (cursor.moveToNext());

        }


        return ebook_models;
    }

    /**
     * Only rows with category_isenable "1" in the given language are returned, ordered by
     * ebook_id.
     */
    public ArrayList<Ebook_model> getbook_Category(String category_language) {

        ArrayList<Ebook_model> ebook_models = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        // Each enabled book row yields its own entry, with the category fields repeated. A
        // category with several books therefore appears several times unless the caller groups
        // them.
        Cursor cursor = db.rawQuery("SELECT * FROM " + E_BOOKS + " where category_isenable = ? AND category_language = ?  ORDER BY ebook_id ASC", new String[]{("1"), category_language});

        if (cursor.moveToFirst()) {
            do {
                Ebook_model e_book_model = new Ebook_model();
                e_book_model.setEbookid(String.valueOf(cursor.getInt(1)));
                e_book_model.setEbooknameurdu(String.valueOf(cursor.getString(3)));
                e_book_model.setEbookurl(cursor.getString(7));
                e_book_model.setIsdownload(cursor.getString(6));
                e_book_model.setEbookname(cursor.getString(2));
                e_book_model.setStatus(cursor.getString(5));
                e_book_model.setEbookimageurl(cursor.getString(4));
                e_book_model.setCategoryid(cursor.getString(cursor.getColumnIndex("book_category_id")));
                e_book_model.setCategoryName_eng(cursor.getString(cursor.getColumnIndex("category_name_eng")));
                e_book_model.setCategory_Name_urdu(cursor.getString(cursor.getColumnIndex("category_name_urdu")));
                e_book_model.setCateory_isenable(cursor.getString(cursor.getColumnIndex("category_isenable")));
                e_book_model.setTotal_books(cursor.getString(cursor.getColumnIndex("total_books")));
                e_book_model.setCategory_image(cursor.getString(cursor.getColumnIndex("book_category_image")));
                // The book language field is filled from category_language, not from
                // book_langugae.
                e_book_model.setBook_language(cursor.getString(cursor.getColumnIndex("category_language")));
                ebook_models.add(e_book_model);
            } while (cursor.moveToNext());

        }


        return ebook_models;
    }


}
