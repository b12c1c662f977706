/*
 * Makes the chosen device the default. It casts the device to the driver interface for its class
 * and hands it to the manual setting interactor, then refreshes the device list. Only the
 * registrar branch catches a setting failure; other exceptions propagate and skip the refresh.
 */
package ru.melnenia.features.connecteddevices

import ru.melnenia.core.services.periphery.PeripheryExceptions
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsDisplay
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminal
import ru.melnenia.periphery.drivers.classes.IReceiptPrinter
import ru.melnenia.periphery.drivers.classes.IBarcodeScanner

internal class ConnectedDevicesViewModelOnUseAsDefaultCommand(
    private val deviceViewModel: DeviceViewModel,
    private val viewModel: ConnectedDevicesViewModel
) : suspend () -> Unit {

    /**
     * Устанавливает выбранное устройство основным.
     */
    override suspend fun invoke() {
        // Each cast assumes the device implements the interface of its class, and a mismatch
        // throws ClassCastException.
        when (deviceViewModel.deviceClass) {
            DeviceClass.FISCAL_REGISTRAR -> {
                val device = deviceViewModel.device as IFiscalRegistrar
                try {
                    viewModel.manuallySetPeripheryDeviceInteractor.execute(device)
                } catch (frException: PeripheryExceptions.PeripherySetFrException) {
                    viewModel.canNotManuallySetDefaultRegistrarNotificationRequest.raise(
                        frException
                    )
                }
            }
            DeviceClass.PAYMENT_TERMINAL -> {
                viewModel.manuallySetPeripheryDeviceInteractor.execute(deviceViewModel.device as IPaymentTerminal)
            }
            DeviceClass.QUICK_PAYMENTS_TERMINAL -> {
                viewModel.manuallySetPeripheryDeviceInteractor.execute(deviceViewModel.device as IQuickPaymentsTerminal)
            }
            DeviceClass.QUICK_PAYMENTS_DISPLAY -> {
                viewModel.manuallySetPeripheryDeviceInteractor.execute(deviceViewModel.device as IQuickPaymentsDisplay)
            }
            // A BNPL terminal is rejected with an exception, so no refresh happens for it.
            DeviceClass.BNPL_TERMINAL -> throw IllegalStateException("impossible")
            DeviceClass.RECEIPT_PRINTER -> {
                viewModel.manuallySetPeripheryDeviceInteractor.execute(deviceViewModel.device as IReceiptPrinter)
            }
            DeviceClass.BARCODE_SCANNER -> {
                viewModel.manuallySetPeripheryDeviceInteractor.execute(deviceViewModel.device as IBarcodeScanner)
            }
            else -> {}
        }
        // Runs after every branch that does not throw, including classes matched by else, which
        // set nothing.
        viewModel.refreshDevices()
    }

}
