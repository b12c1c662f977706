/*
 * Handles the CLEAR_SELECTED_DEVICE command. It parses the payload into Params, asks the matching
 * interactor for the current default device of the requested type, and removes that device with
 * RemovePeripheryDeviceInteractor. A missing payload raises IllegalArgumentException and an
 * unparsable one raises IllegalStateException. When no default device of that type is set, nothing
 * is removed and the command still reports success with a null body.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetDefaultBarcodeScannerInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.periphery.RemovePeripheryDeviceInteractor
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse
import ru.melnenia.periphery.drivers.IPeripheryDevice

class ClearSelectedDeviceExternalWSApiCommand @Inject constructor(
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val getDefaultQuickPaymentsTerminalInteractor: GetDefaultQuickPaymentsTerminalInteractor,
    private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor,
    private val getDefaultBarcodeScannerInteractor: GetDefaultBarcodeScannerInteractor,
    private val removePeripheryDeviceInteractor: RemovePeripheryDeviceInteractor
) : ExternalWSApiCommand() {
    override val commandType: String = "CLEAR_SELECTED_DEVICE"

    override suspend fun execute(
        payload: JsonObject?,
        context: Context
    ): ExternalWSApiResponse.Success<*> {
        if (payload == null) {
            throw IllegalArgumentException("Parameters of command with type = $commandType is missing")
        }

        // Any exception Gson throws while mapping is replaced by an IllegalStateException that
        // names only the command type.
        val params = try {
            context.gson.fromJson(payload, Params::class.java)
        } catch (ignored: Exception) {
            throw IllegalStateException("Can not parse parameters of command with type = $commandType")
        }

        // The when is exhaustive over DeviceType, so a new enum constant will not compile until it
        // gets a branch here. For example, {"deviceType":"SBP_TERMINAL"} is routed to
        // getDefaultQuickPaymentsTerminalInteractor.
        val device: IPeripheryDevice? = when (params.deviceType) {
            Params.DeviceType.FISCAL_REGISTRAR -> {
                getDefaultFiscalRegistrarInteractor.execute()
            }
            Params.DeviceType.SBP_TERMINAL -> {
                getDefaultQuickPaymentsTerminalInteractor.execute()
            }
            Params.DeviceType.PAYMENT_TERMINAL -> {
                getDefaultPaymentTerminalInteractor.execute()
            }
            Params.DeviceType.RECEIPT_PRINTER -> {
                getDefaultReceiptPrinterInteractor.execute()
            }
            Params.DeviceType.BARCODE_SCANNER -> {
                getDefaultBarcodeScannerInteractor.execute()
            }
        }

        // A null result means no default device of that type is set, so removal is skipped and the
        // response is the same as after a removal.
        if (device != null) {
            removePeripheryDeviceInteractor.execute(device)
        }

        return ExternalWSApiResponse.Success(null)
    }

    /**
     * deviceType is filled in by Gson reflection from the payload's "deviceType" field.
     */
    data class Params(
        var deviceType: DeviceType
    ) {
        /**
         * Gson maps enum constants by name, so payload strings must match these names exactly.
         */
        enum class DeviceType {
            FISCAL_REGISTRAR,
            SBP_TERMINAL,
            PAYMENT_TERMINAL,
            RECEIPT_PRINTER,
            BARCODE_SCANNER
        }
    }
}
