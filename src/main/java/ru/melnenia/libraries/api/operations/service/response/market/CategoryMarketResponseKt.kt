/*
 * Builds CategoryMarket from a category response and turns a null name into an empty string.
 * Subcategories go through takeIfNotEmpty and stay null when that gives null. Otherwise each one
 * is mapped by toSubcategoryMarket.
 */
@file:JvmName("CategoryMarketResponseKt")

package ru.melnenia.libraries.api.operations.service.response.market

import ru.melnenia.libraries.api.operations.model.market.CategoryMarket
import ru.melnenia.libraries.api.operations.utils.takeIfNotEmpty

fun CategoryMarketResponse.toCategoryMarket() = CategoryMarket(
    id = id,
    name = name.orEmpty(),
    description = description,
    subcategories = subcategories?.takeIfNotEmpty()
        ?.map { it.toSubcategoryMarket() }
)
