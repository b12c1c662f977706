/*
 * Shows a large header of the equipment help list, parsing its text as HTML the same way body rows
 * do, so headers may carry inline styling.
 */
package ru.melnenia.features.connecteddevices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import ru.melnenia.features.connecteddevices.databinding.ItemEquipmentHelperHeaderLargeBinding

class EquipmentHelperHeaderLargeItemViewHolder private constructor(private val _binding: ItemEquipmentHelperHeaderLargeBinding) :
    RecyclerView.ViewHolder(_binding.root) {
    fun bind(text: String) {
        // The text is re-parsed on every bind, so a recycled holder never keeps the previous
        // header's spans.
        _binding.root.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    companion object {
        fun from(parent: ViewGroup): EquipmentHelperHeaderLargeItemViewHolder =
            EquipmentHelperHeaderLargeItemViewHolder(
                ItemEquipmentHelperHeaderLargeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
