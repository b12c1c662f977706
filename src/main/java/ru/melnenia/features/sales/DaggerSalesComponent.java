/*
 * Builds the object graph for the sales screens, taking every interactor from a CoreAppComponent
 * and turning them into view-model factories that are placed into SalesFragment and
 * SalesFragmentNew. A caller gets a factory from factory(), passes a non-null CoreAppComponent to
 * create, and then calls inject on a fragment. initialize wires twenty-eight small Provider
 * classes into SalesFilterDataSource_Factory and the two view-model factories. Each of those
 * Provider classes forwards one core-component method and checks it for null. Both view models
 * receive the same nine inputs, including one shared filter data source provider. Nothing here
 * caches an instance, so every Provider.get reaches back to the core component or to the factory
 * it wraps.
 */
package ru.melnenia.features.sales;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOutletPermissionsInteractor;
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForPaymentStatusInteractor;
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForShippingStatusInteractor;
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForStateInteractor;
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor;
import ru.melnenia.core.interactors.global.GetSalesFilterBeforeDate;
import ru.melnenia.core.interactors.global.GetSalesFilterBeforeSum;
import ru.melnenia.core.interactors.global.GetSalesFilterByCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.GetSalesFilterForWorkplaceInteractor;
import ru.melnenia.core.interactors.global.GetSalesFilterFromDate;
import ru.melnenia.core.interactors.global.GetSalesFilterFromSum;
import ru.melnenia.core.interactors.global.GetSalesFilterWithoutBillInteractor;
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForPaymentStatusInteractor;
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForShippingStatusInteractor;
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForStateInteractor;
import ru.melnenia.core.interactors.global.SetSalesFilterBeforeDate;
import ru.melnenia.core.interactors.global.SetSalesFilterBeforeSum;
import ru.melnenia.core.interactors.global.SetSalesFilterByCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.SetSalesFilterForWorkplaceInteractor;
import ru.melnenia.core.interactors.global.SetSalesFilterFromDate;
import ru.melnenia.core.interactors.global.SetSalesFilterFromSum;
import ru.melnenia.core.interactors.global.SetSalesFilterWithoutBillInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.sale.ListSalesInteractor;
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor;
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

/**
 * Entry point of the sales component; it only exposes a static factory, and all real state lives
 * in the nested SalesComponentImpl.
 */
public final class DaggerSalesComponent {

    /**
     * Private so the class cannot be instantiated; the only way in is the static factory() method.
     */
    private DaggerSalesComponent() {
    }

    /**
     * Returns a new Factory on every call; the Factory holds no fields, so any two factories
     * behave the same and nothing is shared between components they create.
     */
    public static SalesComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Carries the single create method. Its only input is the core component, which is the sole
     * external dependency of the whole sales graph.
     */
    private static final class Factory implements SalesComponent.Factory {

        @Override
        public SalesComponent create(CoreAppComponent coreAppComponent) {
            // Fails fast with a NullPointerException when no core component is given, so the error
            // shows here instead of on a later Provider.get deep inside a view-model factory.
            Preconditions.checkNotNull(coreAppComponent);
            // Each create call builds an independent SalesComponentImpl with its own set of
            // providers; two components share only the CoreAppComponent passed in.
            return new SalesComponentImpl(coreAppComponent);
        }
    }

    /**
     * Holds one provider per dependency plus three composed providers (filter data source and two
     * view models). The fields are assigned once, all inside initialize during construction, and
     * the shown code never reassigns them.
     */
    private static final class SalesComponentImpl implements SalesComponent {

        private final SalesComponentImpl salesComponentImpl = this;

        /**
         * Used three times: as the first argument of SalesFilterDataSource_Factory and as the
         * first argument of both view-model factories.
         */
        private Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

        /**
         * Handed to both view models as the fifth argument; the filter data source does not
         * receive it.
         */
        private Provider<GetCurrentOutletPermissionsInteractor> getCurrentOutletPermissionsInteractorProvider;

        /**
         * Second argument of both view-model factories.
         */
        private Provider<GetCurrentEmployeeGuidInteractor> getCurrentEmployeeGuidInteractorProvider;

        /**
         * Fourth argument of both view-model factories.
         */
        private Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider;

        /**
         * Assigned later than the other interactor providers (after the filter data source), but
         * before the two view-model factories that take it as their last argument.
         */
        private Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider;

        /**
         * Holds a ListSalesInteractor provider despite the singular field name; it is the third
         * argument of both view-model factories.
         */
        private Provider<ListSalesInteractor> listSaleInteractorProvider;

        /**
         * Sixth argument of both view-model factories.
         */
        private Provider<LogEventInteractor> logEventInteractorProvider;

        /**
         * Seventh argument of both view-model factories.
         */
        private Provider<EnableSynchronizationInteractor> enableSynchronizationInteractorProvider;

        /**
         * This field and the nineteen that follow it, down to
         * getSalesFilterBeforeSumInteractorProvider, reach the view models only indirectly: they
         * are passed to SalesFilterDataSource_Factory and nowhere else.
         */
        private Provider<SetSalesFilterByCurrentEmployeeInteractor> setSalesFilterByCurrentEmployeeInteractorProvider;

        private Provider<GetSalesFilterByCurrentEmployeeInteractor> getSalesFilterByCurrentEmployeeInteractorProvider;

        /**
         * The field name says "current workplace", but the stored type is
         * GetSalesFilterForWorkplaceInteractor; its Provider class forwards
         * getCurrentSalesFilterForCurrentWorkplaceInteractor.
         */
        private Provider<GetSalesFilterForWorkplaceInteractor> getCurrentSalesFilterForCurrentWorkplaceInteractorProvider;

        private Provider<SetSalesFilterForWorkplaceInteractor> setCurrentSalesFilterForCurrentWorkplaceInteractorProvider;

        /**
         * Holds the setter typed SetCurrentSalesFilterForStateInteractor even though the field
         * name leaves out "ForState".
         */
        private Provider<SetCurrentSalesFilterForStateInteractor> setCurrentSalesFilterInteractorProvider;

        /**
         * Counterpart getter typed GetCurrentSalesFilterForStateInteractor; passed to the data
         * source right after the setter on the previous field.
         */
        private Provider<GetCurrentSalesFilterForStateInteractor> getCurrentSalesFilterInteractorProvider;

        private Provider<SetCurrentSalesFilterForPaymentStatusInteractor> setCurrentSalesFilterForPaymentStatusInteractorProvider;

        private Provider<GetCurrentSalesFilterForPaymentStatusInteractor> getCurrentSalesFilterForPaymentStatusInteractorProvider;

        private Provider<SetCurrentSalesFilterForShippingStatusInteractor> setCurrentSalesFilterForShippingStatusInteractorProvider;

        private Provider<GetCurrentSalesFilterForShippingStatusInteractor> getCurrentSalesFilterForShippingStatusInteractorProvider;

        /**
         * Holds GetSalesFilterWithoutBillInteractor. Unlike the pairs before it, this getter is
         * passed to the data source ahead of its setter.
         */
        private Provider<GetSalesFilterWithoutBillInteractor> getCurrentSalesFilterWithoutBillInteractorProvider;

        private Provider<SetSalesFilterWithoutBillInteractor> setCurrentSalesFilterWithoutBillInteractorProvider;

        private Provider<SetSalesFilterBeforeDate> setSalesFilterBeforeDateInteractorProvider;

        private Provider<GetSalesFilterBeforeDate> getSalesFilterBeforeDateInteractorProvider;

        private Provider<SetSalesFilterFromDate> setSalesFilterFromDateInteractorProvider;

        private Provider<GetSalesFilterFromDate> getSalesFilterFromDateInteractorProvider;

        private Provider<SetSalesFilterFromSum> setSalesFilterFromSumInteractorProvider;

        private Provider<GetSalesFilterFromSum> getSalesFilterFromSumInteractorProvider;

        private Provider<SetSalesFilterBeforeSum> setSalesFilterBeforeSumInteractorProvider;

        private Provider<GetSalesFilterBeforeSum> getSalesFilterBeforeSumInteractorProvider;

        /**
         * A single provider instance is passed to both view-model factories, so they read their
         * filters through the same SalesFilterDataSource_Factory.
         */
        private Provider<SalesFilterDataSource> salesFilterDataSourceProvider;

        /**
         * Wrapped by salesViewModelFactory() and so reaches SalesFragment only through the factory
         * object it is given.
         */
        private Provider<SalesViewModel> salesViewModelProvider;

        /**
         * Same role as salesViewModelProvider, but for SalesViewModelNew and SalesFragmentNew.
         */
        private Provider<SalesViewModelNew> viewModelNewProvider;

        /**
         * Construction does all wiring up front, so once create returns every provider field is
         * non-null and inject can be called at once.
         */
        private SalesComponentImpl(CoreAppComponent coreAppComponentParam) {
            initialize(coreAppComponentParam);
        }

        /**
         * Order matters here: a Provider field is read at the moment it is passed to a
         * *_Factory.create call. Every interactor provider used by the filter data source must
         * therefore be assigned before that call, and the data source and session providers before
         * the two view-model calls. Moving an assignment below its first use would pass null into
         * that factory.
         */
        private void initialize(final CoreAppComponent coreAppComponentParam) {
            // Each wrapper only stores the core component; nothing is fetched from it yet.
            // Interactors are pulled on each get(), so building the graph does no work in the core
            // component.
            this.getCurrentOutletInteractorProvider = new GetCurrentOutletInteractorProvider(coreAppComponentParam);
            this.getCurrentEmployeeGuidInteractorProvider = new GetCurrentEmployeeGuidInteractorProvider(coreAppComponentParam);

            // The two providers after this one are also used only by the view models, not by the
            // filter data source.
            this.listSaleInteractorProvider = new ListSaleInteractorProvider(coreAppComponentParam);
            this.getCurrentWorkplaceGuidInteractorProvider = new GetCurrentWorkplaceGuidInteractorProvider(coreAppComponentParam);
            this.getCurrentOutletPermissionsInteractorProvider = new GetCurrentOutletPermissionsInteractorProvider(coreAppComponentParam);
            this.logEventInteractorProvider = new LogEventInteractorProvider(coreAppComponentParam);
            this.enableSynchronizationInteractorProvider = new EnableSynchronizationInteractorProvider(coreAppComponentParam);
            this.getSalesFilterByCurrentEmployeeInteractorProvider = new GetSalesFilterByCurrentEmployeeInteractorProvider(coreAppComponentParam);
            this.setSalesFilterByCurrentEmployeeInteractorProvider = new SetSalesFilterByCurrentEmployeeInteractorProvider(coreAppComponentParam);
            this.getCurrentSalesFilterForCurrentWorkplaceInteractorProvider = new GetCurrentSalesFilterForCurrentWorkplaceInteractorProvider(coreAppComponentParam);
            this.setCurrentSalesFilterForCurrentWorkplaceInteractorProvider = new SetCurrentSalesFilterForCurrentWorkplaceInteractorProvider(coreAppComponentParam);
            this.setCurrentSalesFilterInteractorProvider = new SetCurrentSalesFilterInteractorProvider(coreAppComponentParam);
            this.getCurrentSalesFilterInteractorProvider = new GetCurrentSalesFilterInteractorProvider(coreAppComponentParam);
            this.setCurrentSalesFilterForPaymentStatusInteractorProvider = new SetCurrentSalesFilterForPaymentStatusInteractorProvider(coreAppComponentParam);
            this.getCurrentSalesFilterForPaymentStatusInteractorProvider = new GetCurrentSalesFilterForPaymentStatusInteractorProvider(coreAppComponentParam);
            this.setCurrentSalesFilterForShippingStatusInteractorProvider = new SetCurrentSalesFilterForShippingStatusInteractorProvider(coreAppComponentParam);
            this.getCurrentSalesFilterForShippingStatusInteractorProvider = new GetCurrentSalesFilterForShippingStatusInteractorProvider(coreAppComponentParam);
            this.getCurrentSalesFilterWithoutBillInteractorProvider = new GetCurrentSalesFilterWithoutBillInteractorProvider(coreAppComponentParam);
            this.setCurrentSalesFilterWithoutBillInteractorProvider = new SetCurrentSalesFilterWithoutBillInteractorProvider(coreAppComponentParam);
            this.setSalesFilterBeforeDateInteractorProvider = new SetSalesFilterBeforeDateInteractorProvider(coreAppComponentParam);
            this.getSalesFilterBeforeDateInteractorProvider = new GetSalesFilterBeforeDateInteractorProvider(coreAppComponentParam);
            this.setSalesFilterFromDateInteractorProvider = new SetSalesFilterFromDateInteractorProvider(coreAppComponentParam);
            this.getSalesFilterFromDateInteractorProvider = new GetSalesFilterFromDateInteractorProvider(coreAppComponentParam);
            this.setSalesFilterFromSumInteractorProvider = new SetSalesFilterFromSumInteractorProvider(coreAppComponentParam);
            this.getSalesFilterFromSumInteractorProvider = new GetSalesFilterFromSumInteractorProvider(coreAppComponentParam);
            this.setSalesFilterBeforeSumInteractorProvider = new SetSalesFilterBeforeSumInteractorProvider(coreAppComponentParam);
            this.getSalesFilterBeforeSumInteractorProvider = new GetSalesFilterBeforeSumInteractorProvider(coreAppComponentParam);
            // The arguments are positional and must follow the parameter order of
            // SalesFilterDataSource_Factory.create. The order alternates unevenly: get before set
            // for employee, workplace and without-bill, but set before get for state, payment,
            // shipping, dates and sums. Keep that exact sequence when adding or removing a filter.
            this.salesFilterDataSourceProvider = SalesFilterDataSource_Factory.create(getCurrentOutletInteractorProvider,
                    getSalesFilterByCurrentEmployeeInteractorProvider,
                    setSalesFilterByCurrentEmployeeInteractorProvider,
                    getCurrentSalesFilterForCurrentWorkplaceInteractorProvider,
                    setCurrentSalesFilterForCurrentWorkplaceInteractorProvider,
                    setCurrentSalesFilterInteractorProvider,
                    getCurrentSalesFilterInteractorProvider,
                    setCurrentSalesFilterForPaymentStatusInteractorProvider,
                    getCurrentSalesFilterForPaymentStatusInteractorProvider,
                    setCurrentSalesFilterForShippingStatusInteractorProvider,
                    getCurrentSalesFilterForShippingStatusInteractorProvider,
                    getCurrentSalesFilterWithoutBillInteractorProvider,
                    setCurrentSalesFilterWithoutBillInteractorProvider,
                    setSalesFilterBeforeDateInteractorProvider,
                    getSalesFilterBeforeDateInteractorProvider,
                    setSalesFilterFromDateInteractorProvider,
                    getSalesFilterFromDateInteractorProvider,
                    setSalesFilterFromSumInteractorProvider,
                    getSalesFilterFromSumInteractorProvider,
                    setSalesFilterBeforeSumInteractorProvider,
                    getSalesFilterBeforeSumInteractorProvider);

            this.listSaleSessionsInteractorProvider = new ListSaleSessionsInteractorProvider(coreAppComponentParam);

            // Nine providers in a fixed order: outlet, employee guid, sales list, workplace guid,
            // outlet permissions, event logging, synchronization, filter data source, sale
            // sessions. The composed salesFilterDataSourceProvider sits among the plain interactor
            // providers.
            this.salesViewModelProvider = SalesViewModel_Factory.create(getCurrentOutletInteractorProvider,
                    getCurrentEmployeeGuidInteractorProvider,
                    listSaleInteractorProvider,
                    getCurrentWorkplaceGuidInteractorProvider,
                    getCurrentOutletPermissionsInteractorProvider,
                    logEventInteractorProvider,
                    enableSynchronizationInteractorProvider,
                    salesFilterDataSourceProvider,
                    listSaleSessionsInteractorProvider);

            // Takes exactly the same nine providers in the same order as SalesViewModel above. A
            // change to one view model's constructor therefore needs a matching change to this
            // call, or the two screens drift apart.
            this.viewModelNewProvider = SalesViewModelNew_Factory.create(getCurrentOutletInteractorProvider,
                    getCurrentEmployeeGuidInteractorProvider,
                    listSaleInteractorProvider,
                    getCurrentWorkplaceGuidInteractorProvider,
                    getCurrentOutletPermissionsInteractorProvider,
                    logEventInteractorProvider,
                    enableSynchronizationInteractorProvider,
                    salesFilterDataSourceProvider,
                    listSaleSessionsInteractorProvider);
        }

        /**
         * Builds a new factory object on every call, but every one wraps the same
         * salesViewModelProvider, so repeated injections differ only in the wrapper.
         */
        private SalesViewModelFactory salesViewModelFactory() {
            return new SalesViewModelFactory(salesViewModelProvider);
        }

        /**
         * Same pattern as salesViewModelFactory, wrapping viewModelNewProvider for the
         * SalesFragmentNew path.
         */
        private SalesViewModelFactoryNew viewModelFactoryNew() {
            return new SalesViewModelFactoryNew(viewModelNewProvider);
        }

        /**
         * Public entry for the older screen. For example, inject(fragment) runs
         * injectSalesFragment, which builds a SalesViewModelFactory around salesViewModelProvider
         * and stores it on the fragment through its members injector.
         */
        @Override
        public void inject(SalesFragment fragment) {
            injectSalesFragment(fragment);
        }

        /**
         * Public entry for the newer screen. It follows the same steps as the overload above but
         * uses SalesFragmentNew_MembersInjector and SalesViewModelFactoryNew.
         */
        @Override
        public void inject(SalesFragmentNew fragment) {
            injectSalesFragmentNew(fragment);
        }

        /**
         * Sets only the view-model factory on the fragment; the fragment's viewModelFactory stays
         * unset until inject has run. The return value is not used by inject.
         */
        private SalesFragment injectSalesFragment(SalesFragment instance) {
            // Each injection, including a repeat on the same fragment, stores a freshly built
            // factory object.
            SalesFragment_MembersInjector.injectViewModelFactory(instance, salesViewModelFactory());
            return instance;
        }

        /**
         * Mirror of injectSalesFragment for SalesFragmentNew; it too sets only the view-model
         * factory.
         */
        private SalesFragmentNew injectSalesFragmentNew(SalesFragmentNew instance) {
            SalesFragmentNew_MembersInjector.injectViewModelFactory(instance, viewModelFactoryNew());
            return instance;
        }

        /**
         * Adapts one core-component method to Provider. This class and the twenty-seven that
         * follow share one shape: store the core component, then on get() call the matching method
         * and null-check the result.
         */
        private static final class GetCurrentOutletInteractorProvider implements Provider<GetCurrentOutletInteractor> {

            /**
             * The only state of the adapter; it is final, so the adapter always reads from the
             * component it was built with.
             */
            private final CoreAppComponent coreAppComponent;

            GetCurrentOutletInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public GetCurrentOutletInteractor get() {
                // No caching at this level: every get() calls the core component again, so whether
                // the same interactor is returned each time depends on the core component. A null
                // result throws a NullPointerException from
                // Preconditions.checkNotNullFromComponent.
                return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor());
            }
        }

        /**
         * Supplies GetCurrentEmployeeGuidInteractor to both view models; it has the same
         * forward-and-check shape as the outlet provider.
         */
        private static final class GetCurrentEmployeeGuidInteractorProvider implements Provider<GetCurrentEmployeeGuidInteractor> {

            private final CoreAppComponent coreAppComponent;

            GetCurrentEmployeeGuidInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public GetCurrentEmployeeGuidInteractor get() {
                // A null from getCurrentEmployeeGuidInteractor surfaces here as a
                // NullPointerException whenever a view model factory asks for this dependency.
                return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeGuidInteractor());
            }
        }

        /**
         * Adapter for ListSalesInteractor. The core method it calls is listSaleInteractor, which
         * does not match the type name.
         */
        private static final class ListSaleInteractorProvider implements Provider<ListSalesInteractor> {

            private final CoreAppComponent coreAppComponent;

            ListSaleInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public ListSalesInteractor get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.listSaleInteractor());
            }
        }

        /**
         * Supplies the workplace guid interactor; it is used only by the two view models, not by
         * the filter data source.
         */
        private static final class GetCurrentWorkplaceGuidInteractorProvider implements Provider<GetCurrentWorkplaceGuidInteractor> {

            private final CoreAppComponent coreAppComponent;

            GetCurrentWorkplaceGuidInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public GetCurrentWorkplaceGuidInteractor get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentWorkplaceGuidInteractor());
            }
        }

        /**
         * Supplies outlet permissions to the view models; each get() goes to the core component
         * again.
         */
        private static final class GetCurrentOutletPermissionsInteractorProvider implements Provider<GetCurrentOutletPermissionsInteractor> {

            private final CoreAppComponent coreAppComponent;

            GetCurrentOutletPermissionsInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public GetCurrentOutletPermissionsInteractor get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletPermissionsInteractor());
            }
        }

        /**
         * Adapter for LogEventInteractor, handed to both view models for event logging.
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
         * Adapter for EnableSynchronizationInteractor, the seventh view-model input.
         */
        private static final class EnableSynchronizationInteractorProvider implements Provider<EnableSynchronizationInteractor> {

            private final CoreAppComponent coreAppComponent;

            EnableSynchronizationInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public EnableSynchronizationInteractor get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.enableSynchronizationInteractor());
            }
        }

        /**
         * First of the twenty filter adapters. Each of them forwards to a same-named or near-named
         * core method and is consumed only by SalesFilterDataSource_Factory.
         */
        private static final class GetSalesFilterByCurrentEmployeeInteractorProvider implements Provider<GetSalesFilterByCurrentEmployeeInteractor> {

            private final CoreAppComponent coreAppComponent;

            GetSalesFilterByCurrentEmployeeInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public GetSalesFilterByCurrentEmployeeInteractor get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.getSalesFilterByCurrentEmployeeInteractor());
            }
        }

        /**
         * Setter side of the employee filter; its getter is paired with it in the data-source
         * arguments.
         */
        private static final class SetSalesFilterByCurrentEmployeeInteractorProvider implements Provider<SetSalesFilterByCurrentEmployeeInteractor> {

            private final CoreAppComponent coreAppComponent;

            SetSalesFilterByCurrentEmployeeInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public SetSalesFilterByCurrentEmployeeInteractor get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.setSalesFilterByCurrentEmployeeInteractor());
            }
        }

        /**
         * Returns GetSalesFilterForWorkplaceInteractor, fetched from
         * getCurrentSalesFilterForCurrentWorkplaceInteractor on the core component.
         */
        private static final class GetCurrentSalesFilterForCurrentWorkplaceInteractorProvider implements Provider<GetSalesFilterForWorkplaceInteractor> {

            private final CoreAppComponent coreAppComponent;

            GetCurrentSalesFilterForCurrentWorkplaceInteractorProvider(
                    CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public GetSalesFilterForWorkplaceInteractor get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentSalesFilterForCurrentWorkplaceInteractor());
            }
        }

        /**
         * Setter counterpart for the workplace filter, typed SetSalesFilterForWorkplaceInteractor.
         */
        private static final class SetCurrentSalesFilterForCurrentWorkplaceInteractorProvider implements Provider<SetSalesFilterForWorkplaceInteractor> {

            private final CoreAppComponent coreAppComponent;

            SetCurrentSalesFilterForCurrentWorkplaceInteractorProvider(
                    CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public SetSalesFilterForWorkplaceInteractor get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentSalesFilterForCurrentWorkplaceInteractor());
            }
        }

        /**
         * Class name lacks "ForState", but get() returns SetCurrentSalesFilterForStateInteractor
         * from the core method setCurrentSalesFilterInteractor.
         */
        private static final class SetCurrentSalesFilterInteractorProvider implements Provider<SetCurrentSalesFilterForStateInteractor> {

            private final CoreAppComponent coreAppComponent;

            SetCurrentSalesFilterInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public SetCurrentSalesFilterForStateInteractor get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentSalesFilterInteractor());
            }
        }

        /**
         * Getter counterpart: it returns GetCurrentSalesFilterForStateInteractor from
         * getCurrentSalesFilterInteractor.
         */
        private static final class GetCurrentSalesFilterInteractorProvider implements Provider<GetCurrentSalesFilterForStateInteractor> {

            private final CoreAppComponent coreAppComponent;

            GetCurrentSalesFilterInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public GetCurrentSalesFilterForStateInteractor get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentSalesFilterInteractor());
            }
        }

        /**
         * Setter for the payment-status filter; passed to the data source just before its getter.
         */
        private static final class SetCurrentSalesFilterForPaymentStatusInteractorProvider implements Provider<SetCurrentSalesFilterForPaymentStatusInteractor> {

            private final CoreAppComponent coreAppComponent;

            SetCurrentSalesFilterForPaymentStatusInteractorProvider(
                    CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public SetCurrentSalesFilterForPaymentStatusInteractor get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentSalesFilterForPaymentStatusInteractor());
            }
        }

        /**
         * Getter for the payment-status filter; a null from the core method throws on get().
         */
        private static final class GetCurrentSalesFilterForPaymentStatusInteractorProvider implements Provider<GetCurrentSalesFilterForPaymentStatusInteractor> {

            private final CoreAppComponent coreAppComponent;

            GetCurrentSalesFilterForPaymentStatusInteractorProvider(
                    CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public GetCurrentSalesFilterForPaymentStatusInteractor get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentSalesFilterForPaymentStatusInteractor());
            }
        }

        /**
         * Setter for the shipping-status filter; it has the same forward-and-check shape as the
         * others.
         */
        private static final class SetCurrentSalesFilterForShippingStatusInteractorProvider implements Provider<SetCurrentSalesFilterForShippingStatusInteractor> {

            private final CoreAppComponent coreAppComponent;

            SetCurrentSalesFilterForShippingStatusInteractorProvider(
                    CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public SetCurrentSalesFilterForShippingStatusInteractor get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentSalesFilterForShippingStatusInteractor());
            }
        }

        /**
         * Getter for the shipping-status filter.
         */
        private static final class GetCurrentSalesFilterForShippingStatusInteractorProvider implements Provider<GetCurrentSalesFilterForShippingStatusInteractor> {

            private final CoreAppComponent coreAppComponent;

            GetCurrentSalesFilterForShippingStatusInteractorProvider(
                    CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public GetCurrentSalesFilterForShippingStatusInteractor get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentSalesFilterForShippingStatusInteractor());
            }
        }

        /**
         * Returns GetSalesFilterWithoutBillInteractor through the core method
         * getCurrentSalesFilterWithoutBillInteractor.
         */
        private static final class GetCurrentSalesFilterWithoutBillInteractorProvider implements Provider<GetSalesFilterWithoutBillInteractor> {

            private final CoreAppComponent coreAppComponent;

            GetCurrentSalesFilterWithoutBillInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public GetSalesFilterWithoutBillInteractor get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentSalesFilterWithoutBillInteractor());
            }
        }

        /**
         * Setter for the without-bill filter; in the data-source arguments it comes after its
         * getter.
         */
        private static final class SetCurrentSalesFilterWithoutBillInteractorProvider implements Provider<SetSalesFilterWithoutBillInteractor> {

            private final CoreAppComponent coreAppComponent;

            SetCurrentSalesFilterWithoutBillInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public SetSalesFilterWithoutBillInteractor get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentSalesFilterWithoutBillInteractor());
            }
        }

        /**
         * Provider type is SetSalesFilterBeforeDate with no "Interactor" suffix, while the core
         * method is setSalesFilterBeforeDateInteractor.
         */
        private static final class SetSalesFilterBeforeDateInteractorProvider implements Provider<SetSalesFilterBeforeDate> {

            private final CoreAppComponent coreAppComponent;

            SetSalesFilterBeforeDateInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public SetSalesFilterBeforeDate get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.setSalesFilterBeforeDateInteractor());
            }
        }

        /**
         * Getter for the before-date filter, typed GetSalesFilterBeforeDate.
         */
        private static final class GetSalesFilterBeforeDateInteractorProvider implements Provider<GetSalesFilterBeforeDate> {

            private final CoreAppComponent coreAppComponent;

            GetSalesFilterBeforeDateInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public GetSalesFilterBeforeDate get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.getSalesFilterBeforeDateInteractor());
            }
        }

        /**
         * Setter for the from-date filter; it forwards setSalesFilterFromDateInteractor.
         */
        private static final class SetSalesFilterFromDateInteractorProvider implements Provider<SetSalesFilterFromDate> {

            private final CoreAppComponent coreAppComponent;

            SetSalesFilterFromDateInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public SetSalesFilterFromDate get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.setSalesFilterFromDateInteractor());
            }
        }

        /**
         * Getter for the from-date filter.
         */
        private static final class GetSalesFilterFromDateInteractorProvider implements Provider<GetSalesFilterFromDate> {

            private final CoreAppComponent coreAppComponent;

            GetSalesFilterFromDateInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public GetSalesFilterFromDate get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.getSalesFilterFromDateInteractor());
            }
        }

        /**
         * Setter for the from-sum filter, typed SetSalesFilterFromSum.
         */
        private static final class SetSalesFilterFromSumInteractorProvider implements Provider<SetSalesFilterFromSum> {

            private final CoreAppComponent coreAppComponent;

            SetSalesFilterFromSumInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public SetSalesFilterFromSum get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.setSalesFilterFromSumInteractor());
            }
        }

        /**
         * Getter for the from-sum filter.
         */
        private static final class GetSalesFilterFromSumInteractorProvider implements Provider<GetSalesFilterFromSum> {

            private final CoreAppComponent coreAppComponent;

            GetSalesFilterFromSumInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public GetSalesFilterFromSum get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.getSalesFilterFromSumInteractor());
            }
        }

        /**
         * Setter for the before-sum filter; it is the second-to-last argument to
         * SalesFilterDataSource_Factory.
         */
        private static final class SetSalesFilterBeforeSumInteractorProvider implements Provider<SetSalesFilterBeforeSum> {

            private final CoreAppComponent coreAppComponent;

            SetSalesFilterBeforeSumInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public SetSalesFilterBeforeSum get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.setSalesFilterBeforeSumInteractor());
            }
        }

        /**
         * Getter for the before-sum filter; it is the last argument to
         * SalesFilterDataSource_Factory.
         */
        private static final class GetSalesFilterBeforeSumInteractorProvider implements Provider<GetSalesFilterBeforeSum> {

            private final CoreAppComponent coreAppComponent;

            GetSalesFilterBeforeSumInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public GetSalesFilterBeforeSum get() {
                return Preconditions.checkNotNullFromComponent(coreAppComponent.getSalesFilterBeforeSumInteractor());
            }
        }

        /**
         * Provider type is the interface IListSaleSessionsInteractor, so the view models depend on
         * that interface instead of on a concrete class. It is the ninth argument of both
         * view-model factories.
         */
        private static final class ListSaleSessionsInteractorProvider implements Provider<IListSaleSessionsInteractor> {

            private final CoreAppComponent coreAppComponent;

            ListSaleSessionsInteractorProvider(CoreAppComponent coreAppComponent) {
                this.coreAppComponent = coreAppComponent;
            }

            @Override
            public IListSaleSessionsInteractor get() {
                // As with every adapter here, a null returned by listSaleSessionsInteractor throws
                // a NullPointerException only when get() is first called, not when the component
                // is built.
                return Preconditions.checkNotNullFromComponent(coreAppComponent.listSaleSessionsInteractor());
            }
        }
    }
}
