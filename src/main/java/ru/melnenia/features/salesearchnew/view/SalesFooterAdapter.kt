/*
 * Shows at most one footer row, chosen by the footer property. Setting footer notifies a full data
 * change. After that, getItemCount gives 1 or 0, and getItemViewType turns the footer kind into a
 * layout id. onCreateViewHolder turns that id back into the matching holder, and onBindViewHolder
 * gives archive and retry holders the adapter's view model.
 */
package ru.melnenia.features.salesearchnew.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.salesearchnew.R
import ru.melnenia.features.salesearchnew.SalesSearchViewModel
import ru.melnenia.features.salesearchnew.databinding.ItemOnlineSearchFooterForSalesSearchBinding
import ru.melnenia.features.salesearchnew.databinding.ItemProgressFooterForSalesSearchBinding
import ru.melnenia.features.salesearchnew.databinding.ItemRetryFooterForSalesSearchBinding
import ru.melnenia.features.salesearchnew.view.SalesFooterViewHolder.OnlineSearchFooterViewHolder
import ru.melnenia.features.salesearchnew.view.SalesFooterViewHolder.ProgressFooterViewHolder
import ru.melnenia.features.salesearchnew.view.SalesFooterViewHolder.RetryFooterViewHolder

class SalesFooterAdapter(
    private val viewModel: SalesSearchViewModel,
): RecyclerView.Adapter<SalesFooterViewHolder>() {

    /**
     * Null hides the footer. Every assignment, even of an equal value, calls notifyDataSetChanged.
     */
    var footer: SalesFooter? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesFooterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View types are layout resource ids, so each id here must match a value that
        // getItemViewType returns. Any other id throws.
        when (viewType) {
            R.layout.item_online_search_footer_for_sales_search -> {
                return OnlineSearchFooterViewHolder(
                    ItemOnlineSearchFooterForSalesSearchBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            R.layout.item_progress_footer_for_sales_search -> {
                return ProgressFooterViewHolder(
                    ItemProgressFooterForSalesSearchBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            R.layout.item_retry_footer_for_sales_search -> {
                return RetryFooterViewHolder(
                    ItemRetryFooterForSalesSearchBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: SalesFooterViewHolder, position: Int) {
        // Binds the adapter's own viewModel, not the one stored in the footer object. The casts
        // rely on the holder having been created for the view type derived from this same footer.
        // The progress footer has nothing to bind.
        when (footer) {
            is SalesFooter.CheckOnlineArchiveFooter -> (holder as OnlineSearchFooterViewHolder).binding.viewModel = viewModel
            is SalesFooter.RetryFooter -> (holder as RetryFooterViewHolder).binding.viewModel = viewModel
            is SalesFooter.ProgressFooter,
            null -> {}
        }
    }

    /**
     * With footer null the count is 0, so RecyclerView asks for no view type and the throwing
     * branch below is not hit for a null footer.
     */
    override fun getItemCount() = if (footer != null) 1 else 0

    override fun getItemViewType(position: Int) = when(footer) {
        is SalesFooter.CheckOnlineArchiveFooter -> R.layout.item_online_search_footer_for_sales_search
        // ProgressFooter is a singleton object, so it is matched by equality rather than with is.
        SalesFooter.ProgressFooter -> R.layout.item_progress_footer_for_sales_search
        is SalesFooter.RetryFooter -> R.layout.item_retry_footer_for_sales_search
        else -> throw IllegalStateException()
    }
}
