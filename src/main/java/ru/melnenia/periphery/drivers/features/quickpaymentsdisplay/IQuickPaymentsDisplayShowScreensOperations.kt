/*
 * Suspending display commands for quick payments: show a QR string with its amount and currency,
 * or switch to the main, success or failure screen.
 */
package ru.melnenia.periphery.drivers.features.quickpaymentsdisplay

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsDisplay

interface IQuickPaymentsDisplayShowScreensOperations : IQuickPaymentsDisplay {
    suspend fun showQrScreen(qr: String, amount: Long, currencyCode: CurrencyCodes)
    suspend fun showMainScreen()
    suspend fun showSuccessScreen()
    suspend fun showFailureScreen()
}
