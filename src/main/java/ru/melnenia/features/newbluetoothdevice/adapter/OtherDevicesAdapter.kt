/*
 * Lists the "other devices" section: a header first, then either a "show all" row or, once
 * expanded, the device rows or a no-devices placeholder. It adds view types 2 and 3 to the base
 * types, handles those itself, and passes every other type to BaseDevicesAdapter.
 */
package ru.melnenia.features.newbluetoothdevice.adapter

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel

internal class OtherDevicesAdapter(
    lifecycleOwner: LifecycleOwner,
    viewModel: NewBluetoothDeviceViewModel,
) : BaseDevicesAdapter(lifecycleOwner, viewModel) {

    private companion object {
        const val HEADER_VIEW_TYPE = 2
        const val SHOW_ALL_DEVICES_VIEW_TYPE = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_VIEW_TYPE -> OtherDevicesHeaderItemViewHolder.from(parent)
            SHOW_ALL_DEVICES_VIEW_TYPE -> ShowAllDevicesItemViewHolder.from(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OtherDevicesHeaderItemViewHolder -> holder.bind(lifecycleOwner, viewModel)
            is ShowAllDevicesItemViewHolder -> holder.bind(lifecycleOwner, viewModel)
            else -> super.onBindViewHolder(holder, position)
        }
    }

    fun bind(otherDevicesData: NewBluetoothDeviceViewModel.OtherDevicesData) {
        val oldItems = items
        val newItems = mutableListOf<Any>()
        newItems.add(HEADER_VIEW_TYPE)
        val (devices, isShowAll) = otherDevicesData
        // Because isShowAll is compared to true, a null flag counts as collapsed. Example: true
        // with devices [A, B] gives [2, A, B]; true with null or empty devices gives [2, 1]; false
        // or null gives [2, 3].
        if (isShowAll == true) {
            if (devices.isNullOrEmpty()) {
                newItems.add(NO_DEVICES_VIEW_TYPE)
            } else {
                newItems.addAll(devices)
            }
        } else {
            newItems.add(SHOW_ALL_DEVICES_VIEW_TYPE)
        }
        // The list is replaced before the updates are dispatched, so the binds they trigger read
        // the new items.
        items = newItems
        // The diff runs on the calling thread. The header marker 2 stays at position 0 and
        // compares equal, so the header row is kept.
        val result = DiffUtil.calculateDiff(DiffCallback(oldItems, newItems))
        result.dispatchUpdatesTo(this)
    }
}
