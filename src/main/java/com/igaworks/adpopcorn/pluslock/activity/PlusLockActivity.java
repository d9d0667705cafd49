/*
 * Builds the lock screen when the activity starts. The saved contents are parsed once into the
 * contents list, and the main ad and the news items are picked from that list. Both go, with the
 * launchable apps, into a LockerLayout. Its touch callbacks come back here through LockerListener.
 * Choosing the ad and unlocking both end in finish(), and the layout's guide is paused and resumed
 * with the activity.
 */
package com.igaworks.adpopcorn.pluslock.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.igaworks.adpopcorn.pluslock.converter.JsonConverter;
import com.igaworks.adpopcorn.pluslock.core.PrefManager;
import com.igaworks.adpopcorn.pluslock.drawer.LockerLayout;
import com.igaworks.adpopcorn.pluslock.drawer.LockerListener;
import com.igaworks.adpopcorn.pluslock.model.AdContent;
import com.igaworks.adpopcorn.pluslock.model.PluslockInfoModel;
import com.igaworks.adpopcorn.pluslock.text.DeviceUtil;

import java.util.ArrayList;

/**
 * The lock screen's start. It reads the contents answer saved under "pluslock_contents_info" (the
 * JSON object that JsonConverter.parseContentsInfo reads), shows its main ad (contents type 1) on
 * a LockerLayout and lists its news items (contents type 6) in the drawer.
 */
public class PlusLockActivity extends Activity implements LockerListener {
    /**
     * Starts empty, so when parseContentsInfo gives null the loops and getContents find nothing
     * and the screen is built without an ad.
     */
    private ArrayList contents = new ArrayList();
    private LockerLayout lockerLayout = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefManager pref = PrefManager.getInstance(this);
        PluslockInfoModel info = JsonConverter.parseContentsInfo(pref.getString(this, "pluslock_contents_info", ""));
        if (info != null) {
            this.contents = JsonConverter.parseContents(this, info.getContents(), info.getNews(), false);
        }
        ArrayList newsList = new ArrayList();
        // Keeps only contents type 6, in their parsed order, for the drawer's news list.
        for (int i = 0; i < this.contents.size(); i++) {
            if (((AdContent) this.contents.get(i)).getContentsType() == 6) {
                newsList.add(this.contents.get(i));
            }
        }
        // Activities in the launcher category, the apps a user can start, handed to the layout.
        Intent launcher = new Intent(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        ArrayList appList = new ArrayList(getPackageManager().queryIntentActivities(launcher, 0));
        AdContent mainAD = getContents(1);
        // Read as text and parsed, so a saved value that is not a whole number throws
        // NumberFormatException; with nothing saved it is 3.
        int scheduleMode = Integer.parseInt(pref.getString(this, "pluslock_schedule_mode", "3"));
        // Must run before the scales are read on the next line, since getScale and getHeightScale
        // return what initScreen stored.
        DeviceUtil.initScreen(this);
        this.lockerLayout = new LockerLayout(this, mainAD == null ? 0 : mainAD.getCampaignType(), getResources().getDisplayMetrics().widthPixels, DeviceUtil.getScale(), DeviceUtil.getHeightScale(), appList, newsList, scheduleMode, this, this);
        setContentView(this.lockerLayout);
        // With no main ad this passes a reward of 0 and true as the last argument; with no saved
        // info the unit is an empty string.
        this.lockerLayout.updateRewardText(0, "", mainAD == null ? 0 : mainAD.getRewardQuantity(), info == null ? "" : info.getRewardUnit(), mainAD == null);
    }

    /**
     * The first parsed content of that contents type, null when there is none.
     */
    public AdContent getContents(int contentsType) {
        for (int i = 0; i < this.contents.size(); i++) {
            AdContent content = (AdContent) this.contents.get(i);
            if (content.getContentsType() == contentsType) {
                return content;
            }
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.lockerLayout.resumeGuide();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.lockerLayout.pauseGuide();
    }

    public void onButtonTouched(boolean isLeft) {
        if (isLeft) {
            onUnlockSelected();
        } else {
            onAdSelected();
        }
    }

    public void onAdSelected() {
        AdContent mainAD = getContents(1);
        // Without a main ad nothing is opened, but the screen still closes.
        if (mainAD != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainAD.getLinkUrl())));
        }
        finish();
    }

    public void onUnlockSelected() {
        finish();
    }

    public void onDrawerOpened() {
    }

    public void onDrawerClosed() {
    }
}
