/*
 * Supplies GetLastValidatedFiscalDocumentInteractor with Prefs, the same dependency type used by
 * SetLastValidatedFiscalDocumentInteractor_Factory. Each get() resolves Prefs and returns a new
 * interactor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class GetLastValidatedFiscalDocumentInteractor_Factory implements Factory<GetLastValidatedFiscalDocumentInteractor> {
  private final Provider<Prefs> _prefsProvider;

  public GetLastValidatedFiscalDocumentInteractor_Factory(Provider<Prefs> _prefsProvider) {
    this._prefsProvider = _prefsProvider;
  }

  @Override
  public GetLastValidatedFiscalDocumentInteractor get() {
    // The provider is queried again per call, and no interactor is cached.
    return newInstance(_prefsProvider.get());
  }

  public static GetLastValidatedFiscalDocumentInteractor_Factory create(Provider<Prefs> _prefsProvider) {
    return new GetLastValidatedFiscalDocumentInteractor_Factory(_prefsProvider);
  }

  /**
   * Builds the interactor directly from Prefs, bypassing the provider.
   */
  public static GetLastValidatedFiscalDocumentInteractor newInstance(Prefs _prefs) {
    return new GetLastValidatedFiscalDocumentInteractor(_prefs);
  }
}
