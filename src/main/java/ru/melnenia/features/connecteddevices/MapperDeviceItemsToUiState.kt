/*
 * Turns device view models grouped by device class into the state of the connected-devices list.
 * An empty map that is not refreshing becomes the no-devices state. Anything else becomes one flat
 * list: an optional "default device not selected" item first, then, for each class that has
 * devices, a header with name and icon resources followed by one row per device. Null-tolerant
 * helpers on device class sets answer whether a given class is present.
 */
package ru.melnenia.features.connecteddevices

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.features.connecteddevices.ui.uimodel.DeviceListItem
import ru.melnenia.features.connecteddevices.ui.uimodel.DeviceListState

internal fun deviceItemsToDeviceListState(
    items: Map<DeviceClass, List<DeviceViewModel>>,
    areDevicesRefreshing: Boolean,
    notEmptyDeviceClassesWithoutDefaultDevice: Set<DeviceClass>
): DeviceListState {

    // Example: {RECEIPT_PRINTER: []} with refreshing false gives NoConnectedDevices. With
    // refreshing true it gives a DeviceList with no rows, so the refreshing state stays visible.
    return if (items.values.flatten().isEmpty() && !areDevicesRefreshing) {
        DeviceListState.NoConnectedDevices
    } else {
        DeviceListState.DeviceList(
            deviceListItem = deviceViewModelsMapToDeviceListItemList(items, notEmptyDeviceClassesWithoutDefaultDevice),
            areDevicesRefreshing = areDevicesRefreshing
        )
    }
}

@StringRes
internal fun deviceClassToDeviceGroupNameStringRes(deviceClass: DeviceClass?): Int? {
    // The `when` has no else branch, so adding a DeviceClass constant breaks compilation until it
    // gets a string here and in the icon mapping below.
    return when (deviceClass) {
        null -> null
        DeviceClass.FISCAL_REGISTRAR -> R.string.connected_devices_fiscal_registrars
        DeviceClass.PAYMENT_TERMINAL -> R.string.connected_devices_bank_terminals
        DeviceClass.QUICK_PAYMENTS_TERMINAL -> R.string.connected_devices_qp_terminals
        DeviceClass.RECEIPT_PRINTER -> R.string.connected_devices_receipt_printers
        DeviceClass.BARCODE_SCANNER -> R.string.connected_devices_barcode_scanners
        DeviceClass.BNPL_TERMINAL -> R.string.connected_devices_bnpl_terminals
        DeviceClass.QUICK_PAYMENTS_DISPLAY -> R.string.connected_devices_qp_displays
    }
}

@DrawableRes
private fun deviceClassToDeviceGroupNameDrawableRes(deviceClass: DeviceClass?): Int? {
    return when (deviceClass) {
        null -> null
        DeviceClass.FISCAL_REGISTRAR -> R.drawable.ic_fiscal_registrator
        DeviceClass.PAYMENT_TERMINAL -> R.drawable.ic_payment_terminal
        DeviceClass.QUICK_PAYMENTS_TERMINAL -> R.drawable.ic_sbp
        DeviceClass.RECEIPT_PRINTER -> R.drawable.ic_printer
        DeviceClass.BARCODE_SCANNER -> R.drawable.ic_scanner
        DeviceClass.BNPL_TERMINAL -> R.drawable.ic_podeli
        DeviceClass.QUICK_PAYMENTS_DISPLAY -> R.drawable.ic_quick_payment_display
    }
}

/**
 * Rows come out in the map's iteration order, and within a class in the order of its list.
 */
private fun deviceViewModelsMapToDeviceListItemList(
    items: Map<DeviceClass, List<DeviceViewModel>>,
    notEmptyDeviceClassesWithoutDefaultDevice: Set<DeviceClass>
): List<DeviceListItem> {
    val result = mutableListOf<DeviceListItem>()

    // Added once, as the very first item, however many classes lack a default device.
    if (notEmptyDeviceClassesWithoutDefaultDevice.isNotEmpty()) {
        result.add(DeviceListItem.DefaultDeviceNotSelected)
    }

    items.forEach {
        // A class with an empty list produces neither a header nor rows.
        if (it.value.isNotEmpty()) {
            // The header flag lets each group show whether that particular class still lacks a
            // default device.
            val deviceGroupHeaderData = DeviceListItem.DeviceGroupHeaderData(
                groupNameRes = deviceClassToDeviceGroupNameStringRes(it.key),
                iconRes = deviceClassToDeviceGroupNameDrawableRes(it.key),
                notEmptyDeviceClassesWithoutDefaultDevice = notEmptyDeviceClassesWithoutDefaultDevice.contains(it.key)
            )
            result.add(deviceGroupHeaderData)

            it.value.forEach { deviceViewModel ->
                val device = deviceViewModel.device
                val deviceListItem = DeviceListItem.ConnectedDeviceData(
                    deviceName = device.model,
                    deviceSerialNumber = device.serial,
                    deviceViewModel = deviceViewModel,
                    isUsedAsDefault = deviceViewModel.isUsedAsDefault.value == true,
                    sharedFiscalizationEnabled = deviceViewModel.sharedFiscalizationStatus.value ==
                            DeviceViewModel.SharedFiscalizationStatus.ENABLED
                )
                result.add(deviceListItem)
            }
        }
    }

    return result
}

/**
 * A null set gives false, e.g. null.containsFiscalRegistrar() is false. The same holds for each
 * helper below.
 */
fun Set<DeviceClass>?.containsFiscalRegistrar(): Boolean {
    return this?.contains(DeviceClass.FISCAL_REGISTRAR) == true
}

fun Set<DeviceClass>?.containsPaymentTerminal(): Boolean {
    return this?.contains(DeviceClass.PAYMENT_TERMINAL) == true
}

fun Set<DeviceClass>?.containsQuickPaymentsTerminal(): Boolean {
    return this?.contains(DeviceClass.QUICK_PAYMENTS_TERMINAL) == true
}

fun Set<DeviceClass>?.containsQuickPaymentsDisplay(): Boolean {
    return this?.contains(DeviceClass.QUICK_PAYMENTS_DISPLAY) == true
}

fun Set<DeviceClass>?.containsReceiptPrinter(): Boolean {
    return this?.contains(DeviceClass.RECEIPT_PRINTER) == true
}

fun Set<DeviceClass>?.containsBarcodeScanner(): Boolean {
    return this?.contains(DeviceClass.BARCODE_SCANNER) == true
}
