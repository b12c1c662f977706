/*
 * Turns one category-with-products record into flat list items for the products list. In browse
 * mode it emits a category header, at most two products, and a see-all link when more exist. In
 * search mode it emits only products, with no header, cap or link, so the caller can filter them
 * by title.
 */
package ru.melnenia.features.market.productslist.mapper

import javax.inject.Inject
import ru.melnenia.features.market.common.mapper.PricesProductMarketToPriceMapper
import ru.melnenia.features.market.common.model.CategoryWithProducts
import ru.melnenia.features.market.common.model.MarketListItem
import ru.melnenia.features.market.common.utils.extension.toMarketListItemProduct

class ProductMarketToProductMapper @Inject constructor(
    private val pricesProductMarketToPriceMapper: PricesProductMarketToPriceMapper,
) {

    fun map(item: CategoryWithProducts, shouldGroup: Boolean): List<MarketListItem> =
        if (shouldGroup) mapBaseMarketList(item) else mapBaseMarketListForSearch(item)

    private fun mapBaseMarketList(item: CategoryWithProducts): List<MarketListItem> = buildList {
        item.category
            ?.let { category ->
                add(
                    MarketListItem.Category(
                        id = category.id,
                        title = category.name,
                        description = category.description?.takeIf(String::isNotBlank),
                    )
                )
            }

        // The cap applies only under a category; a record without one lists all its products, so
        // five products and no category give five items.
        item.products
            ?.let { products ->
                val updatedProducts =
                    if (item.category != null) {
                        products.take(MAX_PRODUCTS_IN_CATEGORY_TO_DISPLAY)
                    } else products
                addAll(updatedProducts.map { it.toMarketListItemProduct(pricesProductMarketToPriceMapper) })
            }

        // Counts the full list, not the capped one: a category with 5 products yields header, 2
        // products and SeeAll, while a category with exactly 2 yields no SeeAll.
        if (item.category != null && (item.products?.size ?: 0) > MAX_PRODUCTS_IN_CATEGORY_TO_DISPLAY) {
            add(MarketListItem.SeeAll(item.category!!.id))
        }
    }

    private fun mapBaseMarketListForSearch(item: CategoryWithProducts): List<MarketListItem.Product> =
        buildList {
            item.products
                ?.let { products ->
                    val updatedProducts = products
                    addAll(updatedProducts.map { it.toMarketListItemProduct(pricesProductMarketToPriceMapper) })
                }
        }

    companion object {
        internal const val MAX_PRODUCTS_IN_CATEGORY_TO_DISPLAY = 2
    }
}
