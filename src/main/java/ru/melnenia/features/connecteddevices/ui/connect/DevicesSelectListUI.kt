/*
 * Shows a screen for choosing a driver when connecting a new device. DevicesSelectListUI reads the
 * drivers from ConnectedDevicesViewModel, turns them into their names and passes them to Content,
 * together with callbacks that run the view model's back and select commands. Content stacks a
 * navigation bar, a header and, when names are present, the selectable list. The preview renders
 * Content with sample names.
 */
package ru.melnenia.features.connecteddevices.ui.connect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.rememberNavigationBarsInset
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.ui.ConnectedDeviceTestTag
import ru.melnenia.features.connecteddevices.ui.NavigationBar
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun DevicesSelectListUI(
    viewModel: ConnectedDevicesViewModel,
) {
    // The lookup is remembered and recomputed only when the view model's driver list changes by
    // equality. The mapping to names runs on every recomposition. A null driver list yields null
    // names.
    val driverNames = remember(viewModel.driversForConnectingNewDevice) {
        viewModel.driversForConnectingNewDevice
    }?.map { it.name }

    Content(
        driversList = driverNames,
        onGoBackClick = {
            viewModel.goBackCommand.execute(null)
        },
        onItemClick = { driverName ->
            viewModel.selectDriverNameForConnectingNewDeviceCommand.execute(driverName)
        },
    )
}

@Composable
fun Content(
    driversList: List<String>?,
    onGoBackClick: () -> Unit,
    onItemClick: (String) -> Unit,
) {
    val statusBarsInset = rememberStatusBarsInset()
    val navigationBarsInset = rememberNavigationBarsInset()

    // The top and bottom padding come from the values held by the remembered status and navigation
    // bar insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = statusBarsInset.value,
                bottom = navigationBarsInset.value,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NavigationBar(
            onLeftIconClick = onGoBackClick,
            leftIconRes = R.drawable.ic_arrow_left,
            titleStringRes = R.string.connected_devices_header_connect,
        )
        Text(
            stringResource(R.string.connected_devices_header_device_model),
            modifier = Modifier
                .testTag(ConnectedDeviceTestTag.CONNECTED_DEVICE_TITLE_TEXT)
                .padding(
                    start = LPTheme.sizes.size16dp,
                    top = LPTheme.sizes.size8dp,
                    end = LPTheme.sizes.size16dp,
                    bottom = LPTheme.sizes.size24dp,
                ),
            style = LPTheme.typography.headlineSmall,
        )

        // A null list shows only the bar and header, while an empty list still goes to
        // DeviceSelectList.
        if (driversList != null) {
            DeviceSelectList(driversList, onItemClick)
        }
    }
}

/**
 * The 350 by 512 dp preview wraps Content in LPTheme, because Content reads LPTheme sizes and
 * typography.
 */
@Composable
@Preview(widthDp = 350, heightDp = 512)
@Suppress("FunctionNaming", "StringLiteralDuplication")
fun DevicesSelectListUIPreview() {
    LPTheme {
        Content(
            driversList = listOf("active1", "active2", "active3"),
            onGoBackClick = {},
            onItemClick = {},
        )
    }
}
