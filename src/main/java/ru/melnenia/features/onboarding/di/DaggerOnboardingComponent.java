/*
 * Builds the onboarding dependency graph from a CoreAppComponent and uses it to inject
 * OnboardingFragment. factory().create checks the core component and constructs
 * OnboardingComponentImpl. Its initialize wires providers that read interactors from the core
 * component into the support-info and UI-state handler factories. inject then sets two fragment
 * fields, a manager and an OnboardingViewModelFactory, and builds both anew on every call. None of
 * the providers declared here caches, so each get() asks the core component again.
 */
package ru.melnenia.features.onboarding.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.ILocalSupportContactsProvider;
import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor;
import ru.melnenia.core.interactors.global.IsSignUpAllowedInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor;
import ru.melnenia.core.tools.ITeamViewerInstallDetector;
import ru.melnenia.features.onboarding.presentation.OnboardingFragment;
import ru.melnenia.features.onboarding.presentation.OnboardingFragment_MembersInjector;
import ru.melnenia.features.onboarding.presentation.OnboardingViewModelFactory;
import ru.melnenia.features.onboarding.presentation.handler.HandlerActivateSupport_Factory;
import ru.melnenia.features.onboarding.presentation.handler.HandlerDeactivateSupport_Factory;
import ru.melnenia.features.onboarding.presentation.handler.HandlerDisplayInstallTeamViewerError_Factory;
import ru.melnenia.features.onboarding.presentation.handler.HandlerHideInstallTeamViewerError_Factory;
import ru.melnenia.features.onboarding.presentation.handler.HandlerInitializeSupport;
import ru.melnenia.features.onboarding.presentation.handler.HandlerInitializeSupport_Factory;
import ru.melnenia.features.onboarding.presentation.handler.HandlerInitializeUiState;
import ru.melnenia.features.onboarding.presentation.handler.HandlerInitializeUiState_Factory;
import ru.melnenia.features.onboarding.presentation.handler.HandlerOpenOrInstallTeamViewer_Factory;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor_Factory;
import ru.melnenia.libraries.support.utils.TeamViewerManager;

public final class DaggerOnboardingComponent {
  private DaggerOnboardingComponent() {}

  /**
   * Entry point: each call returns a new stateless Factory, and each create() on it builds a
   * separate component with its own provider graph.
   */
  public static OnboardingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements OnboardingComponent.Factory {
    @Override
    public OnboardingComponent create(CoreAppComponent coreAppComponent) {
      // Throws NullPointerException for a null core component here, so the failure shows at
      // creation rather than at the first provider get().
      Preconditions.checkNotNull(coreAppComponent);
      return new OnboardingComponentImpl(coreAppComponent);
    }
  }

  /**
   * Holds the core component and a set of provider fields assigned once in initialize. Those
   * fields cannot be final because a method, not the constructor's field initialisers, assigns
   * them.
   */
  private static final class OnboardingComponentImpl implements OnboardingComponent {
    private final CoreAppComponent coreAppComponent;

    private final OnboardingComponentImpl onboardingComponentImpl = this;

    /**
     * These fields are written only by initialize and read by onboardingViewModelFactory; they
     * stay null until the constructor has called initialize.
     */
    private Provider<IsSignUpAllowedInteractor> getIsSignUpAllowedInteractorProvider;

    private Provider<HandlerInitializeUiState> handlerInitializeUiStateProvider;

    private Provider<ILocalSupportContactsProvider> localContactsProvider;

    private Provider<ITeamViewerInstallDetector> teamViewerInstallDetectorProvider;

    private Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider;

    private Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider;

    private Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider;

    private Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

    private Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider;

    private Provider<HandlerInitializeSupport> handlerInitializeSupportProvider;

    private OnboardingComponentImpl(CoreAppComponent coreAppComponent) {
      this.coreAppComponent = coreAppComponent;
      // initialize runs inside the constructor so that every provider field is set before inject
      // can be called.
      initialize(coreAppComponent);
    }

    /**
     * Builds a new manager on each call from the core component's install detector and
     * local-store-package interactor. It fetches these directly, not through the provider fields,
     * and checkNotNullFromComponent throws if either comes back null.
     */
    private TeamViewerManager teamViewerManager() {
      return new TeamViewerManager(Preconditions.checkNotNullFromComponent(coreAppComponent.teamViewerInstallDetector()), Preconditions.checkNotNullFromComponent(coreAppComponent.getLocalStorePackageInteractor()));
    }

    /**
     * Passes providers, not handler objects, for the two handlers that have dependencies, so no
     * handler is created here. The five handlers without dependencies come from their factories'
     * static create().
     */
    private OnboardingViewModelFactory onboardingViewModelFactory() {
      return new OnboardingViewModelFactory(handlerInitializeUiStateProvider, handlerInitializeSupportProvider, HandlerOpenOrInstallTeamViewer_Factory.create(), HandlerDisplayInstallTeamViewerError_Factory.create(), HandlerHideInstallTeamViewerError_Factory.create(), HandlerActivateSupport_Factory.create(), HandlerDeactivateSupport_Factory.create());
    }

    /**
     * Order matters: each *_Factory.create receives the provider fields' values at the moment of
     * the call, so a provider must be assigned before it is passed on. Moving the support-info
     * factory above its six inputs would hand it nulls.
     */
    private void initialize(final CoreAppComponent coreAppComponent) {
      this.getIsSignUpAllowedInteractorProvider = new GetIsSignUpAllowedInteractorProvider(coreAppComponent);
      this.handlerInitializeUiStateProvider = HandlerInitializeUiState_Factory.create(getIsSignUpAllowedInteractorProvider);
      this.localContactsProvider = new LocalContactsProviderProvider(coreAppComponent);
      this.teamViewerInstallDetectorProvider = new TeamViewerInstallDetectorProvider(coreAppComponent);
      this.getAppVersionNameInteractorProvider = new GetAppVersionNameInteractorProvider(coreAppComponent);
      this.getCurrentWorkplaceInteractorProvider = new GetCurrentWorkplaceInteractorProvider(coreAppComponent);
      this.getCurrentOrganizationInteractorProvider = new GetCurrentOrganizationInteractorProvider(coreAppComponent);
      this.getCurrentOutletInteractorProvider = new GetCurrentOutletInteractorProvider(coreAppComponent);
      // Six inputs feed the support-info provider: local contacts, install detector, app version
      // name, workplace, organization and outlet. Each is a non-caching provider backed by the
      // core component.
      this.getSupportInfoInteractorProvider = GetSupportInfoInteractor_Factory.create(localContactsProvider, teamViewerInstallDetectorProvider, getAppVersionNameInteractorProvider, getCurrentWorkplaceInteractorProvider, getCurrentOrganizationInteractorProvider, getCurrentOutletInteractorProvider);
      // The initialize-support handler is the last link, so it is assigned after the support-info
      // provider; onboardingViewModelFactory reads it.
      this.handlerInitializeSupportProvider = HandlerInitializeSupport_Factory.create(getSupportInfoInteractorProvider);
    }

    /**
     * Delegates to injectOnboardingFragment and ignores its return value, since injection changes
     * the fragment in place.
     */
    @Override
    public void inject(OnboardingFragment onboardingFragment) {
      injectOnboardingFragment(onboardingFragment);
    }

    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      // Sets the manager before the view model factory. Both are written through
      // OnboardingFragment_MembersInjector's static setters, and each inject call builds fresh
      // objects for both.
      OnboardingFragment_MembersInjector.injectTeamViewerManager(instance, teamViewerManager());
      OnboardingFragment_MembersInjector.injectViewModelFactory(instance, onboardingViewModelFactory());
      return instance;
    }

    /**
     * Each nested provider stores the core component and forwards get() to one of its accessor
     * methods without caching, so repeated get() calls return whatever the core component returns
     * each time.
     */
    private static final class GetIsSignUpAllowedInteractorProvider implements Provider<IsSignUpAllowedInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetIsSignUpAllowedInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public IsSignUpAllowedInteractor get() {
        // checkNotNullFromComponent throws NullPointerException if the core component returns
        // null, instead of passing null on to a handler.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getIsSignUpAllowedInteractor());
      }
    }

    private static final class LocalContactsProviderProvider implements Provider<ILocalSupportContactsProvider> {
      private final CoreAppComponent coreAppComponent;

      LocalContactsProviderProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public ILocalSupportContactsProvider get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.localContactsProvider());
      }
    }

    private static final class TeamViewerInstallDetectorProvider implements Provider<ITeamViewerInstallDetector> {
      private final CoreAppComponent coreAppComponent;

      TeamViewerInstallDetectorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public ITeamViewerInstallDetector get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.teamViewerInstallDetector());
      }
    }

    private static final class GetAppVersionNameInteractorProvider implements Provider<GetAppVersionNameInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetAppVersionNameInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetAppVersionNameInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getAppVersionNameInteractor());
      }
    }

    private static final class GetCurrentWorkplaceInteractorProvider implements Provider<GetCurrentWorkplaceInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentWorkplaceInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentWorkplaceInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentWorkplaceInteractor());
      }
    }

    private static final class GetCurrentOrganizationInteractorProvider implements Provider<GetCurrentOrganizationInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentOrganizationInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentOrganizationInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOrganizationInteractor());
      }
    }

    private static final class GetCurrentOutletInteractorProvider implements Provider<GetCurrentOutletInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentOutletInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentOutletInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor());
      }
    }
  }
}
