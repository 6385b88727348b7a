package com.telnero.daruliftaahlesunnat.util;

import android.content.Context;
import android.graphics.Typeface;

import com.telnero.daruliftaahlesunnat.constant.Constants;

import java.util.HashMap;

/**
 * Loads fonts from the root of the app's assets by their bare file name, e.g.
 * "Jameel_Noori_Nastaleeq.ttf", and keeps each one so the file is read only once.
 */
public class TypeFace {

    private static final HashMap<String, Typeface> fontCache = new HashMap<>();

    /**
     * Loads the fonts the screens use into the cache. Splash calls this once at start.
     */
    public static void initializeFontCache(Context context) {
        get(context, Constants.JAMEEL_FONT);
    }

    /**
     * Returns the cached font, loading it from assets on the first call. A font that cannot be
     * loaded gives null, so the view keeps its default face.
     */
    public static Typeface get(Context context, String name) {
        synchronized (fontCache) {
            Typeface typeface = fontCache.get(name);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), name);
                } catch (Exception e) {
                    return null;
                }
                fontCache.put(name, typeface);
            }
            return typeface;
        }
    }
}
