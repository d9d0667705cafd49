/*
 * Starts the lock screen through LockScreen.start with a contents answer stored under
 * pluslock_contents_info, once from the contents.json test resource and once empty. It then checks
 * the news list, the slide that opens the ad, and the unlock path when there is no content. Views
 * are reached by name through LockScreen.get.
 */
package com.igaworks.adpopcorn.pluslock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.igaworks.adpopcorn.pluslock.drawer.LockScreen;
import com.igaworks.adpopcorn.pluslock.drawer.LockerLayout;
import com.igaworks.adpopcorn.pluslock.text.LocaleText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-mdpi")
public class PlusLockActivityTest {
    @Test
    public void savedAnswerListsTheNewsAndTheAdEndOpensTheAd() throws Exception {
        // The \A delimiter matches only at the start of input, so next() returns the whole
        // resource as one string.
        String answer = new Scanner(getClass().getResourceAsStream("/pluslock/contents.json"), "UTF-8").useDelimiter("\\A").next();
        LockScreen activity = LockScreen.start("pluslock_contents_info", answer);
        LockerLayout locker = activity.locker();
        ListView news = LockScreen.get(LockScreen.get(locker, "slideView"), "appListView");
        // In row 1 of the news list, the child view with id 1 holds the news title.
        assertEquals("Local team wins the cup final", ((TextView) news.getChildAt(1).findViewById(1)).getText().toString());
        // This sample answer holds no content at index 2.
        assertNull(activity.getContents(2));

        // Sliding the locker by 60 starts an activity with the ad's link and finishes the lock
        // screen.
        LockScreen.slide(locker, 60);
        assertEquals("https://ads.example/spring-sale", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutASavedAnswerTheLockScreenStillShowsAndUnlocks() throws Exception {
        LockScreen activity = LockScreen.start("pluslock_contents_info", "");
        // With an empty answer, no content is held even at index 1.
        assertNull(activity.getContents(1));
        TextView title = LockScreen.get(activity.locker(), "titleText");
        // The title falls back to LocaleText's see-more label.
        assertEquals(LocaleText.getInstance(activity).seeMoreLabel, title.getText().toString());
        // Selecting the ad without content starts nothing, yet the lock screen still finishes.
        activity.onAdSelected();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
