/*
 * Builds the injection setup for AcceptedSaleFragment from a CoreAppComponent and an
 * AcceptedSaleModule. factory().create rejects null for either one and wraps both in
 * AcceptedSaleComponentImpl. inject builds a new AcceptedSaleViewModelFactory from the module's
 * sale guid and seven core interactors, then stores it in the fragment's field. No value is
 * cached, so each inject call builds a new factory.
 */
package ru.melnenia.features.acceptedsale;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerAcceptedSaleComponent {
  /**
   * No instances; everything starts from factory().
   */
  private DaggerAcceptedSaleComponent() {
  }

  public static AcceptedSaleComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AcceptedSaleComponent.Factory {
    @Override
    public AcceptedSaleComponent create(CoreAppComponent coreAppComponent, AcceptedSaleModule saleModule) {
      // Null arguments fail here at creation, not later during inject.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(saleModule);
      // Module first, then core component: this is the reverse of create's parameter order and
      // matches the private constructor.
      return new AcceptedSaleComponentImpl(saleModule, coreAppComponent);
    }
  }

  private static final class AcceptedSaleComponentImpl implements AcceptedSaleComponent {
    private final AcceptedSaleComponentImpl acceptedSaleComponentImpl = this;

    private final AcceptedSaleModule acceptedSaleModule;

    private final CoreAppComponent coreAppComponent;

    private AcceptedSaleComponentImpl(AcceptedSaleModule acceptedSaleModule,
        CoreAppComponent coreAppComponent) {
      this.acceptedSaleModule = acceptedSaleModule;
      this.coreAppComponent = coreAppComponent;


    }

    /**
     * Each core interactor goes through checkNotNullFromComponent, so a null from the core
     * component throws before the view-model factory is built. The guid goes through the module
     * factory's static method, which throws on a null guid.
     */
    private AcceptedSaleViewModelFactory acceptedSaleViewModelFactory() {
      return new AcceptedSaleViewModelFactory(AcceptedSaleModule_ProvideSaleGuidFactory.provideSaleGuid(acceptedSaleModule), Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.listSaleSessionsInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getBankTransactionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentRoleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.isPrintSlipReceiptAvailable()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(AcceptedSaleFragment fragment) {
      injectAcceptedSaleFragment(fragment);
    }

    private AcceptedSaleFragment injectAcceptedSaleFragment(AcceptedSaleFragment instance) {
      // Replaces whatever viewModelFactory the fragment held before; the returned instance is the
      // same fragment that was passed in.
      AcceptedSaleFragment_MembersInjector.injectViewModelFactory(instance, acceptedSaleViewModelFactory());
      return instance;
    }
  }
}
