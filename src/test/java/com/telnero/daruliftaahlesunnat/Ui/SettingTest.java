/*
 * Drives the Setting activity under Robolectric and checks that its checkboxes, font-size bar,
 * media-type popup, language popup and instructions dialog write to the "My Pref"
 * SharedPreferences and read them back. setUp resets static flags on Splash and AudioVIdeoSection
 * and seeds the preferences before each test, because open() builds a fresh activity that reads
 * them when it is created. Several tests open the screen a second time to prove that stored values
 * carry over to a new instance.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The Setting screen as the home grid opens it, with the settings Splash seeds. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * The same preference file the activity uses; tests assert on it directly after each tap.
     */
    private SharedPreferences pref;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // Static fields keep their values between tests in one JVM, so they are reset here; the
        // language test later expects Splash.back to turn true.
        Splash.back = false;
        AudioVIdeoSection.langauge_change = false;
        // Splash started Firebase and home fetched the news earlier in this run.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        Splash.Ticker = "1";
        pref = RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        // The seeded values are font size 16, latest clips on, keyboard off, still splash on and
        // English; the first test's initial assertions follow from exactly these.
        pref.edit().putInt("Fontsize", 16).putBoolean("latestclips_check", true).putBoolean("Keyboard", false)
                .putBoolean("StillSplash", true).putString("Language", "English").commit();
    }

    private static Setting open() {
        // setup() runs create, start and resume, so the view fields are bound and listeners
        // attached when the activity is returned.
        return Robolectric.buildActivity(Setting.class).setup().get();
    }

    private static float sp(Setting setting, int sp) {
        // Converts sp to pixels with the activity's own display metrics, so the comparison uses
        // the same scaling as TextView.getTextSize().
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, setting.getResources().getDisplayMetrics());
    }

    private static int background(View radio) {
        // The resource the radio's background was inflated from, which tells the selected image
        // from the unselected one.
        return shadowOf(radio.getBackground()).getCreatedFromResId();
    }

    @Test
    public void checkboxesAndFontSizeAreStoredAndShownOnTheNextVisit() {
        Setting setting = open();
        // introcheck shows checked although "infodialog" was never seeded, and splash_check shows
        // unchecked while "StillSplash" is true, so that box displays the inverse of the stored
        // flag.
        assertTrue(setting.introcheck.isChecked());
        assertTrue(setting.latestclips_Check.isChecked());
        assertFalse(setting.splash_check.isChecked());
        assertEquals(16, setting.textsize.getProgress());
        assertEquals(sp(setting, 16), setting.text.getTextSize(), 0.01);

        AppRun.tap(setting.introcheck);
        AppRun.tap(setting.latestclips_Check);
        AppRun.tap(setting.splash_check);
        // The bar reads 10 after 4 is set, and both the text size and "Fontsize" become 10, so a
        // request below 10 ends up as 10 everywhere.
        setting.textsize.setProgress(4);
        assertEquals(10, setting.textsize.getProgress());
        assertEquals(sp(setting, 10), setting.text.getTextSize(), 0.01);
        assertEquals(10, pref.getInt("Fontsize", 0));
        // A value above the lower bound is then stored unchanged, as the assertion on 22 shows.
        setting.textsize.setProgress(22);

        assertFalse(pref.getBoolean("infodialog", true));
        assertFalse(pref.getBoolean("latestclips_check", true));
        // Ticking splash_check stores false for "StillSplash", the inverse relation seen on
        // opening.
        assertFalse(pref.getBoolean("StillSplash", true));
        assertEquals(22, pref.getInt("Fontsize", 0));

        // A new instance must rebuild every control from the stored values alone.
        setting = open();
        assertFalse(setting.introcheck.isChecked());
        assertFalse(setting.latestclips_Check.isChecked());
        assertTrue(setting.splash_check.isChecked());
        assertEquals(22, setting.textsize.getProgress());
        assertEquals(sp(setting, 22), setting.text.getTextSize(), 0.01);
    }

    @Test
    public void mediaTypePopupStoresAudio() {
        Setting setting = open();
        AppRun.tap(setting.s_option);
        assertTrue(setting.popupdialod.isShowing());
        // With no "Selecttype" stored, the video radio starts out selected.
        assertEquals(R.mipmap.selector_selected, background(setting.videoradio));

        AppRun.tap(setting.audio);
        // The ok button both stores the chosen type and dismisses the popup.
        AppRun.tap(setting.ok);

        assertFalse(setting.popupdialod.isShowing());
        assertEquals("audio", pref.getString("Selecttype", null));
        setting = open();
        assertEquals(R.mipmap.selector_selected, background(setting.audioradio));
        assertEquals(R.mipmap.selector_unselect, background(setting.videoradio));
    }

    @Test
    public void languageRestartsSettingAndBackOpensHomeInTheNewLanguage() throws Exception {
        Setting setting = open();
        AppRun.tap(setting.languare_option);
        assertTrue(setting.languagepopupdialod.isShowing());
        AppRun.tap(setting.urud);
        AppRun.tap(setting.language_ok_btn);

        assertEquals("Urdu", pref.getString("Language", null));
        // Confirming a language finishes this screen and starts a new Setting, which shows its
        // title in Urdu.
        assertTrue(setting.isFinishing());
        Setting again = AppRun.next(setting);
        assertEquals("ترتیب و متفرقات", again.setting.getText().toString());

        // Back from the restarted screen opens AudioVIdeoSection, sets Splash.back and leaves the
        // home info dialog closed.
        again.onBackPressed();
        AudioVIdeoSection home = AppRun.next(again);
        AppRun.settle();
        assertTrue(Splash.back);
        assertFalse(home.appinfor_dialog.isShowing());
        RecyclerView grid = home.findViewById(R.id.menu);
        // Lets the grid lay out its rows before the first view holder is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("دارالافتاء اہلسنت", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.menuname)).getText().toString());
    }

    @Test
    public void instructionsDialogOpensFromItsButtonAndCloses() {
        Setting setting = open();
        AppRun.tap(setting.floatingActionButton);
        assertTrue(setting.serviceinstructions.isShowing());
        assertEquals("Information", setting.headertext.getText().toString());
        assertTrue(setting.heading2_detail.getText().toString().contains("initial instructions guide"));

        AppRun.tap(setting.continue_);
        assertFalse(setting.serviceinstructions.isShowing());
    }
}
