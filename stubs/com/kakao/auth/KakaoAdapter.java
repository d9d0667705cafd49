/*
 * Stand-in for the Kakao sign-in and share service, which is not served here. No account or
 * server exists: a session is opened on this device alone.
 */
package com.kakao.auth;

public abstract class KakaoAdapter {
    public abstract ISessionConfig getSessionConfig();

    public abstract IApplicationConfig getApplicationConfig();
}
