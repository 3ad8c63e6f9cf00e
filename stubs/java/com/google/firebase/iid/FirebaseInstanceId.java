// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (not available in this build):
// one random instance id and push token per process, handed out as a finished task.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final InstanceIdResult result =
            new InstanceIdResult(UUID.randomUUID().toString(), UUID.randomUUID().toString());

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return new Task<>(result, null);
    }
}
