/*
 * Inflates a divider row for the equipment help list; it has no data, so the binding is used only
 * to obtain the root view and isn't kept as a property.
 */
package ru.melnenia.features.connecteddevices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.melnenia.features.connecteddevices.databinding.ItemEquipmentDividerBinding

class EquipmentHelperDividerItemViewHolder private constructor(_binding: ItemEquipmentDividerBinding) :
    RecyclerView.ViewHolder(_binding.root) {
    companion object {
        fun from(parent: ViewGroup): EquipmentHelperDividerItemViewHolder =
            EquipmentHelperDividerItemViewHolder(
                ItemEquipmentDividerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
