/*
 * Dagger component that injects SalesFlowFragment, taking its dependencies from the app-wide
 * CoreAppComponent passed to the factory.
 */
package ru.melnenia.flows.sales

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
internal interface SalesFlowComponent {

    fun inject(fragment: SalesFlowFragment)

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): SalesFlowComponent
    }
}
