/*
 * Turns market subcategories with their products into the flat row list the category screen shows,
 * or into a plain product list for a single entry. The grouped form puts every subcategory header
 * first. For each entry it then adds a category row, a capped set of products and a see-all row.
 */
package ru.melnenia.features.market.productcategorylist.mapper

import javax.inject.Inject
import ru.melnenia.features.market.common.mapper.PricesProductMarketToPriceMapper
import ru.melnenia.features.market.common.model.MarketListItem
import ru.melnenia.features.market.common.model.SubcategoryWithProducts
import ru.melnenia.features.market.common.utils.extension.toMarketListItemProduct
import ru.melnenia.libraries.api.operations.model.market.ProductMarket

class ProductMarketToProductMapper @Inject constructor(
    private val pricesProductMarketToPriceMapper: PricesProductMarketToPriceMapper,
) {


    /**
     * Example: entry A has a subcategory and 3 products, and entry B has no subcategory and 1
     * product. The result is Subcategory A, Category A, A's first two products, SeeAll A, then B's
     * product.
     */
    fun map(list: List<SubcategoryWithProducts>): List<MarketListItem> = buildList {
        list
            .mapNotNull {
                // Entries without a subcategory get no header.
                it.subcategory?.let { subcategory ->
                    MarketListItem.Subcategory(
                        subcategory.id, subcategory.name
                    )
                }
            }
            .also { addAll(it)}

        // Second pass over the same list; the headers from the first pass already sit before every
        // category row.
        list.map {
            if(it.subcategory != null) {
                with(it.subcategory!!) {
                    MarketListItem.Category(
                        id = id, title = name, description = description.takeIf { it?.isNotBlank() == true }
                    )
                }
            } else {
                null
            }.also { category ->
                if(category != null) add(category)
            }

            // A subcategory shows only its first products, followed by a "see all" item when there are more
            it.products?.let { products ->
                val productsInCategory = if(it.subcategory != null) {
                    products.take(MAX_PRODUCTS_IN_CATEGORY_TO_DISPLAY)
                } else {
                    products
                }


                val listProducts = productsInCategory.map { product ->
                    product.toMarketListItemProduct(pricesProductMarketToPriceMapper)
                }

                addAll(listProducts)
            }

            // Added only when the cap hid products; null products count as zero.
            if(it.subcategory != null && it.products?.size ?: 0 > MAX_PRODUCTS_IN_CATEGORY_TO_DISPLAY) {
                add(
                    MarketListItem.SeeAll(it.subcategory!!.id)
                )
            }
        }
    }

    /**
     * Ignores the subcategory and maps every product with no cap, through the private converter
     * below rather than toMarketListItemProduct.
     */
    fun map(item: SubcategoryWithProducts): List<MarketListItem.Product> {
        return item.products?.map { it.productMarketToMarketListItemProduct()} ?: emptyList()
    }

    /**
     * A blank description becomes null, so the row shows no description.
     */
    private fun ProductMarket.productMarketToMarketListItemProduct(): MarketListItem.Product {
        return MarketListItem.Product(
            id = id,
            title = name,
            price = pricesProductMarketToPriceMapper.map(prices),
            description = description.takeIf { it.isNotBlank() },
            imageUrl = imageUrl,
        )
    }

    companion object {
        /**
         * Cap per subcategory; entries without a subcategory show all their products.
         */
        internal const val MAX_PRODUCTS_IN_CATEGORY_TO_DISPLAY = 2
    }
}
