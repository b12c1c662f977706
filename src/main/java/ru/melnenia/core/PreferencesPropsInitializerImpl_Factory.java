/*
 * Builds PreferencesPropsInitializerImpl objects for Dagger from a Prefs provider and a
 * GetCurrentAccessTokenInteractor provider; create() wraps the providers, get() resolves both and
 * newInstance() passes them to the constructor.
 */
package ru.melnenia.core;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetCurrentAccessTokenInteractor;
import ru.melnenia.core.storage.Prefs;

public final class PreferencesPropsInitializerImpl_Factory
    implements Factory<PreferencesPropsInitializerImpl> {
  private final Provider<Prefs> _prefsProvider;

  private final Provider<GetCurrentAccessTokenInteractor> _getCurrentAccessTokenInteractorProvider;

  public PreferencesPropsInitializerImpl_Factory(Provider<Prefs> _prefsProvider,
      Provider<GetCurrentAccessTokenInteractor> _getCurrentAccessTokenInteractorProvider) {
    this._prefsProvider = _prefsProvider;
    this._getCurrentAccessTokenInteractorProvider = _getCurrentAccessTokenInteractorProvider;
  }

  @Override
  public PreferencesPropsInitializerImpl get() {
    // Both providers are asked on every call, prefs first, so each returned initializer gets the
    // values those providers yield at that time rather than values captured when the factory was
    // made.
    return newInstance(_prefsProvider.get(), _getCurrentAccessTokenInteractorProvider.get());
  }

  public static PreferencesPropsInitializerImpl_Factory create(Provider<Prefs> _prefsProvider,
      Provider<GetCurrentAccessTokenInteractor> _getCurrentAccessTokenInteractorProvider) {
    return new PreferencesPropsInitializerImpl_Factory(_prefsProvider, _getCurrentAccessTokenInteractorProvider);
  }

  public static PreferencesPropsInitializerImpl newInstance(Prefs _prefs,
      GetCurrentAccessTokenInteractor _getCurrentAccessTokenInteractor) {
    return new PreferencesPropsInitializerImpl(_prefs, _getCurrentAccessTokenInteractor);
  }
}
