/*
 * Holds the header row of the other-devices section, built on a data-binding layout. from()
 * inflates the layout without attaching it to the parent. bind() gives the layout the lifecycle
 * owner and the screen view model and applies the bindings at once. The header takes no item data,
 * so OtherDevicesAdapter binds it without a position.
 */
package ru.melnenia.features.newbluetoothdevice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel
import ru.melnenia.features.newbluetoothdevice.databinding.ItemOtherDevicesHeaderForNewBluetoothDeviceBinding

internal class OtherDevicesHeaderItemViewHolder private constructor(
    private val _binding: ItemOtherDevicesHeaderForNewBluetoothDeviceBinding,
) : RecyclerView.ViewHolder(_binding.root) {

    companion object {
        fun from(parent: ViewGroup): OtherDevicesHeaderItemViewHolder {
            val binding = ItemOtherDevicesHeaderForNewBluetoothDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OtherDevicesHeaderItemViewHolder(binding)
        }
    }

    fun bind(lifecycleOwner: LifecycleOwner, viewModel: NewBluetoothDeviceViewModel) {
        _binding.lifecycleOwner = lifecycleOwner
        _binding.viewModel = viewModel
        _binding.executePendingBindings()
    }
}
