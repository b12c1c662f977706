/*
 * Creates CameraScannerViewModel instances for ViewModelProvider, handing each one the sale guid,
 * the sale interactors, the camera availability check and the scan type detector. Dagger fills the
 * constructor and takes the sale guid from CameraScannerModule under SALE_GUID_KEY. The create
 * method then passes every dependency through unchanged, matched by parameter name.
 */
package ru.melnenia.features.camerascanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractor
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor
import ru.melnenia.core.interactors.sale.CreateDealPositionByScannedCodeInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.RemovePositionFromSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector

/**
 * The dependencies are held for the factory's lifetime, so each ViewModel this factory creates
 * gets the same interactor instances.
 */
class CameraScannerViewModelFactory @Inject constructor(
    @Named(CameraScannerModule.SALE_GUID_KEY)
    private val saleGuid: String,
    private val readSaleInteractor: ReadSaleInteractor,
    private val updateSaleInteractor: UpdateSaleInteractor,
    private val createDealPositionByScannedCodeInteractor: CreateDealPositionByScannedCodeInteractor,
    private val addOrUpdatePositionInSaleInteractor: AddOrUpdatePositionInSaleInteractor,
    private val getCameraIsAvailableInteractor: GetCameraIsAvailableInteractor,
    private val removePositionInSaleInteractor: RemovePositionFromSaleInteractor,
    private val preferredScanTypeDetector: PreferredScanTypeDetector
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds because the check below confirms that T is CameraScannerViewModel
     * or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts CameraScannerViewModel itself or any supertype of it, so a
        // request for ViewModel::class.java also passes.
        if (modelClass.isAssignableFrom(CameraScannerViewModel::class.java)) {
            return CameraScannerViewModel(
                saleGuid = saleGuid,
                readSaleInteractor = readSaleInteractor,
                updateSaleInteractor = updateSaleInteractor,
                createDealPositionByScannedCodeInteractor =
                createDealPositionByScannedCodeInteractor,
                addOrUpdatePositionInSaleInteractor = addOrUpdatePositionInSaleInteractor,
                getCameraIsAvailableInteractor = getCameraIsAvailableInteractor,
                removePositionInSaleInteractor = removePositionInSaleInteractor,
                preferredScanTypeDetector = preferredScanTypeDetector
            ) as T
        }
        // Any other class, such as an unrelated ViewModel, fails at once with
        // IllegalArgumentException.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
