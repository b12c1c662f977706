/*
 * Produces SetPreferredSaleScreenToOpenInteractor objects from a stored Prefs provider. get asks
 * the provider for Prefs each time and leaves construction to the static newInstance.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class SetPreferredSaleScreenToOpenInteractor_Factory implements Factory<SetPreferredSaleScreenToOpenInteractor> {
  /**
   * Set once in the constructor and never replaced, so every interactor this factory creates gets
   * its Prefs from this one provider.
   */
  private final Provider<Prefs> prefsProvider;

  public SetPreferredSaleScreenToOpenInteractor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SetPreferredSaleScreenToOpenInteractor get() {
    return newInstance(prefsProvider.get());
  }

  public static SetPreferredSaleScreenToOpenInteractor_Factory create(
      Provider<Prefs> prefsProvider) {
    return new SetPreferredSaleScreenToOpenInteractor_Factory(prefsProvider);
  }

  public static SetPreferredSaleScreenToOpenInteractor newInstance(Prefs prefs) {
    return new SetPreferredSaleScreenToOpenInteractor(prefs);
  }
}
