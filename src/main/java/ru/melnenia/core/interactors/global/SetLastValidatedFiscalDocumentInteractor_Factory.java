/*
 * Supplies SetLastValidatedFiscalDocumentInteractor with Prefs, the same dependency type its Get
 * counterpart takes. Each get() resolves Prefs and returns a new interactor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class SetLastValidatedFiscalDocumentInteractor_Factory implements Factory<SetLastValidatedFiscalDocumentInteractor> {
  private final Provider<Prefs> _prefsProvider;

  public SetLastValidatedFiscalDocumentInteractor_Factory(Provider<Prefs> _prefsProvider) {
    this._prefsProvider = _prefsProvider;
  }

  @Override
  public SetLastValidatedFiscalDocumentInteractor get() {
    // The Prefs provider is queried on every call, and no interactor is cached.
    return newInstance(_prefsProvider.get());
  }

  public static SetLastValidatedFiscalDocumentInteractor_Factory create(Provider<Prefs> _prefsProvider) {
    return new SetLastValidatedFiscalDocumentInteractor_Factory(_prefsProvider);
  }

  /**
   * Builds the interactor from a Prefs instance already in hand.
   */
  public static SetLastValidatedFiscalDocumentInteractor newInstance(Prefs _prefs) {
    return new SetLastValidatedFiscalDocumentInteractor(_prefs);
  }
}
