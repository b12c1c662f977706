/*
 * Dagger component in PerModule scope that takes its bindings from CoreAppComponent. It fills the
 * injected fields of StartFlowFragment.
 */
package ru.melnenia.flows.start

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(dependencies = [CoreAppComponent::class])
@PerModule
interface StartFlowComponent {

    fun inject(fragment: StartFlowFragment)

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): StartFlowComponent
    }
}
