/*
 * Holds the filter row of the sales list, which is bound to the whole SalesViewModel instead of a
 * per-item value. The private constructor means instances come only from the companion's inflating
 * factory.
 */
package ru.melnenia.features.sales.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.sales.SalesViewModel
import ru.melnenia.features.sales.databinding.ItemFilterForSalesBinding

class FilterSalesItemViewHolder private constructor(
    private val binding: ItemFilterForSalesBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(salesViewModel: SalesViewModel) {
        binding.viewModel = salesViewModel
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): FilterSalesItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                ItemFilterForSalesBinding.inflate(layoutInflater, parent, false)
            return FilterSalesItemViewHolder(binding)
        }
    }
}
