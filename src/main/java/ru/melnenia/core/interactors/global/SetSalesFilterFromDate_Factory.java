/*
 * Wraps a Prefs provider so that SetSalesFilterFromDate can be built on request. get resolves the
 * provider and delegates to newInstance, which calls the constructor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class SetSalesFilterFromDate_Factory implements Factory<SetSalesFilterFromDate> {
  private final Provider<Prefs> prefsProvider;

  public SetSalesFilterFromDate_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * No instance is kept between calls, so each call creates its own SetSalesFilterFromDate.
   */
  @Override
  public SetSalesFilterFromDate get() {
    return newInstance(prefsProvider.get());
  }

  public static SetSalesFilterFromDate_Factory create(Provider<Prefs> prefsProvider) {
    return new SetSalesFilterFromDate_Factory(prefsProvider);
  }

  public static SetSalesFilterFromDate newInstance(Prefs prefs) {
    return new SetSalesFilterFromDate(prefs);
  }
}
