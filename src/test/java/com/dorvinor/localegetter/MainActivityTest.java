/*
 * Checks under Robolectric that MainActivity.getLocale gives the country part of the locale
 * qualifier the activity was set up under. It does so for two launches: ko-rKR gives KR, and
 * en-rUS gives US.
 */
package com.dorvinor.localegetter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    @Config(qualifiers = "ko-rKR")
    public void givesTheCountryOfTheActivityLocale() {
        Robolectric.buildActivity(com.rensario.MainActivity.class).setup();
        assertEquals("KR", MainActivity.getLocale());

        // A second activity is built after switching qualifiers, so getLocale is checked after a
        // launch under the new locale.
        RuntimeEnvironment.setQualifiers("en-rUS");
        Robolectric.buildActivity(com.rensario.MainActivity.class).setup();
        assertEquals("US", MainActivity.getLocale());
    }
}
