// Stand-in for Firebase's com.google.firebase.iid.InstanceIdResult (not available in this build).
package com.google.firebase.iid;

public class InstanceIdResult {
    private final String id;
    private final String token;

    public InstanceIdResult(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
