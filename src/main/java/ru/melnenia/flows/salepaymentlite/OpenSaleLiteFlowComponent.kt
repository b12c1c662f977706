/*
 * Dagger component that takes the app-wide core component as a dependency and injects the flow
 * fragment; the fragment builds it through the factory.
 */
package ru.melnenia.flows.salepaymentlite

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@[PerModule Component(dependencies = [CoreAppComponent::class])]
interface OpenSaleLiteFlowComponent {

    fun inject(fragment: OpenSaleLiteFlowFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): OpenSaleLiteFlowComponent
    }
}
