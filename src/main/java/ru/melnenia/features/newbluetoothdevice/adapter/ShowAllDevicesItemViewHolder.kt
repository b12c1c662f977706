/*
 * Wraps one row of the device list in a data-binding layout. The factory inflates the row without
 * attaching it, and bind gives it the screen's view model and lifecycle owner so the layout's
 * expressions can read and observe that model's live data.
 */
package ru.melnenia.features.newbluetoothdevice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel
import ru.melnenia.features.newbluetoothdevice.databinding.ItemShowAllDevicesForNewBluetoothDeviceBinding

internal class ShowAllDevicesItemViewHolder private constructor(private val _binding: ItemShowAllDevicesForNewBluetoothDeviceBinding) : RecyclerView.ViewHolder(_binding.root) {
    companion object {
        fun from(parent: ViewGroup): ShowAllDevicesItemViewHolder {
            // Passing the parent but not attaching lets the row take the parent's layout params
            // while RecyclerView adds the view itself.
            val binding = ItemShowAllDevicesForNewBluetoothDeviceBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            return ShowAllDevicesItemViewHolder(binding)
        }
    }

    fun bind(lifecycleOwner: LifecycleOwner,  viewModel: NewBluetoothDeviceViewModel) {
        _binding.lifecycleOwner = lifecycleOwner
        _binding.viewModel = viewModel
        // Runs the bindings now, so a recycled row shows the new model before its next draw.
        _binding.executePendingBindings()
    }
}
