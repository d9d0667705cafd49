/*
 * Stand-in for the Kakao sign-in and share service, which is not served here. No account or
 * server exists: a session is opened on this device alone.
 */
package com.kakao.auth;

import com.kakao.util.exception.KakaoException;

public interface ISessionCallback {
    void onSessionOpened();

    void onSessionOpenFailed(KakaoException exception);
}
