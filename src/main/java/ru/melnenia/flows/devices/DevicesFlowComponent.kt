/*
 * Dagger component for the devices flow, built from the app-wide CoreAppComponent; it lists no
 * modules of its own and injects only DevicesFlowFragment.
 */
package ru.melnenia.flows.devices

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(
    modules = [

    ],
    dependencies = [CoreAppComponent::class],
)
@PerModule
internal interface DevicesFlowComponent {

    fun inject(fragment: DevicesFlowFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): DevicesFlowComponent
    }
}
