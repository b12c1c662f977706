/*
 * Dagger component, scoped per module, that draws its dependencies from the core app component and
 * injects both periphery fragments; build it through the factory before calling inject.
 */
package ru.melnenia.features.initializeperiphery

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(dependencies = [CoreAppComponent::class])
@PerModule
internal interface InitializePeripheryComponent {

    fun inject(fragment: InitializePeripheryFragment)
    fun inject(fragment: InitializePeripheryFragmentNew)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): InitializePeripheryComponent
    }
}
