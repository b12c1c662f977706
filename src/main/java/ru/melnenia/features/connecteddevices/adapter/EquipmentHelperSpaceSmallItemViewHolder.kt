/*
 * Supplies a small spacer row for the list. It carries no data and needs no bind, so the holder
 * only wraps the inflated layout.
 */
package ru.melnenia.features.connecteddevices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.connecteddevices.databinding.ItemEquipmentHelperSpaceSmallBinding

class EquipmentHelperSpaceSmallItemViewHolder private constructor(binding: ItemEquipmentHelperSpaceSmallBinding) :
    RecyclerView.ViewHolder(binding.root) {
        companion object {
        /**
         * The private constructor means this factory is the only way to create the holder.
         */
        fun from(parent: ViewGroup) : EquipmentHelperSpaceSmallItemViewHolder {
            return EquipmentHelperSpaceSmallItemViewHolder(
                ItemEquipmentHelperSpaceSmallBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            )
        }
    }
}
