/*
 * Dagger component in the PerModule scope, created through its factory from the core app
 * component, that injects dependencies into SalePositionFlowFragment.
 */
package ru.melnenia.flows.saleposition

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [CoreAppComponent::class]
)
interface SalePositionFlowComponent {
    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent
        ): SalePositionFlowComponent
    }

    fun inject(fragment: SalePositionFlowFragment)
}
