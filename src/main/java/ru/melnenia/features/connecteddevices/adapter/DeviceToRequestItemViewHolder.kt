/*
 * Holds a row binding that shows one DeviceClass alongside a RequestNewDeviceViewModel; the holder
 * is built only through from, which inflates the layout against the parent without attaching it.
 */
package ru.melnenia.features.connecteddevices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel
import ru.melnenia.features.connecteddevices.databinding.ItemDeviceToRequestBinding

class DeviceToRequestItemViewHolder private constructor(private val _binding: ItemDeviceToRequestBinding) :
    RecyclerView.ViewHolder(_binding.root) {
    fun bind(requestNewDeviceViewModel: RequestNewDeviceViewModel, deviceClass: DeviceClass) {
        _binding.deviceClass = deviceClass
        // No executePendingBindings call follows, so the binding applies these values on its next
        // scheduled pass rather than immediately.
        _binding.viewModel = requestNewDeviceViewModel
    }

    companion object {
        fun from(parent: ViewGroup): DeviceToRequestItemViewHolder =
            DeviceToRequestItemViewHolder(
                ItemDeviceToRequestBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
