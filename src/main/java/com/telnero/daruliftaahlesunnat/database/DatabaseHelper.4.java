package com.telnero.daruliftaahlesunnat.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * Helper over the asset-shipped SQLite database. All methods work on CATEGORY_TABLE, where each
 * row is one media item that also carries copies of its category and subcategory fields.
 */
public class DatabaseHelper extends SQLiteAssetHelper {
    /**
     * Concatenated into every query and update, so reassigning this static field redirects all
     * reads and writes to another table.
     */
    public static String CATEGORY_TABLE = "CATEGORY_TABLE";


    //    completedataadd

    public void AddCompletevideo1(sub_detail_item item) {

        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where media_id = ?", new String[]{String.valueOf(item.getMediaid())});
        // media_id decides between insert and update: no matching row means insert, otherwise
        // every row carrying that media_id is overwritten.
        if (cursor.getCount() <= 0) {
            ContentValues cv = new ContentValues();
            cv.put("category_id", item.getCat_id());
            cv.put("category_name", item.getCat_name());
            cv.put("urdu_cat_name", item.getUrducategoryname());

            cv.put("sub_cat_id", item.getSubcatid());
            cv.put("sub_cat_is_enable", item.getSubcategoryisenable());
            cv.put("sub_category_status", item.getSub_cat_status());
            cv.put("sub_cat_name", item.getSub_cat_name());

            cv.put("urdu_sub_cat_name", item.getUrdusubcategoryname());

            cv.put("sub_cat_is_enable", item.getSubcategoryisenable());

            cv.put("video_name", item.getVideoname());
            cv.put("video_url", item.getVideourl());
            cv.put("media_id", item.getMediaid());
            cv.put("audio_url", item.getAudiourl());


            cv.put("is_video_download", "false");
            cv.put("is_audio_download", "false");
            cv.put("sub_cat_img", item.getSubcategoryimageurl());
            cv.put("media_is_new", item.getMediaisnew());
            cv.put("media_status", item.getMediaisenable());

            cv.put("whats_new", item.getWhatsnew());
            cv.put("media_is_enable", item.getMediaisenable());
            cv.put("urdu_media_name", item.getUrduvideoname());

            cv.put("sub_cat_is_new", "false");
            // This replaces the value put for media_is_new earlier, so a newly inserted row always
            // stores "false" whatever getMediaisnew returned.
            cv.put("media_is_new", "false");

            cv.put("video_time", item.getVideotime());
            cv.put("thumbnail_image", item.getVideoimage());
            cv.put("modified_date", item.getModifieddate());
            cv.put("created_date", item.getCreateddate());

            cv.put("type", item.getType1());

            cv.put("video_total_downlaod", item.getVideo_total_download());
            cv.put("video_total_share", item.getVideo_total_share());
            cv.put("video_total_size", item.getVideo_total_size());
            cv.put("video_total_views", item.getVideo_total_views());

            cv.put("autio_total_download", item.getAudio_total_downlaod());
            cv.put("audio_total_Share", item.getAudio_total_share());
            cv.put("audio_total_size", item.getAudio_total_size());
            cv.put("audio_total_views", item.getAudio_total_views());
            // Favourite flags are written as "False" with a capital F, unlike the lowercase
            // "false" download flags; code that compares these strings must match the case used
            // per column.
            cv.put("video_is_favorite", "False");
            cv.put("audio_is_favorite", "False");
            cv.put("media_sorting", item.getMedia_sorting());
            cv.put("order_by", item.getOrderby());

            long id = db.insert(CATEGORY_TABLE, null, cv);
            Log.d("mediarowinserted", "" + id);


        } else {
            // The update branch leaves is_video_download, is_audio_download, video_is_favorite,
            // audio_is_favorite and whats_new untouched, so re-syncing an existing media item
            // keeps the user's download and favourite state.
            ContentValues cv = new ContentValues();
            cv.put("category_id", item.getCat_id());
            cv.put("category_name", item.getCat_name());
            cv.put("urdu_cat_name", item.getUrducategoryname());

            cv.put("sub_cat_id", item.getSubcatid());
            cv.put("sub_cat_is_enable", item.getSubcategoryisenable());
            cv.put("sub_category_status", item.getSub_cat_status());
            cv.put("sub_cat_name", item.getSub_cat_name());

            cv.put("urdu_sub_cat_name", item.getUrdusubcategoryname());

            cv.put("sub_cat_is_enable", item.getSubcategoryisenable());

            cv.put("video_name", item.getVideoname());
            cv.put("video_url", item.getVideourl());
            cv.put("media_id", item.getMediaid());
            cv.put("audio_url", item.getAudiourl());


            cv.put("sub_cat_img", item.getSubcategoryimageurl());
            cv.put("media_is_new", item.getMediaisnew());
            cv.put("media_status", item.getMediaisenable());

            cv.put("media_is_enable", item.getMediaisenable());
            cv.put("urdu_media_name", item.getUrduvideoname());

            cv.put("sub_cat_is_new", "false");
            // As in the insert branch, this second put wins, so an update always resets
            // media_is_new to "false".
            cv.put("media_is_new", "false");

            cv.put("video_time", item.getVideotime());
            cv.put("thumbnail_image", item.getVideoimage());
            cv.put("modified_date", item.getModifieddate());

            cv.put("type", item.getType1());

            cv.put("video_total_downlaod", item.getVideo_total_download());
            cv.put("video_total_share", item.getVideo_total_share());
            cv.put("video_total_size", item.getVideo_total_size());
            cv.put("video_total_views", item.getVideo_total_views());

            cv.put("autio_total_download", item.getAudio_total_downlaod());
            cv.put("audio_total_Share", item.getAudio_total_share());
            cv.put("audio_total_size", item.getAudio_total_size());
            cv.put("audio_total_views", item.getAudio_total_views());

            cv.put("order_by", item.getOrderby());
            cv.put("media_sorting", item.getMedia_sorting());
            cv.put("created_date", item.getCreateddate());

            int row = db.update(CATEGORY_TABLE, cv, "media_id = ?", new String[]{String.valueOf(item.getMediaid())});
            Log.d("updaterow", "" + row);


        }

    }

    //select sub category
    public ArrayList<sub_detail_item> getcompletesubcateory(String catid) {
        ArrayList<sub_detail_item> data = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Each row is a media item, so a subcategory appears once per matching media row unless
        // the caller groups them. No rows gives an empty list.
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_is_enable = ? AND category_id =? ORDER BY order_by ASC", new String[]{"1", catid});
        if (cursor.moveToFirst()) {
            do {
                sub_detail_item sub_detail_item = new sub_detail_item();
                // Columns are read by position, so these indexes depend on the column order of
                // CATEGORY_TABLE in the bundled database; a reordered or inserted column shifts
                // every value silently. A NULL in column 1 comes back from getInt as 0, giving the
                // string "0".
                sub_detail_item.setSubcatid(String.valueOf(cursor.getInt(1)));
                sub_detail_item.setSubcategory_isnew(cursor.getString(3));
                sub_detail_item.setSub_cat_status(cursor.getString(5));
                sub_detail_item.setSub_cat_name(cursor.getString(6));
                sub_detail_item.setsubcategoryimageurl(cursor.getString(14));
                sub_detail_item.setCatid((cursor.getString(21)));
                sub_detail_item.setCat_name(cursor.getString(20));
                sub_detail_item.seturducategoryname(cursor.getString(22));
                sub_detail_item.setsubcategoryisenable(cursor.getString(18));
                sub_detail_item.seturdusubcategoryname(cursor.getString(24));
                sub_detail_item.setvideoname(cursor.getString(8));
                sub_detail_item.seturduvideoname(cursor.getString(23));
                sub_detail_item.setSubcategory_isnew(cursor.getString(3));
                sub_detail_item.setmediaisnew(cursor.getString(15));
                // order_by is read as a float, so fractional positions are kept when the caller
                // sorts or compares again; a value of 1.5 sorts between rows holding 1 and 2.
                sub_detail_item.setOrderby(cursor.getFloat(cursor.getColumnIndex("order_by")));

                data.add(sub_detail_item);

            } while (cursor.moveToNext());


        }
        return data;
    }

    public void updatesubcategoryitem(sub_detail_item item) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("sub_cat_id", item.getSubcatid());
        cv.put("sub_cat_is_enable", item.getSubcategoryisenable());
        cv.put("sub_cat_name", item.getSub_cat_name());
        cv.put("urdu_sub_cat_name", item.getUrdusubcategoryname());

        cv.put("sub_cat_img", item.getSubcategoryimageurl());

        // Every media row of the subcategory holds its own copy of these fields, so all of them
        // are updated together. sub_cat_id is written back with the value it is matched on.
        int row = db.update(CATEGORY_TABLE, cv, "sub_cat_id = ?", new String[]{String.valueOf(item.getSubcatid())});
        Log.d("updaterow", "" + row);

    }

    public void updatesubcateogryisnew(String title) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("sub_cat_is_new", "false");

        // Matched by name, so every row of every subcategory sharing this title is marked not new.
        int row = db.update(CATEGORY_TABLE, cv, "sub_cat_name = ?", new String[]{title});
        Log.d("updaterow", "" + row);

    }


    public void updatemediaisnew(String title) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("media_is_new", "false");

        // Matched on the English title, so every row with the same video_name is cleared. Rows
        // matching only the Urdu title need updatenewmedia.
        int row = db.update(CATEGORY_TABLE, cv, "video_name = ?", new String[]{title});
        Log.d("updaterow", "" + row);

    }

    //media for the media the particular category
    public ArrayList<sub_detail_item> getcompletemedia(String subcatname, boolean is) {
        ArrayList<sub_detail_item> data = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Only enabled media of the named subcategory, in media_sorting order; the boolean
        // argument does not affect the query.
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where media_is_enable = ? AND sub_cat_name = ? ORDER BY media_sorting ASC", new String[]{"1", subcatname});
        if (cursor.moveToFirst()) {
            do {
                sub_detail_item sub_detail_item = new sub_detail_item();
                sub_detail_item.setvideoname(cursor.getString(8));
                sub_detail_item.seturduvideoname(cursor.getString(23));
                sub_detail_item.setSubcatid(String.valueOf(cursor.getInt(1)));
                sub_detail_item.setSubcategory_isnew(cursor.getString(3));
                sub_detail_item.setSub_cat_status(cursor.getString(5));
                sub_detail_item.setSub_cat_name(cursor.getString(6));
                sub_detail_item.setsubcategoryimageurl(cursor.getString(14));
                sub_detail_item.setCatid((cursor.getString(21)));
                sub_detail_item.setCat_name(cursor.getString(20));
                sub_detail_item.setsubcategoryisenable(cursor.getString(18));
                sub_detail_item.seturdusubcategoryname(cursor.getString(24));
                sub_detail_item.setmediaisnew(cursor.getString(cursor.getColumnIndex("media_is_new")));
                sub_detail_item.setisAudiodownload(cursor.getString(13));
                sub_detail_item.setisVideodownload(cursor.getString(12));
                sub_detail_item.setvideoimage(cursor.getString(25));
                sub_detail_item.setmediaisenable(cursor.getString(19));
                sub_detail_item.setvideotime(cursor.getString(26));
                sub_detail_item.setSub_cat_name(cursor.getString(6));
                sub_detail_item.setvideo_total_size(cursor.getString(32));
                sub_detail_item.setvideo_total_view(cursor.getString(33));
                sub_detail_item.setVideo_total_share(cursor.getString(31));
                sub_detail_item.setVideo_total_downlaod(cursor.getString(30));
                sub_detail_item.setaudio_total_size(cursor.getString(36));
                sub_detail_item.setaudio_total_download(cursor.getString(34));
                sub_detail_item.setaudio_total_share(cursor.getString(35));
                sub_detail_item.setaudio_total_views(cursor.getString(37));
                sub_detail_item.setvideo_is_favorite(cursor.getString(38));
                sub_detail_item.setaudio_is_favorite(cursor.getString(39));
                sub_detail_item.setmodifieddate(cursor.getString(27));


                data.add(sub_detail_item);

            } while (cursor.moveToNext());


        }
        return data;
    }

    public ArrayList<Video_List_Model> getcompletemedia1(String catid) {
        ArrayList<Video_List_Model> data = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // No ORDER BY, so SQLite gives no guaranteed row order. Both media and subcategory must be
        // enabled with "1".
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where category_id = ? AND media_is_enable = ? AND sub_cat_is_enable = ?", new String[]{catid, "1", "1"});
        if (cursor.moveToFirst()) {
            do {
                Video_List_Model sub_detail_item = new Video_List_Model();
                // A NULL media_id reads as 0 here and is passed on as the string "0".
                sub_detail_item.setmediaid(String.valueOf(cursor.getInt(10)));
                sub_detail_item.setvideoname(cursor.getString(8));
                sub_detail_item.setUrdumedianame(cursor.getString(23));
                sub_detail_item.setvideoiamge(cursor.getString(25));
                sub_detail_item.setvideourl(cursor.getString(9));
                sub_detail_item.setaudiourl(cursor.getString(11));
                sub_detail_item.setMediastatus(cursor.getString(19));
                sub_detail_item.setisvideodownload(cursor.getString(12));
                sub_detail_item.setisaudiodownload(cursor.getString(13));
                sub_detail_item.setUrducategoryname(cursor.getString(22));
                sub_detail_item.setCatname(cursor.getString(20));
                sub_detail_item.setvideotime(cursor.getString(26));
                sub_detail_item.setCatid(cursor.getString(1));
                sub_detail_item.setModified_date(cursor.getString(27));
                sub_detail_item.setsubcategoryname(cursor.getString(6));
                sub_detail_item.setUrdusubcategoryname(cursor.getString(24));
                sub_detail_item.setmediaisnew(cursor.getString(15));
                sub_detail_item.setVideo_total_download(cursor.getString(30));
                sub_detail_item.setVideo_total_share(cursor.getString(31));
                sub_detail_item.setVideo_total_size(cursor.getString(32));
                sub_detail_item.setVideo_total_view(cursor.getString(33));
                sub_detail_item.setAudio_total_download(cursor.getString(34));
                sub_detail_item.setAudio_total_share(cursor.getString(35));
                sub_detail_item.setAudio_total_size(cursor.getString(36));
                sub_detail_item.setAudio_total_view(cursor.getString(37));
                sub_detail_item.setvideo_is_favorite(cursor.getString(38));
                sub_detail_item.setaudio_is_favorite(cursor.getString(39));
                // Every item from this method is tagged "Long".
                sub_detail_item.setMediatype("Long");

                data.add(sub_detail_item);

            } while (cursor.moveToNext());


        }
        return data;
    }


    public void updatenewmedia(String medianame, String lang) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("media_is_new", "false");
        int row;
        // Only the exact string "English" selects the English title column; any other value falls
        // back to urdu_media_name. A null lang throws here.
        if (lang.equals("English")) {
            row = db.update(CATEGORY_TABLE, cv, "video_name = ?", new String[]{medianame});
        } else {
            row = db.update(CATEGORY_TABLE, cv, "urdu_media_name = ?", new String[]{medianame});
        }
        Log.d("updaterow", "" + row);

    }

    //    show total video in category detail
    public ArrayList<Video_List_Model> gettotalvideos(String catname) {
        ArrayList<Video_List_Model> data = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Media from every category whose subcategory has this name are returned together, with no
        // ordering.
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_name = ? AND media_is_enable = ?", new String[]{catname, "1"});
        if (cursor.moveToFirst()) {
            do {
                Video_List_Model sub_detail_item = new Video_List_Model();
                // sub_cat_id, category_id and the last favourite flag are looked up by name
                // instead of position; getColumnIndex returns -1 for an absent column, which makes
                // the read fail.
                sub_detail_item.setsubcategoryid(cursor.getString(cursor.getColumnIndex("sub_cat_id")));
                sub_detail_item.setmediaid(String.valueOf(cursor.getInt(10)));
                sub_detail_item.setvideoname(cursor.getString(8));
                sub_detail_item.setUrdumedianame(cursor.getString(23));
                sub_detail_item.setvideoiamge(cursor.getString(25));
                sub_detail_item.setvideourl(cursor.getString(9));
                sub_detail_item.setaudiourl(cursor.getString(11));
                sub_detail_item.setMediastatus(cursor.getString(19));
                sub_detail_item.setisvideodownload(cursor.getString(12));
                sub_detail_item.setisaudiodownload(cursor.getString(13));
                sub_detail_item.setUrducategoryname(cursor.getString(22));
                sub_detail_item.setCatname(cursor.getString(20));
                sub_detail_item.setvideotime(cursor.getString(26));
                sub_detail_item.setCatid(cursor.getString(cursor.getColumnIndex("category_id")));
                // The model's modified date is filled from created_date here, while other readers
                // use column 27.
                sub_detail_item.setModified_date(cursor.getString(cursor.getColumnIndex("created_date")));
                sub_detail_item.setsubcategoryname(cursor.getString(6));
                sub_detail_item.setUrdusubcategoryname(cursor.getString(24));
                sub_detail_item.setmediaisnew(cursor.getString(15));
                sub_detail_item.setVideo_total_download(cursor.getString(30));
                sub_detail_item.setVideo_total_share(cursor.getString(31));
                sub_detail_item.setVideo_total_size(cursor.getString(32));
                sub_detail_item.setVideo_total_view(cursor.getString(33));
                sub_detail_item.setAudio_total_download(cursor.getString(34));
                sub_detail_item.setAudio_total_share(cursor.getString(35));
                sub_detail_item.setAudio_total_size(cursor.getString(36));
                sub_detail_item.setAudio_total_view(cursor.getString(37));
                sub_detail_item.setvideo_is_favorite(cursor.getString(38));
                sub_detail_item.setaudio_is_favorite(cursor.getString(cursor.getColumnIndex("audio_is_favorite")));


                data.add(sub_detail_item);

            } while (cursor.moveToNext());


        }
        return data;
    }

    public ArrayList<Video_List_Model> getalldownloadedmedia1() {
        ArrayList<Video_List_Model> data = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // SQLite's default = comparison is case-sensitive, so only rows storing exactly "True"
        // match. Rows added by AddCompletevideo1 start as "false" and stay out of this list until
        // some other writer sets "True".
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where is_video_download = ? OR is_audio_download =?", new String[]{"True", "True"});
        if (cursor.moveToFirst()) {
            do {
                Video_List_Model sub_detail_item = new Video_List_Model();
                sub_detail_item.setvideoname(cursor.getString(8));
                sub_detail_item.setUrdumedianame(cursor.getString(23));
                sub_detail_item.setsubcategoryid(String.valueOf(cursor.getInt(1)));
                sub_detail_item.setsub_catisnew(cursor.getString(3));
                sub_detail_item.setsubcategoryname(cursor.getString(6));
                sub_detail_item.setCatid((cursor.getString(21)));
                sub_detail_item.setCatname(cursor.getString(20));
                sub_detail_item.setUrducategoryname(cursor.getString(22));
                sub_detail_item.setUrdusubcategoryname(cursor.getString(24));
                sub_detail_item.setmediaisnew(cursor.getString(15));
                sub_detail_item.setisaudiodownload(cursor.getString(13));
                sub_detail_item.setisvideodownload(cursor.getString(12));
                sub_detail_item.setvideoiamge(cursor.getString(25));
                sub_detail_item.setMediastatus(cursor.getString(19));
                sub_detail_item.setvideotime(cursor.getString(26));
                sub_detail_item.setsubcategoryname(cursor.getString(6));
                sub_detail_item.setVideo_total_download(cursor.getString(30));
                sub_detail_item.setVideo_total_share(cursor.getString(31));
                sub_detail_item.setVideo_total_size(cursor.getString(32));
                sub_detail_item.setVideo_total_view(cursor.getString(33));
                sub_detail_item.setAudio_total_download(cursor.getString(34));
                sub_detail_item.setAudio_total_share(cursor.getString(35));
                sub_detail_item.setAudio_total_size(cursor.getString(36));
                sub_detail_item.setAudio_total_view(cursor.getString(37));


                data.add(sub_detail_item);

            } while (cursor.moveToNext());


        }
        return data;
    }

    /**
     * Returns every row of the category regardless of download or enable flags.
     */
    public ArrayList<Video_List_Model> getalldownloadedmedia1(String catid) {
        ArrayList<Video_List_Model> data = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where category_id = ?", new String[]{catid});

        if (cursor.moveToFirst()) {
            do {
                Video_List_Model sub_detail_item = new Video_List_Model();
                sub_detail_item.setvideoname(cursor.getString(8));
                sub_detail_item.setUrdumedianame(cursor.getString(23));
                sub_detail_item.setsubcategoryid(String.valueOf(cursor.getInt(1)));
                sub_detail_item.setsub_catisnew(cursor.getString(3));
                sub_detail_item.setsubcategoryname(cursor.getString(6));
                sub_detail_item.setCatid((cursor.getString(21)));
                sub_detail_item.setCatname(cursor.getString(20));
                sub_detail_item.setUrducategoryname(cursor.getString(22));
                sub_detail_item.setUrdusubcategoryname(cursor.getString(24));
                sub_detail_item.setmediaisnew(cursor.getString(15));
                sub_detail_item.setisaudiodownload(cursor.getString(13));
                sub_detail_item.setisvideodownload(cursor.getString(12));
                sub_detail_item.setvideoiamge(cursor.getString(25));
                sub_detail_item.setMediastatus(cursor.getString(19));
                sub_detail_item.setvideotime(cursor.getString(26));
                sub_detail_item.setsubcategoryname(cursor.getString(6));
                sub_detail_item.setVideo_total_download(cursor.getString(30));
                sub_detail_item.setVideo_total_share(cursor.getString(31));
                sub_detail_item.setVideo_total_size(cursor.getString(32));
                sub_detail_item.setVideo_total_view(cursor.getString(33));
                sub_detail_item.setAudio_total_download(cursor.getString(34));
                sub_detail_item.setAudio_total_share(cursor.getString(35));
                sub_detail_item.setAudio_total_size(cursor.getString(36));
                sub_detail_item.setAudio_total_view(cursor.getString(37));


                data.add(sub_detail_item);

            } while (cursor.moveToNext());


        }
        return data;
    }

    //select detailed media
    public ArrayList<sub_detail_item> getselectedmedia(String medianame) {
        ArrayList<sub_detail_item> data = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Matched by English title; if titles repeat, the list holds one entry per matching row.
        Cursor cursor = db.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " where video_name = ?", new String[]{medianame});
        if (cursor.moveToFirst()) {
            do {
                sub_detail_item sub_detail_item = new sub_detail_item();
                sub_detail_item.setMediaid(cursor.getString(10));
                sub_detail_item.setvideoname(cursor.getString(8));
                sub_detail_item.seturduvideoname(cursor.getString(23));
                sub_detail_item.setmediaisnew(cursor.getString(15));
                sub_detail_item.setmediaisenable(cursor.getString(18));
                sub_detail_item.setvideo_is_favorite(cursor.getString(38));
                sub_detail_item.setaudio_is_favorite(cursor.getString(39));

                data.add(sub_detail_item);

            } while (cursor.moveToNext());


        }
        // Closes the cursor once every row has been copied, since the returned items hold no
        // reference to it.
        cursor.close();
        return data;
    }

    public void updatesubcateogry(String title) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();

        // The opposite of updatesubcateogryisnew: every row of every subcategory with this name is
        // marked new again.
        cv.put("sub_cat_is_new", "true");

        int row = db.update(CATEGORY_TABLE, cv, "sub_cat_name = ?", new String[]{title});
        Log.d("updaterow", "" + row);

    }

}
