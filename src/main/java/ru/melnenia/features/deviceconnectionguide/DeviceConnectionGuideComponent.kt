/*
 * Dagger component for the device connection guide, scoped PerModule, that draws bindings from
 * CoreAppComponent and DeviceConnectionGuideModule to inject the guide's fragment.
 */
package ru.melnenia.features.deviceconnectionguide

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [CoreAppComponent::class],
    modules = [DeviceConnectionGuideModule::class],
)
internal interface DeviceConnectionGuideComponent {

    fun inject(fragment: DeviceConnectionGuideFragment)

    @Component.Factory
    interface Factory {

        // Callers pass the module instance here rather than Dagger creating it.
        fun create(
            appComponent: CoreAppComponent,
            module: DeviceConnectionGuideModule,
        ): DeviceConnectionGuideComponent
    }
}
