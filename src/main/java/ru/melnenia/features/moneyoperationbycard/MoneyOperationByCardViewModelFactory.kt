/*
 * Builds MoneyOperationByCardViewModel instances for the Android ViewModel machinery. The injected
 * constructor receives the operation parameters plus each interactor and provider the view model
 * needs, and create passes each of them on by name. The factory keeps no other state, so repeated
 * create calls produce separate view models that share the same dependency objects.
 */
package ru.melnenia.features.moneyoperationbycard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.ILocalSupportContactsProvider
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.interactors.terminals.CreateTerminalInteractor
import ru.melnenia.core.interactors.terminals.GetBankTerminalByTerminalIdInteractor
import ru.melnenia.core.interactors.transactions.CreateTransactionInteractor

class MoneyOperationByCardViewModelFactory @Inject constructor(
    private val params: MoneyOperationByCardParams,
    private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val getBankTerminalByTerminalIdInteractor: GetBankTerminalByTerminalIdInteractor,
    private val createTerminalInteractor: CreateTerminalInteractor,
    private val createTransactionInteractor: CreateTransactionInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor,
    private val getLocalSupportContactsProvider: ILocalSupportContactsProvider,
    private val checkPermissionToConnectByBluetoothInteractor: CheckPermissionToConnectByBluetoothInteractor,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when the requested class is MoneyOperationByCardViewModel or one of its
        // supertypes. Asking for ViewModel::class.java succeeds, while any unrelated ViewModel
        // class throws IllegalArgumentException with this message.
        require(modelClass.isAssignableFrom(MoneyOperationByCardViewModel::class.java)) {
            "Unknown ViewModel class"
        }
        // The unchecked cast to T is sound, because the check above guarantees that T is a
        // supertype of the class built here.
        return MoneyOperationByCardViewModel(
            params = params,
            getDefaultPaymentTerminalInteractor = getDefaultPaymentTerminalInteractor,
            getBankTerminalByTerminalIdInteractor = getBankTerminalByTerminalIdInteractor,
            createTerminalInteractor = createTerminalInteractor,
            createTransactionInteractor = createTransactionInteractor,
            logEventInteractor = logEventInteractor,
            getDefaultReceiptPrinterInteractor = getDefaultReceiptPrinterInteractor,
            getLocalSupportContactsProvider = getLocalSupportContactsProvider,
            checkPermissionToConnectByBluetoothInteractor = checkPermissionToConnectByBluetoothInteractor,
        ) as T
    }
}
