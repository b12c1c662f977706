/*
 * Builds the screen where the user picks a device class to connect manually. DevicesConnectUI
 * observes the view model's device classes that have manually connectable devices. It turns each
 * of six classes into a nullable click handler, and each handler sends its DeviceClass to
 * selectDeviceClassForConnectingNewDeviceCommand. Content takes these handlers plus a back action,
 * which runs goBackCommand with null, and lays out a navigation bar above DevicesConnect inside
 * the system bar insets.
 */
package ru.melnenia.features.connecteddevices.ui.connect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.coreui.ui.uikit.rememberNavigationBarsInset
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.containsBarcodeScanner
import ru.melnenia.features.connecteddevices.containsFiscalRegistrar
import ru.melnenia.features.connecteddevices.containsPaymentTerminal
import ru.melnenia.features.connecteddevices.containsQuickPaymentsDisplay
import ru.melnenia.features.connecteddevices.containsQuickPaymentsTerminal
import ru.melnenia.features.connecteddevices.containsReceiptPrinter
import ru.melnenia.features.connecteddevices.ui.NavigationBar
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun DevicesConnectUI(viewModel: ConnectedDevicesViewModel) {

    // observeAsState is given no initial value, so deviceClasses is null until the LiveData emits,
    // and the contains helpers below are called on that nullable value.
    val deviceClasses by viewModel.deviceClassesWithConnectableManuallyDevices.observeAsState()

    // A click handler exists only while the matching device class can be connected manually
    val fiscalRegistrarClick: (() -> Unit)? = remember(deviceClasses.containsFiscalRegistrar()) {
        if(deviceClasses.containsFiscalRegistrar()){
            { viewModel.selectDeviceClassForConnectingNewDeviceCommand.execute(DeviceClass.FISCAL_REGISTRAR) }
        } else null
    }

    val paymentTerminalClick: (() -> Unit)? = remember(deviceClasses.containsPaymentTerminal()) {
        if(deviceClasses.containsPaymentTerminal()){
            { viewModel.selectDeviceClassForConnectingNewDeviceCommand.execute(DeviceClass.PAYMENT_TERMINAL) }
        } else null
    }

    val barcodeScannerClick: (() -> Unit)? = remember(deviceClasses.containsBarcodeScanner()) {
        if(deviceClasses.containsBarcodeScanner()){
            { viewModel.selectDeviceClassForConnectingNewDeviceCommand.execute(DeviceClass.BARCODE_SCANNER) }
        } else null
    }

    val receiptPrinterClick: (() -> Unit)? = remember(deviceClasses.containsReceiptPrinter()) {
        if(deviceClasses.containsReceiptPrinter()){
            { viewModel.selectDeviceClassForConnectingNewDeviceCommand.execute(DeviceClass.RECEIPT_PRINTER) }
        } else null
    }

    val quickPaymentsDisplayClick: (() -> Unit)? = remember(deviceClasses.containsQuickPaymentsDisplay()) {
        if(deviceClasses.containsQuickPaymentsDisplay()){
            { viewModel.selectDeviceClassForConnectingNewDeviceCommand.execute(DeviceClass.QUICK_PAYMENTS_DISPLAY) }
        } else null
    }

    val quickPaymentsClick: (() -> Unit)? = remember(deviceClasses.containsQuickPaymentsTerminal()) {
        if(deviceClasses.containsQuickPaymentsTerminal()){
            { viewModel.selectDeviceClassForConnectingNewDeviceCommand.execute(DeviceClass.QUICK_PAYMENTS_TERMINAL) }
        } else null
    }

    // Every handler has the same type and is passed by position, so this order must follow
    // Content's parameters: quick payments comes before the quick payments display, and receipt
    // printer before barcode scanner. A swap would still compile but would wire a button to the
    // wrong class.
    Content(
        fiscalRegistrarClick,
        paymentTerminalClick,
        quickPaymentsClick,
        quickPaymentsDisplayClick,
        receiptPrinterClick,
        barcodeScannerClick,
        { viewModel.goBackCommand.execute(null) }
    )
}

@Composable
fun Content(
    onFiscalRegistrarClick: (() -> Unit)?,
    onPaymentTerminalClick: (() -> Unit)?,
    onQuickPaymentsClick: (() -> Unit)?,
    onQuickPaymentsDisplayClick: (() -> Unit)?,
    onReceiptPrinterClick: (() -> Unit)?,
    onBarcodeScannerClick: (() -> Unit)?,
    onGoBackCommand: () -> Unit
) {

    // Both insets are read through value as the column's top and bottom padding, which keeps the
    // content clear of the status and navigation bars.
    val statusBarInset = rememberStatusBarsInset()
    val navigationBarInset = rememberNavigationBarsInset()

    Column(
        modifier = Modifier
            .padding(
                top = statusBarInset.value, bottom = navigationBarInset.value
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back handler, the left arrow icon and the header string are passed by position.
        NavigationBar(
            onGoBackCommand,
            R.drawable.ic_arrow_left,
            R.string.connected_devices_header_connect
        )

        // The six handlers go on unchanged, in the same order Content received them.
        DevicesConnect(
            onFiscalRegistrarClick,
            onPaymentTerminalClick,
            onQuickPaymentsClick,
            onQuickPaymentsDisplayClick,
            onReceiptPrinterClick,
            onBarcodeScannerClick,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DevicesConnectUIPreview() {
    // The theme wraps an empty block, so the preview shows only its background and none of the
    // screen's content.
    LPTheme {
    }
}
