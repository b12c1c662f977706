/*
 * Renders a pull-to-refresh list of connected devices grouped under headers, plus a preview with
 * sample data. DevicesList walks the flat list of DeviceListItem values in order and emits one
 * lazy row per element, choosing the row composable by the element's subtype. For a connected
 * device it asks isLastItemInGroup whether the next element starts a new group, and if so it uses
 * the bottom-row variant instead of the regular one. Device clicks hand the row's DeviceViewModel
 * to the caller, and the caller also owns the refreshing flag and the refresh command.
 */
package ru.melnenia.features.connecteddevices.ui.devicelist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.connecteddevices.DeviceViewModel
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.ui.ConnectedDeviceTestTag
import ru.melnenia.features.connecteddevices.ui.uimodel.DeviceListItem
import ru.melnenia.periphery.drivers.classes.IReceiptPrinter
import ru.melnenia.uikit.theme.LPTheme

/**
 * Headers, devices and the warning row must already be in display order in deviceItemList, because
 * grouping is inferred only from neighbouring elements.
 */
@Composable
fun DevicesList(
    deviceItemList: List<DeviceListItem>,
    isRefreshing: Boolean,
    onRefreshCommand: () -> Unit,
    onDeviceClicked: (DeviceViewModel) -> Unit
) {
    // The state calls onRefreshCommand when the user pulls far enough, and the indicator stays
    // visible while the caller keeps isRefreshing true, so the caller must set it back to false
    // when the refresh ends.
    val state = rememberPullRefreshState(
        isRefreshing,
        onRefreshCommand
    )
    // One interaction source is remembered once and shared by every clickable device row; with
    // indication set to null, no visual feedback is drawn from it.
    val source = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier.padding(
            start = LPTheme.sizes.size16dp, end = LPTheme.sizes.size16dp,
            top = LPTheme.sizes.size16dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // pullRefresh on this Box reacts to overscroll from the LazyColumn inside, so the pull
        // gesture only begins once the list is scrolled to its top.
        Box(
            Modifier
                .testTag(ConnectedDeviceTestTag.DEVICE_LIST)
                .fillMaxSize()
                .pullRefresh(state)
        ) {
            LazyColumn(Modifier) {
                // Items are registered without keys, so rows are identified by position, and
                // inserting or removing an element shifts the identity of every row after it.
                for (deviceItem in deviceItemList) {
                    when (deviceItem) {
                        is DeviceListItem.ConnectedDeviceData -> {
                            // With the preview list, the third bank terminal is followed by the
                            // scanners header and gets the bottom variant, while the first
                            // terminal is followed by the second and gets the regular row.
                            if (isLastItemInGroup(deviceItemList, deviceItem)) {
                                // The contentType strings let LazyColumn reuse compositions only
                                // between rows of the same kind.
                                item(contentType = "DeviceItemConnectedDeviceBottom") {
                                    Box(Modifier.clickable(
                                        interactionSource = source,
                                        indication = null,  // убирает просвечивание
                                        onClick = {
                                            onDeviceClicked.invoke(deviceItem.deviceViewModel)
                                        }
                                    )) {
                                        DeviceItemConnectedDeviceBottom(deviceItem)
                                    }
                                }
                            } else {
                                item(contentType = "DeviceItemConnectedDevice") {
                                    Box(Modifier.clickable(
                                        interactionSource = source,
                                        indication = null,
                                        onClick = {
                                            onDeviceClicked.invoke(deviceItem.deviceViewModel)
                                        }
                                    )) {
                                        DeviceItemConnectedDevice(deviceItem)
                                    }
                                }
                            }
                        }
                        is DeviceListItem.DeviceGroupHeaderData -> {
                            item(contentType = "DeviceItemGroupHeader") {
                                DeviceItemGroupHeader(deviceItem)
                            }
                        }
                        // DefaultDeviceNotSelected is matched by equality with a single object
                        // rather than by type, and it yields a warning row wherever it sits in the
                        // list.
                        DeviceListItem.DefaultDeviceNotSelected -> {
                            item(contentType = "NoDefaultDeviceWarningListItem") {
                                NoDefaultDeviceWarningListItem()
                            }
                        }
                    }
                }
            }
            // Declared after the LazyColumn so it is drawn above the rows, centred at the top of
            // the Box.
            PullRefreshIndicator(isRefreshing, state, Modifier.align(Alignment.TopCenter))
        }
    }
}


/**
 * Returns true when deviceItem is the final element or is directly followed by a group header.
 * deviceItem is expected to be an element of deviceItemList, and last() throws on an empty list.
 */
fun isLastItemInGroup(
    deviceItemList: List<DeviceListItem>,
    deviceItem: DeviceListItem
): Boolean {
    // The final element is recognised by reference, while every other element's position comes
    // from indexOf, which compares with equals and returns the first match, so equal items share
    // the position of the first one.
    return if (deviceItemList.last() !== deviceItem) {
        // In the preview list the scanner is at index 5 and index 6 holds the fiscal registrars
        // header, so this yields true; the final fiscal registrar takes the else branch instead.
        deviceItemList[deviceItemList.indexOf(deviceItem) + 1] is DeviceListItem.DeviceGroupHeaderData
    } else {
        true
    }
}

@Preview("DevicesList")
@Composable
fun DevicesListPreview() {
    // A stub IReceiptPrinter with fixed strings and a tape width of 42, giving
    // DeviceViewModel.create a device to wrap in the preview.
    val printer = object : IReceiptPrinter {
        override val id: String
            get() = "model"
        override val model: String
            get() = "firmwareVersion"
        override val vendor: String
            get() = "vendor"
        override val tapeWidth: Short
            get() = 42
        override val serial: String
            get() = "serial"
        override val softwareVersion: String
            get() = "softwareVersion"
        override val firmwareVersion: String
            get() = "vendor"
    }

    val groupBankTerminals = DeviceListItem.DeviceGroupHeaderData(
        R.string.connected_devices_bank_terminals,
        R.drawable.ic_payment_terminal
    )
    val deviceToListBankTerminals1 = DeviceListItem.ConnectedDeviceData(
        "QPOS mini 1",
        "TH:X1:13:80:45:1X",
        DeviceViewModel.create(printer, true),
        true,
        true
    )
    val deviceToListBankTerminals2 = DeviceListItem.ConnectedDeviceData(
        "QPOS mini 2",
        "TH:X1:13:80:45:1X",
        DeviceViewModel.create(printer, false),
        false,
        false
    )
    val deviceToListBankTerminals3 = DeviceListItem.ConnectedDeviceData(
        "QPOS mini 3",
        "TH:X1:13:80:45:1X",
        DeviceViewModel.create(printer, false),
        false,
        false
    )

    val groupScanners = DeviceListItem.DeviceGroupHeaderData(
        R.string.connected_devices_barcode_scanners,
        R.drawable.ic_scanner
    )
    val deviceToListScanners = DeviceListItem.ConnectedDeviceData(
        "Q1D АТОЛ SB-1101",
        "TH:X1:13:80:45:1X",
        DeviceViewModel.create(printer, true),
        true,
        false
    )

    val groupFiscalRegistrars = DeviceListItem.DeviceGroupHeaderData(
        R.string.connected_devices_fiscal_registrars,
        R.drawable.ic_fiscal_registrator
    )
    val deviceToListFiscalRegistrars = DeviceListItem.ConnectedDeviceData(
        "ККТ Атол 50Ф",
        "TH:X1:13:80:45:1X",
        DeviceViewModel.create(printer, true),
        true,
        false
    )

    // Three groups in order: three bank terminals, one scanner and one fiscal registrar. There is
    // no DefaultDeviceNotSelected element, so the warning row does not appear in the preview.
    val deviceItems = listOf(
        groupBankTerminals,
        deviceToListBankTerminals1,
        deviceToListBankTerminals2,
        deviceToListBankTerminals3,
        groupScanners,
        deviceToListScanners,
        groupFiscalRegistrars,
        deviceToListFiscalRegistrars,
    )
    // The white background and side padding apply only to the preview; DevicesList adds its own
    // padding from LPTheme inside them.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 5.dp, end = 5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DevicesList(
            deviceItemList = deviceItems,
            isRefreshing = false,
            onRefreshCommand = {},
            onDeviceClicked = {},
        )
    }
}
