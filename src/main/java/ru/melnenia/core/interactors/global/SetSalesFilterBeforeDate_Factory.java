/*
 * Wraps a Prefs provider so that SetSalesFilterBeforeDate can be obtained on demand. get resolves
 * Prefs, and newInstance runs the constructor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class SetSalesFilterBeforeDate_Factory implements Factory<SetSalesFilterBeforeDate> {
  private final Provider<Prefs> prefsProvider;

  public SetSalesFilterBeforeDate_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * Nothing is cached here, so two calls give two distinct interactor objects, even when the
   * provider returns the same Prefs.
   */
  @Override
  public SetSalesFilterBeforeDate get() {
    return newInstance(prefsProvider.get());
  }

  public static SetSalesFilterBeforeDate_Factory create(Provider<Prefs> prefsProvider) {
    return new SetSalesFilterBeforeDate_Factory(prefsProvider);
  }

  public static SetSalesFilterBeforeDate newInstance(Prefs prefs) {
    return new SetSalesFilterBeforeDate(prefs);
  }
}
