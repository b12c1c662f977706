/*
 * Tag names for the screen's content root, back button, shift opened time and action buttons.
 */
package ru.melnenia.features.cashregisteroperations.presentation

enum class CashRegisterOperationsTestTag {
    CONTENT_ROOT,
    CONTENT_BACK_BUTTON,
    OPEN_SHIFT_BUTTON,
    SHIFT_OPENED_TIME,
    CLOSE_SHIFT_BUTTON,
    OPEN_BANK_SHIT_BUTTON,
    X_REPORT_BUTTON,
    SALES_REPORT_BUTTON,
    CASH_MANAGEMENT_BUTTON
}
