/*
 * Draws the connected-devices screen from ConnectedDevicesViewModel state and passes user actions
 * back to the view model's commands. The item, refresh and non-empty-class flows are collected
 * into Compose state and folded into a DeviceListState, which picks between the device list and
 * the empty placeholder. A launched effect turns the view model's notification events into success
 * notifications, which go to the same scaffold state that the layout renders. Under the content
 * area come an optional order button and an unconditional connect button, all padded clear of the
 * system bars.
 */
package ru.melnenia.features.connecteddevices.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.coreui.ui.uikit.rememberNavigationBarsInset
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel
import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel.NotificationEvent.DeviceApplicationRequested
import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel.NotificationEvent.DeviceConnected
import ru.melnenia.features.connecteddevices.DeviceViewModel
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.deviceItemsToDeviceListState
import ru.melnenia.features.connecteddevices.ui.devicelist.DevicesList
import ru.melnenia.features.connecteddevices.ui.devicelist.NoConnectedDevices
import ru.melnenia.features.connecteddevices.ui.uimodel.DeviceListState
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.notification.NotificationPurpose
import ru.melnenia.uikit.notification.NotificationScaffold
import ru.melnenia.uikit.notification.NotificationVisibleInfo
import ru.melnenia.uikit.notification.rememberNotificationScaffoldState
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun ConnectedDevicesUI(viewModel: ConnectedDevicesViewModel) {

    // One remembered instance serves two readers: the effect below calls show on it, and
    // NotificationScaffold displays what it holds. Separate instances would leave notifications
    // invisible.
    val notificationState = rememberNotificationScaffoldState()

    val statusBarsHeight: Dp = rememberStatusBarsInset().value
    // rememberUpdatedState keeps the offset current as the inset changes. For example, a 24dp
    // status bar plus the 16dp theme size places notifications 40dp from the top.
    val topInsetUpdatedState: State<Dp> = rememberUpdatedState(statusBarsHeight + ru.melnenia.uikit.theme.LPTheme.sizes.size16dp)
    // Starts as Dp.Unspecified and stays that way until the first onSizeChanged callback stores
    // the scaffold's measured height.
    val notificationRootHeightDpState = remember {
        mutableStateOf(Dp.Unspecified)
    }
    // The context is captured here because the coroutine below resolves strings with getString,
    // and the composable stringResource cannot be called there.
    val context = LocalContext.current
    val density: Density = LocalDensity.current
    val statusBarInset: State<Dp> = rememberStatusBarsInset()
    val navigationBarInset: State<Dp> = rememberNavigationBarsInset()

    val items: State<Map<DeviceClass, List<DeviceViewModel>>> = viewModel.items.collectAsState()
    val areDevicesRefreshing = viewModel.areDevicesRefreshing.collectAsState()
    // The LiveData is observed with an initial false, so the order button stays hidden until the
    // command first reports that it can execute.
    val canRequestNewDevice = viewModel.requestNewDeviceInListCommand.canExecute.observeAsState(false)
    val notEmptyDeviceClasses: State<Set<DeviceClass>> = viewModel.notEmptyDeviceClassesWithoutDefaultDevice.collectAsState()

    // The mapping is keyed on all three values, so it runs again only when one of them changes.
    // Otherwise the previous DeviceListState is reused across recompositions.
    val deviceListUIState: DeviceListState = remember(
        items.value,
        areDevicesRefreshing.value,
        notEmptyDeviceClasses.value,
    ) {
        deviceItemsToDeviceListState(
            items = items.value,
            areDevicesRefreshing = areDevicesRefreshing.value,
            notEmptyDeviceClassesWithoutDefaultDevice = notEmptyDeviceClasses.value,
        )
    }

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. It is not restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.deviceListNotificationEventFlow
            .collect { event: ConnectedDevicesViewModel.NotificationEvent ->
                val notificationVisibleInfo = NotificationVisibleInfo(
                    title = when (event) {
                        is DeviceApplicationRequested -> context.getString(R.string.connected_devices_device_requested)
                        is DeviceConnected -> context.getString(
                            R.string.connected_devices_device_connected_notification,
                            event.deviceName,
                        )
                    },
                    null,
                    purpose = NotificationPurpose.Success,
                )
                notificationState.show(notificationVisibleInfo)
            }
    }

    NotificationScaffold(
        state = notificationState,
        modifier = Modifier.onSizeChanged {
            // The pixel height is converted with the density captured during composition. For
            // example, 2400 px at density 3 gives 800 dp.
            notificationRootHeightDpState.value = with(density) { it.height.toDp() }
        },
        notificationTopOffset = topInsetUpdatedState.value,
    ) {
        // Insets come from separate state reads, so the navigation bar at the top and the buttons
        // at the bottom stay outside the status and navigation bars.
        Column(
            modifier = Modifier
                .testTag(ConnectedDeviceTestTag.CONNECTED_DEVICES_ROOT)
                .padding(
                    top = statusBarInset.value,
                    bottom = navigationBarInset.value,
                )
        ) {
            NavigationBar(
                onLeftIconClick = { viewModel.goBackCommand.execute(null) },
                leftIconRes = R.drawable.ic_new_back,
                titleStringRes = R.string.connected_devices_header,
                onRightIconClick = { viewModel.appBarHelpButtonActionCommand.execute(null) },
                rightIconRes = R.drawable.ic_help,
            )

            // Only these two states render content. For any other state nothing fills the space,
            // so the buttons move up directly under the navigation bar.
            if (deviceListUIState is DeviceListState.DeviceList) {
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    DevicesList(
                        deviceItemList = deviceListUIState.deviceListItem,
                        isRefreshing = areDevicesRefreshing.value,
                        onRefreshCommand = { viewModel.updateDevicesCommand.execute() },
                        onDeviceClicked = { deviceViewModel -> viewModel.selectDeviceForDetailsCommand.execute(deviceViewModel) },
                    )
                }
            } else if (deviceListUIState is DeviceListState.NoConnectedDevices) {
                // The same weighted wrapper as the list branch keeps the buttons in the same place
                // whether or not any devices exist.
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    NoConnectedDevices()
                }
            }
            // Visibility follows canExecute of requestNewDeviceInListCommand, while the click runs
            // requestNewDeviceInListCommandNew.
            if (canRequestNewDevice.value) {
                Button(
                    modifier = Modifier
                        .testTag(ConnectedDeviceTestTag.ORDER_NEW_DEVICE_BUTTON)
                        .fillMaxWidth()
                        .padding(
                            start = ru.melnenia.uikit.theme.LPTheme.sizes.size16dp,
                            end = ru.melnenia.uikit.theme.LPTheme.sizes.size16dp,
                            top = ru.melnenia.uikit.theme.LPTheme.sizes.size8dp,
                            bottom = ru.melnenia.uikit.theme.LPTheme.sizes.size8dp,
                        ),
                    text = stringResource(R.string.connected_devices_buy_device_new),
                    onClick = { viewModel.requestNewDeviceInListCommandNew.execute() },
                    type = ButtonType.Secondary,
                    size = ButtonSize.Big,
                )
            }
            // This button has no condition around it, so it is always rendered as the last child,
            // directly above the navigation-bar padding.
            Button(
                modifier = Modifier
                    .testTag(ConnectedDeviceTestTag.CONNECT_NEW_DEVICE_BUTTON)
                    .fillMaxWidth()
                    .padding(
                        start = ru.melnenia.uikit.theme.LPTheme.sizes.size16dp,
                        end = ru.melnenia.uikit.theme.LPTheme.sizes.size16dp,
                        top = ru.melnenia.uikit.theme.LPTheme.sizes.size8dp,
                        bottom = ru.melnenia.uikit.theme.LPTheme.sizes.size8dp,
                    ),
                text = stringResource(R.string.connected_devices_header_connect),
                onClick = { viewModel.connectNewDeviceCommand.execute(null) },
                type = ButtonType.Primary,
                size = ButtonSize.Big,
            )
        }
    }
}
