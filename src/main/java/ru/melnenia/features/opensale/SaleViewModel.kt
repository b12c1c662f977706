/*
 * Bundles a sale with its position view models, edit and delete flags, preferred input methods and
 * an optional discount summary.
 */
package ru.melnenia.features.opensale

import ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods
import ru.melnenia.api.models.deals.Sale

/**
 * As a data class, equality covers every field, so changing one flag gives an unequal state.
 */
data class SaleViewModel(
    val sale: Sale,
    val dealPositions: List<DealPositionViewModel>,
    val canDeleteComment: Boolean,
    val canDeleteContacts: Boolean,
    val canDeleteSaleDiscounts: Boolean,

    val canEditComment: Boolean,
    val canEditContacts: Boolean,
    val canEditSaleDiscounts: Boolean,

    val preferredInputMethods: RetailAppPreferredInputMethods,

    val saleDiscountInfo: SaleDiscountInfo?
)
