/*
 * Dagger component in the per-module scope that takes its bindings from CoreAppComponent and
 * injects the quantity fragment; its factory needs the app component to build it.
 */
package ru.melnenia.features.salepositionintegerquantity

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
internal interface SalePositionIntegerQuantityComponent {

    fun inject(fragment: SalePositionIntegerQuantityFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): SalePositionIntegerQuantityComponent
    }
}
