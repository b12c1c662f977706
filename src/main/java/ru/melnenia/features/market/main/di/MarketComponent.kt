/*
 * Dagger component for the market feature that draws on the core app and API operations
 * components. Because it extends the three screen dependency interfaces, it can hand each screen
 * what it needs. Its dependencies map, filled by DependenciesModule, returns that provider by
 * interface class.
 */
package ru.melnenia.features.market.main.di

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.features.market.common.utils.depencency.Dependencies
import ru.melnenia.features.market.main.MarketFragment
import ru.melnenia.features.market.main.di.module.DependenciesModule
import ru.melnenia.features.market.main.di.scope.MarketFeatureScope
import ru.melnenia.features.market.productcategorylist.di.ProductsCategoryListDependencies
import ru.melnenia.features.market.productdetails.di.ProductDetailsDependencies
import ru.melnenia.features.market.productslist.di.ProductsListDependencies
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent

@MarketFeatureScope
@Component(dependencies = [CoreAppComponent::class, LifePosApiOperationsComponent::class], modules = [DependenciesModule::class])
interface MarketComponent: ProductsListDependencies, ProductDetailsDependencies, ProductsCategoryListDependencies {
    val dependencies: Map<Class<out Dependencies>, Dependencies>

    /**
     * Fills MarketFragment's injected members from this component's graph.
     */
    fun inject(fragment: MarketFragment)
}
