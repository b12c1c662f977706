/*
 * Data binding adapters that turn connected-device state into text and visibility for views
 * declared in layouts. Each adapter is a static function keyed by a layout attribute name. The
 * value of the layout expression arrives as the second argument, and the function writes the
 * view's text or visibility directly. Visibility adapters use only VISIBLE and GONE and treat null
 * input as the hidden case. Text adapters either fall back to a dash or leave the existing text
 * untouched when there is nothing to show.
 */
package ru.melnenia.features.connecteddevices

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textview.MaterialTextView
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.features.connecteddevices.ConnectedDevicesFeature.DeviceConnectionType
import ru.melnenia.features.connecteddevices.DeviceViewModel.IndicatorType
import ru.melnenia.features.connecteddevices.DeviceViewModel.SharedFiscalizationStatus
import ru.melnenia.periphery.drivers.IPeripheryDevice

@Suppress("BooleanMethodIsAlwaysInverted", "unused")
object ConnectedDevicesBindingAdapters {

    @BindingAdapter(value = ["applyDeviceVendorAndModel"])
    @JvmStatic
    fun bindApplyDeviceVendorAndModel(view: MaterialTextView, device: IPeripheryDevice?) {
        // A null device shows a bare dash instead of the formatted pattern; otherwise vendor and
        // model fill the two placeholders of the string resource in that order.
        view.text = device?.let {
            view.resources.getString(
                R.string.connected_devices_device_vendor_and_model,
                device.vendor,
                device.model,
            )
        } ?: "-"
    }

    @BindingAdapter(value = ["applyFormattedSerial"])
    @JvmStatic
    fun bindApplyFormattedSerial(view: MaterialTextView, serial: String?) {
        // Null and empty serials both become a dash, and the dash still goes through the pattern,
        // so any surrounding text in the pattern stays visible.
        view.text = view.resources.getString(
            R.string.connected_devices_device_serial_formating_pattern,
            serial.takeIf { !it.isNullOrEmpty() } ?: "-",
        )
    }

    @BindingAdapter(value = ["applyDeviceClassName"])
    @JvmStatic
    fun bindApplyDeviceClassName(view: MaterialTextView, deviceClass: DeviceClass?) {
        // The when is used as a value and is exhaustive over DeviceClass, so adding a value to
        // that enum will not compile until a branch is added here.
        val deviceNameResId = when (deviceClass) {
            DeviceClass.FISCAL_REGISTRAR -> R.string.connected_devices_fiscal_registrar
            DeviceClass.PAYMENT_TERMINAL -> R.string.connected_devices_bank_terminal
            DeviceClass.QUICK_PAYMENTS_TERMINAL -> R.string.connected_devices_qp_terminal
            DeviceClass.QUICK_PAYMENTS_DISPLAY -> R.string.connected_devices_qp_display
            DeviceClass.RECEIPT_PRINTER -> R.string.connected_devices_receipt_printer
            DeviceClass.BARCODE_SCANNER -> R.string.connected_devices_barcode_scanner
            DeviceClass.BNPL_TERMINAL -> R.string.connected_devices_bnpl_terminal
            null -> null
        }
        // For a null class no text is set, so the view keeps whatever it showed before, such as
        // the layout default.
        deviceNameResId?.let { view.setText(deviceNameResId) }
    }

    @BindingAdapter(value = ["applyDeviceClassGroupName"])
    @JvmStatic
    fun bindApplyDeviceClassGroupName(view: TextView, deviceClass: DeviceClass?) {
        // Same rule as above: when the lookup yields no resource, the current text is left in
        // place.
        deviceClassToDeviceGroupNameStringRes(deviceClass)?.let { view.setText(it) }
    }

    @BindingAdapter(value = ["showIfEnabled"])
    @JvmStatic
    fun bindShowIfEnabled(view: View, sharedFiscalizationStatus: SharedFiscalizationStatus?) {
        // The showIfEnabled attribute is also bound for IndicatorType below, and data binding
        // picks the overload by the type of the bound expression. Only ENABLED shows the view;
        // DISABLED and null hide it.
        view.visibility = if (sharedFiscalizationStatus == SharedFiscalizationStatus.ENABLED) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @BindingAdapter(value = ["showIfEnabled"])
    @JvmStatic
    fun bindShowIfEnabled(view: View, indicatorType: IndicatorType?) {
        // The view is shown for exactly the two indicator kinds that get a label in
        // bindApplyIndicatorType, and hidden for NOT_AVAILABLE and null, so the two adapters agree
        // on when an indicator appears.
        view.visibility = when (indicatorType) {
            IndicatorType.SHARED_FISCALIZATION,
            IndicatorType.SBP_PAYMENT_LINK_REGISTERED,
            -> View.VISIBLE
            else -> View.GONE
        }
    }

    @BindingAdapter(value = ["applyIndicatorType"])
    @JvmStatic
    fun bindApplyIndicatorType(view: TextView, indicatorType: IndicatorType?) {
        val indicatorTextResId = when (indicatorType) {
            IndicatorType.SHARED_FISCALIZATION ->
                R.string.connected_devices_shared_fiscalization_indicator
            IndicatorType.SBP_PAYMENT_LINK_REGISTERED ->
                R.string.connected_devices_sbp_payment_link_indicator
            // No label is set for NOT_AVAILABLE or null, so the text stays as it was; the
            // IndicatorType overload of bindShowIfEnabled hides the view in exactly these cases.
            IndicatorType.NOT_AVAILABLE -> null
            null -> null
        }
        indicatorTextResId?.let { view.setText(indicatorTextResId) }
    }

    @BindingAdapter(value = ["showIfDisabled"])
    @JvmStatic
    fun bindShowIfDisabled(view: View, sharedFiscalizationStatus: SharedFiscalizationStatus?) {
        // This mirrors the ENABLED case, but null still hides the view, so with a null status
        // neither the enabled view nor the disabled view is shown.
        view.visibility = if (sharedFiscalizationStatus == SharedFiscalizationStatus.DISABLED) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @BindingAdapter(value = ["showIfContainsBluetooth"])
    @JvmStatic
    fun bindShowIfContainsBluetooth(view: View, value: Set<DeviceConnectionType>?) {
        // Each connection-type adapter delegates to visibleIfContains, where a null set counts as
        // not containing the type.
        view.visibility = value.visibleIfContains(DeviceConnectionType.BLUETOOTH)
    }

    @BindingAdapter(value = ["showIfContainsUsb"])
    @JvmStatic
    fun bindShowIfContainsUsb(view: View, value: Set<DeviceConnectionType>?) {
        view.visibility = value.visibleIfContains(DeviceConnectionType.USB)
    }

    @BindingAdapter(value = ["showIfContainsLan"])
    @JvmStatic
    fun bindShowIfContainsLan(view: View, value: Set<DeviceConnectionType>?) {
        view.visibility = value.visibleIfContains(DeviceConnectionType.LAN)
    }

    @BindingAdapter(value = ["showIfContainsWan"])
    @JvmStatic
    fun bindShowIfContainsWan(view: View, value: Set<DeviceConnectionType>?) {
        view.visibility = value.visibleIfContains(DeviceConnectionType.WAN)
    }

    @BindingAdapter(value = ["showIfContainsFiscalRegistrar"])
    @JvmStatic
    fun bindShowIfContainsFiscalRegistrar(view: View, value: Set<DeviceClass>?) {
        view.visibility = if (value.containsFiscalRegistrar()) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["showIfContainsPaymentTerminal"])
    @JvmStatic
    fun bindShowIfContainsPaymentTerminal(view: View, value: Set<DeviceClass>?) {
        view.visibility = if (value.containsPaymentTerminal()) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["showIfContainsQuickPaymentsTerminal"])
    @JvmStatic
    fun bindShowIfContainsQuickPaymentsTerminal(view: View, value: Set<DeviceClass>?) {
        view.visibility = if (value.containsQuickPaymentsTerminal()) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["showIfContainsQuickPaymentsDisplay"])
    @JvmStatic
    fun bindShowIfContainsQuickPaymentsDisplay(view: View, value: Set<DeviceClass>?) {
        view.visibility = if (value.containsQuickPaymentsDisplay()) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["showIfContainsReceiptPrinter"])
    @JvmStatic
    fun bindShowIfContainsReceiptPrinter(view: View, value: Set<DeviceClass>?) {
        view.visibility = if (value.containsReceiptPrinter()) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["showIfContainsBarcodeScanner"])
    @JvmStatic
    fun bindShowIfContainsBarcodeScanner(view: View, value: Set<DeviceClass>?) {
        view.visibility = if (value.containsBarcodeScanner()) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["showIfNotEmpty"])
    @JvmStatic
    fun bindShowIfNotEmpty(view: View, value: Set<Any>?) {
        // Null and empty sets both hide the view.
        view.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @BindingAdapter(value = ["showIfNotEmptyAndNotNull"])
    @JvmStatic
    fun bindShowIfNotEmptyAndNotNull(view: View, text: String?) {
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @BindingAdapter(value = ["showIfTrue"])
    @JvmStatic
    fun bindShowIfTrue(view: View, value: Boolean?) {
        view.visibility = if (value == true) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["showIfFalse"])
    @JvmStatic
    fun bindShowIfFalse(view: View, value: Boolean?) {
        // Null also hides the view here, so a null Boolean shows neither the showIfTrue view nor
        // the showIfFalse view.
        view.visibility = if (value == false) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["isRefreshing"])
    @JvmStatic
    fun bindIsRefreshing(view: SwipeRefreshLayout, isRefreshing: Boolean?) {
        // Null is treated as not refreshing.
        val refreshing = isRefreshing == true
        // The write is skipped only when the layout asks for refreshing and the spinner is already
        // running, so a repeated true leaves the running spinner untouched; false is always
        // written through. Example: null arrives while the spinner runs, refreshing becomes false,
        // the condition holds, and the spinner stops.
        if (refreshing == false || !view.isRefreshing) {
            view.isRefreshing = refreshing
        }
    }

    /**
     * Returns a visibility constant rather than a Boolean so callers can assign it straight to
     * view.visibility; a null receiver gives GONE.
     */
    private fun Set<DeviceConnectionType>?.visibleIfContains(
        connectionType: DeviceConnectionType,
    ): Int {
        return if (this != null && this.contains(connectionType)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun Set<DeviceClass>?.visibleIfContains(deviceClass: DeviceClass): Int {
        return if (this != null && this.contains(deviceClass)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
