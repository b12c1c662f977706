/*
 * Supplies GetCurrentOutletGuidInteractor objects to Dagger by taking Prefs from its provider on
 * each get() and passing it to the interactor's constructor through newInstance.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class GetCurrentOutletGuidInteractor_Factory implements Factory<GetCurrentOutletGuidInteractor> {
  private final Provider<Prefs> prefsProvider;

  public GetCurrentOutletGuidInteractor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetCurrentOutletGuidInteractor get() {
    // Each call builds a new interactor, even when the provider hands back the same Prefs object
    // as before.
    return newInstance(prefsProvider.get());
  }

  public static GetCurrentOutletGuidInteractor_Factory create(Provider<Prefs> prefsProvider) {
    return new GetCurrentOutletGuidInteractor_Factory(prefsProvider);
  }

  public static GetCurrentOutletGuidInteractor newInstance(Prefs prefs) {
    return new GetCurrentOutletGuidInteractor(prefs);
  }
}
