package ru.melnenia.features.market.common.model

import kotlin.jvm.JvmInline
import ru.melnenia.coreui.ui.list.ListItem

sealed interface MarketListItem : ListItem {
    /**
     * Unique across the whole list, since ids of different kinds of rows may repeat.
     */
    val key: String
        get() = "${this::class.simpleName}_$id"

    /**
     * Rows of the same kind share a content type.
     */
    val type: String
        get() = this::class.simpleName.orEmpty()

    data class Subcategory(
        override val id: Long,
        val title: String
    ) : MarketListItem

    data class Product(
        override val id: Long,
        val title: String,
        val price: String?,
        val description: String?,
        val imageUrl: String?
    ) : MarketListItem

    data class Category(
        override val id: Long,
        val title: String,
        val description: String?
    ) : MarketListItem

    /**
     * SeeAll holds only an id, so two instances with equal ids are equal.
     */
    @JvmInline
    value class SeeAll(override val id: Long) : MarketListItem

    /**
     * The default id is Long.MAX_VALUE. Being a plain class, two headers compare by identity, not
     * by id.
     */
    class SearchListHeader(override val id: Long = Long.MAX_VALUE) : MarketListItem
}
