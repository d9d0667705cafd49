/*
 * Stand-in for the Kakao sign-in and share service, which is not served here. No account or
 * server exists: a session is opened on this device alone.
 */
package com.kakao.auth;

import com.kakao.network.ErrorResult;

public abstract class ApiResponseCallback<T> {
    public abstract void onSessionClosed(ErrorResult errorResult);

    public abstract void onSuccess(T result);
}
