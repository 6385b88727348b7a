/*
 * Shows the e-books of one category, taken from the intent extra "book_category_id", in a
 * two-column grid and lets the user search and share them. init wires the views and listeners and
 * ends by calling populateebooks, which loads the books through DatabaseHelper and builds the
 * adapter. Typing in the search box filters that adapter, and clearing the box reloads the list
 * from the database into a new adapter. An on-screen key panel appends each button's tag to the
 * search box. Sharing is a two-step mode kept in share_check and the Share/Send label: the adapter
 * reports the selection through share(), and the Send press sends it as plain text.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.EbookAdatper;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Transformation.marginDecoration;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;

public class Ebooks extends DarulIfta implements TextWatcher, EbookAdatper.onlikeclik {

    RecyclerView ebooklist;
    ImageView englishsearchicon, urdusearchicon;
    MaterialRippleLayout searchbutton, backbtn;
    String categoryid;
    String cat_name;
    DatabaseHelper databaseHelper;
    EbookAdatper adapter;
    TextView booksheader;
    /**
     * Replaced, not appended to, on each database load, so it always holds the latest query result
     * for the current category and book language.
     */
    ArrayList<Ebook_model> ebook;
    Typeface urdufont;
    RelativeLayout urdu_keyboard;
    EditText searchbox;
    TextView sharetext;
    Intent i;

    //Keyboard
    private Button[] mB = new Button[46];
    private Button mNum,
            mBChange,
            mBSpace, mBdone, mBack;
    private int mWindowWidth;
    /**
     * Selection string built by share(). An empty value means nothing is selected, and the Send
     * step then refuses to send.
     */
    String temp = "";
    LinearLayout searchlayout, book_share;
    /**
     * True while selection mode is on, so that reloading the list after the search box is cleared
     * can re-arm the new adapter.
     */
    boolean share_check = false;

    /**
     * Returns the same layout whatever topic is passed in.
     */
    @Override
    public int getLayout(int topic) {
        return R.layout.ebooklist;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void init() {
        super.init();
        // MediaDownloadManager is set up only on API 11 and above; older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            MediaDownloadManager.init(this);
        }

        i = getIntent();
        // getStringExtra gives null when the extra is absent, and that value goes unchanged into
        // every getallEbooks call.
        categoryid = i.getStringExtra("book_category_id");
        ebook = new ArrayList<>();
        urdufont = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");
        urdu_keyboard = (RelativeLayout) findViewById(R.id.urdu_keyboard);
        databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
        book_share = (LinearLayout) findViewById(R.id.book_share);
        sharetext = (TextView) findViewById(R.id.sharetext);
        backbtn = (MaterialRippleLayout) findViewById(R.id.backbtn);
        Typeface customfonts = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Bold.otf");
        booksheader = (TextView) findViewById(R.id.booksheader);
        ebooklist = (RecyclerView) findViewById(R.id.ebooklist);
        englishsearchicon = (ImageView) findViewById(R.id.englishsearchicon);
        urdusearchicon = (ImageView) findViewById(R.id.urdusearchicon);
        searchbutton = (MaterialRippleLayout) findViewById(R.id.searchbutton);
        searchlayout = (LinearLayout) findViewById(R.id.searchlayout);
        searchbox = (EditText) findViewById(R.id.searchbox);
        // Every edit, including the setText calls made by this class, reaches onTextChanged.
        searchbox.addTextChangedListener(this);
        // setKeys looks the key buttons up by id, so it must run after the layout has been
        // inflated.
        setKeys();
        // The grid has two columns, so books are laid out two per row.
        GridLayoutManager gm = new GridLayoutManager(getApplicationContext(), 2);
        ebooklist.setLayoutManager(gm);
        booksheader.setTypeface(customfonts);
        pref.getString("Language", "English").equals("English");
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finished();
            }
        });

        searchbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button toggles the search bar. Hiding it also hides the key panel, so the
                // panel cannot stay open without the bar.
                if (searchlayout.getVisibility() == View.VISIBLE) {
                    searchlayout.setVisibility(View.GONE);
                    urdu_keyboard.setVisibility(View.GONE);
                } else {
                    if (pref.getString("Language", "English").equals("English")) {
                        searchlayout.setVisibility(View.VISIBLE);
                        searchbox.setHint("Search by keyword");
                        // Setting empty text fires onTextChanged with a zero-length sequence, so
                        // opening the bar also reloads the full list from the database.
                        searchbox.setText("");
                        urdusearchicon.setVisibility(View.GONE);
                        englishsearchicon.setVisibility(View.VISIBLE);
                    } else {
                        changeFont(R.id.searchbox, 1);
                        searchbox.setHint("مطلوبہ الفاظ کی تلاش");
                        searchbox.setText("");
                        searchlayout.setVisibility(View.VISIBLE);
                        urdusearchicon.setVisibility(View.VISIBLE);
                        englishsearchicon.setVisibility(View.GONE);
                    }
                }

            }
        });


        book_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text itself records the mode. "Share" means not selecting yet, and any
                // other text means the next press sends.
                if (sharetext.getText().toString().equals("Share")) {
                    sharetext.setText("Send");
                    share_check = true;
                    temp = "";
                    // Entering selection mode starts with an empty selection and asks the adapter
                    // to show its check state.
                    adapter.enable_check();
                } else {
                    try {
                        // With nothing selected, the label stays "Send" and the mode stays on, so
                        // the user can still pick books.
                        if (!temp.equals("")) {
                            sharevideo(temp);
                            sharetext.setText("Share");
                            share_check = false;
                            // After a successful send the label, the flag and the adapter are all
                            // returned to normal mode together.
                            adapter.enable_check();
                        } else {
                            share_check = true;
                            Toast.makeText(getApplicationContext(), "No Selection Found", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });

        populateebooks();
    }

    /**
     * The shared text is cat_name immediately followed by temp, with no separator. For example, a
     * cat_name of "X" and a temp of "ab" send "Xab".
     */
    private void sharevideo(String temp) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, cat_name + temp);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A static flag on Splash is set on every resume, including the first one.
        Splash.fatwaClick = true;
    }

    public void populateebooks() {
        // Two different preferences are read: "booklanguage" picks which books are loaded and
        // "Language" picks the header text. The header comes from the first row, so it is only
        // set when the query returns at least one book.
        ebook = databaseHelper.getallEbooks(categoryid, pref.getString("booklanguage", "Urdu"));
        if (ebook.isEmpty()) {
            // No books in this language for the category; keep the default header.
        } else if (pref.getString("Language", "English").equals("English")) {
            booksheader.setText(ebook.get(0).getCategoryName_eng());
        } else {
            booksheader.setText(ebook.get(0).getCategory_Name_urdu());
            booksheader.setTextSize(18);
            changeFont(R.id.booksheader, 0);
        }
        // Passing this as the third argument makes share() the callback the adapter uses for
        // selections.
        adapter = new EbookAdatper(this, ebook, this);
        ebooklist.setAdapter(adapter);
        // A shelf decoration is added on every call, so calling this method again would stack a
        // second decoration onto the list.
        ebooklist.addItemDecoration(new marginDecoration(R.mipmap.shelf,getApplicationContext()));
    }

    @Override
    public void onBackPressed() {
        // The back key undoes one layer at a time: first selection mode, then the key panel, and
        // only then leaves through finished().
        if (sharetext.getText().toString().equals("Send")) {
            sharetext.setText("Share");
            share_check = false;
            adapter.enable_check();
        } else if (urdu_keyboard.getVisibility() == View.VISIBLE) {
            urdu_keyboard.setVisibility(View.GONE);
        } else {
            finished();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Non-empty text narrows the current adapter. This relies on populateebooks having already
        // created it.
        if (charSequence.length() != 0) {
            adapter.filter(charSequence.toString());
        } else {
            // Empty text rebuilds the list from the database rather than from the filtered
            // adapter, so the previous selection state is lost.
            ebook = databaseHelper.getallEbooks(categoryid, pref.getString("booklanguage", "Urdu"));
            adapter = new EbookAdatper(this, ebook, this);
            ebooklist.setAdapter(adapter);
            // The new adapter starts outside selection mode, so it is re-enabled and temp is
            // cleared to match.
            if (share_check) {
                temp = "";
                adapter.enable_check();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


    private void setKeys() {
        // The display width is read once, when the keys are set up.
        mWindowWidth = getWindowManager().getDefaultDisplay().getWidth();
        mB[0] = (Button) findViewById(R.id.xA);
        mB[1] = (Button) findViewById(R.id.xB);
        mB[2] = (Button) findViewById(R.id.xC);
        mB[3] = (Button) findViewById(R.id.xD);
        mB[4] = (Button) findViewById(R.id.xE);
        mB[5] = (Button) findViewById(R.id.xF);
        mB[6] = (Button) findViewById(R.id.xG);
        mB[7] = (Button) findViewById(R.id.xH);
        mB[8] = (Button) findViewById(R.id.xI);
        mB[9] = (Button) findViewById(R.id.xJ);
        mB[10] = (Button) findViewById(R.id.xK);
        mB[11] = (Button) findViewById(R.id.xL);
        mB[12] = (Button) findViewById(R.id.xM);
        mB[13] = (Button) findViewById(R.id.xN);
        mB[14] = (Button) findViewById(R.id.xO);
        mB[15] = (Button) findViewById(R.id.xP);
        mB[16] = (Button) findViewById(R.id.xQ);
        mB[17] = (Button) findViewById(R.id.xR);
        mB[18] = (Button) findViewById(R.id.xS);
        mB[19] = (Button) findViewById(R.id.xT);
        mB[20] = (Button) findViewById(R.id.xU);
        mB[21] = (Button) findViewById(R.id.xV);
        mB[22] = (Button) findViewById(R.id.xW);
        mB[23] = (Button) findViewById(R.id.xX);
        mB[24] = (Button) findViewById(R.id.xY);
        mB[25] = (Button) findViewById(R.id.xZ);
        mB[26] = (Button) findViewById(R.id.xS1);
        mB[27] = (Button) findViewById(R.id.xS2);
        mB[28] = (Button) findViewById(R.id.xS3);
        mB[29] = (Button) findViewById(R.id.xS4);
        mB[30] = (Button) findViewById(R.id.xS5);
        mB[31] = (Button) findViewById(R.id.xS6);
        mB[32] = (Button) findViewById(R.id.xS21);
        mB[33] = (Button) findViewById(R.id.xZ1);
        mB[34] = (Button) findViewById(R.id.xX1);
        mB[35] = (Button) findViewById(R.id.xC1);
        mB[36] = (Button) findViewById(R.id.xV1);
        mB[37] = (Button) findViewById(R.id.xB1);
        mB[38] = (Button) findViewById(R.id.xN1);
        mB[39] = (Button) findViewById(R.id.xM1);
        mB[40] = (Button) findViewById(R.id.xS31);
        mB[41] = (Button) findViewById(R.id.xBack1);
        mB[42] = (Button) findViewById(R.id.x40);
        mB[43] = (Button) findViewById(R.id.xS4);
        mB[44] = (Button) findViewById(R.id.xS41);
        mB[45] = (Button) findViewById(R.id.xS42);
        mBSpace = (Button) findViewById(R.id.xSpace);
        mBdone = (Button) findViewById(R.id.xDone);
        mBack = (Button) findViewById(R.id.xBack);
        mNum = (Button) findViewById(R.id.xNum);


        // Each of the 46 slots must hold a button found in the layout. A missing id leaves null in
        // its slot, and setting its listener here throws.
        for (int i = 0; i < mB.length; i++) {
            // when a single button is pressed
            mB[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addText(v);
                }
            });
        }
        mBSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addText(v);
            }
        });


        // Done only hides the panel and leaves the typed text and the current filter in place.
        mBdone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urdu_keyboard.setVisibility(View.GONE);
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is cleared and then re-appended without its last character, so "abc"
                // becomes "ab". The clear reloads the full list, and the append then filters it
                // again.
                CharSequence currentText = searchbox.getText();
                if (currentText != null && currentText.length() > 0) {
                    searchbox.setText("");
                    searchbox.append(currentText.subSequence(0, currentText.length() - 1));
                }
            }
        });


        mNum.setOnClickListener(this);
    }

    /**
     * The key's tag is the text to insert. A key with a null tag inserts nothing, and a tag that
     * is not a String throws ClassCastException.
     */
    public void addText(View v) {
        String numb = (String) v.getTag();
        if (numb != null)
            searchbox.append(numb);

    }

    /**
     * Rebuilt from scratch on each callback by joining the entries with no separator, so ["a","b"]
     * gives "ab" and an empty list gives "". The category name is kept for the later send.
     */
    @Override
    public void share(ArrayList<String> selectedfatwas, String cat) {
        temp = "";
        cat_name = cat;
        if (selectedfatwas.size() != 0) {
            for (int i = 0; i < selectedfatwas.size(); i++) {
                temp = temp + selectedfatwas.get(i);
            }
        } else {
            temp = "";
        }
    }
}
