/*
 * Contract the host supplies to the product details component, exposing the interactor that loads
 * a market product by id.
 */
package ru.melnenia.features.market.productdetails.di

import ru.melnenia.features.market.common.utils.depencency.Dependencies
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketByIdInteractor

interface ProductDetailsDependencies : Dependencies {
    fun getGetProductMarketByIdInteractor(): GetProductMarketByIdInteractor
}
