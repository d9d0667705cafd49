/*
 * Stand-in for the offerwall ad service's extension class, part of a separate library that is not
 * served here. It keeps the one setting the lock screen makes.
 */
package com.igaworks.adpopcorn;

import android.content.Context;

public class IgawAdpopcornExtension {
    static boolean showWhenLocked = false;

    /** Whether the offerwall should show over the lock screen. */
    public static void useFlagShowWhenLocked(Context context, boolean flag) {
        showWhenLocked = flag;
    }
}
