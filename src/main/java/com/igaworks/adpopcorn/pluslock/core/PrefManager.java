package com.igaworks.adpopcorn.pluslock.core;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

/**
 * The lock screen's saved settings, kept in the app's SharedPreferences as strings. A list is
 * saved as the text of a JSON array.
 */
public class PrefManager {
    private static PrefManager instance = null;
    private final String prefName = "pluslock_pref";

    public static PrefManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrefManager();
        }
        return instance;
    }

    private SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(this.prefName, Context.MODE_PRIVATE);
    }

    public String getString(Context context, String key, String defaultValue) {
        return getPref(context).getString(key, defaultValue);
    }

    public void putString(Context context, String key, String value) {
        getPref(context).edit().putString(key, value).apply();
    }

    /**
     * True when the JSON array saved under key holds value. Nothing saved, or text that is no JSON
     * array, counts as an empty list.
     */
    public boolean containsInList(Context context, String key, String value) {
        try {
            JSONArray list = new JSONArray(getString(context, key, "[]"));
            for (int i = 0; i < list.length(); i++) {
                if (list.getString(i).equals(value)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }
}
