/*
 * Shows the header row of the connected-devices list. The from factory inflates a data-binding
 * layout, and bind sets a device class and a warning flag as binding variables for the layout's
 * expressions to read.
 */
package ru.melnenia.features.connecteddevices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.features.connecteddevices.databinding.ItemHeaderForConnectedDevicesBinding

class HeaderItemViewHolder private constructor(private val binding: ItemHeaderForConnectedDevicesBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): HeaderItemViewHolder {
            return HeaderItemViewHolder(
                ItemHeaderForConnectedDevicesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(deviceClass: DeviceClass, showWarning: Boolean) {
        binding.deviceClass = deviceClass
        binding.showWarning = showWarning
        // Runs the binding expressions now rather than on the next frame, so a recycled holder
        // does not briefly draw the previous row's values.
        binding.executePendingBindings()
    }

}
