/*
 * Dagger component for the main flow, built from CoreAppComponent through its factory and used to
 * inject a MainFlowFragment.
 */
package ru.melnenia.flows.main

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(
        dependencies = [CoreAppComponent::class]
)
@PerModule
interface MainFlowComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): MainFlowComponent
    }

    fun inject(fragment: MainFlowFragment)
}
