/*
 * Wraps a Prefs provider so that SetSalesFilterFromSum can be built on request. get resolves the
 * provider and delegates to newInstance, which calls the constructor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class SetSalesFilterFromSum_Factory implements Factory<SetSalesFilterFromSum> {
  private final Provider<Prefs> prefsProvider;

  public SetSalesFilterFromSum_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * No instance is kept between calls, so each call creates its own SetSalesFilterFromSum.
   */
  @Override
  public SetSalesFilterFromSum get() {
    return newInstance(prefsProvider.get());
  }

  public static SetSalesFilterFromSum_Factory create(Provider<Prefs> prefsProvider) {
    return new SetSalesFilterFromSum_Factory(prefsProvider);
  }

  public static SetSalesFilterFromSum newInstance(Prefs prefs) {
    return new SetSalesFilterFromSum(prefs);
  }
}
