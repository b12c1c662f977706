/*
 * Dagger component that builds the periphery-initialization flow graph from the app-wide component
 * and injects the flow fragment. Its factory needs only that component.
 */
package ru.melnenia.flows.initializeperiphery

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
internal interface InitializePeripheryFlowComponent {

    fun inject(fragment: InitializePeripheryFlowFragment)

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): InitializePeripheryFlowComponent
    }
}
