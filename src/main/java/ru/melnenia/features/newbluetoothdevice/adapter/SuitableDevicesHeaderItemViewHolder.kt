/*
 * Wraps the header row of the suitable-devices list in a data-binding layout. The factory inflates
 * it unattached, and bind passes in the screen's view model and lifecycle owner so the header's
 * expressions can observe the model's live data.
 */
package ru.melnenia.features.newbluetoothdevice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel
import ru.melnenia.features.newbluetoothdevice.databinding.ItemSuitableDevicesHeaderForNewBluetoothDeviceBinding

internal class SuitableDevicesHeaderItemViewHolder private constructor(private val _binding: ItemSuitableDevicesHeaderForNewBluetoothDeviceBinding) : RecyclerView.ViewHolder(_binding.root) {
    companion object {
        fun from(parent: ViewGroup): SuitableDevicesHeaderItemViewHolder {
            // Inflating against the parent without attaching keeps the parent's layout params and
            // leaves adding the view to RecyclerView.
            val binding = ItemSuitableDevicesHeaderForNewBluetoothDeviceBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            return SuitableDevicesHeaderItemViewHolder(binding)
        }
    }

    fun bind(lifecycleOwner: LifecycleOwner, viewModel: NewBluetoothDeviceViewModel) {
        _binding.lifecycleOwner = lifecycleOwner
        _binding.viewModel = viewModel
        // Forces the bindings at once, so a reused header reflects the model before drawing.
        _binding.executePendingBindings()
    }
}
