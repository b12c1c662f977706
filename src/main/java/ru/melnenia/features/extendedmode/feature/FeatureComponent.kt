/*
 * Dagger component for FeatureFragment; the caller hands both the app component and a
 * FeatureModule instance to the factory, and the module adds bindings beyond CoreAppComponent's.
 */
package ru.melnenia.features.extendedmode.feature

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(
    modules = [
        FeatureModule::class
    ],
    dependencies = [
        CoreAppComponent::class
    ]
)
@PerModule
interface FeatureComponent {
    fun inject(fragment: FeatureFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent, module: FeatureModule): FeatureComponent
    }
}
