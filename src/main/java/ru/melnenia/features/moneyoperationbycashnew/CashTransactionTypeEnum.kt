/*
 * Marks whether a cash operation takes a payment or gives a refund.
 */
package ru.melnenia.features.moneyoperationbycashnew

enum class CashTransactionTypeEnum {
    PAYMENT,
    REFUND
}
