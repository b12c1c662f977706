/*
 * Dagger component for the reversal flow, scoped with PerModule, whose only dependency is the core
 * app component; the factory builds it and it injects the flow fragment.
 */
package ru.melnenia.flows.reversalsalesession

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface ReversalSaleSessionFlowComponent {

    fun inject(fragment: ReversalSaleSessionFlowFragment)

    @Component.Factory
    interface Factory {

        fun create(
            appComponent: CoreAppComponent
        ): ReversalSaleSessionFlowComponent

    }

}
