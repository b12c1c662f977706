/*
 * Classifies a payment part by comparing its typeOf with one PaymentPartType constant.
 */
package ru.melnenia.core.tools.extentions

import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.api.models.deals.operations.money.PaymentPartType

/**
 * True for every type except cash, so card, cashless, quick, BNPL and link parts all count as
 * non-cash.
 */
val PaymentPart.isNonCash get() = this.typeOf != PaymentPartType.CashPaymentPart

val PaymentPart.isCashPaymentPart get() = this.typeOf == PaymentPartType.CashPaymentPart

val PaymentPart.isCardPaymentPart get() = this.typeOf == PaymentPartType.CardPaymentPart

val PaymentPart.isCashlessPaymentPart get() = this.typeOf == PaymentPartType.CashlessPaymentPart

val PaymentPart.isQuickPaymentPart get() = this.typeOf == PaymentPartType.QuickPaymentPart

val PaymentPart.isBNPLPaymentPart get() = this.typeOf == PaymentPartType.BNPLPaymentPart

val PaymentPart.isLinkPaymentPart get() = this.typeOf == PaymentPartType.LinkPaymentPart
