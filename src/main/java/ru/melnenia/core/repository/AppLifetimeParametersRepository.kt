/*
 * Holds in-memory state that lasts as long as the app process: the current activity, one default
 * device for each peripheral class, the sales list filters and a list of connected peripheral
 * devices. As an injected singleton, one instance is shared by every caller that receives it.
 * Nothing here is persisted, so each value starts again as null or empty on restart. Setters
 * simply replace the stored value, and passing null clears a default.
 */
package ru.melnenia.core.repository

import android.app.Activity

import javax.inject.Inject
import javax.inject.Singleton

import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.classes.IBNPLTerminal
import ru.melnenia.periphery.drivers.classes.IBarcodeScanner
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsDisplay
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminal
import ru.melnenia.periphery.drivers.classes.IReceiptPrinter

@Singleton
class AppLifetimeParametersRepository @Inject constructor() {

    /**
     * Callers set and clear this themselves; nothing in this class updates it when the activity
     * goes away.
     */
    var currentActivity: Activity? = null

    // region [ Периферия]
    private var defaultPaymentTerminal: IPaymentTerminal? = null
    /**
     * Each peripheral class has one default slot that is read and written only through its getter
     * and setter pair, and each getter returns null until its setter is called.
     */
    fun getDefaultPaymentTerminal() = defaultPaymentTerminal
    fun setDefaultPaymentTerminal(device: IPaymentTerminal?) { defaultPaymentTerminal = device }
    private var defaultBNPLTerminal: IBNPLTerminal? = null
    fun getDefaultBNPLTerminal() = defaultBNPLTerminal
    fun setDefaultBNPLTerminal(device: IBNPLTerminal?) { defaultBNPLTerminal = device }
    private var defaultQuickPaymentsTerminal: IQuickPaymentsTerminal? = null
    fun getDefaultQuickPaymentsTerminal() = defaultQuickPaymentsTerminal
    fun setDefaultQuickPaymentsTerminal(device: IQuickPaymentsTerminal?) { defaultQuickPaymentsTerminal = device }
    private var defaultQuickPaymentsDisplay: IQuickPaymentsDisplay? = null
    fun getDefaultQuickPaymentsDisplay() = defaultQuickPaymentsDisplay
    fun setDefaultQuickPaymentsDisplay(device: IQuickPaymentsDisplay?) { defaultQuickPaymentsDisplay = device }
    private var defaultReceiptPrinter: IReceiptPrinter? = null
    fun getDefaultReceiptPrinter() = defaultReceiptPrinter
    fun setDefaultReceiptPrinter(device: IReceiptPrinter?) { defaultReceiptPrinter = device }
    private var defaultFiscalRegistrar: IFiscalRegistrar? = null
    fun getDefaultFiscalRegistrar() = defaultFiscalRegistrar
    fun setDefaultFiscalRegistrar(device: IFiscalRegistrar?) { defaultFiscalRegistrar = device }
    private var defaultBarcodeScanner: IBarcodeScanner? = null
    fun getDefaultBarcodeScanner() = defaultBarcodeScanner
    fun setDefaultBarcodeScanner(device: IBarcodeScanner?) { defaultBarcodeScanner = device }
    // endregion

    // region [ Фильтры продаж ]
    var currentSalesFilterByState: Set<DealState> = emptySet()
    /**
     * The three filter sets start empty and are read-only, so a change means assigning a whole new
     * set.
     */
    var currentSalesFilterByPaymentStatus: Set<DealPaymentStatus> = emptySet()
    var currentSalesFilterByShippingStatus: Set<DealShippingStatus> = emptySet()
    // endregion

    // region [ Всё подключенное ]
    var allPeripheryDevices: MutableList<IPeripheryDevice> = ArrayList()
    // endregion
}
