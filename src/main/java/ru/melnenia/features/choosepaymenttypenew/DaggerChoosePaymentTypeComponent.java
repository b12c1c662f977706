/*
 * Assembles the dependencies for the payment type fragment. factory() returns a Factory whose
 * create rejects null inputs and wraps them in ChoosePaymentTypeComponentImpl. inject builds a new
 * ChoosePaymentTypeViewModelFactory from the module's sale and session guids, five interactors
 * from CoreAppComponent and one payment-methods interactor built here, then stores it in the
 * fragment. Nothing is cached between inject calls.
 */
package ru.melnenia.features.choosepaymenttypenew;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.salesession.GetAvailablePaymentMethodsInteractor;

public final class DaggerChoosePaymentTypeComponent {
  private DaggerChoosePaymentTypeComponent() {
  }

  public static ChoosePaymentTypeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ChoosePaymentTypeComponent.Factory {
    @Override
    public ChoosePaymentTypeComponent create(CoreAppComponent coreAppComponent,
        ChoosePaymentTypeModule choosePaymentTypeModule) {
      // Checking both inputs now gives an immediate NullPointerException instead of a failure
      // later, during inject.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(choosePaymentTypeModule);
      return new ChoosePaymentTypeComponentImpl(choosePaymentTypeModule, coreAppComponent);
    }
  }

  private static final class ChoosePaymentTypeComponentImpl implements ChoosePaymentTypeComponent {
    private final ChoosePaymentTypeModule choosePaymentTypeModule;

    private final CoreAppComponent coreAppComponent;

    private final ChoosePaymentTypeComponentImpl choosePaymentTypeComponentImpl = this;

    private ChoosePaymentTypeComponentImpl(ChoosePaymentTypeModule choosePaymentTypeModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.choosePaymentTypeModule = choosePaymentTypeModuleParam;
      this.coreAppComponent = coreAppComponentParam;
    }

    /**
     * Built with new on every call rather than taken from CoreAppComponent.
     * getCurrentRoleInteractor() is therefore called twice per inject, once here and once for the
     * view model factory; whether both calls return the same object depends on CoreAppComponent.
     */
    private GetAvailablePaymentMethodsInteractor getAvailablePaymentMethodsInteractor() {
      return new GetAvailablePaymentMethodsInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentRoleInteractor()));
    }

    private ChoosePaymentTypeViewModelFactory choosePaymentTypeViewModelFactory() {
      // Arguments are evaluated left to right: sale guid, session guid, log, current role, get,
      // update, payment methods, then delete. Each core interactor is null-checked, so a null
      // anywhere throws before the constructor runs. The eighth argument comes from
      // getDeleteSessionInteractor.
      return new ChoosePaymentTypeViewModelFactory(ChoosePaymentTypeModule_ProvideSaleGuidFactory.provideSaleGuid(choosePaymentTypeModule), ChoosePaymentTypeModule_ProvideSessionGuidFactory.provideSessionGuid(choosePaymentTypeModule), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentRoleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()), getAvailablePaymentMethodsInteractor(), Preconditions.checkNotNullFromComponent(coreAppComponent.getDeleteSessionInteractor()));
    }

    private ChoosePaymentTypeFragment injectChoosePaymentTypeFragment(
        ChoosePaymentTypeFragment instance) {
      // Only the viewModelFactory field is set; the same fragment object is returned.
      ChoosePaymentTypeFragment_MembersInjector.injectViewModelFactory(instance, choosePaymentTypeViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ChoosePaymentTypeFragment fragment) {
      injectChoosePaymentTypeFragment(fragment);
    }
  }
}
