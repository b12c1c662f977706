/*
 * Supplies InitializePeripheryViewModelFactory objects from four interactor providers.
 * Construction, either directly or through create, only stores the providers. get() reads each
 * provider once, in the order workspace activation, periphery initialization, auto-registration
 * and admin-area auto-registration. It hands the values to newInstance, which calls the factory's
 * constructor. DaggerInitializePeripheryComponent does not use this class and builds its factory
 * directly from core accessors.
 */
package ru.melnenia.features.initializeperiphery;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.IsRegistrarAutoRegistrationAdminAreaAllowedInteractor;
import ru.melnenia.core.interactors.global.IsRegistrarAutoRegistrationAllowedInteractor;
import ru.melnenia.core.interactors.global.IsWorkspaceActivatedInteractor;
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor;

public final class InitializePeripheryViewModelFactory_Factory implements Factory<InitializePeripheryViewModelFactory> {
  /**
   * Each field holds a provider, not a value, so every get() fetches the interactor again instead
   * of reusing one fetched earlier.
   */
  private final Provider<IsWorkspaceActivatedInteractor> _isWorkspaceActivatedInteractorProvider;

  private final Provider<InitializePeripheryInteractor> _initializePeripheryInteractorProvider;

  private final Provider<IsRegistrarAutoRegistrationAllowedInteractor> _isRegistrarAutoRegistrationAllowedInteractorProvider;

  private final Provider<IsRegistrarAutoRegistrationAdminAreaAllowedInteractor> _isRegistrarAutoRegistrationAdminAreaAllowedInteractorProvider;

  public InitializePeripheryViewModelFactory_Factory(
      Provider<IsWorkspaceActivatedInteractor> _isWorkspaceActivatedInteractorProvider,
      Provider<InitializePeripheryInteractor> _initializePeripheryInteractorProvider,
      Provider<IsRegistrarAutoRegistrationAllowedInteractor> _isRegistrarAutoRegistrationAllowedInteractorProvider,
      Provider<IsRegistrarAutoRegistrationAdminAreaAllowedInteractor> _isRegistrarAutoRegistrationAdminAreaAllowedInteractorProvider) {
    this._isWorkspaceActivatedInteractorProvider = _isWorkspaceActivatedInteractorProvider;
    this._initializePeripheryInteractorProvider = _initializePeripheryInteractorProvider;
    this._isRegistrarAutoRegistrationAllowedInteractorProvider = _isRegistrarAutoRegistrationAllowedInteractorProvider;
    this._isRegistrarAutoRegistrationAdminAreaAllowedInteractorProvider = _isRegistrarAutoRegistrationAdminAreaAllowedInteractorProvider;
  }

  @Override
  public InitializePeripheryViewModelFactory get() {
    // Returns a new factory on every call. The four arguments have distinct types, so a mismatch
    // against the constructor's parameter order is caught at compile time. A null provider throws
    // a NullPointerException here.
    return newInstance(_isWorkspaceActivatedInteractorProvider.get(), _initializePeripheryInteractorProvider.get(), _isRegistrarAutoRegistrationAllowedInteractorProvider.get(), _isRegistrarAutoRegistrationAdminAreaAllowedInteractorProvider.get());
  }

  public static InitializePeripheryViewModelFactory_Factory create(
      Provider<IsWorkspaceActivatedInteractor> _isWorkspaceActivatedInteractorProvider,
      Provider<InitializePeripheryInteractor> _initializePeripheryInteractorProvider,
      Provider<IsRegistrarAutoRegistrationAllowedInteractor> _isRegistrarAutoRegistrationAllowedInteractorProvider,
      Provider<IsRegistrarAutoRegistrationAdminAreaAllowedInteractor> _isRegistrarAutoRegistrationAdminAreaAllowedInteractorProvider) {
    // Equivalent to the public constructor. The providers are stored without null checks.
    return new InitializePeripheryViewModelFactory_Factory(_isWorkspaceActivatedInteractorProvider, _initializePeripheryInteractorProvider, _isRegistrarAutoRegistrationAllowedInteractorProvider, _isRegistrarAutoRegistrationAdminAreaAllowedInteractorProvider);
  }

  public static InitializePeripheryViewModelFactory newInstance(
      IsWorkspaceActivatedInteractor _isWorkspaceActivatedInteractor,
      InitializePeripheryInteractor _initializePeripheryInteractor,
      IsRegistrarAutoRegistrationAllowedInteractor _isRegistrarAutoRegistrationAllowedInteractor,
      IsRegistrarAutoRegistrationAdminAreaAllowedInteractor _isRegistrarAutoRegistrationAdminAreaAllowedInteractor) {
    // Passes the values straight to the constructor, so a caller holding the four interactors can
    // build a factory without any providers.
    return new InitializePeripheryViewModelFactory(_isWorkspaceActivatedInteractor, _initializePeripheryInteractor, _isRegistrarAutoRegistrationAllowedInteractor, _isRegistrarAutoRegistrationAdminAreaAllowedInteractor);
  }
}
