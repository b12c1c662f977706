/*
 * Builds RegistrationViewModelFactory objects for Dagger through its Factory interface from twenty
 * providers: one for the registration-configuration interactor and nineteen for handlers. create()
 * or the constructor captures all the providers. Each get() then resolves only the interactor and
 * passes the nineteen handler providers on unopened to newInstance, which calls the
 * RegistrationViewModelFactory constructor. No handler is obtained anywhere in this class; a
 * handler exists only once something that received its provider calls get() on it. Other code can
 * also call newInstance directly to build the product without going through a Factory instance.
 */
package ru.melnenia.features.registration.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetRegistrationConfigurationInteractor;
import ru.melnenia.features.registration.presentation.handler.HandlerActivateSuccess;
import ru.melnenia.features.registration.presentation.handler.HandlerActivateSupport;
import ru.melnenia.features.registration.presentation.handler.HandlerClearDirectorEmail;
import ru.melnenia.features.registration.presentation.handler.HandlerClearINN;
import ru.melnenia.features.registration.presentation.handler.HandlerContinue;
import ru.melnenia.features.registration.presentation.handler.HandlerDeactivateSupport;
import ru.melnenia.features.registration.presentation.handler.HandlerDismissBackDialog;
import ru.melnenia.features.registration.presentation.handler.HandlerDismissSkipDialog;
import ru.melnenia.features.registration.presentation.handler.HandlerDisplayInstallTeamViewerError;
import ru.melnenia.features.registration.presentation.handler.HandlerEnterDirectorEmail;
import ru.melnenia.features.registration.presentation.handler.HandlerEnterINN;
import ru.melnenia.features.registration.presentation.handler.HandlerExpandBackDialog;
import ru.melnenia.features.registration.presentation.handler.HandlerExpandSkipDialog;
import ru.melnenia.features.registration.presentation.handler.HandlerHideInstallTeamViewerError;
import ru.melnenia.features.registration.presentation.handler.HandlerInitializeSupport;
import ru.melnenia.features.registration.presentation.handler.HandlerLegalEntityChosen;
import ru.melnenia.features.registration.presentation.handler.HandlerOpenOrInstallTeamViewer;
import ru.melnenia.features.registration.presentation.handler.HandlerSkip;
import ru.melnenia.features.registration.presentation.handler.HandlerSwitchINNList;

/**
 * Every field is final and set once in the constructor, so one instance can serve any number of
 * get() calls. Each call returns a new RegistrationViewModelFactory that shares the same handler
 * provider objects.
 */
public final class RegistrationViewModelFactory_Factory implements Factory<RegistrationViewModelFactory> {
  /**
   * This is the only provider this class calls itself, once per get().
   */
  private final Provider<GetRegistrationConfigurationInteractor> getRegistrationConfigurationInteractorProvider;

  /**
   * This field and the eighteen handler provider fields after it are never read here except to be
   * forwarded as they are. Their get() is left to the code that receives them.
   */
  private final Provider<HandlerEnterDirectorEmail> handlerEnterDirectorEmailProvider;

  private final Provider<HandlerClearDirectorEmail> handlerClearDirectorEmailProvider;

  private final Provider<HandlerEnterINN> handlerEnterINNProvider;

  private final Provider<HandlerClearINN> handlerClearINNProvider;

  private final Provider<HandlerSwitchINNList> handlerSwitchINNListProvider;

  private final Provider<HandlerContinue> handlerContinueProvider;

  private final Provider<HandlerDismissSkipDialog> handlerDismissSkipDialogProvider;

  private final Provider<HandlerExpandSkipDialog> handlerExpandSkipDialogProvider;

  private final Provider<HandlerDismissBackDialog> handlerDismissBackDialogProvider;

  private final Provider<HandlerExpandBackDialog> handlerExpandBackDialogProvider;

  private final Provider<HandlerLegalEntityChosen> handlerLegalEntityChosenProvider;

  private final Provider<HandlerSkip> handlerSkipProvider;

  private final Provider<HandlerActivateSuccess> handlerActivateSuccessProvider;

  private final Provider<HandlerInitializeSupport> handlerInitializeSupportProvider;

  private final Provider<HandlerOpenOrInstallTeamViewer> handlerOpenOrInstallTeamViewerProvider;

  private final Provider<HandlerDisplayInstallTeamViewerError> handlerDisplayInstallTeamViewerErrorProvider;

  private final Provider<HandlerHideInstallTeamViewerError> handlerHideInstallTeamViewerErrorProvider;

  private final Provider<HandlerActivateSupport> handlerActivateSupportProvider;

  /**
   * This is the last of the twenty provider fields. Its position at the end of each parameter list
   * matches the last constructor argument of RegistrationViewModelFactory.
   */
  private final Provider<HandlerDeactivateSupport> handlerDeactivateSupportProvider;

  /**
   * The constructor only stores its arguments and does no null check. A null interactor provider
   * fails later, at the first get(), with a NullPointerException. A null handler provider is
   * passed through without error and only fails wherever it is finally used.
   */
  public RegistrationViewModelFactory_Factory(
      Provider<GetRegistrationConfigurationInteractor> getRegistrationConfigurationInteractorProvider,
      Provider<HandlerEnterDirectorEmail> handlerEnterDirectorEmailProvider,
      Provider<HandlerClearDirectorEmail> handlerClearDirectorEmailProvider,
      Provider<HandlerEnterINN> handlerEnterINNProvider,
      Provider<HandlerClearINN> handlerClearINNProvider,
      Provider<HandlerSwitchINNList> handlerSwitchINNListProvider,
      Provider<HandlerContinue> handlerContinueProvider,
      Provider<HandlerDismissSkipDialog> handlerDismissSkipDialogProvider,
      Provider<HandlerExpandSkipDialog> handlerExpandSkipDialogProvider,
      Provider<HandlerDismissBackDialog> handlerDismissBackDialogProvider,
      Provider<HandlerExpandBackDialog> handlerExpandBackDialogProvider,
      Provider<HandlerLegalEntityChosen> handlerLegalEntityChosenProvider,
      Provider<HandlerSkip> handlerSkipProvider,
      Provider<HandlerActivateSuccess> handlerActivateSuccessProvider,
      Provider<HandlerInitializeSupport> handlerInitializeSupportProvider,
      Provider<HandlerOpenOrInstallTeamViewer> handlerOpenOrInstallTeamViewerProvider,
      Provider<HandlerDisplayInstallTeamViewerError> handlerDisplayInstallTeamViewerErrorProvider,
      Provider<HandlerHideInstallTeamViewerError> handlerHideInstallTeamViewerErrorProvider,
      Provider<HandlerActivateSupport> handlerActivateSupportProvider,
      Provider<HandlerDeactivateSupport> handlerDeactivateSupportProvider) {
    // Field order follows parameter order. Adding a handler means changing this constructor,
    // create(), newInstance() and the call in get() together, each in the same position.
    this.getRegistrationConfigurationInteractorProvider = getRegistrationConfigurationInteractorProvider;
    this.handlerEnterDirectorEmailProvider = handlerEnterDirectorEmailProvider;
    this.handlerClearDirectorEmailProvider = handlerClearDirectorEmailProvider;
    this.handlerEnterINNProvider = handlerEnterINNProvider;
    this.handlerClearINNProvider = handlerClearINNProvider;
    this.handlerSwitchINNListProvider = handlerSwitchINNListProvider;
    this.handlerContinueProvider = handlerContinueProvider;
    this.handlerDismissSkipDialogProvider = handlerDismissSkipDialogProvider;
    this.handlerExpandSkipDialogProvider = handlerExpandSkipDialogProvider;
    this.handlerDismissBackDialogProvider = handlerDismissBackDialogProvider;
    this.handlerExpandBackDialogProvider = handlerExpandBackDialogProvider;
    this.handlerLegalEntityChosenProvider = handlerLegalEntityChosenProvider;
    this.handlerSkipProvider = handlerSkipProvider;
    this.handlerActivateSuccessProvider = handlerActivateSuccessProvider;
    this.handlerInitializeSupportProvider = handlerInitializeSupportProvider;
    this.handlerOpenOrInstallTeamViewerProvider = handlerOpenOrInstallTeamViewerProvider;
    this.handlerDisplayInstallTeamViewerErrorProvider = handlerDisplayInstallTeamViewerErrorProvider;
    this.handlerHideInstallTeamViewerErrorProvider = handlerHideInstallTeamViewerErrorProvider;
    this.handlerActivateSupportProvider = handlerActivateSupportProvider;
    this.handlerDeactivateSupportProvider = handlerDeactivateSupportProvider;
  }

  @Override
  public RegistrationViewModelFactory get() {
    // get() is called on the interactor provider each time this method runs, so each
    // RegistrationViewModelFactory receives whatever that provider yields at that moment. The
    // handler providers go across as objects. The arguments are positional and must line up with
    // newInstance. Because every Provider has a different type argument, swapping two of them
    // fails to compile rather than miswiring.
    return newInstance(getRegistrationConfigurationInteractorProvider.get(), handlerEnterDirectorEmailProvider, handlerClearDirectorEmailProvider, handlerEnterINNProvider, handlerClearINNProvider, handlerSwitchINNListProvider, handlerContinueProvider, handlerDismissSkipDialogProvider, handlerExpandSkipDialogProvider, handlerDismissBackDialogProvider, handlerExpandBackDialogProvider, handlerLegalEntityChosenProvider, handlerSkipProvider, handlerActivateSuccessProvider, handlerInitializeSupportProvider, handlerOpenOrInstallTeamViewerProvider, handlerDisplayInstallTeamViewerErrorProvider, handlerHideInstallTeamViewerErrorProvider, handlerActivateSupportProvider, handlerDeactivateSupportProvider);
  }

  /**
   * This factory method returns a new wrapper on every call and does no caching. Two calls with
   * the same providers give two separate instances that build independent view-model factories.
   */
  public static RegistrationViewModelFactory_Factory create(
      Provider<GetRegistrationConfigurationInteractor> getRegistrationConfigurationInteractorProvider,
      Provider<HandlerEnterDirectorEmail> handlerEnterDirectorEmailProvider,
      Provider<HandlerClearDirectorEmail> handlerClearDirectorEmailProvider,
      Provider<HandlerEnterINN> handlerEnterINNProvider,
      Provider<HandlerClearINN> handlerClearINNProvider,
      Provider<HandlerSwitchINNList> handlerSwitchINNListProvider,
      Provider<HandlerContinue> handlerContinueProvider,
      Provider<HandlerDismissSkipDialog> handlerDismissSkipDialogProvider,
      Provider<HandlerExpandSkipDialog> handlerExpandSkipDialogProvider,
      Provider<HandlerDismissBackDialog> handlerDismissBackDialogProvider,
      Provider<HandlerExpandBackDialog> handlerExpandBackDialogProvider,
      Provider<HandlerLegalEntityChosen> handlerLegalEntityChosenProvider,
      Provider<HandlerSkip> handlerSkipProvider,
      Provider<HandlerActivateSuccess> handlerActivateSuccessProvider,
      Provider<HandlerInitializeSupport> handlerInitializeSupportProvider,
      Provider<HandlerOpenOrInstallTeamViewer> handlerOpenOrInstallTeamViewerProvider,
      Provider<HandlerDisplayInstallTeamViewerError> handlerDisplayInstallTeamViewerErrorProvider,
      Provider<HandlerHideInstallTeamViewerError> handlerHideInstallTeamViewerErrorProvider,
      Provider<HandlerActivateSupport> handlerActivateSupportProvider,
      Provider<HandlerDeactivateSupport> handlerDeactivateSupportProvider) {
    // The arguments are forwarded in exactly the constructor's order, one for one, with no lookups
    // or checks. For example, the seventh argument, the continue-handler provider, becomes the
    // seventh field.
    return new RegistrationViewModelFactory_Factory(getRegistrationConfigurationInteractorProvider, handlerEnterDirectorEmailProvider, handlerClearDirectorEmailProvider, handlerEnterINNProvider, handlerClearINNProvider, handlerSwitchINNListProvider, handlerContinueProvider, handlerDismissSkipDialogProvider, handlerExpandSkipDialogProvider, handlerDismissBackDialogProvider, handlerExpandBackDialogProvider, handlerLegalEntityChosenProvider, handlerSkipProvider, handlerActivateSuccessProvider, handlerInitializeSupportProvider, handlerOpenOrInstallTeamViewerProvider, handlerDisplayInstallTeamViewerErrorProvider, handlerHideInstallTeamViewerErrorProvider, handlerActivateSupportProvider, handlerDeactivateSupportProvider);
  }

  /**
   * newInstance differs from get() in one respect: it takes a ready interactor value instead of
   * its provider, while still taking every handler as a Provider. A caller that already holds an
   * interactor can use this to skip the provider lookup.
   */
  public static RegistrationViewModelFactory newInstance(
      GetRegistrationConfigurationInteractor getRegistrationConfiguration,
      Provider<HandlerEnterDirectorEmail> handlerEnterDirectorEmailProvider,
      Provider<HandlerClearDirectorEmail> handlerClearDirectorEmailProvider,
      Provider<HandlerEnterINN> handlerEnterINNProvider,
      Provider<HandlerClearINN> handlerClearINNProvider,
      Provider<HandlerSwitchINNList> handlerSwitchINNListProvider,
      Provider<HandlerContinue> handlerContinueProvider,
      Provider<HandlerDismissSkipDialog> handlerDismissSkipDialogProvider,
      Provider<HandlerExpandSkipDialog> handlerExpandSkipDialogProvider,
      Provider<HandlerDismissBackDialog> handlerDismissBackDialogProvider,
      Provider<HandlerExpandBackDialog> handlerExpandBackDialogProvider,
      Provider<HandlerLegalEntityChosen> handlerLegalEntityChosenProvider,
      Provider<HandlerSkip> handlerSkipProvider,
      Provider<HandlerActivateSuccess> handlerActivateSuccessProvider,
      Provider<HandlerInitializeSupport> handlerInitializeSupportProvider,
      Provider<HandlerOpenOrInstallTeamViewer> handlerOpenOrInstallTeamViewerProvider,
      Provider<HandlerDisplayInstallTeamViewerError> handlerDisplayInstallTeamViewerErrorProvider,
      Provider<HandlerHideInstallTeamViewerError> handlerHideInstallTeamViewerErrorProvider,
      Provider<HandlerActivateSupport> handlerActivateSupportProvider,
      Provider<HandlerDeactivateSupport> handlerDeactivateSupportProvider) {
    // Here the RegistrationViewModelFactory constructor receives the interactor value first and
    // the nineteen handler providers after it. Their order must match that constructor's parameter
    // list.
    return new RegistrationViewModelFactory(getRegistrationConfiguration, handlerEnterDirectorEmailProvider, handlerClearDirectorEmailProvider, handlerEnterINNProvider, handlerClearINNProvider, handlerSwitchINNListProvider, handlerContinueProvider, handlerDismissSkipDialogProvider, handlerExpandSkipDialogProvider, handlerDismissBackDialogProvider, handlerExpandBackDialogProvider, handlerLegalEntityChosenProvider, handlerSkipProvider, handlerActivateSuccessProvider, handlerInitializeSupportProvider, handlerOpenOrInstallTeamViewerProvider, handlerDisplayInstallTeamViewerErrorProvider, handlerHideInstallTeamViewerErrorProvider, handlerActivateSupportProvider, handlerDeactivateSupportProvider);
  }
}
