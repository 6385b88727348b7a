/*
 * Shows the rules for sending questions by email, with a button that opens a mail app addressed to
 * one fixed recipient. The base class calls `init` (after `getLayout` supplies the layout) to look
 * up the screen's views and build a help dialog once. The floating button opens that dialog and
 * its continue row closes it. The stored "Language" preference then picks the text: English
 * strings, or Urdu strings with the NafeesWeb font and sizes chosen by screen density. Both the
 * back arrow and the system back key end in `finished()`.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.FloatingActionButton;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;

public class Email_Service extends DarulIfta {
    /**
     * `backripple` acts as the on-screen back control. `email_button` is the tap target that
     * launches the mail intent.
     */
    MaterialRippleLayout email_button,backripple;
    /**
     * The `heading1`…`heading7` views, their `_detail` views, `headertext` and `continuetext`
     * belong to the dialog's layout, not the activity's. They are only valid after `init` has
     * inflated `serviceinstructions`.
     */
    TextView email_text,heading,headertext,heading1,heading1_detail,heading2,heading2_detail,heading3,heading3_detail,continuetext,
    heading4,heading4_detail,heading5,heading5_detail,heading6,heading6_detail,heading7,heading7_detail;
    LinearLayout continue_;
    /**
     * Display metrics captured in `init`. Only the Urdu branch reads it, to choose text sizes.
     */
    DisplayMetrics desity;
    /**
     * One dialog instance is built in `init` and reused on every floating-button tap instead of
     * being recreated.
     */
    Dialog serviceinstructions;
    FloatingActionButton floatingActionButton;
    /**
     * Runs the default back handling first, then `finished()`, so the system key and the
     * `backripple` tap share the same exit step.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finished();
    }

    /**
     * Assumes `super.init()` prepares `pref` and the content view. The `findViewById` calls below
     * depend on the layout from `getLayout` already being set.
     */
    @Override
    public void init() {
        super.init();
        email_button=((MaterialRippleLayout)findViewById(R.id.email_button));
        email_text=((TextView)findViewById(R.id.email_text));
        heading=((TextView)findViewById(R.id.heading));
        floatingActionButton=((FloatingActionButton)findViewById(R.id.floatingActionButton));
        backripple=((MaterialRippleLayout)findViewById(R.id.backripple));
      desity=getdensity();
        email_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `ACTION_SEND` with the `message/rfc822` type limits the chooser to apps that
                // handle mail messages. `EXTRA_EMAIL` must be a String array, even for one
                // recipient.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"questions@help-desk.example"});
                email.setType("message/rfc822");
                email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // `startActivity` throws `ActivityNotFoundException` when no app accepts the
                // intent. Catching it keeps the tap from crashing the screen; the tap simply does
                // nothing.
                try {
                    startActivity(email);
                } catch (ActivityNotFoundException e) {
                    // No mail app is installed; there is nothing to open.
                }
            }
        });
        // The dialog is created before any lookups into it, because
        // `serviceinstructions.findViewById` only finds views once `setContentView` has inflated
        // `services_instructions`. `requestWindowFeature` must come before `setContentView`, or
        // the platform throws.
        serviceinstructions=new Dialog(this);
        serviceinstructions.requestWindowFeature(Window.FEATURE_NO_TITLE);
        serviceinstructions.setContentView(R.layout.services_instructions);
        headertext=((TextView)serviceinstructions.findViewById(R.id.headertext));
        heading1=((TextView)serviceinstructions.findViewById(R.id.heading1));
        heading1_detail=((TextView)serviceinstructions.findViewById(R.id.heading1_detail));
        heading2=((TextView)serviceinstructions.findViewById(R.id.heading2));
        heading2_detail=((TextView)serviceinstructions.findViewById(R.id.heading2_detail));
        heading3=((TextView)serviceinstructions.findViewById(R.id.heading3));
        heading3_detail=((TextView)serviceinstructions.findViewById(R.id.heading3_detail));
        heading4=((TextView)serviceinstructions.findViewById(R.id.heading4));
        heading4_detail=((TextView)serviceinstructions.findViewById(R.id.heading4_detail));
        heading5=((TextView)serviceinstructions.findViewById(R.id.heading5));
        heading5_detail=((TextView)serviceinstructions.findViewById(R.id.heading5_detail));
        continue_=((LinearLayout)serviceinstructions.findViewById(R.id.continue_));
        continuetext=((TextView)serviceinstructions.findViewById(R.id.continuetext));
        heading6=((TextView)serviceinstructions.findViewById(R.id.heading6));
        heading6_detail=((TextView)serviceinstructions.findViewById(R.id.heading6_detail));
        heading7=((TextView)serviceinstructions.findViewById(R.id.heading7));
        heading7_detail=((TextView)serviceinstructions.findViewById(R.id.heading7_detail));
        // Sets the floating button's tint in code with a single-colour state list, so every state
        // (pressed or not) shows the same colour.
        floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#295a50")));

        backripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finished();
            }
        });
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceinstructions.show();
                // `getWindow()` is used after `show()`. Replacing the window background with
                // transparent removes the default dialog frame, so only the layout's own drawing
                // shows. It runs on every show, which costs little.
                serviceinstructions.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            }
        });
        continue_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceinstructions.dismiss();
            }
        });

        // A missing preference counts as "English". Any other stored value, not just an Urdu one,
        // takes the Urdu branch.
        if(pref.getString("Language","English").equals("English")) {
            // The dialog's detail views are cleared in both branches, so whatever text the layout
            // holds does not appear.
            heading1_detail.setText("");

            heading2_detail.setText("");

            heading3_detail.setText("");

            heading4_detail.setText("");

            heading5_detail.setText("");

            heading6_detail.setText("");

            heading7_detail.setText("");
            headertext.setText("Infromation");
            continuetext.setText("Ok");
            // The rules are one string joined with "\n" and tab characters, so each numbered rule
            // starts its own line in `email_text`.
            email_text.setText("1.\tPlease do not send e-mail for Istikhara and for interpretation of your dreams\n" +
                    "2.\tDivorce related and other sensitive matters particularly where it is necessary to listen to the parties, such matters will not be answered through email.\n" +
                    "3.\tYou can ask Deeni issues regarding Imaniyat (Belief hood), Halal (permissible) and Haram (impermissible), Jaiz (allowed) and Najaiz (illicit).\n" +
                    "4.\t Ask only those matters which are related to you personally.  Please do not ask the questions for knowledge purpose only. \n" +
                    "5.\tPlease do not send the questions about dates, events and geography.\n" +
                    "6.\tSending more than one mail in 24 hours or asking more than one question in one mail will not be replied.\n" +
                    "7.\tTo ask Sharai rulings through email is a temporary source. Therefore use it at the time of need only. Whereas studying knowledge and learning Sharai rulings face to face from Uluma-e-Ahl-e-Sunnat is a primary source. This application contains 5 dozens of books with mandatory knowledge, read them. Also it contains complete lectures of Farz-e-Uloom Course and Tijarat (Trade) Course; learn Deen through them.  Along the way the icons of Dar-ul-Ifta Ahl-e-Sunnat and Ihkam-e-Tijarat contain precious treasure in the form of brief questions and answers. So please make use of the content which has been told or taught or has been compiled in the books after untiring efforts of Uluma-e-Ahl-e-Sunnat. \n");

        }else{

            heading1_detail.setText("");

            heading2_detail.setText("");

            heading3_detail.setText("");

            heading4_detail.setText("");

            heading5_detail.setText("   ");

            heading6_detail.setText("");

            heading7_detail.setText("");
            continuetext.setText("بند کریں۔");
            headertext.setText("معلومات");

            // The threshold compares the `density` scale factor. For example, 4.0 is at least 3.5,
            // so the sizes are 22/18/18, while 3.0 falls back to 18/15/15. `setTextSize(float)`
            // reads the value as scaled pixels, so the user's font-size setting still applies.
            if(desity.density>=3.5) {
                heading.setTextSize(22);
                headertext.setTextSize(18);
                continuetext.setTextSize(18);
            }else {
                continuetext.setTextSize(15);
                headertext.setTextSize(15);
                heading.setTextSize(18);
            }

            // Each call loads a new `Typeface` from the "NafeesWeb.ttf" asset. The file must be
            // present in the app's assets, since `createFromAsset` throws when it cannot be found.
            headertext.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

            heading1.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

            heading1_detail.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

            heading2.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

            heading2_detail.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

            heading3.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

            heading3_detail.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

            heading4.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

            heading4_detail.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

            heading5.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

            heading5_detail.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

            heading6.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

            heading6_detail.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

            heading7.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

            heading7_detail.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            continuetext.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            // In the Urdu branch the screen title is set in code. The English branch leaves
            // `heading` with whatever text the layout provides.
            heading.setText(" ای میل سروس");

            headertext.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

            continuetext.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            email_text.setText("1.استخارہ کروانے اور خواب کی تعبیر پوچھنے کے لئے میل نہ کریں۔\n" +
                    "2. طلاق اور نازک مسائل بالخصوص جہاں فریقین کی بات سننا ضروری ہے ایسے مسائل کا جواب میل پر نہیں دیاجائے گا۔\n" +
                    "3. اس میل پر ایمانیات، حلال وحرام اورجائز وناجائز کے حوالے سے دینی مسائل پوچھے جائیں۔\n" +
                    "4. وہ مسائل پوچھیں جن کا تعلق آپ کی اپنی ذات کے ساتھ ہو،محض فرضی اور معلوماتی سوال نہ کریں۔\n" +
                    "5. تاریخ، واقعات اور جغرافیہ سے متعلق بھی سوالات ارسال نہ کریں۔\n" +
                    "6. یاد رکھیں24 گھنٹے میں ایک سے زائد ای میلز یاایک ہی ای میل میں دو سے زائد سوالات پوچھنے پر جواب نہیں دیا جائے گا۔\n" +
                    "7. ای میل کے ذریعے مسائل پوچھنا ایک عارضی ذریعہ ہے لہ\u0670ذا صرف ضرورت کے وقت اسے استعمال کریں اور دینی مسائل  سیکھنے کے لئے بنیادی معلومات کا مطالعہ اور علمائے اہلسن\u0651ت سےبراہ\u0650 راست سیکھنا اصل ذریعہ ہے۔ اس ایپلی کیشن میں بہت ضروری مواد پر مشتمل 5 درجن کے قریب اہم کتابیں موجود ہیں ان کا مطالعہ کریں اور فرض علوم کورس اورتجارت کورس کے مکمل لیکچرزبھی  اس اپلیکیشن میں موجود ہیں ان کے ذریعے بھی علم\u0650 دین حاصل کریں۔ نیز اس کے ساتھ ساتھ دارالافتاء اہلسن\u0651ت اور احکام\u0650 تجارت کے ا\u0653ئیکن میں اہم ترین مختصر سوالات اور جوابات کی صورت میں ا\u0653پ کے لئے انمول خزانہ موجود ہے ۔ لہ\u0670ذا  جو پہلے سے سکھایا اور بتایا جا چکا  ہےاور علماء نے انتھک کوششوں سے کتابی صورت میں جو صحت مند مواد فراہم کیا ہے اس سے استفادہ کریں۔\n");
            // `changeFont` is passed view ids and 0, unlike the `setTypeface` calls above, which
            // act on view references. It runs after the text is set.
            changeFont(R.id.email_text,0);
            changeFont(R.id.heading,0);
        }
    }

    /**
     * The `layoutid` argument is ignored, and `email_service` is always returned.
     */
    @Override
    public int getLayout(int layoutid) {
        return R.layout.email_service;
    }
}
