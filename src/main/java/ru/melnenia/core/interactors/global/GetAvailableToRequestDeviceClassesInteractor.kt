/*
 * Lists the device classes that can still be requested: a fixed set of five, minus any class that
 * already has a pending request.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetAvailableToRequestDeviceClassesInteractor @Inject constructor(
    private val _pendingDeviceRequestInteractor: GetPendingDeviceRequestsInteractor,
) {

    private val deviceClassesWhichCanBeRequested = setOf(
        DeviceClass.FISCAL_REGISTRAR,
        DeviceClass.PAYMENT_TERMINAL,
        DeviceClass.QUICK_PAYMENTS_TERMINAL,
        DeviceClass.RECEIPT_PRINTER,
        DeviceClass.BARCODE_SCANNER
    )

    suspend fun execute(): Set<DeviceClass> {
        val requestedDeviceClasses = _pendingDeviceRequestInteractor.execute().toSet()
        // With a receipt printer pending, the other four classes come back; pending classes
        // outside the fixed set change nothing.
        return deviceClassesWhichCanBeRequested subtract requestedDeviceClasses
    }
}
