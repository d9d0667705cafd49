/*
 * Checks SpeechBridge's static calls against MainActivity: the recognizer screen started for a
 * result, live recognition through SpeechRecognizer, and text-to-speech, each reporting to Unity
 * through the unity rule. launch builds the activity and clears the messages sent while starting;
 * the text-to-speech test uses the TextToSpeech instance made during that launch. Settings made
 * first, such as the language, carry into the later open or start calls.
 */
package com.rensario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SpeechTest {
    @Rule public UnityMessages unity = new UnityMessages();
    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        unity.clear();
    }

    /**
     * Results bundle in the form SpeechRecognizer hands to its listener.
     */
    private static Bundle recognized(String... texts) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<String>(Arrays.asList(texts)));
        return bundle;
    }

    @Test
    public void speechScreenAsksInLanguageAndSendsFirstText() {
        // The language set once applies to both opens, which share request code 1999.
        SpeechBridge.SettingSpeechToText("en-US");
        SpeechBridge.OpenSpeechToText("Say the word");
        SpeechBridge.OpenSpeechToText("");
        ShadowActivity shadow = shadowOf(activity);
        // The test reads the empty-prompt open first, then the prompted one.
        ShadowActivity.IntentForResult plain = shadow.getNextStartedActivityForResult();
        ShadowActivity.IntentForResult prompted = shadow.getNextStartedActivityForResult();
        assertEquals(1999, prompted.requestCode);
        assertEquals(1999, plain.requestCode);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, prompted.intent.getAction());
        assertEquals("en-US", prompted.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("Say the word", prompted.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
        // An empty prompt adds no prompt extra.
        assertFalse(plain.intent.hasExtra(RecognizerIntent.EXTRA_PROMPT));

        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<String>(Arrays.asList("apple", "maple")));
        // Only the first recognized text is sent to onResults.
        shadow.receiveResult(prompted.intent, Activity.RESULT_OK, result);
        assertEquals(Arrays.asList("apple"), unity.to("SpeechToText", "onResults"));
    }

    @Test
    public void liveRecognitionListensAndForwardsCallbacks() {
        SpeechBridge.SettingSpeechToText("ja-JP");
        // With no recognition service registered, start logs an error and sends onError 5,
        // SpeechRecognizer.ERROR_CLIENT.
        assertFalse(SpeechBridge.isRecognitionAvailable());
        SpeechBridge.StartRecording();
        assertEquals(Arrays.asList("UnityMain / NativeErrorLog / SpeechRecognizer.isRecognitionAvailable False",
                "SpeechToText / onError / 5"), unity.all());
        SpeechBridge.StopRecording();
        unity.clear();

        // A service whose filter has the RecognitionService interface makes recognition available.
        ComponentName service = new ComponentName("com.example.voice", "com.example.voice.Recognizer");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addServiceIfNotPresent(service);
        packages.addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        assertTrue(SpeechBridge.isRecognitionAvailable());
        SpeechBridge.StartRecording();
        assertTrue(SpeechBridge.IsRecording());
        // The main looper is idled before the latest recognizer and its intent are read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertEquals("ja-JP", recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Partial results send their first text, full results send every text as a JSON array, and
        // ERROR_NO_MATCH arrives as 7; stop adds CallStop.
        recognizer.triggerOnPartialResults(recognized("hel"));
        recognizer.triggerOnResults(recognized("hello", "yellow"));
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        SpeechBridge.StopRecording();
        assertFalse(SpeechBridge.IsRecording());
        assertEquals(Arrays.asList("SpeechToText / onMessage / CallStart, Language:ja-JP",
                "SpeechToText / onPartialResults / hel", "SpeechToText / onResultsArray / [\"hello\",\"yellow\"]",
                "SpeechToText / onError / 7", "SpeechToText / onMessage / CallStop"), unity.all());
    }

    @Test
    public void textToSpeechSetsLanguageSpeaksAndStops() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ShadowTextToSpeech shadow = shadowOf(tts);
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        // Only Locale.US is marked available; after init the language is expected to be Korea.
        shadow.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.KOREA, shadow.getCurrentLanguage());
        // "zh_TW_a_b" splits into language zh, country TW and variant a_b.
        SpeechBridge.SettingTextToSpeed("en_US", 1.2f, 0.8f);
        SpeechBridge.SettingTextToSpeed("en", 1f, 1f);
        SpeechBridge.SettingTextToSpeed("zh_TW_a_b", 1f, 1f);
        assertEquals(new Locale("zh", "TW", "a_b"), shadow.getCurrentLanguage());
        SpeechBridge.SettingTextToSpeed("default", 1f, 1f);
        assertEquals(Locale.US, shadow.getCurrentLanguage());
        // Five results for four settings, so init reports one too: -2 is LANG_NOT_SUPPORTED, 0
        // LANG_AVAILABLE and 2 LANG_COUNTRY_VAR_AVAILABLE.
        assertEquals(Arrays.asList("-2", "2", "0", "-2", "2"),
                unity.to("TextToSpeech", "onSettingResult"));

        // Speaking flushes the queue; idling the main looper delivers start and done, which follow
        // the five setting results.
        SpeechBridge.OpenTextToSpeed("good morning");
        assertEquals("good morning", shadow.getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, shadow.getQueueMode());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("TextToSpeech / onStart / good morning", "TextToSpeech / onDone / good morning"),
                unity.all().subList(5, 7));
        assertFalse(shadow.isStopped());
        // Stop ends the speech.
        SpeechBridge.StopTextToSpeed();
        assertTrue(shadow.isStopped());
    }
}
