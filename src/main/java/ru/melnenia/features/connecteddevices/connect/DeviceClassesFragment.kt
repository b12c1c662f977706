/*
 * Shows the device-classes step, the first screen the add-device sheet puts in its container. It
 * inflates a data-bound layout and gives it the parent's view model, so the layout reads and
 * changes shared state, while the close button asks the parent to dismiss the dialog; the parent
 * must implement both ConnectedDevicesViewModelProvider and DismissableDialog.
 */
package ru.melnenia.features.connecteddevices.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.databinding.FragmentDeviceClassesDialogForConnectedDevicesBinding

/**
 * A fragment representing the dialog in add device bottom sheet dialog.
 */
class DeviceClassesFragment() : Fragment() {

    private lateinit var _binding: FragmentDeviceClassesDialogForConnectedDevicesBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_device_classes_dialog_for_connected_devices,
            container, false
        )

        _binding.viewModel = (parentFragment as ConnectedDevicesViewModelProvider).connectedDevicesViewModel

        _binding.closeDeviceButton.setOnClickListener {
            (parentFragment as DismissableDialog).dismissDialog()
        }

        return _binding.root
    }

}
