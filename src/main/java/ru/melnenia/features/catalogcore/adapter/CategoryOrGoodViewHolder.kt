/*
 * Holds the two row kinds of the catalog list, each backed by a data binding layout. bind copies
 * the item's fields into binding variables, along with the shared handlers and the item's guid. It
 * then calls executePendingBindings, so the values are applied at once and a recycled row does not
 * show stale data for a frame.
 */
package ru.melnenia.features.catalogcore.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.core.interactors.catalog.GoodOrCategory
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.features.catalogcore.IViewModelHandlers
import ru.melnenia.features.catalogcore.NameShortener
import ru.melnenia.features.catalogcore.databinding.ItemCategoryForCatalogCoreBinding
import ru.melnenia.features.catalogcore.databinding.ItemGoodForCatalogCoreBinding
import ru.melnenia.lint.annotations.PublicApi

/**
 * The private constructor means only the two nested classes can extend this holder.
 */
@PublicApi
sealed class CategoryOrGoodViewHolder private constructor(
    itemBinding: ViewDataBinding,
    protected val _handlers: IViewModelHandlers
) : RecyclerView.ViewHolder(itemBinding.root) {

    abstract fun bind(goodOrCategory: GoodOrCategory)

    @PublicApi
    class CategoryViewHolder(private val _binding: ItemCategoryForCatalogCoreBinding, handlers: IViewModelHandlers) :
        CategoryOrGoodViewHolder(_binding, handlers) {

        override fun bind(goodOrCategory: GoodOrCategory) {
            val fullName = goodOrCategory.name
            // A missing count is shown as "0".
            val numberOfChildren = (goodOrCategory.numberOfNestedCategoriesAndGoods ?: 0).toString()
            val shortName = NameShortener.makeShort(fullName)

            _binding.shortName = shortName
            _binding.fullName = fullName
            _binding.numberOfNestedCategoriesAndGoods = numberOfChildren
            _binding.handlers = _handlers
            _binding.guid = goodOrCategory.guid

            _binding.executePendingBindings()
        }
    }

    @PublicApi
    class GoodViewHolder(private val _binding: ItemGoodForCatalogCoreBinding, handlers: IViewModelHandlers) :
        CategoryOrGoodViewHolder(_binding, handlers) {

        override fun bind(goodOrCategory: GoodOrCategory) {
            val shortName = NameShortener.makeShort(goodOrCategory.name)
            val fullName = goodOrCategory.name
            // The price stays null when the good has no default price, and the layout receives
            // that null.
            val price = goodOrCategory.defaultPrice?.toReadableString()

            _binding.shortName = shortName
            _binding.fullName = fullName
            _binding.price = price
            _binding.handlers = _handlers
            _binding.guid = goodOrCategory.guid

            _binding.executePendingBindings()
        }
    }
}
