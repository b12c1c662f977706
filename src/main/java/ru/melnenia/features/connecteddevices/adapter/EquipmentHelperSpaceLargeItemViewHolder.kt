/*
 * Supplies a large spacer row for the list. It has no bind step, so the inflated layout shows
 * unchanged wherever it is placed.
 */
package ru.melnenia.features.connecteddevices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.connecteddevices.databinding.ItemEquipmentHelperSpaceLargeBinding

class EquipmentHelperSpaceLargeItemViewHolder private constructor(binding: ItemEquipmentHelperSpaceLargeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Passing false leaves attaching to the RecyclerView, which adds the row itself during
         * layout.
         */
        fun from(parent: ViewGroup) : EquipmentHelperSpaceLargeItemViewHolder {
            return EquipmentHelperSpaceLargeItemViewHolder(
                ItemEquipmentHelperSpaceLargeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            )
        }
    }
}
