/*
 * Hosts the settings screen, which keeps user preferences through the base class's pref and editor
 * under fixed keys. init() binds the screen's views and three dialogs: media type, language and an
 * instructions sheet. It restores each control from its stored key, applies English or Urdu text
 * and fonts from the "Language" key, and attaches the listeners that write changes back. The two
 * pickers hold a pending choice in a field until OK saves it. Saving a language restarts the
 * screen, and a static flag sends later back presses to AudioVIdeoSection instead of the previous
 * screen.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.FloatingActionButton;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

/**
 * Everything is built in init(); the only other overrides are the layout choice and back handling.
 */
public class Setting extends DarulIfta {

    /**
     * Built once in init() and reused each time they are shown, so views found inside them stay
     * valid for the life of the activity.
     */
    Dialog popupdialod,languagepopupdialod,serviceinstructions;
    /**
     * Pending picker choices; radio clicks change only these fields, and they reach preferences
     * only through done() or languagtedone().
     */
    String type="video",languagetype="English";
    MaterialRippleLayout s_option,cancel,ok,backbutton,audio,video,language_cancel_btn,language_ok_btn;
    ImageView audioradio,videoradio,englishradio,urduradio;
    TextView setting,text,text2,textmedia,Language,Splashchecktest,popuptextlanguage,
            video1,audio1,headertext,heading1,heading1_detail,heading2,heading2_detail,heading3,heading3_detail,heading4,heading4_detail,heading5,heading5_detail,heading6,heading6_detail,heading7,heading7_detail, languagetext,urdutext,popuptext,fatwatextsize,still_splash_test,latestclips,Keyboaroption,continuetext;
    MaterialRippleLayout languare_option;
    MaterialRippleLayout english,urud;
    SeekBar textsize;
    Button mediatypecancel,mediatypeok,okbtn,cancelbtn;
    LinearLayout continue_;
    /**
     * Filled in init() and read only by the Urdu branch to pick title sizes.
     */
    DisplayMetrics desity;
    FloatingActionButton floatingActionButton;
    CheckBox introcheck,splash_check,keyboard_checkbox;

    CheckBox latestclips_Check;
    /**
     * Urdu typeface loaded through the TypeFace helper; the two Proxima Nova faces below load
     * straight from assets and are used only in the English branch.
     */
    Typeface urdufont;
    @Override
    public void init() {
        super.init();
        urdufont = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");
        setting= (TextView) findViewById(R.id.setting);
        final Typeface myCustomFonts = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Bold.otf");
        final Typeface myCustomFontspreposition = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Regular.otf");
        textsize= (SeekBar) findViewById(R.id.textsize);
        text= (TextView) findViewById(R.id.text);
        backbutton= (MaterialRippleLayout) findViewById(R.id.backbtn);
        s_option= (MaterialRippleLayout) findViewById(R.id.s_option);
        // Android requires requestWindowFeature before setContentView, so each dialog drops its
        // title bar first and then takes its layout.
        popupdialod=new Dialog(this);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.popuplayout);
        languagepopupdialod=new Dialog(this);
        languagepopupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        languagepopupdialod.setContentView(R.layout.language_selection_popup);
        // Picker controls live in the dialog layouts, not the activity layout, so they must be
        // looked up on the dialog; the activity's findViewById would not find them.
        audio= (MaterialRippleLayout) popupdialod.findViewById(R.id.audio);
        video= (MaterialRippleLayout) popupdialod.findViewById(R.id.video);
        video1= (TextView) popupdialod.findViewById(R.id.video1);
        audio1= (TextView) popupdialod.findViewById(R.id.audio1);
        cancel= (MaterialRippleLayout) popupdialod.findViewById(R.id.cancel_btn);
        ok= (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        audioradio= (ImageView) popupdialod.findViewById(R.id.audioradio);
        videoradio= (ImageView) popupdialod.findViewById(R.id.videoradio);
        Language= (TextView) findViewById(R.id.Language);
        languare_option= (MaterialRippleLayout) findViewById(R.id.languare_option);
        languagetext= (TextView) findViewById(R.id.languagetext);
        english= (MaterialRippleLayout) languagepopupdialod.findViewById(R.id.english);
        urud= (MaterialRippleLayout) languagepopupdialod.findViewById(R.id.urdu);
        englishradio= (ImageView) languagepopupdialod.findViewById(R.id.englishradio);
        urduradio= (ImageView) languagepopupdialod.findViewById(R.id.urduradio);
        urdutext= (TextView) languagepopupdialod.findViewById(R.id.urdutext);
        splash_check= (CheckBox) findViewById(R.id.splash_check);
        still_splash_test= (TextView) findViewById(R.id.still_splash_test);
        fatwatextsize= (TextView) findViewById(R.id.fatwatextsize);
        language_cancel_btn= (MaterialRippleLayout) languagepopupdialod.findViewById(R.id.language_cancel_btn);
        language_ok_btn= (MaterialRippleLayout) languagepopupdialod.findViewById(R.id.language_ok_btn);
        okbtn= (Button) languagepopupdialod.findViewById(R.id.okbtn);
        cancelbtn= (Button) languagepopupdialod.findViewById(R.id.cancelbtn);
        popuptextlanguage= (TextView) languagepopupdialod.findViewById(R.id.popuptextlanguage);
        text2= (TextView) findViewById(R.id.text2);
        Splashchecktest=(TextView)findViewById(R.id.Splashchecktest);
        introcheck=(CheckBox)findViewById(R.id.introcheck);
        keyboard_checkbox=(CheckBox)findViewById(R.id.keyboard_checkbox);
        Keyboaroption=(TextView)findViewById(R.id.Keyboaroption);
        floatingActionButton=(FloatingActionButton) findViewById(R.id.floatingActionButton);
        latestclips=(TextView)findViewById(R.id.latestclips);
        latestclips_Check = (CheckBox) findViewById(R.id.latestclips_Check);
        serviceinstructions = new Dialog(this);
        serviceinstructions.requestWindowFeature(Window.FEATURE_NO_TITLE);
        serviceinstructions.setContentView(R.layout.services_instructions);


        headertext = (TextView) serviceinstructions.findViewById(R.id.headertext);

        heading1 = (TextView) serviceinstructions.findViewById(R.id.heading1);
        heading1_detail = (TextView) serviceinstructions.findViewById(R.id.heading1_detail);
        heading2 = (TextView) serviceinstructions.findViewById(R.id.heading2);
        heading2_detail = (TextView) serviceinstructions.findViewById(R.id.heading2_detail);
        heading3 = (TextView) serviceinstructions.findViewById(R.id.heading3);
        heading3_detail = (TextView) serviceinstructions.findViewById(R.id.heading3_detail);
        heading4 = (TextView) serviceinstructions.findViewById(R.id.heading4);
        heading4_detail = (TextView) serviceinstructions.findViewById(R.id.heading4_detail);
        heading5 = (TextView) serviceinstructions.findViewById(R.id.heading5);
        heading5_detail = (TextView) serviceinstructions.findViewById(R.id.heading5_detail);
        heading6 = (TextView) serviceinstructions.findViewById(R.id.heading6);
        heading6_detail = (TextView) serviceinstructions.findViewById(R.id.heading6_detail);
        heading7 = (TextView) serviceinstructions.findViewById(R.id.heading7);
        heading7_detail = (TextView) serviceinstructions.findViewById(R.id.heading7_detail);
        continue_ = (LinearLayout) serviceinstructions.findViewById(R.id.continue_);
        continuetext = (TextView) serviceinstructions.findViewById(R.id.continuetext);

        // Gives the help button a fixed dark green tint, whatever the theme sets.
        floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#295a50")));
        // Headings 1, 6 and 7 stay hidden in both languages; 6 and 7 also get empty detail text
        // below.
        heading1.setVisibility(View.GONE);
        heading6.setVisibility(View.GONE);
        heading7.setVisibility(View.GONE);




        // A missing "infodialog" key counts as true. This runs before introcheck gets its
        // listener, so restoring the box writes nothing back.
        if (pref.getBoolean("infodialog",true)==true){
            introcheck.setChecked(true);
        } else {
            introcheck.setChecked(false);
        }


        // The stored value always equals the box state, and commit() writes it at once.
        keyboard_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
if (!isChecked){
    editor.putBoolean("Keyboard", false).commit();
} else {
    editor.putBoolean("Keyboard", true).commit();
}
            }
        });




        // Keeps "infodialog" equal to the box state, so it reads the same way as the restore
        // above.
        introcheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    editor.putBoolean("infodialog",true).commit();
                } else {
                    editor.putBoolean("infodialog",false).commit();
                }
            }
        });

        // Stores the box state under "latestclips_check", which the restore further down reads.
        latestclips_Check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    editor.putBoolean("latestclips_check",true).commit();
                } else {
                    editor.putBoolean("latestclips_check",false).commit();
                }
            }
        });



        // Sends the on-screen back arrow through the onBackPressed override, so it follows the
        // same language-change rule as the hardware back key.
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
onBackPressed();
            }
        });
        // The transparent window background is set after show() so the instructions layout draws
        // without the default dialog frame.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceinstructions.show();
                serviceinstructions.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        });

        // Closing only dismisses the sheet; it stays built for the next tap of the help button.
        continue_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceinstructions.dismiss();
            }
        });



        // "StillSplash" is stored inverted: true leaves the box unchecked. When the key is absent
        // the box keeps its layout state. Its listener is attached only at the end of init(), so
        // this restore writes nothing.
        if (pref.contains("StillSplash")){
            if (pref.getBoolean("StillSplash",false)){
                splash_check.setChecked(false);
            } else {
                splash_check.setChecked(true);
            }
        }
        // The keyboard listener is already attached, so if setChecked changes the state the
        // listener writes "Keyboard" again. It writes the same value it just read, so nothing
        // changes.
        if (pref.contains("Keyboard")){
            if (pref.getBoolean("Keyboard",false)){
                keyboard_checkbox.setChecked(true);
            } else {
                keyboard_checkbox.setChecked(false);
            }
        }

        // As with the keyboard box, a state change here fires the listener, which writes back the
        // value just read.
        if (pref.contains("latestclips_check")){
            if (pref.getBoolean("latestclips_check",false)){
                latestclips_Check.setChecked(true);
            } else {
                latestclips_Check.setChecked(false);
            }
        }



        // These popup labels are looked up before the language branch below because that branch
        // sets their text and fonts.
        textmedia= (TextView) findViewById(R.id.textmedia);
        popuptext= (TextView) popupdialod.findViewById(R.id.popuptext);
        mediatypecancel= (Button) popupdialod.findViewById(R.id.mediatypecancel);
        mediatypeok= (Button) popupdialod.findViewById(R.id.mediatypeok);


        // Shows the media popup as it was last left; unlike the language popup, its radios are not
        // reset from preferences first.
        s_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
openpopup();

            }
        });
        languare_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                lanuageopenpopup();

            }
        });
        // Cancel only closes the popup; the pending type field and radio images keep whatever was
        // last tapped.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
cancel();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();

            }
        });
        // Closes the language popup without saving; lanuageopenpopup resets the pending choice
        // from preferences on the next open.
        language_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagepopupdialod.dismiss();
            }
        });
        language_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the pending language and restarts this screen so init() applies the new
                // texts.
                languagtedone();

            }
        });
        // The Urdu label in the language popup uses the Urdu font in both branches, so it renders
        // the same whatever the current language.
        urdutext.setTypeface(urdufont);



        // The seek bar and sample text both start at the stored size, or 16 when unset. The seek
        // bar listener is attached later, so this setProgress stores nothing.
        textsize.setProgress(pref.getInt("Fontsize",16));
        text.setTextSize(pref.getInt("Fontsize",16));

        desity=getdensity();

        // Only the exact string "video", or a missing key, selects video; any other stored value
        // shows audio as selected.
        if (pref.getString("Selecttype","video").equals("video")){
            audioradio.setBackgroundResource(R.mipmap.selector_unselect);
            videoradio.setBackgroundResource(R.mipmap.selector_selected);
            type="video";
        }else {
            audioradio.setBackgroundResource(R.mipmap.selector_selected);
            videoradio.setBackgroundResource(R.mipmap.selector_unselect);
            type="audio";
        }


        // Only the exact string "English", or a missing key, keeps English. Any other value takes
        // the Urdu branch, which sets every label itself.
        if (pref.getString("Language","English").equals("English")){
            urduradio.setBackgroundResource(R.mipmap.selector_unselect);
            englishradio.setBackgroundResource(R.mipmap.selector_selected);
            languagetype="English";

            // In English the labels keep their layout text, and only the typefaces change: Bold
            // for titles, Regular for descriptions.
            textmedia.setTypeface(myCustomFonts);
            Language.setTypeface(myCustomFonts);
            text2.setTypeface(myCustomFontspreposition);
            languagetext.setTypeface(myCustomFontspreposition);
            popuptext.setTypeface(myCustomFonts);
            popuptextlanguage.setTypeface(myCustomFonts);
            video1.setTypeface(myCustomFontspreposition);
            audio1.setTypeface(myCustomFontspreposition);
            still_splash_test.setTypeface(myCustomFonts);
            Splashchecktest.setTypeface(myCustomFonts);
            fatwatextsize.setTypeface(myCustomFonts);
            latestclips.setTypeface(myCustomFonts);
            Keyboaroption.setTypeface(myCustomFonts);

            // The instruction sheet's texts are set here for English; the Urdu branch replaces
            // them with its own.
            heading1.setText("");
            headertext.setText("Information");
            heading1_detail.setText("1.\tThe initial pause which  is in the beginning of the recitation of Ayat  will not be  active if you remove  the check from “Mutaharrik Splash ”");
            heading2_detail.setText("2.\tIf you remove the check from the box of initial instructions guide, then the instruction guide, that is shown in beginning will not appear again.");
            heading3_detail.setText("3.\tAll the new audio and video uploaded files will be shown in “Latest Files” for 7 days. But if you want that once those new files which have been watched should not be shown in “Latest Files” then remove check from the related folder of the setting.");
            heading4_detail.setText("4.\tIn search tab you will need to type Urdu. If Urdu keyboard is installed in your phone then by fixing check, it will appear as primary keyboard. But if Urdu keyboard is not installed in your phone, then by removing check special Urdu keyboard will appear in search board.");
            heading5_detail.setText("5.\tIf you mark the star of a clip to make it a favorite, that clip will start appearing in “Favorite Folder”");
            heading6_detail.setText("");
            heading7_detail.setText("");
        }else {

            // Urdu mode overwrites every visible label and button with fixed Urdu strings and
            // applies urdufont or changeFont to each of them.
            heading1.setText("");
            heading1_detail.setText("1.ابتداء میں آیت کی تلاوت کے وقت جو ابتدا ئی وقفہ ہے اگر آپ ’’متحرک سپلیش‘‘ پر سے چیک ہٹا دینگے تو وقفہ نہیں آئے گا۔");
            heading2_detail.setText("2.اگر آپ  ابتدائی ہدایت نامے والے باکس پر سے چیک  ہٹا دینگے  تو اپلیکیشن شروع ہوتے ہی جو ہدایت نامہ  نظر آتا ہے وہ دوبارہ نظر نہیں آئے گا۔");
            heading3_detail.setText("3. جو نئے آ ڈیو  وڈیو کلپ ڈالے جاتے  ہیں وہ سات دن تک تازہ ترین کے فولڈر میں ظاہر  ہو نگے البتہ اگر آپ یہ چاہتے ہیں کہ آپ ان کلپ  کو ایک بار دیکھ  لیں اس کے بعد  تازہ ترین میں ظاہر نہ ہوں تو سیٹنگ میں متعلقہ باکس سے  چیک ہٹادیں۔");
            heading4_detail.setText("4.سرچ کے آپشن میں آپ کو اردو ٹائپ کرنے کی ضرورت پیش آئے گی، اگر آپ کے فون میں اردو کی بورڈ ہے تو آپ چیک لگا دیں تو وہی بنیادی کی بورڈ نظر آئے گا ، اگر آپ کے فون میں اردو نہیں ہے تو آپ چیک ہٹا دیں تو آپ کے پاس  اپلیکیشن کاخصوصی کی بورڈسرچ میں ظاہر ہوجائے گا ۔");
            heading5_detail.setText("5.جن کلپس پر آپ فیورٹ کے اسٹار کو مارک کرینگے وہ کلپس پسندیدہ فولڈر میں ظاہر ہونا شروع ہو جائیں گے۔");
            heading6_detail.setText("");
            heading7_detail.setText("");
            latestclips.setText("کلپ کو کلک کر نے کے بعد تازہ ترین میں رہنے دیا جائے۔");
            continuetext.setText("بند کریں۔");
            headertext.setText("معلومات");
            Splashchecktest.setText("ابتداء میں ہدایت نامہ ظاہر کریں۔");
            Splashchecktest.setTypeface(urdufont);
            fatwatextsize.setText("فتویٰ ٹیکسٹ سائز");
            still_splash_test.setText("متحرک سپلیش");
            // The sample text becomes a short Urdu string, so the size slider previews Urdu
            // glyphs.
            text.setText("اب پ");
            changeFont(R.id.text,0);
            changeFont(R.id.still_splash_test,0);
            changeFont(R.id.fatwatextsize,0);
            changeFont(R.id.latestclips,0);

            Keyboaroption.setText("اردو ٹائپنگ کیلئے اسٹینڈرڈ کی بورڈ۔");
            Keyboaroption.setTypeface(urdufont);
            // Screens with density 3.5 or higher get larger titles. At density 4.0 the screen
            // title is 22 and the sheet header and close text are 18. At 3.0 they are 18 and 15.
            if (desity.density >=3.5){
                setting.setTextSize(22);
                headertext.setTextSize(18);
                continuetext.setTextSize(18);
            }else {
                setting.setTextSize(18);
                continuetext.setTextSize(15);
                headertext.setTextSize(15);
            }
            changeFont(R.id.Language,0);
            changeFont(R.id.languagetext,0);
            changeFont(R.id.textmedia,0);
            changeFont(R.id.text2,0);
            video1.setText("وڈیو");
            audio1.setText("\u0627\u0653\u0688\u06cc\u0648");

            mediatypecancel.setText("منسوخ");
            mediatypeok.setText("اوکے");
            cancelbtn.setText("منسوخ");
            okbtn.setText("اوکے");


            popuptext.setText("میڈیا کی قسم کا انتخاب کریں");
            popuptextlanguage.setText("زبان");
            Language.setText("زبان");
            languagetext.setText("صارف کو زبان منتخب کرنے کی سہولت دیتا ہے");
            textmedia.setText("میڈیا کی اقسام");
            text2.setText("صارف کو \u0627\u0653\u0688\u06cc\u0648 یا ویڈیو فائل کو منتخب کرنے کی سہولت دیتا ہے۔");


            popuptext.setTypeface(urdufont);
            popuptextlanguage.setTypeface(urdufont);
            cancelbtn.setTypeface(urdufont);
            okbtn.setTypeface(urdufont);
            mediatypecancel.setTypeface(urdufont);
            mediatypeok.setTypeface(urdufont);
            headertext.setTypeface(urdufont);
            heading1.setTypeface(urdufont);
            heading1_detail.setTypeface(urdufont);
            heading2.setTypeface(urdufont);
            heading2_detail.setTypeface(urdufont);
            heading3.setTypeface(urdufont);
            heading3_detail.setTypeface(urdufont);
            heading4.setTypeface(urdufont);
            heading4_detail.setTypeface(urdufont);
            heading5.setTypeface(urdufont);
            heading5_detail.setTypeface(urdufont);
            continuetext.setTypeface(urdufont);
            heading6.setTypeface(urdufont);
            heading6_detail.setTypeface(urdufont);
            heading7.setTypeface(urdufont);
            heading7_detail.setTypeface(urdufont);

            // Marks Urdu in the language popup and sets the pending field to match, so opening the
            // popup before any tap already shows Urdu.
            englishradio.setBackgroundResource(R.mipmap.selector_unselect);
            urduradio.setBackgroundResource(R.mipmap.selector_selected);
            languagetype="Urdu";

            // The screen title is changed last in this branch, along with its font.
            setting.setText("ترتیب و متفرقات");
            setting.setTypeface(urdufont);

        }







        // Only the radio images and the pending type change here; nothing is written until OK runs
        // done().
        audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioradio.setBackgroundResource(R.mipmap.selector_selected);
                videoradio.setBackgroundResource(R.mipmap.selector_unselect);
                type="audio";

            }
        });

        // Mirror of the audio handler: video shows as selected and becomes the pending type.
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioradio.setBackgroundResource(R.mipmap.selector_unselect);
                videoradio.setBackgroundResource(R.mipmap.selector_selected);
                type="video";
            }
        });
        // Pending language only; languagtedone() persists it and restarts the screen.
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urduradio.setBackgroundResource(R.mipmap.selector_unselect);
                englishradio.setBackgroundResource(R.mipmap.selector_selected);
                languagetype="English";

            }
        });
        // Mirror of the English handler with Urdu selected.
        urud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                englishradio.setBackgroundResource(R.mipmap.selector_unselect);
                urduradio.setBackgroundResource(R.mipmap.selector_selected);
                languagetype="Urdu";

            }
        });

        // Any change, from the user or from code, updates the preview and stores the size at once.
        // Values under 10 are clamped: dragging to 4 sets the text to 10 and moves the bar to 10.
        // That setProgress call re-enters this method with 10, which takes the else branch and
        // stores 10 again.
        textsize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress<10){
                    text.setTextSize(10);
                    textsize.setProgress(10);
                    editor.putInt("Fontsize",10).commit();
                }else {
                    text.setTextSize(progress);
                    editor.putInt("Fontsize",progress).commit();
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Stored inverted, matching the restore above: checking the box writes StillSplash false.
        splash_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    editor.putBoolean("StillSplash", false).commit();
                }else {
                    editor.putBoolean("StillSplash", true).commit();
                }

            }
        });



    }

    /**
     * Dismisses first and then saves; only "video" or "audio" is written, and any other value
     * saves nothing.
     */
    private void done(){
        popupdialod.dismiss();
        if (type.equals("video")){
            editor.putString("Selecttype","video");
            editor.commit();
        }else if (type.equals("audio")){
            editor.putString("Selecttype", "audio");
            editor.commit();
        }

    }
    /**
     * Either accepted language sets the static langauge_change flag, even when it matches the
     * current one. The flag is not reset here, so back presses keep taking the branch in
     * onBackPressed.
     */
    private void languagtedone(){
        languagepopupdialod.dismiss();
        if (languagetype.equals("English")){
            editor.putString("Language","English");
            editor.commit();
            AudioVIdeoSection.langauge_change=true;
        }else if (languagetype.equals("Urdu")){
            editor.putString("Language","Urdu");
            editor.commit();
            AudioVIdeoSection.langauge_change=true;
        }
        // Finishing and starting a fresh Setting runs init() again, which is the only place the
        // language-dependent texts and fonts are applied.
        finish();
        Intent intent=new Intent(Setting.this,Setting.class);
        startActivity(intent);
    }

    /**
     * Closes the media popup without touching preferences.
     */
    private void cancel(){
        popupdialod.dismiss();


    }
    /**
     * The transparent background is applied after show(), as for the other dialogs, so the rounded
     * popup layout shows without a frame.
     */
    private void openpopup(){
        popupdialod.show();
        popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }
    /**
     * Resets the radios and pending field from the stored language before showing, so a choice
     * cancelled earlier does not appear as selected.
     */
    private void lanuageopenpopup(){


        if (pref.getString("Language","English").equals("English")){
            urduradio.setBackgroundResource(R.mipmap.selector_unselect);
            englishradio.setBackgroundResource(R.mipmap.selector_selected);
            languagetype="English";

        }else {
            englishradio.setBackgroundResource(R.mipmap.selector_unselect);
            urduradio.setBackgroundResource(R.mipmap.selector_selected);
            languagetype="Urdu";
        }


        languagepopupdialod.show();
        languagepopupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * The base class calls this to pick the layout; the state argument is ignored and the same
     * layout is always used.
     */
    @Override
    public int getLayout(int state) {
        return R.layout.setting_new;
    }

    /**
     * Without a saved language, back behaves normally. With one, it sets Splash.back, opens
     * AudioVIdeoSection through the base gotoActivity and finishes through finished(), so earlier
     * screens are not shown again in the old language.
     */
    @Override
    public void onBackPressed() {
        if (!AudioVIdeoSection.langauge_change){
            super.onBackPressed();
        }else {
            Splash.back=true;
            gotoActivity(AudioVIdeoSection.class);
            finished();
        }

    }
}
