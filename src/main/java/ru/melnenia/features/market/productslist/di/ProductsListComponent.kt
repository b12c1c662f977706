/*
 * Dagger component for the products list screen: it combines the app-wide core component with the
 * feature dependencies the host supplies, injects them into the fragment, and keeps its scoped
 * bindings under PerModule.
 */
package ru.melnenia.features.market.productslist.di

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.market.productslist.presentation.ProductsListFragment

@PerModule
@Component(
    dependencies = [
        CoreAppComponent::class,
        ProductsListDependencies::class
    ]
)
internal interface ProductsListComponent {

    fun inject(fragment: ProductsListFragment)

    @Component.Builder
    interface Builder {

        fun coreAppComponent(coreAppComponent: CoreAppComponent): Builder

        fun dependencies(dependencies: ProductsListDependencies): Builder

        fun build(): ProductsListComponent
    }
}
