/*
 * Stores whether QR code scanning should be skipped for BNPL payment in Prefs, where
 * ShouldSkipQRScanningForBNPLPaymentInteractor reads it back.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetSkipQRScanningForBNPLPaymentInteractor @Inject constructor(
    private val prefs: Prefs
) {
    fun execute(shouldSkip: Boolean) {
        prefs.shouldSkipQrCodeScanningForBNPLPayment = shouldSkip
    }
}
