/*
 * Dagger component that injects SalePositionFractionalQuantityFragment from bindings exposed by
 * CoreAppComponent; it is built through Factory.create, which requires that app component.
 */
package ru.melnenia.features.salepositionfractionalquantity

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface SalePositionFractionalQuantityComponent {

    fun inject(fragment: SalePositionFractionalQuantityFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): SalePositionFractionalQuantityComponent
    }
}
