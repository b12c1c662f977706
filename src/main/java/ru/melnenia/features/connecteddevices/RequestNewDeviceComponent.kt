/*
 * Dagger component, scoped per module and built on the core app component, that injects both
 * request-new-device fragments. It is created through the factory, which takes that app component.
 */
package ru.melnenia.features.connecteddevices

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface RequestNewDeviceComponent {
    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): RequestNewDeviceComponent
    }
    fun inject(fragment: RequestNewDeviceFragment)
    fun inject(fragment: RequestNewDeviceFragmentNew)
}
