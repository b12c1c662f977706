/*
 * Builds and wires the object graph for the registrar auto-registration screens. The static
 * factory() returns a Factory whose create null-checks the core component and the module, then
 * builds the component implementation, whose constructor fills every provider field in initialize
 * before any injection can run. Each inject call then sets fields on the old or the new fragment:
 * a freshly built view-model factory made from core-component interactors, OFD endpoints over one
 * cached API instance, and a request status monitor. The new fragment also gets a state mapper
 * that finds a per-state mapper provider by the state's class.
 */
package ru.melnenia.features.registrarautoregistration;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.global.GetAppConfigurationInteractor;
import ru.melnenia.core.tools.StringResolver;
import ru.melnenia.features.registrarautoregistration.api.AuthInterceptor_Factory;
import ru.melnenia.features.registrarautoregistration.api.IOFDApi;
import ru.melnenia.features.registrarautoregistration.api.OFDEndpoint;
import ru.melnenia.features.registrarautoregistration.presentation.RegistrarAutoRegistrationFragmentNew;
import ru.melnenia.features.registrarautoregistration.presentation.RegistrarAutoRegistrationFragmentNew_MembersInjector;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CannotFindFrToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CannotFindFrToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CannotGetFrStatusToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CannotGetFrStatusToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CannotGetRegistrationDataDuringRegistrationToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CannotGetRegistrationDataDuringRegistrationToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CannotGetRegistrationDataDuringValidationToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CannotGetRegistrationDataDuringValidationToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CannotGetRegistrationRequestStatusToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CannotGetRegistrationRequestStatusToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CommonStateToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.ConfirmRegistrationDataToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.ConfirmRegistrationDataToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.EnterRegistrationCodeToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.ErrorWhileMakingRegistrationReportToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.ErrorWhileMakingRegistrationReportToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.ErrorWhileMonitoringRequestStatusToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.ErrorWhileMonitoringRequestStatusToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.ErrorWhileSendingProductionDataToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.ErrorWhileSendingProductionDataToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.FrIsRegisteredToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.GettingFrStatusToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.GettingFrStatusToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.IncompatibleFiscalRegistrarToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.IncompatibleFiscalRegistrarToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.RegistrationFailureToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.RegistrationFailureToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.RegistrationHasBeenCancelledToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.RegistrationHasBeenCancelledToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.RegistrationProgressToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.RegistrationProgressToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.RegistrationReportFailureToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.RegistrationReportFailureToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.RegistrationRequestIsNotReadyToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.RegistrationRequestIsNotReadyToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.SearchPeripheryToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.SearchPeripheryToUiModelMapper_Factory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.StateToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.UnsupportedFfdVersionToUiModelMapper;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.UnsupportedFfdVersionToUiModelMapper_Factory;

/**
 * Entry point for the feature's dependency graph; callers reach it only through factory(), because
 * the constructor is private.
 */
public final class DaggerRegistrarAutoRegistrationComponent {
    private DaggerRegistrarAutoRegistrationComponent() {
    }

    /**
     * Returns a new Factory on every call. Each create on it builds an independent component with
     * its own cached OFD API.
     */
    public static RegistrarAutoRegistrationComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Holds no state. Its only job is to check the inputs and hand them to the component
     * implementation.
     */
    private static final class Factory implements RegistrarAutoRegistrationComponent.Factory {

        @Override
        public RegistrarAutoRegistrationComponent create(CoreAppComponent coreAppComponent, RegistrarAutoRegistrationModule registrarAutoRegistrationModule) {
            // Preconditions.checkNotNull throws NullPointerException on a null argument, so a
            // missing dependency fails here and not later inside some provider's get().
            Preconditions.checkNotNull(coreAppComponent);
            Preconditions.checkNotNull(registrarAutoRegistrationModule);
            // The constructor takes the module first and the core component second, which is the
            // reverse of create's parameter order.
            return new RegistrarAutoRegistrationComponentImpl(registrarAutoRegistrationModule, coreAppComponent);
        }
    }

    /**
     * Keeps the provider fields filled in by initialize and builds the fragments' dependencies on
     * demand. The only provider that caches its result is the OFD API provider.
     */
    private static final class RegistrarAutoRegistrationComponentImpl implements RegistrarAutoRegistrationComponent {
        /**
         * Wrapped in DoubleCheck by initialize, so the first get() builds the API and later calls
         * return that same instance. Every OFDEndpoint built by this component shares it.
         */
        private Provider<IOFDApi> provideOfdApiProvider;

        /**
         * Assigned inline, inside the argument list of the OFD API factory call in initialize.
         */
        private Provider<GetAppConfigurationInteractor> getAppConfigurationInteractorProvider;

        /**
         * Feeds every per-state mapper provider except the two built with no-argument create()
         * calls in the state map.
         */
        private Provider<StringResolver> stringResolverProvider;

        /**
         * This field and the ones below it, through unsupportedFfdVersionToUiModelMapperProvider,
         * each hold one per-state mapper provider built over stringResolverProvider in initialize.
         * They are read each time the state-to-mapper map is built.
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
         * Source of the interactors and the string resolver. Accessors on it are called again on
         * every injection, not cached here.
         */
        private final CoreAppComponent coreAppComponent;

        private final RegistrarAutoRegistrationModule registrarAutoRegistrationModule;

        private final RegistrarAutoRegistrationComponentImpl registrarAutoRegistrationComponentImpl = this;

        /**
         * Adapts the core component's configuration accessor to Provider. Each get() calls the
         * accessor again, and checkNotNullFromComponent throws if it returns null.
         */
        private static final class GetAppConfigurationInteractorProvider implements Provider<GetAppConfigurationInteractor> {
            private final CoreAppComponent coreAppComponent;

            GetAppConfigurationInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public GetAppConfigurationInteractor get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.getAppConfigurationInteractor());
            }
        }

        /**
         * Works the same way as the configuration provider above, but for the core component's
         * string resolver.
         */
        private static final class StringResolverProvider implements Provider<StringResolver> {
            private final CoreAppComponent coreAppComponent;

            StringResolverProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public StringResolver get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.stringResolver());
            }
        }

        /**
         * Fields are set before initialize runs. The provider fields read by oFDEndpoint and by
         * the state map stay null until initialize finishes, so no inject call can come before
         * construction ends.
         */
        private RegistrarAutoRegistrationComponentImpl(RegistrarAutoRegistrationModule registrarAutoRegistrationModuleParam, CoreAppComponent coreAppComponentParam) {
            this.coreAppComponent = coreAppComponentParam;
            this.registrarAutoRegistrationModule = registrarAutoRegistrationModuleParam;
            initialize(registrarAutoRegistrationModuleParam, coreAppComponentParam);
        }

        /**
         * Creates a new endpoint on every call, but each one wraps the same cached API instance
         * from provideOfdApiProvider.
         */
        private OFDEndpoint oFDEndpoint() {
            return new OFDEndpoint(provideOfdApiProvider.get());
        }

        /**
         * Builds its own endpoint through oFDEndpoint(). A single view-model factory build
         * therefore creates two distinct OFDEndpoint objects, one passed directly and one inside
         * this monitor, both over the same API.
         */
        private RequestStatusMonitorImpl requestStatusMonitorImpl() {
            return new RequestStatusMonitorImpl(oFDEndpoint());
        }

        /**
         * Passes the concrete monitor through the module's provide method. Whatever that returns
         * is what the view-model factory receives as its RequestStatusMonitor.
         */
        private RequestStatusMonitor requestStatusMonitor() {
            return RegistrarAutoRegistrationModule_ProvideRequestStatusMonitorFactory.provideRequestStatusMonitor(registrarAutoRegistrationModule, requestStatusMonitorImpl());
        }

        /**
         * Builds a new factory on every injection, so the old and new fragments never share one.
         * Six arguments come from the core component, each checked by checkNotNullFromComponent:
         * the two first-OFD-registration-code interactors, the two periphery interactors, the
         * event logger and the string resolver. The rest are an endpoint, a monitor and the
         * module's skipping flag. Arguments are positional, so their order must match the
         * constructor's.
         */
        private RegistrarAutoRegistrationViewModelFactory registrarAutoRegistrationViewModelFactory() {
            return new RegistrarAutoRegistrationViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.getFirstOFDRegCodeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setFirstOFDRegCodeInteractor()), oFDEndpoint(), requestStatusMonitor(), Preconditions.checkNotNullFromComponent(coreAppComponent.initializePeripheryInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getPeripheryDevicesInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.stringResolver()), registrarAutoRegistrationModule.provideSkippingAvailabilityFlag());
        }

        /**
         * Maps each of the 20 listed State subclasses to its mapper provider, and the builder is
         * sized for exactly those 20. The raw MapBuilder cast lets providers of different mapper
         * types share the declared value type. ENTER_REGISTRATION_CODE and FR_IS_REGISTERED use
         * factories created with no arguments, so their mappers get no string resolver. A State
         * class with no put here has no entry in the map, and the map is rebuilt on every call.
         */
        private Map<Class<? extends RegistrarAutoRegistrationViewModel.State>, Provider<StateToUiModelMapper<? extends RegistrarAutoRegistrationViewModel.State>>> mapOfClassOfAndProviderOfStateToUiModelMapperOf() {
            return ((MapBuilder) MapBuilder.newMapBuilder(20)).put(RegistrarAutoRegistrationViewModel.State.CANNOT_FIND_FR.class, cannotFindFrToUiModelMapperProvider).put(RegistrarAutoRegistrationViewModel.State.CANNOT_GET_FR_STATUS.class, cannotGetFrStatusToUiModelMapperProvider).put(RegistrarAutoRegistrationViewModel.State.CANNOT_GET_REGISTRATION_DATA_DURING_REGISTRATION.class, cannotGetRegistrationDataDuringRegistrationToUiModelMapperProvider).put(RegistrarAutoRegistrationViewModel.State.CANNOT_GET_REGISTRATION_DATA_DURING_VALIDATION.class, cannotGetRegistrationDataDuringValidationToUiModelMapperProvider).put(RegistrarAutoRegistrationViewModel.State.CANNOT_GET_REGISTRATION_REQUEST_STATUS.class, cannotGetRegistrationRequestStatusToUiModelMapperProvider).put(RegistrarAutoRegistrationViewModel.State.CONFIRM_REGISTRATION_DATA.class, confirmRegistrationDataToUiModelMapperProvider).put(RegistrarAutoRegistrationViewModel.State.ENTER_REGISTRATION_CODE.class, EnterRegistrationCodeToUiModelMapper_Factory.create()).put(RegistrarAutoRegistrationViewModel.State.ERROR_WHILE_MAKING_REGISTRATION_REPORT.class, errorWhileMakingRegistrationReportToUiModelMapperProvider).put(RegistrarAutoRegistrationViewModel.State.ERROR_WHILE_MONITORING_REQUEST_STATUS.class, errorWhileMonitoringRequestStatusToUiModelMapperProvider).put(RegistrarAutoRegistrationViewModel.State.ERROR_WHILE_SENDING_PRODUCTION_DATA.class, errorWhileSendingProductionDataToUiModelMapperProvider).put(RegistrarAutoRegistrationViewModel.State.FR_IS_REGISTERED.class, FrIsRegisteredToUiModelMapper_Factory.create()).put(RegistrarAutoRegistrationViewModel.State.GETTING_FR_STATUS.class, gettingFrStatusToUiModelMapperProvider).put(RegistrarAutoRegistrationViewModel.State.INCOMPATIBLE_FISCAL_REGISTRAR.class, incompatibleFiscalRegistrarToUiModelMapperProvider).put(RegistrarAutoRegistrationViewModel.State.REGISTRATION_FAILURE.class, registrationFailureToUiModelMapperProvider).put(RegistrarAutoRegistrationViewModel.State.REGISTRATION_HAS_BEEN_CANCELLED.class, registrationHasBeenCancelledToUiModelMapperProvider).put(RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.class, registrationProgressToUiModelMapperProvider).put(RegistrarAutoRegistrationViewModel.State.REGISTRATION_REPORT_FAILURE.class, registrationReportFailureToUiModelMapperProvider).put(RegistrarAutoRegistrationViewModel.State.REGISTRATION_REQUEST_IS_NOT_READY.class, registrationRequestIsNotReadyToUiModelMapperProvider).put(RegistrarAutoRegistrationViewModel.State.SEARCH_PERIPHERY.class, searchPeripheryToUiModelMapperProvider).put(RegistrarAutoRegistrationViewModel.State.UNSUPPORTED_FFD_VERSION.class, unsupportedFfdVersionToUiModelMapperProvider).build();
        }

        /**
         * Wraps a freshly built state map, so each new-fragment injection gets its own mapper
         * instance.
         */
        private CommonStateToUiModelMapper commonStateToUiModelMapper() {
            return new CommonStateToUiModelMapper(mapOfClassOfAndProviderOfStateToUiModelMapperOf());
        }

        /**
         * The order of steps matters: stringResolverProvider must be set before the mapper
         * factories that read the field. The OFD API provider depends only on the configuration
         * provider, which is created inline in the same statement.
         */
        private void initialize(final RegistrarAutoRegistrationModule registrarAutoRegistrationModuleParam, final CoreAppComponent coreAppComponentParam) {
            // The API is built lazily from the module, the configuration interactor provider and
            // the auth interceptor factory on the first get(), then cached for this component's
            // lifetime.
            this.provideOfdApiProvider = DoubleCheck.provider(RegistrarAutoRegistrationModule_ProvideOfdApiFactory.create(registrarAutoRegistrationModuleParam, getAppConfigurationInteractorProvider = new GetAppConfigurationInteractorProvider(coreAppComponentParam), AuthInterceptor_Factory.create()));
            // The local variable and the field refer to the same object. The next mapper factory
            // receives the local and the later ones the field, so all mappers share one resolver
            // provider.
            StringResolverProvider stringResolverProvider2 = new StringResolverProvider(coreAppComponentParam);
            stringResolverProvider = stringResolverProvider2;
            cannotFindFrToUiModelMapperProvider = CannotFindFrToUiModelMapper_Factory.create(stringResolverProvider2);
            cannotGetFrStatusToUiModelMapperProvider = CannotGetFrStatusToUiModelMapper_Factory.create(stringResolverProvider);
            cannotGetRegistrationDataDuringRegistrationToUiModelMapperProvider = CannotGetRegistrationDataDuringRegistrationToUiModelMapper_Factory.create(stringResolverProvider);
            cannotGetRegistrationDataDuringValidationToUiModelMapperProvider = CannotGetRegistrationDataDuringValidationToUiModelMapper_Factory.create(stringResolverProvider);
            cannotGetRegistrationRequestStatusToUiModelMapperProvider = CannotGetRegistrationRequestStatusToUiModelMapper_Factory.create(stringResolverProvider);
            confirmRegistrationDataToUiModelMapperProvider = ConfirmRegistrationDataToUiModelMapper_Factory.create(stringResolverProvider);
            errorWhileMakingRegistrationReportToUiModelMapperProvider = ErrorWhileMakingRegistrationReportToUiModelMapper_Factory.create(stringResolverProvider);
            errorWhileMonitoringRequestStatusToUiModelMapperProvider = ErrorWhileMonitoringRequestStatusToUiModelMapper_Factory.create(stringResolverProvider);
            errorWhileSendingProductionDataToUiModelMapperProvider = ErrorWhileSendingProductionDataToUiModelMapper_Factory.create(stringResolverProvider);
            gettingFrStatusToUiModelMapperProvider = GettingFrStatusToUiModelMapper_Factory.create(stringResolverProvider);
            incompatibleFiscalRegistrarToUiModelMapperProvider = IncompatibleFiscalRegistrarToUiModelMapper_Factory.create(stringResolverProvider);
            registrationFailureToUiModelMapperProvider = RegistrationFailureToUiModelMapper_Factory.create(stringResolverProvider);
            registrationHasBeenCancelledToUiModelMapperProvider = RegistrationHasBeenCancelledToUiModelMapper_Factory.create(stringResolverProvider);
            registrationProgressToUiModelMapperProvider = RegistrationProgressToUiModelMapper_Factory.create(stringResolverProvider);
            registrationReportFailureToUiModelMapperProvider = RegistrationReportFailureToUiModelMapper_Factory.create(stringResolverProvider);
            registrationRequestIsNotReadyToUiModelMapperProvider = RegistrationRequestIsNotReadyToUiModelMapper_Factory.create(stringResolverProvider);
            searchPeripheryToUiModelMapperProvider = SearchPeripheryToUiModelMapper_Factory.create(stringResolverProvider);
            unsupportedFfdVersionToUiModelMapperProvider = UnsupportedFfdVersionToUiModelMapper_Factory.create(stringResolverProvider);
        }

        /**
         * Fills the old fragment's fields. It reuses no per-injection objects from an earlier
         * call.
         */
        @Override
        public void inject(RegistrarAutoRegistrationFragment registrarAutoRegistrationFragment) {
            injectRegistrarAutoRegistrationFragment(registrarAutoRegistrationFragment);
        }

        /**
         * Fills the new fragment's fields, building a new state mapper and a new view-model
         * factory each time.
         */
        @Override
        public void inject(RegistrarAutoRegistrationFragmentNew registrarAutoRegistrationFragmentNew) {
            injectRegistrarAutoRegistrationFragmentNew(registrarAutoRegistrationFragmentNew);
        }

        /**
         * Sets the view-model factory first, then the string resolver taken straight from the core
         * component. The old fragment gets no state mapper, and the same instance it was given is
         * returned.
         */
        private RegistrarAutoRegistrationFragment injectRegistrarAutoRegistrationFragment(RegistrarAutoRegistrationFragment instance) {
            RegistrarAutoRegistrationFragment_MembersInjector.injectViewModelFactory(instance, registrarAutoRegistrationViewModelFactory());
            RegistrarAutoRegistrationFragment_MembersInjector.injectStringResolver(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.stringResolver()));
            return instance;
        }

        /**
         * The new fragment receives the state mapper and the view-model factory but no string
         * resolver of its own. Its mappers reach the resolver through stringResolverProvider
         * instead.
         */
        private RegistrarAutoRegistrationFragmentNew injectRegistrarAutoRegistrationFragmentNew(RegistrarAutoRegistrationFragmentNew instance) {
            RegistrarAutoRegistrationFragmentNew_MembersInjector.injectStateToUiModelMapper(instance, commonStateToUiModelMapper());
            RegistrarAutoRegistrationFragmentNew_MembersInjector.injectViewModelFactory(instance, registrarAutoRegistrationViewModelFactory());
            return instance;
        }
    }
}
