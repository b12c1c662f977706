/*
 * Screen state, replaced through copy; the defaults show Loading with every operation unsupported
 * until the view model sets them.
 */
package ru.melnenia.features.cashregisteroperations.presentation

internal data class UIState (
    val uiFiscalShiftStatus: UIFiscalShiftStatus = UIFiscalShiftStatus.Loading,
    val closeBankShiftSupported: Boolean = false,
    val xReportSupported: Boolean = false,
    val localSalesReportSupported: Boolean = false,
    val cashManagementSupported: Boolean = false,
)
