/*
 * Dagger component scoped per module that takes the core app component as a dependency and injects
 * AcceptedSaleFlowFragment through its factory.
 */
package ru.melnenia.flows.acceptedsale

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface AcceptedSaleFlowComponent {
    fun inject(fragment: AcceptedSaleFlowFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent) : AcceptedSaleFlowComponent
    }
}
