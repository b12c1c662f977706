/*
 * Builds ProcessingSaleStorage.Impl objects for Dagger from eight providers: a sale GUID string,
 * lookups for the current workplace, outlet and employee, and interactors to create, read, update
 * and delete a sale. get() pulls a value from each provider in declaration order and passes all
 * eight to newInstance, which only calls the Impl constructor. create is used when wiring the
 * component; newInstance lets callers that already hold the values build an Impl without
 * providers.
 */
package ru.melnenia.features.opensalelite.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.sale.CreateSaleInteractor;
import ru.melnenia.core.interactors.sale.DeleteSaleInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor;

public final class ProcessingSaleStorage_Impl_Factory implements Factory<ProcessingSaleStorage.Impl> {
  /**
   * The component must have a String binding for this provider. The storage receives whatever
   * string it yields, since nothing here checks it for null or format.
   */
  private final Provider<String> _saleGuidProvider;

  /**
   * The three current-context lookups for workplace, outlet and employee sit between the GUID and
   * the sale interactors, in the same order the constructor expects.
   */
  private final Provider<GetCurrentWorkplaceInteractor> _getCurrentWorkplaceInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider;

  private final Provider<GetCurrentEmployeeInteractor> _getCurrentEmployeeInteractorProvider;

  private final Provider<CreateSaleInteractor> _createSaleInteractorProvider;

  private final Provider<ReadSaleInteractor> _readSaleInteractorProvider;

  private final Provider<UpdateSaleInteractor> _updateSaleInteractorProvider;

  private final Provider<DeleteSaleInteractor> _deleteSaleInteractorProvider;

  public ProcessingSaleStorage_Impl_Factory(Provider<String> _saleGuidProvider,
      Provider<GetCurrentWorkplaceInteractor> _getCurrentWorkplaceInteractorProvider,
      Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> _getCurrentEmployeeInteractorProvider,
      Provider<CreateSaleInteractor> _createSaleInteractorProvider,
      Provider<ReadSaleInteractor> _readSaleInteractorProvider,
      Provider<UpdateSaleInteractor> _updateSaleInteractorProvider,
      Provider<DeleteSaleInteractor> _deleteSaleInteractorProvider) {
    this._saleGuidProvider = _saleGuidProvider;
    this._getCurrentWorkplaceInteractorProvider = _getCurrentWorkplaceInteractorProvider;
    this._getCurrentOutletInteractorProvider = _getCurrentOutletInteractorProvider;
    this._getCurrentEmployeeInteractorProvider = _getCurrentEmployeeInteractorProvider;
    this._createSaleInteractorProvider = _createSaleInteractorProvider;
    this._readSaleInteractorProvider = _readSaleInteractorProvider;
    this._updateSaleInteractorProvider = _updateSaleInteractorProvider;
    this._deleteSaleInteractorProvider = _deleteSaleInteractorProvider;
  }

  @Override
  public ProcessingSaleStorage.Impl get() {
    // All eight providers are resolved on every get(), so each call yields a fresh Impl with the
    // current GUID unless the component caches this binding.
    return newInstance(_saleGuidProvider.get(), _getCurrentWorkplaceInteractorProvider.get(), _getCurrentOutletInteractorProvider.get(), _getCurrentEmployeeInteractorProvider.get(), _createSaleInteractorProvider.get(), _readSaleInteractorProvider.get(), _updateSaleInteractorProvider.get(), _deleteSaleInteractorProvider.get());
  }

  public static ProcessingSaleStorage_Impl_Factory create(Provider<String> _saleGuidProvider,
      Provider<GetCurrentWorkplaceInteractor> _getCurrentWorkplaceInteractorProvider,
      Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> _getCurrentEmployeeInteractorProvider,
      Provider<CreateSaleInteractor> _createSaleInteractorProvider,
      Provider<ReadSaleInteractor> _readSaleInteractorProvider,
      Provider<UpdateSaleInteractor> _updateSaleInteractorProvider,
      Provider<DeleteSaleInteractor> _deleteSaleInteractorProvider) {
    return new ProcessingSaleStorage_Impl_Factory(_saleGuidProvider, _getCurrentWorkplaceInteractorProvider, _getCurrentOutletInteractorProvider, _getCurrentEmployeeInteractorProvider, _createSaleInteractorProvider, _readSaleInteractorProvider, _updateSaleInteractorProvider, _deleteSaleInteractorProvider);
  }

  public static ProcessingSaleStorage.Impl newInstance(String _saleGuid,
      GetCurrentWorkplaceInteractor _getCurrentWorkplaceInteractor,
      GetCurrentOutletInteractor _getCurrentOutletInteractor,
      GetCurrentEmployeeInteractor _getCurrentEmployeeInteractor,
      CreateSaleInteractor _createSaleInteractor, ReadSaleInteractor _readSaleInteractor,
      UpdateSaleInteractor _updateSaleInteractor, DeleteSaleInteractor _deleteSaleInteractor) {
    // Each type appears once in the parameter list, so reordering the interactors here would fail
    // to compile rather than silently swap, for example, the create and delete operations.
    return new ProcessingSaleStorage.Impl(_saleGuid, _getCurrentWorkplaceInteractor, _getCurrentOutletInteractor, _getCurrentEmployeeInteractor, _createSaleInteractor, _readSaleInteractor, _updateSaleInteractor, _deleteSaleInteractor);
  }
}
