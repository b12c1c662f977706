/*
 * Copies id, name and description from a subcategory response into SubcategoryMarket;
 * toCategoryMarket calls this for each subcategory.
 */
@file:JvmName("SubcategoryMarketResponseKt")

package ru.melnenia.libraries.api.operations.service.response.market

import ru.melnenia.libraries.api.operations.model.market.SubcategoryMarket

fun SubcategoryMarketResponse.toSubcategoryMarket(): SubcategoryMarket {
    return SubcategoryMarket(
        id = id,
        name = name,
        description = description
    )
}
