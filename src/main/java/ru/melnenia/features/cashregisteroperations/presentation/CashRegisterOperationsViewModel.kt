/*
 * Contract for the screen's view model: an observable UIState plus back, shift, report and cash
 * management actions.
 */
package ru.melnenia.features.cashregisteroperations.presentation

import kotlinx.coroutines.flow.StateFlow

internal interface CashRegisterOperationsViewModel {

    val state: StateFlow<UIState>

    fun goBack()

    fun openShift()

    fun closeShift()

    fun closeBankShift()

    fun goToXReport()

    fun goToSalesReport()

    fun goToCashManagement()
}
