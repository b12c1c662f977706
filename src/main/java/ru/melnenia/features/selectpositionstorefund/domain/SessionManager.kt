/*
 * Turns the positions chosen for refund into a reversal sale session. It then either stores that
 * session as new or writes it over an existing draft. createOrUpdateSession loads the sale, lets
 * SessionChecker pick the path and builds a fresh SaleActions from the positions before branching.
 * That SaleActions holds one money action and one shipping action, each with one purpose per
 * position referencing the position's DealPosition guid.
 */
package ru.melnenia.features.selectpositionstorefund.domain

import javax.inject.Inject

import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.MarkingAttributes
import ru.melnenia.api.models.deals.ReversalCorrectionSaleSession
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.deals.SaleActions
import ru.melnenia.api.models.deals.operations.money.MoneyAction
import ru.melnenia.api.models.deals.operations.money.MoneyActionPurpose
import ru.melnenia.api.models.deals.operations.money.ShippingAction
import ru.melnenia.api.models.deals.operations.money.ShippingActionPurpose
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.salesession.ICreateSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.times
import ru.melnenia.core.tools.extentions.utcNow
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionCheckResult
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionChecker
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.RefundPositionUiModel

/**
 * Менеджер для работы с сессиями продажи
 */
class SessionManager @Inject constructor(
    private val readSaleInteractor: ReadSaleInteractor,
    private val createSaleSessionInteractor: ICreateSaleSessionInteractor,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
    private val sessionChecker: SessionChecker
) {
    /**
     * Returns the guid of the stored session; isCorrection only matters when a new session is
     * created, since a found draft keeps its own session type.
     */
    suspend fun createOrUpdateSession(
        saleGuid: String,
        positions: List<RefundPositionUiModel.Position>,
        isCorrection: Boolean
    ): String {
        // Throws IllegalArgumentException when no sale is found for saleGuid.
        val sale = requireNotNull(readSaleInteractor.execute(saleGuid))
        val sessionCheckResult = sessionChecker.check(sale)
        val newActions = createActions(positions)
        // Any result other than the two handled here ends in IllegalStateException.
        when (sessionCheckResult) {
            SessionCheckResult.NeedNewSession -> {
                val newSession = createSession(isCorrection, sale, newActions)
                createSaleSessionInteractor.invoke(newSession)
                return newSession.guid
            }
            is SessionCheckResult.FoundDraftSession -> {
                val existSessionGuid = sessionCheckResult.sessionGuid
                // The draft is looked up by both its own guid and the sale guid; a missing draft
                // throws IllegalArgumentException.
                val existSession = requireNotNull(getSaleSessionInteractor.invoke(existSessionGuid, saleGuid))
                // Actions are replaced wholesale, so purposes saved earlier in the draft are
                // dropped rather than merged.
                existSession.actions = newActions
                updateSaleSessionInteractor.invoke(existSession)
                return existSession.guid
            }
            else -> error("Unexpected sessionCheckResult: $sessionCheckResult")
        }
    }

    /**
     * Positions are mapped twice in the same order, so the n-th money purpose and the n-th
     * shipping purpose describe the same position; an empty list gives actions with no purposes.
     * utcNow() is called separately for each action, so the two timestamps may differ slightly.
     */
    private fun createActions(positions: List<RefundPositionUiModel.Position>): SaleActions {
        val moneyActionPurposes = positions.map { position -> createMoneyActionPurpose(position) }
        val moneyAction = MoneyAction(moneyActionPurposes, null, null, utcNow())
        val shippingActionPurposes = positions.map { position -> createShippingActionPurpose(position) }
        val shippingAction = ShippingAction(shippingActionPurposes.toMutableList(), null, utcNow())
        return SaleActions(moneyAction = moneyAction, shippingAction = shippingAction)
    }

    private fun createMoneyActionPurpose(position: RefundPositionUiModel.Position): MoneyActionPurpose {
        // The amount is price multiplied by refundQuantity through the imported times operator,
        // giving the total for the refunded quantity rather than the unit price.
        return MoneyActionPurpose(
            amount = position.price * position.refundQuantity,
            position = Reference(guid = position.guid, DealPosition::class.java)
        )
    }

    private fun createShippingActionPurpose(position: RefundPositionUiModel.Position): ShippingActionPurpose {
        // Marking attributes are attached only for markable positions and otherwise left null,
        // carrying the package and the marks the user selected.
        return ShippingActionPurpose(
            quantity = position.refundQuantity,
            markingAttributes = MarkingAttributes(position.packageOf, position.selectedMarks).takeIf { position.isMarkable },
            position = Reference(guid = position.guid, DealPosition::class.java)
        )
    }

    private fun createSession(
        isCorrection: Boolean,
        sale: Sale,
        newActions: SaleActions
    ): ISaleSession {
        // Every new session gets a freshly generated guid, which is what createOrUpdateSession
        // returns.
        val sessionGuid = createGuid()
        // A correction session starts with no document and no correctionData.
        return if (isCorrection) {
            ReversalCorrectionSaleSession(
                sale = sale,
                fiscalDocuments = null,
                actions = newActions,
                correctionData = null,
                guid = sessionGuid
            )
        } else {
            ReversalSaleSession(
                sale = sale,
                actions = newActions,
                guid = sessionGuid
            )
        }
    }
}
