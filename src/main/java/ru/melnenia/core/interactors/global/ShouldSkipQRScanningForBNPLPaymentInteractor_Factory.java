/*
 * Builds ShouldSkipQRScanningForBNPLPaymentInteractor objects from their own Prefs provider. get
 * resolves it and newInstance runs the constructor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class ShouldSkipQRScanningForBNPLPaymentInteractor_Factory implements Factory<ShouldSkipQRScanningForBNPLPaymentInteractor> {
  private final Provider<Prefs> prefsProvider;

  public ShouldSkipQRScanningForBNPLPaymentInteractor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * Creates a fresh interactor each time. It shares stored preferences with the interactor from
   * SetSkipQRScanningForBNPLPaymentInteractor_Factory only if both providers return the same
   * Prefs.
   */
  @Override
  public ShouldSkipQRScanningForBNPLPaymentInteractor get() {
    return newInstance(prefsProvider.get());
  }

  public static ShouldSkipQRScanningForBNPLPaymentInteractor_Factory create(
      Provider<Prefs> prefsProvider) {
    return new ShouldSkipQRScanningForBNPLPaymentInteractor_Factory(prefsProvider);
  }

  public static ShouldSkipQRScanningForBNPLPaymentInteractor newInstance(Prefs prefs) {
    return new ShouldSkipQRScanningForBNPLPaymentInteractor(prefs);
  }
}
