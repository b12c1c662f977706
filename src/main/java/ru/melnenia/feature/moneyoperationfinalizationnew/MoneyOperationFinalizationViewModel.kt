/*
 * Loads a sale session, its card and quick-payment transactions and the current outlet, and turns
 * them into one UI model for the finalization screen. The uiModel flow drives the work: its first
 * collector runs loadDataAndCreateUiModel, which fetches the session, loads each referenced
 * transaction and decides whether the slip and fiscal receipt commands can run. Each print handler
 * logs a telemetry event before handing navigation to the coordinator. Completion goes to the
 * coordinator with no logging.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.core.interactors.global.IsPrintSlipReceiptAvailable
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.interactors.transactions.GetBankTransactionInteractor
import ru.melnenia.core.interactors.transactions.GetQuickPaymentsTransactionInteractor
import ru.melnenia.core.tools.extentions.isCardPaymentPart
import ru.melnenia.core.tools.extentions.isFiscalizationEnabled
import ru.melnenia.core.tools.extentions.isQuickPaymentPart
import ru.melnenia.core.tools.extentions.getPaymentParts
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.feature.moneyoperationfinalizationnew.telemetry.MoneyOperationTelemetryEvents
import ru.melnenia.feature.moneyoperationfinalizationnew.uimodel.MoneyOperationFinalizationUiModel
import ru.melnenia.feature.moneyoperationfinalizationnew.utils.toUiModel

class MoneyOperationFinalizationViewModel(
    private val sessionGuid: String,
    private val saleGuid: String,
    private val saleSessionInteractor: IGetSaleSessionInteractor,
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val getBankTransactionInteractor: GetBankTransactionInteractor,
    private val getQuickTransactionInteractor: GetQuickPaymentsTransactionInteractor,
    private val isPrintSlipReceiptAvailable: IsPrintSlipReceiptAvailable,
    private val logEventInteractor: LogEventInteractor
) : BaseViewModel<MoneyOperationFinalizationFeature.Coordinator>() {

    val completeSuccessfullyCommand = Command({
        onCompleteSuccessfully()
    })

    /**
     * Whether these two commands can run is set only inside loadDataAndCreateUiModel, so nothing
     * enables them until uiModel has been collected.
     */
    val printSlipReceiptCommand = Command({
        onPrintSlipReceiptCommand()
    }, false)
    val printFiscalReceiptCommand = Command({
        onPrintFiscalReceiptCommand()
    }, false)

    private suspend fun loadDataAndCreateUiModel(): MoneyOperationFinalizationUiModel {
        // A missing session or outlet makes requireNotNull throw; the catch on uiModel then
        // swallows it and no model is emitted.
        val session = requireNotNull(saleSessionInteractor.invoke(sessionGuid, saleGuid))
        val bankTransactions = getBankTransactions(session)
        val quickPaymentTransactions = getQPTransactions(session)

        val outlet = requireNotNull(getCurrentOutletInteractor.execute())
        val fiscalizationEnabled = outlet.isFiscalizationEnabled

        // слип чек кнопка
        printSlipReceiptCommand.canExecute.postValue(
            isPrintSlipReceiptAvailable.execute(bankTransactions)
        )

        // фискальный чек кнопка
        printFiscalReceiptCommand.canExecute.postValue(
            session.fiscalDocuments?.isNotEmpty() == true &&
                    fiscalizationEnabled
        )

        return session.toUiModel(
            fiscalizationEnabled,
            bankTransactions,
            quickPaymentTransactions
        )
    }

    /**
     * References from all quick-payment parts are flattened and loaded one at a time, in order,
     * into a single accumulating list. For example, references [a, b, c] where b returns null and
     * c throws give a list holding only the transaction for a.
     */
    private suspend fun getQPTransactions(session: ISaleSession): List<QuickPaymentsTransaction> {
        return session.getPaymentParts()
            .filter { it.isQuickPaymentPart }
            .mapNotNull { it.transactions }
            .flatten()
            .fold(mutableListOf<QuickPaymentsTransaction>()) { list, reference ->
                try {
                    // Each failure is caught separately, so one bad reference does not stop the
                    // ones after it.
                    getQuickTransactionInteractor.execute(reference.guid)?.let { list.add(it) }
                } catch (e: Exception) {
                    // transactions that fail to load are skipped
                }
                list
            }
    }

    /**
     * This works like getQPTransactions but keeps only card payment parts and uses the bank
     * transaction interactor.
     */
    private suspend fun getBankTransactions(session: ISaleSession): List<BankTransaction> {
        return session.getPaymentParts()
            .filter { it.isCardPaymentPart }
            .mapNotNull { it.transactions }
            .flatten()
            .fold(mutableListOf<BankTransaction>()) { list, reference ->
                try {
                    getBankTransactionInteractor.execute(reference.guid)?.let { list.add(it) }
                } catch (e: Exception) {
                    // transactions that fail to load are skipped
                }
                list
            }
    }

    /**
     * The flow emits at most once. Lazily starts it on the first subscriber, and a replay of 1
     * hands the same model to later subscribers without loading again.
     */
    val uiModel = flow { emit(loadDataAndCreateUiModel()) }
        .catch { }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    internal fun onCompleteSuccessfully() {
        coordinator.completeSuccessfully()
    }

    /**
     * The event is logged before navigating, so it is recorded even if the coordinator moves away
     * from this screen.
     */
    internal fun onPrintSlipReceiptCommand() {
        logEventInteractor.execute(MoneyOperationTelemetryEvents.FinalizationPrintSlipReceipt)
        coordinator.toSlipReceipt()
    }

    internal fun onPrintFiscalReceiptCommand() {
        logEventInteractor.execute(MoneyOperationTelemetryEvents.FinalizationPrintFiscalReceipt)
        coordinator.toFiscalizationReceipt()
    }

    override fun onGoBackCommand() {

    }
}
