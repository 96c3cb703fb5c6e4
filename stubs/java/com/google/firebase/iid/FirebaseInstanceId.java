// Stand-in for FirebaseInstanceId of com.google.firebase:firebase-iid. The served one asks Google
// Play services for the token; with none present (as under Robolectric) its task fails with
// MISSING_INSTANCEID_SERVICE and no token is ever stored. This one makes a random token once per
// process and hands it over in a completed task.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(() -> token);
    }
}
