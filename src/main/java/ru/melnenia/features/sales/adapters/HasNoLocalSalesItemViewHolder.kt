/*
 * Holds the sales list row for the HasNoLocalSales item. The companion inflates its binding
 * against the parent, and bind hands the item to the layout.
 */
package ru.melnenia.features.sales.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.sales.SaleItemBase
import ru.melnenia.features.sales.databinding.ItemHasNoLocalSalesForSalesBinding

class HasNoLocalSalesItemViewHolder private constructor(
    private val binding: ItemHasNoLocalSalesForSalesBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SaleItemBase.HasNoLocalSales) {
        binding.item = item
        // Flushing pending bindings immediately keeps the row's content correct before
        // RecyclerView measures it after recycling.
        binding.executePendingBindings()
    }

    companion object {

        fun from(parent: ViewGroup): HasNoLocalSalesItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                ItemHasNoLocalSalesForSalesBinding.inflate(layoutInflater, parent, false)
            return HasNoLocalSalesItemViewHolder(binding)
        }
    }
}
