/*
 * Shows the connected devices in a RecyclerView fed by the parent fragment's view model. The items
 * flow is collected only while the view is resumed, and each list replaces the adapter data. A
 * swipe-to-refresh gesture runs updateDevicesCommand. Changes in whether
 * requestNewDeviceInListCommand can execute make the adapter update its request button visibility.
 * The refresh spinner's colors are resolved from NewTheme attributes each time the view is
 * created.
 */
package ru.melnenia.features.connecteddevices

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import ru.melnenia.core.tools.mvvm.commands.ICommand
import ru.melnenia.features.connecteddevices.adapter.ConnectedDevicesAdapter
import ru.melnenia.features.connecteddevices.connect.ConnectedDevicesViewModelProvider
import ru.melnenia.features.connecteddevices.databinding.FragmentDeviceListForConnectedDevicesBinding

class DeviceListFragment : Fragment() {

    private lateinit var _binding: FragmentDeviceListForConnectedDevicesBinding
    /**
     * This is assigned in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException. Being internal, it can be reached from elsewhere in
     * the module.
     */
    internal lateinit var _connectedDevicesAdapter: ConnectedDevicesAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate<FragmentDeviceListForConnectedDevicesBinding>(
            inflater,
            R.layout.fragment_device_list_for_connected_devices,
            container,
            false
        )

        val connectedDevicesViewModel =
            (parentFragment as ConnectedDevicesViewModelProvider).connectedDevicesViewModel

        _binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = connectedDevicesViewModel
        }

        // The adapter gets the view model itself, not just the data.
        _connectedDevicesAdapter = ConnectedDevicesAdapter(connectedDevicesViewModel)

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below RESUMED and starts a
            // new collection on each resume. Item updates therefore reach the adapter only while
            // the screen is resumed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                connectedDevicesViewModel.items.collect { items ->
                    _connectedDevicesAdapter.data = items
                }
            }
        }

        _binding.listDevicesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = _connectedDevicesAdapter
        }

        // Builds a separate theme from NewTheme, so the attributes below resolve from that style
        // instead of from the hosting activity's theme.
        val theme = _binding.contentConstraintLayout.resources.newTheme()
        theme.applyStyle(R.style.NewTheme, true)
        val colorAccent = TypedValue()
        val colorBackground = TypedValue()
        // Passing resolveRefs as true follows attribute references, so data holds the final value
        // that is passed as a color below.
        theme.resolveAttribute(R.attr.themeColorAccent, colorAccent, true)
        theme.resolveAttribute(R.attr.themeColorBackground, colorBackground, true)
        _binding.mainSwipeRefreshLayout.apply {
            setProgressBackgroundColorSchemeColor(colorBackground.data)
            setColorSchemeColors(colorAccent.data)
        }
        // Each swipe runs updateDevicesCommand with no arguments.
        _binding.mainSwipeRefreshLayout.setOnRefreshListener {
            connectedDevicesViewModel.updateDevicesCommand.execute()
        }

        // The observer is tied to the view lifecycle, so it is dropped with the view. The emitted
        // value is not used; any change only triggers the adapter update.
        connectedDevicesViewModel.requestNewDeviceInListCommand.canExecute.observe(
            viewLifecycleOwner
        ) {
            _connectedDevicesAdapter.updateRequestNewDeviceButtonVisibility()
        }
        _binding.executePendingBindings()

        return _binding.root
    }
}
