/*
 * Bridges a Unity game to Android services: Kakao login and link sharing, speech recognition,
 * text-to-speech, runtime-permission results, push-message forwarding, badge counts, vibration and
 * on-screen progress spinners. Each feature is a public method that starts platform or SDK work,
 * and its asynchronous callbacks report back through UnityPlayer.UnitySendMessage to fixed
 * GameObject names such as KakaoAuth, SpeechToText and TextToSpeech. onCreate builds the
 * TextToSpeech and SpeechRecognizer instances, initialises the Kakao SDK once and registers the
 * session callback, and onDestroy releases them. Login results come back through onActivityResult,
 * which must hand them to the Kakao session before anything else.
 */
package com.rensario;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Vibrator;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.firebase.messaging.MessageForwardingService;
import com.google.gson.Gson;
import com.kakao.auth.ApiResponseCallback;
import com.kakao.auth.ApprovalType;
import com.kakao.auth.AuthService;
import com.kakao.auth.AuthType;
import com.kakao.auth.IApplicationConfig;
import com.kakao.auth.ISessionCallback;
import com.kakao.auth.ISessionConfig;
import com.kakao.auth.KakaoAdapter;
import com.kakao.auth.KakaoSDK;
import com.kakao.auth.Session;
import com.kakao.auth.network.response.AccessTokenInfoResponse;
import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.message.template.ButtonObject;
import com.kakao.message.template.ContentObject;
import com.kakao.message.template.FeedTemplate;
import com.kakao.message.template.LinkObject;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;
import com.kakao.usermgmt.response.MeV2Response;
import com.kakao.util.exception.KakaoException;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class MainActivity extends UnityPlayerActivity implements RecognitionListener {
    /**
     * GameObject and method that receive the permission summary built in
     * onRequestPermissionsResult.
     */
    public static final String UnityGameObjectName   = "AndroidPermissionRequester";
    public static final String UnityCallBackName     = "OnResultPermission";

    /**
     * Speech To Text
     */
    private SpeechRecognizer speech;
    /**
     * Rebuilt on every OnStartRecording call, so it always carries the language current at that
     * moment.
     */
    private Intent intent;

    /**
     * Text To Speech
     */
    private TextToSpeech tts;

    /**
     * Kakao Auth
     */
    private SessionCallback callback;
    /**
     * True only between a successful implicit session open in onCreate and the first token-info
     * success, which then reports OnChangeKakaoSession instead of OnSucceed and clears the flag.
     */
    private boolean sessionCheck = false;

    /**
     * Progress bar
     */
    ProgressBar mProgress = null;
    /**
     * Created lazily by ShowProgressBar, one per size, and then reused; HideProgressBar only hides
     * them.
     */
    ProgressBar mProgressSmall = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Quits and drops any player already held in the inherited field before super.onCreate
        // runs, so the superclass sees no earlier instance.
        if (mUnityPlayer != null) {
            mUnityPlayer.quit();
            mUnityPlayer = null;
        }
        // TextToSpeech and the recognizer are set up only after the superclass has built the
        // activity; initListener is already set because field initializers run before onCreate.
        super.onCreate(savedInstanceState);

        /**
         * Text To Speech
         */
        tts = new TextToSpeech(this, initListener);

        /**
         * Speech To Text
         */
        speech = SpeechRecognizer.createSpeechRecognizer(getApplicationContext());
        // This activity is the RecognitionListener, so every recognizer event arrives in the onXxx
        // methods further down.
        speech.setRecognitionListener(this);

        /**
         * Kakao Auth
         */
        if( null == KakaoSDK.getAdapter())
        {
            // The null-adapter guard makes init run at most once per process, even when the
            // activity is created again.
            KakaoSDK.init(new KakaoAdapter() {

                @Override
                public ISessionConfig getSessionConfig() {
                    return new ISessionConfig()
                    {

                        @Override
                        public boolean isUsingWebviewTimer() {
                            return false;
                        }

                        @Override
                        public boolean isSecureMode() {
                            return false;
                        }

                        @Override
                        public ApprovalType getApprovalType() {
                            return ApprovalType.INDIVIDUAL;
                        }

                        @Override
                        public boolean isSaveFormData() {
                            return true;
                        }

                        @Override
                        public AuthType[] getAuthTypes() {
                            return new AuthType[] {AuthType.KAKAO_LOGIN_ALL};
                        }
                    };
                }

                @Override
                public IApplicationConfig getApplicationConfig() {
                    return new IApplicationConfig() {

                        @Override
                        public Context getApplicationContext() {
                            // Resolves the context through UnityPlayer.currentActivity whenever
                            // the SDK asks, so that field must be set by then.
                            return UnityPlayer.currentActivity.getApplicationContext();
                        }
                    };
                }
            });
        }

        callback = new SessionCallback();
        // Registered before checkAndImplicitOpen so an open triggered here can reach
        // SessionCallback.
        Session.getCurrentSession().addCallback(callback);

        // A stored session that opens without user interaction marks sessionCheck first, so the
        // token request below reports OnChangeKakaoSession.
        if(Session.getCurrentSession().checkAndImplicitOpen())
        {
            sessionCheck = true;
            KakaoAuthGetToken();
        }
    }

    /**
     * Called from SessionCallback.onSessionOpened; fires the profile and token-info requests back
     * to back, and their replies reach Unity independently and in any order.
     */
    protected void redirectSignupActivity() {
        // 세션 연결 성공 시 redirectSignupActivity() 호출
		Log.d("unity", "# Kakao Login : onCompleteLogin");
		KakaoAuthGetMe();
        KakaoAuthGetToken();
    }
    
    public void KakaoAuthLogin()
    {
    	Session rs = Session.getCurrentSession();
        // Starts the login flow on the Unity activity; the outcome comes back through
        // onActivityResult and then SessionCallback.
        rs.open(AuthType.KAKAO_LOGIN_ALL, UnityPlayer.currentActivity);
    }
    
    public void KakaoAuthLogOut() {
		// Only logs when logout completes; nothing is sent to Unity.
		UserManagement.getInstance().requestLogout(new LogoutResponseCallback() {
		    @Override
		    public void onCompleteLogout() {
		    	Log.d("unity", "# Kakao Login : onCompleteLogout");
		    }
		});
	}
    
    public void KakaoAuthGetMe() {
        // Success sends the response's toString() to KakaoAuth.OnGetMyInfo; failure and
        // session-closed both send the error text to KakaoAuth.OnError.
        UserManagement.getInstance().me(new MeV2ResponseCallback() {
            @Override
            public void onFailure(ErrorResult errorResult) {
                String message = "# Kakao Login : KakaoAuthGetMe onFailure / " + errorResult.toString();
                Log.e("unity", message);
                UnityPlayer.UnitySendMessage("KakaoAuth", "OnError", errorResult.toString());
            }

            @Override
            public void onSessionClosed(ErrorResult errorResult) {
            	String message = "# Kakao Login : KakaoAuthGetMe onSessionClosed / " + errorResult.toString();
                Log.e("unity", message);
                UnityPlayer.UnitySendMessage("KakaoAuth", "OnError", errorResult.toString());
            }

            @Override
            public void onSuccess(MeV2Response response) {
            	String message = "# Kakao Login : KakaoAuthGetMe / " + response.toString();
                Log.d("unity", message);
                UnityPlayer.UnitySendMessage("KakaoAuth", "OnGetMyInfo", response.toString());
            }
        });
    }

    public void KakaoAuthGetToken() {
        // The token-info call checks the session, but what Unity receives is the access token
        // string taken from the current session, not from the response.
        AuthService.getInstance().requestAccessTokenInfo(new ApiResponseCallback<AccessTokenInfoResponse>() {
            @Override
            public void onSuccess(AccessTokenInfoResponse response) {
            	String message = "# Kakao Login : KakaoAuthGetToken / " + response.toString();
                Log.d("unity", message);
                if( sessionCheck ) {
                    sessionCheck = false;
                    UnityPlayer.UnitySendMessage("KakaoAuth", "OnChangeKakaoSession", Session.getCurrentSession().getTokenInfo().getAccessToken());
                } else {
                    UnityPlayer.UnitySendMessage("KakaoAuth", "OnSucceed", Session.getCurrentSession().getTokenInfo().getAccessToken());
                }
            }

            @Override
            public void onSessionClosed(ErrorResult errorResult) {
            	String message = "# Kakao Login : KakaoAuthGetToken onSessionClosed / " + errorResult.toString();
                Log.e("unity", message);
                UnityPlayer.UnitySendMessage("KakaoAuth", "OnError", errorResult.toString());
            }
        });
    }

    
    public void QueryInventory(String[] productIds)
    {
        String message = "QueryInventory";
        // Only writes a log line at error level; the product ids are not read and nothing goes
        // back to Unity.
        Log.e("unity", message);
    }
    
    @Override
    @SuppressLint("Override")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    	Log.d("unity", "onRequestPermissionsResult");
        // requestCode 0은 permission 권한
        if(requestCode == 0){
            int grantPerLength = permissions.length;

            String perms = "";
            for (int i = 0; i < grantPerLength; i++) {
                if(grantResults[i] == PackageManager.PERMISSION_GRANTED){
                    perms += permissions[i] + "/true";
                } else {
                    perms += permissions[i] + "/false";
                }
                // The separator is left off after the last pair, so there is no trailing comma.
                if( i != grantPerLength - 1 ) // 마지막이 아닌경우
                    perms += ",";
            }

			UnityPlayer.UnitySendMessage(UnityGameObjectName, UnityCallBackName, perms);
        }
    }

    @Override
    protected void onDestroy() {
        // stop ends any current utterance before shutdown releases the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        if (speech != null) {
            speech.destroy();
        }

        super.onDestroy();

        // The session callback is detached last, after the superclass teardown.
        Session.getCurrentSession().removeCallback(callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 카카오톡|스토리 간편로그인 실행 결과를 받아서 SDK로 전달
        if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the first recognition candidate is forwarded to SpeechToText.onResults; a
            // cancelled result or a missing intent is just logged.
            case SpeechBridge.RESULT_SPEECH://Speak Request Code
                Log.d("Unity", "Speech Result");

                if(resultCode == RESULT_OK && data!=null){
                    Log.d("Unity", "Speech Result Exist DATA");
                    ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    UnityPlayer.UnitySendMessage("SpeechToText", "onResults", text.get(0));
                } else{
                    Log.d("Unity", "Speech Result NULL DATA");
                }

                break;
            case 9900: //Migration Request Code
                Log.e("Unity", String.valueOf(data));
                Log.e("Unity", String.valueOf(resultCode));

                // Whatever the outcome, the raw result code is sent as a string, for example "-1"
                // for RESULT_OK.
                UnityPlayer.UnitySendMessage("Popup_TemporaryEvent", "OnFinishedMigration", String.valueOf(resultCode));

                break;
        }
    }

    public void SubsMigration(String userId, String receipts, int BundleEntityId) throws Exception
    {
    }

    public void setBadgeCount(int count) {
        try {
            // Sends the count with this activity's package and class name as a broadcast; any
            // exception is swallowed, so the caller never sees a failure.
            final Intent badgeIntent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            badgeIntent.putExtra("badge_count", count);
            badgeIntent.putExtra("badge_count_package_name", getComponentName().getPackageName());
            badgeIntent.putExtra("badge_count_class_name", getComponentName().getClassName());
            this.sendBroadcast(badgeIntent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Kakao Talk Link
     */

    public void SendKakaoTalkLink(final String title, final String desc, final String buttonTitle, final String imgUrl, final String thumbUrl, final int width, final int height, final boolean isVertical)
    {
        // The card shows title, thumbnail and description, and both its content link and its
        // single button open imgUrl.
        FeedTemplate params = FeedTemplate
                .newBuilder(ContentObject.newBuilder(title,
                        thumbUrl,
                        LinkObject.newBuilder().setWebUrl(imgUrl)
                                .setMobileWebUrl("https://developers.kakao.com")
                                .build())
                        .setDescrption(desc)
                        .build())
                .addButton(new ButtonObject(buttonTitle, LinkObject.newBuilder().setWebUrl(imgUrl).setMobileWebUrl(imgUrl).build()))
                .build();

        // Failure shows the SDK's error message as a long toast and logs it; success does nothing.
        ResponseCallback<KakaoLinkResponse> callback = new ResponseCallback<KakaoLinkResponse>() {
            @Override
            public void onFailure(ErrorResult errorResult) {
                Toast.makeText(getApplicationContext(), errorResult.getErrorMessage(), Toast.LENGTH_LONG).show();
                Log.e("KakaoLink", errorResult.getErrorMessage());
            }

            @Override
            public void onSuccess(KakaoLinkResponse result) {
            }
        };

        // KakaoLink 실행
        KakaoLinkService.getInstance().sendDefault(this, params, callback);
    }

    /**
     * Progress bar
     */
    public void ShowProgressBar(final boolean isSmall, final boolean isFullLock) {
        // Views may only be touched on the UI thread, so all creation and visibility changes are
        // posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressBar pBar = isSmall ? mProgressSmall : mProgress;
                // An existing bar is only made visible again, so isFullLock only takes effect on
                // the call that first creates that size.
                if( pBar != null )
                {
                    pBar.setVisibility(View.VISIBLE);
                }
                else {
                    if( isSmall )
                        mProgressSmall = pBar = new ProgressBar(MainActivity.this, null, android.R.attr.progressBarStyleSmall);
                    else
                        mProgress = pBar = new ProgressBar(MainActivity.this, null, android.R.attr.progressBarStyle);

                    pBar.setIndeterminate(true);

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.CENTER);

                    // Without full lock the bar keeps centre gravity but gets a top margin of four
                    // twelfths of the screen height, in integer steps; for example 1920 px gives
                    // 1920 / 12 * 4 = 640.
                    if( isFullLock == false )
                    {
                        DisplayMetrics metrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        int height = metrics.heightPixels;
                        params.setMargins(0, height / 12 * 4, 0, 0);
                    }
                    // addContentView layers the bar over the existing Unity view rather than
                    // replacing it.
                    addContentView(pBar, params);
                    pBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void HideProgressBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both sizes are hidden with GONE whichever one is showing; the views stay
                // attached for reuse.
                if( mProgress != null )
                    mProgress.setVisibility(View.GONE);

                if( mProgressSmall != null )
                    mProgressSmall.setVisibility(View.GONE);
            }
        });
    }

    public void Vibrate(long durationMillis) {
        // Vibrates once for the given number of milliseconds.
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        v.vibrate(durationMillis);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Intents without extras are ignored entirely, and setIntent is not reached for them.
        Bundle bundle = intent.getExtras();
        if (bundle == null)
            return;

        String optMessageId = bundle.getString("google.message_id");
        // google.message_id is checked first and message_id is only a fallback.
        if (optMessageId == null)
            optMessageId = bundle.getString("message_id");

        // Only intents whose extras carry google.message_id or message_id are forwarded, as a
        // RECEIVE action with the same extras and data.
        if (optMessageId != null) {
            Intent msgIntent = new Intent(this, MessageForwardingService.class);
            msgIntent.setAction("com.google.android.c2dm.intent.RECEIVE");
            msgIntent.putExtras(intent);
            msgIntent.setData(intent.getData());

            startService(msgIntent);
        }

        // Makes the newest intent the one getIntent returns from now on.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Speech To Text
     */

    public void OnStartRecording() {
        // Recreates the recognizer if it is missing before any availability check.
        if (speech == null) {
            speech = SpeechRecognizer.createSpeechRecognizer(this.getApplicationContext());
            speech.setRecognitionListener(this);
        }

        Log.e("unity", "SpeechRecognizer.isRecognitionAvailable(getApplicationContext()) " + SpeechRecognizer.isRecognitionAvailable(getApplicationContext()));
        
        // When no recognition service exists, an error log is sent and the same path as a
        // recogniser error is taken, so Unity gets SpeechToText.onError with ERROR_CLIENT.
        if (SpeechRecognizer.isRecognitionAvailable(this.getApplicationContext()) == false) {
            UnityPlayer.UnitySendMessage("UnityMain", "NativeErrorLog", "SpeechRecognizer.isRecognitionAvailable False");
            onError(SpeechRecognizer.ERROR_CLIENT);
            return;
        }
        
        // SpeechRecognizer methods must be called on the main thread, so building the intent and
        // starting to listen are posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form");
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, SpeechBridge.languageSpeech);
                intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS,true);
                intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
                // Partial results are on, and only one final candidate is asked for.
                intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);

                try
                {
                    speech.startListening(intent);
                }
                catch(Exception ex)
                {
                    UnityPlayer.UnitySendMessage("UnityMain", "NativeErrorLog", String.format("%s%s", "Android Speaking - ", ex.toString()));
                }

                // CallStart is sent even when startListening has thrown, right after the
                // NativeErrorLog message.
                UnityPlayer.UnitySendMessage("SpeechToText", "onMessage", "CallStart, Language:"+SpeechBridge.languageSpeech);
            }
        });
    }

    public void OnStopRecording() {
        // CallStop goes to Unity before the stop actually runs on the UI thread.
        UnityPlayer.UnitySendMessage("SpeechToText", "onMessage", "CallStop");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                speech.stopListening();
            }
        });
    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {
        UnityPlayer.UnitySendMessage("SpeechToText", "onReadyForSpeech", bundle != null ? bundle.toString() : "");
    }

    @Override
    public void onBeginningOfSpeech() {
        UnityPlayer.UnitySendMessage("SpeechToText", "onBeginningOfSpeech", "");
    }

    @Override
    public void onRmsChanged(float v) {
        // The RMS level is sent as its decimal string form, for example "3.5".
        UnityPlayer.UnitySendMessage("SpeechToText", "onRmsChanged", "" + v);
    }

    @Override
    public void onBufferReceived(byte[] bytes) {
        // Sends only the buffer length, or 0 for a null buffer, not the audio bytes.
        UnityPlayer.UnitySendMessage("SpeechToText", "onMessage", "onBufferReceived: " + (bytes != null ? bytes.length : 0));
    }

    @Override
    public void onEndOfSpeech() {
        UnityPlayer.UnitySendMessage("SpeechToText", "onEndOfSpeech", "");
    }

    @Override
    public void onError(int error) {
        Log.d("Unity", String.valueOf(error));
        // The numeric SpeechRecognizer error code is passed on as a string; OnStartRecording also
        // feeds ERROR_CLIENT through here.
        UnityPlayer.UnitySendMessage("SpeechToText", "onError", "" + error);
    }

    @Override
    public void onResults(Bundle results) {
        try {
            // Copies the candidate list into an array and serialises it with Gson, for example
            // ["hello","hallo"] becomes the JSON text ["hello","hallo"].
            String[] resultsString = new String[results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).size()];
            resultsString = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).toArray(resultsString);
            Gson gson = new Gson();
            String resultJsonData = gson.toJson(resultsString);

            UnityPlayer.UnitySendMessage("SpeechToText", "onResultsArray", resultJsonData);
        }
        catch(Exception ex){
            // Any failure, such as a missing results list, sends an empty string instead of JSON.
            UnityPlayer.UnitySendMessage("SpeechToText", "onResultsArray", "");
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        try {
            ArrayList<String> list = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            // Only the first partial candidate is sent; an empty or missing list ends in the catch
            // and sends an empty string.
            String finalResult = list.get(0);
            UnityPlayer.UnitySendMessage("SpeechToText", "onPartialResults", finalResult);
        }
        catch (Exception ex){
            UnityPlayer.UnitySendMessage("SpeechToText", "onPartialResults", "");
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        UnityPlayer.UnitySendMessage("SpeechToText", "onMessage", "onEvent");
    }

    /**
     * Text To Speech
     */
    UtteranceProgressListener utteranceProgressListener =
            new UtteranceProgressListener()  {
                @Override
                public void onDone(String utteranceId) {
                    UnityPlayer.UnitySendMessage("TextToSpeech", "onDone", utteranceId);
                }

                @Override
                public void onError(String utteranceId) {
                    UnityPlayer.UnitySendMessage("TextToSpeech", "onError", utteranceId);
                }

                @Override
                public void onStart(String utteranceId) {
                    UnityPlayer.UnitySendMessage("TextToSpeech", "onStart", utteranceId);
                }
            };

    TextToSpeech.OnInitListener initListener =
            new TextToSpeech.OnInitListener()  {
                @Override
                public void onInit(int status) {
                    // On success the voice is set to Locale.KOREA, whose string "ko_KR"
                    // getLocaleFromString turns back into ko/KR, with pitch and rate 1.0, and then
                    // the progress listener is attached; on failure neither happens.
                    if (status == TextToSpeech.SUCCESS) {
                        OnSettingSpeak(Locale.KOREA.toString(), 1.0f, 1.0f);
                        tts.setOnUtteranceProgressListener(utteranceProgressListener);
                    }
                }
            };

    public void OnStartSpeak(String text)
    {
        HashMap<String, String> myHashAlarm = new HashMap<String, String>();
        // Using the text as the utterance id lets Unity match progress events to what it asked to
        // be said.
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, text);

        // QUEUE_FLUSH drops whatever is playing or queued, so only the latest text is spoken.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, myHashAlarm);
    }
    public void OnSettingSpeak(String language, float pitch, float rate)
    {
        tts.setPitch(pitch);
        tts.setSpeechRate(rate);

        // The language string goes through getLocaleFromString, and the raw setLanguage result
        // code is reported to Unity as text.
        int langResult = tts.setLanguage(getLocaleFromString(language));

        UnityPlayer.UnitySendMessage("TextToSpeech", "onSettingResult", "" + langResult);
    }

    public void OnStopSpeak()
    {
        // Stops the current utterance and clears the queue.
        tts.stop();
    }

    void showResponseCode(int value){
        // Logs a name for each listed code; any other value logs nothing.
        switch(value) {
            case -1:
                Log.e("unity", "SERVICE_DISCONNECTED");
                break;
            case 0:
                Log.e("unity", "OK");
                break;
            case 1:
                Log.e("unity", "USER_CANCELED");
                break;
            case 2:
                Log.e("unity", "SERVICE_UNAVAILABLE");
                break;
            case 3:
                Log.e("unity", "BILLING_UNAVAILABLE");
                break;
            case 4:
                Log.e("unity", "ITEM_UNAVAILABLE");
                break;
            case 5:
                Log.e("unity", "DEVELOPER_ERROR");
                break;
            case 6:
                Log.e("unity", "ERROR");
                break;
            case 7:
                Log.e("unity", "ITEM_ALREADY_OWNED");
                break;
            case 8:
                Log.e("unity", "ITEM_NOT_OWNED");
                break;
            case -2:
                Log.e("unity", "FEATURE_NOT_SUPPORTED");
                break;
        }

    }

    /**
     * Parses "{language}", "{language}_{country}" or "{language}_{country}_{variant}";
     * "default" gives the device locale.
     */
    public static Locale getLocaleFromString(String localeString) {
        // A null input gives null; "default" is matched case-insensitively after trimming.
        if (localeString == null) return null;
        localeString = localeString.trim();
        if (localeString.toLowerCase().equals("default"))
            return Locale.getDefault();
        // Extract language
        int languageIndex = localeString.indexOf('_');
        // With no underscore the whole string is the language, for example "en" gives language en
        // with no country.
        if (languageIndex == -1) {
            // No further "_" so is "{language}" only
            return new Locale(localeString, "");
        }
        String language = localeString.substring(0, languageIndex);
        // Extract country
        int countryIndex = localeString.indexOf('_', languageIndex + 1);
        // "ko_KR" has no second underscore, so it gives language ko and country KR.
        if (countryIndex == -1) {
            // No further "_" so is "{language}_{country}"
            String country = localeString.substring(languageIndex + 1);
            return new Locale(language, country);
        } else {
            // Assume all remaining is the variant so is "{language}_{country}_{variant}"
            String country = localeString.substring(languageIndex + 1, countryIndex);
            // Everything after the second underscore is the variant, further underscores included;
            // for example "en_US_POSIX" gives en, US, POSIX.
            String variant = localeString.substring(countryIndex + 1);
            return new Locale(language, country, variant);
        }
    }


    /**
     * Registered on the current session in onCreate and removed in onDestroy; it receives the
     * outcome of both implicit and explicit session opens.
     */
    private class SessionCallback implements ISessionCallback
    {

        @Override
        public void onSessionOpened()
        {
        	Log.d("unity", "# Kakao Login : onSessionOpened");
        	UnityPlayer.UnitySendMessage("KakaoAuth", "OnMessage", "onSessionOpened");
            // An opened session sends OnMessage first and then fetches the profile and token
            // through redirectSignupActivity.
            redirectSignupActivity();
        }

        @Override
        public void onSessionOpenFailed(KakaoException exception)
        {
            // A failure that comes with a null exception is dropped silently, so Unity gets no
            // OnError for it.
            if( exception != null )
            {
            	String message = "# Kakao Login : onSessionOpenFailed / " + exception.toString();
                Log.e("unity", message);
                UnityPlayer.UnitySendMessage("KakaoAuth", "OnError", exception.toString());
            }
        }
    }
}
