/*
 * Inflates a data-bound layout and binds it to the view model taken from the parent fragment.
 * While the view exists, it shows the errors reported by newDeviceRequestFailedRequest as snackbar
 * messages. The listener is attached in onViewCreated and removed in onDestroyView.
 */
package ru.melnenia.features.connecteddevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ru.melnenia.coreui.extentions.showSnackMessageInFragment
import ru.melnenia.features.connecteddevices.connect.ConnectedDevicesViewModelProvider
import ru.melnenia.features.connecteddevices.databinding.FragmentDeviceDetailsForConnectedDevicesBinding

class DeviceDetailsFragment : Fragment() {

    private lateinit var _binding: FragmentDeviceDetailsForConnectedDevicesBinding
    private lateinit var connectedDevicesViewModel: ConnectedDevicesViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate<FragmentDeviceDetailsForConnectedDevicesBinding>(
            inflater,
            R.layout.fragment_device_details_for_connected_devices,
            container,
            false
        )

        // The parent fragment must implement ConnectedDevicesViewModelProvider, or this cast
        // throws. This fragment then works on the same view model instance its parent holds.
        connectedDevicesViewModel = (parentFragment as ConnectedDevicesViewModelProvider).connectedDevicesViewModel

        _binding.apply {
            // Using the view lifecycle instead of the fragment's means LiveData-backed expressions
            // update the layout only while this view is alive.
            lifecycleOwner = viewLifecycleOwner
            viewModel = connectedDevicesViewModel
        }
        // Applies pending bindings at once, so the returned view already reflects the view model
        // state.
        _binding.executePendingBindings()

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectedDevicesViewModel.newDeviceRequestFailedRequest.setOnRequestListener {
            showSnackMessageInFragment(it.getErrorMessage(requireContext()), false)
        }
    }

    override fun onDestroyView() {
        // The listener is cleared before the view goes away, so it cannot call requireContext for
        // a view that no longer exists.
        connectedDevicesViewModel.newDeviceRequestFailedRequest.removeOnRequestListener()
        super.onDestroyView()
    }
}
