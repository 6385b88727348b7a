package com.telnero.daruliftaahlesunnat.util;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.telnero.daruliftaahlesunnat.model.email_service_model;

import java.util.ArrayList;

/**
 * Helper over two tables: categories (one row per category and subcategory pair) and questions.
 * The "new" flags are stored as the text "true" or "false", and the enable flags are compared
 * against "1".
 */
public class Database extends SQLiteOpenHelper {

    /**
     * Both strings are the table names used in every query below. Column names such as
     * fatwta_cateogry_name_eng must also match the stored schema letter for letter, or
     * getColumnIndex returns -1 and getString fails.
     */
    private static String TEXT_FATWA_CAEGROY = "TEXT_FATWA_CAEGROY";
    private static String TEXT_FATWA_QUESTIONS = "TEXT_FATWA_QUESTIONS";

    // Marks the question's category as having new questions
    public void updatequstion(email_service_model email_service_model)
    {

        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question_isnew","true");
        // Updates every category row with this id, so all subcategory rows of the category get
        // flagged.
        db.update(TEXT_FATWA_CAEGROY,values, "fatwa_category_id = ?",new String[] { String.valueOf(email_service_model.getFatwa_Category_Id()) });
        db.close();
    }

    // Inserts the question if its id is not stored yet, otherwise updates the stored row
    public void AddFatwaQuestions(email_service_model email_service_model, SharedPreferences preferences) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound as-is. A null question id fails at bind time, before any row is written.
        Cursor cursor_getRowcount = db.rawQuery("SELECT * FROM " + TEXT_FATWA_QUESTIONS + " where fatwa_question_id = ?",
                new String[]{email_service_model.getFatwa_Question_id()});

        ContentValues values = new ContentValues();

        // Zero matching rows means the id is not stored yet. If the id is stored more than once,
        // the update below rewrites every copy.
        if (cursor_getRowcount.getCount() <=0) {

            values.put("fatwa_category_id", email_service_model.getFatwa_Category_Id());
            values.put("fatwa_subcategory_id", email_service_model.getFatwa_SubCategory_name_id());
            values.put("fatwa_number", email_service_model.getFatwa_number());
            values.put("fatwa_mufti_name_eng", email_service_model.getFatwa_Musfti_Name_Eng());
            values.put("fatwa_mufti_name_urdu", email_service_model.getFatwa_Mufti_Name_Urdu());
            values.put("fatwa_date", email_service_model.getFatwa_Date());
            values.put("fatwa_question_eng",email_service_model.getFatwa_Question_Eng());
            values.put("fatwa_question_urdu", email_service_model.getFatwa_Question_Urdu());
            values.put("fatwa_answer_english",email_service_model.getFatwa_Answer_Eng());
            values.put("fatwa_answer_urdu", email_service_model.getFatwa_Answer_Urdu());
            values.put("fatwa_question_id", email_service_model.getFatwa_Question_id());
            values.put("fatwa_question_isenable", email_service_model.getFatwa_Question_isenable());
            values.put("fatwa_subcategory_name_eng", email_service_model.getFatwa_SubCategory_name_Eng());
            values.put("fatwa_subcategory_name_urdu",email_service_model.getFatwa_SubCategory_name_Urdu());
            values.put("fatwta_cateogry_name_eng", email_service_model.getFatwa_Category_name_Eng());
            values.put("fatwa_category_name_urdu", email_service_model.getFatwa_Category_name_Urdu());
            values.put("fatwa_topic_eng", email_service_model.getTopic_Eng());
            values.put("fatawa_topic_urdu", email_service_model.getTopic_urdu());
            values.put("fatwa_dates", email_service_model.getFatwa_Date_urdu());
            values.put("fatwa_numbers",email_service_model.getFatwa_number_urdu());
            // On insert both "new" flags come from the model. The update branch below forces them
            // to "false".
            values.put("fatwa_subcategory_isnew",email_service_model.getFatwa_subcat_isnew());
            values.put("mujeeb_eng", email_service_model.getMujeeb_Eng());
            values.put("fatwa_urdu_html",email_service_model.getHtml_urdu());
            values.put("fatwa_eng_html",email_service_model.getHtml_eng());
            values.put("question_isnew",email_service_model.getQuestion_isnew());
            values.put("mejeeb_urdu",email_service_model.getMujeeb_Urdu());
            values.put("fatwa_type",email_service_model.getFatwa_type());
            values.put("fatwa_share",email_service_model.getFatwa_share());
            values.put("fatwa_count",email_service_model.getFatwa_view());
            values.put("pdf_url",email_service_model.getPdf_url());
            long row = db.insert(TEXT_FATWA_QUESTIONS, null, values);

            // This handle is closed before updatequstion runs, because that method opens and
            // closes its own writable handle.
            db.close();
            // The category is flagged only while this preference key exists. Rows inserted before
            // the key is present leave their category flags untouched.
            if(preferences.contains("Email_QA_firsttime")) {

                updatequstion(email_service_model);
            }

            Log.d("mediarowinserted", row + "");

        } else {

            // fatwa_category_id is not written here, so an existing question keeps the category it
            // was first stored under.
            values.put("fatwa_subcategory_id", email_service_model.getFatwa_SubCategory_name_id());
            values.put("fatwa_number", email_service_model.getFatwa_number());
            values.put("fatwa_mufti_name_eng", email_service_model.getFatwa_Musfti_Name_Eng());
            values.put("fatwa_mufti_name_urdu", email_service_model.getFatwa_Mufti_Name_Urdu());
            values.put("fatwa_date", email_service_model.getFatwa_Date());
            values.put("fatwa_question_eng", email_service_model.getFatwa_Question_Eng());
            values.put("fatwa_question_urdu", email_service_model.getFatwa_Question_Urdu());
            values.put("fatwa_answer_english", email_service_model.getFatwa_Answer_Eng());
            values.put("fatwa_answer_urdu", email_service_model.getFatwa_Answer_Urdu());
            values.put("fatwa_question_id", email_service_model.getFatwa_Question_id());
            values.put("fatwa_question_isenable", email_service_model.getFatwa_Question_isenable());
            values.put("fatwa_subcategory_name_eng", email_service_model.getFatwa_SubCategory_name_Eng());
            values.put("fatwta_cateogry_name_eng", email_service_model.getFatwa_Category_name_Eng());
            values.put("fatwa_category_name_urdu", email_service_model.getFatwa_Category_name_Urdu());
            values.put("fatwa_subcategory_name_urdu", email_service_model.getFatwa_SubCategory_name_Urdu());
            values.put("fatwa_topic_eng", email_service_model.getTopic_Eng());
            values.put("fatawa_topic_urdu", email_service_model.getTopic_urdu());
            values.put("fatwa_dates", email_service_model.getFatwa_Date_urdu());
            values.put("fatwa_numbers", email_service_model.getFatwa_number_urdu());
            values.put("mujeeb_eng", email_service_model.getMujeeb_Eng());
            // A question that is already stored is treated as seen: re-syncing it clears both
            // "new" flags, whatever the model says.
            values.put("question_isnew","false");
            values.put("fatwa_subcategory_isnew","false");
            values.put("fatwa_urdu_html", email_service_model.getHtml_urdu());
            values.put("fatwa_eng_html", email_service_model.getHtml_eng());
            values.put("mejeeb_urdu", email_service_model.getMujeeb_Urdu());
            values.put("fatwa_type", email_service_model.getFatwa_type());
            values.put("fatwa_share",email_service_model.getFatwa_share());
            values.put("fatwa_count",email_service_model.getFatwa_view());
            values.put("pdf_url",email_service_model.getPdf_url());

            // String.valueOf turns a null id into the text "null", which matches only a row
            // storing that exact text.
            int row = db.update(TEXT_FATWA_QUESTIONS, values, "fatwa_question_id = ?", new String[]{String.valueOf(email_service_model.getFatwa_Question_id())});
            db.close();

            Log.d("updaterow", row + "");

        }

    }




    /**
     * Returns one entry per enabled category row of the given type. A category stored with several
     * subcategories therefore appears once per row. No match gives an empty list.
     */
    public ArrayList<email_service_model> getText_Category(String type) {
        ArrayList<email_service_model> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The enable filter is the text "1"; rows with any other value are left out.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_cateogry_isenable = ? AND fatwa_type = ? " , new String[]{"1", type});
        if (cursor.moveToFirst()) {
            do {
                email_service_model emailServiceModel = new email_service_model();
                emailServiceModel.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                emailServiceModel.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
                emailServiceModel.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                emailServiceModel.setFatwa_Cateory_isenable(cursor.getString(cursor.getColumnIndex("fatwa_cateogry_isenable")));
                emailServiceModel.setFatwa_type(cursor.getString(cursor.getColumnIndex("fatwa_type")));
                emailServiceModel.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                emailServiceModel.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                emailServiceModel.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                emailServiceModel.setFatwa_SubCagegory_name_isenable(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_isenable")));
                emailServiceModel.setquestion_isnew(cursor.getString(cursor.getColumnIndex("question_isnew")));
                // Totals are read as stored in the category table. They are not counted from the
                // questions table.
                emailServiceModel.setTotal_category_fatwa(cursor.getString(cursor.getColumnIndex("totalcatogory_fatawa")));
                emailServiceModel.setTotal_subcategory_fatwa(cursor.getString(cursor.getColumnIndex("totalsubcategory_fatawa")));
                arrayList.add(emailServiceModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrayList;
    }

    public ArrayList<email_service_model> getFatwa_Subcategory(String cat_id, String type) {
        ArrayList<email_service_model> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor ;
        // Any type other than "1" is queried as "2". For example, type "3" returns the fatwa_type
        // "2" rows.
        if (type.equals("1")) {
             cursor = db.rawQuery("SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_subcategory_isenable = ? AND fatwa_type =? AND fatwa_category_id =?", new String[]{"1","1",cat_id});
        }
        else {
             cursor = db.rawQuery("SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_subcategory_isenable = ? AND fatwa_type =? AND fatwa_category_id =?", new String[]{"1","2",cat_id});
        }
        if (cursor.moveToFirst()) {
            do {
                email_service_model emailServiceModel = new email_service_model();
                emailServiceModel.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                emailServiceModel.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
                emailServiceModel.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                emailServiceModel.setFatwa_Cateory_isenable(cursor.getString(cursor.getColumnIndex("fatwa_cateogry_isenable")));
                emailServiceModel.setFatwa_type(cursor.getString(cursor.getColumnIndex("fatwa_type")));
                emailServiceModel.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                emailServiceModel.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                emailServiceModel.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                emailServiceModel.setFatwa_SubCagegory_name_isenable(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_isenable")));
                emailServiceModel.setTotal_category_fatwa(cursor.getString(cursor.getColumnIndex("totalcatogory_fatawa")));
                emailServiceModel.setTotal_subcategory_fatwa(cursor.getString(cursor.getColumnIndex("totalsubcategory_fatawa")));
                arrayList.add(emailServiceModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrayList;
    }




    /**
     * Clears the category-level "new" flag on every row of the category, across all its
     * subcategories.
     */
    public void update_question(String cat_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question_isnew", "false");
        int row = db.update(TEXT_FATWA_CAEGROY, values, "fatwa_category_id = ?", new String[]{cat_id});
        db.close();
        Log.d("updaterow", row + "");

    }

    /**
     * Despite the parameter name, the value is matched against fatwa_subcategory_id in the
     * questions table. This clears the subcategory flag on every question in that subcategory.
     */
    public void update_subcat(String cat_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fatwa_subcategory_isnew", "false");
        int row = db.update(TEXT_FATWA_QUESTIONS, values, "fatwa_subcategory_id = ?", new String[]{cat_id});
        db.close();
        Log.d("updaterow", row + "");

    }



    /**
     * Looks a subcategory up by its display name instead of its id. Only the exact string
     * "English" searches English names; any other language value searches the Urdu names.
     */
    public ArrayList<email_service_model> getFatwa_Subcategory_id(String title, String language, String type) {
        ArrayList<email_service_model> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor ;
        // String.equals is case-sensitive, so "english" falls through to the Urdu query.
        if (language.equals("English")) {
             cursor = db.rawQuery("SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_subcategory_isenable = ? AND fatwa_subcategory_name_eng =? AND fatwa_type =?", new String[]{"1",title,type});
        }
        else {
            cursor = db.rawQuery("SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_subcategory_isenable = ? AND fatwa_subcategory_name_urdu =? AND fatwa_type =?", new String[]{"1",title,type});
        }
        if (cursor.moveToFirst()) {
            do {
                email_service_model emailServiceModel = new email_service_model();
                emailServiceModel.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                emailServiceModel.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
                emailServiceModel.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                emailServiceModel.setFatwa_Cateory_isenable(cursor.getString(cursor.getColumnIndex("fatwa_cateogry_isenable")));
                emailServiceModel.setFatwa_type(cursor.getString(cursor.getColumnIndex("fatwa_type")));
                emailServiceModel.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                emailServiceModel.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                emailServiceModel.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                // Unlike getText_Category, no "new" flag or totals are copied, so those fields
                // stay at the model's defaults.
                emailServiceModel.setFatwa_SubCagegory_name_isenable(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_isenable")));
                arrayList.add(emailServiceModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrayList;
    }

    /**
     * Despite the parameter name, the value is matched against fatwa_number in the questions
     * table, and every question with that number is cleared.
     */
    public void updatenewquestion( String cat_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question_isnew", "false");
        int row = db.update(TEXT_FATWA_QUESTIONS, values, "fatwa_number = ?", new String[]{ cat_id});
        db.close();
        Log.d("updaterow", row + "");

    }

    /**
     * The title argument is matched against fatwa_subcategory_id. Only enabled questions are
     * returned, highest id first.
     */
    public ArrayList<email_service_model> getFatwa_Questions(String title) {
        ArrayList<email_service_model> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // ORDER BY id DESC puts the largest id at the front. If id grows with each insert, the
        // most recently stored question comes first.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TEXT_FATWA_QUESTIONS + " where fatwa_question_isenable = ? AND fatwa_subcategory_id =? " +" ORDER BY id DESC", new String[]{"1", title});
        if (cursor.moveToFirst()) {
            do {

                email_service_model emailServiceModel = new email_service_model();
                emailServiceModel.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                emailServiceModel.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                emailServiceModel.setFatwa_number(cursor.getString(cursor.getColumnIndex("fatwa_number")));
                emailServiceModel.setFatwa_Musfti_Name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_eng")));
                emailServiceModel.setFatwa_Mufti_Name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_urdu")));
                emailServiceModel.setFatwa_Date(cursor.getString(cursor.getColumnIndex("fatwa_date")));
                emailServiceModel.setFatwa_Question_Eng(cursor.getString(cursor.getColumnIndex("fatwa_question_eng")));
                emailServiceModel.setFatwa_Question_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_question_urdu")));
                emailServiceModel.setFatwa_Answer_Eng(cursor.getString(cursor.getColumnIndex("fatwa_answer_english")));
                emailServiceModel.setFatwa_Answer_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_answer_urdu")));
                emailServiceModel.setFatwa_Question_id(cursor.getString(cursor.getColumnIndex("fatwa_question_id")));
                emailServiceModel.setFatwa_Question_isenable(cursor.getString(cursor.getColumnIndex("fatwa_question_isenable")));
                emailServiceModel.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                emailServiceModel.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                emailServiceModel.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));
                emailServiceModel.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                emailServiceModel.setTopic_Eng(cursor.getString(cursor.getColumnIndex("fatwa_topic_eng")));
                emailServiceModel.setTopic_urdu(cursor.getString(cursor.getColumnIndex("fatawa_topic_urdu")));
                emailServiceModel.setFatwa_number_urdu(cursor.getString(cursor.getColumnIndex("fatwa_numbers")));
                emailServiceModel.setFatwa_Date_urdu(cursor.getString(cursor.getColumnIndex("fatwa_dates")));
                emailServiceModel.setMujeeb_Eng(cursor.getString(cursor.getColumnIndex("mujeeb_eng")));
                emailServiceModel.setquestion_isnew(cursor.getString(cursor.getColumnIndex("question_isnew")));
                emailServiceModel.setMujeeb_Urdu(cursor.getString(cursor.getColumnIndex("mejeeb_urdu")));
                emailServiceModel.setHtml_urdu(cursor.getString(cursor.getColumnIndex("fatwa_urdu_html")));
                emailServiceModel.setHtml_eng(cursor.getString(cursor.getColumnIndex("fatwa_eng_html")));
                emailServiceModel.setFatwa_view(cursor.getString(cursor.getColumnIndex("fatwa_count")));
                emailServiceModel.setFatwa_share(cursor.getString(cursor.getColumnIndex("fatwa_share")));
                emailServiceModel.setPdf_url(cursor.getString(cursor.getColumnIndex("pdf_url")));
                // The subcategory "new" flag is copied per question, so the caller can tell which
                // listed questions have not been cleared by update_subcat.
                emailServiceModel.setFatwa_subcat_isnew(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_isnew")));


                arrayList.add(emailServiceModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrayList;
    }


}
