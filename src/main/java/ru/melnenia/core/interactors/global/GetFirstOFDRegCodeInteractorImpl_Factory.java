/*
 * Supplies GetFirstOFDRegCodeInteractorImpl objects to Dagger by pulling Prefs from the stored
 * provider inside get() and forwarding it to the constructor through newInstance.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class GetFirstOFDRegCodeInteractorImpl_Factory implements Factory<GetFirstOFDRegCodeInteractorImpl> {
  private final Provider<Prefs> prefsProvider;

  public GetFirstOFDRegCodeInteractorImpl_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetFirstOFDRegCodeInteractorImpl get() {
    // Prefs is resolved lazily on each call, and every call returns a distinct interactor. A null
    // provider fails here with a NullPointerException.
    return newInstance(prefsProvider.get());
  }

  public static GetFirstOFDRegCodeInteractorImpl_Factory create(Provider<Prefs> prefsProvider) {
    return new GetFirstOFDRegCodeInteractorImpl_Factory(prefsProvider);
  }

  public static GetFirstOFDRegCodeInteractorImpl newInstance(Prefs prefs) {
    return new GetFirstOFDRegCodeInteractorImpl(prefs);
  }
}
