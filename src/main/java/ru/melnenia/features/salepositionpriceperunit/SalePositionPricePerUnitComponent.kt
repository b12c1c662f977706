/*
 * Dagger component scoped per module that is built from CoreAppComponent through its factory and
 * injects the fragment's dependencies, such as its view model factory.
 */
package ru.melnenia.features.salepositionpriceperunit

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(
    dependencies = [
        CoreAppComponent::class
    ]
)
@PerModule
internal interface SalePositionPricePerUnitComponent {

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): SalePositionPricePerUnitComponent
    }

    fun inject(fragment: SalePositionPricePerUnitFragment)
}
