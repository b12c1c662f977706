/*
 * Shows the equipment help page as a UIKitView whose content is EquipmentHelpUI, fed with the view
 * model taken from the parent fragment.
 */
package ru.melnenia.features.connecteddevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.connecteddevices.connect.ConnectedDevicesViewModelProvider
import ru.melnenia.features.connecteddevices.ui.EquipmentHelpUI

class EquipmentHelperFragmentNew : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Throws if the parent fragment is missing or does not implement
        // ConnectedDevicesViewModelProvider.
        val viewModelProvider = parentFragment as ConnectedDevicesViewModelProvider
        val viewModel = viewModelProvider.connectedDevicesViewModel
        return UIKitView(this) {
            EquipmentHelpUI(viewModel)
        }
    }
}
