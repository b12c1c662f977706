/*
 * Names the cash operation screen's elements for UI tests. Each constant is passed to testTag, as
 * the back icon does with BACK_BUTTON_NAVIGATION_BAR.
 */
package ru.melnenia.features.moneyoperationbycash.ui

internal enum class MoneyOperationsByCashTestTag {
    NAVIGATION_BAR,
    BACK_BUTTON_NAVIGATION_BAR,
    PAYMENT_BY_CASH_PRICE,
    PAYMENT_BY_CASH_PRICE_TITLE,
    PAYMENT_BY_CASH_CHANGE,
    PAYMENT_BY_CASH_CHANGE_TITLE,
    ACTUALLY_RECEIVED,
    ACTUALLY_RECEIVED_ERROR,
    ACTUALLY_RECEIVED_TITLE,
    ACTUALLY_RECEIVED_CURRENCY,
    TAG_NO_CHANGE,
    TAG_PLUS_100,
    TAG_PLUS_500,
    TAG_PLUS_1000,
    TAG_PLUS_5000,
    PAYMENT_BY_CASH_PRICE_INFO,
    PAYMENT_BY_CASH_BUTTON_ACCEPT
}
