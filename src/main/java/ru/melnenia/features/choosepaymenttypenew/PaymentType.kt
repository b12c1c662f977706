/*
 * Lists the payment types offered, where Card and Cash count as major and all others as minor.
 */
package ru.melnenia.features.choosepaymenttypenew

enum class PaymentType {
    Card,
    Cash,
    Cashless,
    SplitPayment,
    QuickPayment,
    FacePayment,
    BnplPayment
}

internal fun PaymentType.isMajorPaymentType(): Boolean =
    this == PaymentType.Card || this == PaymentType.Cash
