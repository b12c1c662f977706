/*
 * Supplies PermissionsChecker to Dagger. The factory holds a Context provider and a
 * GetCurrentActivityInteractor provider. Each get() resolves them in that order and builds a new
 * checker through newInstance.
 */
package ru.melnenia.core.tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor;

public final class PermissionsChecker_Factory implements Factory<PermissionsChecker> {
  private final Provider<Context> contextProvider;

  /**
   * The interactor provider is kept unresolved. It is called only when get() builds a checker.
   */
  private final Provider<GetCurrentActivityInteractor> _currentActivityInteractorProvider;

  public PermissionsChecker_Factory(Provider<Context> contextProvider, Provider<GetCurrentActivityInteractor> _currentActivityInteractorProvider) {
    this.contextProvider = contextProvider;
    this._currentActivityInteractorProvider = _currentActivityInteractorProvider;
  }

  @Override
  public PermissionsChecker get() {
    // The factory keeps no cache, so each get() yields a distinct PermissionsChecker with freshly
    // resolved dependencies.
    return newInstance(contextProvider.get(), _currentActivityInteractorProvider.get());
  }

  public static PermissionsChecker_Factory create(Provider<Context> contextProvider, Provider<GetCurrentActivityInteractor> _currentActivityInteractorProvider) {
    return new PermissionsChecker_Factory(contextProvider, _currentActivityInteractorProvider);
  }

  public static PermissionsChecker newInstance(Context context, GetCurrentActivityInteractor _currentActivityInteractor) {
    return new PermissionsChecker(context, _currentActivityInteractor);
  }
}
