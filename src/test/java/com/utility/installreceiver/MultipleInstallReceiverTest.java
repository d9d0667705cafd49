/*
 * Checks that an install-referrer broadcast reaches a second receiver declared in this app, with
 * its referrer extra unchanged. The test registers OtherReceiver and its action filter with
 * Robolectric's package manager and sends the broadcast. It then drains the main looper so that
 * onReceive has run before the assertion reads what the receiver got.
 */
package com.utility.installreceiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MultipleInstallReceiverTest {
    private static final String INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";

    /** Another install-referrer receiver of this app, as an analytics library would declare it. */
    public static class OtherReceiver extends BroadcastReceiver {
        /**
         * The field is static because the framework creates the receiver instance, so the test can
         * only read the delivered intent through the class.
         */
        static Intent received;

        @Override
        public void onReceive(Context context, Intent intent) {
            received = intent;
        }
    }

    @Test
    public void handsTheReferrerOnToTheOtherReceiversOfThisApp() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        ActivityInfo other = new ActivityInfo();
        other.packageName = context.getPackageName();
        other.name = OtherReceiver.class.getName();
        // Broadcast resolution needs both the receiver entry and its intent filter; without the
        // filter the broadcast would not match OtherReceiver.
        packageManager.addOrUpdateReceiver(other);
        packageManager.addIntentFilterForReceiver(new ComponentName(context, OtherReceiver.class), new IntentFilter(INSTALL_REFERRER));
        // This reset stops an intent left by an earlier test from satisfying the assertion.
        OtherReceiver.received = null;

        context.sendBroadcast(new Intent(INSTALL_REFERRER).putExtra("referrer", "utm_source=test"));
        // Delivery is queued on the main looper. Without idling, received stays null and the
        // assertion throws NullPointerException.
        ShadowLooper.idleMainLooper();

        assertEquals("utm_source=test", OtherReceiver.received.getStringExtra("referrer"));
    }
}
