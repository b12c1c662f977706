/*
 * Shared base for device lists whose items are either DeviceViewModel rows or Int markers that
 * name a view type. getItemViewType turns each item into a view type, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder binds device rows to the shared lifecycle owner and
 * screen view model. Subclasses rebuild `items` and use DiffCallback to animate the changes.
 */
package ru.melnenia.features.newbluetoothdevice.adapter

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import ru.melnenia.features.newbluetoothdevice.DeviceViewModel
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel

internal abstract class BaseDevicesAdapter(
    protected val lifecycleOwner: LifecycleOwner,
    protected val viewModel: NewBluetoothDeviceViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected class DiffCallback(
        private val oldItemsList: List<Any?>,
        private val newItemsList: List<Any?>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItemsList.size
        override fun getNewListSize(): Int = newItemsList.size

        /**
         * Devices match by MAC address, so a device whose other fields changed is updated in place
         * rather than removed and reinserted; Int markers match by value, so a marker kept at the
         * same type keeps its row.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItemsList[oldItemPosition]
            val new = newItemsList[newItemPosition]
            return when {
                old is DeviceViewModel && new is DeviceViewModel -> old.bluetoothMacAddress == new.bluetoothMacAddress
                else -> old == new
            }
        }

        /**
         * Uses equals, so a device with the same MAC but unequal content gets a change
         * notification and is bound again.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItemsList[oldItemPosition] == newItemsList[newItemPosition]
        }
    }

    /**
     * Subclasses must add view types other than 0 and 1; OtherDevicesAdapter uses 2 and 3.
     */
    protected companion object {
        const val DEVICE_VIEW_TYPE = 0
        const val NO_DEVICES_VIEW_TYPE = 1
    }

    // Элементы: DeviceViewModel или Int с типом view
    protected var items: List<Any> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DEVICE_VIEW_TYPE -> DeviceItemViewHolder.from(parent)
            NO_DEVICES_VIEW_TYPE -> NoDevicesItemViewHolder.from(parent)
            else -> throw NotImplementedError()
        }
    }

    /**
     * Placeholder rows have nothing to bind, so only device holders are handled here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DeviceItemViewHolder -> holder.bind(lifecycleOwner, items[position] as DeviceViewModel, viewModel)
        }

    }

    override fun getItemCount() = items.size

    /**
     * An Int item is returned as its own view type; for example, marker 1 yields
     * NO_DEVICES_VIEW_TYPE. Any other item type throws NotImplementedError.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is DeviceViewModel -> DEVICE_VIEW_TYPE
        is Int -> item
        else -> throw NotImplementedError()
    }
}
