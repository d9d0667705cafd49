/*
 * Stand-in for the Kakao sign-in and share service, which is not served here. No account or
 * server exists: a session is opened on this device alone.
 */
package com.kakao.auth;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** One shared session. open signs in at once; the token lasts until logout. */
public class Session {
    private static final Session currentSession = new Session();

    private final List<ISessionCallback> callbacks = new ArrayList<ISessionCallback>();
    private String accessToken;
    private long userId;

    public static Session getCurrentSession() {
        return currentSession;
    }

    public void addCallback(ISessionCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(ISessionCallback callback) {
        callbacks.remove(callback);
    }

    /** True while a token from an earlier open is held. */
    public boolean checkAndImplicitOpen() {
        return isOpened();
    }

    public void open(AuthType authType, Activity activity) {
        accessToken = UUID.randomUUID().toString();
        userId = Math.abs(UUID.randomUUID().getLeastSignificantBits());
        for (ISessionCallback callback : new ArrayList<ISessionCallback>(callbacks)) {
            callback.onSessionOpened();
        }
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public TokenInfo getTokenInfo() {
        return new TokenInfo(accessToken);
    }

    public boolean isOpened() {
        return accessToken != null;
    }

    public long getUserId() {
        return userId;
    }

    public void close() {
        accessToken = null;
    }

    public static class TokenInfo {
        private final String accessToken;

        TokenInfo(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }
}
