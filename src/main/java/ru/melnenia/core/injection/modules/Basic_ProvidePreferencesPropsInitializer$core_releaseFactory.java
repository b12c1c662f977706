/*
 * Produces an IPreferencesPropsInitializer by resolving Prefs and a
 * GetCurrentAccessTokenInteractor from their providers and passing both to the Basic module's
 * provider method. The factory keeps no state beyond the module and the two providers, and each
 * get() call repeats the resolution and the delegation. A null result from the module raises an
 * error instead of being injected.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.IPreferencesPropsInitializer;
import ru.melnenia.core.interactors.global.GetCurrentAccessTokenInteractor;
import ru.melnenia.core.storage.Prefs;

public final class Basic_ProvidePreferencesPropsInitializer$core_releaseFactory implements Factory<IPreferencesPropsInitializer> {
  private final Basic module;

  private final Provider<Prefs> prefsProvider;

  private final Provider<GetCurrentAccessTokenInteractor> getCurrentAccessTokenInteractorProvider;

  public Basic_ProvidePreferencesPropsInitializer$core_releaseFactory(Basic module, Provider<Prefs> prefsProvider, Provider<GetCurrentAccessTokenInteractor> getCurrentAccessTokenInteractorProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.getCurrentAccessTokenInteractorProvider = getCurrentAccessTokenInteractorProvider;
  }

  /**
   * Prefs is resolved before the interactor because Java evaluates arguments left to right. That
   * order matters only if building one of them affects the other.
   */
  @Override
  public IPreferencesPropsInitializer get() {
    return providePreferencesPropsInitializer$core_release(module, prefsProvider.get(), getCurrentAccessTokenInteractorProvider.get());
  }

  public static Basic_ProvidePreferencesPropsInitializer$core_releaseFactory create(Basic module, Provider<Prefs> prefsProvider, Provider<GetCurrentAccessTokenInteractor> getCurrentAccessTokenInteractorProvider) {
    return new Basic_ProvidePreferencesPropsInitializer$core_releaseFactory(module, prefsProvider, getCurrentAccessTokenInteractorProvider);
  }

  /**
   * Static entry point that can be used without a factory instance. It throws NullPointerException
   * through checkNotNullFromProvides if the module returns null.
   */
  public static IPreferencesPropsInitializer providePreferencesPropsInitializer$core_release(Basic instance, Prefs prefs, GetCurrentAccessTokenInteractor getCurrentAccessTokenInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesPropsInitializer$core_release(prefs, getCurrentAccessTokenInteractor));
  }
}
