/*
 * Supplies GetCurrentUserIdInteractor objects to Dagger, building each one from the Prefs value
 * that the stored provider returns when get() is called.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class GetCurrentUserIdInteractor_Factory implements Factory<GetCurrentUserIdInteractor> {
  private final Provider<Prefs> prefsProvider;

  public GetCurrentUserIdInteractor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetCurrentUserIdInteractor get() {
    // This creates a new interactor on every call. The Prefs object it receives is whatever the
    // provider yields at that moment.
    return newInstance(prefsProvider.get());
  }

  public static GetCurrentUserIdInteractor_Factory create(Provider<Prefs> prefsProvider) {
    return new GetCurrentUserIdInteractor_Factory(prefsProvider);
  }

  public static GetCurrentUserIdInteractor newInstance(Prefs prefs) {
    return new GetCurrentUserIdInteractor(prefs);
  }
}
