/*
 * Dagger component whose factory takes the core app component as its dependency and injects the
 * keys-deleting fragment with what it needs.
 */
package ru.melnenia.features.terminalkeysdeletingfeature

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface KeysDeletingComponent {
    fun inject(fragment: KeysDeletingFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): KeysDeletingComponent
    }
}
