/*
 * Factory for SetPreferredSaleAddTypeInteractor. The single Prefs provider kept in prefsProvider
 * is resolved on every get, and the Prefs value is handed to newInstance.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class SetPreferredSaleAddTypeInteractor_Factory implements Factory<SetPreferredSaleAddTypeInteractor> {
  private final Provider<Prefs> prefsProvider;

  public SetPreferredSaleAddTypeInteractor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SetPreferredSaleAddTypeInteractor get() {
    return newInstance(prefsProvider.get());
  }

  public static SetPreferredSaleAddTypeInteractor_Factory create(Provider<Prefs> prefsProvider) {
    return new SetPreferredSaleAddTypeInteractor_Factory(prefsProvider);
  }

  /**
   * Builds the interactor straight from a Prefs value and skips the provider. get goes through
   * here, so both paths construct it the same way.
   */
  public static SetPreferredSaleAddTypeInteractor newInstance(Prefs prefs) {
    return new SetPreferredSaleAddTypeInteractor(prefs);
  }
}
