/*
 * Shared base for the app's activities. onCreate loads the "My Pref" preferences and builds a
 * title-less popup dialog whose text views setpopup_value fills later, so a subclass must call
 * super.onCreate before it uses either. The other methods are helpers that subclasses call
 * directly: screen-size checks, navigation with slide transitions, toasts and snackbars, font
 * changes, PNG saving and a contacts flow. That flow starts at requestPermission, which either
 * runs onPermissionSuccess at once or asks for three permissions and continues in
 * onRequestPermissionsResult. onPermissionSuccess adds each of two fixed contacts only when a
 * lookup does not find it.
 */
package com.telnero.daruliftaahlesunnat.base;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.PhoneLookup;
import android.provider.ContactsContract.RawContacts;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
    private Intent intent;
    /**
     * These four views belong to popupdialod's layout. They are looked up once in onCreate and are
     * null until then.
     */
    Button dialogbtn;
    TextView error_msg;
    MaterialRippleLayout ok;
    TextView dialoheadtest;
    Dialog popupdialod;
    /**
     * Private preferences named "My Pref". DaruIftaFrag opens the same file, so values written
     * through editor here can be read by the fragments.
     */
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;

    int q_images[] = new int[550];
    /**
     * Tags the three-permission request so that onRequestPermissionsResult can tell its answer
     * apart from a request made with code 2.
     */
    private static final int REQUEST_PERMISSION_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds the popup once per activity instance. It is not shown here; setpopup_value only
        // changes its texts and fonts.
        pref = getApplicationContext().getSharedPreferences("My Pref", MODE_PRIVATE);
        popupdialod = new Dialog(this);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.internetpopup);
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        dialoheadtest = (TextView) popupdialod.findViewById(R.id.dialoheadtest);
        error_msg = (TextView) popupdialod.findViewById(R.id.error_msg);
        dialogbtn = (Button) popupdialod.findViewById(R.id.dialogbtn);


        // One editor shared by every caller for the whole activity. Changes become visible only
        // after a subclass commits or applies them.
        editor = pref.edit();

    }

    public String GetCountryZipCode() {
        return null;
    }


    // Check if the screen layout is large or bigger
    public static boolean isTablet(Context context) {
        // Masks out the screen-size class from screenLayout. LARGE and XLARGE pass the check;
        // SMALL and NORMAL fail it.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isActivityRunning(Context context, Class activityClass) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Walks the running tasks and compares each task's base (bottom) activity, not its top
        // one, with the class's canonical name, ignoring case.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (activityClass.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName())) return true;
        }
        return false;
    }

    /**
     * Calls a device a tablet when its shorter side is over 720dp. For example, 1200x1920 px at
     * density 2.0 gives 600x960 dp, so the shorter side is 600 and the result is false. A side of
     * exactly 720dp also returns false here, while DaruIftaFrag's check returns true for it.
     */
    public boolean check_tablet() {
        DisplayMetrics metrics = new DisplayMetrics();

        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int width_pxs = metrics.widthPixels;
        int height_pxs = metrics.heightPixels;

        float width_dps = width_pxs / metrics.density;
        float heigh_dps = height_pxs / metrics.density;


        float screensize = 0;
        if (heigh_dps < width_dps) {
            screensize = heigh_dps;
        } else {
            screensize = width_dps;
        }

        return screensize > 720;
    }

    /**
     * Type codes for changeFont(int, int). DaruIftaFrag.changeFont uses 1 and 2 for the same two
     * kinds, so these constants do not carry over to it.
     */
    protected static final int TEXT_VIEW = 0, EDIT_TEXT = 1;

    /**
     * Each id must exist in the current content view. Call this after setContentView, or
     * findViewById returns null and the call fails.
     */
    public final void attachClickListener(int... ids) {
        for (int i = 0; i < ids.length; i++)
            findViewById(ids[i]).setOnClickListener(this);
    }

    public final void attachtouchlistener(int... ids) {
        for (int i = 0; i < ids.length; i++)
            findViewById(ids[i]).setOnTouchListener((View.OnTouchListener) this);


    }


    protected void gotoActivity(Class<?> cls) {
        gotoActivity(cls, false, new Bundle());
        // Runs after startActivity, so the slide animation applies to the screen just started.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }


    protected void gotoActivity(Class<?> cls, boolean finish) {
        gotoActivity(cls, finish, new Bundle());
    }

    protected void gotoActivity(Class<?> cls, Bundle bundle) {
        gotoActivity(cls, false, bundle);
    }

    /**
     * finish() only marks this activity as finishing, so the new activity still starts. The intent
     * field is overwritten on every call.
     */
    protected void gotoActivity(Class<?> cls, boolean finish, Bundle bundle) {
        if (finish)
            this.finish();
        intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void finished() {
        this.finish();
        // Calling this right after finish() makes the slide animation replace the default close
        // animation.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    protected void alert(String msg) {
        alert("Title", msg);
    }

    protected void s_bar(String msg, CoordinatorLayout coordinatorlayout) {

        Snackbar snackbar = Snackbar
                .make(coordinatorlayout, msg, Snackbar.LENGTH_LONG);

        snackbar.show();
    }

    protected void toast(String msg, int time, int gravity) {

        Toast toast = Toast.makeText(this, msg, time);
        // Always centred horizontally; the gravity argument picks only the vertical edge, with no
        // offset.
        toast.setGravity(gravity | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }

    protected void toast(String msg) {
        // String messages show for LENGTH_SHORT, while the int and double overloads show for
        // LENGTH_LONG. A null string shows as the text "null", because String.valueOf turns null
        // into that text.
        toast(String.valueOf(msg), Toast.LENGTH_SHORT, Gravity.BOTTOM);
    }

    protected void toast(int msg) {
        toast(String.valueOf(msg), Toast.LENGTH_LONG, Gravity.BOTTOM);
    }

    protected void toast(double msg) {
        toast(String.valueOf(msg), Toast.LENGTH_LONG, Gravity.BOTTOM);
    }

    protected void toast(int msg, int duration) {
        toast(String.valueOf(msg), duration, Gravity.BOTTOM);
    }

    protected void toast(float msg, int duration) {
        toast(String.valueOf(msg), duration, Gravity.BOTTOM);
    }


    protected void snackbar(String msg, CoordinatorLayout coordinatorlayout) {
        s_bar(msg, coordinatorlayout);


    }

    protected void alert(String title, String msg) {

    }


    public void setInternet_popup() {

    }

    public String saveToInternalStorage(Bitmap bitmapImage) {
        // Names the file after the current time in whole seconds. For example, 1700000000123 ms
        // gives "1700000000.png", so two saves within the same second write to the same file.
        return saveToInternalStorage(bitmapImage, Long.valueOf(System.currentTimeMillis() / 1000).toString() + ".png");
    }

    public String saveToInternalStorage(Bitmap bitmapImage, String name) {

        // Returns this path even if writing failed, because exceptions are only printed. Callers
        // cannot tell from the result whether the file exists.
        String mypath = this.getFilesDir().toString() + '/' + name;

        FileOutputStream fos = null;
        try {
            Log.d("photo path", mypath);
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return mypath;
    }

    public void changeFont(int id, int type) {
        Typeface type1 = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");
        // TEXT_VIEW (0) sets the font on a TextView and EDIT_TEXT (1) on an EditText. Any other
        // code changes nothing.
        switch (type) {

            case TEXT_VIEW:
                ((TextView) findViewById(id)).setTypeface(type1);
                break;
            case EDIT_TEXT:
                ((EditText) findViewById(id)).setTypeface(type1);
            default:
                break;

        }
    }

    /**
     * Casting to TextView also works for EditText and Button ids, since both are TextView
     * subclasses.
     */
    public final void changeFont(int... ids) {
        Typeface type = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");
        for (int i = 0; i < ids.length; i++)
            ((TextView) findViewById(ids[i])).setTypeface(type);
    }


    public void setpopup_value(String btn, String text, String heading, String language) {
        dialogbtn.setText(btn);
        error_msg.setText(text);
        dialoheadtest.setText(heading);

        // The comparison is exact and case-sensitive. Any value other than "English", such as
        // "english", switches all three popup views to the NafeesWeb font.
        if (!language.equals("English")) {
            dialoheadtest.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            error_msg.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            dialogbtn.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
        }
    }

    public DisplayMetrics getdensity() {
        // These metrics come from the app's resources, not from the window's display as in
        // check_tablet.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics;
    }

    public boolean contactExists(Context context, String numberx) {
        // PhoneLookup matches by phone-number comparison, not by exact text, so a stored number in
        // another format can still count as a match. The query needs READ_CONTACTS.
        Uri lookupUri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(numberx));
        String[] mPhoneNumberProjection = {PhoneLookup._ID, PhoneLookup.NUMBER, PhoneLookup.DISPLAY_NAME};
        Cursor cur = context.getContentResolver().query(lookupUri, mPhoneNumberProjection, null, null, null);
        try {
            // Returns true as soon as at least one row matches. The finally block closes the
            // cursor on both paths.
            if (cur.moveToFirst()) {

                return true;
            }
        } finally {
            if (cur != null)
                cur.close();

        }
        return false;
    }

    public void saveContact(String number, String name) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

        // The list is still empty here, so this is 0, the index of the raw-contact insert that the
        // next two operations point back to.
        int rawContactInsertIndex = ops.size();
        // A null account type and name create a contact stored only on the device, not tied to any
        // synced account.
        ops.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null)
                .withValue(RawContacts.ACCOUNT_NAME, null).build());
        ops.add(ContentProviderOperation
                .newInsert(Data.CONTENT_URI)
                .withValueBackReference(Phone.RAW_CONTACT_ID, rawContactInsertIndex)
                .withValue(Data.MIMETYPE,
                        StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, name).build());
        ops.add(ContentProviderOperation
                .newInsert(Data.CONTENT_URI)
                .withValueBackReference(Phone.RAW_CONTACT_ID,
                        rawContactInsertIndex)
                .withValue(Data.MIMETYPE,
                        Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, number)
                .withValue(Phone.TYPE, Phone.TYPE_MOBILE).build());
        // All three inserts are sent in one batch. A RemoteException or
        // OperationApplicationException is caught and ignored, so a failed save leaves no sign for
        // the caller.
        try {
            getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (RemoteException e) {
        } catch (OperationApplicationException e) {
        }
    }


    public void onPermissionSuccess() {
        // The existence check makes repeated calls safe: a number that is already stored is not
        // added a second time.
        if (!contactExists(getApplicationContext(), "+92 300 0000001")) {
            saveContact("+92 300 0000001", "Example Broadcast");
        }
        if (!contactExists(getApplicationContext(), "+92 300 0000002")) {
            saveContact("+92 300 0000002", "Example Broadcast 02");
        }
    }

    public void requestPermission() {
        // If all three permissions are already granted, the contacts are added at once. Otherwise
        // the result arrives in onRequestPermissionsResult with code 1.
        if (!checkPermission(this)) {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_CONTACTS,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    REQUEST_PERMISSION_CODE);
        } else {
            onPermissionSuccess();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE: {
                // An empty result means the request was interrupted, and then nothing happens.
                // Indexes 0 to 2 follow the order of the array passed in requestPermission.
                if (grantResults.length > 0) {


                    boolean READ_CONTACTS = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean WRITE_CONTACTS = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean WRITE_EXTERNAL_STORAGE = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                    if (READ_CONTACTS && WRITE_CONTACTS && WRITE_EXTERNAL_STORAGE) {
                        onPermissionSuccess();
                    } else {
                        // A single denial closes this activity and those below it in the same
                        // task.
                        finishAffinity();
                    }

                }
            }
            break;

            case 2: {
                try {
                    // Code 2 comes from a request made elsewhere. A denial finishes only this
                    // activity, and the catch also absorbs an empty result array.
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        finish();
                    }

                } catch (Exception e) {
                }
                break;
            }
        }
    }

    public boolean checkPermission(Context context) {
        int READ_CONTACTS = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS);
        int WRITE_CONTACTS = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS);
        int WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);


        // True only when all three permissions requested in requestPermission are granted.
        return WRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED &&
                READ_CONTACTS == PackageManager.PERMISSION_GRANTED &&
                WRITE_CONTACTS == PackageManager.PERMISSION_GRANTED;
    }
}
