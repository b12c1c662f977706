/*
 * Builds FiscalPreProcessingViewModel from the screen's named arguments and the interactors that
 * Dagger passes into this constructor. The fragment's lazy view model delegate calls create. Every
 * field goes to the view model in constructor order, with the two mark-position interactors last.
 */
package ru.melnenia.features.fiscalpreprocessing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.chestniyznackcheck.DeleteCheckedMarkPositionInteractor
import ru.melnenia.core.interactors.chestniyznackcheck.GetMarkIsValidByPositionInteractor
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor

/**
 * Each parameter is passed on unchanged, so a new view model dependency has to be added both here
 * and at the same position in the create call.
 */
class FiscalPreProcessingViewModelFactory @Inject constructor(
    @Named(FiscalPreProcessingModule.SESSION_GUID)
    private val sessionGuid: String,
    @Named(FiscalPreProcessingModule.SALE_GUID)
    private val saleGuid: String,
    @Named(FiscalPreProcessingModule.AS_CORRECTION)
    private val asCorrection: Boolean?,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    // for mark position
    private val getMarkIsValidByPositionInteractor: GetMarkIsValidByPositionInteractor,
    private val deleteCheckedMarkPositionInteractor: DeleteCheckedMarkPositionInteractor,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts FiscalPreProcessingViewModel itself or any supertype such as
        // ViewModel; any other requested class throws.
        if (!modelClass.isAssignableFrom(FiscalPreProcessingViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // A new instance is made per call; the ViewModelStore keeps the result, so config changes
        // reuse it. The unchecked cast holds because the check above ensures T is a supertype.
        return FiscalPreProcessingViewModel(
            sessionGuid,
            saleGuid,
            asCorrection,
            getSaleSessionInteractor,
            updateSaleSessionInteractor,
            getDefaultFiscalRegistrarInteractor,
            getCurrentEmployeeInteractor,
            getCurrentOutletInteractor,
            // for mark position
            getMarkIsValidByPositionInteractor,
            deleteCheckedMarkPositionInteractor,
        ) as T
    }
}
