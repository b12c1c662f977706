/*
 * Holds one device row built on a data-binding layout. from() inflates the layout with
 * attachToParent false because RecyclerView adds the view itself. BaseDevicesAdapter calls bind()
 * each time the row is shown, including when a recycled holder is reused for another device.
 */
package ru.melnenia.features.newbluetoothdevice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import ru.melnenia.features.newbluetoothdevice.DeviceViewModel
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel
import ru.melnenia.features.newbluetoothdevice.databinding.ItemDeviceForNewBluetoothDeviceBinding

internal class DeviceItemViewHolder private constructor(
    private val _binding: ItemDeviceForNewBluetoothDeviceBinding,
) : RecyclerView.ViewHolder(_binding.root) {

    companion object {
        fun from(parent: ViewGroup): DeviceItemViewHolder {
            val binding = ItemDeviceForNewBluetoothDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DeviceItemViewHolder(binding)
        }
    }

    fun bind(lifecycleOwner: LifecycleOwner, deviceViewModel: DeviceViewModel, viewModel: NewBluetoothDeviceViewModel) {
        // With a lifecycle owner set, LiveData used in the layout's expressions is observed and
        // updates the views.
        _binding.lifecycleOwner = lifecycleOwner
        _binding.deviceViewModel = deviceViewModel
        _binding.viewModel = viewModel
        // Applies the new bindings now, so a reused row shows the new device in this frame instead
        // of the old one.
        _binding.executePendingBindings()
    }
}
