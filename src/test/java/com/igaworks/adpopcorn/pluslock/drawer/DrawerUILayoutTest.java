/*
 * Exercises the lock screen's slide drawer under Robolectric at 720x1280 mdpi. Each test starts
 * LockScreen with preference key-value pairs and looks up drawer views by name through
 * LockScreen.get. It checks the point and unit text, news taps, favourite app shortcuts with the
 * app picker, and the offer-wall banner. LockScreen.nextLink gives the link the screen started, or
 * null when none was started.
 */
package com.igaworks.adpopcorn.pluslock.drawer;

import static com.igaworks.adpopcorn.pluslock.drawer.LockScreen.answer;
import static com.igaworks.adpopcorn.pluslock.drawer.LockScreen.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.igaworks.adpopcorn.pluslock.core.PrefManager;
import com.igaworks.adpopcorn.pluslock.dialog.AppPickerDialog;
import com.igaworks.adpopcorn.pluslock.widget.RoundedImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-mdpi")
public class DrawerUILayoutTest {
    /**
     * The answer has a reward campaign of type 1 and two news items. The news list shows them at
     * rows 0 and 1.
     */
    private static final String CONTENTS = answer("\"RewardCampaignInfo\":{\"Type\":1}",
            "{\"Title\":\"First news\",\"RedirectURL\":\"https://news.example/1\"},{\"Title\":\"Second news\",\"RedirectURL\":\"https://news.example/2\"}");

    private static DrawerUILayout drawer(LockScreen screen) throws Exception {
        return get(screen.locker(), "slideView");
    }

    private static String text(Object owner, String name) throws Exception {
        return ((TextView) get(owner, name)).getText().toString();
    }

    /**
     * Collects every view of the given type in pre-order, parent before children, going down only
     * into ViewGroups.
     */
    private static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    @Test
    public void pointsAndNewsShowAndATapOpensOrSavesTheNewsLink() throws Exception {
        // The unit text is shown with " >" appended.
        LockScreen screen = LockScreen.start("pluslock_reward_history", "{\"Point\":\"1200\",\"Unit\":\"Coin\"}", "pluslock_contents_info", CONTENTS);
        DrawerUILayout drawer = drawer(screen);
        assertEquals("1200", text(drawer, "pointView"));
        assertEquals("Coin >", text(drawer, "unitView"));
        ListView news = get(drawer, "appListView");
        assertEquals("Second news", ((TextView) news.getChildAt(1).findViewById(1)).getText().toString());
        // Without the use-news-link flag, tapping a news row starts its link and finishes the lock
        // screen.
        news.performItemClick(news.getChildAt(1), 1, 0);
        assertEquals("https://news.example/2", screen.nextLink());
        assertTrue(screen.isFinishing());

        // With pluslock_use_news_link set to true, a tap saves the link under pluslock_news_url
        // and starts nothing, but still finishes. An empty Point is shown as "0".
        screen = LockScreen.start("pluslock_use_news_link", "true", "pluslock_reward_history", "{\"Point\":\"\",\"Unit\":\"Coin\"}", "pluslock_contents_info", CONTENTS);
        drawer = drawer(screen);
        assertEquals("0", text(drawer, "pointView"));
        news = get(drawer, "appListView");
        news.performItemClick(news.getChildAt(0), 0, 0);
        assertEquals("https://news.example/1", PrefManager.getInstance(screen).getString(screen, "pluslock_news_url", ""));
        assertNull(screen.nextLink());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noSavedRewardHistoryShowsNoNull() throws Exception {
        // With no reward history saved, neither text may contain "null".
        DrawerUILayout drawer = drawer(LockScreen.start("pluslock_contents_info", CONTENTS));
        assertFalse(text(drawer, "pointView").contains("null"));
        assertFalse(text(drawer, "unitView").contains("null"));
    }

    @Test
    public void shortcutsDropUninstalledAppsLaunchAndArePickedUpToFive() throws Exception {
        // Registers five launcher activities, app.number1 to app.number5.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (int i = 1; i <= 5; i++) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "app.number" + i;
            info.activityInfo.name = "Main";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
        }
        LockScreen screen = LockScreen.start("pluslock_favorite_app_info_list", "{\"com.rensario\":\"Rensario\",\"gone.app\":\"Gone\"}", "pluslock_contents_info", CONTENTS);
        PrefManager pref = PrefManager.getInstance(screen);
        // Starting the lock screen rewrites the saved favourites without the gone.app entry.
        assertEquals("{\"com.rensario\":\"Rensario\"}", pref.getString(screen, "pluslock_favorite_app_info_list", ""));
        LinearLayout row = get(drawer(screen), "appIconRow");
        // The row shows one shortcut, then a slot that is not a shortcut and opens the picker.
        assertTrue(row.getChildAt(0) instanceof RoundedImageView);
        assertFalse(row.getChildAt(1) instanceof RoundedImageView);
        row.getChildAt(0).performClick();
        assertEquals("com.rensario.MainActivity", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        row.getChildAt(1).performClick();
        AppPickerDialog picker = (AppPickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        List<View> boxes = new ArrayList<View>();
        collect(picker.getWindow().getDecorView(), CheckBox.class, boxes);
        // Ticking every unchecked box of the six leaves exactly one unticked. So five end up
        // checked, which matches the five entries saved on confirm.
        assertEquals(6, boxes.size());
        for (View box : boxes) {
            if (!((CheckBox) box).isChecked()) {
                box.performClick();
            }
        }
        assertEquals(1, boxes.stream().filter(box -> !((CheckBox) box).isChecked()).count());
        List<View> buttons = new ArrayList<View>();
        collect(picker.getWindow().getDecorView(), Button.class, buttons);
        // The last Button in pre-order is taken as the confirm button.
        buttons.get(buttons.size() - 1).performClick();
        assertFalse(picker.isShowing());
        // The kept favourite stays first in the saved list.
        assertTrue(pref.getString(screen, "pluslock_favorite_app_info_list", "").startsWith("{\"com.rensario\":"));
        assertEquals(5, new org.json.JSONObject(pref.getString(screen, "pluslock_favorite_app_info_list", "")).length());
        for (int i = 0; i < 5; i++) {
            assertTrue(row.getChildAt(i) instanceof RoundedImageView);
        }
    }

    @Test
    public void offerwallBannerOpensTheSavedDeepLinkElseTheOfferwall() throws Exception {
        LockScreen screen = LockScreen.start("pluslock_contents_info", CONTENTS);
        LinearLayout row = get(drawer(screen), "appIconRow");
        ViewGroup column = (ViewGroup) row.getParent();
        // The banner is the view just after appIconRow in its parent.
        View banner = column.getChildAt(column.indexOfChild(row) + 1);
        // Standard output is captured during the click and restored in finally, so a failing click
        // does not leave it redirected.
        PrintStream original = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            banner.performClick();
        } finally {
            System.setOut(original);
        }
        // Without a saved deep link, the click prints the offer-wall line for the app package with
        // showWhenLocked true and starts no link.
        assertTrue(printed.toString().contains("IgawAdpopcorn.openOfferWall: com.rensario / showWhenLocked true"));
        assertNull(screen.nextLink());

        // Once a deep link is saved under pluslock_drawer_offerwall_deeplink, the same banner
        // starts that link instead.
        PrefManager.getInstance(screen).putString(screen, "pluslock_drawer_offerwall_deeplink", "app://offerwall");
        banner.performClick();
        assertEquals("app://offerwall", screen.nextLink());
    }
}
