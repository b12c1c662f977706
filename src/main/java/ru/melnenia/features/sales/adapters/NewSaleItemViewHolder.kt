/*
 * Holds the new-sale row of the sales list, which binds to the SalesViewModel itself. Instances
 * come only from the companion's from, since the constructor is private.
 */
package ru.melnenia.features.sales.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.sales.SalesViewModel
import ru.melnenia.features.sales.databinding.ItemNewSaleForSalesBinding

class NewSaleItemViewHolder private constructor(private val binding: ItemNewSaleForSalesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(salesViewModel: SalesViewModel) {
        binding.viewModel = salesViewModel
        // Executed immediately so the row is fully bound by the time RecyclerView lays it out.
        binding.executePendingBindings()
    }

    companion object {

        fun from(parent: ViewGroup): NewSaleItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                ItemNewSaleForSalesBinding.inflate(layoutInflater, parent, false)
            return NewSaleItemViewHolder(binding)
        }
    }
}
