/*
 * Shows a paged list that mixes categories and goods. Each item's view type is the ordinal of
 * CATEGORY or GOOD. The factory turns that number back into the matching holder and the binder
 * fills it. The handlers passed in reach every holder through the factory.
 */
package ru.melnenia.features.catalogcore.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import ru.melnenia.core.interactors.catalog.GoodOrCategory
import ru.melnenia.features.catalogcore.IViewModelHandlers
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CategoriesAndGoodsAdapter(_handlers: IViewModelHandlers) :
    PagingDataAdapter<GoodOrCategory, CategoryOrGoodViewHolder>(DiffCallback) {

    private val _viewHolderFactory = CategoryOrGoodViewHolderFactory(_handlers)
    private val _viewHolderBinder = GoodOrCategoryViewHolderBinder()

    /**
     * A null item, such as a paging placeholder, falls through to GOOD.
     */
    override fun getItemViewType(position: Int): Int =
        (if (getItem(position)?.isCategory == true)
            CategoryOrGoodViewHolderFactory.CategoryGoodViewHolderType.CATEGORY
        else
            CategoryOrGoodViewHolderFactory.CategoryGoodViewHolderType.GOOD).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryOrGoodViewHolder =
        _viewHolderFactory(parent, viewType)

    override fun onBindViewHolder(holder: CategoryOrGoodViewHolder, position: Int) {
        // A null item is left unbound, so a recycled holder keeps what it last showed.
        val item = getItem(position) ?: return
        _viewHolderBinder(holder, item)
    }

    /**
     * Items match by guid, so a changed field on the same guid is treated as an update rather than
     * a removal and an insert. Contents are compared with equals.
     */
    private object DiffCallback : DiffUtil.ItemCallback<GoodOrCategory>() {
        override fun areItemsTheSame(oldItem: GoodOrCategory, newItem: GoodOrCategory): Boolean =
            oldItem.guid == newItem.guid

        override fun areContentsTheSame(oldItem: GoodOrCategory, newItem: GoodOrCategory): Boolean =
            oldItem == newItem
    }
}
