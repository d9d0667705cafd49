package com.igaworks.adpopcorn.pluslock;

import android.content.Context;

import com.igaworks.adpopcorn.pluslock.converter.JsonConverter;
import com.igaworks.adpopcorn.pluslock.core.PrefManager;
import com.igaworks.adpopcorn.pluslock.net.IPlusLockRewardHistoryCallback;

public class IgawPlusLock {
    /**
     * Answers with the reward history saved under "pluslock_reward_history", the JSON object that
     * JsonConverter.parseRewardHistory reads. Nothing saved answers null. The saved history
     * is the only one there is here, so it is read whatever isSaved says.
     */
    public static void getPlusLockSavedHistory(Context context, boolean isSaved, IPlusLockRewardHistoryCallback callback) {
        String history = PrefManager.getInstance(context).getString(context, "pluslock_reward_history", "");
        callback.onResult(history.length() > 0 ? JsonConverter.parseRewardHistory(history) : null);
    }
}
