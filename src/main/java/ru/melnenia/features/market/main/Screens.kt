/*
 * Destinations of the market flow as Cicerone screens, each building its fragment through
 * newInstance with what it carries. The products list takes nothing, the category screen takes
 * category or subcategory params, and product details takes a product id.
 */
package ru.melnenia.features.market.main

import androidx.fragment.app.Fragment
import ru.melnenia.features.market.productcategorylist.presentation.ProductCategoryScreenParams
import ru.melnenia.features.market.productcategorylist.presentation.ProductsCategoryListFragment
import ru.melnenia.features.market.productdetails.presentation.ProductDetailsFragment
import ru.melnenia.features.market.productslist.presentation.ProductsListFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

sealed class Screens : SupportAppScreen() {

    /**
     * Просмотр списка продуктов
     */
    object ProductsList : Screens() {
        /**
         * Having no arguments, the products list is a single shared object, while the other
         * screens are created per navigation with their own values.
         */
        override fun getFragment(): Fragment = ProductsListFragment.newInstance()
    }

    /**
     * Просмотр списка продуктов в разрезе категорий или подкатегорий
     */
    class CategoryProducts(private val params: ProductCategoryScreenParams) : Screens() {
        override fun getFragment(): Fragment = ProductsCategoryListFragment.newInstance(params)
    }

    /**
     * Просмотр сведений о продукте
     */
    class ProductDetails(private val productId: Long) : Screens() {
        override fun getFragment(): Fragment = ProductDetailsFragment.newInstance(productId)
    }
}
