/*
 * Describes what the product list renders: a loading placeholder, an error with title and message,
 * or the item list with search state. Each variant's key is its class's simple name, so every
 * instance of one variant shares the same key.
 */
package ru.melnenia.features.market.productslist.presentation.model

import kotlinx.collections.immutable.ImmutableList

import ru.melnenia.features.market.common.model.MarketListItem

sealed interface UiModel {

    val key: String

    object Loading : UiModel {
        override val key: String = Loading::class.java.simpleName
    }

    class Error(
        val title: String,
        val message: String,
    ) : UiModel {
        override val key: String = Error::class.java.simpleName
    }

    class Data(
        val products: ImmutableList<MarketListItem>,
        val searchQuery: String,
        val searchIsOpened: Boolean,
    ) : UiModel {

        override val key: String = Data::class.java.simpleName

        /**
         * Its price, description and image may each be null, and its price is held as text.
         */
        data class Product(
            val id: Long,
            val title: String,
            val price: String?,
            val description: String?,
            val imageUrl: String?,
        )

    }

}
