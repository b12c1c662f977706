/*
 * Fabricates a completed one-position sale with its fiscal receipt, one payment part and, for card
 * or quick payments, a backing transaction, then wraps them in one of four sale session kinds.
 * generate drives the flow: it stores the sale, then the receipt, and while building the money
 * action calls createPaymentPart, which calls createTransaction to store any transaction first.
 * Each stored record is marked as synced right after creation. The flags isDirect and isCorrection
 * choose the session type and the payment part status, while the transaction's operation follows
 * isCorrection alone.
 */
package ru.melnenia.core.services.externalwebsocketapi

import javax.inject.Inject

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.api.models.acquiring.ITransactionBase
import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction
import ru.melnenia.api.models.acquiring.TransactionOperationTypes
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.api.models.deals.DirectCorrectionSaleSession
import ru.melnenia.api.models.deals.DirectSaleSession
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.ReversalCorrectionSaleSession
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.deals.SaleActions
import ru.melnenia.api.models.deals.operations.money.MoneyAction
import ru.melnenia.api.models.deals.operations.money.MoneyActionPurpose
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.api.models.deals.operations.money.bnplPaymentPart
import ru.melnenia.api.models.deals.operations.money.cardPaymentPart
import ru.melnenia.api.models.deals.operations.money.cashPaymentPart
import ru.melnenia.api.models.deals.operations.money.cashlessPaymentPart
import ru.melnenia.api.models.deals.operations.money.quickPaymentPart
import ru.melnenia.api.models.deals.operations.money.ShippingAction
import ru.melnenia.api.models.deals.operations.money.ShippingActionPurpose
import ru.melnenia.api.models.fiscalization.FiscalDocumentReceipt
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.enums.CountryCodes
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.repository.FiscalDocumentsRepository
import ru.melnenia.core.repository.FiscalRegistrarsRepository
import ru.melnenia.core.repository.SalesRepository
import ru.melnenia.core.repository.TransactionsRepository
import ru.melnenia.core.repository.UomsRepository
import ru.melnenia.core.services.externalwebsocketapi.FakeSaleSessionGenerator.PaymentPartName.*
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.utcNow

/**
 * Builds and stores a completed fake sale with one position, its receipt and a matching sale session.
 */
class FakeSaleSessionGenerator @Inject constructor(
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val salesRepository: SalesRepository,
    private val uomsRepository: UomsRepository,
    private val transactionsRepository: TransactionsRepository,
    private val registrarsRepository: FiscalRegistrarsRepository,
    private val fiscalDocumentsRepository: FiscalDocumentsRepository,
) {
    /**
     * Returns the built session together with the sale it wraps. A failure at a later step leaves
     * the records stored earlier in place and already marked as synced. The unit of measure,
     * employee, outlet and fiscal registrar are read from current data, so each must already
     * exist.
     */
    suspend fun generate(isDirect: Boolean, isCorrection: Boolean, paymentPartName: PaymentPartName): Result {
        // One timestamp is shared by the sale, the receipt and both actions, so they all carry the
        // same opening, issue and modification time.
        val now = utcNow()

        // Price, quantity and total are fixed so that they agree: 100 times 1.0 gives the total of
        // 100, which is also used as the sale total and the money purpose amount. The first unit
        // of measure is taken with first(), which throws if none exists.
        val dealPosition = DealPosition(
            settlementSubject = SettlementSubjects.PRODUCT,
            name = "Позиция",
            uom = uomsRepository.listAllOrderedByCreatedAtAsc().first(),
            tax = ValueAddedTaxRates.TAX_FREE,
            salePrice = Money( 100, CurrencyCodes.RUB ),
            quantity = 1.0,
            madeIn = CountryCodes.RUS,
            totalSum = Money( 100, CurrencyCodes.RUB ),
            guid = createGuid()
        )

        // The sale is created already in the completed state, with a fixed number and comment and
        // only the single position built above.
        val sale = Sale(
            openedAt = now,
            openedBy = getCurrentEmployeeInteractor.execute(),
            number = "666666",
            comment = "FAKE SALE",
            state = DealState.COMPLETED,
            positions = listOf(dealPosition),
            totalSum = Money( 100, CurrencyCodes.RUB ),
            outlet = getCurrentOutletInteractor.execute(),
            guid = createGuid(),
            createdAt = now,
            updatedAt = now
        )

        // The sale is stored before the receipt lookup, so a missing fiscal registrar at line 101
        // leaves a stored sale without a receipt.
        salesRepository.create(sale)
        // Every record this class creates follows the same create-then-mark-as-synced order.
        salesRepository.markAsSynced(sale)

        // Math.random returns a value in [0, 1), so the receipt number lies between 0 and 59999;
        // for example 0.5 gives 30000. It is not checked against existing receipts, so two calls
        // can produce the same number.
        val receiptFiscalNumber = (Math.random() * 60000).toInt()
        // The first registrar returned for the arguments 0 and 1 is used, and its fiscal drive
        // number is copied into the receipt so the two agree.
        val fiscalRegistrar = registrarsRepository.listOrderedByCreatedAtAsc(0, 1).first()
        val fiscalDocumentReceipt = FiscalDocumentReceipt(
            fiscalDriveNumber = fiscalRegistrar.fiscalDriveNumber,
            number = receiptFiscalNumber,
            issuedAt = now,
            fiscalRegistrar = fiscalRegistrar,
            guid = createGuid(),
            createdAt = now,
            updatedAt = now,
        )

        // The receipt is stored before the session is built, since the session keeps only a
        // Reference to it by guid and class.
        fiscalDocumentsRepository.create(fiscalDocumentReceipt)
        fiscalDocumentsRepository.markAsSynced(fiscalDocumentReceipt)

        // The money action pays the whole sale total against the single position through exactly
        // one payment part; building that part is where any card or quick payment transaction gets
        // stored.
        val moneyAction = MoneyAction(
            purposes = listOf(
                MoneyActionPurpose(
                    amount = sale.totalSum,
                    position = dealPosition
                )
            ),
            paymentParts = listOf(createPaymentPart(
                paymentPartName, isDirect, isCorrection, dealPosition
            )),
            modifiedAt = now
        )

        // The shipping action ships the full quantity of the position, 1.0, so together with the
        // money action the sale is fully paid and fully shipped.
        val shippingAction = ShippingAction(
            purposes = mutableListOf(
                ShippingActionPurpose(
                    quantity = dealPosition.quantity,
                    position = dealPosition
                )
            ),
            modifiedAt = now
        )

        val saleActions = SaleActions(moneyAction = moneyAction, shippingAction = shippingAction)

        // The two flags map to four session types: both true gives DirectCorrectionSaleSession,
        // direct alone gives DirectSaleSession, correction alone gives
        // ReversalCorrectionSaleSession, and neither gives ReversalSaleSession. For example
        // isDirect false and isCorrection true lands in the third branch. All four receive the
        // same sale, actions and single receipt reference, each with its own new guid.
        val session = when {
            isDirect && isCorrection -> {
                DirectCorrectionSaleSession(
                    sale = sale,
                    actions = saleActions,
                    fiscalDocuments = listOf(Reference(fiscalDocumentReceipt.guid, fiscalDocumentReceipt.javaClass)),
                    guid = createGuid(),
                )
            }
            isDirect && !isCorrection -> {
                DirectSaleSession(
                    sale = sale,
                    actions = saleActions,
                    fiscalDocuments = listOf(Reference(fiscalDocumentReceipt.guid, fiscalDocumentReceipt.javaClass)),
                    guid = createGuid()
                )
            }
            !isDirect && isCorrection -> {
                ReversalCorrectionSaleSession(
                    sale = sale,
                    actions = saleActions,
                    fiscalDocuments = listOf(Reference(fiscalDocumentReceipt.guid, fiscalDocumentReceipt.javaClass)),
                    guid = createGuid()
                )
            }

            else -> {
                ReversalSaleSession(
                    sale = sale,
                    actions = saleActions,
                    fiscalDocuments = listOf(Reference(fiscalDocumentReceipt.guid, fiscalDocumentReceipt.javaClass)),
                    guid = createGuid()
                )
            }
        }

        // The session is not stored by this method; only the sale, the receipt and any transaction
        // were written to repositories.
        return Result(
            session,
            sale
        )
    }

    /**
     * Builds exactly one payment part of the requested kind for the position's full total. Its
     * status is REFUNDED only when isDirect and isCorrection are both true and ACCEPTED in the
     * other three combinations, so a reversal correction still gets ACCEPTED.
     */
    private suspend fun createPaymentPart(
        paymentPartName: PaymentPartName,
        isDirect: Boolean,
        isCorrection: Boolean,
        dealPosition: DealPosition
    ): PaymentPart {
        // Only card and quick payment parts are backed by a transaction
        val transaction = createTransaction(paymentPartName, isCorrection)

        // For card and quick parts, createTransaction has just returned a stored transaction, so
        // requireNotNull succeeds and also lets the following transaction.javaClass be read as
        // non-null; the part references the transaction by guid and runtime class.
        return when (paymentPartName) {
            CardPaymentPart -> {
                cardPaymentPart(
                    amount = dealPosition.totalSum,
                    status = if (isDirect && isCorrection) {
                        PaymentPartStatus.REFUNDED
                    } else {
                        PaymentPartStatus.ACCEPTED
                    },
                    guid = createGuid(),
                    transactions = listOf(Reference(requireNotNull(transaction).guid, transaction.javaClass))
                )
            }
            // Cash, cashless and BNPL parts carry no transaction reference, matching the null
            // returned by createTransaction for them.
            CashPaymentPart -> {
                cashPaymentPart(
                    amount = dealPosition.totalSum,
                    status = if (isDirect && isCorrection) {
                        PaymentPartStatus.REFUNDED
                    } else {
                        PaymentPartStatus.ACCEPTED
                    },
                    guid = createGuid()
                )
            }
            CashlessPaymentPart -> {
                cashlessPaymentPart(
                    amount = dealPosition.totalSum,
                    status = if (isDirect && isCorrection) {
                        PaymentPartStatus.REFUNDED
                    } else {
                        PaymentPartStatus.ACCEPTED
                    },
                    guid = createGuid()
                )
            }
            QuickPaymentPart -> {
                quickPaymentPart(
                    amount = dealPosition.totalSum,
                    status = if (isDirect && isCorrection) {
                        PaymentPartStatus.REFUNDED
                    } else {
                        PaymentPartStatus.ACCEPTED
                    },
                    guid = createGuid(),
                    transactions = listOf(Reference(requireNotNull(transaction).guid, transaction.javaClass))
                )
            }
            BNPLPaymentPart -> {
                bnplPaymentPart(
                    amount = dealPosition.totalSum,
                    status = if (isDirect && isCorrection) {
                        PaymentPartStatus.REFUNDED
                    } else {
                        PaymentPartStatus.ACCEPTED
                    },
                    guid = createGuid()
                )
            }
            else -> {
                throw IllegalStateException("Unsupported payment part name!")
            }
        }
    }

    /**
     * Names the five payment part kinds that createPaymentPart can build; only QuickPaymentPart
     * and CardPaymentPart also produce a transaction.
     */
    enum class PaymentPartName {
        QuickPaymentPart,
        CardPaymentPart,
        BNPLPaymentPart,
        CashPaymentPart,
        CashlessPaymentPart
    }

    /**
     * Pairs the built session with its sale; both fields are var, so a holder of the result can
     * replace either one.
     */
    data class Result(
        var session: ISaleSession,
        var sale: Sale
    )

    /**
     * Creates and stores the transaction backing a card or quick payment part and returns null for
     * every other kind without touching the repository. The operation is REFUND when isCorrection
     * is true and PAYMENT otherwise, whatever the direction flag; the amount is fixed at 100,
     * matching the position total.
     */
    private suspend fun createTransaction(
        paymentPartName: PaymentPartName,
        isCorrection: Boolean
    ): ITransactionBase? {
        return when (paymentPartName) {
            QuickPaymentPart -> {
                // Each timestamp comes from its own utcNow() call, so registeredAt, createdAt and
                // updatedAt can differ slightly from one another and from the time used in
                // generate.
                QuickPaymentsTransaction(
                    amount = Money(100, CurrencyCodes.RUB),
                    operation = if (isCorrection) {
                        TransactionOperationTypes.REFUND
                    } else {
                        TransactionOperationTypes.PAYMENT
                    },
                    registeredAt = utcNow(),
                    guid = createGuid(),
                    createdAt = utcNow(),
                    updatedAt = utcNow()
                ).also {
                    // The transaction is stored and marked as synced before it is returned, so the
                    // payment part built from it refers to an existing record.
                    transactionsRepository.create(it)
                    transactionsRepository.markAsSynced(it)
                }
            }
            CardPaymentPart -> {
                // The card transaction's type follows isCorrection alone, as for quick payments.
                BankTransaction(
                    amount = Money(100, CurrencyCodes.RUB),
                    registeredAt = utcNow(),
                    operation = if (isCorrection) {
                        TransactionOperationTypes.REFUND
                    } else {
                        TransactionOperationTypes.PAYMENT
                    },
                    guid = createGuid(),
                    createdAt = utcNow(),
                    updatedAt = utcNow()
                ).also {
                    // Persisted in the same create-then-mark sequence as the quick payments
                    // transaction, before the payment part references it.
                    transactionsRepository.create(it)
                    transactionsRepository.markAsSynced(it)
                }
            }
            else -> null
        }
    }
}
