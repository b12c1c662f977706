/*
 * Builds ProductMarket from a product response and copies scalar fields as they are. Advantages,
 * tags and prices pass through takeIfNotEmpty, so a null result there stays null.
 */
@file:JvmName("ProductMarketResponseKt")

package ru.melnenia.libraries.api.operations.service.response.market

import ru.melnenia.libraries.api.operations.model.market.ProductMarket
import ru.melnenia.libraries.api.operations.utils.takeIfNotEmpty

fun ProductMarketResponse.toProductMarket(): ProductMarket {
    return ProductMarket(
        id = id,
        name = name,
        description = description,
        displayPriority = displayPriority,
        imageUrl = imageUrl,
        instructionUrl = instructionUrl,
        isRequestAllowed = isRequestAllowed,
        advantages = advantages?.takeIfNotEmpty(),
        tags = tag?.takeIfNotEmpty()?.map { it.id },
        categoryId = categoryId,
        subcategoryId = subcategoryId,
        prices = prices?.takeIfNotEmpty()?.map { it.toPricesProductMarket() }
    )
}
