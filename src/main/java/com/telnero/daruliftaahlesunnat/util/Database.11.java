package com.telnero.daruliftaahlesunnat.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Search_Model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;

import java.util.ArrayList;

public class Database extends SQLiteOpenHelper {

    private static String CATEGORY_TABLE="CATEGORY_TABLE";
    private static String MEDIA_TABLE="DOWNLOAD_TABLE";
    private static String EVENT_DETAIL="EVENT_DETAIL";

    private static String TEXT_FATWA_CAEGROY="TEXT_FATWA_CAEGROY";
    private static String TEXT_FATWA_QUESTIONS="TEXT_FATWA_QUESTIONS";



    /**
     * Marks one event media item as favourite or not in EVENT_DETAIL. If no row exists for the
     * media id and the model's media type, the full record is inserted; otherwise only the
     * favourite flag is written. The return value counts updated rows, so it is 0 after an insert
     * and 0 when the update matches nothing.
     */
    public int Update_Event_media_isfavorite(Video_List_Model videoListModel, String mediatype, String isfavorite, String eventid) {
        SQLiteDatabase db = this.getReadableDatabase();
        int updaterow=0;

        // look up an existing event media row
        String query = "SELECT * FROM " + EVENT_DETAIL + " where event_media_id = ? AND event_media_type =?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(videoListModel.getMediaid()),videoListModel.getMediaType()});

        ContentValues cv = new ContentValues();


        // A count of zero means no existing row, so this branch inserts instead of updating.
        if(cursor.getCount()<=0)
        {
            // no row yet: insert the full media record
            cv.put("event_id", Integer.parseInt(videoListModel.getId()));
            cv.put("event_media_id", videoListModel.getMediaid());
            cv.put("event_video_url", videoListModel.getVideourl());
            cv.put("event_video_title", videoListModel.getvideoname());
            cv.put("event_video_title_urdu", videoListModel.getUrdumedianame());
            // The model carries one name and one image, so the audio, video and image-title
            // columns all get the same values.
            cv.put("event_audio_title", videoListModel.getvideoname());
            cv.put("event_audio_title_urdu", videoListModel.getUrdumedianame());
            cv.put("event_audio_url", videoListModel.getAudiourl());
            cv.put("event_mediaimg_url", videoListModel.getvideoimage());
            cv.put("event_audioimage", videoListModel.getvideoimage());
            cv.put("event_videoimage", videoListModel.getvideoimage());
            cv.put("event_midaimg_title", videoListModel.getvideoname());
            cv.put("event_mediaimg_title_urdu", videoListModel.getUrdumedianame());

            cv.put("event_video_totaldownload", videoListModel.getVideo_totaldownload());
            cv.put("event_videototal_share", videoListModel.getVideo_total_Share());
            cv.put("event_videototal_views", videoListModel.getVideo_total_view());
            cv.put("event_video_size", videoListModel.getVideo_total_size());
            // The same duration value fills both the video and the audio duration columns.
            // Integer.valueOf throws if it is not a whole number, e.g. "3:20".
            cv.put("event_video_duration", Integer.valueOf(videoListModel.getDuration()));
            cv.put("event_audio_totaldownload", videoListModel.getAudio_totaldownload());
            cv.put("event_audio_share", videoListModel.getAudio_total_Share());
            cv.put("event_audio_totalview", videoListModel.getAudio_total_View());
            cv.put("event_audio_duration", Integer.valueOf(videoListModel.getDuration()));
            cv.put("event_audio_size", videoListModel.getAudio_total_size());
            cv.put("event_media_type", videoListModel.getMediaType());

            cv.put("whats_new",videoListModel.getWhatsnew());


            // Only the exact lowercase "true" counts as favourite; null throws here, and any other
            // text stores "False". The stored flags are the capitalised "True"/"False" that the
            // readers query for.
            if(isfavorite.equals("true"))
            {
                // Only the exact string "Audio" sets the audio flag; every other media type,
                // including null-safe values like "Video" or "Long", sets the video flag.
                if(mediatype.equals("Audio"))
                {
                    cv.put("audio_is_favorite","True");
                }
                else
                {
                    cv.put("video_is_favorite","True");
                }
            }
            else
            {
                if(mediatype.equals("Audio"))
                {
                    cv.put("audio_is_favorite","False");
                }
                else
                {
                    cv.put("video_is_favorite","False");
                }
            }

            // The helper reopens the database on the next getReadableDatabase call, so closing
            // here does not affect later calls.
            db.insert(EVENT_DETAIL, null, cv);            db.close();
        }
        else{
            // row exists: only update the favourite flag
            if(isfavorite.equals("true"))
            {
                if(mediatype.equals("Audio"))
                {
                    cv.put("audio_is_favorite","True");
                }
                else
                {
                    cv.put("video_is_favorite","True");
                }
            }
            else
            {
                if(mediatype.equals("Audio"))
                {
                    cv.put("audio_is_favorite","False");
                }
                else
                {
                    cv.put("video_is_favorite","False");
                }
            }
            // The update matches on the mediatype and eventid arguments, not the model's type used
            // in the lookup. A row is changed only when all three match, and any other case
            // returns 0.
            updaterow=db.update(EVENT_DETAIL, cv, "event_media_id = ? AND event_media_type =? AND event_id =?", new String[]{videoListModel.getMediaid(),mediatype,eventid}) ;
            Log.d("updaterow",updaterow+"");
            db.close();
        }



        return updaterow;
    }

    /**
     * Returns every CATEGORY_TABLE row favourited as video or audio, highest id first. For ids 3,
     * 7 and 5 the order is 7, 5, 3.
     */
    public ArrayList<Video_List_Model> getallcomplete_favoritemedia() {

        ArrayList<Video_List_Model> historyfavoritemodelArrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT * FROM " + CATEGORY_TABLE+" where video_is_favorite = ? OR audio_is_favorite =? ORDER BY id DESC " ;

        Cursor cursor = db.rawQuery(query,new String[]{"True","True"});

        if (cursor.moveToFirst()) {
            do {

                Video_List_Model videoListModel=new Video_List_Model();
                // Columns are read by position, so these indexes must follow the table's column
                // order exactly. Inserting or reordering a column shifts every read after it.
                videoListModel.setvideoname(cursor.getString(8));
                videoListModel.setUrdumedianame(cursor.getString(23));
                 videoListModel.setsubcategoryid(String.valueOf(cursor.getInt(1)));
                videoListModel.setsub_catisnew(cursor.getString(3));
                videoListModel.setmediaid(cursor.getString(10));
                videoListModel.setsubcategoryname(cursor.getString(6));
                videoListModel.setCatid(cursor.getString(21));
                videoListModel.setCatname(cursor.getString(20));
                videoListModel.setUrdusubcategoryname(cursor.getString(24));
                videoListModel.setmediaisnew(cursor.getString(15));
                videoListModel.setisaudiodownload(cursor.getString(13));
                videoListModel.setisvideodownload(cursor.getString(12));
                videoListModel.setvideoiamge(cursor.getString(25));
                videoListModel.setMediastatus(cursor.getString(19));
                videoListModel.setvideotime(cursor.getString(26));
                videoListModel.setsubcategoryname(cursor.getString(6));
                videoListModel.setModified_date(cursor.getString(29));
                videoListModel.setVideo_total_download(cursor.getString(30));
                videoListModel.setVideo_total_share(cursor.getString(31));
                videoListModel.setVideo_total_size(cursor.getString(32));
                videoListModel.setVideo_total_view(cursor.getString(33));
                videoListModel.setAudio_total_download(cursor.getString(34));
                videoListModel.setAudio_total_share(cursor.getString(35));
                videoListModel.setAudio_total_size(cursor.getString(36));
                videoListModel.setAudio_total_view(cursor.getString(37));
                videoListModel.setvideo_is_favorite(cursor.getString(38));
                // This column is looked up by name, so it stays correct even if the columns are
                // reordered.
                videoListModel.setaudio_is_favorite(cursor.getString(cursor.getColumnIndex("audio_is_favorite")));
                videoListModel.setvideourl(cursor.getString(9));
                videoListModel.setaudiourl(cursor.getString(11));
                // Every item from this table is tagged "Long" whatever its stored type.
                videoListModel.setMediatype("Long");

                historyfavoritemodelArrayList.add(videoListModel);

            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return historyfavoritemodelArrayList;
    }

    /**
     * Returns EVENT_DETAIL rows whose video flag is "True", in the order SQLite returns them,
     * since there is no ORDER BY. Reads are positional and reach index 45, so the table needs at
     * least 46 columns in this order: 39 is the media type, 44 the video flag and 45 the audio
     * flag.
     */
    public ArrayList<Event_model> getevent_favorite_video() {

        ArrayList<Event_model> historyfavoritemodelArrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC " ;

        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_DETAIL+" where video_is_favorite =?",new String[]{"True"});

        if (cursor.moveToFirst()) {
            do {
                Event_model event_model=new Event_model();
                event_model.setEventid(cursor.getString(1)) //eventid
                .setEventMediaId(cursor.getString(2))//eventmediaid
                .setEventVideourl(cursor.getString(3))//eventvideourl
                .setEventVideoTitle(cursor.getString(4))//event video title
                .setEventVideoTitleurdu(cursor.getString(5))//event video title urdu
                .setEvent_Videoimage(cursor.getString(18))//event video img
                .setEvent_videoisenable(cursor.getString(29))//event video is enable
                .setEventMediaType(cursor.getString(39))
                        .setEvent_videototaldownload(cursor.getString(23))
                                .setEvent_videototalshare(cursor.getString(24))
                                        .setEvent_videototalview(cursor.getString(25))
                                                .setEventvideo_duration(cursor.getString(26))
                                                        .setEventvideo_size(cursor.getString(27))
                                                                .setaudio_is_favorite(cursor.getString(45))
                                                                .setvideo_is_favorite(cursor.getString(44))
                .setEvent_videoisdownload(cursor.getString(22));

                historyfavoritemodelArrayList.add(event_model);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return historyfavoritemodelArrayList;
    }

    /**
     * The audio counterpart of the video list, filtered on audio_is_favorite = "True". It uses the
     * same positional layout, so both methods must change together with the table.
     */
    public ArrayList<Event_model> getevent_favorite_audio() {

        ArrayList<Event_model> historyfavoritemodelArrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT * FROM " + MEDIA_TABLE + " ORDER BY id DESC " ;

        Cursor cursor = db.rawQuery("SELECT * FROM " + EVENT_DETAIL+" where audio_is_favorite =?",new String[]{"True"});

        if (cursor.moveToFirst()) {
            do {
                Event_model event_model=new Event_model();

                event_model.setEventid(cursor.getString(1))
                        .setEventMediaId(cursor.getString(2))
                        .setEventAudiotitle(cursor.getString(6))
                        .setEventAudiotitleurdu(cursor.getString(7))
                        .setEventAudioUrl(cursor.getString(14))
                        .setEvent_audioisenable(cursor.getString(36))
                        .setEvent_audioisdownload(cursor.getString(29))
                        .setEvent_audioDuaration(cursor.getString(33))
                        .setEvent_audiosize(cursor.getString(34))
                        .setEvent_audioshare(cursor.getString(31))
                        .setEvent_audiototaldownload(cursor.getString(30))
                        .setEvent_audiototalview(cursor.getString(32))
                        .setEventMediaType(cursor.getString(39))
                        .setaudio_is_favorite(cursor.getString(45))
                        .setvideo_is_favorite(cursor.getString(44))
                        .setEvent_Audioimage(cursor.getString(19));

                historyfavoritemodelArrayList.add(event_model);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return historyfavoritemodelArrayList;
    }


    /**
     * Returns all enabled questions, those with fatwa_question_isenable = "1", tagged
     * "Search_Question" so they can be told apart from other search results.
     */
    public ArrayList<Search_Model> getFatwa_Questions_search() {
        ArrayList<Search_Model> tused_list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query_perticularuser = "SELECT * FROM " + TEXT_FATWA_QUESTIONS + " where fatwa_question_isenable = ?";
        // The "1" is bound as text. An INTEGER-affinity column still matches it because SQLite
        // converts the text before comparing.
        Cursor cursor = db.rawQuery(query_perticularuser, new String[]{"1"});
        if (cursor.moveToFirst()) {
            do {

                Search_Model search_model =new Search_Model();
                        // Columns are read by name, so order does not matter, but each name must
                        // match the schema spelling exactly as written here. getColumnIndex
                        // returns -1 for an unknown name, and getString(-1) then throws.
                        search_model.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                        search_model.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                        search_model.setFatwa_number(cursor.getString(cursor.getColumnIndex("fatwa_number")));
                        search_model.setFatwa_Musfti_Name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_eng")));
                        search_model.setFatwa_Mufti_Name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_urdu")));
                        search_model.setFatwa_Date(cursor.getString(cursor.getColumnIndex("fatwa_date")));
                        search_model.setFatwa_Question_Eng(cursor.getString(cursor.getColumnIndex("fatwa_question_eng")));
                        search_model.setFatwa_Question_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_question_urdu")));
                        search_model.setFatwa_Answer_Eng(cursor.getString(cursor.getColumnIndex("fatwa_answer_english")));
                        search_model.setFatwa_Answer_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_answer_urdu")));
                        search_model.setFatwa_Question_id(cursor.getString(cursor.getColumnIndex("fatwa_question_id")));
                        search_model.setFatwa_Question_isenable(cursor.getString(cursor.getColumnIndex("fatwa_question_isenable")));
                        search_model.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                        search_model.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                        search_model.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));

                        // These spellings ("fatwta_cateogry", "fatawa_topic", "mejeeb") are the
                        // column names as the schema holds them and must stay as they are.
                        search_model.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                        search_model.setTopic_Eng(cursor.getString(cursor.getColumnIndex("fatwa_topic_eng")));
                        search_model.setTopic_urdu(cursor.getString(cursor.getColumnIndex("fatawa_topic_urdu")));

                        search_model.setFatwa_number_urdu(cursor.getString(cursor.getColumnIndex("fatwa_numbers")));
                        search_model.setFatwa_Date_urdu(cursor.getString(cursor.getColumnIndex("fatwa_dates")));
                        search_model.setMujeeb_Eng(cursor.getString(cursor.getColumnIndex("mujeeb_eng")));
                        search_model.setMujeeb_Urdu(cursor.getString(cursor.getColumnIndex("mejeeb_urdu")));

                        search_model.setType("Search_Question");
                        search_model.setHtml_urdu(cursor.getString(cursor.getColumnIndex("fatwa_urdu_html")));
                        search_model.setHtml_eng(cursor.getString(cursor.getColumnIndex("fatwa_eng_html")));
                        search_model.setFatwa_type(cursor.getString(cursor.getColumnIndex("fatwa_type")));

                        search_model.setFatwa_view(cursor.getString(cursor.getColumnIndex("fatwa_count")));
                        search_model.setFatwa_share(cursor.getString(cursor.getColumnIndex("fatwa_share")));
                        search_model.setPdf_url(cursor.getString(cursor.getColumnIndex("pdf_url")));



                tused_list.add(search_model);


            } while (cursor.moveToNext());
        }


        cursor.close();
        db.close();

        return tused_list;
    }

    /**
     * Same as the no-argument version, additionally filtered on fatwa_type. A null type matches no
     * rows, because "= ?" never equals NULL.
     */
    public ArrayList<Search_Model> getFatwa_Questions_search(String type) {
        ArrayList<Search_Model> tused_list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query_perticularuser = "SELECT * FROM " + TEXT_FATWA_QUESTIONS + " where fatwa_question_isenable = ? AND fatwa_type =?";
        Cursor cursor = db.rawQuery(query_perticularuser, new String[]{"1",type});
        if (cursor.moveToFirst()) {
            do {

                Search_Model search_model =new Search_Model();
                search_model.setFatwa_Category_Id(cursor.getString(cursor.getColumnIndex("fatwa_category_id")));
                search_model.setFatwa_SubCategory_name_id(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_id")));
                search_model.setFatwa_number(cursor.getString(cursor.getColumnIndex("fatwa_number")));
                search_model.setFatwa_Musfti_Name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_eng")));
                search_model.setFatwa_Mufti_Name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_mufti_name_urdu")));
                search_model.setFatwa_Date(cursor.getString(cursor.getColumnIndex("fatwa_date")));
                search_model.setFatwa_Question_Eng(cursor.getString(cursor.getColumnIndex("fatwa_question_eng")));
                search_model.setFatwa_Question_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_question_urdu")));
                search_model.setFatwa_Answer_Eng(cursor.getString(cursor.getColumnIndex("fatwa_answer_english")));
                search_model.setFatwa_Answer_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_answer_urdu")));
                search_model.setFatwa_Question_id(cursor.getString(cursor.getColumnIndex("fatwa_question_id")));
                search_model.setFatwa_Question_isenable(cursor.getString(cursor.getColumnIndex("fatwa_question_isenable")));
                search_model.setFatwa_SubCategory_name_Eng(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_eng")));
                search_model.setFatwa_SubCategory_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_subcategory_name_urdu")));
                search_model.setFatwa_Category_name_Urdu(cursor.getString(cursor.getColumnIndex("fatwa_category_name_urdu")));

                search_model.setFatwa_Category_name_Eng(cursor.getString(cursor.getColumnIndex("fatwta_cateogry_name_eng")));
                search_model.setTopic_Eng(cursor.getString(cursor.getColumnIndex("fatwa_topic_eng")));
                search_model.setTopic_urdu(cursor.getString(cursor.getColumnIndex("fatawa_topic_urdu")));

                search_model.setFatwa_number_urdu(cursor.getString(cursor.getColumnIndex("fatwa_numbers")));
                search_model.setFatwa_Date_urdu(cursor.getString(cursor.getColumnIndex("fatwa_dates")));
                search_model.setMujeeb_Eng(cursor.getString(cursor.getColumnIndex("mujeeb_eng")));
                search_model.setMujeeb_Urdu(cursor.getString(cursor.getColumnIndex("mejeeb_urdu")));

                search_model.setType("Search_Question");
                search_model.setHtml_urdu(cursor.getString(cursor.getColumnIndex("fatwa_urdu_html")));
                search_model.setHtml_eng(cursor.getString(cursor.getColumnIndex("fatwa_eng_html")));
                search_model.setFatwa_type(cursor.getString(cursor.getColumnIndex("fatwa_type")));
                search_model.setFatwa_view(cursor.getString(cursor.getColumnIndex("fatwa_count")));
                search_model.setFatwa_share(cursor.getString(cursor.getColumnIndex("fatwa_share")));



                tused_list.add(search_model);


            } while (cursor.moveToNext());
        }


        cursor.close();
        db.close();

        return tused_list;
    }

    /**
     * Returns true as soon as any row exists for the subcategory id with fatwa_cateogry_isenable =
     * "1". Only the first row is examined, and false means none exists.
     */
    public boolean Check_Fatwa_Enable(String subcateogry_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TEXT_FATWA_CAEGROY + " where fatwa_subcategory_id = ? AND fatwa_cateogry_isenable =? AND fatwa_cateogry_isenable =?";
        Cursor cursor = db.rawQuery(query, new String[]{subcateogry_id,"1","1"});
        boolean isfrom_category = false;

        if (cursor.moveToFirst()) {
            isfrom_category= true;
        }

        cursor.close();
        db.close();
        return isfrom_category;

    }

}
