/*
 * Holds the placeholder row that is shown when the expanded other-devices list has no devices. The
 * adapter inflates its layout without attaching it to the parent and never binds it, so the row
 * shows the layout exactly as inflated.
 */
package ru.melnenia.features.newbluetoothdevice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.melnenia.features.newbluetoothdevice.databinding.ItemNoDevicesForNewBluetoothDeviceBinding

class NoDevicesItemViewHolder private constructor(binding: ItemNoDevicesForNewBluetoothDeviceBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): NoDevicesItemViewHolder {
            val binding = ItemNoDevicesForNewBluetoothDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NoDevicesItemViewHolder(binding)
        }
    }
}
