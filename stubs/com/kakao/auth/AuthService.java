/*
 * Stand-in for the Kakao sign-in and share service, which is not served here. No account or
 * server exists: a session is opened on this device alone.
 */
package com.kakao.auth;

import com.kakao.auth.network.response.AccessTokenInfoResponse;
import com.kakao.network.ErrorResult;

public class AuthService {
    private static final AuthService instance = new AuthService();

    public static AuthService getInstance() {
        return instance;
    }

    public void requestAccessTokenInfo(ApiResponseCallback<AccessTokenInfoResponse> callback) {
        Session session = Session.getCurrentSession();
        if (session.isOpened()) {
            callback.onSuccess(new AccessTokenInfoResponse(session.getTokenInfo().getAccessToken()));
        } else {
            callback.onSessionClosed(new ErrorResult("session is closed"));
        }
    }
}
