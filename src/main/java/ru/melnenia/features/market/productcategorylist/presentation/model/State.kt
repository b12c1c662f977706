/*
 * Holds the screen title, the subcategory groups of products and which of the two layout types
 * applies.
 */
package ru.melnenia.features.market.productcategorylist.presentation.model

import ru.melnenia.features.market.common.model.SubcategoryWithProducts

data class State(
    val title: String,
    val subcategoryProducts: List<SubcategoryWithProducts>?,
    val screenType: Type
) {

    companion object {
        /**
         * Starting state: no product groups yet (null), an empty title and the
         * PRODUCTS_WITH_CATEGORIES layout.
         */
        fun initializeWithDefaultValues() = State(
            subcategoryProducts = null,
            title = "",
            screenType = Type.PRODUCTS_WITH_CATEGORIES
        )
    }

    enum class Type {
        PRODUCTS_WITH_CATEGORIES, PRODUCTS
    }
}
