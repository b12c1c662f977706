package ru.melnenia.core.services.externalwebsocketapi.commands

import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetDefaultBarcodeScannerInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.periphery.PeripheryInitializationServiceAwaiter

class GetDevicesInfoExternalWSApiCommand @Inject constructor(
    private val peripheryInitializationServiceAwaiter: PeripheryInitializationServiceAwaiter,
    private val getPeripheryDevicesInteractor: GetPeripheryDevicesInteractor,
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val getDefaultQuickPaymentsTerminalInteractor: GetDefaultQuickPaymentsTerminalInteractor,
    private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor,
    private val getDefaultBarcodeScannerInteractor: GetDefaultBarcodeScannerInteractor
) : ExternalWSApiCommand() {

    /**
     * Overrides the base command's type with a fixed literal, so every instance reports this same
     * value.
     */
    override val commandType: String = "GET_DEVICES_INFO"

}
