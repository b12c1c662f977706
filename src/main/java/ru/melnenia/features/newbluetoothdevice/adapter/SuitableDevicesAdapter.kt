/*
 * Extends the base device adapter with a header row. bind rebuilds the item list from the found
 * devices and animates the change with a diff against the previous list. The list always begins
 * with a header marker, followed by either the devices or one placeholder marker. Only the
 * header's view type and holder are handled here, and everything else falls through to the base
 * adapter.
 */
package ru.melnenia.features.newbluetoothdevice.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.newbluetoothdevice.DeviceViewModel
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel

internal class SuitableDevicesAdapter(
    lifecycleOwner: LifecycleOwner,
    viewModel: NewBluetoothDeviceViewModel
) : BaseDevicesAdapter(lifecycleOwner, viewModel) {

    private companion object {
        const val HEADER_VIEW_TYPE = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType){
            HEADER_VIEW_TYPE -> SuitableDevicesHeaderItemViewHolder.from(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, not position, so only header holders skip the base binding.
        when (holder){
            is SuitableDevicesHeaderItemViewHolder -> holder.bind(lifecycleOwner, viewModel)
            else -> super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Example: an empty list gives [2, 1], and two devices give [2, d1, d2]. The old list is
     * captured before items is replaced, so DiffCallback compares old against new.
     * dispatchUpdatesTo then sends matching insert, remove and change notifications instead of a
     * full refresh.
     */
    fun bind(suitableDevices: List<DeviceViewModel>) {
        val oldItems = items
        val newItems = arrayListOf<Any>()

        // The header marker is the Int value of HEADER_VIEW_TYPE.
        newItems.add(HEADER_VIEW_TYPE)

        // Placeholder item shown when no devices were found
        if (suitableDevices.isEmpty())
            newItems.add(1)
        else
            newItems.addAll(suitableDevices)
        items = newItems
        val diffUtil = DiffUtil.calculateDiff(
            DiffCallback(
                oldItems,
                newItems))
        diffUtil.dispatchUpdatesTo(this)
    }
}
