/*
 * Supplies SetSalesFilterWithoutBillInteractor objects from a single Prefs provider. get resolves
 * it each time and passes the value to newInstance, which calls the constructor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class SetSalesFilterWithoutBillInteractor_Factory implements Factory<SetSalesFilterWithoutBillInteractor> {
  private final Provider<Prefs> prefsProvider;

  public SetSalesFilterWithoutBillInteractor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * Returns a distinct interactor per call. The Prefs inside it is new or shared according to the
   * provider's binding.
   */
  @Override
  public SetSalesFilterWithoutBillInteractor get() {
    return newInstance(prefsProvider.get());
  }

  public static SetSalesFilterWithoutBillInteractor_Factory create(Provider<Prefs> prefsProvider) {
    return new SetSalesFilterWithoutBillInteractor_Factory(prefsProvider);
  }

  public static SetSalesFilterWithoutBillInteractor newInstance(Prefs prefs) {
    return new SetSalesFilterWithoutBillInteractor(prefs);
  }
}
