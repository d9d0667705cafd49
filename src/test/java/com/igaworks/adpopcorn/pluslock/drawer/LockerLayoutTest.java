/*
 * Drives LockScreen on a 720 by 1280 dp mdpi screen, where one dp is one pixel, and checks how
 * LockerLayout turns drags and taps into reports and started links, and how its icons, hints,
 * progress bar and reward texts follow the values given to it. Each test starts a lock screen from
 * a saved contents answer built by answer, reads private views by field name through get, and
 * checks both the views and the reports list that LockScreen fills before passing each call on. A
 * slide or button that reports "ad" or "unlock" finishes the activity, so a test that checks
 * another outcome starts a new screen first.
 */
package com.igaworks.adpopcorn.pluslock.drawer;

import static com.igaworks.adpopcorn.pluslock.drawer.LockScreen.answer;
import static com.igaworks.adpopcorn.pluslock.drawer.LockScreen.get;
import static com.igaworks.adpopcorn.pluslock.drawer.LockScreen.shows;
import static com.igaworks.adpopcorn.pluslock.drawer.LockScreen.slide;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.igaworks.adpopcorn.pluslock.core.PrefManager;
import com.igaworks.adpopcorn.pluslock.text.LocaleText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-mdpi")
public class LockerLayoutTest {
    private static final String WEB_AD = "\"RewardCampaignInfo\":{\"Type\":1}";

    @Test
    public void sliderEndsChooseTheAdOrUnlockAndTheMiddleRecentres() throws Exception {
        LockScreen screen = LockScreen.start("pluslock_contents_info", answer(WEB_AD, ""));
        // 400 lies near the 360-pixel middle of the 720-pixel screen, so this drop should select
        // neither end.
        slide(screen.locker(), 400);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((View) get(screen.locker(), "progressFrame")).getLayoutParams();
        // 81 is Gravity.BOTTOM (80) with CENTER_HORIZONTAL (1), so the frame is expected back at
        // the bottom centre with nothing reported and the activity still running.
        assertEquals(81, params.gravity);
        assertTrue(screen.reports.isEmpty());
        assertFalse(screen.isFinishing());

        // A drop at 60, near the left end, selects the ad: "ad" is reported before the activity
        // opens the ad's link and finishes.
        slide(screen.locker(), 60);
        assertEquals(Arrays.asList("ad"), screen.reports);
        assertEquals("https://ads.example/1", screen.nextLink());
        assertTrue(screen.isFinishing());

        // A new screen is needed because the previous one is finishing; a drop at 680, near the
        // right end, unlocks and starts no activity.
        screen = LockScreen.start("pluslock_contents_info", answer(WEB_AD, ""));
        slide(screen.locker(), 680);
        assertEquals(Arrays.asList("unlock"), screen.reports);
        assertNull(screen.nextLink());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sliderIconsFollowTheLockType() throws Exception {
        // Nonreward info with type 16 sets the lock type the slider icons follow.
        LockScreen screen = LockScreen.start("pluslock_contents_info", answer("\"NonrewardCampaignInfo\":{\"Type\":16,\"ADType\":1}", ""));
        LockerLayout locker = screen.locker();
        ImageView icon = get(locker, "centerIcon");
        ImageView unlock = get(locker, "unlockIcon");
        assertTrue(shows(icon, "ic_mov_l_default.png"));
        View frame = get(locker, "progressFrame");
        float y = frame.getTop() + frame.getHeight() / 2f;
        // Touch down on the frame centre, then move near the left end; the centre icon is expected
        // to show an animation frame there and go back to its default near the right end, where
        // the unlock icon animates instead.
        screen.touch(MotionEvent.ACTION_DOWN, frame.getLeft() + frame.getWidth() / 2f, y);
        screen.touch(MotionEvent.ACTION_MOVE, 60, y);
        assertTrue(shows(icon, "ic_mov_l_ani_02.png"));
        screen.touch(MotionEvent.ACTION_MOVE, 680, y);
        assertTrue(shows(icon, "ic_mov_l_default.png"));
        assertTrue(shows(unlock, "ic_unlock_r_ani_02.png"));

        // Once "ad-1" is saved as a completed video, setLockType(16) is expected to show the down
        // icon and reset the unlock icon; types 2 and 1 then pick the sign and web icons.
        PrefManager.getInstance(screen).putString(screen, "pluslock_already_complete_video_list", "[\"ad-1\"]");
        locker.setLockType(16);
        assertTrue(shows(icon, "ic_down_l_default.png"));
        assertTrue(shows(unlock, "ic_unlock_r_default.png"));
        locker.setLockType(2);
        assertTrue(shows(icon, "ic_sign_l_default.png"));
        locker.setLockType(1);
        assertTrue(shows(icon, "ic_web_l_default.png"));
    }

    /** Robolectric steps a started animation twice over, so a close may be reported twice. */
    @Test
    public void drawerOpensOrClosesByWhereTheDragEnds() throws Exception {
        LockScreen screen = LockScreen.start("pluslock_contents_info", answer(WEB_AD, ""));
        LockerLayout locker = screen.locker();
        View drawer = get(locker, "slideView");
        View dim = get(locker, "dimOverlay");
        // A drag starting at 707, near the right edge, to 300 moves the drawer's left margin with
        // the finger and raises the dim, expected at 0.394 for a margin of 300.
        screen.touch(MotionEvent.ACTION_DOWN, 707, 900);
        screen.touch(MotionEvent.ACTION_MOVE, 300, 900);
        assertEquals(300, ((FrameLayout.LayoutParams) drawer.getLayoutParams()).leftMargin);
        assertEquals(0.394f, dim.getAlpha(), 0.001f);
        // Letting go at 300 opens the drawer: after settle the margin is 138, the dim is 0.6 and
        // one "opened" is reported.
        screen.touch(MotionEvent.ACTION_UP, 300, 900);
        screen.settle();
        assertEquals(138, ((FrameLayout.LayoutParams) drawer.getLayoutParams()).leftMargin);
        assertEquals(0.6f, dim.getAlpha(), 0.001f);
        assertEquals(Arrays.asList("opened"), screen.reports);

        screen.reports.clear();
        // Dragging from 150 to 600 and letting go closes it to margin 694 with no dim; the reports
        // are compared as a set so a repeated close still passes.
        screen.touch(MotionEvent.ACTION_DOWN, 150, 900);
        screen.touch(MotionEvent.ACTION_MOVE, 600, 900);
        screen.touch(MotionEvent.ACTION_UP, 600, 900);
        screen.settle();
        assertEquals(694, ((FrameLayout.LayoutParams) drawer.getLayoutParams()).leftMargin);
        assertEquals(0f, dim.getAlpha(), 0.001f);
        assertEquals(new HashSet<String>(Arrays.asList("closed")), new HashSet<String>(screen.reports));

        screen.reports.clear();
        // showSlider(true) with the drawer already closed keeps margin 694 and still reports a
        // close.
        locker.showSlider(true);
        screen.settle();
        assertEquals(694, ((FrameLayout.LayoutParams) drawer.getLayoutParams()).leftMargin);
        assertEquals(new HashSet<String>(Arrays.asList("closed")), new HashSet<String>(screen.reports));

        screen.reports.clear();
        // showSlider(false) in the middle of a drag puts the drawer back at the closed margin with
        // no dim and reports nothing.
        screen.touch(MotionEvent.ACTION_DOWN, 707, 900);
        screen.touch(MotionEvent.ACTION_MOVE, 200, 900);
        locker.showSlider(false);
        assertEquals(694, ((FrameLayout.LayoutParams) drawer.getLayoutParams()).leftMargin);
        assertEquals(0f, dim.getAlpha(), 0.001f);
        assertTrue(screen.reports.isEmpty());
    }

    @Test
    public void buttonsReportTheirSideAndHintsFollowTheDrag() throws Exception {
        LockScreen screen = LockScreen.start("pluslock_schedule_mode", "0", "pluslock_contents_info", answer(WEB_AD, ""));
        LockerLayout locker = screen.locker();
        ((View) get(locker, "rightButton")).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 45, 45, 0));
        // In schedule mode "0" the right button reports its side and then the ad, so the ad link
        // opens and the activity finishes.
        assertEquals(Arrays.asList("button right", "ad"), screen.reports);
        assertEquals("https://ads.example/1", screen.nextLink());
        assertTrue(screen.isFinishing());

        LocaleText text = LocaleText.getInstance(screen);
        View leftOverlay = get(locker, "leftOverlay");
        View rightOverlay = get(locker, "rightOverlay");
        TextView label = get(locker, "leftLabel");
        ImageView leftButton = get(locker, "leftButton");
        // For an offset of -40 the left overlay is expected 40 wide and visible, the right one
        // hidden, the left hint shown, the label prefixed with the reward, and the left button
        // tinted.
        locker.updateHint(true, true, true, -40f, 10, "Coin");
        assertEquals(View.VISIBLE, leftOverlay.getVisibility());
        assertEquals(40, leftOverlay.getLayoutParams().width);
        assertEquals(View.INVISIBLE, rightOverlay.getVisibility());
        assertEquals(View.VISIBLE, ((View) get(locker, "leftHint")).getVisibility());
        assertEquals("+10 Coin\n" + text.unlockSlideText, label.getText().toString());
        assertNotNull(leftButton.getDrawable().getColorFilter());

        // For an offset of 120 the right overlay is expected 90 wide, the label switches to the
        // drag text and the left button's tint is removed.
        locker.updateHint(false, true, false, 120f, -1, null);
        assertEquals(View.INVISIBLE, leftOverlay.getVisibility());
        assertEquals(View.VISIBLE, rightOverlay.getVisibility());
        assertEquals(90, rightOverlay.getLayoutParams().width);
        assertEquals(View.VISIBLE, ((View) get(locker, "rightHint")).getVisibility());
        assertEquals(text.learnMoreDragText, label.getText().toString());
        assertNull(leftButton.getDrawable().getColorFilter());
        // A reward of -1 with a null unit keeps the "+10 Coin" prefix set earlier; compare the
        // progress test, where the same call after state 3 gives the bare unlock text.
        locker.updateHint(true, false, false, 0f, -1, null);
        assertEquals("+10 Coin\n" + text.unlockSlideText, label.getText().toString());

        // In schedule mode "2" the left button reports its side and unlocks, starting no activity.
        screen = LockScreen.start("pluslock_schedule_mode", "2", "pluslock_contents_info", answer(WEB_AD, ""));
        ((View) get(screen.locker(), "leftButton")).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 45, 45, 0));
        assertEquals(Arrays.asList("button left", "unlock"), screen.reports);
        assertNull(screen.nextLink());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void progressShowsSecondsLeftThenCompletion() throws Exception {
        LockerLayout locker = LockScreen.start("pluslock_contents_info", answer(WEB_AD, "")).locker();
        ProgressBar bar = get(locker, "progressBar");
        TextView seconds = get(locker, "progressText");
        // 15000 total and 3200 elapsed leave 11800 ms, shown as 11 whole seconds, while the bar
        // takes 15000 as its max and 3200 as its progress.
        locker.updateProgress(1, 15000, 3200);
        assertEquals("11", seconds.getText().toString());
        assertEquals(3200, bar.getProgress());
        assertEquals(15000, bar.getMax());
        // State 0 resets the bar to 0 of 100.
        locker.updateProgress(0, 0, 0);
        assertEquals(0, bar.getProgress());
        assertEquals(100, bar.getMax());
        // States 3, 4 and 5, each reached from a running state, are expected to blank the seconds
        // and fill the bar to 100 of 100.
        for (int state : new int[]{3, 4, 5}) {
            locker.updateProgress(1, 15000, 3200);
            locker.updateProgress(state, 0, 0);
            assertEquals("", seconds.getText().toString());
            assertEquals(100, bar.getProgress());
            assertEquals(100, bar.getMax());
        }

        // In schedule mode "0" the seconds gain an "s'" suffix and the left ring and right pulse
        // follow the state.
        locker = LockScreen.start("pluslock_schedule_mode", "0", "pluslock_contents_info", answer(WEB_AD, "")).locker();
        bar = get(locker, "progressBar");
        seconds = get(locker, "progressText");
        View ring = get(locker, "leftRing");
        View pulse = get(locker, "rightPulse");
        TextView label = get(locker, "leftLabel");
        locker.updateHint(true, false, false, 0f, 10, "Coin");
        locker.updateProgress(1, 15000, 3200);
        assertEquals("11s'", seconds.getText().toString());
        assertEquals(3200, bar.getProgress());
        assertEquals(View.VISIBLE, ring.getVisibility());
        // State 3 hides the ring and shows the pulse; after it, a hint with no reward shows only
        // the unlock text.
        locker.updateProgress(3, 0, 0);
        assertEquals(View.INVISIBLE, ring.getVisibility());
        assertEquals(View.VISIBLE, pulse.getVisibility());
        locker.updateHint(true, false, false, 0f, -1, null);
        assertEquals(LocaleText.getInstance(locker.getContext()).unlockSlideText, label.getText().toString());
        // Unlike the default mode, state 5 here shows "0s'" with the ring back and the pulse
        // hidden.
        locker.updateProgress(5, 0, 0);
        assertEquals("0s'", seconds.getText().toString());
        assertEquals(View.VISIBLE, ring.getVisibility());
        assertEquals(View.INVISIBLE, pulse.getVisibility());
        // State 4 hides the ring and blanks the seconds; state 0 brings the ring back and empties
        // the bar.
        locker.updateProgress(4, 0, 0);
        assertEquals(View.INVISIBLE, ring.getVisibility());
        assertEquals("", seconds.getText().toString());
        locker.updateProgress(0, 0, 0);
        assertEquals(View.VISIBLE, ring.getVisibility());
        assertEquals(0, bar.getProgress());
    }

    @Test
    public void rewardTextShowsTheRewardAndItsUnit() throws Exception {
        LockScreen screen = LockScreen.start("pluslock_contents_info", answer(WEB_AD, ""));
        LockerLayout locker = screen.locker();
        LocaleText text = LocaleText.getInstance(screen);
        TextView title = get(locker, "titleText");
        TextView subtitle = get(locker, "subtitleText");
        // The saved answer's reward of 10 Coin fills the title on two lines, and the subtitle
        // holds the unlock label.
        assertEquals("+10\nCoin", title.getText().toString());
        assertEquals(text.unlockLabel, subtitle.getText().toString());
        // The second amount and unit go to the title and the first pair to the subtitle, each on
        // one line.
        locker.updateRewardText(5, "P", 7, "Pt", false);
        assertEquals("+7Pt", title.getText().toString());
        assertEquals("+5P", subtitle.getText().toString());
        // With the last argument true the title becomes the see-more label, and the zero reward
        // leaves the subtitle at "+5P".
        locker.updateRewardText(0, "", 0, "", true);
        assertEquals(text.seeMoreLabel, title.getText().toString());
        assertEquals("+5P", subtitle.getText().toString());

        // A nonreward type 16 ad still shows the answer's reward at first; once "ad-1" is saved as
        // a completed video, the title becomes the install-app label.
        screen = LockScreen.start("pluslock_contents_info", answer("\"NonrewardCampaignInfo\":{\"Type\":16,\"ADType\":1}", ""));
        title = get(screen.locker(), "titleText");
        assertEquals("+10\nCoin", title.getText().toString());
        PrefManager.getInstance(screen).putString(screen, "pluslock_already_complete_video_list", "[\"ad-1\"]");
        screen.locker().updateRewardText(0, "", 10, "Coin", false);
        assertEquals(text.installAppLabel, title.getText().toString());
    }
}
