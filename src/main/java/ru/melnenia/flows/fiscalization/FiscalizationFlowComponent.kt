/*
 * Dagger component that wires the fiscalization flow fragment from the core app component, created
 * through its factory with that component as the only dependency.
 */
package ru.melnenia.flows.fiscalization

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
internal interface FiscalizationFlowComponent {

    fun inject(fragment: FiscalizationFlowFragment)

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): FiscalizationFlowComponent

    }

}
