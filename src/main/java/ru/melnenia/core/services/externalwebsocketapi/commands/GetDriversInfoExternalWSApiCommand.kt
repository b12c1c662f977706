/*
 * Answers the GET_DRIVERS_INFO external WebSocket command with a description of every driver
 * registered in Periphery. execute ignores its payload and context. It maps each registered driver
 * to a DriverInfo holding its runtime class name, its name, and flags for the connectivity and
 * device-type interfaces it implements. It then wraps the list in a success response, and the
 * nested data classes fix the shape of that response.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject

import javax.inject.Inject

import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse
import ru.melnenia.periphery.Periphery
import ru.melnenia.periphery.drivers.classes.IBarcodeScannerDriver
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrarDriver
import ru.melnenia.periphery.drivers.classes.IPaymentTerminalDriver
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminalDriver
import ru.melnenia.periphery.drivers.classes.IReceiptPrinterDriver
import ru.melnenia.periphery.drivers.connectivity.IConnectableByBluetoothDeviceDriver
import ru.melnenia.periphery.drivers.connectivity.IConnectableManuallyDeviceDriver

class GetDriversInfoExternalWSApiCommand @Inject constructor() : ExternalWSApiCommand()
{
    override val commandType = "GET_DRIVERS_INFO"

    data class ResponseData(
        var drivers: List<DriverInfo>,
    )
    {
        /**
         * clazzName is the simple name of the driver's runtime class, so same-named classes from
         * different packages look identical.
         */
        data class DriverInfo(
            var clazzName: String,
            var name: String,
            var connectableInfo: ConnectableInfo,
            var deviceTypeInfo: DeviceTypeInfo,
        )

        /**
         * hasBluetoothLESupport is null when the driver does not implement
         * IConnectableByBluetoothDeviceDriver, which separates "not applicable" from false.
         */
        data class ConnectableInfo(
            var iConnectableManuallyDeviceDriver: Boolean,
            var iConnectableByBluetoothDeviceDriver: Boolean,
            var hasBluetoothLESupport: Boolean?,
        )

        /**
         * The flags are independent, so a driver implementing several device interfaces reports
         * several true values.
         */
        data class DeviceTypeInfo(
            var iFiscalRegistrarDriver: Boolean,
            var iPaymentTerminalDriver: Boolean,
            var iQuickPaymentsTerminalDriver: Boolean,
            var iReceiptPrinterDriver: Boolean,
            var iBarcodeScannerDriver: Boolean,
        )
    }

    override suspend fun execute(
        payload: JsonObject?,
        context: Context
    ): ExternalWSApiResponse.Success<ResponseData>
    {
        // The list keeps the order returned by getRegisteredDrivers, and an empty registry yields
        // an empty list.
        val responseData = ResponseData(
            Periphery.getRegisteredDrivers().map { driver ->
                ResponseData.DriverInfo(
                    driver.javaClass.simpleName,
                    driver.name,
                    ResponseData.ConnectableInfo(
                        driver is IConnectableManuallyDeviceDriver,
                        driver is IConnectableByBluetoothDeviceDriver,
                        (driver as? IConnectableByBluetoothDeviceDriver)?.hasBluetoothLESupport
                    ),
                    ResponseData.DeviceTypeInfo(
                        driver is IFiscalRegistrarDriver,
                        driver is IPaymentTerminalDriver,
                        driver is IQuickPaymentsTerminalDriver,
                        driver is IReceiptPrinterDriver,
                        driver is IBarcodeScannerDriver,
                    )
                )
            }
        )

        // This method has no error path and returns Success for every call.
        return ExternalWSApiResponse.Success(responseData)
    }
}
