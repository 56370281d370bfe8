/*
 * Reads and writes strings in the private preferences file "jusoubao". A missing key reads as "",
 * which callers treat as unset.
 */
package com.galdavex.jusoubao.utils;

import android.content.Context;

/** Text values kept in the app's shared preferences. */
public class SpUtils {
    private static final String NAME = "jusoubao";

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk later, but a getString right after already sees the value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
