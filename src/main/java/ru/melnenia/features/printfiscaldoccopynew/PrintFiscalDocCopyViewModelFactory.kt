/*
 * Builds PrintFiscalDocCopyViewModel from the sale and session GUIDs, bound by name in Dagger, and
 * seven injected interactors, passed through in constructor order. Each call to create returns a
 * new view model, and the viewModels delegate in the fragment decides when that call happens.
 */
package ru.melnenia.features.printfiscaldoccopynew

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentInteractor
import ru.melnenia.core.interactors.fiscalregistrars.GetFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class PrintFiscalDocCopyViewModelFactory @Inject constructor(
    @Named("sale_guid") private val saleGuid: String,
    @Named("session_guid") private val sessionGuid: String,
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor,
    private val getSaleSessionsInteractor: IGetSaleSessionInteractor,
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val getFiscalRegistrarInteractor: GetFiscalRegistrarInteractor,
    private val getFiscalDocumentInteractor: GetFiscalDocumentInteractor,
    private val logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // True for the view model's own class and for any supertype, so a request for
        // ViewModel::class.java also gets this view model; an unrelated class goes to the else
        // branch.
        return if (modelClass.isAssignableFrom(PrintFiscalDocCopyViewModel::class.java)) {
            PrintFiscalDocCopyViewModel(
                saleGuid,
                sessionGuid,
                getDefaultFiscalRegistrarInteractor,
                getDefaultReceiptPrinterInteractor,
                getSaleSessionsInteractor,
                getCurrentEmployeeInteractor,
                getFiscalRegistrarInteractor,
                getFiscalDocumentInteractor,
                logEventInteractor
            ) as T
        } else {
            // Only this one view model class is supported, so using this factory for any other
            // view model fails here on creation.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
