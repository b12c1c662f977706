/*
 * Shows a fixed help page as a scrolling list. On view creation it inflates a data-bound layout,
 * fills an EquipmentHelperAdapter with the hard-coded `content` sequence of (view type, text
 * resource) pairs and attaches the adapter to the RecyclerView. The binding also receives the
 * connected-devices view model from the parent fragment, plus the view lifecycle owner so that
 * bound values keep updating while the view exists. The order of pairs in `content` is the order
 * of rows on screen.
 */
package ru.melnenia.features.connecteddevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import ru.melnenia.features.connecteddevices.adapter.EquipmentHelperAdapter
import ru.melnenia.features.connecteddevices.connect.ConnectedDevicesViewModelProvider
import ru.melnenia.features.connecteddevices.databinding.FragmentEquipmentHelperBinding

/**
 * Must be hosted as a child fragment whose parent implements ConnectedDevicesViewModelProvider,
 * because onCreateView reads the view model from there.
 */
class EquipmentHelperFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it before the first view creation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentEquipmentHelperBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_equipment_helper, container, false)

        val recyclerView = _binding.equipmentInfoRecyclerView
        // A new adapter is built for every view creation, so rows never carry over from an earlier
        // view.
        val adapter = EquipmentHelperAdapter(
            requireContext(),
        )

        // Clearing first keeps the adapter holding exactly the `content` pairs, in order.
        // `content` is a getter, so each read builds a new list.
        adapter.items.clear()
        adapter.items.addAll(content)

        recyclerView.adapter = adapter

        // An unchecked cast: a parent that does not implement the provider, or no parent at all,
        // makes this throw instead of returning a null view model.
        val viewModelProvider = parentFragment as ConnectedDevicesViewModelProvider
        val viewModel = viewModelProvider.connectedDevicesViewModel

        // Bindings then follow the view's lifecycle rather than the fragment's, so observed values
        // stop updating once the view is destroyed.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel

        // Applies the view model to the views now instead of on the next frame, so the first drawn
        // frame already shows bound values.
        _binding.executePendingBindings()
        return _binding.root
    }

    // Pairs of adapter item view type and its text resource (null for items without text)
    private val content: List<Pair<Int, Int?>>
        get() =
            listOf(
                3 to R.string.connected_devices_info_1,
                5 to null,
                4 to R.string.connected_devices_info_2,
                6 to null,
                2 to R.string.connected_devices_info_3,
                5 to null,
                4 to R.string.connected_devices_info_4,
                6 to null,
                2 to R.string.connected_devices_info_5,
                5 to null,
                4 to R.string.connected_devices_info_6,
                6 to null,
                2 to R.string.connected_devices_info_7,
                5 to null,
                1 to null,
                5 to null,
                3 to R.string.connected_devices_info_8,
                5 to null,
                4 to R.string.connected_devices_info_9,
                6 to null,
                2 to R.string.connected_devices_info_10,
                5 to null,
                4 to R.string.connected_devices_info_11,
                6 to null,
                2 to R.string.connected_devices_info_12,
                5 to null,
                4 to R.string.connected_devices_info_13,
                6 to null,
                2 to R.string.connected_devices_info_14,
                5 to null,
                2 to R.string.connected_devices_info_15,
                5 to null,
                4 to R.string.connected_devices_info_16,
                6 to null,
                2 to R.string.connected_devices_info_17,
                5 to null,
                1 to null,
                5 to null,
                3 to R.string.connected_devices_info_18,
                5 to null,
                4 to R.string.connected_devices_info_19,
                6 to null,
                2 to R.string.connected_devices_info_20,
                5 to null,
                4 to R.string.connected_devices_info_21,
                6 to null,
                2 to R.string.connected_devices_info_22,
                5 to null,
                4 to R.string.connected_devices_info_23,
                6 to null,
                2 to R.string.connected_devices_info_24,
                5 to null,
                4 to R.string.connected_devices_info_25,
                6 to null,
                2 to R.string.connected_devices_info_26,
                5 to null,
                1 to null,
                5 to null,
                3 to R.string.connected_devices_info_27,
                5 to null,
                4 to R.string.connected_devices_info_28,
                6 to null,
                2 to R.string.connected_devices_info_29,
                5 to null,
                4 to R.string.connected_devices_info_30,
                6 to null,
                2 to R.string.connected_devices_info_31,
                5 to null,
                4 to R.string.connected_devices_info_32,
                6 to null,
                2 to R.string.connected_devices_info_33,
                6 to null,
                2 to R.string.connected_devices_info_34,
                6 to null,
                2 to R.string.connected_devices_info_35,
                5 to null,
                4 to R.string.connected_devices_info_37,
                6 to null,
                2 to R.string.connected_devices_info_38,
            )
}
