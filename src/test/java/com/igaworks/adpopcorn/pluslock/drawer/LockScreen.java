package com.igaworks.adpopcorn.pluslock.drawer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.igaworks.adpopcorn.pluslock.activity.PlusLockActivity;
import com.igaworks.adpopcorn.pluslock.core.ImageAssetLoader;
import com.igaworks.adpopcorn.pluslock.core.PrefManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * PlusLockActivity started on a saved contents answer, as the host starts it, noting each call it
 * gets as the lock screen's LockerListener before acting on it.
 */
public class LockScreen extends PlusLockActivity {
    public final List<String> reports = new ArrayList<String>();

    /** A saved answer whose main ad (key "ad-1", reward 10 Coin) has this campaign info. */
    public static String answer(String campaignInfo, String newsItems) {
        return "{\"RewardUnit\":\"Coin\",\"Contents\":[{\"ContentsType\":1,\"ContentsKey\":\"ad-1\",\"RedirectURL\":\"https://ads.example/1\","
                + "\"RewardQuantity\":10," + campaignInfo + "}],\"News\":[" + newsItems + "]}";
    }

    /** Saves each key and value given, then starts the lock screen. */
    public static LockScreen start(String... settings) {
        Context context = RuntimeEnvironment.getApplication();
        for (int i = 0; i < settings.length; i += 2) {
            PrefManager.getInstance(context).putString(context, settings[i], settings[i + 1]);
        }
        return Robolectric.buildActivity(LockScreen.class).setup().get();
    }

    public LockerLayout locker() {
        return (LockerLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    /** A private member of the locker or the drawer, by name. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /** A touch at x, y of the locker, given to it as the window gives it. */
    public void touch(int action, float x, float y) {
        locker().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Drags the slider's centre frame to x and lets go there. */
    public static void slide(LockerLayout locker, float x) throws Exception {
        View frame = get(locker, "progressFrame");
        float y = frame.getTop() + frame.getHeight() / 2f;
        locker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, frame.getLeft() + frame.getWidth() / 2f, y, 0));
        locker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        locker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Lets animations run to their end. */
    public void settle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The link of the next activity this one started, null when none. */
    public String nextLink() {
        Intent intent = shadowOf(this).getNextStartedActivity();
        return intent == null ? null : String.valueOf(intent.getData());
    }

    public static boolean shows(ImageView view, String image) {
        Bitmap expected = ImageAssetLoader.loadBitmap(view.getContext(), "igaworks/pluslock/res/" + image, 98, 98, false);
        return ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(expected);
    }

    public void onButtonTouched(boolean isLeft) {
        reports.add(isLeft ? "button left" : "button right");
        super.onButtonTouched(isLeft);
    }

    public void onAdSelected() {
        reports.add("ad");
        super.onAdSelected();
    }

    public void onUnlockSelected() {
        reports.add("unlock");
        super.onUnlockSelected();
    }

    public void onDrawerOpened() {
        reports.add("opened");
    }

    public void onDrawerClosed() {
        reports.add("closed");
    }
}
