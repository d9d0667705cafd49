package com.igaworks.adpopcorn.pluslock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.igaworks.adpopcorn.pluslock.core.PrefManager;
import com.igaworks.adpopcorn.pluslock.drawer.LockScreen;
import com.igaworks.adpopcorn.pluslock.drawer.LockerLayout;
import com.igaworks.adpopcorn.pluslock.text.LocaleText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-mdpi")
public class PlusLockActivityTest {
    private static PlusLockActivity start(String answer) {
        Context context = RuntimeEnvironment.getApplication();
        PrefManager.getInstance(context).putString(context, "pluslock_contents_info", answer);
        return Robolectric.buildActivity(PlusLockActivity.class).setup().get();
    }

    private static LockerLayout locker(PlusLockActivity activity) {
        return (LockerLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void savedAnswerListsTheNewsAndTheAdEndOpensTheAd() throws Exception {
        String answer = new Scanner(getClass().getResourceAsStream("/pluslock/contents.json"), "UTF-8").useDelimiter("\\A").next();
        PlusLockActivity activity = start(answer);
        LockerLayout locker = locker(activity);
        ListView news = LockScreen.get(LockScreen.get(locker, "slideView"), "appListView");
        assertEquals("Local team wins the cup final", ((TextView) news.getChildAt(1).findViewById(1)).getText().toString());
        assertNull(activity.getContents(2));

        LockScreen.slide(locker, 60);
        assertEquals("https://ads.example/spring-sale", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutASavedAnswerTheLockScreenStillShowsAndUnlocks() throws Exception {
        PlusLockActivity activity = start("");
        assertNull(activity.getContents(1));
        TextView title = LockScreen.get(locker(activity), "titleText");
        assertEquals(LocaleText.getInstance(activity).seeMoreLabel, title.getText().toString());
        activity.onAdSelected();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
