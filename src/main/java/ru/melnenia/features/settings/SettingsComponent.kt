/*
 * Dagger component that injects the settings fragment using bindings exposed by the core app
 * component.
 */
package ru.melnenia.features.settings

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(
    dependencies = [CoreAppComponent::class],
)
@PerModule
internal interface SettingsComponent {

    fun inject(fragment: SettingsFragment)

    @Component.Factory
    interface Factory {

        // Callers pass the core app component here before injecting.
        fun create(
            appComponent: CoreAppComponent,
        ): SettingsComponent
    }
}
