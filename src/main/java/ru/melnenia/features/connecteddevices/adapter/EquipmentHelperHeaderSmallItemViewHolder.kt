/*
 * Renders one small header row of the list from an HTML string. The from factory inflates the row
 * layout, and bind writes the parsed text into the root view, which takes text directly.
 */
package ru.melnenia.features.connecteddevices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.connecteddevices.databinding.ItemEquipmentHelperHeaderSmallBinding

class EquipmentHelperHeaderSmallItemViewHolder private constructor(private val binding: ItemEquipmentHelperHeaderSmallBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup) : EquipmentHelperHeaderSmallItemViewHolder {
            return EquipmentHelperHeaderSmallItemViewHolder(
                ItemEquipmentHelperHeaderSmallBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            )
        }
    }
    fun bind(text: String) {
        // Legacy mode turns the string's markup into styled text, so tags are not shown literally.
        binding.root.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
