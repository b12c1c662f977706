/*
 * Factory functions that each build a PaymentPart with one fixed PaymentPartType, so callers pass
 * only the fields that kind of part uses. Each takes the amount, status and guid, plus optional
 * links to a primary payment part and a primary sale session. The extra parameters differ by type,
 * and any property a function does not accept stays at its null default.
 */
package ru.melnenia.api.models.deals.operations.money

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.acquiring.ITransactionBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.PaymentPartStatus

/**
 * A cash part carries no transactions, BNPL details or link fields, and its type is always
 * CashPaymentPart.
 */
fun cashPaymentPart(amount: Money,
                    status: PaymentPartStatus,
                    guid: String,
                    primaryPaymentPart: Reference<PaymentPart>? = null,
                    primarySaleSession: Reference<ISaleSession>? =null): PaymentPart {
    val type = PaymentPartType.CashPaymentPart
    return PaymentPart(
        amount = amount,
        status = status,
        guid = guid,
        primaryPaymentPart = primaryPaymentPart,
        primarySaleSession = primarySaleSession,
        typeOf = type
    )
}

/**
 * Same parameters as the cash builder; only the type differs, set to CashlessPaymentPart.
 */
fun cashlessPaymentPart(amount: Money,
                        status: PaymentPartStatus,
                        guid: String,
                        primaryPaymentPart: Reference<PaymentPart>? = null,
                        primarySaleSession: Reference<ISaleSession>? =null): PaymentPart {
    val type = PaymentPartType.CashlessPaymentPart
    return PaymentPart(
        amount = amount,
        status = status,
        guid = guid,
        primaryPaymentPart = primaryPaymentPart,
        primarySaleSession = primarySaleSession,
        typeOf = type
    )
}

/**
 * A card part can also carry references to acquiring transactions. Passing none leaves
 * transactions null, not an empty list.
 */
fun cardPaymentPart(amount: Money,
                    status: PaymentPartStatus,
                    guid: String,
                    primaryPaymentPart: Reference<PaymentPart>? = null,
                    primarySaleSession: Reference<ISaleSession>? =null,
                    transactions: List<Reference<ITransactionBase>>? = null): PaymentPart {
    val type = PaymentPartType.CardPaymentPart
    return PaymentPart(
        amount = amount,
        status = status,
        guid = guid,
        primaryPaymentPart = primaryPaymentPart,
        primarySaleSession = primarySaleSession,
        transactions = transactions,
        typeOf = type
    )
}

/**
 * Sets the QuickPaymentPart type, which Gson writes as QuickPaymentPaymentPart. Like a card part,
 * it can carry transactions.
 */
fun quickPaymentPart(amount: Money,
                     status: PaymentPartStatus,
                     guid: String,
                     primaryPaymentPart: Reference<PaymentPart>? = null,
                     primarySaleSession: Reference<ISaleSession>? = null,
                     transactions: List<Reference<ITransactionBase>>? = null): PaymentPart {
    val type = PaymentPartType.QuickPaymentPart
    return PaymentPart(
        amount = amount,
        status = status,
        guid = guid,
        primaryPaymentPart = primaryPaymentPart,
        primarySaleSession = primarySaleSession,
        transactions = transactions,
        typeOf = type
    )
}

/**
 * This is the only builder that accepts PodeliDetails; every other builder leaves podeliDetails
 * null.
 */
fun bnplPaymentPart(amount: Money,
                    status: PaymentPartStatus,
                    guid: String,
                    primaryPaymentPart: Reference<PaymentPart>? = null,
                    primarySaleSession: Reference<ISaleSession>? =null,
                    podeliDetails: PodeliDetails? = null): PaymentPart {
    val type = PaymentPartType.BNPLPaymentPart
    return PaymentPart(
        amount = amount,
        status = status,
        guid = guid,
        primaryPaymentPart = primaryPaymentPart,
        primarySaleSession = primarySaleSession,
        podeliDetails = podeliDetails,
        typeOf = type
    )
}

/**
 * This is the only builder that sets externalId, ttl, paymentUrl and expiredAt. expiredAt is
 * stored as a plain String without parsing, and any of these parameters left out stays null.
 */
fun linkPaymentPart(amount: Money,
                    status: PaymentPartStatus,
                    guid: String,
                    primaryPaymentPart: Reference<PaymentPart>? = null,
                    primarySaleSession: Reference<ISaleSession>? =null,
                    externalId: String? = null,
                    ttl: Int? = null,
                    paymentUrl: String? = null,
                    expiredAt: String? = null,
                    transactions: List<Reference<ITransactionBase>>? = null): PaymentPart {
    val type = PaymentPartType.LinkPaymentPart
    return PaymentPart(
        amount = amount,
        status = status,
        guid = guid,
        primaryPaymentPart = primaryPaymentPart,
        primarySaleSession = primarySaleSession,
        externalId = externalId,
        ttl = ttl,
        paymentUrl = paymentUrl,
        expiredAt = expiredAt,
        transactions = transactions,
        typeOf = type
    )
}
