/*
 * Decides, for one sale, which direct payment session the user continues with, and opens the
 * full-payment screen with that session's guid. initCommand lists the sale's sessions and,
 * depending on how many are direct, creates a new full-payment session, publishes a warning, or
 * validates the single existing one. deleteSessionCommand removes a direct session and replaces it
 * with a freshly created full-payment one. Validation checks the session's money and shipping
 * purposes against the sale's positions, then its settlement mode against expectedSettlementMode.
 */
package ru.melnenia.features.paymentdecision

import kotlin.jvm.JvmInline
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.api.models.deals.DirectCorrectionSaleSession
import ru.melnenia.api.models.deals.DirectSaleSession
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.deals.SaleActions
import ru.melnenia.api.models.deals.operations.money.MoneyAction
import ru.melnenia.api.models.deals.operations.money.MoneyActionPurpose
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.salesession.ICreateSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IDeleteSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor
import ru.melnenia.core.tools.SettlementMode
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.isDraftSession
import ru.melnenia.core.tools.extentions.isEqualsTo
import ru.melnenia.core.tools.extentions.getSettlementMode
import ru.melnenia.core.tools.extentions.utcNow
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

/**
 * expectedSettlementMode may be null; then an existing session is accepted in any mode, but
 * creating a new session fails.
 */
class PaymentDecisionViewModel constructor(
    private val saleGuid: String,
    private val expectedSettlementMode: SettlementMode?,
    private val sessionListInteractor: IListSaleSessionsInteractor,
    private val createSessionInteractor: ICreateSaleSessionInteractor,
    private val deleteSessionInteractor: IDeleteSaleSessionInteractor,
    private val getSaleInteractor: ReadSaleInteractor,
    private val updateSaleInteractor: UpdateSaleInteractor,
) :
    BaseViewModel<PaymentDecisionFeature.Coordinator>() {

    /**
     * Holds the latest problem found with the existing sessions. Because StateFlow conflates equal
     * values, emitting the same warning twice in a row produces no second update.
     */
    private val _sessionWarnings = MutableStateFlow<SessionWarnings?>(null)
    val sessionWarnings: StateFlow<SessionWarnings?> = _sessionWarnings.asStateFlow()

    val initCommand: AsyncCommand by asyncCommand(::onInitCommand)

    val deleteSessionCommand: AsyncCommand by asyncCommand(::onDeleteSessionCommand)

    override fun onGoBackCommand() {
        coordinator.goBack()
    }


    private suspend fun onDeleteSessionCommand() {
        // Takes the first direct session of the sale and deletes it. first throws when the sale
        // has no direct session.
        val allDirectSessions = sessionListInteractor(saleGuid).first { it.isDirect() }

        deleteSessionInteractor(allDirectSessions)

        // The replacement is created only after the delete, so a new direct session is never added
        // alongside the removed one.
        val session = createFullPaymentSession()
        coordinator.goToFullPayment(session.guid)
    }

    private suspend fun onInitCommand() {
        val allDirectSessions = sessionListInteractor(saleGuid).filter { it.isDirect() }

        // With zero direct sessions a new one is created; with two or more the user gets a
        // warning; only exactly one goes on to validation.
        if (allDirectSessions.isEmpty()) {
            val session = createFullPaymentSession()
            coordinator.goToFullPayment(session.guid)
            return
        }
        if (allDirectSessions.count() > 1) {
            _sessionWarnings.emit(SessionWarnings.MoreThanOneSession)
            return
        }

        val session = allDirectSessions.first()
        processExistingSession(session)
    }

    /**
     * Создать сессию, которая покрывает полный расчет за заказ
     */
    private suspend fun createFullPaymentSession(): ISaleSession {
        // requireNotNull throws IllegalArgumentException when the sale cannot be read. The
        // expected mode is checked afterwards, so both must be present before anything is written.
        val sale = requireNotNull(getSaleInteractor.execute(saleGuid))
        val expectedSettlementMode = this.expectedSettlementMode
            ?: throw IllegalStateException("expectedSettlementMode is required if we need to create new session")

        // STANDARD builds a DirectSaleSession and CORRECTION builds a DirectCorrectionSaleSession.
        // Both reference the sale, get a money action covering every position and a new guid.
        val session: ISaleSession = when (expectedSettlementMode) {
            SettlementMode.STANDARD -> DirectSaleSession(
                Reference<Sale>(saleGuid, Sale::class.java),
                SaleActions(
                    moneyAction = createFullPaymentMoneyAction(sale)
                ),
                emptyList(),
                createGuid()
            )
            SettlementMode.CORRECTION -> DirectCorrectionSaleSession(
                Reference(saleGuid, Sale::class.java),
                SaleActions(
                    moneyAction = createFullPaymentMoneyAction(sale)
                ),
                emptyList(),
                guid = createGuid()
            )
        }

        // The session is stored first, and only then is the sale moved to IN_PROGRESS and saved.
        createSessionInteractor(session)
        sale.state = DealState.IN_PROGRESS
        updateSaleInteractor.execute(sale)
        return session
    }

    /**
     * Pays each position its full totalSum, one purpose per position, stamped with the current UTC
     * time.
     */
    private fun createFullPaymentMoneyAction(sale: Sale) = MoneyAction(
        purposes = sale.positions.map { position ->
            MoneyActionPurpose(position.totalSum, position = position)
        },
        modifiedAt = utcNow()
    )

    private suspend fun processExistingSession(session: ISaleSession) {
        val sale = requireNotNull(getSaleInteractor.execute(saleGuid))

        // The checks run in a fixed order: content first, then mode. An incorrect session is
        // reported with a flag telling whether it is a draft, even if its mode would also differ.
        if (!isConsistentAsFullPayment(session, sale)) {
            _sessionWarnings.emit(SessionWarnings.IncorrectSession(session.isDraftSession()))
            return
        }

        val expectedSettlementMode = expectedSettlementMode
        // Without an expected mode, any consistent session is accepted as it is.
        if (expectedSettlementMode == null) {
            coordinator.goToFullPayment(session.guid)
            return
        }

        val sessionSettlementMode = session.getSettlementMode()
        if (sessionSettlementMode != expectedSettlementMode) {
            // The warning carries the session's own mode, not the expected one.
            _sessionWarnings.emit(SessionWarnings.DifferentSettlementMode(sessionSettlementMode))
            return
        }

        coordinator.goToFullPayment(session.guid)
    }

    /**
     * Проверяет, является ли сессия сессией полной оплаты для переданного заказа
     */
    private fun isConsistentAsFullPayment(session: ISaleSession, sale: Sale): Boolean {
        val actions = session.actions ?: return false

        // A session passes only if it has actions, has no nonPurposeMoneyAction, has both a money
        // and a shipping action, and both sets of purposes match the positions.
        if (actions.nonPurposeMoneyAction != null) return false
        val moneyAction = actions.moneyAction ?: return false
        val shippingAction = actions.shippingAction ?: return false

        return compareMoneyPurposes(session, sale) && compareShippingPurposes(session, sale)
    }

    private fun compareMoneyPurposes(session: ISaleSession, sale: Sale): Boolean {
        val purposes = session.actions?.moneyAction?.purposes ?: return false
        // The counts must be equal, and each purpose must match some position by guid and amount.
        // For example, with positions A(100) and B(50), the purposes [A:100, B:40] fail on B.
        if (purposes.size != sale.positions.size) return false
        return purposes.all { purpose ->
            sale.positions.any { position ->
                return@any purpose.position.guid == position.guid &&
                        purpose.amount == position.totalSum
            }
        }
    }

    private fun compareShippingPurposes(session: ISaleSession, sale: Sale): Boolean {
        val purposes = session.actions?.shippingAction?.purposes ?: return false
        if (purposes.size != sale.positions.size) return false
        // Same rule as for money, but quantities are compared with isEqualsTo and not by amount.
        return purposes.all { shippingPurpose ->
            sale.positions.any { orderPosition ->
                return@any shippingPurpose.position.guid == orderPosition.guid &&
                        shippingPurpose.quantity.isEqualsTo(orderPosition.quantity)
            }
        }
    }

    /**
     * Only three warning kinds exist, so a when over this interface can be exhaustive.
     */
    sealed interface SessionWarnings {
        object MoreThanOneSession : SessionWarnings

        /**
         * The Boolean is the isDraftSession result for the rejected session.
         */
        @JvmInline
        value class IncorrectSession(val value: Boolean)
            : SessionWarnings

        @JvmInline
        value class DifferentSettlementMode(val value: SettlementMode)
            : SessionWarnings
    }
}
