/*
 * Builds OpenSaleViewModelFactory objects through Dagger's Factory interface. The constructor
 * stores nineteen Provider instances without resolving them. get() pulls one value from each
 * provider and hands them to newInstance, which calls the OpenSaleViewModelFactory constructor.
 * create is a static wrapper over the constructor, and newInstance builds the same object straight
 * from values that are already resolved. The only state is the final provider fields, which are
 * set once in the constructor and only read afterwards.
 */
package ru.melnenia.features.opensale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.discounts.RemoveSaleDiscountInteractor;
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor;
import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOutletPermissionsInteractor;
import ru.melnenia.core.interactors.global.GetPreferredSaleAddTypeInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor;
import ru.melnenia.core.interactors.sale.CreateDealPositionByScannedCodeInteractor;
import ru.melnenia.core.interactors.sale.CreateSaleInteractor;
import ru.melnenia.core.interactors.sale.DeleteSaleInteractor;
import ru.melnenia.core.interactors.sale.IsDealPositionFromCatalogInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.sale.RemovePositionFromSaleInteractor;
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor;
import ru.melnenia.core.tools.ScannerDeviceHandler;

public final class OpenSaleViewModelFactory_Factory implements Factory<OpenSaleViewModelFactory> {
  /**
   * The only provider here that yields a plain String rather than an interactor. Its value becomes
   * the guid argument, the first constructor parameter of OpenSaleViewModelFactory, so whichever
   * binding supplies this String decides the guid the built factory receives.
   */
  private final Provider<String> _guidProvider;

  private final Provider<CreateSaleInteractor> _createSaleInteractorProvider;

  private final Provider<ReadSaleInteractor> _readSaleInteractorProvider;

  private final Provider<UpdateSaleInteractor> _updateSaleInteractorProvider;

  private final Provider<DeleteSaleInteractor> _deleteSaleInteractorProvider;

  private final Provider<GetCurrentWorkplaceInteractor> _getCurrentWorkplaceInteractorProvider;

  private final Provider<IsDealPositionFromCatalogInteractor> _isDealPositionFromCatalogInteractorProvider;

  private final Provider<GetCurrentRoleInteractor> _getCurrentRoleInteractorProvider;

  private final Provider<GetCurrentOutletPermissionsInteractor> _getCurrentOutletPermissionsInteractorProvider;

  private final Provider<GetPreferredSaleAddTypeInteractor> _getPreferredSaleAddTypeInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider;

  private final Provider<GetCameraIsAvailableInteractor> _getCameraIsAvailableInteractorProvider;

  private final Provider<ScannerDeviceHandler> _scannerDeviceHandlerProvider;

  private final Provider<CreateDealPositionByScannedCodeInteractor> _createDealPositionByScannedCodeInteractorProvider;

  private final Provider<RemoveSaleDiscountInteractor> _removeSaleDiscountInteractorProvider;

  private final Provider<RemovePositionFromSaleInteractor> _removePositionFromSaleInteractorProvider;

  private final Provider<AddOrUpdatePositionInSaleInteractor> _addOrUpdatePositionInSaleInteractorProvider;

  /**
   * HandlerQueue comes from this same package, so it needs no import. Its value is passed last to
   * the OpenSaleViewModelFactory constructor.
   */
  private final Provider<HandlerQueue> _handlerQueueProvider;

  public OpenSaleViewModelFactory_Factory(Provider<String> _guidProvider,
      Provider<CreateSaleInteractor> _createSaleInteractorProvider,
      Provider<ReadSaleInteractor> _readSaleInteractorProvider,
      Provider<UpdateSaleInteractor> _updateSaleInteractorProvider,
      Provider<DeleteSaleInteractor> _deleteSaleInteractorProvider,
      Provider<GetCurrentWorkplaceInteractor> _getCurrentWorkplaceInteractorProvider,
      Provider<IsDealPositionFromCatalogInteractor> _isDealPositionFromCatalogInteractorProvider,
      Provider<GetCurrentRoleInteractor> _getCurrentRoleInteractorProvider,
      Provider<GetCurrentOutletPermissionsInteractor> _getCurrentOutletPermissionsInteractorProvider,
      Provider<GetPreferredSaleAddTypeInteractor> _getPreferredSaleAddTypeInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider,
      Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider,
      Provider<GetCameraIsAvailableInteractor> _getCameraIsAvailableInteractorProvider,
      Provider<ScannerDeviceHandler> _scannerDeviceHandlerProvider,
      Provider<CreateDealPositionByScannedCodeInteractor> _createDealPositionByScannedCodeInteractorProvider,
      Provider<RemoveSaleDiscountInteractor> _removeSaleDiscountInteractorProvider,
      Provider<RemovePositionFromSaleInteractor> _removePositionFromSaleInteractorProvider,
      Provider<AddOrUpdatePositionInSaleInteractor> _addOrUpdatePositionInSaleInteractorProvider,
      Provider<HandlerQueue> _handlerQueueProvider) {
    // Each provider is only stored, and no get() happens here. So building this object creates no
    // dependency, and nothing is resolved until get() runs.
    this._guidProvider = _guidProvider;
    this._createSaleInteractorProvider = _createSaleInteractorProvider;
    this._readSaleInteractorProvider = _readSaleInteractorProvider;
    this._updateSaleInteractorProvider = _updateSaleInteractorProvider;
    this._deleteSaleInteractorProvider = _deleteSaleInteractorProvider;
    this._getCurrentWorkplaceInteractorProvider = _getCurrentWorkplaceInteractorProvider;
    this._isDealPositionFromCatalogInteractorProvider = _isDealPositionFromCatalogInteractorProvider;
    this._getCurrentRoleInteractorProvider = _getCurrentRoleInteractorProvider;
    this._getCurrentOutletPermissionsInteractorProvider = _getCurrentOutletPermissionsInteractorProvider;
    this._getPreferredSaleAddTypeInteractorProvider = _getPreferredSaleAddTypeInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
    this._getCurrentOutletInteractorProvider = _getCurrentOutletInteractorProvider;
    this._getCameraIsAvailableInteractorProvider = _getCameraIsAvailableInteractorProvider;
    this._scannerDeviceHandlerProvider = _scannerDeviceHandlerProvider;
    this._createDealPositionByScannedCodeInteractorProvider = _createDealPositionByScannedCodeInteractorProvider;
    this._removeSaleDiscountInteractorProvider = _removeSaleDiscountInteractorProvider;
    this._removePositionFromSaleInteractorProvider = _removePositionFromSaleInteractorProvider;
    this._addOrUpdatePositionInSaleInteractorProvider = _addOrUpdatePositionInSaleInteractorProvider;
    this._handlerQueueProvider = _handlerQueueProvider;
  }

  /**
   * Each call resolves all nineteen providers again and constructs a new OpenSaleViewModelFactory.
   * Whether the dependencies themselves are new or shared depends on how each Provider is bound,
   * not on this method.
   */
  @Override
  public OpenSaleViewModelFactory get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order, guid
    // first and handlerQueue last. If any get() throws, the later providers are not asked and no
    // factory is returned. A provider stored as null fails here with a NullPointerException, not
    // at construction.
    return newInstance(_guidProvider.get(), _createSaleInteractorProvider.get(), _readSaleInteractorProvider.get(), _updateSaleInteractorProvider.get(), _deleteSaleInteractorProvider.get(), _getCurrentWorkplaceInteractorProvider.get(), _isDealPositionFromCatalogInteractorProvider.get(), _getCurrentRoleInteractorProvider.get(), _getCurrentOutletPermissionsInteractorProvider.get(), _getPreferredSaleAddTypeInteractorProvider.get(), _logEventInteractorProvider.get(), _getCurrentOutletInteractorProvider.get(), _getCameraIsAvailableInteractorProvider.get(), _scannerDeviceHandlerProvider.get(), _createDealPositionByScannedCodeInteractorProvider.get(), _removeSaleDiscountInteractorProvider.get(), _removePositionFromSaleInteractorProvider.get(), _addOrUpdatePositionInSaleInteractorProvider.get(), _handlerQueueProvider.get());
  }

  /**
   * Forwards to the constructor with the same parameter order and adds no checks. A null provider
   * is therefore stored as is and only fails later, when get() calls it.
   */
  public static OpenSaleViewModelFactory_Factory create(Provider<String> _guidProvider,
      Provider<CreateSaleInteractor> _createSaleInteractorProvider,
      Provider<ReadSaleInteractor> _readSaleInteractorProvider,
      Provider<UpdateSaleInteractor> _updateSaleInteractorProvider,
      Provider<DeleteSaleInteractor> _deleteSaleInteractorProvider,
      Provider<GetCurrentWorkplaceInteractor> _getCurrentWorkplaceInteractorProvider,
      Provider<IsDealPositionFromCatalogInteractor> _isDealPositionFromCatalogInteractorProvider,
      Provider<GetCurrentRoleInteractor> _getCurrentRoleInteractorProvider,
      Provider<GetCurrentOutletPermissionsInteractor> _getCurrentOutletPermissionsInteractorProvider,
      Provider<GetPreferredSaleAddTypeInteractor> _getPreferredSaleAddTypeInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider,
      Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider,
      Provider<GetCameraIsAvailableInteractor> _getCameraIsAvailableInteractorProvider,
      Provider<ScannerDeviceHandler> _scannerDeviceHandlerProvider,
      Provider<CreateDealPositionByScannedCodeInteractor> _createDealPositionByScannedCodeInteractorProvider,
      Provider<RemoveSaleDiscountInteractor> _removeSaleDiscountInteractorProvider,
      Provider<RemovePositionFromSaleInteractor> _removePositionFromSaleInteractorProvider,
      Provider<AddOrUpdatePositionInSaleInteractor> _addOrUpdatePositionInSaleInteractorProvider,
      Provider<HandlerQueue> _handlerQueueProvider) {
    return new OpenSaleViewModelFactory_Factory(_guidProvider, _createSaleInteractorProvider, _readSaleInteractorProvider, _updateSaleInteractorProvider, _deleteSaleInteractorProvider, _getCurrentWorkplaceInteractorProvider, _isDealPositionFromCatalogInteractorProvider, _getCurrentRoleInteractorProvider, _getCurrentOutletPermissionsInteractorProvider, _getPreferredSaleAddTypeInteractorProvider, _logEventInteractorProvider, _getCurrentOutletInteractorProvider, _getCameraIsAvailableInteractorProvider, _scannerDeviceHandlerProvider, _createDealPositionByScannedCodeInteractorProvider, _removeSaleDiscountInteractorProvider, _removePositionFromSaleInteractorProvider, _addOrUpdatePositionInSaleInteractorProvider, _handlerQueueProvider);
  }

  /**
   * Builds the factory from values that are already resolved, bypassing the providers. get()
   * delegates here, so both paths construct the object in exactly the same way.
   */
  public static OpenSaleViewModelFactory newInstance(String guid,
      CreateSaleInteractor createSaleInteractor, ReadSaleInteractor readSaleInteractor,
      UpdateSaleInteractor updateSaleInteractor, DeleteSaleInteractor deleteSaleInteractor,
      GetCurrentWorkplaceInteractor getCurrentWorkplaceInteractor,
      IsDealPositionFromCatalogInteractor isDealPositionFromCatalogInteractor,
      GetCurrentRoleInteractor getCurrentRoleInteractor,
      GetCurrentOutletPermissionsInteractor getCurrentOutletPermissionsInteractor,
      GetPreferredSaleAddTypeInteractor getPreferredSaleAddTypeInteractor,
      LogEventInteractor logEventInteractor, GetCurrentOutletInteractor getCurrentOutletInteractor,
      GetCameraIsAvailableInteractor getCameraIsAvailableInteractor,
      ScannerDeviceHandler scannerDeviceHandler,
      CreateDealPositionByScannedCodeInteractor createDealPositionByScannedCodeInteractor,
      RemoveSaleDiscountInteractor removeSaleDiscountInteractor,
      RemovePositionFromSaleInteractor removePositionFromSaleInteractor,
      AddOrUpdatePositionInSaleInteractor addOrUpdatePositionInSaleInteractor,
      HandlerQueue handlerQueue) {
    // Arguments pass straight through in parameter order with no null checks, so any null reaches
    // the OpenSaleViewModelFactory constructor unchanged.
    return new OpenSaleViewModelFactory(guid, createSaleInteractor, readSaleInteractor, updateSaleInteractor, deleteSaleInteractor, getCurrentWorkplaceInteractor, isDealPositionFromCatalogInteractor, getCurrentRoleInteractor, getCurrentOutletPermissionsInteractor, getPreferredSaleAddTypeInteractor, logEventInteractor, getCurrentOutletInteractor, getCameraIsAvailableInteractor, scannerDeviceHandler, createDealPositionByScannedCodeInteractor, removeSaleDiscountInteractor, removePositionFromSaleInteractor, addOrUpdatePositionInSaleInteractor, handlerQueue);
  }
}
