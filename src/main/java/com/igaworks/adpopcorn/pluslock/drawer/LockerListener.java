package com.igaworks.adpopcorn.pluslock.drawer;

/**
 * What the lock screen reports to its host. onButtonTouched tells the side of the touched button,
 * true for the left one.
 */
public interface LockerListener {
    void onButtonTouched(boolean isLeft);

    void onAdSelected();

    void onUnlockSelected();

    void onDrawerOpened();

    void onDrawerClosed();
}
