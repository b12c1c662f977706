/*
 * Builds the object graph for the sales filter screens from a CoreAppComponent. A factory rejects
 * a null parent and wraps it in a component object. That object's constructor sets up one provider
 * per core interactor accessor, then combines them into a data source provider and a view model
 * provider. Injection takes one of two paths: SalesFilterFragment gets a view model factory built
 * on the spot from direct core calls, while SalesFilterFragmentNew gets a factory that holds the
 * view model provider. Every interactor passes a null check on the value the core returns, so a
 * missing binding fails when it is requested rather than when the component is created.
 */
package ru.melnenia.features.sales.filter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForPaymentStatusInteractor;
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForShippingStatusInteractor;
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForStateInteractor;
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
import ru.melnenia.features.sales.SalesFilterDataSource;
import ru.melnenia.features.sales.SalesFilterDataSource_Factory;
import ru.melnenia.features.sales.filter.ui.model.SaleFilterToUiStateMapper_Factory;

/**
 * Has no instances; callers reach it only through the static factory() and then call create on the
 * returned object to get a SalesFilterComponent.
 */
public final class DaggerSalesFilterComponent {
  /**
   * Private so nothing can construct this holder; all access goes through factory().
   */
  private DaggerSalesFilterComponent() {
  }

  /**
   * Returns a new Factory on each call. Factory holds no state, so each factory creates components
   * that are independent of one another.
   */
  public static SalesFilterComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each create call yields a separate component with its own set of providers; nothing is shared
   * between components except the parent passed in.
   */
  private static final class Factory implements SalesFilterComponent.Factory {
    @Override
    public SalesFilterComponent create(CoreAppComponent coreAppComponent) {
      // Fails fast with a NullPointerException. Without this check a null parent would be stored
      // silently and would only fail later, on the first inject or provider get(), far from the
      // caller that passed it.
      Preconditions.checkNotNull(coreAppComponent);
      return new SalesFilterComponentImpl(coreAppComponent);
    }
  }

  /**
   * Holds the parent component and the provider graph. The providers are assigned once in
   * initialize and then read by the injection methods.
   */
  private static final class SalesFilterComponentImpl implements SalesFilterComponent {
    /**
     * Used by the old-fragment path, which calls the core accessors directly instead of going
     * through the provider fields.
     */
    private final CoreAppComponent coreAppComponent;

    private final SalesFilterComponentImpl salesFilterComponentImpl = this;

    /**
     * The provider fields are not final because initialize assigns them after the constructor has
     * stored the parent. They stay null until initialize returns, which happens inside the
     * constructor, so no caller can see them unset.
     */
    private Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

    private Provider<GetSalesFilterByCurrentEmployeeInteractor> getSalesFilterByCurrentEmployeeInteractorProvider;

    private Provider<SetSalesFilterByCurrentEmployeeInteractor> setSalesFilterByCurrentEmployeeInteractorProvider;

    /**
     * The field name mentions the current workplace, but the type is the plain
     * GetSalesFilterForWorkplaceInteractor; it is filled by the provider class with the matching
     * name.
     */
    private Provider<GetSalesFilterForWorkplaceInteractor> getCurrentSalesFilterForCurrentWorkplaceInteractorProvider;

    private Provider<SetSalesFilterForWorkplaceInteractor> setCurrentSalesFilterForCurrentWorkplaceInteractorProvider;

    /**
     * Despite its generic name, this field holds the setter for the state filter,
     * SetCurrentSalesFilterForStateInteractor; the field below is the matching getter.
     */
    private Provider<SetCurrentSalesFilterForStateInteractor> setCurrentSalesFilterInteractorProvider;

    private Provider<GetCurrentSalesFilterForStateInteractor> getCurrentSalesFilterInteractorProvider;

    private Provider<SetCurrentSalesFilterForPaymentStatusInteractor> setCurrentSalesFilterForPaymentStatusInteractorProvider;

    private Provider<GetCurrentSalesFilterForPaymentStatusInteractor> getCurrentSalesFilterForPaymentStatusInteractorProvider;

    private Provider<SetCurrentSalesFilterForShippingStatusInteractor> setCurrentSalesFilterForShippingStatusInteractorProvider;

    private Provider<GetCurrentSalesFilterForShippingStatusInteractor> getCurrentSalesFilterForShippingStatusInteractorProvider;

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
     * Combined provider built from all 21 interactor providers above; it feeds the view model
     * provider.
     */
    private Provider<SalesFilterDataSource> salesFilterDataSourceProvider;

    /**
     * Top of the new-fragment graph; it is handed as a provider, not as a built object, to
     * SalesFilterViewModelFactoryNew.
     */
    private Provider<SalesFilterViewModelNewImpl> salesFilterViewModelNewImplProvider;

    private SalesFilterComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
      // Runs before the constructor returns, so a component obtained from create always has every
      // provider field set by the time inject can be called.
      initialize(coreAppComponentParam);

    }

    /**
     * Wires the graph in dependency order: first the leaf providers, then the data source provider
     * that takes them, then the view model provider that takes the data source provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreAppComponent coreAppComponentParam) {
      // Leaf providers only capture the parent; no core accessor is called here, so creating the
      // component cannot fail because an interactor is missing.
      this.getCurrentOutletInteractorProvider = new GetCurrentOutletInteractorProvider(coreAppComponentParam);
      this.getSalesFilterByCurrentEmployeeInteractorProvider = new GetSalesFilterByCurrentEmployeeInteractorProvider(coreAppComponentParam);
      this.setSalesFilterByCurrentEmployeeInteractorProvider = new SetSalesFilterByCurrentEmployeeInteractorProvider(coreAppComponentParam);
      // The provider class name mentions the current workplace, but it supplies the
      // GetSalesFilterForWorkplaceInteractor type declared on the field.
      this.getCurrentSalesFilterForCurrentWorkplaceInteractorProvider = new GetCurrentSalesFilterForCurrentWorkplaceInteractorProvider(coreAppComponentParam);
      this.setCurrentSalesFilterForCurrentWorkplaceInteractorProvider = new SetCurrentSalesFilterForCurrentWorkplaceInteractorProvider(coreAppComponentParam);
      // Supplies the state filter setter by calling the core's setCurrentSalesFilterInteractor;
      // the next line is the matching getter.
      this.setCurrentSalesFilterInteractorProvider = new SetCurrentSalesFilterInteractorProvider(coreAppComponentParam);
      this.getCurrentSalesFilterInteractorProvider = new GetCurrentSalesFilterInteractorProvider(coreAppComponentParam);
      this.setCurrentSalesFilterForPaymentStatusInteractorProvider = new SetCurrentSalesFilterForPaymentStatusInteractorProvider(coreAppComponentParam);
      this.getCurrentSalesFilterForPaymentStatusInteractorProvider = new GetCurrentSalesFilterForPaymentStatusInteractorProvider(coreAppComponentParam);
      this.setCurrentSalesFilterForShippingStatusInteractorProvider = new SetCurrentSalesFilterForShippingStatusInteractorProvider(coreAppComponentParam);
      this.getCurrentSalesFilterForShippingStatusInteractorProvider = new GetCurrentSalesFilterForShippingStatusInteractorProvider(coreAppComponentParam);
      // For the without-bill, employee and workplace filters the getter is wired before the
      // setter, while for state, payment, shipping, dates and sums the setter comes first. The
      // data source call below repeats this order.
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
      // Arguments follow the parameter order of the SalesFilterDataSource constructor. Each of the
      // 21 interactor types is distinct, so a misplaced argument fails to compile instead of
      // silently wiring the wrong interactor. No caching wrapper is added here.
      this.salesFilterDataSourceProvider = SalesFilterDataSource_Factory.create(getCurrentOutletInteractorProvider, getSalesFilterByCurrentEmployeeInteractorProvider, setSalesFilterByCurrentEmployeeInteractorProvider, getCurrentSalesFilterForCurrentWorkplaceInteractorProvider, setCurrentSalesFilterForCurrentWorkplaceInteractorProvider, setCurrentSalesFilterInteractorProvider, getCurrentSalesFilterInteractorProvider, setCurrentSalesFilterForPaymentStatusInteractorProvider, getCurrentSalesFilterForPaymentStatusInteractorProvider, setCurrentSalesFilterForShippingStatusInteractorProvider, getCurrentSalesFilterForShippingStatusInteractorProvider, getCurrentSalesFilterWithoutBillInteractorProvider, setCurrentSalesFilterWithoutBillInteractorProvider, setSalesFilterBeforeDateInteractorProvider, getSalesFilterBeforeDateInteractorProvider, setSalesFilterFromDateInteractorProvider, getSalesFilterFromDateInteractorProvider, setSalesFilterFromSumInteractorProvider, getSalesFilterFromSumInteractorProvider, setSalesFilterBeforeSumInteractorProvider, getSalesFilterBeforeSumInteractorProvider);
      // Must come after the data source line because it reads salesFilterDataSourceProvider as a
      // value; if the two lines were swapped it would capture null. The mapper factory takes no
      // dependencies, and the outlet provider goes in both here and inside the data source.
      this.salesFilterViewModelNewImplProvider = SalesFilterViewModelNewImpl_Factory.create(getCurrentOutletInteractorProvider, salesFilterDataSourceProvider, SaleFilterToUiStateMapper_Factory.create());
    }

    @Override
    public void inject(SalesFilterFragment salesFilterFragment) {
      // The old fragment path; the instance returned by the helper is dropped because inject
      // returns void.
      injectSalesFilterFragment(salesFilterFragment);
    }

    @Override
    public void inject(SalesFilterFragmentNew salesFilterFragmentNew) {
      // The new fragment path; same shape, but the injected factory draws on the provider graph
      // instead of direct core calls.
      injectSalesFilterFragmentNew(salesFilterFragmentNew);
    }

    /**
     * Builds a fresh data source on each call by asking the core component for every interactor
     * directly, in the same order as the provider-based factory. The provider fields are not used
     * here. The null checks run in argument order, so the first missing interactor stops
     * construction with a NullPointerException.
     */
    private SalesFilterDataSource salesFilterDataSource() {
      return new SalesFilterDataSource(Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getSalesFilterByCurrentEmployeeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setSalesFilterByCurrentEmployeeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentSalesFilterForCurrentWorkplaceInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentSalesFilterForCurrentWorkplaceInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentSalesFilterInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentSalesFilterInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentSalesFilterForPaymentStatusInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentSalesFilterForPaymentStatusInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentSalesFilterForShippingStatusInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentSalesFilterForShippingStatusInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentSalesFilterWithoutBillInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentSalesFilterWithoutBillInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setSalesFilterBeforeDateInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getSalesFilterBeforeDateInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setSalesFilterFromDateInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getSalesFilterFromDateInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setSalesFilterFromSumInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getSalesFilterFromSumInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setSalesFilterBeforeSumInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getSalesFilterBeforeSumInteractor()));
    }

    private SalesFilterViewModelFactory salesFilterViewModelFactory() {
      // Called once per old-fragment injection, so each injection gets its own factory and data
      // source. The outlet interactor is fetched twice: once here and once inside
      // salesFilterDataSource().
      return new SalesFilterViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), salesFilterDataSource());
    }

    private SalesFilterViewModelFactoryNew salesFilterViewModelFactoryNew() {
      // Hands over the view model provider itself rather than a built view model; when and how
      // often it is asked is decided inside SalesFilterViewModelFactoryNew.
      return new SalesFilterViewModelFactoryNew(salesFilterViewModelNewImplProvider);
    }

    private SalesFilterFragment injectSalesFilterFragment(SalesFilterFragment instance) {
      // Writes the factory into the fragment through its member injector; returning the same
      // instance lets the caller chain on it.
      SalesFilterFragment_MembersInjector.injectViewModelFactory(instance, salesFilterViewModelFactory());
      return instance;
    }

    private SalesFilterFragmentNew injectSalesFilterFragmentNew(SalesFilterFragmentNew instance) {
      // Same as the old path, but the value written is the provider-backed factory, so injecting
      // builds no interactors or data source.
      SalesFilterFragmentNew_MembersInjector.injectViewModelFactory(instance, salesFilterViewModelFactoryNew());
      return instance;
    }

    /**
     * Every nested provider below wraps exactly one core accessor. It stores the parent and calls
     * the accessor on each get(), so it returns whatever the core component gives at that moment
     * and keeps no copy.
     */
    private static final class GetCurrentOutletInteractorProvider implements Provider<GetCurrentOutletInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentOutletInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentOutletInteractor get() {
        // A null from the core becomes a NullPointerException here, at request time, instead of a
        // null reaching the data source or view model.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor());
      }
    }

    /**
     * The employee-filter getter, passed as the second argument of the data source.
     */
    private static final class GetSalesFilterByCurrentEmployeeInteractorProvider implements Provider<GetSalesFilterByCurrentEmployeeInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetSalesFilterByCurrentEmployeeInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetSalesFilterByCurrentEmployeeInteractor get() {
        // No caching: two get() calls make two core calls, and whether they return the same object
        // depends only on the core component.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getSalesFilterByCurrentEmployeeInteractor());
      }
    }

    /**
     * The employee-filter setter, paired with the getter above.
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
     * The name says current workplace; the type provided is GetSalesFilterForWorkplaceInteractor.
     */
    private static final class GetCurrentSalesFilterForCurrentWorkplaceInteractorProvider implements Provider<GetSalesFilterForWorkplaceInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentSalesFilterForCurrentWorkplaceInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetSalesFilterForWorkplaceInteractor get() {
        // The core accessor is named for the current workplace even though the declared result is
        // the general workplace getter.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentSalesFilterForCurrentWorkplaceInteractor());
      }
    }

    /**
     * The workplace setter, read through the core's current-workplace setter accessor.
     */
    private static final class SetCurrentSalesFilterForCurrentWorkplaceInteractorProvider implements Provider<SetSalesFilterForWorkplaceInteractor> {
      private final CoreAppComponent coreAppComponent;

      SetCurrentSalesFilterForCurrentWorkplaceInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public SetSalesFilterForWorkplaceInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentSalesFilterForCurrentWorkplaceInteractor());
      }
    }

    /**
     * The class name omits the state, but get() returns SetCurrentSalesFilterForStateInteractor.
     */
    private static final class SetCurrentSalesFilterInteractorProvider implements Provider<SetCurrentSalesFilterForStateInteractor> {
      private final CoreAppComponent coreAppComponent;

      SetCurrentSalesFilterInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public SetCurrentSalesFilterForStateInteractor get() {
        // Calls setCurrentSalesFilterInteractor on the core and returns its result typed as the
        // state setter.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentSalesFilterInteractor());
      }
    }

    /**
     * Counterpart of the class above: the name is generic, the type is the state filter getter.
     */
    private static final class GetCurrentSalesFilterInteractorProvider implements Provider<GetCurrentSalesFilterForStateInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentSalesFilterInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentSalesFilterForStateInteractor get() {
        // Calls getCurrentSalesFilterInteractor on the core; a null result fails here, not in the
        // data source.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentSalesFilterInteractor());
      }
    }

    /**
     * Setter for the payment status filter; its getter follows.
     */
    private static final class SetCurrentSalesFilterForPaymentStatusInteractorProvider implements Provider<SetCurrentSalesFilterForPaymentStatusInteractor> {
      private final CoreAppComponent coreAppComponent;

      SetCurrentSalesFilterForPaymentStatusInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public SetCurrentSalesFilterForPaymentStatusInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentSalesFilterForPaymentStatusInteractor());
      }
    }

    /**
     * Getter for the payment status filter.
     */
    private static final class GetCurrentSalesFilterForPaymentStatusInteractorProvider implements Provider<GetCurrentSalesFilterForPaymentStatusInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentSalesFilterForPaymentStatusInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentSalesFilterForPaymentStatusInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentSalesFilterForPaymentStatusInteractor());
      }
    }

    /**
     * Setter for the shipping status filter; its getter follows.
     */
    private static final class SetCurrentSalesFilterForShippingStatusInteractorProvider implements Provider<SetCurrentSalesFilterForShippingStatusInteractor> {
      private final CoreAppComponent coreAppComponent;

      SetCurrentSalesFilterForShippingStatusInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public SetCurrentSalesFilterForShippingStatusInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentSalesFilterForShippingStatusInteractor());
      }
    }

    /**
     * Getter for the shipping status filter.
     */
    private static final class GetCurrentSalesFilterForShippingStatusInteractorProvider implements Provider<GetCurrentSalesFilterForShippingStatusInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentSalesFilterForShippingStatusInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentSalesFilterForShippingStatusInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentSalesFilterForShippingStatusInteractor());
      }
    }

    /**
     * The class name says current, but the type is the plain without-bill getter; it is wired
     * before its setter.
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
     * The without-bill setter, read through the core's current-prefixed accessor.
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
     * Setter for the upper date bound; its type name has no Interactor suffix, while the core
     * accessor's name does.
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
     * Getter for the upper date bound.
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
     * Setter for the lower date bound.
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
     * Getter for the lower date bound.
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
     * Setter for the lower sum bound.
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
     * Getter for the lower sum bound.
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
     * Setter for the upper sum bound; it is the second-to-last argument of the data source.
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
     * Getter for the upper sum bound and the last provider in the chain; it is the final argument
     * of both data source constructions above.
     */
    private static final class GetSalesFilterBeforeSumInteractorProvider implements Provider<GetSalesFilterBeforeSum> {
      private final CoreAppComponent coreAppComponent;

      GetSalesFilterBeforeSumInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetSalesFilterBeforeSum get() {
        // Same null check as every other provider; a null from the core surfaces here as a
        // NullPointerException.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getSalesFilterBeforeSumInteractor());
      }
    }
  }
}
