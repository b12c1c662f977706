/*
 * Data binding adapters that turn the new-device screen's state into text and visibility. The
 * device class picks a header string. A connection error picks the message, code and help text.
 * The generic adapters show or hide views based on collections, nullables and booleans. Each
 * adapter is static so that layouts can reach it by its attribute name.
 */
package ru.melnenia.features.newbluetoothdevice

import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.JvmStatic
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceFeature.DeviceClass
import ru.melnenia.periphery.drivers.features.common.exceptions.PeripheryDeviceConnectionByBluetoothException

internal object NewBluetoothDeviceBindingAdapters {
    @JvmStatic
    @BindingAdapter("applyHeader")
    fun bindApplyHeader(view: MaterialTextView, deviceClass: DeviceClass?) {
        // A null device class sets no resource, so the text the layout already had stays in place.
        val stringResources = when (deviceClass) {
            DeviceClass.FISCAL_REGISTRAR -> R.string.new_bluetooth_device_header_new_fiscal_registrar
            DeviceClass.PAYMENT_TERMINAL -> R.string.new_bluetooth_device_header_new_bank_terminal
            DeviceClass.QUICK_PAYMENTS_TERMINAL -> R.string.new_bluetooth_device_header_new_qp_terminal
            DeviceClass.QUICK_PAYMENTS_DISPLAY -> R.string.new_bluetooth_device_header_new_qp_display
            DeviceClass.RECEIPT_PRINTER -> R.string.new_bluetooth_device_header_new_receipt_printer
            DeviceClass.BARCODE_SCANNER -> R.string.new_bluetooth_device_header_new_barcode_scanner
            null -> null
        }

        if (stringResources != null) {
            view.setText(stringResources)
        }
    }

    @JvmStatic
    @BindingAdapter("applyErrorMessage")
    fun bindApplyErrorMessage(view: MaterialTextView, e: Throwable?) {
        // Order matters here. The two known exception types are checked before the message test,
        // so their fixed strings win even if they carry a message. A null error falls into the
        // blank-message branch and shows the default text.
        when {
            e is NewBluetoothDeviceViewModel.BluetoothOffException ->
                view.setText(R.string.new_bluetooth_device_error_message_bluetooth_off)
            e is NewBluetoothDeviceViewModel.LocationOffException ->
                view.setText(R.string.new_bluetooth_device_error_message_location_off)

            e?.message.isNullOrBlank() ->
                view.setText(R.string.new_bluetooth_device_error_message_default)

            else ->
                view.setText(e?.message)
        }
    }

    @JvmStatic
    @BindingAdapter("applyErrorCode")
    fun bindApplyErrorCode(view: MaterialTextView, e: Throwable?) {
        // The code line is shown only for a PeripheryDeviceConnectionByBluetoothException with a
        // non-blank code, which is formatted into the resource string. Otherwise the view is
        // removed from the layout with GONE.
        if (e is PeripheryDeviceConnectionByBluetoothException && !e.code.isNullOrBlank()) {
            view.text = view.resources.getString(R.string.new_bluetooth_device_error_code, e.code)
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("applyErrorHelp")
    fun bindApplyErrorHelp(view: MaterialTextView, e: Throwable?) {
        // Help text exists only for the Bluetooth-off and location-off errors. Any other error, or
        // null, hides the view.
        when {
            e is NewBluetoothDeviceViewModel.BluetoothOffException -> {
                view.setText(R.string.new_bluetooth_device_error_help_bluetooth_off)
                view.visibility = View.VISIBLE
            }
            e is NewBluetoothDeviceViewModel.LocationOffException -> {
                view.setText(R.string.new_bluetooth_device_error_help_location_off)
                view.visibility = View.VISIBLE
            }
            else -> {
                view.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter("showIfNotEmpty")
    fun bindShowIfNotEmpty(view: View, value: Collection<*>?) {
        // A null collection counts as empty, so the view stays hidden until items arrive.
        // showIfEmpty below is its exact complement.
        view.visibility = if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("showIfEmpty")
    fun bindShowIfEmpty(view: View, value: Collection<*>?) {
        view.visibility = if (value.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("showIfNotNull")
    fun bindShowIfNotNull(view: View, value: Any?) {
        view.visibility = if (value != null) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("showIfTrue")
    fun bindShowIfTrue(view: View, value: Boolean?) {
        // Null counts as neither true nor false, so both showIfTrue and showIfFalse hide the view
        // for null.
        view.visibility = if (value == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("showIfFalse")
    fun bindShowIfFalse(view: View, value: Boolean?) {
        view.visibility = if (value == false) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("applyEnabled")
    fun bindApplyEnabled(view: View, value: Boolean?) {
        // Null leaves the current enabled state unchanged rather than forcing a default.
        if (value != null) {
            view.isEnabled = value
        }
    }
}
