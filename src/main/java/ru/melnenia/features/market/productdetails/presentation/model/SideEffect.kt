/*
 * One-off effects split into Navigation, where OpenProductDetails carries the URL to open, and Ui,
 * which reports that opening details failed.
 */
package ru.melnenia.features.market.productdetails.presentation.model

sealed interface SideEffect {
    sealed interface Navigation : SideEffect {
        @JvmInline
        value class OpenProductDetails(val url: String) : Navigation

        object NavigateUp : Navigation
    }

    sealed interface Ui : SideEffect {
        object OpenProductDetailsFailed : Ui
    }
}
