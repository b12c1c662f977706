/*
 * Builds the sale customer injection graph from a CoreAppComponent and a SaleCustomerModule, and
 * uses it to fill SaleCustomerFragment. factory() returns a Factory whose create checks both
 * inputs for null and wraps them in SaleCustomerComponentImpl. Each inject call builds a new
 * SaleCustomerViewModelFactory from the module's sale guid and four interactors read from the core
 * component. Nothing is cached between calls.
 */
package ru.melnenia.features.salecustomer;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerSaleCustomerComponent {
  private DaggerSaleCustomerComponent() {
  }

  public static SaleCustomerComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SaleCustomerComponent.Factory {
    @Override
    public SaleCustomerComponent create(CoreAppComponent coreAppComponent,
        SaleCustomerModule saleCustomerModule) {
      // Both inputs are checked for null here, so SaleCustomerComponentImpl can use them without
      // checks of its own.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(saleCustomerModule);
      return new SaleCustomerComponentImpl(saleCustomerModule, coreAppComponent);
    }
  }

  private static final class SaleCustomerComponentImpl implements SaleCustomerComponent {
    private final SaleCustomerComponentImpl saleCustomerComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private final SaleCustomerModule saleCustomerModule;

    private SaleCustomerComponentImpl(SaleCustomerModule saleCustomerModuleParam,
        CoreAppComponent coreAppComponentParam) {

      this.coreAppComponent = coreAppComponentParam;
      this.saleCustomerModule = saleCustomerModuleParam;

    }

    @Override
    public void inject(SaleCustomerFragment fragment) {
      injectSaleCustomerFragment(fragment);
    }

    private SaleCustomerFragment injectSaleCustomerFragment(SaleCustomerFragment instance) {
      SaleCustomerFragment_MembersInjector.injectViewModelFactory(instance, saleCustomerViewModelFactory());
      return instance;
    }

    private SaleCustomerViewModelFactory saleCustomerViewModelFactory() {
      // checkNotNullFromComponent throws when the core component returns null for an interactor,
      // so a missing dependency fails at injection time. The guid is read from the module again on
      // every call.
      return new SaleCustomerViewModelFactory(SaleCustomerModule_ProvideSaleGuidFactory.provideSaleGuid(saleCustomerModule), Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentRoleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }
  }
}
