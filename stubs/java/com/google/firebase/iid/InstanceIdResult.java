// Stand-in for InstanceIdResult of com.google.firebase:firebase-iid (see FirebaseInstanceId here).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
