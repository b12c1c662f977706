/*
 * Dagger component, scoped per module, that takes its dependencies from CoreAppComponent and
 * injects them into DeferredModeFragment.
 */
package ru.melnenia.features.terminaldeferredmode

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
internal interface DeferredModeComponent {
    @Component.Factory
    interface Factory {
        /**
         * Called once per injection, so each call builds a new component graph.
         */
        fun create(
            appComponent: CoreAppComponent
        ): DeferredModeComponent
    }

    fun inject(fragment: DeferredModeFragment)
}
