/*
 * Builds the scanner-position sale flow's Dagger component from a CoreAppComponent and fills seven
 * interactor fields on a SaleScannerPositionFlowFragment. Six values come straight from core
 * component getters, and the seventh is built here from three of them. Injection runs the setters
 * in a fixed order and calls each getter again on every inject call.
 */
package ru.melnenia.flows.salescannerposition;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.sale.CreateDealPositionByScannedCodeInteractor;

public final class DaggerSaleScannerPositionFlowComponent {
  private DaggerSaleScannerPositionFlowComponent() {
  }

  /**
   * Returns a new Factory on each call, and create rejects a null CoreAppComponent before any
   * component exists.
   */
  public static SaleScannerPositionFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SaleScannerPositionFlowComponent.Factory {
    @Override
    public SaleScannerPositionFlowComponent create(CoreAppComponent coreAppComponent) {
      Preconditions.checkNotNull(coreAppComponent);
      return new SaleScannerPositionFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class SaleScannerPositionFlowComponentImpl implements SaleScannerPositionFlowComponent {
    private final SaleScannerPositionFlowComponentImpl saleScannerPositionFlowComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private SaleScannerPositionFlowComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    /**
     * Constructs a new CreateDealPositionByScannedCodeInteractor on each call, without caching. It
     * is built from the barcode search, deal-position and good-reading interactors, each checked
     * for null. The core getters are called again here. Whether it shares instances with the
     * readGoodInteractor and createDealPositionForGoodInteractor fields therefore depends on the
     * core component's getters.
     */
    private CreateDealPositionByScannedCodeInteractor createDealPositionByScannedCodeInteractor(
        ) {
      return new CreateDealPositionByScannedCodeInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.searchGoodsByBarcodeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.createDealPositionForGoodInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.readGoodInteractor()));
    }

    @Override
    public void inject(SaleScannerPositionFlowFragment fragment) {
      injectSaleScannerPositionFlowFragment(fragment);
    }

    private SaleScannerPositionFlowFragment injectSaleScannerPositionFlowFragment(
        SaleScannerPositionFlowFragment instance) {
      // Each getter result passes through checkNotNullFromComponent, so a null from the core
      // component throws at injection instead of leaving a field unset. The setters run in this
      // order, and a throw stops the ones after it.
      SaleScannerPositionFlowFragment_MembersInjector.injectReadGoodInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.readGoodInteractor()));
      SaleScannerPositionFlowFragment_MembersInjector.injectCreateDealPositionForGoodInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.createDealPositionForGoodInteractor()));
      SaleScannerPositionFlowFragment_MembersInjector.injectReadSaleInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor()));
      SaleScannerPositionFlowFragment_MembersInjector.injectUpdateSaleInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleInteractor()));
      SaleScannerPositionFlowFragment_MembersInjector.injectGetCurrentRoleInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentRoleInteractor()));
      SaleScannerPositionFlowFragment_MembersInjector.injectCreateDealPositionByScannedCodeInteractor(instance, createDealPositionByScannedCodeInteractor());
      SaleScannerPositionFlowFragment_MembersInjector.injectAddOrUpdatePositionInSaleInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.addOrUpdatePositionInSaleInteractor()));
      return instance;
    }
  }
}
