/*
 * Dagger component, scoped @PerModule, that injects AcceptedSaleFragment. It uses CoreAppComponent
 * bindings plus the sale GUID from the AcceptedSaleModule instance passed to its factory.
 */
package ru.melnenia.features.acceptedsale

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(modules = [AcceptedSaleModule::class], dependencies = [CoreAppComponent::class])
interface AcceptedSaleComponent {

    fun inject(fragment: AcceptedSaleFragment)

    @Component.Factory
    interface Factory {
        fun create(
            coreAppComponent: CoreAppComponent,
            module: AcceptedSaleModule
        ): AcceptedSaleComponent
    }
}
