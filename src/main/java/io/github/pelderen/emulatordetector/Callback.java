/*
 * Receives a detector's result: an emulator verdict, or the exception that stopped detection.
 */
package io.github.pelderen.emulatordetector;

public interface Callback {

    void onDetect(boolean isDetected);

    void onError(Exception e);
}
