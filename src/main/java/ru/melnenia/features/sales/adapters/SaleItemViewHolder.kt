/*
 * Holds one sale row of the sales list. It binds both the row's own SaleViewModel and the shared
 * SalesViewModel to the layout, and the companion is the only way to create it.
 */
package ru.melnenia.features.sales.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.sales.SaleItemBase
import ru.melnenia.features.sales.SalesViewModel
import ru.melnenia.features.sales.databinding.ItemSaleForSalesBinding

class SaleItemViewHolder private constructor(
    private val binding: ItemSaleForSalesBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(salesViewModel: SalesViewModel, saleViewModel: SaleItemBase.SaleViewModel) {
        binding.itemViewModel = saleViewModel
        binding.viewModel = salesViewModel
        // Both variables are set before this call, so the layout evaluates its expressions against
        // the current pair.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): SaleItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                ItemSaleForSalesBinding.inflate(layoutInflater, parent, false)
            return SaleItemViewHolder(binding)
        }
    }
}
