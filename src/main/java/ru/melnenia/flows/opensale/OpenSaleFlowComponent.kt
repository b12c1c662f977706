/*
 * Dagger component, scoped per module, that takes the core app component as its dependency and
 * injects the open-sale flow fragment.
 */
package ru.melnenia.flows.opensale

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface OpenSaleFlowComponent {

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): OpenSaleFlowComponent
    }

    fun inject(fragment: OpenSaleFlowFragment)
}
