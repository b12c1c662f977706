/*
 * Builds AppTokenHolder objects for Dagger, creating a new holder from the Prefs provider's value
 * on each get().
 */
package ru.melnenia.core.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppTokenHolder_Factory implements Factory<AppTokenHolder> {
  private final Provider<Prefs> _prefsProvider;

  public AppTokenHolder_Factory(Provider<Prefs> _prefsProvider) {
    this._prefsProvider = _prefsProvider;
  }

  @Override
  public AppTokenHolder get() {
    return newInstance(_prefsProvider.get());
  }

  public static AppTokenHolder_Factory create(Provider<Prefs> _prefsProvider) {
    return new AppTokenHolder_Factory(_prefsProvider);
  }

  /**
   * Builds a holder directly from a Prefs the caller already has.
   */
  public static AppTokenHolder newInstance(Prefs _prefs) {
    return new AppTokenHolder(_prefs);
  }
}
