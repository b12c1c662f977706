/*
 * Creates SharedFiscalizationServiceManagerImpl from an Android Context. get() resolves the
 * Context from the stored provider on each call and passes it to newInstance, which only calls the
 * constructor.
 */
package ru.melnenia.core.services.sharedfiscalization;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedFiscalizationServiceManagerImpl_Factory implements Factory<SharedFiscalizationServiceManagerImpl> {
  private final Provider<Context> contextProvider;

  public SharedFiscalizationServiceManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedFiscalizationServiceManagerImpl get() {
    // Which Context the manager receives is decided by the provider's binding. This factory adds
    // no choice of its own.
    return newInstance(contextProvider.get());
  }

  public static SharedFiscalizationServiceManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new SharedFiscalizationServiceManagerImpl_Factory(contextProvider);
  }

  public static SharedFiscalizationServiceManagerImpl newInstance(Context context) {
    return new SharedFiscalizationServiceManagerImpl(context);
  }
}
