/*
 * Shows one body paragraph of the equipment help list as HTML-formatted text.
 */
package ru.melnenia.features.connecteddevices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import ru.melnenia.features.connecteddevices.databinding.ItemEquipmentHelperBodyBinding

class EquipmentHelperBodyItemViewHolder private constructor(private val _binding: ItemEquipmentHelperBodyBinding) :
    RecyclerView.ViewHolder(_binding.root) {
    fun bind(text: String) {
        // The layout's root is a TextView; legacy mode separates block-level HTML elements with
        // two newlines, and tags are rendered as styling rather than shown literally.
        _binding.root.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    companion object {
        fun from(parent: ViewGroup): EquipmentHelperBodyItemViewHolder =
            EquipmentHelperBodyItemViewHolder(
                ItemEquipmentHelperBodyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
