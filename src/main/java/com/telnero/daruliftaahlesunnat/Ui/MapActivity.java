/*
 * Checks fine location permission at runtime and calls populatemap once it is held, otherwise
 * asking the user for it. Below API 23 permissions are granted at install time, so the check
 * passes straight through. A denied or interrupted request closes every activity in the task.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;

public class MapActivity extends DarulIfta {
    @Override
    public void init() {
        super.init();
    }


    /**
     * Returns true after calling populatemap when the permission is already held; otherwise starts
     * the request and returns false, with the user's answer arriving later in
     * onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.v("TAG", "Permission is granted");
            populatemap();
            return true;
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            Log.v("TAG", "Permission is granted");
            populatemap();
            return true;
        } else {

            Log.v("TAG", "Permission is revoked");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return false;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty arrays
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("TAG", "Permission: " + permissions[0] + "was " + grantResults[0]);
            populatemap();

        } else {
            // A denial, or the empty result of an interrupted request, closes all activities in
            // the task rather than only this screen.
            finishAffinity();
        }
    }

    @Override
    public int getLayout(int param) {
        return R.layout.map;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finished();
    }

    private void populatemap() {

    }

}
