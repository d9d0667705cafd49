/*
 * Runs MainActivity under Robolectric and checks the calls Unity makes into it: Kakao login, Kakao
 * link sharing, permission and migration results, the badge count, progress bars, vibration and
 * push intents. Outcomes are read from the unity rule, queried by object and method name, and from
 * Robolectric's records of toasts, started activities, services and broadcasts. launch closes any
 * Kakao session before building the activity and clears the messages sent while starting, so each
 * test sees only its own; logOut closes the session again.
 */
package com.rensario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.firebase.messaging.MessageForwardingService;
import com.kakao.auth.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public UnityMessages unity = new UnityMessages();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // Closing first makes the activity start logged out even after a test that logged in.
        Session.getCurrentSession().close();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        unity.clear();
    }

    @After
    public void logOut() {
        Session.getCurrentSession().close();
    }

    /**
     * Last element of the list; throws IndexOutOfBoundsException when the list is empty.
     */
    private static String last(List<String> messages) {
        return messages.get(messages.size() - 1);
    }

    @Test
    public void kakaoLoginRestoresSessionAndLogsOut() {
        // With no open session each token or profile request replies OnError with this text.
        String closed = "ErrorResult{errorMessage=session is closed}";
        activity.KakaoAuthGetToken();
        activity.KakaoAuthGetMe();
        assertEquals(Arrays.asList(closed, closed), unity.to("KakaoAuth", "OnError"));

        // Login opens a session; the profile reply is expected to carry the session's user id and
        // OnSucceed its access token.
        activity.KakaoAuthLogin();
        Session session = Session.getCurrentSession();
        String token = session.getTokenInfo().getAccessToken();
        assertEquals("onSessionOpened", last(unity.to("KakaoAuth", "OnMessage")));
        assertEquals("MeV2Response{id=" + session.getUserId() + "}", last(unity.to("KakaoAuth", "OnGetMyInfo")));
        assertEquals(token, last(unity.to("KakaoAuth", "OnSucceed")));

        unity.clear();
        // A second activity started while the session is open reports the token through
        // OnChangeKakaoSession and sends no OnSucceed.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Arrays.asList(token), unity.to("KakaoAuth", "OnChangeKakaoSession"));
        assertEquals(Collections.emptyList(), unity.to("KakaoAuth", "OnSucceed"));

        // After logout the session is closed, so a token request errors again.
        activity.KakaoAuthLogOut();
        assertFalse(session.isOpened());
        unity.clear();
        activity.KakaoAuthGetToken();
        assertEquals(Arrays.asList(closed), unity.to("KakaoAuth", "OnError"));
    }

    @Test
    public void kakaoLinkGoesToTalkOrShowsError() {
        // Without KakaoTalk installed the link shows a long toast and starts nothing.
        activity.SendKakaoTalkLink("Quiz", "Beat my score", "Play", "https://img", "https://thumb", 800, 400, true);
        assertEquals("KakaoTalk is not installed", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once com.kakao.talk is installed the same call starts an intent for that package
        // carrying this text, and no second toast appears.
        PackageInfo talk = new PackageInfo();
        talk.packageName = "com.kakao.talk";
        shadowOf(activity.getPackageManager()).installPackage(talk);
        activity.SendKakaoTalkLink("Quiz", "Beat my score", "Play", "https://img", "https://thumb", 800, 400, true);
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.kakao.talk", shared.getPackage());
        assertEquals("Quiz\nBeat my score\nhttps://thumb\nhttps://img https://developers.kakao.com\nPlay: https://img https://img",
                shared.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void permissionResultsOfRequestZeroReachUnity() {
        // Only request code 0 is forwarded, as name/true or name/false pairs joined by commas;
        // request 1 sends nothing, so one message is recorded in all.
        activity.onRequestPermissionsResult(0, new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"},
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        activity.onRequestPermissionsResult(1, new String[] {"android.permission.CAMERA"}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList("android.permission.CAMERA/true,android.permission.RECORD_AUDIO/false"),
                unity.to("AndroidPermissionRequester", "OnResultPermission"));
        assertEquals(1, unity.all().size());
    }

    @Test
    public void migrationResultCodeReachesUnity() {
        // Two results of request 9900 pass their codes as strings: RESULT_OK is -1 and
        // RESULT_CANCELED is 0, even with null data.
        Intent migrate = new Intent("com.example.MIGRATE");
        activity.startActivityForResult(migrate, 9900);
        shadowOf(activity).receiveResult(migrate, Activity.RESULT_OK, new Intent());
        activity.startActivityForResult(migrate, 9900);
        shadowOf(activity).receiveResult(migrate, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("-1", "0"), unity.to("Popup_TemporaryEvent", "OnFinishedMigration"));
    }

    @Test
    public void badgeCountIsBroadcast() {
        // The count goes out as a badge broadcast naming this package and activity class.
        activity.setBadgeCount(7);
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        Intent badge = sent.get(sent.size() - 1);
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", badge.getAction());
        assertEquals(7, badge.getIntExtra("badge_count", -1));
        assertEquals("com.rensario", badge.getStringExtra("badge_count_package_name"));
        assertEquals("com.rensario.MainActivity", badge.getStringExtra("badge_count_class_name"));
    }

    @Test
    public void progressBarsAreAddedOnceAndShownOrHidden() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Three calls add only two views to the content; the first is placed height / 12 * 4 from
        // the top with integer division, so a height of 800 gives 66 * 4 = 264.
        activity.ShowProgressBar(true, false);
        activity.ShowProgressBar(false, true);
        activity.ShowProgressBar(true, true);
        assertEquals(2, content.getChildCount());
        View small = content.getChildAt(0);
        View large = content.getChildAt(1);
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        assertEquals(height / 12 * 4, ((FrameLayout.LayoutParams) small.getLayoutParams()).topMargin);
        assertEquals(0, ((FrameLayout.LayoutParams) large.getLayoutParams()).topMargin);
        assertEquals(View.VISIBLE, small.getVisibility());
        assertEquals(View.VISIBLE, large.getVisibility());

        // HideProgressBar sets both to GONE; showing again adds no view and shows only the second.
        activity.HideProgressBar();
        assertEquals(View.GONE, small.getVisibility());
        assertEquals(View.GONE, large.getVisibility());
        activity.ShowProgressBar(false, false);
        assertEquals(2, content.getChildCount());
        assertEquals(View.GONE, small.getVisibility());
        assertEquals(View.VISIBLE, large.getVisibility());
    }

    @Test
    public void vibratesForGivenTime() {
        // The time is passed on in milliseconds.
        activity.Vibrate(250);
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        assertTrue(vibrator.isVibrating());
        assertEquals(250, vibrator.getMilliseconds());
    }

    @Test
    public void pushIntentIsForwardedToMessagingService() {
        // An intent with a plain "message_id" reaches a started service as is; one with
        // "google.message_id" is forwarded to MessageForwardingService with the c2dm RECEIVE
        // action and its extras, and becomes the activity's intent.
        ShadowApplication application = shadowOf(activity.getApplication());
        controller.newIntent(new Intent().putExtra("message_id", "m-0"));
        assertEquals("m-0", application.getNextStartedService().getStringExtra("message_id"));

        Intent push = new Intent().putExtra("google.message_id", "m-1").putExtra("title", "Hi");
        controller.newIntent(push);
        Intent forwarded = application.getNextStartedService();
        assertEquals(new ComponentName(activity, MessageForwardingService.class), forwarded.getComponent());
        assertEquals("com.google.android.c2dm.intent.RECEIVE", forwarded.getAction());
        assertEquals("m-1", forwarded.getStringExtra("google.message_id"));
        assertEquals("Hi", forwarded.getStringExtra("title"));
        assertSame(push, activity.getIntent());
    }
}
