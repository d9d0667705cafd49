/*
 * Launches MainActivity under Robolectric, then calls every plug-in entry point once in a fixed
 * order and prints each call's label with its result, so the output reads as one script run.
 * Whatever the calls send to Unity appears as "UnitySendMessage: ..." lines between these labels.
 * The plug-ins share the one activity built at the start, so that step has to come first.
 */
package com.rensario;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Unity's part and no more: launches the player activity as Unity does, then calls each plug-in
 * entry point once with sample arguments, the way a Unity script does, and prints what each
 * returns. What the plug-ins send back prints as "UnitySendMessage: ..." lines.
 * Run with: mvn -B test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    /**
     * String concatenation turns the answer into text, so a null answer prints as "call -> null"
     * rather than throwing.
     */
    private static void print(String call, Object answer) {
        System.out.println(call + " -> " + answer);
    }

    @Test
    public void run() throws Exception {
        // setup() drives the activity through its launch lifecycle. The player is only read from
        // UnityPlayer.currentActivity after this runs, and the cast assumes it then holds the
        // MainActivity just built.
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity player = (MainActivity) UnityPlayer.currentActivity;
        print("launched", player.getComponentName().flattenToShortString());

        print("localegetter.MainActivity.getLocale()", com.dorvinor.localegetter.MainActivity.getLocale());
        // For a void call the label prints before the call, so any UnitySendMessage lines the call
        // produces appear under its label.
        print("unityemulatordetector.MainActivity.DetectEmulator()", "void");
        com.dorvinor.unityemulatordetector.MainActivity.DetectEmulator();

        RensarioPlugin plugin = RensarioPlugin.instance();
        print("IsExistApp(\"com.rensario\")", plugin.IsExistApp("com.rensario"));
        print("IsExistKakaoTalk()", plugin.IsExistKakaoTalk());
        print("IsExistAppByUrl(\"https://example.com\")", plugin.IsExistAppByUrl("https://example.com"));
        print("FindSMSMessage(\"code\")", plugin.FindSMSMessage("code"));
        print("GetClipboardText()", "void");
        plugin.GetClipboardText();
        print("GetPackageName()", plugin.GetPackageName());

        print("SpeechBridge.isRecognitionAvailable()", SpeechBridge.isRecognitionAvailable());
        // Here the call runs before its label prints, so any messages it sends appear above the
        // label.
        SpeechBridge.SettingSpeechToText("en-US");
        print("SpeechBridge.SettingSpeechToText(\"en-US\")", "void");
        SpeechBridge.OpenSpeechToText("Say something");
        print("SpeechBridge.OpenSpeechToText(\"Say something\")", "void");
        SpeechBridge.StartRecording();
        // IsRecording is read once after StartRecording and again after StopRecording, so the two
        // printed values show how the state changes.
        print("SpeechBridge.StartRecording(); IsRecording()", SpeechBridge.IsRecording());
        SpeechBridge.StopRecording();
        print("SpeechBridge.StopRecording(); IsRecording()", SpeechBridge.IsRecording());
        print("SpeechBridge.SettingTextToSpeed(\"en_US\", 1.0f, 1.2f)", "void");
        SpeechBridge.SettingTextToSpeed("en_US", 1.0f, 1.2f);
        print("SpeechBridge.OpenTextToSpeed(\"Hello\")", "void");
        SpeechBridge.OpenTextToSpeed("Hello");
        print("SpeechBridge.StopTextToSpeed()", "void");
        SpeechBridge.StopTextToSpeed();

        // The input has more underscore-separated parts than a language and a country, so the
        // printed Locale shows how the extra parts are handled.
        print("MainActivity.getLocaleFromString(\"zh_TW_a_b\")", MainActivity.getLocaleFromString("zh_TW_a_b"));
        print("KakaoAuthLogin()", "void");
        // The calls go in the order login, profile, token, logout, so the two reads run while any
        // session the login opened is still held, and logout comes last.
        player.KakaoAuthLogin();
        print("KakaoAuthGetMe()", "void");
        player.KakaoAuthGetMe();
        print("KakaoAuthGetToken()", "void");
        player.KakaoAuthGetToken();
        print("KakaoAuthLogOut()", "void");
        player.KakaoAuthLogOut();
        print("SendKakaoTalkLink(...)", "void");
        player.SendKakaoTalkLink("Title", "Description", "Open", "https://example.com/image.png",
                "https://example.com/thumb.png", 300, 200, false);
        print("QueryInventory({\"gem_10\"})", "void");
        player.QueryInventory(new String[] {"gem_10"});
        print("SubsMigration(\"user\", \"receipts\", 1)", "void");
        player.SubsMigration("user", "receipts", 1);
        print("setBadgeCount(3)", "void");
        player.setBadgeCount(3);
        print("ShowProgressBar(true, false)", "void");
        player.ShowProgressBar(true, false);
        print("HideProgressBar()", "void");
        player.HideProgressBar();
        print("Vibrate(200)", "void");
        player.Vibrate(200);
    }
}
