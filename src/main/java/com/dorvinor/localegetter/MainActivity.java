/*
 * Reports the country of the Unity activity's primary locale, for Unity scripts to call through
 * the static getLocale method.
 */
package com.dorvinor.localegetter;

import android.os.Build;

import com.unity3d.player.UnityPlayer;

import java.util.Locale;

public class MainActivity
{
    public static String getLocale()
    {
        int android_build_version = Build.VERSION.SDK_INT;
        // From API level N the locale list is read and its first entry used; older versions fall
        // back to the single locale field.
        Locale locale = android_build_version >= Build.VERSION_CODES.N ? UnityPlayer.currentActivity.getResources().getConfiguration().getLocales().get(0) : UnityPlayer.currentActivity.getResources().getConfiguration().locale;
        // Returns the country code rather than the language, which is an empty string if the
        // locale has no country.
        String locale_name = locale.getCountry();

        return locale_name;
    }
}
