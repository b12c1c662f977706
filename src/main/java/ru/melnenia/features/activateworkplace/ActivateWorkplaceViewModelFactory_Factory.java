/*
 * Builds an ActivateWorkplaceViewModelFactory from nine dependencies that are held as providers
 * and resolved only when get is called. create wraps the providers in this class, and get pulls
 * one value from each provider and hands them to newInstance. newInstance then calls the
 * ActivateWorkplaceViewModelFactory constructor with the values in the same positional order.
 * Holding providers instead of values delays creating every dependency until a factory is actually
 * requested.
 */
package ru.melnenia.features.activateworkplace;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.IsSignUpAllowedInteractor;
import ru.melnenia.core.interactors.global.SetCurrentAccessTokenInteractor;
import ru.melnenia.core.interactors.global.SetCurrentOrganizationGuidInteractor;
import ru.melnenia.core.interactors.global.SetCurrentOutletGuidInteractor;
import ru.melnenia.core.interactors.global.SetCurrentWorkplaceGuidInteractor;
import ru.melnenia.core.interactors.start.ActivateWorkplaceInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor;
import ru.melnenia.libraries.support.utils.TeamViewerManager;

/**
 * Each get call returns a new ActivateWorkplaceViewModelFactory built by newInstance; this class
 * caches nothing between calls.
 */
public final class ActivateWorkplaceViewModelFactory_Factory implements Factory<ActivateWorkplaceViewModelFactory> {
  /**
   * Providers are stored unresolved, and none is called before get, so constructing this object
   * does not touch the dependencies.
   */
  private final Provider<ActivateWorkplaceInteractor> _activateWorkplaceInteractorProvider;

  private final Provider<SetCurrentAccessTokenInteractor> _setCurrentAccessTokenInteractorProvider;

  private final Provider<SetCurrentOrganizationGuidInteractor> _setCurrentOrganizationGuidInteractorProvider;

  private final Provider<SetCurrentWorkplaceGuidInteractor> _setCurrentWorkplaceGuidInteractorProvider;

  private final Provider<SetCurrentOutletGuidInteractor> _setCurrentOutletGuidInteractorProvider;

  private final Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider;

  private final Provider<TeamViewerManager> teamViewerManagerProvider;

  private final Provider<IsSignUpAllowedInteractor> isSignUpAllowedInteractorProvider;

  /**
   * The logging interactor provider is last in every parameter list here, matching its position in
   * the constructor call made by newInstance.
   */
  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  public ActivateWorkplaceViewModelFactory_Factory(
      Provider<ActivateWorkplaceInteractor> _activateWorkplaceInteractorProvider,
      Provider<SetCurrentAccessTokenInteractor> _setCurrentAccessTokenInteractorProvider,
      Provider<SetCurrentOrganizationGuidInteractor> _setCurrentOrganizationGuidInteractorProvider,
      Provider<SetCurrentWorkplaceGuidInteractor> _setCurrentWorkplaceGuidInteractorProvider,
      Provider<SetCurrentOutletGuidInteractor> _setCurrentOutletGuidInteractorProvider,
      Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider,
      Provider<TeamViewerManager> teamViewerManagerProvider,
      Provider<IsSignUpAllowedInteractor> isSignUpAllowedInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    // Each provider is stored without a null check. A null provider fails only later, when get
    // dereferences it.
    this._activateWorkplaceInteractorProvider = _activateWorkplaceInteractorProvider;
    this._setCurrentAccessTokenInteractorProvider = _setCurrentAccessTokenInteractorProvider;
    this._setCurrentOrganizationGuidInteractorProvider = _setCurrentOrganizationGuidInteractorProvider;
    this._setCurrentWorkplaceGuidInteractorProvider = _setCurrentWorkplaceGuidInteractorProvider;
    this._setCurrentOutletGuidInteractorProvider = _setCurrentOutletGuidInteractorProvider;
    this.getSupportInfoInteractorProvider = getSupportInfoInteractorProvider;
    this.teamViewerManagerProvider = teamViewerManagerProvider;
    this.isSignUpAllowedInteractorProvider = isSignUpAllowedInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
  }

  @Override
  public ActivateWorkplaceViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order,
    // each once per get. If one of them throws, the later ones are not called and no factory is
    // built.
    return newInstance(_activateWorkplaceInteractorProvider.get(), _setCurrentAccessTokenInteractorProvider.get(), _setCurrentOrganizationGuidInteractorProvider.get(), _setCurrentWorkplaceGuidInteractorProvider.get(), _setCurrentOutletGuidInteractorProvider.get(), getSupportInfoInteractorProvider.get(), teamViewerManagerProvider.get(), isSignUpAllowedInteractorProvider.get(), _logEventInteractorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it passes the same nine providers through in
   * the same order.
   */
  public static ActivateWorkplaceViewModelFactory_Factory create(
      Provider<ActivateWorkplaceInteractor> _activateWorkplaceInteractorProvider,
      Provider<SetCurrentAccessTokenInteractor> _setCurrentAccessTokenInteractorProvider,
      Provider<SetCurrentOrganizationGuidInteractor> _setCurrentOrganizationGuidInteractorProvider,
      Provider<SetCurrentWorkplaceGuidInteractor> _setCurrentWorkplaceGuidInteractorProvider,
      Provider<SetCurrentOutletGuidInteractor> _setCurrentOutletGuidInteractorProvider,
      Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider,
      Provider<TeamViewerManager> teamViewerManagerProvider,
      Provider<IsSignUpAllowedInteractor> isSignUpAllowedInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    return new ActivateWorkplaceViewModelFactory_Factory(_activateWorkplaceInteractorProvider, _setCurrentAccessTokenInteractorProvider, _setCurrentOrganizationGuidInteractorProvider, _setCurrentWorkplaceGuidInteractorProvider, _setCurrentOutletGuidInteractorProvider, getSupportInfoInteractorProvider, teamViewerManagerProvider, isSignUpAllowedInteractorProvider, _logEventInteractorProvider);
  }

  /**
   * Builds the factory from ready values without any providers, for callers that already hold
   * every dependency.
   */
  public static ActivateWorkplaceViewModelFactory newInstance(
      ActivateWorkplaceInteractor _activateWorkplaceInteractor,
      SetCurrentAccessTokenInteractor _setCurrentAccessTokenInteractor,
      SetCurrentOrganizationGuidInteractor _setCurrentOrganizationGuidInteractor,
      SetCurrentWorkplaceGuidInteractor _setCurrentWorkplaceGuidInteractor,
      SetCurrentOutletGuidInteractor _setCurrentOutletGuidInteractor,
      GetSupportInfoInteractor getSupportInfoInteractor, TeamViewerManager teamViewerManager,
      IsSignUpAllowedInteractor isSignUpAllowedInteractor,
      LogEventInteractor _logEventInteractor) {
    // The values are passed by position, in the same order as the parameters of this method and of
    // get.
    return new ActivateWorkplaceViewModelFactory(_activateWorkplaceInteractor, _setCurrentAccessTokenInteractor, _setCurrentOrganizationGuidInteractor, _setCurrentWorkplaceGuidInteractor, _setCurrentOutletGuidInteractor, getSupportInfoInteractor, teamViewerManager, isSignUpAllowedInteractor, _logEventInteractor);
  }
}
