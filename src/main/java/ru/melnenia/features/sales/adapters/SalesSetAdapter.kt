/*
 * Feeds a paged list of sale items into a RecyclerView that mixes five row kinds: a new-sale row,
 * date headers, sales, a no-local-sales row and a filter row. getItemViewType maps each item's
 * class to a view-type number, onCreateViewHolder builds the holder for that number, and
 * onBindViewHolder casts the holder and item back on the same number, so all three mappings must
 * stay in step. The SalesViewModel passed in is shared with the new-sale, sale and filter rows.
 * The attached RecyclerView is kept so that the no-local-sales row can stretch to the bottom of
 * the list.
 */
package ru.melnenia.features.sales.adapters

import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.sales.R
import ru.melnenia.features.sales.SaleItemBase
import ru.melnenia.features.sales.SalesViewModel

class SalesSetAdapter(
    private val viewModel: SalesViewModel
) : PagingDataAdapter<SaleItemBase, RecyclerView.ViewHolder>(_DIFF_CALLBACK) {

    /**
     * Set in onAttachedToRecyclerView. While it is null, fillRemainingHeight does nothing.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            NEW_SALE_VIEW_TYPE -> (holder as NewSaleItemViewHolder).bind(viewModel)
            DATE_VIEW_TYPE -> {
                val header = getItem(position) as SaleItemBase.SalesHeader
                (holder as DateItemViewHolder).bind(header.date)
            }
            SALE_VIEW_TYPE -> {
                val model = (getItem(position) as SaleItemBase.SaleViewModel)
                (holder as SaleItemViewHolder).bind(viewModel, model)
            }
            HAS_NO_LOCAL_SALES_VIEW_TYPE -> {
                val view = holder.itemView
                fillRemainingHeight(view)
                (holder as HasNoLocalSalesItemViewHolder).bind(getItem(position) as SaleItemBase.HasNoLocalSales)
            }
            FILTER_SALES_VIEW_TYPE -> (holder as FilterSalesItemViewHolder).bind(viewModel)
            else -> {}
        }
    }

    // Stretches the last item so that it fills the rest of the list height
    private fun fillRemainingHeight(lastItemView: View)
        = recyclerView?.let { recyclerView ->
        lastItemView.visible(false)
        // The item stays hidden until this block runs after the current layout, when its bottom
        // edge and the list height are known. For example, with a list height of 1000, an item
        // bottom of 700, an item height of 200 and a padding of 32, the gap is 300 and the minimum
        // height becomes 200 + 300 - 32 = 468.
        lastItemView.post {
            lastItemView.visible(true)

            val distToBottom = recyclerView.height - lastItemView.bottom
            if (distToBottom > 0) {
                val context = recyclerView.context
                val topPadding = context.resources.getDimension(R.dimen.page_padding_default_bottom).toInt()

                lastItemView.minimumHeight = (lastItemView.height + distToBottom) - topPadding
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NEW_SALE_VIEW_TYPE -> NewSaleItemViewHolder.from(parent)
            SALE_VIEW_TYPE -> SaleItemViewHolder.from(parent)
            DATE_VIEW_TYPE -> DateItemViewHolder.from(parent)
            HAS_NO_LOCAL_SALES_VIEW_TYPE -> HasNoLocalSalesItemViewHolder.from(parent)
            FILTER_SALES_VIEW_TYPE -> FilterSalesItemViewHolder.from(parent)
            else -> throw NotImplementedError()
        }
    }

    /**
     * Any item that is none of the five kinds makes this throw NotImplementedError.
     */
    override fun getItemViewType(position: Int): Int
        = when (val item = getItem(position)) {
            SaleItemBase.AddNewSale -> NEW_SALE_VIEW_TYPE
            is SaleItemBase.SaleViewModel -> SALE_VIEW_TYPE
            is SaleItemBase.SalesHeader -> DATE_VIEW_TYPE
            is SaleItemBase.HasNoLocalSales -> HAS_NO_LOCAL_SALES_VIEW_TYPE
            is SaleItemBase.FilterSales -> FILTER_SALES_VIEW_TYPE
            else -> throw NotImplementedError()
        }

    companion object {

        const val NEW_SALE_VIEW_TYPE = 1
        const val DATE_VIEW_TYPE = 2
        const val SALE_VIEW_TYPE = 3
        const val HAS_NO_LOCAL_SALES_VIEW_TYPE = 4
        const val FILTER_SALES_VIEW_TYPE = 5

        private val _DIFF_CALLBACK = object : DiffUtil.ItemCallback<SaleItemBase>() {

            override fun areContentsTheSame(oldItem: SaleItemBase, newItem: SaleItemBase): Boolean = oldItem == newItem

            // Sales count as the same row when their sale guids match, so an edited sale is
            // redrawn in place. Every other item counts as the same only when the two are equal.
            override fun areItemsTheSame(oldItem: SaleItemBase, newItem: SaleItemBase): Boolean
                    = (oldItem is SaleItemBase.SaleViewModel && newItem is SaleItemBase.SaleViewModel &&
                        oldItem.sale.guid == newItem.sale.guid) ||
                    oldItem == newItem

        }
    }
}
