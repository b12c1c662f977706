/*
 * Creates SetNewPendingDeviceRequestInteractor objects whose only dependency is Prefs. create or
 * the constructor stores a Prefs provider, and get resolves it and passes the result through
 * newInstance to the interactor's constructor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class SetNewPendingDeviceRequestInteractor_Factory implements Factory<SetNewPendingDeviceRequestInteractor> {
  private final Provider<Prefs> prefsProvider;

  public SetNewPendingDeviceRequestInteractor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * Each call yields a separate interactor. Several of them see the same stored preferences only
   * if the Prefs provider hands out one shared instance.
   */
  @Override
  public SetNewPendingDeviceRequestInteractor get() {
    return newInstance(prefsProvider.get());
  }

  public static SetNewPendingDeviceRequestInteractor_Factory create(
      Provider<Prefs> prefsProvider) {
    return new SetNewPendingDeviceRequestInteractor_Factory(prefsProvider);
  }

  public static SetNewPendingDeviceRequestInteractor newInstance(Prefs prefs) {
    return new SetNewPendingDeviceRequestInteractor(prefs);
  }
}
