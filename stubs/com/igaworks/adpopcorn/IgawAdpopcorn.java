/*
 * Stand-in for the offerwall ad service, a separate library that is not served here. No offerwall
 * exists: opening it prints the call.
 */
package com.igaworks.adpopcorn;

import android.content.Context;

public class IgawAdpopcorn {
    /** Prints what the offerwall would be opened for: the app and whether it shows over the lock. */
    public static void openOfferWall(Context context) {
        System.out.println("IgawAdpopcorn.openOfferWall: " + context.getPackageName() + " / showWhenLocked " + IgawAdpopcornExtension.showWhenLocked);
    }
}
