/*
 * Shows search results for videos, audio, books, PDFs, images and fatwa questions in a
 * RecyclerView, with one icon and one title per row chosen from Splash.Search_Type and the saved
 * "Language" preference. Each view holder's constructor builds three dialogs (no internet,
 * download and cancel download) and stores their widgets in adapter fields, so the dialogs from
 * the most recently created holder serve every row. Tapping a row hides the keyboard. After 500 ms
 * it copies the row's Search_Model into a model held by a singleton and starts a player, image
 * viewer, PDF reader or fatwa detail screen. For books and PDFs, a download reference saved in
 * SharedPreferences under the item's name decides whether to offer cancelling, open the local
 * file, offer a download or report no internet. filter() rebuilds the shown list from the full
 * list by case-insensitive substring matching on the fields for the current language.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.crystal.androidtoolkit.network.NetAgent;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.Component.SDCardManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Download_play_list;
import com.telnero.daruliftaahlesunnat.Ui.Fatwa_Question_detail_page;
import com.telnero.daruliftaahlesunnat.Ui.Full_Image;
import com.telnero.daruliftaahlesunnat.Ui.New_Video_Screen;
import com.telnero.daruliftaahlesunnat.Ui.PDF_Reader;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.model.Search_Model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter over searchlist, the currently shown results. searchlist1 keeps the unfiltered source
 * that filter() reads from. Besides binding rows, it holds the shared dialog widgets and the item
 * state that the dialog buttons act on after a tap.
 */
public class Search extends RecyclerView.Adapter<Search.DrugsViewHolder> {
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 100;
    public static SharedPreferences pref;
    /**
     * Shared database helper taken from DatabaseHelper.getInstance. It records "download" states,
     * checks whether a fatwa subcategory is enabled and removes event ebook rows.
     */
    final DatabaseHelper database;
    Context context;
    /**
     * Editor made once from pref in the constructor. The tap handler commits "searchtype" through
     * it before streaming complete media.
     */
    public SharedPreferences.Editor editor;
    public EbookAdatper.onlikeclik monclick;
    ArrayList<String> book_detail;
    /**
     * Set by the row tap to "books", "event_books" or "event_fatwa". checkdownloadingstatus reads
     * it to choose which database update runs when a local PDF is opened.
     */
    String booktype;
    MaterialRippleLayout cancel_btn;
    MaterialRippleLayout cancel_btn2;
    Button cancelbtn;
    ImageView image;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    Button cancelbtn_del;
    Button cancelokbtn;
    Button cancelokbtn_del;
    /**
     * Only enable_check touches this. When it is non-null, every entry is reset to false on each
     * toggle.
     */
    boolean[] checkedItems;
    /**
     * Position of the last tapped row. The download confirm button reads it to find the item's
     * URL, because the dialog click arrives after the tap handler has returned.
     */
    int currentpositon;
    /**
     * Dialog offering to stop a download that is already in progress. It is confirmed through
     * ok_btn2 and dismissed through cancel_btn2.
     */
    Dialog deletepopup;
    /**
     * Dialog offering to download a missing PDF. It is confirmed through ok_btn1 and dismissed
     * through cancel_btn.
     */
    Dialog downloadpopup;
    /**
     * Name of the last tapped book or PDF. It serves as the SharedPreferences key for its download
     * reference, as the base of the downloaded file name (name + ".PDF") and as the PDF_Reader
     * title.
     */
    String name;
    MaterialRippleLayout ok_btn;
    MaterialRippleLayout ok_btn1;
    MaterialRippleLayout ok_btn2;
    /**
     * No-internet message dialog. Its texts are relabelled only for a language other than English,
     * and ok_btn closes it.
     */
    Dialog popupdialod1;
    TextView popuphead;
    TextView popuphead_cancel;
    TextView popuphead_del;
    TextView popuptxt;
    TextView popuptxt_cancel;
    TextView popuptxt_del;
    TextView dialogbtn;
    TextView dialoheadtest;
    TextView error_msg;
    NetAgent internet;
    ArrayList<Ebook_model> ebookmodel1;
    ArrayList<Ebook_model> ebookmodel;
    Ebook_model model;
    /**
     * downloadrefrence holds the id returned by the last startDownload call. downloadingrefrence
     * holds the stored id of a running download, which ok_btn2 cancels.
     */
    long downloadrefrence, downloadingrefrence;
    Typeface urdufont,typeface2;
    ArrayList<Search_Model> searchlist1;
    /**
     * Rows currently shown, backed by the list passed to the constructor. filter() clears and
     * refills this same list object.
     */
    ArrayList<Search_Model> searchlist;
    /**
     * Toggled between true and false by each call to enable_check.
     */
    boolean check = false;
    int temp = 0;
    String temp_bookdata=null;
    TextView serachtext;
    String cat="";
    /**
     * Download flag string of the last tapped complete video or complete audio item. The tap
     * handler compares it with "false" and "True" to pick the screen to open.
     */
    String type;


    /**
     * Both lists are kept by reference and not copied, so filter() changes the caller's Searchlist
     * in place. The context is later cast to Activity when a row is tapped, so it must be an
     * Activity for the keyboard hiding to work.
     */
    public Search(Context context, ArrayList<Search_Model> Searchlist, ArrayList<Search_Model> searchlist1) {
        this.context = context;
        this.searchlist = Searchlist;
        this.searchlist1 = searchlist1;
        // pref is static, so every new adapter replaces it for all instances.
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        // One editor is created here and reused for the "searchtype" writes in the tap handler.
        editor = pref.edit();
        internet = new NetAgent(context);
        // Urdu typeface applied to row titles and to the no-internet dialog when the language is
        // not English.
        urdufont=TypeFace.get(context,"Jameel_Noori_Nastaleeq.ttf");
        database=DatabaseHelper.getInstance(context);
    }


    /**
     * Every row uses the single custom_mainsearch layout. Creating the holder also rebuilds the
     * shared dialogs in its constructor.
     */
    @Override
    public DrugsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_mainsearch, viewGroup, false);
        return new DrugsViewHolder(view);

    }

    /**
     * The text and image views are looked up again into adapter fields on every bind, and the
     * listeners for the shared dialog buttons are set again too. After binding, those fields point
     * at the last bound row and its dialogs.
     */
    @Override
    public void onBindViewHolder(DrugsViewHolder holder, final int position) {
        Log.d("k",String.valueOf(position));
        serachtext=(TextView)holder.itemView.findViewById(R.id.serachtext);
        image=(ImageView)holder.itemView.findViewById(R.id.image);

            // A missing "Language" key counts as "English". Any other stored value takes the Urdu
            // branch, which uses the _urdu getters and the Urdu font.
            if(pref.getString("Language","English").equals("English")){
                // With Search_Type "0" each row's own fields decide the icon, checked in this
                // order: video type, non-empty book name, audio type, non-empty PDF name,
                // non-empty image name, non-empty fatwa question. For example, a "completeaudio"
                // row that also has a non-empty book name gets the book icon and the book title,
                // because the book test comes first. If no test matches, the row keeps whatever it
                // showed before.
                if(Splash.Search_Type.equals("0")) {
                    if(searchlist.get(position).getType().equals("completevideo")||searchlist.get(position).getType().equals("eventvideo")){
                        Glide.with(context).load(R.mipmap.video_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                        serachtext.setText(searchlist.get(position).getVideoname());

                    }else if(!searchlist.get(position).getBookname().equals("")){
                        Glide.with(context).load(R.mipmap.book_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                        serachtext.setText(searchlist.get(position).getBookname());
                    }else if(searchlist.get(position).getType().equals("completeaudio")||searchlist.get(position).getType().equals("eventaudio")) {
                        Glide.with(context).load(R.mipmap.audio_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                        serachtext.setText(searchlist.get(position).getVideoname());

                    }else if(!searchlist.get(position).getPdfname().equals("")){
                        Glide.with(context).load(R.mipmap.pdf_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                        serachtext.setText(searchlist.get(position).getPdfname());
                    }else if(!searchlist.get(position).getImagename().equals("")) {
                        Glide.with(context).load(R.mipmap.image_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                        serachtext.setText(searchlist.get(position).getImagename());
                    }else if(!searchlist.get(position).getFatwa_Question_Urdu().equals("")) {
                        // Fatwa rows load the image icon, with the PDF icon as the Glide
                        // placeholder instead of the gumbad one used elsewhere.
                        Glide.with(context).load(R.mipmap.image_search_icon).fitCenter().placeholder(R.mipmap.pdf_search_icon).into(image);
                        serachtext.setText(searchlist.get(position).getFatwa_Question_Urdu());
                    }

                }else if(Splash.Search_Type.equals("1")) {
                    Glide.with(context).load(R.mipmap.video_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                    serachtext.setText(searchlist.get(position).getVideoname());


                }else if(Splash.Search_Type.equals("2")) {
                    Glide.with(context).load(R.mipmap.audio_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                    serachtext.setText(searchlist.get(position).getVideoname());

                }else if(Splash.Search_Type.equals("3")) {
                    Glide.with(context).load(R.mipmap.book_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                    serachtext.setText(searchlist.get(position).getBookname());

                }else if(Splash.Search_Type.equals("4")) {
                    Glide.with(context).load(R.mipmap.pdf_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                    serachtext.setText(searchlist.get(position).getPdfname());

                }else if(Splash.Search_Type.equals("5")) {
                    Glide.with(context).load(R.mipmap.image_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                    // In both language branches the title here comes from getFatwa_Question_Urdu.
                    serachtext.setText(searchlist.get(position).getFatwa_Question_Urdu());

                }
            }else{

                // The buttons of both shared dialogs are relabelled on every bind in this branch.
                // The English branch does not set these labels, so it relies on the text in the
                // layouts.
                cancelokbtn.setText("اوکے");
                cancelokbtn_del.setText("اوکے");
                cancelbtn.setText("منسوخ");
                cancelbtn_del.setText("منسوخ");
                serachtext.setTypeface(urdufont);
                // Same order of checks as in the English branch. The type and emptiness tests
                // still use the English getters; only the displayed text comes from the _urdu
                // getters.
                if(Splash.Search_Type.equals("0")) {
                    if(searchlist.get(position).getType().equals("completevideo")||searchlist.get(position).getType().equals("eventvideo")){
                        Glide.with(context).load(R.mipmap.video_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                        serachtext.setText(searchlist.get(position).getVideoname_urdu());


                    }else if(!searchlist.get(position).getBookname().equals("")){
                        Glide.with(context).load(R.mipmap.book_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                        serachtext.setText(searchlist.get(position).getBookname_urdu());
                    }else if(searchlist.get(position).getType().equals("completeaudio")||searchlist.get(position).getType().equals("eventaudio")) {
                        Glide.with(context).load(R.mipmap.audio_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                        serachtext.setText(searchlist.get(position).getVideoname_urdu());

                    }else if(!searchlist.get(position).getPdfname().equals("")){
                        Glide.with(context).load(R.mipmap.pdf_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                        serachtext.setText(searchlist.get(position).getPdfname_urdu());
                    }else if(!searchlist.get(position).getImagename().equals("")) {
                        Glide.with(context).load(R.mipmap.image_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                        serachtext.setText(searchlist.get(position).getImagename_urdu());
                    }else if(!searchlist.get(position).getFatwa_Question_Urdu().equals("")) {
                        Glide.with(context).load(R.mipmap.image_search_icon).fitCenter().placeholder(R.mipmap.pdf_search_icon).into(image);
                        serachtext.setText(searchlist.get(position).getFatwa_Question_Urdu());
                    }

                }else if(Splash.Search_Type.equals("1")) {
                    Glide.with(context).load(R.mipmap.video_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                    serachtext.setText(searchlist.get(position).getVideoname_urdu());


                }else if(Splash.Search_Type.equals("2")) {
                    Glide.with(context).load(R.mipmap.audio_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                    serachtext.setText(searchlist.get(position).getVideoname_urdu());

                }else if(Splash.Search_Type.equals("3")) {
                    Glide.with(context).load(R.mipmap.book_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                    serachtext.setText(searchlist.get(position).getBookname_urdu());

                }else if(Splash.Search_Type.equals("4")) {
                    Glide.with(context).load(R.mipmap.pdf_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                    serachtext.setText(searchlist.get(position).getPdfname_urdu());

                }else if(Splash.Search_Type.equals("5")) {
                    Glide.with(context).load(R.mipmap.image_search_icon).fitCenter().placeholder(R.mipmap.gumbad).into(image);
                    serachtext.setText(searchlist.get(position).getFatwa_Question_Urdu());

                }
            }


        // position is captured at bind time. A tap uses the index the row had when it was last
        // bound.
        holder.mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved so that ok_btn1's listener, which runs later from the download dialog, can
                // find the same item.
                currentpositon=position;
                // Set on every tap. The event video and event audio paths below set it back to
                // false before opening their screen.
                Splash.search=true;
                Activity activity = (Activity) context;

                // Declared final so the delayed Runnable can fill it in. Each tap starts with a
                // fresh model.
                final Video_List_Model currentvideo=new Video_List_Model();
                // Casting the context to Activity happens inside the try, so a non-Activity
                // context only prints a stack trace and the tap still goes on.
                try {
                    InputMethodManager inputManager = (InputMethodManager)
                            context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View view = ((Activity) context).getCurrentFocus();
                    if (view != null) {
                        inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // A Handler created here binds to the looper of the thread handling the click, so
                // the Runnable runs on that thread 500 ms later, after the keyboard has started to
                // hide.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Complete video and complete audio share one model build with media type
                        // "Long". Their download flag decides between streaming and local
                        // playback.
                        if(searchlist.get(position).getType().equals("completevideo")||searchlist.get(position).getType().equals("completeaudio")) {
                            currentvideo.setmediaid(searchlist.get(position).getVideo_id())
                                    .setvideotime(searchlist.get(position).getVideo_time())
                                    .setvideoname(searchlist.get(position).getVideoname())
                                    .setvideourl(searchlist.get(position).getVideourl())
                                    .setaudiourl(searchlist.get(position).getAudiourl())
                                    .setsubcategoryid(searchlist.get(position).getFatwa_SubCategory_name_id())
                                    .setvideoiamge(searchlist.get(position).getVideoImage())
                                    .setUrdumedianame(searchlist.get(position).getVideoname_urdu())
                                    .setModified_date(searchlist.get(position).getModified_date())
                                    .setisaudiodownload(searchlist.get(position).getAudioisdownload())
                                    .setisvideodownload(searchlist.get(position).getVideoisdownload())
                                    .setMediastatus(searchlist.get(position).getStatus())
                                    .setCatid(searchlist.get(position).getEventid())
                                    .setsubcategoryname(searchlist.get(position).getSubcategoryname())
                                    .setCatname(searchlist.get(position).getCategoryname())
                                    .setUrducategoryname(searchlist.get(position).getCategoryname_urdu())
                                    .setMediatype("Long")
                                    .setAudio_total_size(searchlist.get(position).getAudio_total_size())
                                    .setAudio_total_download(searchlist.get(position).getAudio_total_download())
                                    .setAudio_total_share(searchlist.get(position).getAudio_total_share())
                                    .setAudio_total_view(searchlist.get(position).getAudio_total_views())
                                    .setVideo_total_download(searchlist.get(position).getVideo_total_downlaod())
                                    .setVideo_total_time(searchlist.get(position).getVideo_time())
                                    .setVideo_total_share(searchlist.get(position).getVideo_total_share())
                                    .setVideo_total_view(searchlist.get(position).getVideo_total_view())
                                    .setVideo_total_size(searchlist.get(position).getVideo_total_size())
                                    .setvideo_is_favorite(searchlist.get(position).getVideo_is_fav())
                                    .setaudio_is_favorite(searchlist.get(position).getAudio_is_fav())
                                    .setUrdusubcategoryname(searchlist.get(position).getSubcategoryname_urdu());
                            // type comes from the video flag for "completevideo" and from the
                            // audio flag for "completeaudio". Because of the outer test, one of
                            // these two branches always runs before type is compared below.
                            if(searchlist.get(position).getType().equals("completevideo")) {

                                 type = searchlist.get(position).getVideoisdownload();
                                // Any flag value other than "false" marks this media kind as
                                // downloaded ("True") and the other kind as "false" on the model
                                // given to the player.
                                if(!type.equals("false")){
                                    currentvideo
                                            .setisaudiodownload("false")
                                            .setisvideodownload("True");
                                }
                            }else if(searchlist.get(position).getType().equals("completeaudio")) {
                                 type = searchlist.get(position).getAudioisdownload();
                                if(!type.equals("false")){
                                    currentvideo
                                            .setisaudiodownload("True")
                                            .setisvideodownload("false");
                                }
                            }
                            // Only the exact strings "false" and "True" open a screen. "false"
                            // streams in New_Video_Screen and "True" opens Download_play_list. For
                            // example, a flag of "true" in lower case matches neither, so no
                            // screen starts.
                            if (type.equals("false")) {
                                editor.commit();
                                Video_List_Model.getInstance().setResouceModel(currentvideo);
                                // The player is prepared through static Splash flags and the
                                // Video_List_Model singleton, so both must be set before
                                // startActivity.
                                Splash.playtype = "Complete";
                                if(searchlist.get(position).getType().equals("completevideo")){
                                    editor.putString("searchtype","Audio").commit();
                                }else{
                                    editor.putString("searchtype","Video").commit();
                                }
                                // Set before every path that opens New_Video_Screen for streaming.
                                Splash.favorite_video = true;
                                Intent intent = new Intent(context, New_Video_Screen.class);
                                context.startActivity(intent);
                            }
                            else if(type.equals("True")){
                                // The same model is passed through the singleton, already carrying
                                // the download flags set above.
                                Video_List_Model.getInstance().setResouceModel(currentvideo);
                                Intent intent=new Intent(context,Download_play_list.class);
                                context.startActivity(intent);
                                Log.d("Position",String.valueOf(position));
                            }
                        }else{
                            if(searchlist.get(position).getType().equals("eventvideo")) {
                                // Event media take their media id from getEventmediaid and their
                                // id from getEventid, unlike complete media, which use getVideo_id
                                // and pass the event id as the category id.
                                currentvideo.setmediaid(searchlist.get(position).getEventmediaid())
                                        .setid(searchlist.get(position).getEventid())
                                        .setvideotime(searchlist.get(position).getVideo_time())
                                        .setvideoname(searchlist.get(position).getVideoname())
                                        .setvideourl(searchlist.get(position).getVideourl())
                                        .setaudiourl(searchlist.get(position).getAudiourl())
                                        .setvideoiamge(searchlist.get(position).getVideoImage())
                                        .setUrdumedianame(searchlist.get(position).getVideoname_urdu())
                                        .setisaudiodownload(searchlist.get(position).getAudioisdownload())
                                        .setisvideodownload(searchlist.get(position).getVideoisdownload())
                                        .setMediastatus(searchlist.get(position).getStatus())
                                        .setsubcategoryname(searchlist.get(position).getSubcategoryname())
                                        .setCatname(searchlist.get(position).getCategoryname())
                                        .setUrducategoryname(searchlist.get(position).getCategoryname_urdu())
                                        .setMediatype("Video")
                                        .setAudio_total_size(searchlist.get(position).getAudio_total_size())
                                        .setAudio_total_download(searchlist.get(position).getAudio_total_download())
                                        .setAudio_total_share(searchlist.get(position).getAudio_total_share())
                                        .setAudio_total_view(searchlist.get(position).getAudio_total_views())
                                        .setVideo_total_download(searchlist.get(position).getVideo_total_downlaod())
                                        .setVideo_total_time(searchlist.get(position).getVideo_time())
                                        .setVideo_total_share(searchlist.get(position).getVideo_total_share())
                                        .setVideo_total_view(searchlist.get(position).getVideo_total_view())
                                        .setVideo_total_size(searchlist.get(position).getVideo_total_size())
                                        .setaudio_is_favorite(searchlist.get(position).getAudio_is_fav())
                                        .setvideo_is_favorite(searchlist.get(position).getVideo_is_fav())
                                        .setUrdusubcategoryname(searchlist.get(position).getSubcategoryname_urdu());
                                // "True" (as Update_Event_media writes it) opens the
                                // downloaded copy. Any other value streams instead.
                                if (searchlist.get(position).getVideoisdownload().equals("True")) {
                                    // Both event branches set playtype to "Event" and search back
                                    // to false, then differ only in the screen they open.
                                    Video_List_Model.getInstance().setResouceModel(currentvideo);
                                    Splash.playtype = "Event";
                                    Splash.search = false;
                                    Intent intent = new Intent(context, Download_play_list.class);
                                    context.startActivity(intent);
                                } else {
                                    Video_List_Model.getInstance().setResouceModel(currentvideo);
                                    Splash.playtype = "Event";
                                    Splash.search = false;
                                    Splash.favorite_video = true;
                                    Intent intent = new Intent(context, New_Video_Screen.class);
                                    context.startActivity(intent);
                                }
                            }else if(searchlist.get(position).getType().equals("eventaudio")){
                                // Mirrors the event video branch with media type "Audio". Here the
                                // choice of screen rests on the audio download flag.
                                currentvideo.setmediaid(searchlist.get(position).getEventmediaid())
                                        .setid(searchlist.get(position).getEventid())
                                        .setvideotime(searchlist.get(position).getVideo_time())
                                        .setvideoname(searchlist.get(position).getVideoname())
                                        .setvideourl(searchlist.get(position).getVideourl())
                                        .setaudiourl(searchlist.get(position).getAudiourl())
                                        .setvideoiamge(searchlist.get(position).getVideoImage())
                                        .setUrdumedianame(searchlist.get(position).getVideoname_urdu())
                                        .setisaudiodownload(searchlist.get(position).getAudioisdownload())
                                        .setisvideodownload(searchlist.get(position).getVideoisdownload())
                                        .setMediastatus(searchlist.get(position).getStatus())
                                        .setsubcategoryname(searchlist.get(position).getSubcategoryname())
                                        .setCatname(searchlist.get(position).getCategoryname())
                                        .setUrducategoryname(searchlist.get(position).getCategoryname_urdu())
                                        .setMediatype("Audio")
                                        .setAudio_total_size(searchlist.get(position).getAudio_total_size())
                                        .setAudio_total_download(searchlist.get(position).getAudio_total_download())
                                        .setAudio_total_share(searchlist.get(position).getAudio_total_share())
                                        .setAudio_total_view(searchlist.get(position).getAudio_total_views())
                                        .setVideo_total_download(searchlist.get(position).getVideo_total_downlaod())
                                        .setVideo_total_time(searchlist.get(position).getVideo_time())
                                        .setVideo_total_share(searchlist.get(position).getVideo_total_share())
                                        .setVideo_total_view(searchlist.get(position).getVideo_total_view())
                                        .setVideo_total_size(searchlist.get(position).getVideo_total_size())
                                        .setaudio_is_favorite(searchlist.get(position).getAudio_is_fav())
                                        .setvideo_is_favorite(searchlist.get(position).getVideo_is_fav())
                                        .setUrdusubcategoryname(searchlist.get(position).getSubcategoryname_urdu());
                                // Only the exact value "True" opens the local playlist. Any other
                                // value streams and also sets favorite_video.
                                if(searchlist.get(position).getAudioisdownload().equals("True")){
                                    Video_List_Model.getInstance().setResouceModel(currentvideo);
                                    Splash.playtype = "Event";
                                    Splash.search=false;
                                    Intent intent =new Intent(context, Download_play_list.class);
                                    context.startActivity(intent);
                                }else {
                                    Video_List_Model.getInstance().setResouceModel(currentvideo);
                                    Splash.playtype = "Event";
                                    Splash.search=false;
                                    Splash.favorite_video = true;
                                    Intent intent = new Intent(context, New_Video_Screen.class);
                                    context.startActivity(intent);
                                }

                            }else if(searchlist.get(position).getType().equals("images")){
                                // The image row is marked "download" by its URL before Full_Image
                                // opens with that URL as the "imageurl" extra.
                                database.updateEvent_Image(searchlist.get(position).getImageurl(), "download");
                                Intent intent=new Intent(context,Full_Image.class);
                                intent.putExtra("imageurl",searchlist.get(position).getImageurl());
                                context.startActivity(intent);
                            }else if(searchlist.get(position).getType().equals("books")){
                                // booktype and name must be set before checkdownloadingstatus
                                // runs, because both it and the dialog buttons read these fields.
                                booktype="books";

                                name=searchlist.get(position).getBookname();
                                checkdownloadingstatus(searchlist.get(position),name);
                            }else if(searchlist.get(position).getType().equals("event_books")){

                                booktype="event_books";
                                name=searchlist.get(position).getBookname();
                                checkdownloadingstatus(searchlist.get(position),name);
                            }else if (searchlist.get(position).getType().equals("pdf")) {
                                // PDF rows go through the same download path as books, using the
                                // PDF name as the file and preference key and "event_fatwa" as the
                                // table choice.
                                booktype="event_fatwa";
                                name=searchlist.get(position).getPdfname();
                                checkdownloadingstatus(searchlist.get(position),name);

                            }else if (searchlist.get(position).getType().equals("Search_Question")) {
                                // Copies every fatwa field into an email_service_model. The
                                // singleton holds it for Fatwa_Question_detail_page.
                                email_service_model currentvideo1=new email_service_model();
                                currentvideo1.setFatwa_SubCategory_name_id(searchlist.get(position).getFatwa_SubCategory_name_id())
                                        .setFatwa_number(searchlist.get(position).getFatwa_number())
                                        .setFatwa_Mufti_Name_Urdu(searchlist.get(position).getFatwa_Mufti_Name_Urdu())
                                        .setFatwa_Musfti_Name_Eng(searchlist.get(position).getFatwa_Musfti_Name_Eng())
                                        .setFatwa_Date(searchlist.get(position).getFatwa_Date())
                                        .setFatwa_Question_Eng(searchlist.get(position).getFatwa_Question_Eng())
                                        .setFatwa_Question_Urdu(searchlist.get(position).getFatwa_Question_Urdu())
                                        .setFatwa_Answer_Urdu(searchlist.get(position).getFatwa_Answer_Urdu())
                                        .setFatwa_Answer_Eng(searchlist.get(position).getFatwa_Answer_Eng())
                                        .setFatwa_Question_id(searchlist.get(position).getFatwa_Question_id())
                                        .setFatwa_SubCategory_name_Eng(searchlist.get(position).getFatwa_SubCategory_name_Eng())
                                        .setFatwa_SubCategory_name_Urdu(searchlist.get(position).getFatwa_SubCategory_name_Urdu())
                                        .setFatwa_Category_name_Eng(searchlist.get(position).getFatwa_Category_name_Eng())
                                        .setFatwa_Category_name_Urdu(searchlist.get(position).getFatwa_Category_name_Urdu())
                                        .setTopic_Eng(searchlist.get(position).getTopic_Eng())
                                        .setTopic_urdu(searchlist.get(position).getTopic_urdu())
                                        .setFatwa_number_urdu(searchlist.get(position).getFatwa_number_urdu())
                                        .setFatwa_Date_urdu(searchlist.get(position).getFatwa_Date_urdu())
                                        .setMujeeb_Eng(searchlist.get(position).getMujeeb_Eng())
                                        .setMujeeb_Urdu(searchlist.get(position).getMujeeb_Urdu())
                                        .setFatwa_Category_Id(searchlist.get(position).getFatwa_Category_Id())
                                        .setFatwa_SubCategory_name_id(searchlist.get(position).getFatwa_SubCategory_name_id())
                                        .setFatwa_Question_id(searchlist.get(position).getFatwa_Question_id())
                                        .setFatwa_Question_isenable(searchlist.get(position).getFatwa_Question_isenable());

                                Intent intent=new Intent(context, Fatwa_Question_detail_page.class);
                                // The model is placed in the singleton before startActivity, so
                                // the detail page finds it when it starts.
                                email_service_model.getInstance().setResouceModel(currentvideo1);
                                Splash.notification_fatwa=false;
                                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the
                                // context is not an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }
                    }
                }, 500);
            }


            // Decides what a book or PDF tap shows. A live download offers cancelling. Otherwise
            // SDCardManager.getPdfStatus1 is checked: "sd_card_not_available" shows nothing,
            // "media_available" opens PDF_Reader and records the download, and any other result
            // offers a download when online or shows the no-internet dialog when offline.
            private void checkdownloadingstatus(Search_Model model,String name){
                if (IsMediaDownloading(name)) {
                    // The reference is saved in a field so that ok_btn2 can cancel this exact
                    // download after the user confirms.
                    downloadingrefrence=pref.getLong(name, -1);
                    // This always holds here, because IsMediaDownloading returns true only for a
                    // stored reference above -1.
                    if(downloadingrefrence>-1) {
                        if (pref.getString("Language", "English").equals("English")) {
                            popuphead_del.setText("Delete");
                            popuptxt_del.setText("Do you want to Stop downloading?");
                        }else{
                            popuphead_del.setText("ڈیلیٹ");
                            // The escaped strings are the non-English texts for this dialog.
                            popuptxt_del.setText("\u06a9\u06cc\u0627 \u0622\u067e \u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
                        }
                        deletepopup.show();
                        // The background is made transparent after show(), so only the layout's
                        // own shapes are drawn.
                        deletepopup.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    }
                } else {

                    // name is the lookup key here. The same name was used for the file (name +
                    // ".PDF") when the download was started.
                    String path = SDCardManager.getPdfStatus1(name);
                    if (!path.equals("sd_card_not_available")) {
                        if (path.equals("media_available")) {
                            Activity activity = (Activity) context;
                            Intent intent = new Intent(context, PDF_Reader.class);
                            intent.putExtra("title", name);

                            context.startActivity(intent);
                            // Books are recorded by book id, event books by name and PDFs by PDF
                            // name, each in its own table.
                            if(booktype.equals("books")){
                                database.updateEbook(model.getBookid(), "download");
                            }else if(booktype.equals("event_books")){
                                database.updateEvent_Ebook(name, "download");
                            }else if(booktype.equals("event_fatwa")){
                                database.updateEvent_PDF(model.getPdfname(), "download");
                            }
                        } else if (internet.isConnectingToInternet()) {
                            if (pref.getString("Language", "English").equals("English")) {
                                popuphead.setText("Download");
                                popuptxt.setText("Do you want to Download this Book?");
                            } else {
                                popuphead.setText("\u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688");
                                popuptxt.setText("\u06a9\u06cc\u0627 \u0622\u067e \u06cc\u06c1 \u06a9\u062a\u0627\u0628 \u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06d2\u061f");
                            }
                            // Confirming goes to ok_btn1's listener, which reads name and
                            // currentpositon, both set by this tap.
                            downloadpopup.show();
                            downloadpopup.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        } else {
                            // Only the non-English case relabels the dialog and sets the Urdu
                            // font. English shows the layout's own text.
                            if (!pref.getString("Language", "English").equals("English")) {
                                dialogbtn.setText("اوکے");
                                error_msg.setText("\u06a9\u0648\u0626\u06cc \u0627\u0646\u0679\u0631 \u0646\u06cc\u0679 \u06a9\u0646\u06cc\u06a9\u0634\u0646 \u0646\u06c1\u06cc\u06ba \u0645\u0644  \u067e\u0627\u06cc\u0627");
                                dialoheadtest.setText("پیغام");
                                dialoheadtest.setTypeface(urdufont);
                                error_msg.setTypeface(urdufont);
                                dialogbtn.setTypeface(urdufont);

                            }
                            popupdialod1.show();
                            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        }
                    }


                }
            }

            // A stored download reference that is no longer paused, pending or running is dropped.
            public boolean IsMediaDownloading( String name) {
                // Returns true only when a reference is stored under name and MediaDownloadManager
                // reports "status_paused", "status_pending" or "status_running". For example, a
                // stored id of 42 with status "status_successful" returns false and removes the
                // key, so the next tap goes straight to the file check.
                boolean isMediaDownloading = false;
                if (pref.contains(name)) {
                    long referenceId = pref.getLong(name, -1);


                    // A stored value of -1 is neither treated as a download nor removed. It stays
                    // in the preferences and the method returns false.
                    if (referenceId > -1) {
                        String status = MediaDownloadManager.checkStatus(referenceId);
                        if (!status.equals("status_empty")
                                && !status.equals("status_failed")
                                && !status.equals("status_successful")) {
                            if (status.equals("status_paused")
                                    || status.equals("status_pending")
                                    || status.equals("status_running")) {
                                isMediaDownloading = true;
                            }
                        }

                        if (!isMediaDownloading) {
                            // commit() writes synchronously, so the removal is in place before
                            // checkdownloadingstatus goes on to the file check.
                            pref.edit().remove(name).commit();
                        }
                    }
                }

                return isMediaDownloading;
            }

        });
        // Reassigned on every bind, so only the listener from the last bind is active. It reads
        // the shared name and currentpositon fields, so it acts on the last tapped row, not on the
        // row being bound.
        ok_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the dialog closes even if starting the download throws.
                downloadpopup.dismiss();
                String file_name = name;
                // Destination path from SDCardManager.getmediastaus1 for this file name, passed to
                // every startDownload call below.
                String path = SDCardManager.getmediastaus1(file_name);
                // Event books and PDFs are told apart by type. Every other type, which here means
                // "books", downloads from getBookurl and is recorded by book id.
                if(searchlist.get(currentpositon).getType().equals("event_books")) {


                    // For event books the database is updated before the download starts; for
                    // PDFs, after.
                    database.updateEvent_Ebook(name, "download");
                    downloadrefrence = MediaDownloadManager.startDownload(name + ".PDF", searchlist.get(currentpositon).getBookurl(), path);
                    // The returned id is stored under the item name. IsMediaDownloading later
                    // reads it back to show the cancel dialog on a second tap.
                    pref.edit().putLong(file_name, downloadrefrence).commit();

                }else if(searchlist.get(currentpositon).getType().equals("pdf")){

                    downloadrefrence = MediaDownloadManager.startDownload(name + ".PDF", searchlist.get(currentpositon).getPdfurl(), path);
                    database.updateEvent_PDF(name, "download");
                    pref.edit().putLong(file_name, downloadrefrence).commit();
                }else {

                    database.updateEbook(searchlist.get(currentpositon).getBookid(), "download");

                    downloadrefrence = MediaDownloadManager.startDownload(name + ".PDF", searchlist.get(currentpositon).getBookurl(), path);
                    pref.edit().putLong(file_name, downloadrefrence).commit();
                }

            }
        });

        // Confirms cancelling. It uses downloadingrefrence saved by checkdownloadingstatus, not
        // the id of the download started most recently.
        ok_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletepopup.dismiss();
                String file_name = name;
                MediaDownloadManager.cancelDownload(downloadingrefrence);
                // Removing the key means the next tap on this item no longer finds a download in
                // progress.
                pref.edit().remove(file_name).commit();
                database.DeleteEvent_Ebook(name);


            }
        });
        // Only closes the no-internet dialog. No retry is attempted.
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupdialod1.dismiss();
            }
        });

        // Closing the download dialog this way leaves no preference entry, so nothing is
        // downloaded.
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadpopup.dismiss();
            }
        });
        // Closing the cancel dialog this way leaves the download running and its reference stored.
        cancel_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletepopup.dismiss();
            }
        });


    }

    /**
     * Holds the ripple layout that receives row taps. Its constructor also rebuilds the adapter's
     * shared dialogs each time a holder is created.
     */
    class DrugsViewHolder extends RecyclerView.ViewHolder {
        MaterialRippleLayout mainlayout;


        public DrugsViewHolder(View itemView) {
            super(itemView);
            // Each new holder replaces all three dialogs and the fields that point at their
            // widgets, so earlier dialog instances stop being used.
            popupdialod1 = new Dialog(context);
            popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            popupdialod1.setContentView(R.layout.internetpopup);

            downloadpopup=new Dialog(context);
            downloadpopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
            downloadpopup.setContentView(R.layout.canceldownloadpopup);

            // Uses the same layout as downloadpopup, so the ids below resolve to separate widgets
            // in each dialog.
            deletepopup=new Dialog(context);
            deletepopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
            deletepopup.setContentView(R.layout.canceldownloadpopup);

            ok_btn=(MaterialRippleLayout)popupdialod1.findViewById(R.id.ok_btn);
            dialoheadtest=(TextView)popupdialod1.findViewById(R.id.dialoheadtest);
            error_msg=(TextView)popupdialod1.findViewById(R.id.error_msg);
            dialogbtn=(Button)popupdialod1.findViewById(R.id.dialogbtn);

            popuphead_del=(TextView)deletepopup.findViewById(R.id.popuphead);
            popuptxt_del=(TextView)deletepopup.findViewById(R.id.popuptxt);
            cancelbtn_del=(Button)deletepopup.findViewById(R.id.cancelbtn);
            cancelokbtn_del=(Button)deletepopup.findViewById(R.id.cancelokbtn);



            // These lookups are repeated in onBindViewHolder, so the fields follow the row bound
            // most recently.
            serachtext=(TextView)itemView.findViewById(R.id.serachtext);
            mainlayout=(MaterialRippleLayout)itemView.findViewById(R.id.main_layout);
            image=(ImageView)itemView.findViewById(R.id.image);
            // ok_btn and cancel_btn here come from deletepopup, while ok_btn1 and cancel_btn below
            // come from downloadpopup, even though they have the same ids.
            ok_btn2=(MaterialRippleLayout)deletepopup.findViewById(R.id.ok_btn);
            cancel_btn2=(MaterialRippleLayout)deletepopup.findViewById(R.id.cancel_btn);



            popuphead=(TextView)downloadpopup.findViewById(R.id.popuphead);
            popuptxt=(TextView)downloadpopup.findViewById(R.id.popuptxt);
            cancelbtn=(Button)downloadpopup.findViewById(R.id.cancelbtn);
            cancelokbtn=(Button)downloadpopup.findViewById(R.id.cancelokbtn);
            ok_btn1=(MaterialRippleLayout)downloadpopup.findViewById(R.id.ok_btn);
            cancel_btn=(MaterialRippleLayout)downloadpopup.findViewById(R.id.cancel_btn);
            cancelokbtn_del=(Button)deletepopup.findViewById(R.id.cancelokbtn);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
    }


    /**
     * Counts the filtered list. It stays zero until filter() receives non-empty text, unless the
     * caller passed a non-empty list.
     */
    @Override
    public int getItemCount() {
        return searchlist.size();
    }

    /**
     * Hides the soft keyboard from the focused view of an Activity context. A non-Activity context
     * or any other failure only prints a stack trace.
     */
    public void hideKeyboard(Context mcontext){
        try {
            InputMethodManager inputManager = (InputMethodManager)
                    mcontext.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = ((Activity) mcontext).getCurrentFocus();
            if (view != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 500);
    }


    /**
     * The query is lower-cased with the default locale. An empty query shows no rows instead of
     * all of them. Each item is tested only on its first non-empty field for the current language:
     * video name, then book, audio, PDF, image and fatwa question. For example, the query "salah"
     * against an item with video name "Intro" and book name "Salah guide" excludes it, because
     * only the video name is compared.
     */
    public void filter(String characterText) {
        characterText = characterText.toLowerCase(Locale.getDefault());
        if(characterText.length() == 0) {
            // Clearing changes the caller's list too, because the adapter shares it by reference.
            searchlist.clear();
            notifyDataSetChanged();
        }else {
            searchlist.clear();
            // The loop always reads from searchlist1, so narrowing a query never loses items that
            // were left out by an earlier query.
            for (int i = 0; i < searchlist1.size(); i++) {
                if(pref.getString("Language","English").equals("English")){
                    if(!searchlist1.get(i).getVideoname().equals("")) {
                        if (searchlist1.get(i).getVideoname().toLowerCase(Locale.getDefault()).contains(characterText)) {
                            searchlist.add(searchlist1.get(i));
                            notifyDataSetChanged();
                        }
                    }else if(!searchlist1.get(i).getBookname().equals("")){
                        if (searchlist1.get(i).getBookname().toLowerCase(Locale.getDefault()).contains(characterText)) {
                            searchlist.add(searchlist1.get(i));
                            notifyDataSetChanged();
                        }
                    }else if(!searchlist1.get(i).getAudioname().equals("")) {
                        if (searchlist1.get(i).getAudioname().toLowerCase(Locale.getDefault()).contains(characterText)) {
                            searchlist.add(searchlist1.get(i));
                            notifyDataSetChanged();
                        }
                    }else if(!searchlist1.get(i).getPdfname().equals("")){
                        if (searchlist1.get(i).getPdfname().toLowerCase(Locale.getDefault()).contains(characterText)) {
                            searchlist.add(searchlist1.get(i));
                            notifyDataSetChanged();
                        }
                    }else if(!searchlist1.get(i).getImagename().equals("")) {
                        if (searchlist1.get(i).getImagename().toLowerCase(Locale.getDefault()).contains(characterText)) {
                            searchlist.add(searchlist1.get(i));
                            notifyDataSetChanged();
                        }
                    }else if(!searchlist1.get(i).getFatwa_Question_Eng().equals("")) {
                        if (searchlist1.get(i).getFatwa_Question_Eng().toLowerCase(Locale.getDefault()).contains(characterText)) {

                            // Fatwa questions are added only when Check_Fatwa_Enable accepts their
                            // subcategory id, which costs one database query per matching
                            // question.
                            if(database.Check_Fatwa_Enable(searchlist1.get(i).getFatwa_SubCategory_name_id())){
                                searchlist.add(searchlist1.get(i));
                                notifyDataSetChanged();
                            }
                        }
                    }

                }else{
                    // The Urdu branch tests and matches on the _urdu fields in the same order as
                    // the English one.
                    if(!searchlist1.get(i).getVideoname_urdu().equals("")) {
                        if (searchlist1.get(i).getVideoname_urdu().toLowerCase(Locale.getDefault()).contains(characterText)) {
                            searchlist.add(searchlist1.get(i));
                            notifyDataSetChanged();
                        }
                    }else if(!searchlist1.get(i).getBookname_urdu().equals("")){
                        if (searchlist1.get(i).getBookname_urdu().toLowerCase(Locale.getDefault()).contains(characterText)) {
                            searchlist.add(searchlist1.get(i));
                            notifyDataSetChanged();
                        }
                    }
                    else if(!searchlist1.get(i).getAudioname_urdu().equals("")) {
                        if (searchlist1.get(i).getAudioname_urdu().toLowerCase(Locale.getDefault()).contains(characterText)) {
                            searchlist.add(searchlist1.get(i));
                            notifyDataSetChanged();
                        }
                    }else if(!searchlist1.get(i).getPdfname_urdu().equals("")){
                        if (searchlist1.get(i).getPdfname_urdu().toLowerCase(Locale.getDefault()).contains(characterText)) {
                            searchlist.add(searchlist1.get(i));
                            notifyDataSetChanged();
                        }
                    }else if(!searchlist1.get(i).getImagename_urdu().equals("")) {
                        if (searchlist1.get(i).getImagename_urdu().toLowerCase(Locale.getDefault()).contains(characterText)) {
                            searchlist.add(searchlist1.get(i));
                            notifyDataSetChanged();
                        }
                    }else if(!searchlist1.get(i).getFatwa_Question_Urdu().equals("")) {
                        if (searchlist1.get(i).getFatwa_Question_Urdu().toLowerCase(Locale.getDefault()).contains(characterText)) {
                            if(database.Check_Fatwa_Enable(searchlist1.get(i).getFatwa_SubCategory_name_id())){
                                searchlist.add(searchlist1.get(i));
                                notifyDataSetChanged();
                            }
                        }
                    }

                }
            }
            // Final refresh covering the case where nothing matched and the list stays empty.
            notifyDataSetChanged();
        }
    }


    /**
     * Flips check on each call and resets the selection state: temp_bookdata and cat become empty
     * and every checkedItems entry becomes false when the array exists. Then it redraws all rows.
     */
    public void enable_check() {
        temp_bookdata="";
        cat="";
        if (check != true) {
            check = true;
        } else {
            check = false;
        }
        if (checkedItems != null) {
            for (int i = 0; i < checkedItems.length; i++) {
                checkedItems[i] = false;
            }
        }
        temp_bookdata = "";
        cat = "";
        notifyDataSetChanged();
    }

    /**
     * Callback carrying a list of book data strings and a category name.
     */
    public interface onlikeclik{

        void share(ArrayList<String> book_data, String catname);

    }
}
