package com.google.firebase.crashlytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics (the crash-reporting service): the served library needs a
 * FirebaseApp and Google's servers. It keeps the custom keys and the user id that the app sets
 * for the reports it would send.
 */
public final class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private final Map<String, String> customKeys = Collections.synchronizedMap(new LinkedHashMap<>());
  private volatile String userId;

  private FirebaseCrashlytics() {}

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void setCustomKey(String key, String value) {
    customKeys.put(key, value);
  }

  public void setUserId(String identifier) {
    userId = identifier;
  }
}
