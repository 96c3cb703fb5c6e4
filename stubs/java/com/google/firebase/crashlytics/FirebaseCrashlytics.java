// Stand-in for FirebaseCrashlytics of com.google.firebase:firebase-crashlytics. The served one
// starts at app start and reaches the network (its settings, installation id and sessions), and
// its dependencies as served here fail at start (firebase-sessions needs a newer
// firebase-encoders-json and kotlinx-coroutines-play-services). This one writes the log lines and
// custom keys to Logcat.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void setCustomKey(String key, String value) {
        Log.d("FirebaseCrashlytics", key + " = " + value);
    }
}
