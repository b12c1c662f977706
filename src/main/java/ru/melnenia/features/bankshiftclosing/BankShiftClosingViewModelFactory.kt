/*
 * Builds BankShiftClosingViewModel for a ViewModelProvider from the two named auto-start and
 * auto-finish flags and three interactors injected into this factory's constructor. The factory
 * keeps no state of its own, so each successful create call builds a new view model from the same
 * injected values.
 */
package ru.melnenia.features.bankshiftclosing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Named

import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class BankShiftClosingViewModelFactory @Inject constructor(
    @Named("AUTO_START") private val autoStart: Boolean,
    @Named("AUTO_FINISH") private val autoFinish: Boolean,
    private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts BankShiftClosingViewModel or any of its supertypes, such as
        // ViewModel itself, and returns the same view model for them. Any other requested class
        // throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(BankShiftClosingViewModel::class.java)) {
            BankShiftClosingViewModel(
                _autoStart = autoStart,
                _autoFinish = autoFinish,
                _getDefaultPaymentTerminalInteractor = getDefaultPaymentTerminalInteractor,
                _logEventInteractor = logEventInteractor,
                _getDefaultReceiptPrinterInteractor = getDefaultReceiptPrinterInteractor
            ) as T
        } else throw IllegalArgumentException("Unknown ViewModel class")
    }
}
