/*
 * Creates the holder for a view type number that comes from the adapter. The number indexes the
 * CATEGORY/GOOD enum, so the enum order must match the ordinals the adapter produces. Each binding
 * is inflated without being attached to the parent, because RecyclerView attaches rows itself, and
 * it receives the parent's view tree lifecycle owner.
 */
package ru.melnenia.features.catalogcore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import ru.melnenia.features.catalogcore.IViewModelHandlers
import ru.melnenia.features.catalogcore.databinding.ItemCategoryForCatalogCoreBinding
import ru.melnenia.features.catalogcore.databinding.ItemGoodForCatalogCoreBinding

class CategoryOrGoodViewHolderFactory(private val _handlers: IViewModelHandlers) :
    ViewHolderFactory<CategoryOrGoodViewHolder> {

    /**
     * Reordering these entries changes the ordinals and would swap the row kinds.
     */
    enum class CategoryGoodViewHolderType {
        CATEGORY,
        GOOD
    }

    override fun invoke(parent: ViewGroup, viewType: Int): CategoryOrGoodViewHolder =
        when (CategoryGoodViewHolderType.values()[viewType]) {
            CategoryGoodViewHolderType.CATEGORY -> createCategoryViewHolder(parent)
            CategoryGoodViewHolderType.GOOD -> createGoodViewHolder(parent)
        }

    private fun createCategoryViewHolder(parent: ViewGroup) =
        ItemCategoryForCatalogCoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .setupViewLifecycleOwner(parent)
            .let { b -> CategoryOrGoodViewHolder.CategoryViewHolder(b, _handlers) }

    private fun createGoodViewHolder(parent: ViewGroup) =
        ItemGoodForCatalogCoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .setupViewLifecycleOwner(parent)
            .let { b -> CategoryOrGoodViewHolder.GoodViewHolder(b, _handlers) }

    /**
     * If the parent's view tree has no lifecycle owner, lifecycleOwner is set to null.
     */
    private fun <T : ViewDataBinding> T.setupViewLifecycleOwner(parent: ViewGroup) = apply {
        lifecycleOwner = parent.findViewTreeLifecycleOwner()
    }
}
