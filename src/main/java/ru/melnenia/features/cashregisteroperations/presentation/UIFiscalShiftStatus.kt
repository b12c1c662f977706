/*
 * The shift states the screen can show; only Opened carries data, the opening time formatted as
 * text.
 */
package ru.melnenia.features.cashregisteroperations.presentation

sealed class UIFiscalShiftStatus {
    object NotSupported: UIFiscalShiftStatus()
    object Closed: UIFiscalShiftStatus()
    object Loading: UIFiscalShiftStatus()
    data class Opened(val fiscalShiftTimeOpened: String): UIFiscalShiftStatus()
}
