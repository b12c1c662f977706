/*
 * Fills MarketComponent's dependencies map by binding the component itself under each screen's
 * dependency interface, so all three keys lead to the same MarketComponent instance. Code holding
 * the map can get a screen's dependencies by class without referring to MarketComponent. A new
 * screen needs a binding here and its interface added to MarketComponent's supertypes.
 */
package ru.melnenia.features.market.main.di.module

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melnenia.features.market.common.utils.depencency.Dependencies
import ru.melnenia.features.market.main.di.MarketComponent
import ru.melnenia.features.market.main.di.mapkey.DependenciesKey
import ru.melnenia.features.market.productcategorylist.di.ProductsCategoryListDependencies
import ru.melnenia.features.market.productdetails.di.ProductDetailsDependencies
import ru.melnenia.features.market.productslist.di.ProductsListDependencies

@Module
interface DependenciesModule {
    @Binds
    @IntoMap
    @DependenciesKey(ProductDetailsDependencies::class)
    fun bindProductDetailsDependencies(impl: MarketComponent): Dependencies

    @Binds
    @IntoMap
    @DependenciesKey(ProductsCategoryListDependencies::class)
    fun bindProductsCategoryListDependencies(impl: MarketComponent): Dependencies

    @Binds
    @IntoMap
    @DependenciesKey(ProductsListDependencies::class)
    fun bindProductsListDependencies(impl: MarketComponent): Dependencies
}
