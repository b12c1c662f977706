/*
 * Holds one row of the driver-name list. Because the constructor is private, rows are created only
 * through from, which inflates the row's data-bound layout, and bind then sets the driver name and
 * the shared view model on it.
 */
package ru.melnenia.features.connecteddevices.connect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel
import ru.melnenia.features.connecteddevices.databinding.ItemDriverNameForConnectedDevicesBinding

class DriverNameItemViewHolder private constructor(private val _binding: ItemDriverNameForConnectedDevicesBinding) :
    RecyclerView.ViewHolder(_binding.root) {

    fun bind(driverName: String, viewModel: ConnectedDevicesViewModel) {
        _binding.driverName = driverName
        _binding.viewModel = viewModel
        // Applies the bindings now instead of on the next frame, so a recycled row never shows the
        // previous driver's name.
        _binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup) = DriverNameItemViewHolder(
            ItemDriverNameForConnectedDevicesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
