/*
 * Provides PeripheryInitializationServiceAwaiter objects to Dagger. Each one is built from the
 * Context that the stored provider returns when get is called.
 */
package ru.melnenia.core.services.periphery;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeripheryInitializationServiceAwaiter_Factory implements Factory<PeripheryInitializationServiceAwaiter> {
  private final Provider<Context> contextProvider;

  public PeripheryInitializationServiceAwaiter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PeripheryInitializationServiceAwaiter get() {
    // A new awaiter is made on every get. Nothing here caches it, so any sharing depends on how
    // this factory is bound.
    return newInstance(contextProvider.get());
  }

  public static PeripheryInitializationServiceAwaiter_Factory create(
      Provider<Context> contextProvider) {
    return new PeripheryInitializationServiceAwaiter_Factory(contextProvider);
  }

  public static PeripheryInitializationServiceAwaiter newInstance(Context context) {
    return new PeripheryInitializationServiceAwaiter(context);
  }
}
