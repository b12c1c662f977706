/*
 * Lists the kinds of item a line of goods can be declared as, for PaymentRequestParams.Product.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models

enum class AccountingSubject {
    PRODUCT,
    EXCISABLE,
    WORK,
    SERVICE,
    BET,
    WIN_BET,
    LOTTERY,
    WIN_LOTTERY,
    GRANTING,
    PREPAYMENT,
    REWARD,
    COMPOUND,
    OTHER,
}
