/*
 * Assembles the registration screen's dependencies using Dagger's runtime helpers, which are plain
 * forwarding code with no reflection. A caller obtains a Builder, supplies the registration module
 * and the two upstream components, and calls build(); the resulting component then fills a
 * RegistrationFragment through inject(). Construction wires a fixed graph of Provider objects
 * once; each later inject call builds a new view-model factory and a new TeamViewerManager from
 * that graph and from the core component. Every interactor ultimately comes from CoreAppComponent
 * or LifePosApiOperationsComponent through small forwarding providers that cache nothing, so each
 * request goes back to the upstream component.
 */
package ru.melnenia.features.registration.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.ILocalSupportContactsProvider;
import ru.melnenia.core.RegistrationConfigurationProvider;
import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor;
import ru.melnenia.core.interactors.global.GetRegistrationConfigurationInteractor;
import ru.melnenia.core.interactors.global.GetRegistrationConfigurationInteractor_Factory;
import ru.melnenia.core.interactors.global.SetCurrentAccessTokenInteractor;
import ru.melnenia.core.interactors.global.SetCurrentEmployeeGuidInteractor;
import ru.melnenia.core.interactors.global.SetCurrentOrganizationGuidInteractor;
import ru.melnenia.core.interactors.global.SetCurrentOutletGuidInteractor;
import ru.melnenia.core.interactors.global.SetCurrentWorkplaceGuidInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor;
import ru.melnenia.core.tools.ITeamViewerInstallDetector;
import ru.melnenia.features.registration.RegistrationModule;
import ru.melnenia.features.registration.RegistrationModule_ProvideNameFactory;
import ru.melnenia.features.registration.SaveProfileDataInteractor;
import ru.melnenia.features.registration.SaveProfileDataInteractor_Factory;
import ru.melnenia.features.registration.presentation.RegistrationFragment;
import ru.melnenia.features.registration.presentation.RegistrationFragment_MembersInjector;
import ru.melnenia.features.registration.presentation.RegistrationViewModelFactory;
import ru.melnenia.features.registration.presentation.handler.HandlerActivateSuccess_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerActivateSupport_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerClearDirectorEmail_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerClearINN_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerContinue;
import ru.melnenia.features.registration.presentation.handler.HandlerContinue_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerDeactivateSupport_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerDismissBackDialog_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerDismissSkipDialog_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerDisplayInstallTeamViewerError_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerEnterDirectorEmail_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerEnterINN;
import ru.melnenia.features.registration.presentation.handler.HandlerEnterINN_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerExpandBackDialog_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerExpandSkipDialog_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerHideInstallTeamViewerError_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerInitializeSupport;
import ru.melnenia.features.registration.presentation.handler.HandlerInitializeSupport_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerLegalEntityChosen_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerOpenOrInstallTeamViewer_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerSkip;
import ru.melnenia.features.registration.presentation.handler.HandlerSkip_Factory;
import ru.melnenia.features.registration.presentation.handler.HandlerSwitchINNList_Factory;
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent;
import ru.melnenia.libraries.api.operations.interactor.CreateProfileInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetLegalEntitiesInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetOperationsApiAccessTokenInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetProfileInfoInteractor;
import ru.melnenia.libraries.api.operations.interactor.SetOperationsApiAccessTokenInteractor;
import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor_Factory;
import ru.melnenia.libraries.support.utils.TeamViewerManager;

/**
 * Holds no state of its own; the static builder() is the only way in, and the component it yields
 * is the private nested implementation exposed only as RegistrationComponent.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRegistrationComponent {
  // Private so that a holder instance can never be created; all use goes through builder().
  private DaggerRegistrationComponent() {
  }

  // Returns a new, empty Builder on each call, so two calls never share partly configured state.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the three required inputs in any order; a setter called twice keeps the last value,
  // and nothing is checked for completeness until build().
  public static final class Builder {
    /**
     * Source of the name string that provideNameProvider hands to the continue and skip handlers.
     */
    private RegistrationModule registrationModule;

    /**
     * Supplies the operations-API interactors: legal entities, profile creation, profile info, and
     * reading and writing the operations access token.
     */
    private LifePosApiOperationsComponent lifePosApiOperationsComponent;

    /**
     * Supplies almost everything else: current-context setters and getters, telemetry,
     * configuration, support contacts and TeamViewer detection.
     */
    private CoreAppComponent coreAppComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull, so a
     * missing module is reported here instead of later inside a provider.
     */
    public Builder registrationModule(RegistrationModule registrationModule) {
      this.registrationModule = Preconditions.checkNotNull(registrationModule);
      return this;
    }

    /**
     * Same null rejection as the other setters; the component is kept by reference and queried
     * lazily by the forwarding providers.
     */
    public Builder lifePosApiOperationsComponent(
        LifePosApiOperationsComponent lifePosApiOperationsComponent) {
      this.lifePosApiOperationsComponent = Preconditions.checkNotNull(lifePosApiOperationsComponent);
      return this;
    }

    /**
     * Same null rejection; this reference is stored both by the implementation and by every core
     * forwarding provider.
     */
    public Builder coreAppComponent(CoreAppComponent coreAppComponent) {
      this.coreAppComponent = Preconditions.checkNotNull(coreAppComponent);
      return this;
    }

    /**
     * A setter that was never called leaves its field null, which the three requirement checks
     * turn into an exception naming the missing type, so a half-configured builder never yields a
     * component.
     */
    public RegistrationComponent build() {
      Preconditions.checkBuilderRequirement(registrationModule, RegistrationModule.class);
      Preconditions.checkBuilderRequirement(lifePosApiOperationsComponent, LifePosApiOperationsComponent.class);
      Preconditions.checkBuilderRequirement(coreAppComponent, CoreAppComponent.class);
      // The checked values pass straight into the implementation; the builder keeps its
      // references, so calling build() again yields a second independent component over the same
      // inputs.
      return new RegistrationComponentImpl(registrationModule, lifePosApiOperationsComponent, coreAppComponent);
    }
  }

  // Owns the provider graph built in initialize() and serves inject(); only coreAppComponent is
  // kept directly because the two per-injection helpers below read it, while the other inputs live
  // on inside the providers.
  private static final class RegistrationComponentImpl implements RegistrationComponent {
    /**
     * Read on every injection by getRegistrationConfigurationInteractor() and teamViewerManager(),
     * so it must be set before any inject call, which the constructor guarantees.
     */
    private final CoreAppComponent coreAppComponent;

    private final RegistrationComponentImpl registrationComponentImpl = this;

    /**
     * First link of the INN entry path; handlerEnterINNProvider captures this provider, so it must
     * be assigned before that handler's factory is created.
     */
    private Provider<GetLegalEntitiesInteractor> getGetLegalEntitiesInteractorProvider;

    private Provider<HandlerEnterINN> handlerEnterINNProvider;

    /**
     * One provider shared by both HandlerContinue and HandlerSkip, so both receive the string
     * produced from the same RegistrationModule.
     */
    private Provider<String> provideNameProvider;

    private Provider<CreateProfileInteractor> getCreateProfileInteractorProvider;

    private Provider<GetOperationsApiAccessTokenInteractor> getGetOperationsApiAccessTokenInteractorProvider;

    private Provider<GetProfileInfoInteractor> getGetProfileInfoInteractorProvider;

    private Provider<SetOperationsApiAccessTokenInteractor> getSetOperationsApiAccessTokenInteractorProvider;

    private Provider<SetCurrentAccessTokenInteractor> setCurrentAccessTokenInteractorProvider;

    private Provider<SetCurrentWorkplaceGuidInteractor> setCurrentWorkplaceGuidInteractorProvider;

    private Provider<SetCurrentOrganizationGuidInteractor> setCurrentOrganizationGuidInteractorProvider;

    private Provider<SetCurrentOutletGuidInteractor> setCurrentOutletGuidInteractorProvider;

    private Provider<SetCurrentEmployeeGuidInteractor> setCurrentEmployeeGuidInteractorProvider;

    private Provider<SaveProfileDataInteractor> saveProfileDataInteractorProvider;

    private Provider<LogEventInteractor> logEventInteractorProvider;

    private Provider<RegistrationConfigurationProvider> registrationConfigurationProvider;

    private Provider<GetRegistrationConfigurationInteractor> getRegistrationConfigurationInteractorProvider;

    private Provider<LifePosApiOperationsConfiguration> lifePosApiOperationsConfigurationProvider;

    /**
     * Built from eight providers, one more than handlerSkipProvider: it additionally takes the
     * operations-API configuration.
     */
    private Provider<HandlerContinue> handlerContinueProvider;

    /**
     * Takes the same seven providers as handlerContinueProvider in the same order, minus the
     * operations-API configuration.
     */
    private Provider<HandlerSkip> handlerSkipProvider;

    private Provider<ILocalSupportContactsProvider> localContactsProvider;

    private Provider<ITeamViewerInstallDetector> teamViewerInstallDetectorProvider;

    private Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider;

    private Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider;

    private Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider;

    private Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

    private Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider;

    /**
     * Last link of the support path: depends on getSupportInfoInteractorProvider, which in turn
     * gathers six core providers.
     */
    private Provider<HandlerInitializeSupport> handlerInitializeSupportProvider;

    /**
     * Stores the core component before initialize() runs so both paths into coreAppComponent exist
     * by the time the constructor returns; the other two inputs are only passed on.
     */
    private RegistrationComponentImpl(RegistrationModule registrationModuleParam,
        LifePosApiOperationsComponent lifePosApiOperationsComponentParam,
        CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
      initialize(registrationModuleParam, lifePosApiOperationsComponentParam, coreAppComponentParam);
    }

    /**
     * Builds a fresh interactor on every call straight from the core component's configuration
     * provider; a null from that component raises a NullPointerException here.
     */
    private GetRegistrationConfigurationInteractor getRegistrationConfigurationInteractor() {
      return new GetRegistrationConfigurationInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.registrationConfigurationProvider()));
    }

    /**
     * Creates a new factory per injection; the configuration interactor is passed as a ready
     * instance, the handlers as providers, so handler objects are only made when the factory asks
     * for them.
     */
    private RegistrationViewModelFactory registrationViewModelFactory() {
      // Arguments are positional and must match the RegistrationViewModelFactory constructor
      // order: the configuration interactor, then 19 handler providers, of which 15 come from
      // argument-free factories and four (EnterINN, Continue, Skip, InitializeSupport) from the
      // fields wired in initialize().
      return new RegistrationViewModelFactory(getRegistrationConfigurationInteractor(), HandlerEnterDirectorEmail_Factory.create(), HandlerClearDirectorEmail_Factory.create(), handlerEnterINNProvider, HandlerClearINN_Factory.create(), HandlerSwitchINNList_Factory.create(), handlerContinueProvider, HandlerDismissSkipDialog_Factory.create(), HandlerExpandSkipDialog_Factory.create(), HandlerDismissBackDialog_Factory.create(), HandlerExpandBackDialog_Factory.create(), HandlerLegalEntityChosen_Factory.create(), handlerSkipProvider, HandlerActivateSuccess_Factory.create(), handlerInitializeSupportProvider, HandlerOpenOrInstallTeamViewer_Factory.create(), HandlerDisplayInstallTeamViewerError_Factory.create(), HandlerHideInstallTeamViewerError_Factory.create(), HandlerActivateSupport_Factory.create(), HandlerDeactivateSupport_Factory.create());
    }

    /**
     * Also built anew per injection, from the core component's TeamViewer install detector and its
     * local-store package interactor, each null-checked as it is fetched.
     */
    private TeamViewerManager teamViewerManager() {
      return new TeamViewerManager(Preconditions.checkNotNullFromComponent(coreAppComponent.teamViewerInstallDetector()), Preconditions.checkNotNullFromComponent(coreAppComponent.getLocalStorePackageInteractor()));
    }

    /**
     * Wires every provider field exactly once. Order matters: each factory captures the provider
     * references it is given at creation, so a field must be assigned before any line that passes
     * it on, or the factory would hold null and fail only when a handler is first requested.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RegistrationModule registrationModuleParam,
        final LifePosApiOperationsComponent lifePosApiOperationsComponentParam,
        final CoreAppComponent coreAppComponentParam) {
      // Forwarding providers keep only the component reference, so nothing is fetched from the
      // operations component at this point; fetching happens on each get().
      this.getGetLegalEntitiesInteractorProvider = new GetGetLegalEntitiesInteractorProvider(lifePosApiOperationsComponentParam);
      // Relies on the line above having run; the INN handler gets its legal-entities interactor
      // through this provider.
      this.handlerEnterINNProvider = HandlerEnterINN_Factory.create(getGetLegalEntitiesInteractorProvider);
      // The module is captured here; this is the only place RegistrationModule is used after
      // build().
      this.provideNameProvider = RegistrationModule_ProvideNameFactory.create(registrationModuleParam);
      this.getCreateProfileInteractorProvider = new GetCreateProfileInteractorProvider(lifePosApiOperationsComponentParam);
      this.getGetOperationsApiAccessTokenInteractorProvider = new GetGetOperationsApiAccessTokenInteractorProvider(lifePosApiOperationsComponentParam);
      this.getGetProfileInfoInteractorProvider = new GetGetProfileInfoInteractorProvider(lifePosApiOperationsComponentParam);
      this.getSetOperationsApiAccessTokenInteractorProvider = new GetSetOperationsApiAccessTokenInteractorProvider(lifePosApiOperationsComponentParam);
      this.setCurrentAccessTokenInteractorProvider = new SetCurrentAccessTokenInteractorProvider(coreAppComponentParam);
      this.setCurrentWorkplaceGuidInteractorProvider = new SetCurrentWorkplaceGuidInteractorProvider(coreAppComponentParam);
      this.setCurrentOrganizationGuidInteractorProvider = new SetCurrentOrganizationGuidInteractorProvider(coreAppComponentParam);
      this.setCurrentOutletGuidInteractorProvider = new SetCurrentOutletGuidInteractorProvider(coreAppComponentParam);
      this.setCurrentEmployeeGuidInteractorProvider = new SetCurrentEmployeeGuidInteractorProvider(coreAppComponentParam);
      // Combines one operations-API setter and five core setters, so the six providers above must
      // already be assigned; the argument order follows the SaveProfileDataInteractor constructor.
      this.saveProfileDataInteractorProvider = SaveProfileDataInteractor_Factory.create(getSetOperationsApiAccessTokenInteractorProvider, setCurrentAccessTokenInteractorProvider, setCurrentWorkplaceGuidInteractorProvider, setCurrentOrganizationGuidInteractorProvider, setCurrentOutletGuidInteractorProvider, setCurrentEmployeeGuidInteractorProvider);
      this.logEventInteractorProvider = new LogEventInteractorProvider(coreAppComponentParam);
      this.registrationConfigurationProvider = new RegistrationConfigurationProviderProvider(coreAppComponentParam);
      // This provider-based interactor feeds the continue and skip handlers, separately from the
      // direct instance that getRegistrationConfigurationInteractor() gives the view-model
      // factory; both read the same core configuration provider.
      this.getRegistrationConfigurationInteractorProvider = GetRegistrationConfigurationInteractor_Factory.create(registrationConfigurationProvider);
      // Despite its name this provider reads from the core component, not from the operations
      // component.
      this.lifePosApiOperationsConfigurationProvider = new LifePosApiOperationsConfigurationProvider(coreAppComponentParam);
      // Needs all eight providers assigned above: name, create profile, get token, profile info,
      // save profile data, event logging, registration configuration and operations configuration.
      this.handlerContinueProvider = HandlerContinue_Factory.create(provideNameProvider, getCreateProfileInteractorProvider, getGetOperationsApiAccessTokenInteractorProvider, getGetProfileInfoInteractorProvider, saveProfileDataInteractorProvider, logEventInteractorProvider, getRegistrationConfigurationInteractorProvider, lifePosApiOperationsConfigurationProvider);
      // Same inputs as the continue handler in the same order, without the operations
      // configuration.
      this.handlerSkipProvider = HandlerSkip_Factory.create(provideNameProvider, getCreateProfileInteractorProvider, getGetOperationsApiAccessTokenInteractorProvider, getGetProfileInfoInteractorProvider, saveProfileDataInteractorProvider, logEventInteractorProvider, getRegistrationConfigurationInteractorProvider);
      this.localContactsProvider = new LocalContactsProviderProvider(coreAppComponentParam);
      this.teamViewerInstallDetectorProvider = new TeamViewerInstallDetectorProvider(coreAppComponentParam);
      this.getAppVersionNameInteractorProvider = new GetAppVersionNameInteractorProvider(coreAppComponentParam);
      this.getCurrentWorkplaceInteractorProvider = new GetCurrentWorkplaceInteractorProvider(coreAppComponentParam);
      this.getCurrentOrganizationInteractorProvider = new GetCurrentOrganizationInteractorProvider(coreAppComponentParam);
      this.getCurrentOutletInteractorProvider = new GetCurrentOutletInteractorProvider(coreAppComponentParam);
      // Gathers six core providers assigned just above, so it must stay after them; argument order
      // follows the GetSupportInfoInteractor constructor.
      this.getSupportInfoInteractorProvider = GetSupportInfoInteractor_Factory.create(localContactsProvider, teamViewerInstallDetectorProvider, getAppVersionNameInteractorProvider, getCurrentWorkplaceInteractorProvider, getCurrentOrganizationInteractorProvider, getCurrentOutletInteractorProvider);
      // Final step; registrationViewModelFactory() reads this field, so inject() works only after
      // initialize() has finished, which construction ensures.
      this.handlerInitializeSupportProvider = HandlerInitializeSupport_Factory.create(getSupportInfoInteractorProvider);
    }

    /**
     * Public entry point; each call injects a new view-model factory and a new TeamViewerManager,
     * so injecting twice replaces both on the fragment.
     */
    @Override
    public void inject(RegistrationFragment registrationFragment) {
      injectRegistrationFragment(registrationFragment);
    }

    /**
     * Sets the fragment's members in a fixed order, view-model factory first, then
     * TeamViewerManager; if building either throws, the fragment is left partly injected.
     */
    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      // registrationViewModelFactory() builds its configuration interactor immediately, so a null
      // configuration provider from the core component fails at this step.
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, registrationViewModelFactory());
      // The detector and package interactor are fetched now, at injection time, not when the
      // component was built.
      RegistrationFragment_MembersInjector.injectTeamViewerManager(instance, teamViewerManager());
      return instance;
    }

    /**
     * Adapts one operations-component accessor to a Provider; every get() calls the accessor again
     * and rejects a null result with Preconditions.checkNotNullFromComponent.
     */
    private static final class GetGetLegalEntitiesInteractorProvider implements Provider<GetLegalEntitiesInteractor> {
      private final LifePosApiOperationsComponent lifePosApiOperationsComponent;

      GetGetLegalEntitiesInteractorProvider(LifePosApiOperationsComponent lifePosApiOperationsComponent) {
        this.lifePosApiOperationsComponent = lifePosApiOperationsComponent;
      }

      @Override
      public GetLegalEntitiesInteractor get() {
        return Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getGetLegalEntitiesInteractor());
      }
    }

    /**
     * Same forwarding pattern for profile creation; this provider is shared by the continue and
     * skip handlers.
     */
    private static final class GetCreateProfileInteractorProvider implements Provider<CreateProfileInteractor> {
      private final LifePosApiOperationsComponent lifePosApiOperationsComponent;

      GetCreateProfileInteractorProvider(LifePosApiOperationsComponent lifePosApiOperationsComponent) {
        this.lifePosApiOperationsComponent = lifePosApiOperationsComponent;
      }

      @Override
      public CreateProfileInteractor get() {
        return Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getCreateProfileInteractor());
      }
    }

    /**
     * Same forwarding pattern; the operations access-token reader goes to both the continue and
     * skip handlers.
     */
    private static final class GetGetOperationsApiAccessTokenInteractorProvider implements Provider<GetOperationsApiAccessTokenInteractor> {
      private final LifePosApiOperationsComponent lifePosApiOperationsComponent;

      GetGetOperationsApiAccessTokenInteractorProvider(LifePosApiOperationsComponent lifePosApiOperationsComponent) {
        this.lifePosApiOperationsComponent = lifePosApiOperationsComponent;
      }

      @Override
      public GetOperationsApiAccessTokenInteractor get() {
        return Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getGetOperationsApiAccessTokenInteractor());
      }
    }

    private static final class GetGetProfileInfoInteractorProvider implements Provider<GetProfileInfoInteractor> {
      private final LifePosApiOperationsComponent lifePosApiOperationsComponent;

      GetGetProfileInfoInteractorProvider(LifePosApiOperationsComponent lifePosApiOperationsComponent) {
        this.lifePosApiOperationsComponent = lifePosApiOperationsComponent;
      }

      @Override
      public GetProfileInfoInteractor get() {
        return Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getGetProfileInfoInteractor());
      }
    }

    /**
     * Same forwarding pattern; the token writer is consumed only through
     * SaveProfileDataInteractor.
     */
    private static final class GetSetOperationsApiAccessTokenInteractorProvider implements Provider<SetOperationsApiAccessTokenInteractor> {
      private final LifePosApiOperationsComponent lifePosApiOperationsComponent;

      GetSetOperationsApiAccessTokenInteractorProvider(LifePosApiOperationsComponent lifePosApiOperationsComponent) {
        this.lifePosApiOperationsComponent = lifePosApiOperationsComponent;
      }

      @Override
      public SetOperationsApiAccessTokenInteractor get() {
        return Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getSetOperationsApiAccessTokenInteractor());
      }
    }

    /**
     * Core forwarding provider: it repeats the call to the core accessor on every get() and throws
     * if that accessor returns null; the four GUID setter providers below follow the identical
     * pattern.
     */
    private static final class SetCurrentAccessTokenInteractorProvider implements Provider<SetCurrentAccessTokenInteractor> {
      private final CoreAppComponent coreAppComponent;

      SetCurrentAccessTokenInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public SetCurrentAccessTokenInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentAccessTokenInteractor());
      }
    }

    private static final class SetCurrentWorkplaceGuidInteractorProvider implements Provider<SetCurrentWorkplaceGuidInteractor> {
      private final CoreAppComponent coreAppComponent;

      SetCurrentWorkplaceGuidInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public SetCurrentWorkplaceGuidInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentWorkplaceGuidInteractor());
      }
    }

    private static final class SetCurrentOrganizationGuidInteractorProvider implements Provider<SetCurrentOrganizationGuidInteractor> {
      private final CoreAppComponent coreAppComponent;

      SetCurrentOrganizationGuidInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public SetCurrentOrganizationGuidInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentOrganizationGuidInteractor());
      }
    }

    private static final class SetCurrentOutletGuidInteractorProvider implements Provider<SetCurrentOutletGuidInteractor> {
      private final CoreAppComponent coreAppComponent;

      SetCurrentOutletGuidInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public SetCurrentOutletGuidInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentOutletGuidInteractor());
      }
    }

    private static final class SetCurrentEmployeeGuidInteractorProvider implements Provider<SetCurrentEmployeeGuidInteractor> {
      private final CoreAppComponent coreAppComponent;

      SetCurrentEmployeeGuidInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public SetCurrentEmployeeGuidInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentEmployeeGuidInteractor());
      }
    }

    /**
     * Same pattern; the event logger is passed to both the continue and skip handlers.
     */
    private static final class LogEventInteractorProvider implements Provider<LogEventInteractor> {
      private final CoreAppComponent coreAppComponent;

      LogEventInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public LogEventInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor());
      }
    }

    /**
     * Named after the type it supplies; it reads the same accessor that
     * getRegistrationConfigurationInteractor() calls directly.
     */
    private static final class RegistrationConfigurationProviderProvider implements Provider<RegistrationConfigurationProvider> {
      private final CoreAppComponent coreAppComponent;

      RegistrationConfigurationProviderProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public RegistrationConfigurationProvider get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.registrationConfigurationProvider());
      }
    }

    /**
     * Supplies the operations-API configuration to the continue handler only.
     */
    private static final class LifePosApiOperationsConfigurationProvider implements Provider<LifePosApiOperationsConfiguration> {
      private final CoreAppComponent coreAppComponent;

      LifePosApiOperationsConfigurationProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public LifePosApiOperationsConfiguration get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.lifePosApiOperationsConfiguration());
      }
    }

    /**
     * Same pattern; the local support contacts feed GetSupportInfoInteractor.
     */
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

    /**
     * Supplies the install detector to the support-info path; teamViewerManager() reads the same
     * core accessor directly rather than through this provider.
     */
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

    /**
     * Same pattern; the app version name feeds GetSupportInfoInteractor.
     */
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

    /**
     * Last of the three current-context getters (workplace, organization, outlet) that
     * GetSupportInfoInteractor receives, each fetched again on every get().
     */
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
