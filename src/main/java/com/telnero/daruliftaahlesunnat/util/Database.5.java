package com.telnero.daruliftaahlesunnat.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;

import java.util.ArrayList;

/**
 * SQLiteOpenHelper over the local store. Each media item is one CATEGORY_TABLE row that also
 * repeats its category and sub-category fields, so sub-category changes are applied to many rows
 * at once.
 */
public class Database extends SQLiteOpenHelper {

    private static String EVENT_DETAIL = "EVENT_DETAIL";

    private static String CATEGORY_TABLE = "CATEGORY_TABLE";


    public boolean checkEventFav(String mediaType, String video_id){

        String favColumn;

        // Only the exact lowercase "video" selects the video column. Any other value, including
        // "Video" or "Audio", checks the audio favourite. A null mediaType throws before any query
        // runs.
        if (mediaType.equals("video")){
            favColumn = "video_is_favorite";
        }else {
            favColumn = "audio_is_favorite";

        }
        SQLiteDatabase db = this.getWritableDatabase();
        // favColumn is always one of two fixed names and never the caller's text, so it can be
        // concatenated. The media id is bound through "?". The match is against the exact string
        // 'True', which SQLite compares case-sensitively.
        String selectQuery = "SELECT * FROM " + EVENT_DETAIL + " where "+favColumn+"= 'True' AND event_media_id = ?";

        // String.valueOf on a null String gives "null". A null id is then searched as that literal
        // text and normally matches nothing.
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(video_id)});
        boolean checkExistance = c.getCount() > 0;
        return checkExistance ;

    }

    public boolean checkFav(String mediaType, String video_id){

    String favColumn;

    if (mediaType.equals("video")){
        favColumn = "video_is_favorite";
    }else {
        favColumn = "audio_is_favorite";

    }
    SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM CATEGORY_TABLE where "+favColumn+"= 'True' AND media_id = ?";

     Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(video_id)});
        boolean checkExistance = c.getCount() > 0;
        return checkExistance ;

}

    public void AddCompletevideo(Video_List_Model catlist, String mediaType, String isFavorite) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where media_id = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(catlist.getMediaid())});
        ContentValues values = new ContentValues();

        // favourite flag for the chosen media type
        if(isFavorite.equals("true")){

            // Only "Audio" with a capital A writes the audio flag, and anything else writes the
            // video flag. checkFav instead keys on lowercase "video", so callers pass different
            // spellings to the two methods.
            if(mediaType.equals("Audio")){
                values.put("audio_is_favorite", "True"); // audio
            }else {
                values.put("video_is_favorite", "True");

            }

        }else {
            if(mediaType.equals("Audio")){
                values.put("audio_is_favorite", "False"); // audio
            }else {
                values.put("video_is_favorite", "False");

            }

        }

        // The lookup makes this an upsert keyed on media_id. On an existing row only the favourite
        // column in values is changed, and all other fields are left as they are.
        if (c.getCount() <= 0) {

            values.put("category_id", catlist.getCatid());
            values.put("category_name", catlist.getCategoryname());
            values.put("urdu_cat_name", catlist.getUrducategoryname());
            values.put("sub_cat_name", catlist.getSubcategoryname());
            values.put("urdu_sub_cat_name", catlist.getUrdusubcategoryname());
            values.put("video_name", catlist.getvideoname());
            values.put("video_url", catlist.getVideourl());
            values.put("media_id", catlist.getMediaid());
            values.put("audio_url", catlist.getAudiourl());
            values.put("is_video_download", "false");
            values.put("is_audio_download", "false");
            values.put("media_is_new", catlist.getMediaisnew());
            values.put("whats_new", catlist.getWhatsnew()); // Whats New
            values.put("urdu_media_name",catlist.getUrdumedianame());
            values.put("sub_cat_is_new","true");
            // ContentValues keeps the last put for a key. A newly inserted row therefore always
            // gets media_is_new "true", whatever getMediaisnew() returned above.
            values.put("media_is_new", "true");
            values.put("thumbnail_image", catlist.getvideoimage());
            values.put("video_time", catlist.getVideotime());
            values.put("created_date", catlist.getCreateddate());
            values.put("video_total_downlaod", catlist.getVideo_totaldownload());
            values.put("video_total_share", catlist.getVideo_total_Share());
            values.put("video_total_size", catlist.getVideo_total_size());
            values.put("video_total_views", catlist.getVideo_total_view());
            values.put("autio_total_download", catlist.getAudio_totaldownload());
            values.put("audio_total_Share", catlist.getAudio_total_Share());
            values.put("audio_total_size", catlist.getAudio_total_size());
            values.put("audio_total_views", catlist.getAudio_total_View());

            long insert = db.insert(CATEGORY_TABLE, null , values);

            // Closing here means the next call to getWritableDatabase opens a new connection.
            db.close(); // Closing database connection
            Log.d("mediarowinserted", "" + insert);
        }else {

            int update = db.update(CATEGORY_TABLE, values, "media_id = ?", new String[]{String.valueOf(catlist.getMediaid())});

            db.close(); // Closing database connection
            Log.d("updaterow", "" + update);
        }
    }

    public void AddCompletevideo1(sub_detail_item catlist) {
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where media_id = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(catlist.getMediaid())});
         ContentValues values = new ContentValues();

        // Insert and update both key on media_id, so running this again for the same item
        // refreshes it instead of duplicating it.
        if (c.getCount() <= 0) {




            values.put("category_id", catlist.getCat_id());
            values.put("category_name", catlist.getCat_name());
            values.put("urdu_cat_name", catlist.getUrducategoryname());
            values.put("sub_cat_id", catlist.getSubcatid());
            values.put("sub_cat_is_enable", catlist.getSubcategoryisenable());
            values.put("sub_category_status", catlist.getSub_cat_status());
            values.put("sub_cat_name", catlist.getSub_cat_name());
            values.put("urdu_sub_cat_name", catlist.getUrdusubcategoryname());
            values.put("sub_cat_is_enable", catlist.getSubcategoryisenable());
            values.put("video_name", catlist.getVideoname());
            values.put("video_url", catlist.getVideourl());
            values.put("media_id", catlist.getMediaid());
            values.put("audio_url", catlist.getAudiourl());
            values.put("is_video_download", "false");
            values.put("is_audio_download", "false");
            values.put("sub_cat_img", catlist.getSubcategoryimageurl());
            values.put("media_is_new", catlist.getMediaisnew());
            values.put("media_status", catlist.getMediaisenable());
            values.put("whats_new", catlist.getWhatsnew());
            values.put("media_is_enable",catlist.getMediaisenable());
            values.put("urdu_media_name",catlist.getUrduvideoname());
            values.put("sub_cat_is_new", "false");
            // This later put replaces getMediaisnew() from above, so media stored through this
            // method is never marked new. The same happens in the update branch.
            values.put("media_is_new", "false");
            values.put("video_time", catlist.getVideotime());
            values.put("thumbnail_image", catlist.getVideoimage());
            values.put("modified_date", catlist.getModifieddate());
            values.put("created_date", catlist.getCreateddate());
            values.put("type", catlist.getType1());
            values.put("video_total_downlaod", catlist.getVideo_total_download());
            values.put("video_total_share", catlist.getVideo_total_share());
            values.put("video_total_size", catlist.getVideo_total_size());
            values.put("video_total_views", catlist.getVideo_total_views());
            values.put("autio_total_download", catlist.getAudio_total_downlaod());
            values.put("audio_total_Share", catlist.getAudio_total_share());
            values.put("audio_total_size", catlist.getAudio_total_size());
            values.put("audio_total_views", catlist.getAudio_total_views());
            // Favourite and download flags are set only when the row is first created. The update
            // branch below leaves them out, so a refresh from the server keeps what the user saved
            // or downloaded.
            values.put("video_is_favorite", "False");
            values.put("audio_is_favorite", "False");
            values.put("media_sorting", Float.valueOf(catlist.getMedia_sorting()));
            values.put("order_by", Float.valueOf(catlist.getOrderby()));


            long insert = db.insert(CATEGORY_TABLE, null, values);

            db.close(); // Closing database connection
            Log.d("mediarowinserted",""+insert);
        }else {



            // This is the same field list as the insert, minus whats_new and the download and
            // favourite flags, which keep their stored values.
            values.put("category_id", catlist.getCat_id());
            values.put("category_name", catlist.getCat_name());
            values.put("urdu_cat_name", catlist.getUrducategoryname());
            values.put("sub_cat_id", catlist.getSubcatid());
            values.put("sub_cat_is_enable", catlist.getSubcategoryisenable());
            values.put("sub_category_status", catlist.getSub_cat_status());
            values.put("sub_cat_name", catlist.getSub_cat_name());
            values.put("urdu_sub_cat_name", catlist.getUrdusubcategoryname());
            values.put("sub_cat_is_enable", catlist.getSubcategoryisenable());
            values.put("video_name", catlist.getVideoname());
            values.put("video_url", catlist.getVideourl());
            values.put("media_id", catlist.getMediaid());
            values.put("audio_url", catlist.getAudiourl());
            values.put("sub_cat_img", catlist.getSubcategoryimageurl());
            values.put("media_is_new", catlist.getMediaisnew());
            values.put("media_status", catlist.getMediaisenable());
            values.put("media_is_enable",catlist.getMediaisenable());
            values.put("urdu_media_name",catlist.getUrduvideoname());
            values.put("sub_cat_is_new", "false");
            values.put("media_is_new", "false");
            values.put("video_time", catlist.getVideotime());
            values.put("thumbnail_image", catlist.getVideoimage());
            values.put("modified_date", catlist.getModifieddate());
            values.put("type", catlist.getType1());
            values.put("video_total_downlaod", catlist.getVideo_total_download());
            values.put("video_total_share", catlist.getVideo_total_share());
            values.put("video_total_size", catlist.getVideo_total_size());
            values.put("video_total_views", catlist.getVideo_total_views());
            values.put("autio_total_download", catlist.getAudio_total_downlaod());
            values.put("audio_total_Share", catlist.getAudio_total_share());
            values.put("audio_total_size", catlist.getAudio_total_size());
            values.put("audio_total_views", catlist.getAudio_total_views());
            values.put("order_by", Float.valueOf(catlist.getOrderby()));
            values.put("media_sorting", Float.valueOf(catlist.getMedia_sorting()));
            values.put("created_date", catlist.getCreateddate());
            int update = db.update(CATEGORY_TABLE, values, "media_id = ?", new String[]{String.valueOf(catlist.getMediaid())});

            db.close(); // Closing database connection
            Log.d("updaterow", "" + update);
        }
    }

    /**
     * Returns one item per matching media row, not one per sub-category. A sub-category with three
     * enabled media appears three times. Rows are filtered on sub_cat_is_enable equal to "1" and
     * ordered by order_by.
     */
    public ArrayList<sub_detail_item> getcompletesubcateory(String catid) {
        ArrayList<sub_detail_item> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where sub_cat_is_enable = ? AND category_id =? ORDER BY order_by ASC";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{"1", catid});

        if (cursor.moveToFirst()) {
            do {
                sub_detail_item contact = new sub_detail_item();
                // Reads go by column position, so these indexes depend on the exact column order
                // of CATEGORY_TABLE. Adding or reordering a column shifts every positional read in
                // this class. Only order_by is looked up by name.
                contact.setSubcatid(String.valueOf(cursor.getInt(1)));
                contact.setSubcategory_isnew(cursor.getString(3)); // subcate_is_new
                contact.setSub_cat_status(cursor.getString(5)); // sub Cate Status
                contact.setSub_cat_name(cursor.getString(6));
                contact.setsubcategoryimageurl(cursor.getString(14));
                contact.setCatid(cursor.getString(21));
                contact.setCat_name((cursor.getString(20)));
                contact.seturducategoryname(cursor.getString(22));
                contact.setsubcategoryisenable(cursor.getString(18));
                contact.seturdusubcategoryname(cursor.getString(24));
                contact.setvideoname(cursor.getString(8));
                contact.seturduvideoname(cursor.getString(23));
                contact.setSubcategory_isnew(cursor.getString(3)); // subcategory_is_new
                contact.setmediaisnew(cursor.getString(15)); // mediaisnew
                // This is looked up by name, unlike the positional reads around it.
                contact.setOrderby(cursor.getFloat(cursor.getColumnIndex("order_by")));
                list.add(contact);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    public ArrayList<sub_detail_item> getcompletemedia(String subcategory) {
        ArrayList<sub_detail_item> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Lists the enabled media of one sub-category, matched by its name rather than its id, in
        // media_sorting order.
        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where media_is_enable = ? AND sub_cat_name = ? ORDER BY media_sorting ASC";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{"1", subcategory});

        if (cursor.moveToFirst()) {
            do {
            sub_detail_item contact = new sub_detail_item();
                contact.setvideoname(cursor.getString(8));
                contact.seturduvideoname(cursor.getString(23));
                contact.setSubcatid(String.valueOf(cursor.getInt(1)));
                contact.setSubcategory_isnew(cursor.getString(3)); // subcate_is_new
                contact.setSub_cat_status(cursor.getString(5));
            contact.setSub_cat_name(cursor.getString(6));
            contact.setsubcategoryimageurl(cursor.getString(14));
            contact.setCatid(cursor.getString(21));
            contact.setCat_name((cursor.getString(20)));
                contact.setsubcategoryisenable(cursor.getString(18));
                contact.seturdusubcategoryname(cursor.getString(24));
                contact.setmediaisnew(cursor.getString(15));
                contact.setisAudiodownload(cursor.getString(13));
                contact.setisVideodownload(cursor.getString(12));
                contact.setvideoimage(cursor.getString(25));
                contact.setmediaisenable(cursor.getString(19));
                contact.setvideotime(cursor.getString(26));
            contact.setSub_cat_name(cursor.getString(6));
                contact.setvideo_total_size(cursor.getString(32));
                contact.setvideo_total_view(cursor.getString(33));
                contact.setVideo_total_share(cursor.getString(31));
                contact.setVideo_total_downlaod(cursor.getString(30));
                contact.setaudio_total_size(cursor.getString(36));
                contact.setaudio_total_download(cursor.getString(34));
                contact.setaudio_total_share(cursor.getString(35));
                contact.setaudio_total_views(cursor.getString(37));
                contact.setvideo_is_favorite(cursor.getString(38));
                contact.setaudio_is_favorite(cursor.getString(39));
                contact.setmodifieddate(cursor.getString(27));
                list.add(contact);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Only rows whose media and sub-category flags are both "1" are returned, in table order.
     * Every item is tagged with media type "Long".
     */
    public ArrayList<Video_List_Model> getcompletemedia1(String catid) {
        ArrayList<Video_List_Model> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where category_id = ? AND media_is_enable = ? AND sub_cat_is_enable = ?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{catid, "1", "1"});

        if (cursor.moveToFirst()) {
            do {
                Video_List_Model contact = new Video_List_Model();
                contact.setmediaid(String.valueOf(cursor.getInt(10)));
                contact.setvideoname(cursor.getString(8));
                contact.setUrdumedianame(cursor.getString(23));
                contact.setvideoiamge(cursor.getString(25));
                contact.setvideourl(cursor.getString(9));
                contact.setaudiourl(cursor.getString(11));
                contact.setMediastatus(cursor.getString(19));
                contact.setisvideodownload(cursor.getString(12));
                contact.setisaudiodownload(cursor.getString(13));
                contact.setUrducategoryname(cursor.getString(22));
                contact.setCatname(cursor.getString(20));
                contact.setvideotime(cursor.getString(26));
                contact.setCatid(cursor.getString(1));
                contact.setModified_date(cursor.getString(27));
                contact.setsubcategoryname(cursor.getString(6));
                contact.setUrdusubcategoryname(cursor.getString(24));
                contact.setmediaisnew(cursor.getString(15));
                contact.setVideo_total_download(cursor.getString(30));
                contact.setVideo_total_share(cursor.getString(31));
                contact.setVideo_total_size(cursor.getString(32));
                contact.setVideo_total_view(cursor.getString(33));
                contact.setAudio_total_download(cursor.getString(34));
                contact.setAudio_total_share(cursor.getString(35));
                contact.setAudio_total_size(cursor.getString(36));
                contact.setAudio_total_view(cursor.getString(37));
                contact.setvideo_is_favorite(cursor.getString(38));
                contact.setaudio_is_favorite(cursor.getString(39));
                contact.setMediatype("Long");
                list.add(contact);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    public void updatesubcategoryitem(sub_detail_item catlist) {
        SQLiteDatabase db = this.getWritableDatabase();


        ContentValues values = new ContentValues();
        values.put("sub_cat_id", catlist.getSubcatid());
        values.put("sub_cat_is_enable", catlist.getSubcategoryisenable());
        values.put("sub_cat_name", catlist.getSub_cat_name());
        values.put("urdu_sub_cat_name", catlist.getUrdusubcategoryname());
        values.put("sub_cat_img", catlist.getSubcategoryimageurl());

        // updating row
        int update = db.update(CATEGORY_TABLE, values, "sub_cat_id = ?", new String[]{String.valueOf(catlist.getSubcatid())});

        db.close(); // Closing database connection
        Log.d("updaterow", "" + update);
    }
    public void updatesubcateogryisnew(String subcate_name) {
            SQLiteDatabase db = this.getWritableDatabase();


            ContentValues values = new ContentValues();
        values.put("sub_cat_is_new", "false");

            // updating row
            int update = db.update(CATEGORY_TABLE, values, "sub_cat_name = ?", new String[]{subcate_name});

            db.close(); // Closing database connection
            Log.d("updaterow", "" + update);
        }


    public void updatemediaisnew(String media_name) {
            SQLiteDatabase db = this.getWritableDatabase();


            ContentValues values = new ContentValues();
        values.put("media_is_new", "false");

            // updating row
            int update = db.update(CATEGORY_TABLE, values, "video_name = ?", new String[]{media_name});

            db.close(); // Closing database connection
            Log.d("updaterow", "" + update);
        }

    public ArrayList<sub_detail_item> getselectedmedia(String media_name) {
        ArrayList<sub_detail_item> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Matches by name, so the list has one entry per row with that video_name. It is empty
        // when none exists.
        String selectQuery = "SELECT * FROM " + CATEGORY_TABLE + " where video_name = ?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{media_name});

        if (cursor.moveToFirst()) {
            do {
                sub_detail_item contact = new sub_detail_item();
                contact.setMediaid(cursor.getString(10));
                contact.setvideoname(cursor.getString(8));
                contact.seturduvideoname(cursor.getString(23));
                contact.setmediaisnew(cursor.getString(15));
                contact.setmediaisenable(cursor.getString(18));
                contact.setvideo_is_favorite(cursor.getString(38));
                contact.setaudio_is_favorite(cursor.getString(39));
                list.add(contact);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    public void updatesubcateogry(String subcate_name) {
        SQLiteDatabase db = this.getWritableDatabase();


        ContentValues values = new ContentValues();
        values.put("sub_cat_is_new", "true");

        // updating row
        int update = db.update(CATEGORY_TABLE, values, "sub_cat_name = ?", new String[]{subcate_name});

        db.close(); // Closing database connection
        Log.d("updaterow", "" + update);
    }

    public void updatenewmedia(String videoname, String language) {
        SQLiteDatabase db = this.getWritableDatabase();


        ContentValues values = new ContentValues();
        values.put("media_is_new", "false");

        int media_update;
        // Only the exact string "English" matches on video_name, and any other language matches on
        // urdu_media_name. The caller must pass the name in the same language.
        if (language.equals("English")) {
            media_update = db.update(CATEGORY_TABLE, values, "video_name = ?", new String[]{videoname});
        }else {
            media_update = db.update(CATEGORY_TABLE, values, "urdu_media_name = ?", new String[]{videoname});
        }


        db.close(); // Closing database connection
        Log.d("updaterow", "" + media_update);
    }
}
