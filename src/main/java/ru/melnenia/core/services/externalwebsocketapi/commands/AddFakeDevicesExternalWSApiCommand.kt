/*
 * Installs fake peripheral devices on request from the external websocket API. The JSON payload is
 * parsed into Params, a FakePeripheryDriver is found in or added to the global Periphery driver
 * registry, and each requested device is converted into the driver's DeviceSettings. That list
 * goes to the driver before periphery initialization is relaunched and awaited. The nested Params
 * classes mirror the driver's settings one to one so Gson can fill them, and execute copies them
 * field by field. Because the driver lives in the shared registry, later calls reuse the driver
 * added by the first call.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject
import javax.inject.Inject
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse
import ru.melnenia.core.services.periphery.PeripheryExceptions
import ru.melnenia.core.services.periphery.PeripheryInitializationServiceAwaiter
import ru.melnenia.core.storage.AppPeripheryDeviceSettingsStorage
import ru.melnenia.periphery.Periphery
import ru.melnenia.periphery.lifepayfakeperiphery.FakePeripheryDriver
import ru.melnenia.periphery.models.common.AttachingState
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats

/**
 * The settings storage is used only when a new fake driver has to be created; the awaiter runs the
 * initialization pass at the end.
 */
class AddFakeDevicesExternalWSApiCommand @Inject constructor(
    private val peripheryDeviceSettingsStorage: AppPeripheryDeviceSettingsStorage,
    private val peripheryInitializationServiceAwaiter: PeripheryInitializationServiceAwaiter
) : ExternalWSApiCommand() {

    /**
     * Also used in both parameter error messages below.
     */
    override val commandType: String = "ADD_FAKE_DEVICES"

    override suspend fun execute(
        payload: JsonObject?,
        context: Context
    ): ExternalWSApiResponse.Success<*> {
        // A missing payload and an unparseable payload fail differently: IllegalArgumentException
        // for null, IllegalStateException for any Gson error.
        val parameters: Params = if (payload == null) {
            throw IllegalArgumentException("Parameters of command with type = $commandType is missing")
        } else {
            try {
                context.gson.fromJson<Params>(payload, Params::class.java)
            } catch (ex: Exception) {
                throw IllegalStateException("Can not parse parameters of command with type = $commandType")
            }
        }

        // Takes the first FakePeripheryDriver already registered, so repeated commands keep
        // reusing one instance instead of registering another.
        var fakePeripheryDriver = Periphery.getRegisteredDrivers().asSequence()
            .filterIsInstance<FakePeripheryDriver>()
            .firstOrNull()

        // Only reached on the first call; the new driver is registered before settings are applied
        // to it.
        if (fakePeripheryDriver == null) {
            fakePeripheryDriver = FakePeripheryDriver(peripheryDeviceSettingsStorage)
            Periphery.registerDriver(fakePeripheryDriver)
        }

        // A null or absent devices list becomes an empty list, so setSettings receives an empty
        // list. Two input devices give two DeviceSettings in the same order.
        val moduleSettings = parameters.devices.orEmpty().map {
            // Each optional section stays null when absent from the payload. Barcode workflows
            // keep their nesting: [[s1,s2],[s3]] becomes two workflows of two steps and one step.
            FakePeripheryDriver.DeviceSettings(
                type = it.type,
                id = it.id,
                model = it.model,
                vendor = it.vendor,
                firmwareVersion = it.firmwareVersion,
                softwareVersion = it.softwareVersion,
                serial = it.serial,
                bluetoothMacAddress = it.bluetoothMacAddress,
                bluetoothName = it.bluetoothName,
                fiscalRegistrarSettings =
                    it.fiscalRegistrarSettings?.let { fiscalRegistrarSettings ->
                        FakePeripheryDriver.DeviceSettings.FiscalRegistrarSettings(
                            fiscalRegistrarRegistrationNumber = fiscalRegistrarSettings.fiscalRegistrarRegistrationNumber,
                            fiscalDriveNumber = fiscalRegistrarSettings.fiscalDriveNumber,
                            organizationInn = fiscalRegistrarSettings.organizationInn,
                            taxSystems = fiscalRegistrarSettings.taxSystems,
                            fiscalFormat = fiscalRegistrarSettings.fiscalFormat
                        )
                    },
                paymentTerminalSettings = it.paymentTerminalSettings?.let { paymentTerminalSettings ->
                    FakePeripheryDriver.DeviceSettings.PaymentTerminalSettings(
                        terminalId = paymentTerminalSettings.terminalId,
                        merchantId = paymentTerminalSettings.merchantId,
                    )
                },
                quickPaymentsTerminalSettings = it.quickPaymentsTerminalSettings?.let { paymentTerminalSettings ->
                    FakePeripheryDriver.DeviceSettings.QuickPaymentsTerminalSettings(
                        terminalId = paymentTerminalSettings.terminalId,
                        merchantId = paymentTerminalSettings.merchantId,
                    )
                },
                barcodeScannerSettings = it.barcodeScannerSettings?.let { barcodeScannerSettings ->
                    FakePeripheryDriver.DeviceSettings.BarcodeScannerSettings(
                        workflows = barcodeScannerSettings.workflows?.map { stepsList ->
                            stepsList.map { step ->
                                FakePeripheryDriver.DeviceSettings.BarcodeScannerSettings.WorkflowStep(
                                    delayInMs = step.delayInMs,
                                    changeAttachingState = step.changeAttachingState,
                                    scanBarcode = step.scanBarcode
                                )
                            }
                        },
                        replayWorkflows = barcodeScannerSettings.replayWorkflows
                    )
                }
            )
        }

        // Settings are applied before initialization is launched, so the run below works with this
        // device list.
        fakePeripheryDriver.setSettings(moduleSettings)

        // Only PeripherySetFrException is swallowed; any other exception from initialization
        // propagates out of execute.
        try {
            peripheryInitializationServiceAwaiter.launchAndAwaitForFinish()
        } catch (e: PeripheryExceptions.PeripherySetFrException) {
            // A failure to set up the fiscal registrar is ignored
        }

        // Returns an empty success, even when fiscal registrar setup failed above.
        return ExternalWSApiResponse.Success(null)
    }

    /**
     * Gson fills this class from the payload; its shape matches FakePeripheryDriver.DeviceSettings
     * field for field.
     */
    data class Params(
        var devices: List<FakeDeviceModel>?
    ) {
        /**
         * type is a plain Int copied unchanged to the driver; id, model and vendor are the only
         * non-nullable strings.
         */
        data class FakeDeviceModel(
            var type: Int,
            var id: String,
            var model: String,
            var vendor: String,
            var firmwareVersion: String?,
            var softwareVersion: String?,
            var serial: String?,
            var bluetoothMacAddress: String?,
            var bluetoothName: String?,
            var fiscalRegistrarSettings: FiscalRegistrarSettings?,
            var paymentTerminalSettings: PaymentTerminalSettings?,
            var quickPaymentsTerminalSettings: QuickPaymentsTerminalSettings?,
            var barcodeScannerSettings: BarcodeScannerSettings?,
        )

        /**
         * taxSystems is a Set, so duplicate entries in the JSON array collapse to one.
         */
        data class FiscalRegistrarSettings(
            var fiscalRegistrarRegistrationNumber: String?,
            var fiscalDriveNumber: String?,
            var organizationInn: String?,
            var taxSystems: Set<TaxSystems>?,
            var fiscalFormat: FEFiscalFormats?
        )

        data class PaymentTerminalSettings(
            var terminalId: String?,
            var merchantId: String?
        )

        /**
         * Same fields as PaymentTerminalSettings, but mapped to a separate driver settings class.
         */
        data class QuickPaymentsTerminalSettings(
            var terminalId: String?,
            var merchantId: String?
        )

        /**
         * workflows is a list of workflows, each a list of steps; replayWorkflows is passed
         * through unchanged, null included.
         */
        data class BarcodeScannerSettings(
            var workflows: List<List<WorkflowStep>>?,
            var replayWorkflows: Boolean?
        ) {
            /**
             * Each step carries a delay in milliseconds and optionally an attaching-state change
             * and a barcode to scan.
             */
            data class WorkflowStep(
                var delayInMs: Long,
                var changeAttachingState: AttachingState?,
                var scanBarcode: String?
            )
        }
    }
}
