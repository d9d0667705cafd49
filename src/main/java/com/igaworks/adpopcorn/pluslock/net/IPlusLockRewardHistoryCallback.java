/*
 * Receives the saved reward history, or null when none is saved.
 */
package com.igaworks.adpopcorn.pluslock.net;

import com.igaworks.adpopcorn.pluslock.model.RewardHistoryModel;

public interface IPlusLockRewardHistoryCallback {
    void onResult(RewardHistoryModel model);
}
