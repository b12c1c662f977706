/*
 * Copies a tag response's id and name into a TagMarket.
 */
@file:JvmName("TagMarketResponseKt")

package ru.melnenia.libraries.api.operations.service.response.market

import ru.melnenia.libraries.api.operations.model.market.TagMarket

fun TagMarketResponse.toTagMarket() = TagMarket(
    id = id,
    name = name
)
