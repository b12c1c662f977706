/*
 * Builds the dependency graph for the sign-up screen with the Dagger library and injects it into
 * SignUpFragment. A Builder takes two parent components, CoreAppComponent and
 * LifePosApiOperationsComponent, and refuses to build until both are set. The component
 * implementation wraps the parent components' accessors in small Provider classes and chains them
 * through the handler factories in a fixed order inside initialize(). Those handlers are collected
 * into a map keyed by SignUpIntention subclass, and that map feeds the Reducer. The fragment
 * receives a view-model factory that holds the Reducer provider, plus a freshly built manager
 * object.
 */
package ru.melnenia.features.sign.up.di;

import android.content.Context;

import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.CoreApp;
import ru.melnenia.core.ILocalSupportContactsProvider;
import ru.melnenia.core.RegistrationConfigurationProvider;
import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.auth.CheckPhoneAvailabilityCredentialsInteractor;
import ru.melnenia.core.interactors.auth.SentConfirmationCodeInteractor;
import ru.melnenia.core.interactors.auth.SentConfirmationCodeInteractor_Factory;
import ru.melnenia.core.interactors.auth.SignUpInteractor;
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor;
import ru.melnenia.core.interactors.global.GetRegistrationConfigurationInteractor;
import ru.melnenia.core.interactors.global.GetRegistrationConfigurationInteractor_Factory;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor;
import ru.melnenia.core.tools.ITeamViewerInstallDetector;
import ru.melnenia.features.sign.up.data.SignUpRepositoryImpl;
import ru.melnenia.features.sign.up.data.SignUpRepositoryImpl_Factory;
import ru.melnenia.features.sign.up.data.SignUpStorageImpl;
import ru.melnenia.features.sign.up.data.SignUpStorageImpl_Factory;
import ru.melnenia.features.sign.up.data.interactor.CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor;
import ru.melnenia.features.sign.up.data.interactor.CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor_Factory;
import ru.melnenia.features.sign.up.data.interactor.DropSignUpCacheInteractor;
import ru.melnenia.features.sign.up.data.interactor.DropSignUpCacheInteractor_Factory;
import ru.melnenia.features.sign.up.data.interactor.GetResendVerificationCodeTimerTimeEndInteractor;
import ru.melnenia.features.sign.up.data.interactor.GetResendVerificationCodeTimerTimeEndInteractor_Factory;
import ru.melnenia.features.sign.up.data.interactor.IncrementNumberOfVerificationCodeRequestsInteractor;
import ru.melnenia.features.sign.up.data.interactor.IncrementNumberOfVerificationCodeRequestsInteractor_Factory;
import ru.melnenia.features.sign.up.data.interactor.IsRequestVerificationCodeLimitReached;
import ru.melnenia.features.sign.up.data.interactor.IsRequestVerificationCodeLimitReached_Factory;
import ru.melnenia.features.sign.up.presentation.SignUpFragment;
import ru.melnenia.features.sign.up.presentation.SignUpFragment_MembersInjector;
import ru.melnenia.features.sign.up.presentation.SignUpIntention;
import ru.melnenia.features.sign.up.presentation.SignUpViewModelFactory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerDisplayInstallTeamViewerError_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerGoBack_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerHelp_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerInitializeState;
import ru.melnenia.features.sign.up.presentation.handler.HandlerInitializeState_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerNavigateToEnteringUserData_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerOffer_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnAddSymbolToVerificationCode;
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnAddSymbolToVerificationCode_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnChangeCaptchaVisibility_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnChangeFirstAndLastName;
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnChangeFirstAndLastName_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnChangePhoneNumber;
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnChangePhoneNumber_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnChangeVerificationCode;
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnChangeVerificationCodeResendTimerValue_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnChangeVerificationCode_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnDeleteLastSymbolFromVerificationCode_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnGetCaptchaToken_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerOpenOrInstallTeamViewer_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerRequestVerificationCode;
import ru.melnenia.features.sign.up.presentation.handler.HandlerRequestVerificationCode_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerSignIn_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerSignUp;
import ru.melnenia.features.sign.up.presentation.handler.HandlerSignUp_Factory;
import ru.melnenia.features.sign.up.presentation.handler.HandlerTermsOfUse_Factory;
import ru.melnenia.features.sign.up.presentation.handler.IntentionHandler;
import ru.melnenia.features.sign.up.presentation.handler.Reducer;
import ru.melnenia.features.sign.up.presentation.handler.Reducer_Factory;
import ru.melnenia.features.sign.up.utils.SystemCurrentTimeInMillisProvider_Factory;
import ru.melnenia.features.sign.up.utils.validator.FirstAndLastNameUserInputValidator_Factory;
import ru.melnenia.features.sign.up.utils.validator.FirstAndLastNameValidator;
import ru.melnenia.features.sign.up.utils.validator.FirstAndLastNameValidator_Factory;
import ru.melnenia.features.sign.up.utils.validator.PhoneNumberUserInputValidator;
import ru.melnenia.features.sign.up.utils.validator.PhoneNumberUserInputValidator_Factory;
import ru.melnenia.features.sign.up.utils.validator.PhoneNumberValidator;
import ru.melnenia.features.sign.up.utils.validator.PhoneNumberValidator_Factory;
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent;
import ru.melnenia.libraries.api.operations.interactor.SetOperationsApiAccessTokenInteractor;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor_Factory;
import ru.melnenia.libraries.support.utils.TeamViewerManager;

/**
 * Raw and unchecked warnings are silenced because several providers are cast to the raw Provider
 * type. These casts pass them where generics would not match, such as a Provider<HandlerX> into a
 * map whose values are declared as IntentionHandler<? extends SignUpIntention>.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSignUpComponent {
  // The private constructor keeps this holder from being instantiated, so builder() is the only
  // entry point.
  private DaggerSignUpComponent() {
  }

  // A new Builder is returned on each call, so separate builds share no builder state.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two parent components, each of which must be set exactly once before build().
  // Calling a setter again simply replaces the earlier value.
  public static final class Builder {
    /**
     * Stays null until coreAppComponent(...) is called, and build() checks this null state.
     */
    private CoreAppComponent coreAppComponent;

    /**
     * Supplies only the access-token interactor. It is never stored in the built component itself,
     * only inside its provider wrapper.
     */
    private LifePosApiOperationsComponent lifePosApiOperationsComponent;

    private Builder() {
    }

    /**
     * A null argument fails right here with a NullPointerException from checkNotNull. The failure
     * therefore points at the caller rather than surfacing later in build().
     */
    public Builder coreAppComponent(CoreAppComponent coreAppComponent) {
      this.coreAppComponent = Preconditions.checkNotNull(coreAppComponent);
      return this;
    }

    /**
     * Follows the same rule as the other setter: it rejects null at once and returns the builder
     * so calls can be chained.
     */
    public Builder lifePosApiOperationsComponent(
        LifePosApiOperationsComponent lifePosApiOperationsComponent) {
      this.lifePosApiOperationsComponent = Preconditions.checkNotNull(lifePosApiOperationsComponent);
      return this;
    }

    /**
     * The order of setter calls does not matter, but both setters must have run before this
     * method.
     */
    public SignUpComponent build() {
      // If either component was never set, Dagger's checkBuilderRequirement throws an
      // IllegalStateException naming the missing class. No partial graph is created.
      Preconditions.checkBuilderRequirement(coreAppComponent, CoreAppComponent.class);
      Preconditions.checkBuilderRequirement(lifePosApiOperationsComponent, LifePosApiOperationsComponent.class);
      // Every build() call creates an independent graph instance with its own set of providers.
      return new SignUpComponentImpl(coreAppComponent, lifePosApiOperationsComponent);
    }
  }

  // Holds one Provider field per binding. None of these fields is wrapped in DoubleCheck or any
  // other caching provider, so whether instances are shared depends on the factories and the
  // parent components.
  private static final class SignUpComponentImpl implements SignUpComponent {
    /**
     * Kept as a field because teamViewerManager() reads from the core component on every
     * injection, outside the provider chain.
     */
    private final CoreAppComponent coreAppComponent;

    private final SignUpComponentImpl signUpComponentImpl = this;

    /**
     * All Provider fields below start as null and are filled only by initialize(). They must not
     * be read before the constructor finishes.
     */
    private Provider<ILocalSupportContactsProvider> localContactsProvider;

    private Provider<ITeamViewerInstallDetector> teamViewerInstallDetectorProvider;

    private Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider;

    private Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider;

    private Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider;

    private Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

    private Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider;

    /**
     * Wraps the core component's accessor; its only consumer is the registration-configuration
     * interactor factory.
     */
    private Provider<RegistrationConfigurationProvider> registrationConfigurationProvider;

    private Provider<GetRegistrationConfigurationInteractor> getRegistrationConfigurationInteractorProvider;

    /**
     * Built from the support-info and registration-configuration interactors. It handles the
     * InitializeState intention.
     */
    private Provider<HandlerInitializeState> handlerInitializeStateProvider;

    private Provider<HandlerOnChangeFirstAndLastName> handlerOnChangeFirstAndLastNameProvider;

    private Provider<PhoneNumberUserInputValidator> phoneNumberUserInputValidatorProvider;

    private Provider<CoreApp.BuildType> provideBuildTypeProvider;

    private Provider<HandlerOnChangePhoneNumber> handlerOnChangePhoneNumberProvider;

    private Provider<Context> contextProvider;

    /**
     * Storage is created from the Android Context supplied by the core component. Only the
     * repository provider below uses it.
     */
    private Provider<SignUpStorageImpl> signUpStorageImplProvider;

    /**
     * Shared by five interactor factories (timer end, cache drop, timer calculation, request
     * counter and limit check), so they all reach the same repository provider.
     */
    private Provider<SignUpRepositoryImpl> signUpRepositoryImplProvider;

    private Provider<GetResendVerificationCodeTimerTimeEndInteractor> getResendVerificationCodeTimerTimeEndInteractorProvider;

    private Provider<DropSignUpCacheInteractor> dropSignUpCacheInteractorProvider;

    private Provider<SignUpInteractor> signUpInteractorProvider;

    private Provider<SetOperationsApiAccessTokenInteractor> getSetOperationsApiAccessTokenInteractorProvider;

    private Provider<LogEventInteractor> logEventInteractorProvider;

    private Provider<HandlerOnChangeVerificationCode> handlerOnChangeVerificationCodeProvider;

    private Provider<HandlerOnAddSymbolToVerificationCode> handlerOnAddSymbolToVerificationCodeProvider;

    private Provider<CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor> calculateResendVerificationCodeTimerTimeEndOrDefaultInteractorProvider;

    private Provider<IncrementNumberOfVerificationCodeRequestsInteractor> incrementNumberOfVerificationCodeRequestsInteractorProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<SentConfirmationCodeInteractor> sentConfirmationCodeInteractorProvider;

    private Provider<HandlerRequestVerificationCode> handlerRequestVerificationCodeProvider;

    private Provider<IsRequestVerificationCodeLimitReached> isRequestVerificationCodeLimitReachedProvider;

    private Provider<CheckPhoneAvailabilityCredentialsInteractor> checkPhoneAvailabilityCredentialsInteractorProvider;

    private Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

    private Provider<FirstAndLastNameValidator> firstAndLastNameValidatorProvider;

    private Provider<HandlerSignUp> handlerSignUpProvider;

    /**
     * Holds the provider of the intention-to-handler lookup table, built once in initialize() and
     * handed to the Reducer factory.
     */
    private Provider<Map<Class<? extends SignUpIntention>, IntentionHandler<? extends SignUpIntention>>> mapOfClassOfAndIntentionHandlerOfProvider;

    /**
     * The only dependency of SignUpViewModelFactory. It is passed as a provider, so a Reducer is
     * obtained only when that factory asks for it.
     */
    private Provider<Reducer> reducerProvider;

    /**
     * The field is assigned before initialize() runs, but initialize() takes the parameters
     * directly. The API-operations component therefore never needs a field of its own.
     */
    private SignUpComponentImpl(CoreAppComponent coreAppComponentParam,
        LifePosApiOperationsComponent lifePosApiOperationsComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
      // Must run inside the constructor so that every Provider field is non-null before inject()
      // can be called.
      initialize(coreAppComponentParam, lifePosApiOperationsComponentParam);

    }

    /**
     * Builds a new manager on each call from the core component's install detector and
     * local-store-package interactor. Both are null-checked, so a parent that returns null makes
     * injection fail with a NullPointerException.
     */
    private TeamViewerManager teamViewerManager() {
      return new TeamViewerManager(Preconditions.checkNotNullFromComponent(coreAppComponent.teamViewerInstallDetector()), Preconditions.checkNotNullFromComponent(coreAppComponent.getLocalStorePackageInteractor()));
    }

    /**
     * Returns a MapFactory provider whose values are obtained from the listed providers. It must
     * be called only after every handler field it reads has been assigned.
     */
    private Provider<Map<Class<? extends SignUpIntention>, IntentionHandler<? extends SignUpIntention>>> mapOfClassOfAndIntentionHandlerOf(
        ) {
      // The capacity 19 matches the 19 put calls: 7 handlers come from fields built in
      // initialize(), and the other 12 come from no-argument Factory.create() calls. Adding an
      // intention means adding a put and raising this number. Each (Provider) cast lets a concrete
      // handler provider stand as a provider of IntentionHandler<? extends SignUpIntention>.
      return MapFactory.<Class<? extends SignUpIntention>, IntentionHandler<? extends SignUpIntention>>builder(19).put(SignUpIntention.InitializeState.class, (Provider) handlerInitializeStateProvider).put(SignUpIntention.GoBack.class, (Provider) HandlerGoBack_Factory.create()).put(SignUpIntention.Help.class, (Provider) HandlerHelp_Factory.create()).put(SignUpIntention.SignIn.class, (Provider) HandlerSignIn_Factory.create()).put(SignUpIntention.Offer.class, (Provider) HandlerOffer_Factory.create()).put(SignUpIntention.TermsOfUse.class, (Provider) HandlerTermsOfUse_Factory.create()).put(SignUpIntention.OnChangeFirstAndLastName.class, (Provider) handlerOnChangeFirstAndLastNameProvider).put(SignUpIntention.OnChangePhoneNumber.class, (Provider) handlerOnChangePhoneNumberProvider).put(SignUpIntention.OnGetToken.class, (Provider) HandlerOnGetCaptchaToken_Factory.create()).put(SignUpIntention.OnChangeCaptchaVisibility.class, (Provider) HandlerOnChangeCaptchaVisibility_Factory.create()).put(SignUpIntention.OnChangeVerificationCode.class, (Provider) handlerOnChangeVerificationCodeProvider).put(SignUpIntention.OnChangeVerificationCodeResendTimerValue.class, (Provider) HandlerOnChangeVerificationCodeResendTimerValue_Factory.create()).put(SignUpIntention.OnAddNumberToVerificationCode.class, (Provider) handlerOnAddSymbolToVerificationCodeProvider).put(SignUpIntention.OnDeleteLastNumberFromVerificationCode.class, (Provider) HandlerOnDeleteLastSymbolFromVerificationCode_Factory.create()).put(SignUpIntention.NavigateToEnteringUserData.class, (Provider) HandlerNavigateToEnteringUserData_Factory.create()).put(SignUpIntention.RequestVerificationCode.class, (Provider) handlerRequestVerificationCodeProvider).put(SignUpIntention.SignUp.class, (Provider) handlerSignUpProvider).put(SignUpIntention.OpenOrInstallTeamViewer.class, (Provider) HandlerOpenOrInstallTeamViewer_Factory.create()).put(SignUpIntention.DisplayInstallTeamViewerError.class, (Provider) HandlerDisplayInstallTeamViewerError_Factory.create()).build();
    }

    /**
     * A new view-model factory is created on every injection. All of them share the same
     * reducerProvider.
     */
    private SignUpViewModelFactory signUpViewModelFactory() {
      return new SignUpViewModelFactory(reducerProvider);
    }

    /**
     * Statement order matters here. Each factory's create() receives the current value of the
     * fields passed to it, so a field used before its own assignment line would be passed as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreAppComponent coreAppComponentParam,
        final LifePosApiOperationsComponent lifePosApiOperationsComponentParam) {
      // These six wrappers are created first because the support-info interactor factory on the
      // next lines takes all six of them.
      this.localContactsProvider = new LocalContactsProviderProvider(coreAppComponentParam);
      this.teamViewerInstallDetectorProvider = new TeamViewerInstallDetectorProvider(coreAppComponentParam);
      this.getAppVersionNameInteractorProvider = new GetAppVersionNameInteractorProvider(coreAppComponentParam);
      this.getCurrentWorkplaceInteractorProvider = new GetCurrentWorkplaceInteractorProvider(coreAppComponentParam);
      this.getCurrentOrganizationInteractorProvider = new GetCurrentOrganizationInteractorProvider(coreAppComponentParam);
      this.getCurrentOutletInteractorProvider = new GetCurrentOutletInteractorProvider(coreAppComponentParam);
      // Example of the ordering rule: all six arguments were assigned on the preceding lines.
      // Moving this line above any of them would hand the factory a null provider.
      this.getSupportInfoInteractorProvider = GetSupportInfoInteractor_Factory.create(localContactsProvider, teamViewerInstallDetectorProvider, getAppVersionNameInteractorProvider, getCurrentWorkplaceInteractorProvider, getCurrentOrganizationInteractorProvider, getCurrentOutletInteractorProvider);
      this.registrationConfigurationProvider = new RegistrationConfigurationProviderProvider(coreAppComponentParam);
      this.getRegistrationConfigurationInteractorProvider = GetRegistrationConfigurationInteractor_Factory.create(registrationConfigurationProvider);
      this.handlerInitializeStateProvider = HandlerInitializeState_Factory.create(getSupportInfoInteractorProvider, getRegistrationConfigurationInteractorProvider);
      // The name-input validator comes from a fresh factory call here and again for
      // FirstAndLastNameValidator further down. The handler and the validator therefore each get
      // their own provider.
      this.handlerOnChangeFirstAndLastNameProvider = HandlerOnChangeFirstAndLastName_Factory.create(FirstAndLastNameUserInputValidator_Factory.create());
      this.provideBuildTypeProvider = new ProvideBuildTypeProvider(coreAppComponentParam);
      // The phone-number input validator depends on the build type reported by the core component.
      // The same provider is reused later by PhoneNumberValidator.
      this.phoneNumberUserInputValidatorProvider = PhoneNumberUserInputValidator_Factory.create(provideBuildTypeProvider);
      this.handlerOnChangePhoneNumberProvider = HandlerOnChangePhoneNumber_Factory.create(phoneNumberUserInputValidatorProvider);
      this.contextProvider = new ContextProvider(coreAppComponentParam);
      this.signUpStorageImplProvider = SignUpStorageImpl_Factory.create(contextProvider);
      // The raw casts let the storage implementation and the system-time provider pass where the
      // factory declares other provider types. The repository's time source is the same
      // system-time factory that the handlers use.
      this.signUpRepositoryImplProvider = SignUpRepositoryImpl_Factory.create((Provider) signUpStorageImplProvider, (Provider) SystemCurrentTimeInMillisProvider_Factory.create());
      // The repository provider is cast to raw Provider, as it is for the other repository-based
      // interactors below.
      this.getResendVerificationCodeTimerTimeEndInteractorProvider = GetResendVerificationCodeTimerTimeEndInteractor_Factory.create((Provider) signUpRepositoryImplProvider);
      this.dropSignUpCacheInteractorProvider = DropSignUpCacheInteractor_Factory.create((Provider) signUpRepositoryImplProvider);
      this.signUpInteractorProvider = new SignUpInteractorProvider(coreAppComponentParam);
      this.getSetOperationsApiAccessTokenInteractorProvider = new GetSetOperationsApiAccessTokenInteractorProvider(lifePosApiOperationsComponentParam);
      this.logEventInteractorProvider = new LogEventInteractorProvider(coreAppComponentParam);
      // This handler depends on six providers, so all six must already be assigned: the timer-end
      // and cache-drop interactors, the sign-up interactor, a system-time source, the access-token
      // setter and event logging.
      this.handlerOnChangeVerificationCodeProvider = HandlerOnChangeVerificationCode_Factory.create(getResendVerificationCodeTimerTimeEndInteractorProvider, dropSignUpCacheInteractorProvider, signUpInteractorProvider, (Provider) SystemCurrentTimeInMillisProvider_Factory.create(), getSetOperationsApiAccessTokenInteractorProvider, logEventInteractorProvider);
      // Depends on the verification-code handler provider created on the previous line. Swapping
      // these two lines would pass null.
      this.handlerOnAddSymbolToVerificationCodeProvider = HandlerOnAddSymbolToVerificationCode_Factory.create(handlerOnChangeVerificationCodeProvider);
      this.calculateResendVerificationCodeTimerTimeEndOrDefaultInteractorProvider = CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor_Factory.create((Provider) signUpRepositoryImplProvider);
      this.incrementNumberOfVerificationCodeRequestsInteractorProvider = IncrementNumberOfVerificationCodeRequestsInteractor_Factory.create((Provider) signUpRepositoryImplProvider);
      this.apiClientProvider = new ApiClientProvider(coreAppComponentParam);
      this.sentConfirmationCodeInteractorProvider = SentConfirmationCodeInteractor_Factory.create(apiClientProvider);
      // The request handler combines the timer-end read, the timer calculation, the request
      // counter, the confirmation-code sender backed by ApiClient and the system time. All of
      // these are assigned above.
      this.handlerRequestVerificationCodeProvider = HandlerRequestVerificationCode_Factory.create(getResendVerificationCodeTimerTimeEndInteractorProvider, calculateResendVerificationCodeTimerTimeEndOrDefaultInteractorProvider, incrementNumberOfVerificationCodeRequestsInteractorProvider, sentConfirmationCodeInteractorProvider, (Provider) SystemCurrentTimeInMillisProvider_Factory.create());
      this.isRequestVerificationCodeLimitReachedProvider = IsRequestVerificationCodeLimitReached_Factory.create((Provider) signUpRepositoryImplProvider);
      this.checkPhoneAvailabilityCredentialsInteractorProvider = new CheckPhoneAvailabilityCredentialsInteractorProvider(coreAppComponentParam);
      this.phoneNumberValidatorProvider = PhoneNumberValidator_Factory.create(phoneNumberUserInputValidatorProvider);
      this.firstAndLastNameValidatorProvider = FirstAndLastNameValidator_Factory.create(FirstAndLastNameUserInputValidator_Factory.create());
      // The sign-up handler reads the limit-reached check, the phone-availability interactor from
      // the core component, both validators, the timer-end interactor and the system time.
      this.handlerSignUpProvider = HandlerSignUp_Factory.create(getResendVerificationCodeTimerTimeEndInteractorProvider, isRequestVerificationCodeLimitReachedProvider, checkPhoneAvailabilityCredentialsInteractorProvider, phoneNumberValidatorProvider, firstAndLastNameValidatorProvider, (Provider) SystemCurrentTimeInMillisProvider_Factory.create());
      // Called only after the last handler provider has been assigned on the line above, because
      // the map builder reads those fields at this moment.
      this.mapOfClassOfAndIntentionHandlerOfProvider = mapOfClassOfAndIntentionHandlerOf();
      // Runs last because the Reducer factory needs the finished map provider.
      this.reducerProvider = Reducer_Factory.create(mapOfClassOfAndIntentionHandlerOfProvider);
    }

    /**
     * This is the single injection entry point of SignUpComponent. It delegates to the
     * member-injection helper.
     */
    @Override
    public void inject(SignUpFragment fragment) {
      injectSignUpFragment(fragment);
    }

    /**
     * Sets the manager first and then the view-model factory, and returns the same fragment
     * instance. Each injection builds fresh values for both members.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      // A null manager cannot reach the fragment, because teamViewerManager() null-checks its
      // inputs before constructing it.
      SignUpFragment_MembersInjector.injectTeamViewerManager(instance, teamViewerManager());
      // The fragment receives only a factory. The Reducer and its handler map are produced later
      // through reducerProvider.
      SignUpFragment_MembersInjector.injectViewModelFactory(instance, signUpViewModelFactory());
      return instance;
    }

    /**
     * Every nested provider below follows one pattern: hold a parent component and forward get()
     * to one of its accessors. Nothing is cached, so each get() asks the parent again.
     */
    private static final class LocalContactsProviderProvider implements Provider<ILocalSupportContactsProvider> {
      private final CoreAppComponent coreAppComponent;

      LocalContactsProviderProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public ILocalSupportContactsProvider get() {
        // If the core component returns null, checkNotNullFromComponent throws a
        // NullPointerException here, not in the class that consumes the value.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.localContactsProvider());
      }
    }

    /**
     * A separate path to the same accessor that teamViewerManager() calls directly. This wrapper
     * only feeds the support-info interactor.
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

    /**
     * Supplies the input of the registration-configuration interactor, which in turn feeds
     * HandlerInitializeState.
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
     * The returned build type affects phone-number input validation through
     * PhoneNumberUserInputValidator.
     */
    private static final class ProvideBuildTypeProvider implements Provider<CoreApp.BuildType> {
      private final CoreAppComponent coreAppComponent;

      ProvideBuildTypeProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public CoreApp.BuildType get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.provideBuildType());
      }
    }

    /**
     * The Context returned here is the only input of the sign-up storage factory.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final CoreAppComponent coreAppComponent;

      ContextProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.context());
      }
    }

    /**
     * Forwards to the core component's sign-up interactor, which is used only by the
     * verification-code handler.
     */
    private static final class SignUpInteractorProvider implements Provider<SignUpInteractor> {
      private final CoreAppComponent coreAppComponent;

      SignUpInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public SignUpInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.signUpInteractor());
      }
    }

    /**
     * The one wrapper that reads from the API-operations component instead of the core component.
     */
    private static final class GetSetOperationsApiAccessTokenInteractorProvider implements Provider<SetOperationsApiAccessTokenInteractor> {
      private final LifePosApiOperationsComponent lifePosApiOperationsComponent;

      GetSetOperationsApiAccessTokenInteractorProvider(
          LifePosApiOperationsComponent lifePosApiOperationsComponent) {
        this.lifePosApiOperationsComponent = lifePosApiOperationsComponent;
      }

      @Override
      public SetOperationsApiAccessTokenInteractor get() {
        // Fails with a NullPointerException when the API-operations component returns null.
        return Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getSetOperationsApiAccessTokenInteractor());
      }
    }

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
     * ApiClient reaches only the confirmation-code sender interactor built in initialize().
     */
    private static final class ApiClientProvider implements Provider<ApiClient> {
      private final CoreAppComponent coreAppComponent;

      ApiClientProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public ApiClient get() {
        // The accessor name apiClient$core_release is called exactly as the core component
        // declares it. The wrapper only adds the null check.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.apiClient$core_release());
      }
    }

    /**
     * Supplies the phone-availability check that HandlerSignUp takes among its inputs. It follows
     * the same forward-and-null-check pattern as the other wrappers.
     */
    private static final class CheckPhoneAvailabilityCredentialsInteractorProvider implements Provider<CheckPhoneAvailabilityCredentialsInteractor> {
      private final CoreAppComponent coreAppComponent;

      CheckPhoneAvailabilityCredentialsInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public CheckPhoneAvailabilityCredentialsInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.checkPhoneAvailabilityCredentialsInteractor());
      }
    }
  }
}
