/*
 * Static entry points let Unity start speech recognition and drive recording and text-to-speech.
 * Recognition runs as a system activity, and its result returns to the current activity under
 * request code RESULT_SPEECH. The recording and speech calls are forwarded to MainActivity, so the
 * current activity must be one.
 */
package com.rensario;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.unity3d.player.UnityPlayer;

public class SpeechBridge {

	public static final int RESULT_SPEECH = 1999;

	/**
	 * Read each time OpenSpeechToText runs; SettingSpeechToText changes it for later calls only.
	 */
	protected static String languageSpeech = "ko-KR";

	private static boolean mIsRecording = false;

	/**
	 * 음성인식 가능여부
	 */
	public static boolean isRecognitionAvailable() {
		return SpeechRecognizer.isRecognitionAvailable(UnityPlayer.currentActivity);
	}

	public static boolean IsRecording() {
		return mIsRecording;
	}

	public static void OpenSpeechToText(String message) {
		
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageSpeech);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, languageSpeech);
		intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, true);

		// Asks for at least 5 seconds of listening, and for 3 seconds of silence to end the input.
		intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 5000L);
		intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 3000L);
		intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 3000L);
		// An empty message adds no prompt; null isn't equal to "", so it is still put as the
		// prompt extra.
		if (!"".equals(message)) {
			intent.putExtra(RecognizerIntent.EXTRA_PROMPT, message);
		}
		
		
		UnityPlayer.currentActivity.startActivityForResult(intent, RESULT_SPEECH);
	}

	public static void SettingSpeechToText(String language) {
		languageSpeech = language;
	}

	/**
	 * 녹음을 시작합니다.
	 */
	public static void StartRecording() {
		((MainActivity) UnityPlayer.currentActivity).OnStartRecording();
		// The flag is set only after the forward returns, and it reflects only calls made through
		// this class.
		mIsRecording = true;
	}

	/**
	 * 녹음을 종료합니다.
	 */
	public static void StopRecording() {
		((MainActivity) UnityPlayer.currentActivity).OnStopRecording();
		mIsRecording = false;
	}

	public static void OpenTextToSpeed(String text) {
		((MainActivity) UnityPlayer.currentActivity).OnStartSpeak(text);
	}

	public static void SettingTextToSpeed(String language, float pitch, float rate) {
		((MainActivity) UnityPlayer.currentActivity).OnSettingSpeak(language, pitch, rate);
	}

	public static void StopTextToSpeed() {
		((MainActivity) UnityPlayer.currentActivity).OnStopSpeak();
	}
}
