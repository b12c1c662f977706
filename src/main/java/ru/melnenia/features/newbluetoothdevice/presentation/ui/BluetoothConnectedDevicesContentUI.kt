/*
 * Renders the Bluetooth device list screen inside a bottom-sheet scaffold whose sheet follows the
 * state's bottomSheetState. A change of that state expands or collapses the sheet and picks which
 * panel it shows: permission request, permission denied, connection error or general error. When
 * the sheet starts collapsing from expanded, onCollapseBottomSheet reports it so the owner can
 * update the state. The device list under the sheet is drawn by ContentUI with the same callbacks.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.ui

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.features.newbluetoothdevice.presentation.model.BluetoothDeviceListState
import ru.melnenia.features.newbluetoothdevice.presentation.model.DeviceModel
import ru.melnenia.features.newbluetoothdevice.presentation.model.isError
import ru.melnenia.features.newbluetoothdevice.presentation.model.isPermissionRequest
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffold
import ru.melnenia.uikit.bottomsheet.BottomSheetValue
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetScaffoldState
import ru.melnenia.uikit.theme.LPTheme

@Composable
internal fun BluetoothConnectedDevicesContentUI(
    state: BluetoothDeviceListState,
    onBack: () -> Unit,
    onRequestBluetoothPermission: () -> Unit,
    onGoToBluetoothPermissionSettings: () -> Unit,
    onTrySearchAgain: () -> Unit,
    onShowOtherDevices: () -> Unit,
    onConnectItem: (deviceAddress: String) -> Unit,
    onErrorClicked: (DeviceModel) -> Unit,
    onCollapseBottomSheet: () -> Unit
) {
    // Shared by both effects below: the first drives it from screen state, the second watches it
    // for user-initiated collapses.
    val sheetState = rememberBottomSheetScaffoldState()
    // Error and permission sheets must not be dismissable by gestures
    val sheetGesturesEnabled = remember(state.bottomSheetState) {
        // Keyed on bottomSheetState, so the flag is recomputed only when that state changes.
        !state.bottomSheetState.isError && !state.bottomSheetState.isPermissionRequest
    }
    // Restarts on every bottomSheetState change. None collapses the sheet, and every other value
    // expands it. collapse and expand suspend, so they run here rather than during composition.
    LaunchedEffect(state.bottomSheetState) {
        if (state.bottomSheetState == BluetoothDeviceListState.BottomSheetState.None) {
            sheetState.bottomSheetState.collapse()
        } else {
            sheetState.bottomSheetState.expand()
        }
    }

    // Keyed on targetValue, so it runs when a move toward a new value begins. While currentValue
    // is still Expanded, a target of Collapsed marks a collapse under way. That also matches the
    // collapse that the effect above starts for None.
    LaunchedEffect(sheetState.bottomSheetState.targetValue) {
        if (sheetState.bottomSheetState.currentValue == BottomSheetValue.Expanded
            && sheetState.bottomSheetState.targetValue == BottomSheetValue.Collapsed
        ) {
            onCollapseBottomSheet()
        }
    }
    // A Hairline peek height leaves nothing of the sheet visible when collapsed. systemBarsPadding
    // keeps the whole scaffold clear of the system bars.
    BottomSheetScaffold(
        modifier = Modifier
            .systemBarsPadding(),
        scaffoldState = sheetState,
        sheetGesturesEnabled = sheetGesturesEnabled,
        sheetPeekHeight = Dp.Hairline,
        sheetContent = {
            when (val bottomSheetState = state.bottomSheetState) {
                // States not matched below, such as None, give the sheet no content.
                BluetoothDeviceListState.BottomSheetState.PermissionRequest -> {
                    BluetoothRequestPermissionUI(
                        onRequestBluetoothPermission,
                        onBack
                    )
                }

                // The permission can no longer be requested in-app, so the user is offered the
                // settings screen or back.
                BluetoothDeviceListState.BottomSheetState.PermissionRequestUnavailable -> {
                    BluetoothRequestPermissionDeniedUI(
                        onGoToBluetoothPermissionSettings,
                        onBack
                    )
                }

                is BluetoothDeviceListState.BottomSheetState.ConnectionDeviceError -> {
                    // Retrying connects the device again; cancelling closes the sheet and goes
                    // back to the device list.
                    BluetoothDeviceConnectionErrorUI(
                        model = bottomSheetState.model,
                        onTryAgain = { onConnectItem(it) },
                        onCancel = onCollapseBottomSheet
                    )
                }

                is BluetoothDeviceListState.BottomSheetState.Error -> {
                    // Retrying restarts the device search. Cancelling leaves the screen through
                    // onBack, unlike the connection error, which only collapses the sheet.
                    ErrorUI(
                        type = bottomSheetState.errorType,
                        onTryAgain = onTrySearchAgain,
                        onCancel = onBack
                    )
                }

                else -> Unit
            }
        }
    ) {
        // Drawn under the sheet whatever the sheet state.
        ContentUI(
            state = state,
            onBack = onBack,
            onShowOtherDevices = onShowOtherDevices,
            onConnectItem = onConnectItem,
            onErrorItemClicked = onErrorClicked,
        )
    }
}

/**
 * Previews an idle screen: no search running, no items and no sheet.
 */
@[Preview(showSystemUi = true, showBackground = true)]
@Composable
private fun PreviewNewBluetoothConnectedDevicesContentUI() {
    LPTheme {
        BluetoothConnectedDevicesContentUI(
            state = BluetoothDeviceListState(
                areDevicesSearching = false,
                areOtherDevicesSearching = false,
                itemList = persistentListOf(),
                isShowAllOtherDevicesVisible = false,
                bottomSheetState = BluetoothDeviceListState.BottomSheetState.None
            ),
            onBack = {},
            onRequestBluetoothPermission = {},
            onGoToBluetoothPermissionSettings = {},
            onTrySearchAgain = {},
            onShowOtherDevices = {},
            onConnectItem = { _ -> },
            onErrorClicked = {_ -> },
            onCollapseBottomSheet = {}
        )
    }
}
