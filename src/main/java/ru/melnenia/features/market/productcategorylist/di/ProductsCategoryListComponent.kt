/*
 * Dagger component for the product category list screen, scoped per module. Its builder takes the
 * core app component, a ProductsCategoryListDependencies provider such as MarketComponent, and the
 * screen parameters, which are bound as an instance under the ScreenParams qualifier. All three
 * must be set before build(), and the built component injects ProductsCategoryListFragment.
 */
package ru.melnenia.features.market.productcategorylist.di

import dagger.BindsInstance
import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.market.productcategorylist.di.qualifier.ScreenParams
import ru.melnenia.features.market.productcategorylist.presentation.ProductCategoryScreenParams
import ru.melnenia.features.market.productcategorylist.presentation.ProductsCategoryListFragment

@PerModule
@Component(dependencies = [CoreAppComponent::class, ProductsCategoryListDependencies::class])
interface ProductsCategoryListComponent {
    fun inject(fragment: ProductsCategoryListFragment)

    @Component.Builder
    interface Builder {
        fun build(): ProductsCategoryListComponent

        fun dependencies(dependencies: ProductsCategoryListDependencies): Builder

        fun coreAppComponent(coreAppComponent: CoreAppComponent): Builder

        @BindsInstance
        fun screenParams(@ScreenParams params: ProductCategoryScreenParams): Builder
    }
}
