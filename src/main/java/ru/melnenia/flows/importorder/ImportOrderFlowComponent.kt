/*
 * Dagger component that builds the import-order flow graph on top of the app-wide component. Its
 * factory takes that component as its only input and injects the flow fragment.
 */
package ru.melnenia.flows.importorder

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
internal interface ImportOrderFlowComponent {

    fun inject(fragment: ImportOrderFlowFragment)

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): ImportOrderFlowComponent
    }
}
