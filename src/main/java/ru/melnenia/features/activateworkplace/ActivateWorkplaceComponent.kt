/*
 * Dagger component, scoped PerModule, that builds from a CoreAppComponent passed to its factory
 * and injects both workplace fragments.
 */
package ru.melnenia.features.activateworkplace

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
internal interface ActivateWorkplaceComponent {
    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): ActivateWorkplaceComponent
    }

    /**
     * Members injection goes by static type, so each fragment class needs its own overload.
     */
    fun inject(fragment: ActivateWorkplaceFragment)
    fun inject(fragment: ActivateWorkplaceFragmentNew)
}
