/*
 * Renders the selection-list step as DevicesSelectListUI content inside a UIKitView instead of a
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
import ru.melnenia.features.connecteddevices.ui.connect.DevicesSelectListUI

/**
 * A fragment representing the dialog in add device bottom sheet dialog.
 */
class DeviceClassesSelectedFragmentNew : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return UIKitView {
            DevicesSelectListUI(
                viewModel = (parentFragment as ConnectedDevicesViewModelProvider).connectedDevicesViewModel
            )
        }
    }

}
