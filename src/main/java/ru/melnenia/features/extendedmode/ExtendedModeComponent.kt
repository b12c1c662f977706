/*
 * Dagger component for the flow fragment; it draws its bindings from CoreAppComponent and is built
 * through Factory in ExtendedModeFragment.injectDependencies.
 */
package ru.melnenia.features.extendedmode

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(
    dependencies = [CoreAppComponent::class]
)
@PerModule
interface ExtendedModeComponent {
    fun inject(fragment: ExtendedModeFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): ExtendedModeComponent
    }
}
