package ru.melnenia.features.catalogcore.adapter

import ru.melnenia.core.interactors.catalog.GoodOrCategory

/**
 * Each holder binds the item itself, whichever kind of row it is.
 */
class GoodOrCategoryViewHolderBinder : ViewHolderBinder<GoodOrCategory, CategoryOrGoodViewHolder> {
    override fun invoke(holder: CategoryOrGoodViewHolder, item: GoodOrCategory) {
        holder.bind(item)
    }
}
