/*
 * Renders the device-classes step as DevicesConnectUI content inside a UIKitView instead of a
 * data-bound layout. The view model comes from the parent fragment, which must implement
 * ConnectedDevicesViewModelProvider, or the cast throws.
 */
package ru.melnenia.features.connecteddevices.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.connecteddevices.ui.connect.DevicesConnectUI

/**
 * A fragment representing the dialog in add device bottom sheet dialog.
 */
class DeviceClassesFragmentNew : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return UIKitView {
            DevicesConnectUI(
                viewModel = (parentFragment as ConnectedDevicesViewModelProvider).connectedDevicesViewModel
            )
        }
    }

}
