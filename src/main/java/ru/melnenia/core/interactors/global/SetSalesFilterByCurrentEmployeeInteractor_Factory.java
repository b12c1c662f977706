/*
 * Creates SetSalesFilterByCurrentEmployeeInteractor objects that depend only on Prefs. The
 * provider passed to create is resolved in get, and its value goes through newInstance to the
 * constructor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class SetSalesFilterByCurrentEmployeeInteractor_Factory implements Factory<SetSalesFilterByCurrentEmployeeInteractor> {
  private final Provider<Prefs> prefsProvider;

  public SetSalesFilterByCurrentEmployeeInteractor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SetSalesFilterByCurrentEmployeeInteractor get() {
    return newInstance(prefsProvider.get());
  }

  public static SetSalesFilterByCurrentEmployeeInteractor_Factory create(
      Provider<Prefs> prefsProvider) {
    return new SetSalesFilterByCurrentEmployeeInteractor_Factory(prefsProvider);
  }

  /**
   * Static path that takes a Prefs value directly instead of a provider. get uses it as well, so
   * every construction of this interactor passes through this one call.
   */
  public static SetSalesFilterByCurrentEmployeeInteractor newInstance(Prefs prefs) {
    return new SetSalesFilterByCurrentEmployeeInteractor(prefs);
  }
}
