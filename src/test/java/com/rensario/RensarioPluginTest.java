/*
 * Checks RensarioPlugin through its static instance against the package manager, content resolver
 * and clipboard that Robolectric fakes: finding apps by package or by URL scheme, finding the
 * newest SMS body holding a keyword, and sending clipboard text to Unity. The plugin is taken when
 * the test object is made, before launch builds the activity each test uses.
 */
package com.rensario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RensarioPluginTest {
    @Rule public UnityMessages unity = new UnityMessages();
    private MainActivity activity;
    private final RensarioPlugin plugin = RensarioPlugin.instance();

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void findsAppsByPackageAndByUrl() {
        // Nothing is installed at first; installing com.kakao.talk makes the KakaoTalk check true
        // but not other package names.
        assertFalse(plugin.IsExistKakaoTalk());
        assertFalse(plugin.IsExistApp("com.example.maps"));
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        PackageInfo talk = new PackageInfo();
        talk.packageName = "com.kakao.talk";
        packages.installPackage(talk);
        assertTrue(plugin.IsExistKakaoTalk());
        assertFalse(plugin.IsExistApp("com.example.maps"));

        // A URL lookup needs an activity whose filter takes VIEW with the DEFAULT category and the
        // URL's scheme; an installed package alone is not enough, and another scheme stays false.
        assertFalse(plugin.IsExistAppByUrl("kakaolink://send"));
        ComponentName share = new ComponentName("com.kakao.talk", "com.kakao.talk.ShareActivity");
        packages.addActivityIfNotPresent(share);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("kakaolink");
        packages.addIntentFilterForActivity(share, filter);
        assertTrue(plugin.IsExistAppByUrl("kakaolink://send"));
        assertFalse(plugin.IsExistAppByUrl("othertalk://send"));
    }

    @Test
    public void findsNewestSmsWithKeyword() {
        // Expected null before any SMS provider is registered.
        assertNull(plugin.FindSMSMessage("code"));
        // Oldest first, as stored; the provider sorts when asked for the newest first.
        final List<Object[]> rows = Arrays.asList(new Object[] {1L, "old code\n111"},
                new Object[] {2L, "hello"}, new Object[] {3L, "new code\n222"}, new Object[] {4L, "bye"}, new Object[] {5L, null});
        // Fake provider for the mms-sms authority: it checks the query path and fills one value
        // per row, so a projection of more than one column would make addRow throw.
        ContentProvider sms = new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
                assertEquals("/complete-conversations/", uri.getPath());
                MatrixCursor cursor = new MatrixCursor(projection);
                // Only this exact sort order reverses the rows so the newest comes first.
                boolean newestFirst = "normalized_date desc".equals(sortOrder);
                for (int i = 0; i < rows.size(); i++) {
                    cursor.addRow(new Object[] {rows.get(newestFirst ? rows.size() - 1 - i : i)[1]});
                }
                return cursor;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        };
        ShadowContentResolver.registerProviderInternal("mms-sms", sms);
        // Newlines are removed before matching, so "code2" matches "new code\n222" as "new
        // code222", and "code1" falls through to "old code111"; the null body in row 5 is expected
        // to be passed over.
        assertEquals("new code222", plugin.FindSMSMessage("code"));
        assertEquals("new code222", plugin.FindSMSMessage("code2"));
        assertEquals("old code111", plugin.FindSMSMessage("code1"));
        assertNull(plugin.FindSMSMessage("coupon"));
    }

    @Test
    public void sendsClipboardTextAndTellsPackageName() {
        // An empty clipboard sends "", then "AB12\nCD34" is sent as "AB12CD34" with its newline
        // removed.
        plugin.GetClipboardText();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("coupon", "AB12\nCD34"));
        plugin.GetClipboardText();
        assertEquals(Arrays.asList("", "AB12CD34"), unity.to("Panel_Coupon(Clone)", "ReceiveClipboardText"));
        assertEquals("com.rensario", plugin.GetPackageName());
    }
}
