/*
 * Models the screen as loading, loaded data with search fields, or an error that tells a missing
 * network apart from other failures.
 */
package ru.melnenia.features.market.productslist.presentation.model

import ru.melnenia.features.market.common.model.CategoryWithProducts

sealed interface State {

    object Loading : State

    /**
     * The search defaults describe a closed search with an empty query.
     */
    data class Data(
        val products: List<CategoryWithProducts>,
        val searchQuery: String = "",
        val searchQueryDebounced: String = "",
        val searchIsOpened: Boolean = false,
    ) : State

    class Error(
        val type: Type,
    ) : State {

        enum class Type {

            NO_NETWORK,

            OTHER,

        }

    }

    companion object {

        /**
         * A fresh screen always starts in Loading.
         */
        fun initializeWithDefaultValues(): State =
            Loading

    }

}
