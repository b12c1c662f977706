/*
 * Dagger component that takes the core app component as a dependency and injects the camera
 * scanner flow fragment, which builds it through the factory.
 */
package ru.melnenia.flows.camerascanner

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(dependencies = [CoreAppComponent::class])
@PerModule
interface CameraScannerFlowComponent {

    fun inject(cameraScannerFlowFragment: CameraScannerFlowFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): CameraScannerFlowComponent
    }
}
