/*
 * Declares the three market interactors that the products list needs from its host; the fragment
 * gets an implementation from its parent fragment's DependenciesProvider and hands it to the
 * component builder.
 */
package ru.melnenia.features.market.productslist.di

import ru.melnenia.features.market.common.utils.depencency.Dependencies
import ru.melnenia.libraries.api.operations.interactor.FetchMarketDataInteractor
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketListInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListInteractor

interface ProductsListDependencies : Dependencies {
    val fetchMarketDataInteractor: FetchMarketDataInteractor
    val getCategoryMarketListInteractor: GetCategoryMarketListInteractor
    val getProductMarketListInteractor: GetProductMarketListInteractor
}
