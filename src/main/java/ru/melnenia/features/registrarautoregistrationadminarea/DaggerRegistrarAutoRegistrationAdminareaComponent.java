/*
 * Assembles the objects behind the registrar auto-registration admin-area screen and pushes them
 * into its fragments. A caller gets a Factory from factory(), passes a CoreAppComponent and a
 * module, and receives a component whose inject overloads fill a fragment's fields. The component
 * reads interactors and the string resolver from the core component and reads the admin-area API,
 * request-status monitor and skipping flag from the module. Providers are wired once, in the
 * constructor, before any inject call can run. Only the API provider caches its value; the
 * endpoint, monitor, view model factory and state mapper are rebuilt on every injection.
 */
package ru.melnenia.features.registrarautoregistrationadminarea;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.global.GetAppConfigurationInteractor;
import ru.melnenia.core.tools.StringResolver;
import ru.melnenia.features.registrarautoregistrationadminarea.api.AdminAreaEndpoint;
import ru.melnenia.features.registrarautoregistrationadminarea.api.IAdminAreaApi;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.RegistrarAutoRegistrationAdminareaFragmentNew;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.RegistrarAutoRegistrationAdminareaFragmentNew_MembersInjector;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CannotFindFrToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CannotFindFrToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CannotGetFrStatusToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CannotGetFrStatusToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CannotGetRegistrationDataDuringRegistrationToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CannotGetRegistrationDataDuringRegistrationToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CannotGetRegistrationDataDuringValidationToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CannotGetRegistrationDataDuringValidationToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CannotGetRegistrationRequestStatusToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CannotGetRegistrationRequestStatusToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CommonStateToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.ConfirmRegistrationDataToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.ConfirmRegistrationDataToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.EnterRegistrationCodeToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.ErrorWhileMakingRegistrationReportToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.ErrorWhileMakingRegistrationReportToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.ErrorWhileMonitoringRequestStatusToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.ErrorWhileMonitoringRequestStatusToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.ErrorWhileSendingProductionDataToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.ErrorWhileSendingProductionDataToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.FrIsRegisteredToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.GettingFrStatusToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.GettingFrStatusToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.IncompatibleFiscalRegistrarToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.IncompatibleFiscalRegistrarToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.RegistrationFailureToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.RegistrationFailureToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.RegistrationHasBeenCancelledToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.RegistrationHasBeenCancelledToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.RegistrationProgressToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.RegistrationProgressToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.RegistrationReportFailureToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.RegistrationReportFailureToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.RegistrationRequestIsNotReadyToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.RegistrationRequestIsNotReadyToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.SearchPeripheryToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.SearchPeripheryToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.StateToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.UnsupportedFfdVersionToUiModelMapper;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.UnsupportedFfdVersionToUiModelMapper_Factory;

/**
 * Exposes no public constructor; the static factory() method is the only way in.
 */
public final class DaggerRegistrarAutoRegistrationAdminareaComponent {
  /**
   * Private so the class works only as a holder for factory().
   */
  private DaggerRegistrarAutoRegistrationAdminareaComponent() {
  }

  /**
   * Each call returns a fresh Factory, which holds no state, so callers may keep one or ask again.
   */
  public static RegistrarAutoRegistrationAdminareaComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Turns the two dependencies into a ready component; nothing is cached between create calls, so
   * two calls give two separate graphs with separate cached APIs.
   */
  private static final class Factory implements RegistrarAutoRegistrationAdminareaComponent.Factory {
    @Override
    public RegistrarAutoRegistrationAdminareaComponent create(CoreAppComponent coreAppComponent,
        RegistrarAutoRegistrationAdminareaModule registrarAutoRegistrationAdminareaModule) {
      // Both checks run before any construction, so a null argument throws NullPointerException
      // here and not later inside an inject call.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(registrarAutoRegistrationAdminareaModule);
      // The implementation's constructor takes the module first and the core component second, the
      // reverse of this method's parameters.
      return new RegistrarAutoRegistrationAdminareaComponentImpl(registrarAutoRegistrationAdminareaModule, coreAppComponent);
    }
  }

  private static final class RegistrarAutoRegistrationAdminareaComponentImpl implements RegistrarAutoRegistrationAdminareaComponent {
    private final RegistrarAutoRegistrationAdminareaComponentImpl registrarAutoRegistrationAdminareaComponentImpl = this;

    /**
     * Queried directly, not through a stored provider, each time an interactor, contacts provider
     * or string resolver is needed. Every lookup therefore asks the core component again.
     */
    private final CoreAppComponent coreAppComponent;

    /**
     * Kept for the per-injection calls to provideRequestStatusMonitor and
     * provideSkippingAvailabilityFlag, as well as for initialize.
     */
    private final RegistrarAutoRegistrationAdminareaModule registrarAutoRegistrationAdminareaModule;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the API through the module and each later
     * get() on this component returns that same instance.
     */
    private Provider<IAdminAreaApi> provideOfdApiProvider;

    /**
     * Feeds the module's API factory, which is the only reader shown; the interactor is fetched
     * from the core component only when the API is first built.
     */
    private Provider<GetAppConfigurationInteractor> getAppConfigurationInteractorProvider;

    /**
     * One provider shared by all eighteen mapper factories built in initialize.
     */
    private Provider<StringResolver> stringResolverProvider;

    /**
     * None of the mapper providers from here down is wrapped in DoubleCheck, so this component
     * adds no caching to them. What each get() returns is up to the mapper's own factory.
     */
    private Provider<CannotFindFrToUiModelMapper> cannotFindFrToUiModelMapperProvider;

    private Provider<CannotGetFrStatusToUiModelMapper> cannotGetFrStatusToUiModelMapperProvider;

    private Provider<CannotGetRegistrationDataDuringRegistrationToUiModelMapper> cannotGetRegistrationDataDuringRegistrationToUiModelMapperProvider;

    private Provider<CannotGetRegistrationDataDuringValidationToUiModelMapper> cannotGetRegistrationDataDuringValidationToUiModelMapperProvider;

    private Provider<CannotGetRegistrationRequestStatusToUiModelMapper> cannotGetRegistrationRequestStatusToUiModelMapperProvider;

    private Provider<ConfirmRegistrationDataToUiModelMapper> confirmRegistrationDataToUiModelMapperProvider;

    private Provider<ErrorWhileMakingRegistrationReportToUiModelMapper> errorWhileMakingRegistrationReportToUiModelMapperProvider;

    private Provider<ErrorWhileMonitoringRequestStatusToUiModelMapper> errorWhileMonitoringRequestStatusToUiModelMapperProvider;

    private Provider<ErrorWhileSendingProductionDataToUiModelMapper> errorWhileSendingProductionDataToUiModelMapperProvider;

    private Provider<GettingFrStatusToUiModelMapper> gettingFrStatusToUiModelMapperProvider;

    private Provider<IncompatibleFiscalRegistrarToUiModelMapper> incompatibleFiscalRegistrarToUiModelMapperProvider;

    private Provider<RegistrationFailureToUiModelMapper> registrationFailureToUiModelMapperProvider;

    private Provider<RegistrationHasBeenCancelledToUiModelMapper> registrationHasBeenCancelledToUiModelMapperProvider;

    private Provider<RegistrationProgressToUiModelMapper> registrationProgressToUiModelMapperProvider;

    private Provider<RegistrationReportFailureToUiModelMapper> registrationReportFailureToUiModelMapperProvider;

    private Provider<RegistrationRequestIsNotReadyToUiModelMapper> registrationRequestIsNotReadyToUiModelMapperProvider;

    private Provider<SearchPeripheryToUiModelMapper> searchPeripheryToUiModelMapperProvider;

    private Provider<UnsupportedFfdVersionToUiModelMapper> unsupportedFfdVersionToUiModelMapperProvider;

    /**
     * Fields are assigned before initialize runs. The fragment-injection paths read both the
     * stored fields and the provider fields that initialize sets.
     */
    private RegistrarAutoRegistrationAdminareaComponentImpl(RegistrarAutoRegistrationAdminareaModule registrarAutoRegistrationAdminareaModule, CoreAppComponent coreAppComponent) {
      this.coreAppComponent = coreAppComponent;
      this.registrarAutoRegistrationAdminareaModule = registrarAutoRegistrationAdminareaModule;
      initialize(registrarAutoRegistrationAdminareaModule, coreAppComponent);

    }

    /**
     * A new endpoint on every call, always wrapping the single cached API instance from
     * provideOfdApiProvider.
     */
    private AdminAreaEndpoint adminAreaEndpoint() {
      return new AdminAreaEndpoint(provideOfdApiProvider.get());
    }

    /**
     * Builds its own endpoint through adminAreaEndpoint(), so it never shares one with the view
     * model factory's direct endpoint argument.
     */
    private RequestStatusMonitorImpl requestStatusMonitorImpl() {
      return new RequestStatusMonitorImpl(adminAreaEndpoint());
    }

    /**
     * The module chooses which RequestStatusMonitor to expose and receives the concrete
     * implementation as input. Example: one view model factory build calls adminAreaEndpoint()
     * twice, once directly and once here. That yields two endpoint objects over one API instance.
     */
    private RequestStatusMonitor requestStatusMonitor() {
      return RegistrarAutoRegistrationAdminareaModule_ProvideRequestStatusMonitorFactory.provideRequestStatusMonitor(registrarAutoRegistrationAdminareaModule, requestStatusMonitorImpl());
    }

    /**
     * Collects eleven constructor arguments. Seven come from the core component, two are
     * endpoint-based, one is a new FiscalizationRequestMapper and one is the module's skipping
     * flag.
     */
    private RegistrarAutoRegistrationAdminareaViewModelFactory registrarAutoRegistrationAdminareaViewModelFactory(
        ) {
      // Argument order must match the view model factory's constructor exactly. Each
      // checkNotNullFromComponent throws NullPointerException if the core component returns null
      // for that dependency, so a missing interactor fails at injection time, not when the view
      // model is created.
      return new RegistrarAutoRegistrationAdminareaViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.getFirstOFDRegCodeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setFirstOFDRegCodeInteractor()), adminAreaEndpoint(), requestStatusMonitor(), Preconditions.checkNotNullFromComponent(coreAppComponent.initializePeripheryInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getPeripheryDevicesInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.stringResolver()), Preconditions.checkNotNullFromComponent(coreAppComponent.localContactsProvider()), new FiscalizationRequestMapper(), registrarAutoRegistrationAdminareaModule.provideSkippingAvailabilityFlag());
    }

    /**
     * Keys each view model state class to the provider of its mapper, so a lookup by a state's
     * class yields the matching mapper. The raw MapBuilder cast lets providers with different type
     * arguments go into one map of wildcard-typed providers.
     */
    private Map<Class<? extends RegistrarAutoRegistrationAdminareaViewModel.State>, Provider<StateToUiModelMapper<? extends RegistrarAutoRegistrationAdminareaViewModel.State>>> mapOfClassOfAndProviderOfStateToUiModelMapperOf(
        ) {
      // The builder is sized for exactly the twenty entries put here. Eighteen values are the
      // string-resolver-backed fields. ENTER_REGISTRATION_CODE and FR_IS_REGISTERED get providers
      // from parameterless create() calls, which take no string resolver and are not held in
      // fields. A state class missing from this chain has no mapper in the map.
      return ((MapBuilder) MapBuilder.newMapBuilder(20)).put(RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_FIND_FR.class, cannotFindFrToUiModelMapperProvider).put(RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_FR_STATUS.class, cannotGetFrStatusToUiModelMapperProvider).put(RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_REGISTRATION_DATA_DURING_REGISTRATION.class, cannotGetRegistrationDataDuringRegistrationToUiModelMapperProvider).put(RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_REGISTRATION_DATA_DURING_VALIDATION.class, cannotGetRegistrationDataDuringValidationToUiModelMapperProvider).put(RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_REGISTRATION_REQUEST_STATUS.class, cannotGetRegistrationRequestStatusToUiModelMapperProvider).put(RegistrarAutoRegistrationAdminareaViewModel.State.CONFIRM_REGISTRATION_DATA.class, confirmRegistrationDataToUiModelMapperProvider).put(RegistrarAutoRegistrationAdminareaViewModel.State.ENTER_REGISTRATION_CODE.class, EnterRegistrationCodeToUiModelMapper_Factory.create()).put(RegistrarAutoRegistrationAdminareaViewModel.State.ERROR_WHILE_MAKING_REGISTRATION_REPORT.class, errorWhileMakingRegistrationReportToUiModelMapperProvider).put(RegistrarAutoRegistrationAdminareaViewModel.State.ERROR_WHILE_MONITORING_REQUEST_STATUS.class, errorWhileMonitoringRequestStatusToUiModelMapperProvider).put(RegistrarAutoRegistrationAdminareaViewModel.State.ERROR_WHILE_SENDING_PRODUCTION_DATA.class, errorWhileSendingProductionDataToUiModelMapperProvider).put(RegistrarAutoRegistrationAdminareaViewModel.State.FR_IS_REGISTERED.class, FrIsRegisteredToUiModelMapper_Factory.create()).put(RegistrarAutoRegistrationAdminareaViewModel.State.GETTING_FR_STATUS.class, gettingFrStatusToUiModelMapperProvider).put(RegistrarAutoRegistrationAdminareaViewModel.State.INCOMPATIBLE_FISCAL_REGISTRAR.class, incompatibleFiscalRegistrarToUiModelMapperProvider).put(RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_FAILURE.class, registrationFailureToUiModelMapperProvider).put(RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_HAS_BEEN_CANCELLED.class, registrationHasBeenCancelledToUiModelMapperProvider).put(RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.class, registrationProgressToUiModelMapperProvider).put(RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_REPORT_FAILURE.class, registrationReportFailureToUiModelMapperProvider).put(RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_REQUEST_IS_NOT_READY.class, registrationRequestIsNotReadyToUiModelMapperProvider).put(RegistrarAutoRegistrationAdminareaViewModel.State.SEARCH_PERIPHERY.class, searchPeripheryToUiModelMapperProvider).put(RegistrarAutoRegistrationAdminareaViewModel.State.UNSUPPORTED_FFD_VERSION.class, unsupportedFfdVersionToUiModelMapperProvider).build();
    }

    /**
     * Builds a new map and a new CommonStateToUiModelMapper on every call. Each injected new-style
     * fragment therefore gets its own instance, while the map's providers are shared.
     */
    private CommonStateToUiModelMapper commonStateToUiModelMapper() {
      return new CommonStateToUiModelMapper(mapOfClassOfAndProviderOfStateToUiModelMapperOf());
    }

    /**
     * Order matters: each provider must be assigned before a later line reads it. Reading the
     * field too early would pass null into a factory, and that would fail only when get() is first
     * called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RegistrarAutoRegistrationAdminareaModule registrarAutoRegistrationAdminareaModule,
        final CoreAppComponent coreAppComponent) {
      // Must precede the next line, because the API factory captures this field's current value.
      this.getAppConfigurationInteractorProvider = new GetAppConfigurationInteractorProvider(coreAppComponent);
      // The module and config-interactor provider are captured now, but the API itself is built
      // lazily on the first get().
      this.provideOfdApiProvider = DoubleCheck.provider(RegistrarAutoRegistrationAdminareaModule_ProvideOfdApiFactory.create(registrarAutoRegistrationAdminareaModule, getAppConfigurationInteractorProvider));
      // Must precede all the mapper factories below, which capture this provider when they are
      // created.
      this.stringResolverProvider = new StringResolverProvider(coreAppComponent);
      this.cannotFindFrToUiModelMapperProvider = CannotFindFrToUiModelMapper_Factory.create(stringResolverProvider);
      this.cannotGetFrStatusToUiModelMapperProvider = CannotGetFrStatusToUiModelMapper_Factory.create(stringResolverProvider);
      this.cannotGetRegistrationDataDuringRegistrationToUiModelMapperProvider = CannotGetRegistrationDataDuringRegistrationToUiModelMapper_Factory.create(stringResolverProvider);
      this.cannotGetRegistrationDataDuringValidationToUiModelMapperProvider = CannotGetRegistrationDataDuringValidationToUiModelMapper_Factory.create(stringResolverProvider);
      this.cannotGetRegistrationRequestStatusToUiModelMapperProvider = CannotGetRegistrationRequestStatusToUiModelMapper_Factory.create(stringResolverProvider);
      this.confirmRegistrationDataToUiModelMapperProvider = ConfirmRegistrationDataToUiModelMapper_Factory.create(stringResolverProvider);
      this.errorWhileMakingRegistrationReportToUiModelMapperProvider = ErrorWhileMakingRegistrationReportToUiModelMapper_Factory.create(stringResolverProvider);
      this.errorWhileMonitoringRequestStatusToUiModelMapperProvider = ErrorWhileMonitoringRequestStatusToUiModelMapper_Factory.create(stringResolverProvider);
      this.errorWhileSendingProductionDataToUiModelMapperProvider = ErrorWhileSendingProductionDataToUiModelMapper_Factory.create(stringResolverProvider);
      this.gettingFrStatusToUiModelMapperProvider = GettingFrStatusToUiModelMapper_Factory.create(stringResolverProvider);
      this.incompatibleFiscalRegistrarToUiModelMapperProvider = IncompatibleFiscalRegistrarToUiModelMapper_Factory.create(stringResolverProvider);
      this.registrationFailureToUiModelMapperProvider = RegistrationFailureToUiModelMapper_Factory.create(stringResolverProvider);
      this.registrationHasBeenCancelledToUiModelMapperProvider = RegistrationHasBeenCancelledToUiModelMapper_Factory.create(stringResolverProvider);
      this.registrationProgressToUiModelMapperProvider = RegistrationProgressToUiModelMapper_Factory.create(stringResolverProvider);
      this.registrationReportFailureToUiModelMapperProvider = RegistrationReportFailureToUiModelMapper_Factory.create(stringResolverProvider);
      this.registrationRequestIsNotReadyToUiModelMapperProvider = RegistrationRequestIsNotReadyToUiModelMapper_Factory.create(stringResolverProvider);
      this.searchPeripheryToUiModelMapperProvider = SearchPeripheryToUiModelMapper_Factory.create(stringResolverProvider);
      this.unsupportedFfdVersionToUiModelMapperProvider = UnsupportedFfdVersionToUiModelMapper_Factory.create(stringResolverProvider);
    }

    /**
     * Overloads are chosen by the argument's static type, so a caller holding the fragment as a
     * common supertype would not reach either method.
     */
    @Override
    public void inject(RegistrarAutoRegistrationAdminareaFragment registrarAutoRegistrationAdminareaFragment) {
      // Delegates so the same member-filling code also returns the instance.
      injectRegistrarAutoRegistrationAdminareaFragment(registrarAutoRegistrationAdminareaFragment);
    }

    @Override
    public void inject(RegistrarAutoRegistrationAdminareaFragmentNew registrarAutoRegistrationAdminareaFragmentNew) {
      // The new-style fragment takes one more dependency than the older one, the state-to-UI
      // mapper.
      injectRegistrarAutoRegistrationAdminareaFragmentNew(registrarAutoRegistrationAdminareaFragmentNew);
    }

    private RegistrarAutoRegistrationAdminareaFragment injectRegistrarAutoRegistrationAdminareaFragment(
        RegistrarAutoRegistrationAdminareaFragment instance) {
      // Every injection builds a fresh view model factory, with new endpoints and a new monitor,
      // so two fragments never share these objects.
      RegistrarAutoRegistrationAdminareaFragment_MembersInjector.injectViewModelFactory(instance, registrarAutoRegistrationAdminareaViewModelFactory());
      // The string resolver is fetched straight from the core component and null-checked, not
      // taken from stringResolverProvider. The result is the same, since that provider performs
      // the same call.
      RegistrarAutoRegistrationAdminareaFragment_MembersInjector.injectStringResolver(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.stringResolver()));
      return instance;
    }

    private RegistrarAutoRegistrationAdminareaFragmentNew injectRegistrarAutoRegistrationAdminareaFragmentNew(
        RegistrarAutoRegistrationAdminareaFragmentNew instance) {
      // Gets a fresh CommonStateToUiModelMapper whose map covers all twenty states listed in
      // mapOfClassOfAndProviderOfStateToUiModelMapperOf.
      RegistrarAutoRegistrationAdminareaFragmentNew_MembersInjector.injectStateToUiModelMapper(instance, commonStateToUiModelMapper());
      // Same view model factory construction as the older fragment, so the two fragment kinds
      // receive the same set of dependencies here.
      RegistrarAutoRegistrationAdminareaFragmentNew_MembersInjector.injectViewModelFactory(instance, registrarAutoRegistrationAdminareaViewModelFactory());
      RegistrarAutoRegistrationAdminareaFragmentNew_MembersInjector.injectStringResolver(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.stringResolver()));
      // Returned so the inject wrapper can chain, though the public inject methods ignore it.
      return instance;
    }

    /**
     * Adapts the core component into a Provider so the module's API factory can receive it. No
     * value is stored; each get() asks the core component again.
     */
    private static final class GetAppConfigurationInteractorProvider implements Provider<GetAppConfigurationInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetAppConfigurationInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetAppConfigurationInteractor get() {
        // Throws NullPointerException if the core component returns null. Under the DoubleCheck in
        // initialize this happens at most once, on the first API build.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getAppConfigurationInteractor());
      }
    }

    /**
     * Same adapter pattern for the string resolver; every mapper factory reads through this one
     * instance.
     */
    private static final class StringResolverProvider implements Provider<StringResolver> {
      private final CoreAppComponent coreAppComponent;

      StringResolverProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public StringResolver get() {
        // Called whenever a mapper factory needs the resolver. Each call re-reads the core
        // component, so a null there fails at mapper creation rather than at component creation.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.stringResolver());
      }
    }
  }
}
