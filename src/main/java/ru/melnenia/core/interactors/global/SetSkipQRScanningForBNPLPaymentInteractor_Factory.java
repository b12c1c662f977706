/*
 * Builds SetSkipQRScanningForBNPLPaymentInteractor objects whose one dependency is Prefs. The
 * provider given to create or the constructor is resolved in get and forwarded through
 * newInstance.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class SetSkipQRScanningForBNPLPaymentInteractor_Factory implements Factory<SetSkipQRScanningForBNPLPaymentInteractor> {
  private final Provider<Prefs> prefsProvider;

  public SetSkipQRScanningForBNPLPaymentInteractor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * Each call constructs a separate interactor. Values it stores reach other readers only through
   * a Prefs instance they share, which this factory does not control.
   */
  @Override
  public SetSkipQRScanningForBNPLPaymentInteractor get() {
    return newInstance(prefsProvider.get());
  }

  public static SetSkipQRScanningForBNPLPaymentInteractor_Factory create(
      Provider<Prefs> prefsProvider) {
    return new SetSkipQRScanningForBNPLPaymentInteractor_Factory(prefsProvider);
  }

  public static SetSkipQRScanningForBNPLPaymentInteractor newInstance(Prefs prefs) {
    return new SetSkipQRScanningForBNPLPaymentInteractor(prefs);
  }
}
