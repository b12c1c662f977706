/*
 * Builds OpenSaleViewModel instances for the Android ViewModelProvider, with every dependency
 * supplied by javax.inject constructor injection. The possibly null sale identifier, the
 * interactors, the scanner handler and the handler queue are held as fields. Each call to create
 * passes them, unchanged and in constructor order, into a new view model. create rejects any
 * requested class that OpenSaleViewModel cannot be assigned to, then casts the result to the
 * caller's type.
 */
package ru.melnenia.features.opensale

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Named

import ru.melnenia.core.interactors.discounts.RemoveSaleDiscountInteractor
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractor
import ru.melnenia.core.interactors.global.GetCurrentOutletPermissionsInteractor
import ru.melnenia.core.interactors.global.GetPreferredSaleAddTypeInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor
import ru.melnenia.core.interactors.sale.CreateDealPositionByScannedCodeInteractor
import ru.melnenia.core.interactors.sale.CreateSaleInteractor
import ru.melnenia.core.interactors.sale.DeleteSaleInteractor
import ru.melnenia.core.interactors.sale.IsDealPositionFromCatalogInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.RemovePositionFromSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor
import ru.melnenia.core.tools.ScannerDeviceHandler

/**
 * _guid is nullable and forwarded without any check, so a null value reaches the view model as is.
 */
class OpenSaleViewModelFactory @Inject constructor(
    @Named("sale_guid") private val _guid: String?,

    private val _createSaleInteractor: CreateSaleInteractor,
    private val _readSaleInteractor: ReadSaleInteractor,
    private val _updateSaleInteractor: UpdateSaleInteractor,
    private val _deleteSaleInteractor: DeleteSaleInteractor,
    private val _getCurrentWorkplaceInteractor: GetCurrentWorkplaceInteractor,
    private val _isDealPositionFromCatalogInteractor: IsDealPositionFromCatalogInteractor,
    private val _getCurrentRoleInteractor: GetCurrentRoleInteractor,
    private val _getCurrentOutletPermissionsInteractor: GetCurrentOutletPermissionsInteractor,
    private val _getPreferredSaleAddTypeInteractor: GetPreferredSaleAddTypeInteractor,
    private val _logEventInteractor: LogEventInteractor,
    private val _getCurrentOutletInteractor: GetCurrentOutletInteractor,

    private val _getCameraIsAvailableInteractor: GetCameraIsAvailableInteractor,

    private val _scannerDeviceHandler: ScannerDeviceHandler,
    private val _createDealPositionByScannedCodeInteractor: CreateDealPositionByScannedCodeInteractor,

    private val _removeSaleDiscountInteractor: RemoveSaleDiscountInteractor,
    private val _removePositionFromSaleInteractor: RemovePositionFromSaleInteractor,
    private val _addOrUpdatePositionInSaleInteractor: AddOrUpdatePositionInSaleInteractor,

    private val _handlerQueue: HandlerQueue
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked because T is erased at runtime, so the guard below is what makes the
     * returned object match the requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes for OpenSaleViewModel itself or any class or interface it
        // extends, and fails for any unrelated class.
        if(!modelClass.isAssignableFrom(OpenSaleViewModel::class.java))
            // Failing here reports the mismatch when the model is requested, rather than as a cast
            // failure later where the caller uses the result.
            throw IllegalStateException("Unknown ViewModel class")

        // A new instance is built on every call; ViewModelProvider calls create only when it has
        // no stored instance, so that is how one survives configuration changes.
        return OpenSaleViewModel(
            _guid,
            _createSaleInteractor,
            _readSaleInteractor,
            _updateSaleInteractor,
            _deleteSaleInteractor,
            _getCurrentWorkplaceInteractor,
            _isDealPositionFromCatalogInteractor,
            _getCurrentRoleInteractor,
            _getCurrentOutletPermissionsInteractor,
            _getPreferredSaleAddTypeInteractor,
            _logEventInteractor,
            _getCurrentOutletInteractor,
            _getCameraIsAvailableInteractor,
            _scannerDeviceHandler,
            _createDealPositionByScannedCodeInteractor,
            _removeSaleDiscountInteractor,
            _removePositionFromSaleInteractor,
            _addOrUpdatePositionInSaleInteractor,
            _handlerQueue
        ) as T
    }
}
