/*
 * Dagger component, scoped with PerModule, that builds this feature's graph on top of
 * CoreAppComponent and injects the legacy and new connected-devices fragments.
 */
package ru.melnenia.features.connecteddevices

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [
        CoreAppComponent::class
    ]
)
interface ConnectedDevicesComponent {
    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): ConnectedDevicesComponent
    }

    fun inject(fragment: ConnectedDevicesFragmentLegacy)

    fun inject(fragment: ConnectedDevicesFragmentNew)
}
