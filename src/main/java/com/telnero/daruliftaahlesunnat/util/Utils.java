package com.telnero.daruliftaahlesunnat.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.telnero.daruliftaahlesunnat.constant.Constants;

/**
 * Head and tail of the HTML page that Fatwa_Question_detail_page puts around a fatwa, both for its
 * WebView and for the HTML file it shares. The fatwa body goes between getHtml_QA and getEnd.
 */
public class Utils {

    /**
     * Opens the page up to the start of the body. The Urdu font comes from the app's assets and
     * the text size from the stored "Fontsize" (16 when none is stored).
     */
    public static String getHtml_QA(Context context) {
        SharedPreferences pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        int fontsize = pref.getInt("Fontsize", 16);
        return "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<meta charset=\"utf-8\" />\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />\n" +
                "<style type=\"text/css\">\n" +
                "@font-face {\n" +
                "    font-family: 'Jameel Noori Nastaleeq';\n" +
                "    src: url('file:///android_asset/" + Constants.JAMEEL_FONT + "');\n" +
                "}\n" +
                "body {\n" +
                "    font-family: 'Jameel Noori Nastaleeq';\n" +
                "    font-size: " + fontsize + "px;\n" +
                "    margin: 8px;\n" +
                "    word-wrap: break-word;\n" +
                "}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>\n";
    }

    /**
     * Closes what getHtml_QA opened.
     */
    public static String getEnd(Context context) {
        return "\n</body>\n" +
                "</html>";
    }
}
