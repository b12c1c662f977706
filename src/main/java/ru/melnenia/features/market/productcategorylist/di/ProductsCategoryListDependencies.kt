/*
 * Interactors the product category list screen needs from its host: product lists by category or
 * subcategory id, and single category or subcategory lookups by id. MarketComponent implements
 * this interface, so these come from its graph.
 */
package ru.melnenia.features.market.productcategorylist.di

import ru.melnenia.features.market.common.utils.depencency.Dependencies
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketByIdInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListByCategoryIdInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListBySubCategoryIdInteractor
import ru.melnenia.libraries.api.operations.interactor.GetSubcategoryMarketByIdInteractor

interface ProductsCategoryListDependencies: Dependencies {
    val getProductMarketListByCategoryIdInteractor: GetProductMarketListByCategoryIdInteractor
    val getProductMarketListBySubCategoryIdInteractor: GetProductMarketListBySubCategoryIdInteractor
    val getCategoryMarketByIdInteractor: GetCategoryMarketByIdInteractor
    val getSubcategoryMarketByIdInteractor: GetSubcategoryMarketByIdInteractor
}
