/*
 * Dagger component for the discount screen, combining SaleDiscountModule with bindings exposed by
 * CoreAppComponent under the PerModule scope. The factory needs both at creation, and inject fills
 * the fragment's @Inject fields.
 */
package ru.melnenia.features.salediscount

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(
    modules = [
        SaleDiscountModule::class
    ],
    dependencies = [
        CoreAppComponent::class
    ]
)
@PerModule
internal interface SaleDiscountComponent {

    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent,
            saleDiscountModule: SaleDiscountModule
        ): SaleDiscountComponent
    }

    fun inject(fragment: SaleDiscountFragment)
}
