/*
 * Returns the stored flag for skipping QR code scanning for BNPL payment, as written by
 * SetSkipQRScanningForBNPLPaymentInteractor.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ShouldSkipQRScanningForBNPLPaymentInteractor @Inject constructor(
    private val prefs: Prefs
) {
    fun execute(): Boolean {
        return prefs.shouldSkipQrCodeScanningForBNPLPayment
    }
}
