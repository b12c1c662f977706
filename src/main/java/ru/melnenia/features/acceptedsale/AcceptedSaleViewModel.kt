/*
 * Loads one sale by its guid and builds what the screen shows: the sale's positions mapped against
 * reversal sessions, and one MoneyOperationViewModel per non-draft session, split into payments
 * and refunds. onInitializeCommand, run through initializeCommand, does all the loading. It reads
 * the sale, logs an opened event, checks the outlet's fiscalization flag, fetches card bank
 * transactions per session to decide slip-copy printing, and finally decides whether refund is
 * enabled. Refund needs both a role permission from the sale's retail_app extension and a reversed
 * sum still below the sale total.
 */
package ru.melnenia.features.acceptedsale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import ru.melnenia.api.extensions.retailapp.RetailAppDealExtension
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.api.models.roles.Role
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.global.IsPrintSlipReceiptAvailable
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.interactors.transactions.GetBankTransactionInteractor
import ru.melnenia.core.tools.extentions.getPaymentParts
import ru.melnenia.core.tools.extentions.isCardPaymentPart
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.isDraftSession
import ru.melnenia.core.tools.extentions.isFiscalizationDisabled
import ru.melnenia.core.tools.extentions.isReversal
import ru.melnenia.core.tools.extentions.acceptedSumByAllPaymentsInMoney
import ru.melnenia.core.tools.extentions.valueOrZero
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.acceptedsale.uimodel.CompositeAcceptedSaleUiModel
import ru.melnenia.features.acceptedsale.uimodel.mapper.DealPositionToCompositeAcceptedSaleUiModelMapper

class AcceptedSaleViewModel(
        private val saleGuid: String,
        private val readSaleInteractor: ReadSaleInteractor,
        private val listSaleSessionInteractor: IListSaleSessionsInteractor,
        private val getBankTransactionInteractor: GetBankTransactionInteractor,
        private val currentRoleInteractor: GetCurrentRoleInteractor,
        private val isPrintSlipReceiptAvailable: IsPrintSlipReceiptAvailable,
        private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
        val logEventInteractor: LogEventInteractor
) : BaseViewModel<AcceptedSaleFeature.Coordinator>() {


    /**
     * Back navigation is handed straight to the coordinator.
     */
    override fun onGoBackCommand() = coordinator.goBack()

    /**
     * Assigned only by onInitializeCommand, so it stays null until initialization has read the
     * sale.
     */
    var sale: Sale? = null
        private set
    val shouldShowMark: LiveData<Boolean>
        get() = _shouldShowMark

    /**
     * Starts true and is switched to false only when the current outlet has fiscalization
     * disabled; nothing here sets it back to true.
     */
    private val _shouldShowMark = MutableLiveData(true)

    /**
     * Sessions without an accepted sum count as zero. Example: total 1000 with reversals of 400
     * and 600 gives totalRefund 1000, which is not below 1000, so false; with only the 400
     * reversal it is true.
     */
    private suspend fun isRefundAvailable(
            sale: Sale,
            sessions: List<ISaleSession>
    ): Boolean {
        val totalSum = sale.totalSum.value
        val totalRefund = sessions
                .filter(ISaleSession::isReversal)
                .sumOf {
                    it.acceptedSumByAllPaymentsInMoney().valueOrZero()
                }
        return sale.isRefundAllowedByPermissions(currentRoleInteractor.execute()) && totalRefund < totalSum
    }

    internal fun onRefundCommand() = coordinator.refund()

    // Without explicit permissions for the role, refund is allowed
    private fun Sale.isRefundAllowedByPermissions(role: Role): Boolean {
        // The extension JSON is parsed on every call. Missing extensions, a missing map or no
        // retail_app key all lead to null, which means refund is allowed.
        val extension = extensions?.let {
            val gson = GsonBuilder().enableComplexMapKeySerialization().create()
            it.getExtensionsMap(gson)?.get("retail_app")?.let { element ->
                gson.fromJson(element, RetailAppDealExtension::class.java)
            }
        }
        // Only the first permission entry whose role guid matches the current role is used.
        val permissionsForRole = extension?.dealPermissions?.firstOrNull { it.role.guid == role.guid }
        return permissionsForRole?.canRefund ?: true
    }

    // Failed lookups are kept as null entries
    private suspend fun getBankTransactions(session: ISaleSession): List<BankTransaction?> {
        // Only card payment parts are inspected, and parts with null transactions are skipped.
        // Each transaction is then fetched by its guid in turn.
        return session.getPaymentParts()
                .filter(PaymentPart::isCardPaymentPart)
                .mapNotNull { it.transactions }
                .flatten()
                .map {
                    runCatching { getBankTransactionInteractor.execute(it.guid) }.getOrNull()
                }
    }

    /**
     * During initialization this moves from INITIAL to LOADING_MONEY_OPERATIONS and then to
     * DEFAULT.
     */
    val state = MutableLiveData(States.INITIAL)

    enum class States {
        INITIAL,
        DEFAULT,
        LOADING_MONEY_OPERATIONS,
    }

    /**
     * These three lists are cleared and refilled on each initialization, so a repeated run does
     * not duplicate entries.
     */
    val positions = mutableListOf<CompositeAcceptedSaleUiModel>()
    var payments = mutableListOf<MoneyOperationViewModel>()
    var refunds = mutableListOf<MoneyOperationViewModel>()

    val refundCommand = Command(this::onRefundCommand)

    internal suspend fun onInitializeCommand() {
        // Throws if the sale cannot be read, before any state or command is changed.
        val sale = requireNotNull(readSaleInteractor.execute(saleGuid))
        this.sale = sale
        // Disabled first so refund cannot be triggered while sessions are still loading.
        refundCommand.canExecute.value = false
        logEventInteractor.execute(
            AcceptedSaleTelemetryEvents.AcceptedSaleOpened(
                saleGuid = sale.guid,
                saleNumber = sale.number.orEmpty()
            )
        )
        state.value = States.LOADING_MONEY_OPERATIONS
        // Throws if there is no current outlet.
        val currentOutlet = requireNotNull(getCurrentOutletInteractor.execute())
        val isFiscalizationDisabled = currentOutlet.isFiscalizationDisabled
        if (isFiscalizationDisabled)
            _shouldShowMark.postValue(false)

        positions.clear()
        val sessions = listSaleSessionInteractor(saleGuid)
        // Draft sessions are excluded from positions, payments, refunds and the refund check
        // alike.
        val subsistentSessions = sessions
                .filterNot(ISaleSession::isDraftSession)

        val reversalSessions = subsistentSessions.filter(ISaleSession::isReversal)

        positions.addAll(sale.positions.map { DealPositionToCompositeAcceptedSaleUiModelMapper(it, reversalSessions) })

        payments.clear()
        refunds.clear()
        subsistentSessions.forEach {
            val cardBankTransactions = getBankTransactions(it)
            // Null entries from failed transaction lookups are dropped before slip printing
            // availability is checked.
            val isPrintSlipReceiptAvailable = isPrintSlipReceiptAvailable.execute(cardBankTransactions.filterNotNull())
            val moneyOperationViewModel = MoneyOperationViewModel(
                coordinator = coordinator,
                logEventInteractor = logEventInteractor,
                session = it,
                isFiscalizationEnabled = isFiscalizationDisabled.not(),
                isPrintSlipCopiesAvailable = isPrintSlipReceiptAvailable
            )
            // Direct sessions become payments; every other session is listed as a refund.
            when {
                it.isDirect() -> payments.add(moneyOperationViewModel)
                else -> refunds.add(moneyOperationViewModel)
            }
        }
        // Re-enabled only after all sessions are processed, and only when isRefundAvailable allows
        // it.
        refundCommand.canExecute.value = isRefundAvailable(sale = sale, sessions = subsistentSessions)
        state.value = States.DEFAULT
    }

    val initializeCommand: AsyncCommand by asyncCommand(this::onInitializeCommand)
}
