/*
 * Dagger component, scoped per module, that injects the completion flow fragment from dependencies
 * exposed by the core app component and is built through its factory.
 */
package ru.melnenia.flows.completion

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@[PerModule Component(dependencies = [CoreAppComponent::class])]
interface CompletionFlowComponent {

    fun inject(fragment: CompletionFlowFragment)

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): CompletionFlowComponent
    }
}
