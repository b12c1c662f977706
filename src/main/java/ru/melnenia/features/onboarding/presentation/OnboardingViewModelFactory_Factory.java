/*
 * Builds an OnboardingViewModelFactory from seven Provider objects, one for each onboarding
 * handler type. The providers come in through the constructor or create and are kept unchanged.
 * get sends them through newInstance, which hands the providers themselves to the
 * OnboardingViewModelFactory constructor, not resolved handlers. Running this factory therefore
 * creates no handler, and the view model factory decides when to call get on each provider. Every
 * get call builds a new OnboardingViewModelFactory.
 */
package ru.melnenia.features.onboarding.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.onboarding.presentation.handler.HandlerActivateSupport;
import ru.melnenia.features.onboarding.presentation.handler.HandlerDeactivateSupport;
import ru.melnenia.features.onboarding.presentation.handler.HandlerDisplayInstallTeamViewerError;
import ru.melnenia.features.onboarding.presentation.handler.HandlerHideInstallTeamViewerError;
import ru.melnenia.features.onboarding.presentation.handler.HandlerInitializeSupport;
import ru.melnenia.features.onboarding.presentation.handler.HandlerInitializeUiState;
import ru.melnenia.features.onboarding.presentation.handler.HandlerOpenOrInstallTeamViewer;

public final class OnboardingViewModelFactory_Factory implements Factory<OnboardingViewModelFactory> {
  /**
   * Each field has a different Provider type. Passing two providers in the wrong order to the
   * constructor, create or newInstance is therefore a compile error and cannot silently swap
   * handlers.
   */
  private final Provider<HandlerInitializeUiState> handlerInitializeUiStateProvider;

  private final Provider<HandlerInitializeSupport> handlerInitializeSupportProvider;

  private final Provider<HandlerOpenOrInstallTeamViewer> handlerOpenOrInstallTeamViewerProvider;

  private final Provider<HandlerDisplayInstallTeamViewerError> handlerDisplayInstallTeamViewerErrorProvider;

  private final Provider<HandlerHideInstallTeamViewerError> handlerHideInstallTeamViewerErrorProvider;

  private final Provider<HandlerActivateSupport> handlerActivateSupportProvider;

  private final Provider<HandlerDeactivateSupport> handlerDeactivateSupportProvider;

  /**
   * Stores the seven providers as given and calls none of them. The parameter order matches the
   * fields and the parameters of newInstance.
   */
  public OnboardingViewModelFactory_Factory(
      Provider<HandlerInitializeUiState> handlerInitializeUiStateProvider,
      Provider<HandlerInitializeSupport> handlerInitializeSupportProvider,
      Provider<HandlerOpenOrInstallTeamViewer> handlerOpenOrInstallTeamViewerProvider,
      Provider<HandlerDisplayInstallTeamViewerError> handlerDisplayInstallTeamViewerErrorProvider,
      Provider<HandlerHideInstallTeamViewerError> handlerHideInstallTeamViewerErrorProvider,
      Provider<HandlerActivateSupport> handlerActivateSupportProvider,
      Provider<HandlerDeactivateSupport> handlerDeactivateSupportProvider) {
    this.handlerInitializeUiStateProvider = handlerInitializeUiStateProvider;
    this.handlerInitializeSupportProvider = handlerInitializeSupportProvider;
    this.handlerOpenOrInstallTeamViewerProvider = handlerOpenOrInstallTeamViewerProvider;
    this.handlerDisplayInstallTeamViewerErrorProvider = handlerDisplayInstallTeamViewerErrorProvider;
    this.handlerHideInstallTeamViewerErrorProvider = handlerHideInstallTeamViewerErrorProvider;
    this.handlerActivateSupportProvider = handlerActivateSupportProvider;
    this.handlerDeactivateSupportProvider = handlerDeactivateSupportProvider;
  }

  @Override
  public OnboardingViewModelFactory get() {
    // Forwards the stored providers in the order newInstance declares them. A new
    // OnboardingViewModelFactory comes back on each call, so this method keeps nothing between
    // calls.
    return newInstance(handlerInitializeUiStateProvider, handlerInitializeSupportProvider, handlerOpenOrInstallTeamViewerProvider, handlerDisplayInstallTeamViewerErrorProvider, handlerHideInstallTeamViewerErrorProvider, handlerActivateSupportProvider, handlerDeactivateSupportProvider);
  }

  /**
   * Returns a new factory object on each call, unlike the argument-free handler factories, which
   * share one instance. This factory holds its own set of providers, so one instance cannot stand
   * in for another.
   */
  public static OnboardingViewModelFactory_Factory create(
      Provider<HandlerInitializeUiState> handlerInitializeUiStateProvider,
      Provider<HandlerInitializeSupport> handlerInitializeSupportProvider,
      Provider<HandlerOpenOrInstallTeamViewer> handlerOpenOrInstallTeamViewerProvider,
      Provider<HandlerDisplayInstallTeamViewerError> handlerDisplayInstallTeamViewerErrorProvider,
      Provider<HandlerHideInstallTeamViewerError> handlerHideInstallTeamViewerErrorProvider,
      Provider<HandlerActivateSupport> handlerActivateSupportProvider,
      Provider<HandlerDeactivateSupport> handlerDeactivateSupportProvider) {
    return new OnboardingViewModelFactory_Factory(handlerInitializeUiStateProvider, handlerInitializeSupportProvider, handlerOpenOrInstallTeamViewerProvider, handlerDisplayInstallTeamViewerErrorProvider, handlerHideInstallTeamViewerErrorProvider, handlerActivateSupportProvider, handlerDeactivateSupportProvider);
  }

  /**
   * Lets a caller build the view model factory directly from providers without a Factory object.
   * The seven arguments go, in their declared order, to the OnboardingViewModelFactory
   * constructor.
   */
  public static OnboardingViewModelFactory newInstance(
      Provider<HandlerInitializeUiState> handlerInitializeUiStateProvider,
      Provider<HandlerInitializeSupport> handlerInitializeSupportProvider,
      Provider<HandlerOpenOrInstallTeamViewer> handlerOpenOrInstallTeamViewerProvider,
      Provider<HandlerDisplayInstallTeamViewerError> handlerDisplayInstallTeamViewerErrorProvider,
      Provider<HandlerHideInstallTeamViewerError> handlerHideInstallTeamViewerErrorProvider,
      Provider<HandlerActivateSupport> handlerActivateSupportProvider,
      Provider<HandlerDeactivateSupport> handlerDeactivateSupportProvider) {
    return new OnboardingViewModelFactory(handlerInitializeUiStateProvider, handlerInitializeSupportProvider, handlerOpenOrInstallTeamViewerProvider, handlerDisplayInstallTeamViewerErrorProvider, handlerHideInstallTeamViewerErrorProvider, handlerActivateSupportProvider, handlerDeactivateSupportProvider);
  }
}
