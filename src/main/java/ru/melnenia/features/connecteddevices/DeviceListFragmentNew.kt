/*
 * Renders the connected-devices list as a UIKitView whose content is ConnectedDevicesUI, driven by
 * the parent fragment's view model, with no layout inflation or data binding.
 */
package ru.melnenia.features.connecteddevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.connecteddevices.connect.ConnectedDevicesViewModelProvider
import ru.melnenia.features.connecteddevices.ui.ConnectedDevicesUI

class DeviceListFragmentNew : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The parent fragment must implement ConnectedDevicesViewModelProvider, or this cast
        // throws.
        val connectedDevicesViewModel = (parentFragment as ConnectedDevicesViewModelProvider).connectedDevicesViewModel
        return UIKitView(this) {
            ConnectedDevicesUI(connectedDevicesViewModel)
        }
    }

}
