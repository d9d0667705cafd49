/*
 * Stand-in for the Kakao sign-in and share service, which is not served here. No account or
 * server exists: a session is opened on this device alone.
 */
package com.kakao.auth.network.response;

public class AccessTokenInfoResponse {
    private final String accessToken;

    public AccessTokenInfoResponse(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String toString() {
        return "AccessTokenInfoResponse{accessToken=" + accessToken + "}";
    }
}
