package com.telnero.daruliftaahlesunnat.Component;

import android.content.Context;
import android.os.Environment;

import com.telnero.daruliftaahlesunnat.constant.Constants;

import java.io.File;
import java.util.ArrayList;

public class SDCardManager {
    public static boolean isSdCardReadable() {

        boolean mExternalStorageAvailable;
        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            mExternalStorageAvailable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media
            mExternalStorageAvailable = true;
        } else {
            // Something else is wrong. It may be one of many other states, but
            // all we need to know is we can neither read nor write
            mExternalStorageAvailable = false;
        }


        return mExternalStorageAvailable;
    }

    public static boolean isSdCardWritable() {

        boolean mExternalStorageWriteable;
        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            mExternalStorageWriteable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media
            mExternalStorageWriteable = false;
        } else {
            // Something else is wrong. It may be one of many other states, but
            // all we need to know is we can neither read nor write
            mExternalStorageWriteable = false;
        }
        return mExternalStorageWriteable;
    }

    // helper method
    private static String getFormattedTitle(String forTitle) {
        // Every character other than an ASCII letter, digit, dot or hyphen becomes "_", e.g. "My
        // Book (1)" gives "My_Book__1_".
        return forTitle.replaceAll("[^a-zA-Z0-9.-]", "_");
    }

    public static String getThumbnailPath(Context context, String medianame) {
        String thumbDir = context.getExternalFilesDir(null).getAbsolutePath() + "/Thumbnail";
        makeDirs(thumbDir);
        return thumbDir + "/thm_" + medianame + ".thm";
    }

    /**
     * Here ext must carry its own dot, e.g. ("a", ".mp3") gives MEDIA_PATH + "/a.mp3".
     */
    public static String getmediastaus(String media, String ext) {
        String folder = Constants.MEDIA_PATH;
        makeDirs(folder);
        return folder + "/" + media + ext;
    }

    public static String getmediastaus1(String media) {
        String folder = Constants.EBOOK_PATH;
        makeDirs(folder);
        return folder + "/" + media + ".pdf";
    }

    /**
     * Unlike getmediastaus, the dot is added here, e.g. ("a", "epub") gives EBOOK_PATH +
     * "/a.epub".
     */
    public static String getmediastaus2(String media, String ext) {
        String folder = Constants.EBOOK_PATH;
        makeDirs(folder);
        return folder + "/" + media + "." + ext;
    }

    public static String getImagePath(String media) {
        String folder = Constants.IMAGE_DATA_PATH;
        makeDirs(folder);
        return folder + "/" + media + ".jpg";
    }

    /**
     * The status getters only check a path and never create the folder, unlike the path getters
     * above.
     */
    public static String getPdfStatus(String media, String ext) {
        String folder = Constants.MEDIA_PATH + "/" + media + ext;
        return getStatus(folder);
    }

    public static String getPdfStatus1(String media) {
        String folder = Constants.EBOOK_PATH + "/" + media + ".pdf";
        return getStatus(folder);
    }

    public static String getPdfStatus2(String media, String ext) {
        String folder = Constants.EBOOK_PATH + "/" + media + "." + ext;
        return getStatus(folder);
    }

    public static String getImageStatus(String media) {
        String folder = Constants.IMAGE_DATA_PATH + "/" + media + ".jpg";
        return getStatus(folder);
    }

    public static ArrayList<String> getDownloadsList() {
        ArrayList<String> array = new ArrayList<>();
        String folder = Constants.IMAGE_DATA_PATH;
        makeDirs(folder);
        File f = new File(folder);
        String[] files = f.list();
        if (files == null || files.length <= 0) {
            array.clear();
        } else {
            // Images are saved as ".jpg" (getImagePath). Every other entry in IMAGE_DATA_PATH is
            // deleted, including whole subdirectories, so only JPEG files are listed or kept.
            for (String file : files) {
                if (file.endsWith(".jpg")) {
                    array.add(file);
                } else {
                    SDCardManager.deleteDirs(new String(f + "/" + file));
                }
            }

        }
        return array;

    }

    private static String getStatus(String folder) {
        String status = "sd_card_not_available";

        // Checks for writable storage, not readable, so a read-only mount reports
        // "sd_card_not_available" even when the file exists.
        if (SDCardManager.isSdCardWritable()) {
            File file = new File(folder);
            // isFile means a directory at this path counts as "media_available" never, only as
            // "media_not_available".
            if (file.isFile()) {
                status = "media_available";
            } else {
                status = "media_not_available";
            }

        }
        return status;
    }

    private static void makeDirs(String dirName) {
        File localFileD = new File(dirName);
        if (!localFileD.isDirectory()) {
            localFileD.mkdirs();
        }
    }

    /**
     * Deletes depth-first because File.delete fails on a non-empty directory. It stops at the
     * first child that cannot be deleted and returns false, so earlier children stay deleted and
     * the rest remain.
     */
    public static boolean deleteDirs(String path) {
        File localFileD = new File(path);
        if (localFileD.isDirectory()) {
            String[] children = localFileD.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirs(new String(localFileD + "/" + children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return localFileD.delete();
    }

}
