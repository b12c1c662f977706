/*
 * Wraps one static row of the connected-devices list. With no bind method, the inflated layout is
 * shown unchanged at any position it fills.
 */
package ru.melnenia.features.connecteddevices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.connecteddevices.databinding.ItemNoDevicesForConnectedDevicesBinding

class NoDevicesItemViewHolder private constructor(binding: ItemNoDevicesForConnectedDevicesBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Inflating with the parent's context makes the row use the parent's theme.
         */
        fun from(parent: ViewGroup): NoDevicesItemViewHolder {
            return NoDevicesItemViewHolder(
                ItemNoDevicesForConnectedDevicesBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }
}
