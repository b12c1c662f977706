/*
 * Wraps an inflated device-row binding for the connected devices list and pushes both the row's
 * DeviceViewModel and the screen's ConnectedDevicesViewModel into it.
 */
package ru.melnenia.features.connecteddevices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel
import ru.melnenia.features.connecteddevices.DeviceViewModel
import ru.melnenia.features.connecteddevices.databinding.ItemDeviceForConnectedDevicesBinding

internal class DeviceItemViewHolder private constructor(private val _binding: ItemDeviceForConnectedDevicesBinding) :
    RecyclerView.ViewHolder(_binding.root) {
    fun bind(deviceViewModel: DeviceViewModel, viewModel: ConnectedDevicesViewModel) {
        _binding.deviceViewModel = deviceViewModel
        _binding.viewModel = viewModel
        // Applies the new variables at once, so a recycled row doesn't show the previous device
        // until the next frame.
        _binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): DeviceItemViewHolder {
            // attachToRoot is false because RecyclerView adds the view itself.
            return DeviceItemViewHolder(
                ItemDeviceForConnectedDevicesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
