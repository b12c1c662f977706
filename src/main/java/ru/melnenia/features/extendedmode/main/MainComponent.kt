/*
 * Dagger component that injects MainFragment, taking the bindings it needs from CoreAppComponent.
 * The factory's create must be given that component to build it.
 */
package ru.melnenia.features.extendedmode.main

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface MainComponent {
    fun inject(fragment: MainFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): MainComponent
    }
}
