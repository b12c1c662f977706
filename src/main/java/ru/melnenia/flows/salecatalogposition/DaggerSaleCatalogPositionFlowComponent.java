/*
 * Builds the dependency container for the sale catalog position fragment from a CoreAppComponent,
 * then uses it to fill that fragment's interactor fields. A caller gets a Factory from factory(),
 * passes the core component to create, and calls inject on the result with a
 * SaleCatalogPositionFragment. Injection fetches six interactors from the core component while
 * inject runs, checks each for null and writes it through the static setters of
 * SaleCatalogPositionFragment_MembersInjector.
 */
package ru.melnenia.flows.salecatalogposition;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerSaleCatalogPositionFlowComponent {
  /**
   * The constructor is private, so the class is only reached through factory().
   */
  private DaggerSaleCatalogPositionFlowComponent() {
  }

  public static SaleCatalogPositionFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class SaleCatalogPositionFlowComponentImpl implements SaleCatalogPositionFlowComponent {
    private final SaleCatalogPositionFlowComponentImpl saleCatalogPositionFlowComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    /**
     * Only keeps the core component; no interactor is fetched until inject runs.
     */
    private SaleCatalogPositionFlowComponentImpl(CoreAppComponent coreAppComponentParam) {

      this.coreAppComponent = coreAppComponentParam;
    }

    @Override
    public void inject(SaleCatalogPositionFragment fragment) {
      injectSaleCatalogPositionFragment(fragment);
    }

    private SaleCatalogPositionFragment injectSaleCatalogPositionFragment(
        SaleCatalogPositionFragment instance) {
      // Every inject call asks coreAppComponent again for each interactor, so whether two
      // fragments share an instance depends on the core component's bindings.
      // checkNotNullFromComponent throws if the core component returns null.
      SaleCatalogPositionFragment_MembersInjector.injectReadGoodInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.readGoodInteractor()));
      SaleCatalogPositionFragment_MembersInjector.injectCreateDealPositionForGoodInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.createDealPositionForGoodInteractor()));
      SaleCatalogPositionFragment_MembersInjector.injectReadSaleInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor()));
      SaleCatalogPositionFragment_MembersInjector.injectAddOrUpdatePositionInSaleInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.addOrUpdatePositionInSaleInteractor()));
      SaleCatalogPositionFragment_MembersInjector.injectLogEventInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
      SaleCatalogPositionFragment_MembersInjector.injectUpdateSaleInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleInteractor()));
      return instance;
    }
  }

  private static final class Factory implements SaleCatalogPositionFlowComponent.Factory {
    @Override
    public SaleCatalogPositionFlowComponent create(CoreAppComponent coreAppComponent) {
      // A null core component fails here with a NullPointerException, not later at inject.
      Preconditions.checkNotNull(coreAppComponent);
      return new SaleCatalogPositionFlowComponentImpl(coreAppComponent);
    }
  }
}
