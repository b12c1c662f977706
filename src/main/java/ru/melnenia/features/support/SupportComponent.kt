/*
 * Dagger component for this feature, scoped per module and built from the core app component
 * through its factory, which injects SupportFragment.
 */
package ru.melnenia.features.support

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface SupportComponent {
    fun inject(fragment: SupportFragment)

    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent
        ): SupportComponent
    }
}
