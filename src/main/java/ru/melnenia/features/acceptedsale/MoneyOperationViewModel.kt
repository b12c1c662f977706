/*
 * Presents an accepted sale's money operation. It reads the session once, at construction, to get
 * the payment date, the fiscal status flags and the sums for each payment type. The enabled state
 * of each command is also fixed at that point. Running a command passes the sale guid and the
 * session guid to the coordinator. Fiscalization requests log a telemetry event before they do so.
 */
package ru.melnenia.features.acceptedsale

import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.extentions.acceptedSumByAllPaymentsInMoney
import ru.melnenia.core.tools.extentions.acceptedSumByAnyCashlessInMoney
import ru.melnenia.core.tools.extentions.acceptedSumByCashInMoney
import ru.melnenia.core.tools.extentions.hasFiscalDocuments
import ru.melnenia.core.tools.extentions.isReversal
import ru.melnenia.core.tools.extentions.withCurrency
import ru.melnenia.core.tools.mvvm.commands.Command

class MoneyOperationViewModel(
    private val coordinator: AcceptedSaleFeature.Coordinator,
    private val logEventInteractor: LogEventInteractor,
    private val session: ISaleSession,
    isFiscalizationEnabled: Boolean,
    isPrintSlipCopiesAvailable: Boolean
) {
    val paymentDate: OffsetDateTime? = session.actions?.moneyAction?.modifiedAt
    /**
     * True only when fiscalization is enabled and the session has no fiscal documents of any type.
     */
    val notFiscalized = isFiscalizationEnabled && !session.isFiscalized
    val showReceiptOfCorrectionIndicator =
        isFiscalizationEnabled && session.hasFiscalDocumentReceiptOfCorrection
    val showRefundIndicator = session.isReversal()

    /**
     * Construction requires session.sale to be a Sale. The cast fails otherwise, including when it
     * is null.
     */
    private val sale = session.sale as Sale
    private val currency = sale.totalSum.currency

    /**
     * All three sums go through withCurrency with the currency of the sale total, so they share
     * one currency source.
     */
    val acceptedSumByAnyCashless: Money = session.acceptedSumByAnyCashlessInMoney().withCurrency(currency)
    val acceptedSumByCash: Money = session.acceptedSumByCashInMoney().withCurrency(currency)
    val acceptedSumTotal: Money = session.acceptedSumByAllPaymentsInMoney().withCurrency(currency)

    /**
     * Both fiscalize commands use one condition, and printReceiptCopyCommand uses its opposite on
     * isFiscalized. With fiscalization disabled, none of the three is enabled. These flags are not
     * recomputed later.
     */
    var fiscalizeCommand = Command({ onFiscalizeCommand(false) }, isFiscalizationEnabled && !session.isFiscalized)
    var fiscalizeAsCorrectionCommand = Command({ onFiscalizeCommand(true) }, isFiscalizationEnabled && !session.isFiscalized)
    var printReceiptCopyCommand = Command(::onPrintReceiptCopyCommand, isFiscalizationEnabled && session.isFiscalized)
    var printSlipCopiesCommand = Command(::onPrintSlipCopiesCommand, isPrintSlipCopiesAvailable)

    /**
     * Logs the telemetry event that matches asCorrection, then passes the same flag to
     * goToFiscalization.
     */
    private fun onFiscalizeCommand(asCorrection: Boolean) {
        if (asCorrection) {
            logEventInteractor.execute(
                AcceptedSaleTelemetryEvents.FiscalizationAsCorrectionRequested(
                    session.sale!!.guid, session.guid
                )
            )
        } else {
            logEventInteractor.execute(
                AcceptedSaleTelemetryEvents.FiscalizationRequested(
                    session.sale!!.guid, session.guid
                )
            )
        }
        coordinator.goToFiscalization(session.sale!!.guid, session.guid, asCorrection)
    }

    private fun onPrintReceiptCopyCommand() {
        coordinator.printMoneyOperationReceiptCopy(session.sale!!.guid, session.guid)
    }

    private fun onPrintSlipCopiesCommand() {
        coordinator.printMoneyOperationSlipCopies(session.sale!!.guid, session.guid)
    }

    /**
     * Any fiscal document counts, whatever its type.
     */
    private val ISaleSession.isFiscalized get() = hasFiscalDocuments()

    /**
     * A null document list counts as empty, and matching is by exact type name.
     */
    private val ISaleSession.hasFiscalDocumentReceiptOfCorrection: Boolean
        get() =
            fiscalDocuments.orEmpty().any { it.typeOf == "FiscalDocumentReceiptOfCorrection" }
}
