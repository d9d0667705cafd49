/*
 * Stand-in for the Unity engine's player class, which hosts the plug-in classes. It is not the
 * engine: it holds the running activity and prints each message that the plug-ins send to Unity.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;

public class UnityPlayer {
    public static Activity currentActivity;

    public UnityPlayer(Context context) {
    }

    /** Prints what Unity would receive: the GameObject, its method and the message, on one line. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("UnitySendMessage: " + gameObject + " / " + method + " / " + message);
    }

    public void quit() {
    }
}
