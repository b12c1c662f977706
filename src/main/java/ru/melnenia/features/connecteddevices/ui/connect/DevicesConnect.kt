/*
 * Renders a vertical list of device categories that the user can pick to connect. DevicesConnect
 * takes one optional click callback per category. For each non-null callback it emits a
 * DeviceCategory row wired to that callback, and a null callback drops the row entirely. Each row
 * is a full-width clickable strip with an icon, a label and a trailing chevron, sized and styled
 * from LPTheme. Two previews render a single row and the full list.
 */
package ru.melnenia.features.connecteddevices.ui.connect

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.ui.ConnectedDeviceTestTag
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Rows appear in the fixed order of the calls below, not in parameter order: the quick payment
 * display row comes before the quick payments row.
 */
@Composable
fun DevicesConnect(
    onFiscalRegistrarClick: (() -> Unit)?,
    onPaymentTerminalClick: (() -> Unit)?,
    onQuickPaymentsClick: (() -> Unit)?,
    onQuickPaymentsDisplayClick: (() -> Unit)?,
    onReceiptPrinterClick: (() -> Unit)?,
    onBarcodeScannerClick: (() -> Unit)?,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passing null hides this category. Otherwise the let block hands the non-null lambda to
        // the row as its click handler, so with all six callbacks null the Column is empty.
        onFiscalRegistrarClick?.let {
            DeviceCategory(
                Modifier.testTag(ConnectedDeviceTestTag.DEVICE_TYPE_FISCAL_REGISTRATOR),
                R.drawable.ic_fiscal_registrator,
                R.string.connected_devices_fiscal_registrars,
                it
            )
        }
        onPaymentTerminalClick?.let {
            DeviceCategory(
                Modifier.testTag(ConnectedDeviceTestTag.DEVICE_TYPE_TERMINAL),
                R.drawable.ic_payment_terminal,
                R.string.connected_devices_bank_terminal,
                it
            )
        }
        onQuickPaymentsDisplayClick?.let {
            DeviceCategory(
                Modifier.testTag(ConnectedDeviceTestTag.DEVICE_TYPE_QUICK_PAYMENT_DISPLAY),
                R.drawable.ic_quick_payment_display,
                R.string.connected_devices_qp_display,
                it
            )
        }
        onQuickPaymentsClick?.let {
            DeviceCategory(
                Modifier.testTag(ConnectedDeviceTestTag.DEVICE_TYPE_QUICK_PAYMENT),
                R.drawable.ic_sbp,
                R.string.connected_devices_qp_terminal,
                it
            )
        }
        onReceiptPrinterClick?.let {
            DeviceCategory(
                Modifier.testTag(ConnectedDeviceTestTag.DEVICE_TYPE_QUICK_PAYMENT),
                R.drawable.ic_printer,
                R.string.connected_devices_receipt_printer,
                it
            )
        }
        onBarcodeScannerClick?.let {
            DeviceCategory(
                Modifier.testTag(ConnectedDeviceTestTag.DEVICE_TYPE_BARCODE_SCANNER),
                R.drawable.ic_scanner,
                R.string.connected_devices_barcode_scanner,
                it
            )
        }
    }
}

/**
 * The caller's modifier is applied first, so its test tag sits on the whole row. Clickable follows
 * fillMaxWidth, so the tap target spans the full width.
 */
@Composable
fun DeviceCategory(modifier: Modifier, @DrawableRes iconRes: Int, @StringRes textRes: Int, onItemClick: () -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onItemClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding comes before the size modifiers, so the 16dp sits outside the 56dp box. The icon
        // therefore takes 16 + 56 + 16 = 88dp each way, which also sets the row's height. A null
        // contentDescription marks the icon as decorative.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .testTag(ConnectedDeviceTestTag.DEVICE_GROUP_ICON)
                .padding(all = LPTheme.sizes.size16dp)
                .height(LPTheme.sizes.size56dp)
                .width(LPTheme.sizes.size56dp),
            contentScale = ContentScale.Fit
        )
        Text(
            text = stringResource(textRes),
            modifier = Modifier.testTag(ConnectedDeviceTestTag.DEVICE_GROUP_TEXT),
            style = LPTheme.typography.bodySmallB,
        )
        // Takes all the width left over by the icon and text, pushing the chevron to the right
        // edge of the full-width row.
        Spacer(modifier = Modifier.weight(1f))
        // Only end padding is set, so the chevron occupies 24 + 16 = 40dp horizontally and 24dp
        // vertically, centred vertically by the row.
        Image(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier
                .padding(end = LPTheme.sizes.size16dp)
                .testTag(ConnectedDeviceTestTag.DEVICE_GROUP_ICON)
                .height(LPTheme.sizes.size24dp)
                .width(LPTheme.sizes.size24dp),
            contentScale = ContentScale.Fit
        )
    }
}

@Preview
@Composable
private fun DeviceCategoryPreview() {
    LPTheme {
        // The trailing empty lambda fills onItemClick, so tapping the row in the preview does
        // nothing.
        DeviceCategory(
            Modifier,
            R.drawable.ic_memphis,
            R.string.connected_devices_fiscal_registrars,
        ) {

        }
    }
}

@Preview
@Composable
private fun ConnectDevicesListPreview() {
    LPTheme {
        // All six callbacks are non-null, so every category row is shown.
        DevicesConnect(
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
