/*
 * Shows a list of device classes and a bottom sheet for requesting one of them. Tapping a row only
 * reports that class through showRequestDeviceBottomSheet. The sheet then follows
 * state.bottomSheetState: Request shows the request form, Error shows a retry view, and None hides
 * the sheet. Two effects keep the scaffold's sheet and the state in step in both directions.
 * Private helpers draw the navigation bar and list, each row, and map every DeviceClass to its
 * name, description and icon resources.
 */
package ru.melnenia.features.connecteddevices.ui.request

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.ui.request.model.RequestDeviceStateUI
import ru.melnenia.features.connecteddevices.ui.request.model.RequestDeviceStateUI.BottomSheetState
import ru.melnenia.features.connecteddevices.ui.request.model.RequestDeviceTestTag
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffold
import ru.melnenia.uikit.bottomsheet.BottomSheetValue
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetScaffoldState
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.navigationbar.NavigationBar
import ru.melnenia.uikit.notification.NotificationScaffold
import ru.melnenia.uikit.notification.rememberNotificationScaffoldState
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun RequestDeviceListContentUI(
    state: RequestDeviceStateUI,
    onBack: () -> Unit,
    onCollapseBottomSheet: () -> Unit,
    onRequestDevice: (DeviceClass) -> Unit,
    showRequestDeviceBottomSheet: (deviceClass: DeviceClass) -> Unit,
) {
    val scaffoldState = rememberBottomSheetScaffoldState()
    val snackbarState = rememberNotificationScaffoldState()
    val statusBarInset = rememberStatusBarsInset()
    // Offset for notifications: the status-bar inset plus 16dp, so a notification appears just
    // below the status bar; rememberUpdatedState keeps it current as the inset changes.
    val notificationTopOffset by rememberUpdatedState(statusBarInset.value + LPTheme.sizes.size16dp)
    // Measured height of the notification scaffold in Dp, written by onSizeChanged below; it stays
    // Unspecified until the first layout pass.
    val screenHeight = remember { mutableStateOf(Dp.Unspecified) }
    val density = LocalDensity.current

    val bottomSheetStateUI = state.bottomSheetState
    // Restarts whenever the sheet state value changes. None collapses the sheet and every other
    // value expands it, so switching from Request to Error keeps the sheet open while its content
    // changes.
    LaunchedEffect(bottomSheetStateUI) {
        if (state.bottomSheetState == BottomSheetState.None) {
            scaffoldState.bottomSheetState.collapse()
        } else {
            scaffoldState.bottomSheetState.expand()
        }
    }

    // Runs on first composition and again each time the sheet settles to a new value. A Collapsed
    // value is reported through onCollapseBottomSheet, so the caller also learns of collapses made
    // by gesture rather than by state.
    LaunchedEffect(scaffoldState.bottomSheetState.currentValue) {
        if (scaffoldState.bottomSheetState.currentValue == BottomSheetValue.Collapsed)
            onCollapseBottomSheet()
    }

    // onSizeChanged gives the height in pixels, and density converts it to Dp before it is stored
    // in screenHeight.
    NotificationScaffold(
        snackbarState,
        Modifier.onSizeChanged { size -> screenHeight.value = with(density) { size.height.toDp() } },
        notificationTopOffset,
    ) {
        // A zero peek height hides the collapsed sheet completely, so the sheet can only be seen
        // while expanded.
        BottomSheetScaffold(
            scaffoldState = scaffoldState,
            modifier = Modifier.systemBarsPadding(),
            sheetPeekHeight = LPTheme.sizes.size0dp,
            sheetContent = {
                when (val requestDeviceBottomSheetState = state.bottomSheetState) {
                    is BottomSheetState.Request -> RequestDeviceContentUI(
                        deviceClass = requestDeviceBottomSheetState.deviceClass,
                        isLoading = state.isLoading,
                        onRequestDevice = onRequestDevice
                    )

                    is BottomSheetState.Error -> RequestDeviceErrorUI(
                        deviceClass = requestDeviceBottomSheetState.deviceClass,
                        onTryAgain = onRequestDevice,
                        onCancel = onCollapseBottomSheet
                    )

                    // None draws nothing, and any other subtype falls through to the empty else
                    // branch.
                    BottomSheetState.None -> {}
                    else -> {}
                }
            },
            content = {
                ContentUI(
                    state = state,
                    onBack = onBack,
                    showRequestDeviceBottomSheet = showRequestDeviceBottomSheet
                )
            }
        )
    }
}

@Composable
private fun ContentUI(
    state: RequestDeviceStateUI,
    onBack: () -> Unit,
    showRequestDeviceBottomSheet: (deviceClass: DeviceClass) -> Unit,
) {
    // The test tags on this screen let UI tests find the root, back button, title and each part of
    // a row.
    Column(Modifier.testTag(RequestDeviceTestTag.LIST_ROOT)) {
        NavigationBar(
            navigationIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_left),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag(RequestDeviceTestTag.LIST_BACK_BUTTON)
                        .clickable { onBack() },
                )
            },
            title = {
                Text(
                    modifier = Modifier
                        .testTag(RequestDeviceTestTag.LIST_TITLE)
                        .weight(1f),
                    style = LPTheme.typography.bodyMiddleB,
                    text = stringResource(R.string.connected_devices_buy_device_new),
                    textAlign = TextAlign.Center,
                )
            }
        )
        LazyColumn {
            // Rows are keyed by the enum name, so each class must appear at most once in
            // state.list; LazyColumn rejects duplicate keys.
            items(state.list, key = { it.name }) { deviceClass ->
                DeviceItem(
                    data = deviceClass,
                    onRequestDevice = showRequestDeviceBottomSheet
                )
            }
        }
    }
}

@Composable
private fun DeviceItem(
    data: DeviceClass,
    onRequestDevice: (DeviceClass) -> Unit,
) {
    // clickable comes before padding, so the whole row including its padding responds to taps. A
    // tap passes this row's class to the caller.
    Row(
        modifier = Modifier
            .testTag(RequestDeviceTestTag.LIST_DEVICE_ITEM)
            .fillMaxWidth()
            .clickable { onRequestDevice(data) }
            .padding(horizontal = LPTheme.sizes.size16dp, vertical = LPTheme.sizes.size14dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 54dp size includes the 16dp end padding, which leaves the drawn icon 38dp wide. An
        // Unspecified tint keeps the drawable's own colours.
        Icon(
            modifier = Modifier
                .testTag(RequestDeviceTestTag.LIST_DEVICE_ITEM_ICON)
                .size(LPTheme.sizes.size54dp)
                .padding(end = LPTheme.sizes.size16dp),
            painter = painterResource(data.getDeviceImageRes()),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        // weight(1f) gives the text column all the width left over, which pushes the chevron to
        // the row's end.
        Column(Modifier.weight(1f)) {
            Text(
                modifier = Modifier.testTag(RequestDeviceTestTag.LIST_DEVICE_ITEM_NAME),
                style = LPTheme.typography.bodyMiddleB,
                text = stringResource(data.getDeviceNameRes()),
            )
            Text(
                modifier = Modifier.testTag(RequestDeviceTestTag.LIST_DEVICE_ITEM_DESCRIPTION),
                style = LPTheme.typography.bodyMicro,
                text = stringResource(data.getDeviceDescriptionRes()),
            )
        }
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right_2),
            contentDescription = null,
            modifier = Modifier.testTag(RequestDeviceTestTag.LIST_DEVICE_ITEM_ARROW),
        )
    }
}

/**
 * The when has no else branch, so all seven constants listed here must be covered; a new
 * DeviceClass constant will not compile until it is mapped here and in the two functions below.
 */
private fun DeviceClass.getDeviceNameRes(): Int {
    return when (this) {
        DeviceClass.FISCAL_REGISTRAR -> R.string.connected_devices_fiscal_registrars
        DeviceClass.PAYMENT_TERMINAL -> R.string.connected_devices_bank_terminals
        DeviceClass.QUICK_PAYMENTS_TERMINAL -> R.string.connected_devices_qp_terminals
        DeviceClass.RECEIPT_PRINTER -> R.string.connected_devices_receipt_printers
        DeviceClass.BARCODE_SCANNER -> R.string.connected_devices_barcode_scanners
        DeviceClass.BNPL_TERMINAL -> R.string.connected_devices_bnpl_terminals
        DeviceClass.QUICK_PAYMENTS_DISPLAY -> R.string.connected_devices_qp_displays
    }
}

/**
 * Gives the description string for each class, with the same seven cases as getDeviceNameRes.
 */
private fun DeviceClass.getDeviceDescriptionRes(): Int {
    return when (this) {
        DeviceClass.FISCAL_REGISTRAR -> R.string.connected_devices_fiscal_registrars_description
        DeviceClass.PAYMENT_TERMINAL -> R.string.connected_devices_bank_terminals_description
        DeviceClass.QUICK_PAYMENTS_TERMINAL -> R.string.connected_devices_qp_terminals_description
        DeviceClass.RECEIPT_PRINTER -> R.string.connected_devices_receipt_printers_description
        DeviceClass.BARCODE_SCANNER -> R.string.connected_devices_barcode_scanners_description
        DeviceClass.BNPL_TERMINAL -> R.string.connected_devices_bnpl_terminals_description
        DeviceClass.QUICK_PAYMENTS_DISPLAY -> R.string.connected_devices_qp_displays_description
    }
}

/**
 * Gives the row icon drawable for each class. DeviceItem draws it untinted.
 */
private fun DeviceClass.getDeviceImageRes(): Int {
    return when (this) {
        DeviceClass.FISCAL_REGISTRAR -> R.drawable.ic_fiscal_registrator
        DeviceClass.PAYMENT_TERMINAL -> R.drawable.ic_payment_terminal
        DeviceClass.QUICK_PAYMENTS_TERMINAL -> R.drawable.ic_sbp
        DeviceClass.RECEIPT_PRINTER -> R.drawable.ic_printer
        DeviceClass.BARCODE_SCANNER -> R.drawable.ic_scanner
        DeviceClass.BNPL_TERMINAL -> R.drawable.ic_podeli
        DeviceClass.QUICK_PAYMENTS_DISPLAY -> R.drawable.ic_quick_payment_display
    }
}
