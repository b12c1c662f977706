/*
 * Builds the open-sale screen's dependencies from a CoreAppComponent and an OpenSaleModule.
 * factory() returns a Factory whose create checks both arguments for null and wraps them in an
 * OpenSaleComponentImpl. Each inject call then builds a new OpenSaleViewModelFactory from the
 * module's sale guid, interactors taken from the core component and several objects made here. It
 * passes that factory to OpenSaleFragment_MembersInjector. Nothing is cached, so each injection
 * gets its own scanner handler, scanned-code interactor, discount remover and handler queue.
 */
package ru.melnenia.features.opensale.di;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.discounts.RemoveSaleDiscountInteractor;
import ru.melnenia.core.interactors.sale.CreateDealPositionByScannedCodeInteractor;
import ru.melnenia.core.tools.ScannerDeviceHandler;
import ru.melnenia.features.opensale.HandlerQueue;
import ru.melnenia.features.opensale.OpenSaleFragment;
import ru.melnenia.features.opensale.OpenSaleFragment_MembersInjector;
import ru.melnenia.features.opensale.OpenSaleViewModelFactory;

public final class DaggerOpenSaleComponent {
  /**
   * Private, so factory() is the only way to reach a component.
   */
  private DaggerOpenSaleComponent() {}

  public static OpenSaleComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements OpenSaleComponent.Factory {
    @Override
    public OpenSaleComponent create(CoreAppComponent coreAppComponent, OpenSaleModule module) {
      // Both checks throw at creation time, so a missing argument fails here rather than later
      // inside inject.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(module);
      // The constructor takes the module first, the reverse of create's parameter order.
      return new OpenSaleComponentImpl(module, coreAppComponent);
    }
  }

  private static final class OpenSaleComponentImpl implements OpenSaleComponent {
    private final OpenSaleComponentImpl openSaleComponentImpl = this;

    private OpenSaleComponentImpl(OpenSaleModule openSaleModule, CoreAppComponent coreAppComponent) {
      this.openSaleModule = openSaleModule;
      this.coreAppComponent = coreAppComponent;
    }

    private ScannerDeviceHandler scannerDeviceHandler() {
      // checkNotNullFromComponent throws if the core component's method returns null. That turns a
      // bad binding into an immediate error instead of a null inside the handler.
      return new ScannerDeviceHandler(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultBarcodeScannerInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    private CreateDealPositionByScannedCodeInteractor createDealPositionByScannedCodeInteractor() {
      return new CreateDealPositionByScannedCodeInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.searchGoodsByBarcodeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.createDealPositionForGoodInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.readGoodInteractor()));
    }

    private OpenSaleViewModelFactory openSaleViewModelFactory() {
      // Arguments are positional and must follow the OpenSaleViewModelFactory constructor order.
      // The sale guid is read from the module again on every call, and
      // RemoveSaleDiscountInteractor and HandlerQueue.Impl are built directly here instead of
      // coming from the core component.
      return new OpenSaleViewModelFactory(openSaleModule.provideSaleGuid(), Preconditions.checkNotNullFromComponent(coreAppComponent.createSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.deleteSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentWorkplaceInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.isDealPositionFromCatalogInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentRoleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletPermissionsInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getPreferredSaleAddTypeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCameraIsAvailableInteractor()), scannerDeviceHandler(), createDealPositionByScannedCodeInteractor(), new RemoveSaleDiscountInteractor(), Preconditions.checkNotNullFromComponent(coreAppComponent.removePositionFromSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.addOrUpdatePositionInSaleInteractor()), new HandlerQueue.Impl());
    }

    /**
     * Supplies every interactor this component does not build itself; set once in the constructor.
     */
    private final CoreAppComponent coreAppComponent;

    /**
     * Source of the sale guid; set once in the constructor.
     */
    private final OpenSaleModule openSaleModule;

    @Override
    public void inject(OpenSaleFragment fragment) {
      injectOpenSaleFragment(fragment);
    }

    private OpenSaleFragment injectOpenSaleFragment(OpenSaleFragment instance) {
// The returned instance is the same object passed in, and inject discards it.
OpenSaleFragment_MembersInjector.injectViewModelFactory(instance, openSaleViewModelFactory());      return instance;
    }
  }
}
