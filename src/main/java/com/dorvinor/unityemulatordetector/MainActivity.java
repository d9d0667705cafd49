/*
 * Checks the accelerometer and gyroscope for emulator signs on the Unity activity and sends the
 * outcome to a Unity game object as a message. DetectEmulator logs a line and hands off to
 * CheckSensor, which builds both detectors on the UI thread and answers through a callback. The
 * result arrives later, never as a return value.
 */
package com.dorvinor.unityemulatordetector;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

import io.github.pelderen.emulatordetector.Callback;
import io.github.pelderen.emulatordetector.EmulatorDetector;
import io.github.pelderen.emulatordetector.accelerometer.AccelerometerDetector;
import io.github.pelderen.emulatordetector.gyroscope.GyroscopeDetector;

public class MainActivity
{
    /**
     * The receiving game object and method names must match the Unity scene, or UnitySendMessage
     * reaches no receiver.
     */
    public static final String UnityGameObjectName = "AndroidEmulatorDetector";
    public static final String UnityCallBackName = "OnResultDetectEmulatorCallBack";
    public static final String UnityDebugCallBackName = "OnResultDebugCallBack";

    public static void DetectEmulator()
    {
        Log.d("unity", "DetectEmulator");
        CheckSensor();
    }

    private static void CheckSensor()
    {
        // Setup and detection are posted to the UI thread, so DetectEmulator returns before any
        // result exists.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The gyroscope detector below is given the same delay and event count.
                AccelerometerDetector accelerometerDetector = AccelerometerDetector.builder()
                        .setDelay(100)
                        .setEventCount(5).build();

                GyroscopeDetector gyroscopeDetector = GyroscopeDetector.builder()
                        .setDelay(100)
                        .setEventCount(5).build();

                EmulatorDetector emulatorDetector = new EmulatorDetector(accelerometerDetector, gyroscopeDetector);

                emulatorDetector.detect(UnityPlayer.currentActivity,
                    new Callback()
                {
                    @Override
                    public void onDetect(boolean isDetected)
                    {
                        // Unity receives the boolean as the text "true" or "false".
                        UnityPlayer.UnitySendMessage(UnityGameObjectName, UnityCallBackName, String.valueOf(isDetected));
                    }

                    @Override
                    public void onError(Exception e)
                    {
                        // An error is reported as "false", so Unity cannot tell it from a device
                        // judged real; the exception is only logged.
                        UnityPlayer.UnitySendMessage(UnityGameObjectName, UnityCallBackName, "false");
                        Log.e("onError", e.getMessage(), e);
                    }
                });
            }
        });
    }
}
