/*
 * Shows a list of ebooks as RecyclerView rows, lets the user tick several of them, and reports the
 * ticked set to a listener; it can also narrow the shown rows by a text query. The caller's list
 * is the one displayed, and filter rewrites it in place. A copy taken at construction keeps every
 * book and anchors the tick flags. The check flag, flipped by enable_check, switches rows between
 * opening a book and showing a checkbox. Row text, font and dialog labels follow the "Language"
 * entry of the "My Pref" preferences, which defaults to English.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.crystal.androidtoolkit.network.NetAgent;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Book_Descryption;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;
import java.util.Locale;

public class EbookAdatper extends RecyclerView.Adapter<EbookAdatper.DrugsViewHolder> {
    /**
     * The displayed list. It is the caller's own list object, so the clear and add calls in filter
     * change it for the caller as well.
     */
    ArrayList<Ebook_model>ebookmodel;
    /**
     * Full copy of the books as given to the constructor. filter reads from it, and the tick flags
     * and shared entries are indexed into it. Books added to the caller's list after construction
     * are not in it.
     */
    ArrayList<Ebook_model>ebookmodel1;
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 100;
    /**
     * Static, so every instance reads one shared reference, which each constructor reassigns to
     * the same "My Pref" file.
     */
    public static SharedPreferences pref;
    Typeface typeface2;
    /**
     * Selection mode: when true, every row disables its open-book ripple and shows its checkbox
     * instead.
     */
    boolean check=false;
    MaterialRippleLayout ok_btn,ok_btn1,cancel_btn;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    Ebook_model model;
    int temp=0;
    long downloadingrefrence;
    public onlikeclik monclick;
    Dialog popupdialod1,downloadpopup,deletepopup;
    MaterialRippleLayout ok_btn2,cancel_btn2;
    TextView popuphead,popuptxt,popuptxt_cancel,popuphead_cancel;
    int currentpositon;
    Context context;
    String temp_bookdata=null;String cat="";
    /**
     * Reused list handed to the listener. It is cleared and refilled on every tick change, so the
     * listener receives the same object each time.
     */
    ArrayList<String> book_detail;
    boolean checkedItems[];
    Button cancelokbtn,cancelbtn;
    NetAgent internet;
    public EbookAdatper(Context context, ArrayList<Ebook_model>ebookmodel,onlikeclik monclick) {
        this.context = context;
        this.ebookmodel = ebookmodel;
        this.monclick=monclick;
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        internet=new NetAgent(context);
        // One selection flag per item, indexed by its position in the full list ebookmodel1, so a
        // filter does not move the ticks. The array is sized once, here, like ebookmodel1.
        checkedItems=new boolean[ebookmodel.size()];
        ebookmodel1=new ArrayList<Ebook_model>();
        ebookmodel1.addAll(ebookmodel);
        book_detail=new ArrayList<String>();
        typeface2= TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf");
    }

    @Override
    public DrugsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_booklayout2, viewGroup, false);
            return new DrugsViewHolder(v);

    }

    @Override
    public void onBindViewHolder(DrugsViewHolder holder, final int position) {
        // Three dialogs are built afresh on every bind and stored in fields, so the fields always
        // point at the ones from the most recently bound row.
        popupdialod1 = new Dialog(context);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.internetpopup);
        downloadpopup = new Dialog(context);
        downloadpopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadpopup.setContentView(R.layout.canceldownloadpopup);
        deletepopup = new Dialog(context);
        deletepopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deletepopup.setContentView(R.layout.canceldownloadpopup);
        ok_btn=(MaterialRippleLayout)popupdialod1.findViewById(R.id.ok_btn);
        popuphead_cancel=(TextView)deletepopup.findViewById(R.id.popuphead);
        popuptxt_cancel=(TextView)deletepopup.findViewById(R.id.popuptxt);
        ok_btn2=(MaterialRippleLayout)deletepopup.findViewById(R.id.ok_btn);
        cancel_btn2=(MaterialRippleLayout)deletepopup.findViewById(R.id.cancel_btn);
        popuphead=(TextView)downloadpopup.findViewById(R.id.popuphead);
        popuptxt=(TextView)downloadpopup.findViewById(R.id.popuptxt);
        ok_btn1=(MaterialRippleLayout)downloadpopup.findViewById(R.id.ok_btn);
        cancel_btn=(MaterialRippleLayout)downloadpopup.findViewById(R.id.cancel_btn);
        cancelokbtn=(Button)downloadpopup.findViewById(R.id.cancelokbtn);
        cancelbtn=(Button)downloadpopup.findViewById(R.id.cancelbtn);
        holder.deletebook.setVisibility(View.GONE);
        holder.bookname3.setVisibility(View.GONE);
        holder.bookname.setVisibility(View.GONE);
        // The listener is removed before the checkbox is set from the flags. Otherwise setChecked
        // on a recycled holder would fire the previous row's listener and change that row's flag
        // and the shared list.
        holder.book_check.setOnCheckedChangeListener(null);
        // Maps the shown row to its slot in the full list. indexOf compares with equals and
        // returns the first match, so in a filtered view the third row may read, for example, flag
        // 7. Equal models would share one flag.
        final int index = ebookmodel1.indexOf(ebookmodel.get(position));
        holder.book_check.setChecked(checkedItems[index]);

        // The same mode applies to every row; enable_check rebinds all rows after flipping it.
        if (check==true) {
            holder.bookripple.setEnabled(false);
            holder.book_check.setVisibility(View.VISIBLE);
        }
        else{
            holder.bookripple.setEnabled(true);
            holder.book_check.setVisibility(View.GONE);
        }


        // An empty image string means there is no cover, so the row shows the placeholder.
        if (!ebookmodel.get(position).getEbookimage().equals("")) {
            Glide.with(context).load(ebookmodel.get(position).getEbookimage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.gumbad).into(holder.bookiamge);
        }
        else {
            Glide.with(context).load(R.mipmap.gumbad).into(holder.bookiamge);
        }
        // A missing Language setting counts as English. Any other value shows the Urdu name in the
        // Nastaleeq typeface and puts Urdu labels on the cancel-download dialog buttons.
        if(pref.getString("Language","English").equals("English")) {
            holder.bokname.setText(ebookmodel.get(position).getEbookname());
        }
        else{

            holder.bokname.setText(ebookmodel.get(position).getEbooknameurdu());
            holder.bokname.setTypeface(typeface2);
            cancelokbtn.setText("اوکے");
            cancelbtn.setText("منسوخ");
            cancelbtn.setTypeface(typeface2);
            cancelbtn.setTypeface(typeface2);
        }
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupdialod1.dismiss();
            }
        });
        holder.bookripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Splash.fatwaClick works as a one-shot gate. It is cleared here before the
                // description opens, so further taps do nothing until other code sets it true
                // again.
                if(Splash.fatwaClick) {
                    Splash.fatwaClick=false;
                    Log.d("postion","HSN");
                    currentpositon=position;
                    temp = 0;


                        Activity activity = (Activity) context;


                    // The chosen book travels in the Ebook_model singleton; the Intent carries no
                    // extras.
                    Ebook_model.getINSTANCE().setResmodel(ebookmodel.get(currentpositon));
                    Splash.notification_book=false;

                    Intent intent=new Intent(context,Book_Descryption.class);
                    context.startActivity(intent);
                }


            }
        });
        ok_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadpopup.dismiss();


            }
        });
        // Both branches rebuild book_detail from scratch by scanning every flag, so the listener
        // always gets the whole current selection in full-list order, not just the change.
        holder.book_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    if(pref.getString("Language","English").equals("English")){
                        temp_bookdata=ebookmodel.get(position).getEbookname()+"\n"+ebookmodel.get(position).getEbookurl()+"\n_________________________________\n";
                        // cat takes the category of the book just ticked, in the current language.
                        // Unticking leaves it at the last ticked book's value.
                        cat=ebookmodel.get(position).getCategoryName_eng()+"\n_________________________________\n";

                    }
                    else{
                        temp_bookdata=ebookmodel.get(position).getEbooknameurdu()+"\n"+ebookmodel.get(position).getEbookurl()+"\n_________________________________\n";
                        cat=ebookmodel.get(position).getCategory_Name_urdu()+"\n_________________________________\n";

                    }
                    book_detail.clear();
                    checkedItems[index]=true;
                    for(int i=0;i<checkedItems.length;i++) {
                        if (checkedItems[i] == true) {

                            // Entries always use the English name whatever the language, in the
                            // form name, newline, url, newline, underline rule, newline.
                            temp_bookdata=ebookmodel1.get(i).getEbookname()+"\n"+ebookmodel1.get(i).getEbookurl()+"\n_________________________________\n";
                            book_detail.add(temp_bookdata);
                        }
                    }

                    // Example: with full-list slots 0 and 4 ticked, the listener gets two strings,
                    // slot 0 first, plus the category of the last ticked book.
                    monclick.share(book_detail,cat);
                }
                else{

                    book_detail.clear();
                    checkedItems[index]=false;
                    for(int i=0;i<checkedItems.length;i++) {
                        if (checkedItems[i] == true) {

                            temp_bookdata=ebookmodel1.get(i).getEbookname()+"\n"+ebookmodel1.get(i).getEbookurl()+"\n_________________________________\n";
                            book_detail.add(temp_bookdata);
                        }
                    }

                    // After the last untick the listener receives an empty list together with the
                    // previous cat.
                    monclick.share(book_detail,cat);
                }


            }
        });


    }



    @Override
    public int getItemCount() {
        // Counts the displayed, possibly filtered, list rather than the full copy.
        return ebookmodel.size();
    }


    /**
     * Hides the soft keyboard from the focused view of the context, which has to be an Activity. A
     * failed cast or lookup is caught and printed, and with nothing focused nothing is hidden.
     */
    public void hideKeyboard(Context context) {
        //Used for Hiding Keyboard
        try {
            InputMethodManager inputManager = (InputMethodManager)context. getSystemService(Context.INPUT_METHOD_SERVICE);

            // check if no view has focus:
            View v = ((Activity)context).getCurrentFocus();

            if (v != null) {
                inputManager.hideSoftInputFromWindow(v.getWindowToken(),2);
            }


        } catch (Exception e) {
            e.printStackTrace();


        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {



            }
        }, 500);

    }

    //Search FIlter For Books
    public void filter(String charText) {
        // Lowercasing both the query and the names with the default locale makes the match
        // case-insensitive. An empty query returns without changing anything, so the rows from the
        // last non-empty query stay shown.
        charText = charText.toLowerCase(Locale.getDefault());
        if (charText.length() != 0) {
            // Rebuilds the displayed list from the full copy in full-list order, keeping every
            // book whose name contains the query anywhere. Names are matched in the current
            // language, so Urdu mode searches the Urdu names.
            ebookmodel.clear();
            for (Ebook_model wp : ebookmodel1) {
                if(pref.getString("Language","English").equals("English")) {

                    if (wp.getEbookname().toLowerCase(Locale.getDefault()).contains(charText)) {
                        ebookmodel.add(wp);
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetChanged();
                    }
                }
                else{
                    if (wp.getEbooknameurdu().toLowerCase(Locale.getDefault()).contains(charText)) {
                        ebookmodel.add(wp);
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetChanged();
                    }
                }

            }
        }
    }


    /**
     * Finds the row's views once per inflated layout. Its bookripple and deletebook fields are
     * declared after the constructor.
     */
    class DrugsViewHolder extends  RecyclerView.ViewHolder{
        ImageView bookiamge;
        TextView bookname,bookname2,bookname3,bokname;
        CheckBox book_check;
        public DrugsViewHolder (View itemView){
            super(itemView);
            bookiamge= (ImageView) itemView.findViewById(R.id.bookimage);
            bookname=(TextView)itemView.findViewById(R.id.bookname);
            bookname2=(TextView)itemView.findViewById(R.id.bookname2);
            bookname3=(TextView)itemView.findViewById(R.id.bookname3);
            book_check=(CheckBox)itemView.findViewById(R.id.book_check);
            bookripple=(MaterialRippleLayout)itemView.findViewById(R.id.bookripple);
            deletebook=(MaterialRippleLayout)itemView.findViewById(R.id.deletebook);

            bokname=(TextView)itemView.findViewById(R.id.bokname);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                }
            });



        }
        MaterialRippleLayout bookripple,deletebook;
        /**
         * As an inner class that declares no bookripple or deletebook of its own, its assignments
         * to those names write the enclosing DrugsViewHolder's fields.
         */
        class GenericViewHolder extends  RecyclerView.ViewHolder{
            ImageView bookiamge;
            TextView bookname,bookname2,bookname3;
            public GenericViewHolder(View itemView) {
                super(itemView);
                bookiamge= (ImageView) itemView.findViewById(R.id.bookimage);
                bookname=(TextView)itemView.findViewById(R.id.bookname);
                bookname2=(TextView)itemView.findViewById(R.id.bookname2);
                bookname3=(TextView)itemView.findViewById(R.id.bookname3);
                bookripple=(MaterialRippleLayout)itemView.findViewById(R.id.bookripple);
                deletebook=(MaterialRippleLayout)itemView.findViewById(R.id.deletebook);




            }

        }






    }
    /**
     * Selection callback. input holds the formatted book entries and may be empty after the last
     * untick; cat is the category text with its rule.
     */
    public interface onlikeclik{
        void share(ArrayList<String> input,String cat);


    }
    /**
     * Flips selection mode and clears every tick, then rebinds all rows so their checkboxes appear
     * or hide unticked. book_detail is not cleared here, and the listener is not called.
     */
    public void enable_check(){
        temp_bookdata="";
        cat="";

        if (check==false){
            check=true;

        }
        else{
            check=false;
        }
        for(int i=0;i<checkedItems.length;i++) {


            checkedItems[i]=false;
        }
        temp_bookdata="";
        cat="";
        notifyDataSetChanged();
    }
}
