/*
 * ViewModelProvider.Factory that builds PrintSlipCopiesViewModel from injected dependencies. The
 * sale and session guids are told apart by their @Named keys, because both are plain Strings.
 * create checks the requested class and then passes the two guids and six interactors to the
 * constructor in a fixed order.
 */
package ru.melnenia.feature.printslipcopiesnew

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.interactors.transactions.GetBankTransactionInteractor

class PrintSlipCopiesViewModelFactory @Inject constructor(
    @Named("sale_guid_key") private val saleGuid: String,
    @Named("session_guid_key") private val sessionGuid: String,
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val getSessionInteractor: IGetSaleSessionInteractor,
    private val getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor,
    private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val getBankTransactionInteractor: GetBankTransactionInteractor,
    private val logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts PrintSlipCopiesViewModel itself or any of its supertypes, such
        // as ViewModel. Any other class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(PrintSlipCopiesViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        // The unchecked cast holds because the check above guarantees that T is
        // PrintSlipCopiesViewModel or one of its supertypes.
        @Suppress("UNCHECKED_CAST")
        return PrintSlipCopiesViewModel(
            saleGuid,
            sessionGuid,
            getCurrentEmployeeInteractor,
            getSessionInteractor,
            getDefaultReceiptPrinterInteractor,
            getDefaultPaymentTerminalInteractor,
            getBankTransactionInteractor,
            logEventInteractor
        ) as T
    }
}
