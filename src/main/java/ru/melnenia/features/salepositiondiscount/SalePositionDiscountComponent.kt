/*
 * Dagger component for the discount screen, scoped PerModule, combining SalePositionDiscountModule
 * with CoreAppComponent as a dependency. Its factory needs both, and inject fills
 * SalePositionDiscountFragment.
 */
package ru.melnenia.features.salepositiondiscount

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(
    modules = [
        SalePositionDiscountModule::class,
    ],
    dependencies = [
        CoreAppComponent::class,
    ]
)
@PerModule
interface SalePositionDiscountComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent, module: SalePositionDiscountModule): SalePositionDiscountComponent
    }

    fun inject(fragment: SalePositionDiscountFragment)
}
