/*
 * Factory that turns a stored Prefs provider into SetSalesFilterForWorkplaceInteractor objects.
 * Each get resolves Prefs and hands it to newInstance.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class SetSalesFilterForWorkplaceInteractor_Factory implements Factory<SetSalesFilterForWorkplaceInteractor> {
  private final Provider<Prefs> prefsProvider;

  public SetSalesFilterForWorkplaceInteractor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * A new interactor is built on every call. Whether they share state depends only on whether the
   * Prefs provider returns one instance.
   */
  @Override
  public SetSalesFilterForWorkplaceInteractor get() {
    return newInstance(prefsProvider.get());
  }

  public static SetSalesFilterForWorkplaceInteractor_Factory create(Provider<Prefs> prefsProvider) {
    return new SetSalesFilterForWorkplaceInteractor_Factory(prefsProvider);
  }

  public static SetSalesFilterForWorkplaceInteractor newInstance(Prefs prefs) {
    return new SetSalesFilterForWorkplaceInteractor(prefs);
  }
}
