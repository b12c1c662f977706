/*
 * Draws a Bluetooth device list screen: a navigation bar with a back icon and a centered title,
 * then a lazy list built from state.itemList. Each list entry is matched by its DeviceListItem
 * subtype and drawn by its own composable. User actions are passed up through the callbacks given
 * to ContentUI, so nothing here keeps its own state and the screen redraws only from the state it
 * receives.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.newbluetoothdevice.R
import ru.melnenia.features.newbluetoothdevice.presentation.model.BluetoothDeviceListState
import ru.melnenia.features.newbluetoothdevice.presentation.model.DeviceListItem
import ru.melnenia.features.newbluetoothdevice.presentation.model.DeviceModel
import ru.melnenia.features.newbluetoothdevice.presentation.model.tag.DevicesTestTag
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.navigationbar.NavigationBar
import ru.melnenia.uikit.progress.circle.CircularProgressIndicator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Stateless entry point. onConnectItem gets whatever String DeviceItem passes to onItemClicked,
 * and onErrorItemClicked gets the DeviceModel.
 */
@Composable
internal fun ContentUI(
    state: BluetoothDeviceListState,
    onBack: () -> Unit,
    onShowOtherDevices: () -> Unit,
    onConnectItem: (String) -> Unit,
    onErrorItemClicked: (DeviceModel) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The back icon has no content description, and its click target is only the icon itself.
        NavigationBar(
            navigationIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_left),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag(DevicesTestTag.LIST_NAVIGATION_BAR_BUTTON_BACK)
                        .clickable { onBack() }
                )
            }
        ) {
            // weight(1f) makes the title fill the bar's width left over beside the icon, so
            // TextAlign.Center centers it in that space rather than across the whole bar.
            Text(
                text = stringResource(R.string.new_bluetooth_device_connecting_device),
                modifier = Modifier
                    .testTag(DevicesTestTag.LIST_TITLE)
                    .weight(1f),
                textAlign = TextAlign.Center,
                style = LPTheme.typography.bodyMiddleB
            )
        }
        // Content padding is 16dp on each side and 24dp at top and bottom, and it scrolls with the
        // items.
        LazyColumn(
            modifier = Modifier.testTag(DevicesTestTag.LIST_ROOT),
            contentPadding = PaddingValues(
                horizontal = LPTheme.sizes.size16dp,
                vertical = LPTheme.sizes.size24dp
            )
        ) {
            // Keys must be unique within itemList, or LazyColumn throws at runtime. contentType
            // lets Compose reuse layouts between entries of the same type.
            items(
                items = state.itemList,
                key = { it.key },
                contentType = { it.type }
            ) { item ->
                when (item) {
                    is DeviceListItem.DeviceItem -> {
                        // Both callbacks are handed on unchanged, so DeviceItem decides which one
                        // a tap fires.
                        DeviceItem(
                            onItemClicked = onConnectItem,
                            onErrorClicked = onErrorItemClicked,
                            model = item.data,
                            type = item.deviceType
                        )
                    }

                    is DeviceListItem.LoadingTextItem -> {
                        LoadingText(item)
                    }

                    is DeviceListItem.ShowAllTextItem -> {
                        // Only this entry opens the other devices, through onShowOtherDevices.
                        ShowAllText(onShowOtherDevices)
                    }

                    is DeviceListItem.TitleWithLoadingItem -> {
                        TitleWithLoading(
                            text = stringResource(item.titleRes),
                            isLoading = item.isLoading
                        )
                    }

                    is DeviceListItem.SpacerItem -> {
                        // The padding gives the empty Spacer a height of 24dp, which is how this
                        // entry makes its gap.
                        Spacer(modifier = Modifier.padding(top = LPTheme.sizes.size24dp))
                    }
                }
            }
        }
    }
}

@Composable
private fun LoadingText(
    item: DeviceListItem.LoadingTextItem
) {
    // The text comes from the item's own string resource, so each loading entry can show different
    // wording.
    Text(
        text = stringResource(item.titleRes),
        modifier = Modifier
            .testTag(DevicesTestTag.LIST_LOADING_TEXT)
            .padding(vertical = LPTheme.sizes.size16dp),
        style = LPTheme.typography.bodyMicro
    )
}

@Composable
private fun ShowAllText(
    onShowAll: () -> Unit
) {
    // clickable comes after padding, so the 24dp gap above the row does not react to taps and only
    // the text and chevron do.
    Row(
        modifier = Modifier
            .testTag(DevicesTestTag.LIST_SHOW_ALL_TEXT_ROOT)
            .padding(top = LPTheme.sizes.size24dp)
            .clickable(onClick = onShowAll),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.new_bluetooth_device_show_all),
            modifier = Modifier.testTag(DevicesTestTag.LIST_SHOW_ALL_TEXT),
            color = LPTheme.colorScheme.buttonColors.buttonTextActive,
            style = LPTheme.typography.bodyBigB
        )
        // An empty Spacer with 8dp start padding puts an 8dp gap between the label and the
        // chevron.
        Spacer(modifier = Modifier.padding(start = LPTheme.sizes.size8dp))
        Icon(
            painter = painterResource(R.drawable.ic_chevron_down_24dp),
            modifier = Modifier.testTag(DevicesTestTag.LIST_SHOW_ALL_TEXT_IMAGE),
            contentDescription = null,
            tint = LPTheme.colorScheme.buttonColors.buttonTextActive
        )
    }
}

/**
 * isLoading defaults to false, so a caller that leaves it out gets the title with no indicator.
 */
@Composable
private fun TitleWithLoading(
    modifier: Modifier = Modifier,
    text: String,
    isLoading: Boolean = false,
) {
    Row(
        modifier = modifier
            .testTag(DevicesTestTag.LIST_TITLE_LOADING),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = LPTheme.typography.bodySmallB,
        )
        // горизонтальный отступ
        Spacer(modifier = Modifier.padding(start = LPTheme.sizes.size8dp))
        // если активен статус загрузки
        if (isLoading) {
            // The indicator is 16dp square with a 2dp stroke, and it is removed from the row once
            // isLoading becomes false.
            CircularProgressIndicator(
                modifier = Modifier.size(LPTheme.sizes.size16dp),
                strokeWidth = LPTheme.sizes.size2dp
            )
        }
    }
}
