/*
 * Actions sent to the product details screen logic; SelectPriceByIndex carries the chosen price
 * index.
 */
package ru.melnenia.features.market.productdetails.presentation.model

sealed interface Intention {
    object InitializeData : Intention

    @JvmInline
    value class SelectPriceByIndex(val priceIndex: Int) : Intention

    object OrderProduct : Intention

    object OpenProductDetails : Intention

    object OpenProductDetailsSuccess : Intention

    object OpenProductDetailsFailed : Intention

    object GoBack : Intention
}
