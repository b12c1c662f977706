/*
 * Supplies SynchronizationTelemetryHelper instances, each built by newInstance from an Android
 * Context taken from the stored provider on every get() call.
 */
package ru.melnenia.core.services.synchronization;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchronizationTelemetryHelper_Factory implements Factory<SynchronizationTelemetryHelper> {
  private final Provider<Context> contextProvider;

  public SynchronizationTelemetryHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SynchronizationTelemetryHelper get() {
    // Every call creates a new helper with the Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static SynchronizationTelemetryHelper_Factory create(Provider<Context> contextProvider) {
    return new SynchronizationTelemetryHelper_Factory(contextProvider);
  }

  /**
   * Direct path for callers that already hold a Context.
   */
  public static SynchronizationTelemetryHelper newInstance(Context context) {
    return new SynchronizationTelemetryHelper(context);
  }
}
