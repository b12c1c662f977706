/*
 * Wraps a Prefs provider so that SetSalesFilterBeforeSum can be obtained on demand. get resolves
 * Prefs, and newInstance runs the constructor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class SetSalesFilterBeforeSum_Factory implements Factory<SetSalesFilterBeforeSum> {
  private final Provider<Prefs> prefsProvider;

  public SetSalesFilterBeforeSum_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * Resolves the provider on every call and builds a fresh interactor, so callers should not
   * expect the same object back.
   */
  @Override
  public SetSalesFilterBeforeSum get() {
    return newInstance(prefsProvider.get());
  }

  public static SetSalesFilterBeforeSum_Factory create(Provider<Prefs> prefsProvider) {
    return new SetSalesFilterBeforeSum_Factory(prefsProvider);
  }

  public static SetSalesFilterBeforeSum newInstance(Prefs prefs) {
    return new SetSalesFilterBeforeSum(prefs);
  }
}
