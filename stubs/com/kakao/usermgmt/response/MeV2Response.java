/*
 * Stand-in for the Kakao sign-in and share service, which is not served here. No account or
 * server exists: a session is opened on this device alone.
 */
package com.kakao.usermgmt.response;

public class MeV2Response {
    private final long id;

    public MeV2Response(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "MeV2Response{id=" + id + "}";
    }
}
