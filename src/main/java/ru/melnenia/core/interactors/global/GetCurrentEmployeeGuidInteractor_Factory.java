/*
 * Supplies GetCurrentEmployeeGuidInteractor with Prefs. Prefs is taken from its provider on each
 * get() call, and each call returns a new interactor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class GetCurrentEmployeeGuidInteractor_Factory implements Factory<GetCurrentEmployeeGuidInteractor> {
  private final Provider<Prefs> _prefsProvider;

  public GetCurrentEmployeeGuidInteractor_Factory(Provider<Prefs> _prefsProvider) {
    this._prefsProvider = _prefsProvider;
  }

  @Override
  public GetCurrentEmployeeGuidInteractor get() {
    // Nothing is cached, so the Prefs provider is queried on each call.
    return newInstance(_prefsProvider.get());
  }

  public static GetCurrentEmployeeGuidInteractor_Factory create(Provider<Prefs> _prefsProvider) {
    return new GetCurrentEmployeeGuidInteractor_Factory(_prefsProvider);
  }

  /**
   * Builds the interactor straight from a Prefs instance.
   */
  public static GetCurrentEmployeeGuidInteractor newInstance(Prefs _prefs) {
    return new GetCurrentEmployeeGuidInteractor(_prefs);
  }
}
