/*
 * Wires the open-sale-lite screens to their dependencies. A factory checks the core app component
 * and the feature module for null and builds one component object that holds both. At construction
 * the component builds providers for the sale GUID and for seven sale, workplace, outlet and
 * employee interactors taken from the core component. It combines them into a single lazily
 * created ProcessingSaleStorage.Impl per component. Each inject call builds a fresh view model
 * factory and hands it to the fragment: three of the four fragment kinds get factories that share
 * that storage, while OpenSaleLiteFragment's factory receives only the sale GUID.
 */
package ru.melnenia.features.opensalelite.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.sale.CreateSaleInteractor;
import ru.melnenia.core.interactors.sale.DeleteSaleInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor;
import ru.melnenia.features.opensalelite.OpenSaleLiteFragment;
import ru.melnenia.features.opensalelite.OpenSaleLiteFragment_MembersInjector;
import ru.melnenia.features.opensalelite.OpenSaleLiteViewModelFactory;
import ru.melnenia.features.opensalelite.entercustomerdata.EnterCustomerDataFragment;
import ru.melnenia.features.opensalelite.entercustomerdata.EnterCustomerDataFragment_MembersInjector;
import ru.melnenia.features.opensalelite.entercustomerdata.EnterCustomerDataViewModelFactory;
import ru.melnenia.features.opensalelite.enterpaymentamount.EnterPaymentAmountFragment;
import ru.melnenia.features.opensalelite.enterpaymentamount.EnterPaymentAmountFragment_MembersInjector;
import ru.melnenia.features.opensalelite.enterpaymentamount.EnterPaymentAmountViewModelFactory;
import ru.melnenia.features.opensalelite.presentation.OpenSaleLiteFragmentNew;
import ru.melnenia.features.opensalelite.presentation.OpenSaleLiteFragmentNew_MembersInjector;
import ru.melnenia.features.opensalelite.presentation.OpenSaleLiteViewModelFactoryNew;
import ru.melnenia.features.opensalelite.utils.ContactsPrefixHandler;
import ru.melnenia.features.opensalelite.utils.ProcessingSaleStorage;
import ru.melnenia.features.opensalelite.utils.ProcessingSaleStorage_Impl_Factory;
import ru.melnenia.features.opensalelite.utils.SaleDealPositionsUpdateStrategyChooser;

public final class DaggerOpenSaleLiteComponent {
  private DaggerOpenSaleLiteComponent() {
  }

  /**
   * Every call returns a new stateless Factory, and each create call on it builds a separate
   * component with its own processing-sale storage.
   */
  public static OpenSaleLiteComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements OpenSaleLiteComponent.Factory {
    @Override
    public OpenSaleLiteComponent create(CoreAppComponent coreAppComponent,
        OpenSaleLiteModule openSaleLiteModule) {
      // Both arguments are checked here, so a null fails at creation with a NullPointerException
      // rather than later, when a fragment is injected.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(openSaleLiteModule);
      return new OpenSaleLiteComponentImpl(openSaleLiteModule, coreAppComponent);
    }
  }

  /**
   * The providers assigned in initialize, and the storage instance they feed, live as long as this
   * object. Screens injected from the same component therefore share one
   * ProcessingSaleStorage.Impl, while screens injected from different components do not.
   */
  private static final class OpenSaleLiteComponentImpl implements OpenSaleLiteComponent {
    private final OpenSaleLiteModule openSaleLiteModule;

    private final CoreAppComponent coreAppComponent;

    private final OpenSaleLiteComponentImpl openSaleLiteComponentImpl = this;

    /**
     * Read only as an input to the processing-sale storage; openSaleLiteViewModelFactory asks the
     * module for the GUID directly instead of going through this provider.
     */
    private Provider<String> provideSaleGuidProvider;

    /**
     * This and the other interactor providers below ask the core component again on every get(),
     * so any caching of interactors is left to the core component.
     */
    private Provider<UpdateSaleInteractor> updateSaleInteractorProvider;

    private Provider<ReadSaleInteractor> readSaleInteractorProvider;

    private Provider<DeleteSaleInteractor> deleteSaleInteractorProvider;

    private Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider;

    private Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

    private Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

    private Provider<CreateSaleInteractor> createSaleInteractorProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the storage and every later get() on this
     * component returns that same instance.
     */
    private Provider<ProcessingSaleStorage.Impl> processingSaleStorageProvider;

    private OpenSaleLiteComponentImpl(OpenSaleLiteModule openSaleLiteModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.openSaleLiteModule = openSaleLiteModuleParam;
      this.coreAppComponent = coreAppComponentParam;

      // initialize runs after both fields are set but only reads its parameters, so its providers
      // capture the same module and core component the fields hold.
      initialize(openSaleLiteModuleParam, coreAppComponentParam);

    }

    private OpenSaleLiteViewModelFactory openSaleLiteViewModelFactory() {
      // The module's sale-GUID method is called on every injection, so each injected
      // OpenSaleLiteFragment gets a new factory built from whatever GUID the module returns at
      // that moment.
      return new OpenSaleLiteViewModelFactory(OpenSaleLiteModule_ProvideSaleGuidFactory.provideSaleGuid(openSaleLiteModule));
    }

    private SaleDealPositionsUpdateStrategyChooser.Impl saleDealPositionsUpdateStrategyChooser() {
      // A new chooser is built on each call; checkNotNullFromComponent throws NullPointerException
      // if the core component returns null for the not-specified-UOM interactor or the resources.
      return new SaleDealPositionsUpdateStrategyChooser.Impl(Preconditions.checkNotNullFromComponent(coreAppComponent.getNotSpecifiedUomInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.resources()));
    }

    private OpenSaleLiteViewModelFactoryNew openSaleLiteViewModelFactoryNew() {
      // The navigator is fetched from the module each time, but the storage is the component-wide
      // instance. This factory and the payment and customer-data factories therefore all operate
      // on one storage object.
      return new OpenSaleLiteViewModelFactoryNew(OpenSaleLiteModule_ProvideNavigatorFactory.provideNavigator(openSaleLiteModule), processingSaleStorageProvider.get(), contactsPrefixHandler(), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), saleDealPositionsUpdateStrategyChooser());
    }

    private EnterPaymentAmountViewModelFactory enterPaymentAmountViewModelFactory() {
      // Same shared storage as the new open-sale screen, plus a fresh navigator and a fresh
      // update-strategy chooser per call.
      return new EnterPaymentAmountViewModelFactory(OpenSaleLiteModule_ProvideNavigatorFactory.provideNavigator(openSaleLiteModule), processingSaleStorageProvider.get(), saleDealPositionsUpdateStrategyChooser(), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    private ContactsPrefixHandler.Impl contactsPrefixHandler() {
      // Depends only on the core resources, and a new handler is created for every factory that
      // needs one.
      return new ContactsPrefixHandler.Impl(Preconditions.checkNotNullFromComponent(coreAppComponent.resources()));
    }

    private EnterCustomerDataViewModelFactory enterCustomerDataViewModelFactory() {
      // Unlike the other two storage-based factories, this one receives no navigator.
      return new EnterCustomerDataViewModelFactory(processingSaleStorageProvider.get(), contactsPrefixHandler(), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OpenSaleLiteModule openSaleLiteModuleParam,
        final CoreAppComponent coreAppComponentParam) {
      // Order matters here: the eight input providers must be assigned before the storage factory
      // is created on the last line, because it receives them as arguments at that point and would
      // otherwise be passed null fields.
      this.provideSaleGuidProvider = OpenSaleLiteModule_ProvideSaleGuidFactory.create(openSaleLiteModuleParam);
      this.updateSaleInteractorProvider = new UpdateSaleInteractorProvider(coreAppComponentParam);
      this.readSaleInteractorProvider = new ReadSaleInteractorProvider(coreAppComponentParam);
      this.deleteSaleInteractorProvider = new DeleteSaleInteractorProvider(coreAppComponentParam);
      this.getCurrentWorkplaceInteractorProvider = new GetCurrentWorkplaceInteractorProvider(coreAppComponentParam);
      this.getCurrentOutletInteractorProvider = new GetCurrentOutletInteractorProvider(coreAppComponentParam);
      this.getCurrentEmployeeInteractorProvider = new GetCurrentEmployeeInteractorProvider(coreAppComponentParam);
      this.createSaleInteractorProvider = new CreateSaleInteractorProvider(coreAppComponentParam);
      // DoubleCheck defers building the storage until the first get() and caches it with
      // double-checked locking, so concurrent first calls still yield one instance. The argument
      // order differs from the field order: GUID, workplace, outlet, employee, create, read,
      // update, delete.
      this.processingSaleStorageProvider = DoubleCheck.provider(ProcessingSaleStorage_Impl_Factory.create(provideSaleGuidProvider, getCurrentWorkplaceInteractorProvider, getCurrentOutletInteractorProvider, getCurrentEmployeeInteractorProvider, createSaleInteractorProvider, readSaleInteractorProvider, updateSaleInteractorProvider, deleteSaleInteractorProvider));

    }

    @Override
    public void inject(OpenSaleLiteFragment openSaleLiteFragment) {
      // Each inject overload delegates to a private helper that sets the fragment's view model
      // factory. Calling inject again builds another factory, but for the three storage-based
      // screens that factory wraps the same storage instance.
      injectOpenSaleLiteFragment(openSaleLiteFragment);
    }

    @Override
    public void inject(OpenSaleLiteFragmentNew openSaleLiteFragmentNew) {
      injectOpenSaleLiteFragmentNew(openSaleLiteFragmentNew);
    }

    @Override
    public void inject(EnterPaymentAmountFragment enterPaymentAmountFragment) {
      injectEnterPaymentAmountFragment(enterPaymentAmountFragment);
    }

    @Override
    public void inject(EnterCustomerDataFragment enterCustomerDataFragment) {
      injectEnterCustomerDataFragment(enterCustomerDataFragment);
    }

    private OpenSaleLiteFragment injectOpenSaleLiteFragment(OpenSaleLiteFragment instance) {
      // The returned instance is the argument itself; the inject overloads discard it.
      OpenSaleLiteFragment_MembersInjector.injectViewModelFactory(instance, openSaleLiteViewModelFactory());
      return instance;
    }

    private OpenSaleLiteFragmentNew injectOpenSaleLiteFragmentNew(OpenSaleLiteFragmentNew instance) {
      OpenSaleLiteFragmentNew_MembersInjector.injectViewModelFactory(instance, openSaleLiteViewModelFactoryNew());
      return instance;
    }

    private EnterPaymentAmountFragment injectEnterPaymentAmountFragment(
        EnterPaymentAmountFragment instance) {
      EnterPaymentAmountFragment_MembersInjector.injectViewModelFactory(instance, enterPaymentAmountViewModelFactory());
      return instance;
    }

    private EnterCustomerDataFragment injectEnterCustomerDataFragment(
        EnterCustomerDataFragment instance) {
      EnterCustomerDataFragment_MembersInjector.injectViewModelFactory(instance, enterCustomerDataViewModelFactory());
      return instance;
    }

    /**
     * Adapts the core component's update-sale accessor to Provider so the storage factory can pull
     * it only when it needs it. The six providers below follow the same pattern for their own
     * accessors.
     */
    private static final class UpdateSaleInteractorProvider implements Provider<UpdateSaleInteractor> {
      private final CoreAppComponent coreAppComponent;

      UpdateSaleInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public UpdateSaleInteractor get() {
        // Throws NullPointerException if the core component returns null.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleInteractor());
      }
    }

    private static final class ReadSaleInteractorProvider implements Provider<ReadSaleInteractor> {
      private final CoreAppComponent coreAppComponent;

      ReadSaleInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public ReadSaleInteractor get() {
        // Called on every get(), with no memoization here.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor());
      }
    }

    private static final class DeleteSaleInteractorProvider implements Provider<DeleteSaleInteractor> {
      private final CoreAppComponent coreAppComponent;

      DeleteSaleInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public DeleteSaleInteractor get() {
        // Same null check as the other accessors, so a missing delete interactor surfaces when the
        // storage is first built.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.deleteSaleInteractor());
      }
    }

    private static final class GetCurrentWorkplaceInteractorProvider implements Provider<GetCurrentWorkplaceInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentWorkplaceInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentWorkplaceInteractor get() {
        // Reached only through the storage factory, which received this provider in initialize.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentWorkplaceInteractor());
      }
    }

    private static final class GetCurrentOutletInteractorProvider implements Provider<GetCurrentOutletInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentOutletInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentOutletInteractor get() {
        // Resolved anew from the core component on each request.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor());
      }
    }

    private static final class GetCurrentEmployeeInteractorProvider implements Provider<GetCurrentEmployeeInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentEmployeeInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentEmployeeInteractor get() {
        // A null result from the core component is turned into a NullPointerException at this
        // point.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor());
      }
    }

    private static final class CreateSaleInteractorProvider implements Provider<CreateSaleInteractor> {
      private final CoreAppComponent coreAppComponent;

      CreateSaleInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public CreateSaleInteractor get() {
        // The last of the seven core-component adapters fed into the processing-sale storage.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.createSaleInteractor());
      }
    }
  }
}
