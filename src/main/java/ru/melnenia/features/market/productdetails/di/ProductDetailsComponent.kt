/*
 * Dagger component that builds the product details graph from the core app component, the feature
 * dependencies and a product id, then injects the fragment. Both dependency setters and productId
 * must be called before build, because Dagger's generated builder rejects missing required inputs.
 */
package ru.melnenia.features.market.productdetails.di

import dagger.BindsInstance
import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.market.productdetails.di.qualifier.ProductId
import ru.melnenia.features.market.productdetails.presentation.ProductDetailsFragment

@Component(
    dependencies = [
        CoreAppComponent::class,
        ProductDetailsDependencies::class,
    ]
)
@PerModule
interface ProductDetailsComponent {
    fun inject(fragment: ProductDetailsFragment)

    @Component.Builder
    interface Builder {
        fun coreAppComponent(coreAppComponent: CoreAppComponent): Builder
        fun dependencies(dependencies: ProductDetailsDependencies): Builder

        @BindsInstance
        fun productId(@ProductId productId: Long): Builder

        fun build(): ProductDetailsComponent
    }
}
