/*
 * Public device interface that joins the periphery device, quick-payments terminal, base payment
 * operations and refund capabilities into one type. It adds only a cache-clearing call.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminal
import ru.melnenia.periphery.drivers.features.quickpayments.ISupportsBaseQuickPaymentsOperations
import ru.melnenia.periphery.drivers.features.quickpayments.ISupportsQuickPaymentsRefundOperation

@PublicApi
interface MelneniaQuickPaymentDevice : IPeripheryDevice, IQuickPaymentsTerminal, ISupportsBaseQuickPaymentsOperations, ISupportsQuickPaymentsRefundOperation {
    /**
     * It is declared suspend, so it must be called from a coroutine or another suspend function.
     */
    suspend fun clearCache()
}
