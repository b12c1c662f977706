/*
 * Lets callers pin a chosen device as the default of its kind in PeripheryManager. Each execute
 * overload takes one device interface and forwards it to the matching manuallySetDefault method,
 * and Kotlin picks the overload by the argument's static type.
 */
package ru.melnenia.core.interactors.periphery

import javax.inject.Inject
import ru.melnenia.core.services.periphery.PeripheryManager
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.classes.IBarcodeScanner
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsDisplay
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminal
import ru.melnenia.periphery.drivers.classes.IReceiptPrinter

@PublicApi
class ManuallySetPeripheryDeviceInteractor @Inject constructor(
    private val _peripheryManager: PeripheryManager
){

    /**
     * Only the fiscal registrar overload suspends, so it alone must be called from a coroutine.
     */
    suspend fun execute(fiscalRegistrar: IFiscalRegistrar){
        _peripheryManager.manuallySetDefaultFiscalRegistrar(fiscalRegistrar)
    }

    fun execute(receiptPrinter: IReceiptPrinter){
        _peripheryManager.manuallySetDefaultReceiptPrinter(receiptPrinter)
    }

    fun execute(quickPaymentTerminal: IQuickPaymentsTerminal){
        _peripheryManager.manuallySetDefaultQuickPaymentsTerminal(quickPaymentTerminal)
    }

    fun execute(quickPaymentsDisplay: IQuickPaymentsDisplay){
        _peripheryManager.manuallySetDefaultQuickPaymentsDisplay(quickPaymentsDisplay)
    }

    fun execute(paymentTerminal: IPaymentTerminal){
        _peripheryManager.manuallySetDefaultPaymentTerminal(paymentTerminal)
    }

    /**
     * An argument whose static type implements several of these interfaces makes the call
     * ambiguous unless cast to one of them.
     */
    fun execute(barcodeScanner: IBarcodeScanner) {
        _peripheryManager.manuallySetDefaultBarcodeScanner(barcodeScanner)
    }

}
