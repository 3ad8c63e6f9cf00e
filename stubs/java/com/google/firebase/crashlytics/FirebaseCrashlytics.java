// Stand-in for Firebase's com.google.firebase.crashlytics.FirebaseCrashlytics (not available in this
// build). Keys and non-fatal exceptions go to the log; while collection is enabled an uncaught
// exception leaves a marker file, so the next process start can tell it crashed.
package com.google.firebase.crashlytics;

import android.util.Log;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final String CRASH_MARKER = "crashlytics_crash_marker";
    private static FirebaseCrashlytics instance;

    private final Map<String, String> customKeys = new HashMap<>();
    private final boolean crashedBefore;
    /**
     * Collection starts off here until setCrashlyticsCollectionEnabled(true), unlike Firebase,
     * where automatic collection is on by default unless the manifest turns it off.
     */
    private boolean collectionEnabled = false;
    private boolean handlerInstalled = false;

    private FirebaseCrashlytics() {
        File marker = markerFile();
        crashedBefore = marker != null && marker.exists();
        if (crashedBefore) {
            marker.delete();
        }
    }

    /**
     * Works before FirebaseApp.initializeApp, unlike Firebase, which throws; the marker file is
     * then null, so no previous crash is ever reported.
     */
    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    private static File markerFile() {
        FirebaseApp app = FirebaseApp.getInstanceOrNull();
        return app == null ? null : new File(app.getApplicationContext().getFilesDir(), CRASH_MARKER);
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        if (enabled && !handlerInstalled) {
            handlerInstalled = true;
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
                if (collectionEnabled) {
                    Log.e(TAG, "Fatal exception, keys " + customKeys, throwable);
                    File marker = markerFile();
                    try {
                        if (marker != null) {
                            marker.createNewFile();
                        }
                    } catch (IOException ignored) {
                        // The crash itself is reported below in any case.
                    }
                }
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            });
        }
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled) {
            Log.w(TAG, "Non-fatal exception, keys " + customKeys, throwable);
        }
    }

    public boolean didCrashOnPreviousExecution() {
        return crashedBefore;
    }
}
