/*
 * Shows paged SaleViewModel rows. Each row is inflated into an item binding and bound through data
 * binding with the given lifecycle owner. PagingDataAdapter uses DIFF_CALLBACK to decide which
 * rows move or rebind.
 */
package ru.melnenia.features.salesearchnew.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import ru.melnenia.features.salesearchnew.databinding.ItemSaleForSalesSearchBinding

class SalesAdapter(private val viewLifecycleOwner: LifecycleOwner) :
    PagingDataAdapter<SaleViewModel, SaleViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SaleViewHolder {
        val binding = ItemSaleForSalesSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SaleViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SaleViewHolder,
        position: Int,
    ) {
        // getItem gives null for placeholder positions not yet loaded, and such holders keep
        // whatever they were bound to before.
        getItem(position)?.let {
            val binding = holder.binding as ViewDataBinding
            (binding as ItemSaleForSalesSearchBinding).itemViewModel = it
            // Lets observable values in the layout follow the view lifecycle.
            // executePendingBindings applies the new item at once, so a recycled row does not
            // briefly show old data.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.executePendingBindings()
        }
    }

    private object DIFF_CALLBACK : DiffUtil.ItemCallback<SaleViewModel>() {
        /**
         * Rows match by sale guid, and contents compare with SaleViewModel equality.
         */
        override fun areItemsTheSame(
            oldItem: SaleViewModel,
            newItem: SaleViewModel,
        ) = oldItem.sale.guid == newItem.sale.guid

        override fun areContentsTheSame(
            oldItem: SaleViewModel,
            newItem: SaleViewModel,
        ) = oldItem == newItem
    }
}
