/*
 * Hands out GetFinalizationScreenEnabledInteractor objects by resolving Prefs from the stored
 * provider in each get() and passing it to the interactor's constructor through newInstance.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class GetFinalizationScreenEnabledInteractor_Factory implements Factory<GetFinalizationScreenEnabledInteractor> {
  private final Provider<Prefs> prefsProvider;

  public GetFinalizationScreenEnabledInteractor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetFinalizationScreenEnabledInteractor get() {
    // This creates a new interactor per call. Whether successive interactors share one Prefs
    // object depends only on the provider.
    return newInstance(prefsProvider.get());
  }

  public static GetFinalizationScreenEnabledInteractor_Factory create(
      Provider<Prefs> prefsProvider) {
    return new GetFinalizationScreenEnabledInteractor_Factory(prefsProvider);
  }

  /**
   * A caller holding a Prefs value can build the interactor directly with this method, without a
   * provider.
   */
  public static GetFinalizationScreenEnabledInteractor newInstance(Prefs prefs) {
    return new GetFinalizationScreenEnabledInteractor(prefs);
  }
}
