/*
 * Dagger component for this feature. Its factory takes the core app component and a module
 * carrying the device class and driver name. It can inject either fragment variant.
 */
package ru.melnenia.features.newbluetoothdevice

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.newbluetoothdevice.presentation.NewBluetoothDeviceFragmentNew

@PerModule
@Component(dependencies = [CoreAppComponent::class], modules = [NewBluetoothDeviceModule::class])
internal interface NewBluetoothDeviceComponent {
    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent,
            module: NewBluetoothDeviceModule
        ): NewBluetoothDeviceComponent
    }

    fun inject(fragment: NewBluetoothDeviceFragment)
    fun inject(fragment: NewBluetoothDeviceFragmentNew)
}
