/*
 * Inflates a data-bound layout that lists driver names and hands it to the fragment system. The
 * view model comes from the parent fragment, which must implement
 * ConnectedDevicesViewModelProvider. The same view model feeds both the layout binding and the
 * DriverNamesAdapter behind the RecyclerView. The close button asks the parent, cast to
 * DismissableDialog, to dismiss the dialog.
 */
package ru.melnenia.features.connecteddevices.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.databinding.FragmentDriverNamesDialogForConnectedDevicesBinding

class DriverNamesFragment : Fragment() {

    /**
     * This is set only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentDriverNamesDialogForConnectedDevicesBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Passing false for attach leaves the view detached, because the fragment manager adds the
        // returned root to the container itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_driver_names_dialog_for_connected_devices,
            container,
            false
        )

        // The cast throws if parentFragment is null or does not implement
        // ConnectedDevicesViewModelProvider, so this fragment must be hosted inside such a parent.
        val viewModel = (parentFragment as ConnectedDevicesViewModelProvider).connectedDevicesViewModel

        _binding.viewModel = viewModel

        _binding.driverNamesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DriverNamesAdapter(viewModel)
        }

        // The DismissableDialog cast runs only when the button is clicked, so a parent without
        // that interface fails at click time rather than at creation.
        _binding.closeDeviceButton.setOnClickListener { (parentFragment as DismissableDialog).dismissDialog() }

        return _binding.root
    }
}
