/*
 * Lets Dagger build a FiscalValidationScheduler from an Android Context. get resolves the Context
 * through its provider on every call and passes it to newInstance, which constructs a fresh
 * scheduler each time. The constructor and create both just store the provider.
 */
package ru.melnenia.core.services.fiscalvalidation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiscalValidationScheduler_Factory implements Factory<FiscalValidationScheduler> {
  private final Provider<Context> contextProvider;

  public FiscalValidationScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FiscalValidationScheduler get() {
    return newInstance(contextProvider.get());
  }

  public static FiscalValidationScheduler_Factory create(Provider<Context> contextProvider) {
    return new FiscalValidationScheduler_Factory(contextProvider);
  }

  public static FiscalValidationScheduler newInstance(Context context) {
    return new FiscalValidationScheduler(context);
  }
}
