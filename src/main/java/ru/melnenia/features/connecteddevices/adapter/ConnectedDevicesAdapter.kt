/*
 * Flattens a map of device classes to their device view models into one RecyclerView list: a
 * header row per class, then either that class's device rows or a single no-devices row, and
 * optionally a trailing request-new-device button. Setting data rebuilds the flat list in
 * _positions, which getItemViewType, onCreateViewHolder and onBindViewHolder all read by position.
 * The button follows the view model's requestNewDeviceInListCommand, checked on each data set and
 * again whenever updateRequestNewDeviceButtonVisibility is called.
 */
package ru.melnenia.features.connecteddevices.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel
import ru.melnenia.features.connecteddevices.DeviceViewModel

internal class ConnectedDevicesAdapter(private val _viewModel: ConnectedDevicesViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Items are either (deviceClass to viewType), (deviceClass to deviceViewModel) or a bare button view type
    private val _positions = mutableListOf<Any>()

    /**
     * Example: {A: [], B: [d1, d2]} with the command executable yields (A,2), (A,3), (B,2),
     * (B,d1), (B,d2), 4, so six rows, in the map's iteration order.
     */
    var data: Map<DeviceClass, List<DeviceViewModel>> = mapOf()
        set(value) {
            _positions.clear()
            value.forEach { entry ->
                _positions.add(entry.key to HEADER_VIEW_TYPE)
                if (entry.value.isEmpty()) _positions.add(entry.key to NO_DEVICES_VIEW_TYPE)
                else entry.value.forEach { deviceViewModel ->
                    _positions.add(entry.key to deviceViewModel)
                }
            }
            // A null canExecute value counts as false, so no button is added.
            if (_viewModel.requestNewDeviceInListCommand.canExecute.value == true)
                _positions.add(REQUEST_NEW_DEVICE_BUTTON_VIEW_TYPE)
            field = value
            notifyDataSetChanged()
        }

    fun updateRequestNewDeviceButtonVisibility() {
        val shouldHaveButton = _viewModel.requestNewDeviceInListCommand.canExecute.value == true
        // Only the button is stored as a bare Int, so finding any bare Int means the button is
        // present.
        val hasButton =
            _positions.firstOrNull { it is Int }?.let { it == REQUEST_NEW_DEVICE_BUTTON_VIEW_TYPE }
                ?: false
        if (shouldHaveButton && !hasButton) {
            _positions.add(REQUEST_NEW_DEVICE_BUTTON_VIEW_TYPE)
            notifyItemInserted(_positions.size - 1)
        } else if (!shouldHaveButton && hasButton) {
            if (_positions.removeAll { it is Int && it == REQUEST_NEW_DEVICE_BUTTON_VIEW_TYPE })
                // The button is the last row, so after removal its old index equals the new size.
                notifyItemRemoved(_positions.size)
        }
        notifyDataSetChanged()
    }

    /**
     * Device pairs map to 1, pairs holding an Int return that Int (header 2 or no-devices 3), and
     * the bare button entry returns 4.
     */
    override fun getItemViewType(position: Int): Int =
        if (_positions[position] is Pair<*, *>) {
            when ((_positions[position] as Pair<*, *>).second) {
                is DeviceViewModel -> DEVICE_VIEW_TYPE
                is Int -> (_positions[position] as Pair<*, *>).second as Int
                else -> throw NotImplementedError()
            }
        } else {
            _positions[position] as Int
        }

    override fun getItemCount(): Int = _positions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            DEVICE_VIEW_TYPE -> DeviceItemViewHolder.from(parent)
            HEADER_VIEW_TYPE -> HeaderItemViewHolder.from(parent)
            NO_DEVICES_VIEW_TYPE -> NoDevicesItemViewHolder.from(parent)
            REQUEST_NEW_DEVICE_BUTTON_VIEW_TYPE -> RequestDeviceButtonItemViewHolder.from(parent)
                .apply { setClickListener { _viewModel.requestNewDeviceInListCommand.execute() } }
            else -> throw NotImplementedError()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only device and header rows receive data here; no-devices and button rows are bound to
        // nothing per position.
        when (getItemViewType(position)) {
            DEVICE_VIEW_TYPE -> (holder as DeviceItemViewHolder).bind(
                (_positions[position] as Pair<DeviceClass, Any>).second as DeviceViewModel,
                _viewModel
            )
            HEADER_VIEW_TYPE -> (holder as HeaderItemViewHolder).bind(
                (_positions[position] as Pair<DeviceClass, Any>).first,
                _viewModel.notEmptyDeviceClassesWithoutDefaultDevice.value?.contains(
                    (_positions[position] as Pair<DeviceClass, Any>).first
                ) ?: false
            )
        }
    }

    companion object {
        const val DEVICE_VIEW_TYPE = 1
        const val HEADER_VIEW_TYPE = 2
        const val NO_DEVICES_VIEW_TYPE = 3
        const val REQUEST_NEW_DEVICE_BUTTON_VIEW_TYPE = 4
    }
}
