/*
 * Hands out GetCurrentWorkplaceGuidInteractor objects by pulling Prefs from the stored provider
 * inside get() and passing it to the constructor through newInstance.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class GetCurrentWorkplaceGuidInteractor_Factory implements Factory<GetCurrentWorkplaceGuidInteractor> {
  private final Provider<Prefs> prefsProvider;

  public GetCurrentWorkplaceGuidInteractor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetCurrentWorkplaceGuidInteractor get() {
    // Prefs is resolved lazily here rather than in the constructor, and each call yields a
    // distinct interactor object.
    return newInstance(prefsProvider.get());
  }

  public static GetCurrentWorkplaceGuidInteractor_Factory create(Provider<Prefs> prefsProvider) {
    return new GetCurrentWorkplaceGuidInteractor_Factory(prefsProvider);
  }

  public static GetCurrentWorkplaceGuidInteractor newInstance(Prefs prefs) {
    return new GetCurrentWorkplaceGuidInteractor(prefs);
  }
}
