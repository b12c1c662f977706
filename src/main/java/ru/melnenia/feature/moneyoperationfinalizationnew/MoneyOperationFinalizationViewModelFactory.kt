/*
 * Builds the finalization view models from one shared set of injected guids and interactors, so
 * the full screen and the short screen draw on the same dependency graph. The fragment's
 * viewModels delegate calls create with the requested class. The when expression matches that
 * class exactly, constructs the model and casts the result back to T.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.global.IsPrintSlipReceiptAvailable
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.interactors.transactions.GetBankTransactionInteractor
import ru.melnenia.core.interactors.transactions.GetQuickPaymentsTransactionInteractor

/**
 * Both guids are plain strings told apart only by their qualifiers, so swapping the names would
 * silently swap sale and session.
 */
class MoneyOperationFinalizationViewModelFactory @Inject constructor(
    @Named("sale_guid_key") private val saleGuid: String,
    @Named("session_guid_key") private val sessionGuid: String,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val currentOutletInteractor: GetCurrentOutletInteractor,
    private val getBankTransactionInteractor: GetBankTransactionInteractor,
    private val getQuickTransactionInteractor: GetQuickPaymentsTransactionInteractor,
    private val isPrintSlipReceiptAvailable: IsPrintSlipReceiptAvailable,
    private val logEventInteractor: LogEventInteractor,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching uses class equality, so a subclass or any other ViewModel falls to the else
        // branch and throws IllegalStateException.
        return when (modelClass) {
            MoneyOperationFinalizationViewModel::class.java -> MoneyOperationFinalizationViewModel(
                sessionGuid = sessionGuid,
                saleGuid = saleGuid,
                saleSessionInteractor = getSaleSessionInteractor,
                getCurrentOutletInteractor = currentOutletInteractor,
                getBankTransactionInteractor = getBankTransactionInteractor,
                getQuickTransactionInteractor = getQuickTransactionInteractor,
                isPrintSlipReceiptAvailable = isPrintSlipReceiptAvailable,
                logEventInteractor = logEventInteractor
            )

            // The short model takes a subset of the dependencies: it gets neither the slip receipt
            // check nor event logging.
            MoneyOperationShortFinalizationViewModel::class.java -> MoneyOperationShortFinalizationViewModel(
                sessionGuid = sessionGuid,
                saleGuid = saleGuid,
                saleSessionInteractor = getSaleSessionInteractor,
                getBankTransactionInteractor = getBankTransactionInteractor,
                getQuickTransactionInteractor = getQuickTransactionInteractor,
                getCurrentOutletInteractor = currentOutletInteractor
            )

            else -> throw IllegalStateException("Expected class ${MoneyOperationFinalizationViewModel::class.simpleName}")
        } as T
    }
}
