/*
 * Shows the connection-types step inside the add-device sheet. It inflates a data-bound layout,
 * gives it the view model from its parent fragment, and asks that parent to close the dialog when
 * the close button is tapped. The parent must implement both ConnectedDevicesViewModelProvider and
 * DismissableDialog, or the casts throw.
 */
package ru.melnenia.features.connecteddevices.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.databinding.FragmentDeviceConnectionTypesDialogForConnectedDevicesBinding

/**
 * A fragment representing the dialog in add device bottom sheet dialog.
 */
class ConnectionTypesFragment : Fragment() {

    private lateinit var _binding: FragmentDeviceConnectionTypesDialogForConnectedDevicesBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_device_connection_types_dialog_for_connected_devices,
            container, false
        )

        // Binding the shared view model lets this layout read and change the same state as the
        // other steps.
        _binding.viewModel = (parentFragment as ConnectedDevicesViewModelProvider).connectedDevicesViewModel

        _binding.closeDeviceButton.setOnClickListener {
            (parentFragment as DismissableDialog).dismissDialog()
        }

        return _binding.root
    }

}
