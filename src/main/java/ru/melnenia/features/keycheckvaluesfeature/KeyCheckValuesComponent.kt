/*
 * Dagger component in the PerModule scope that depends on CoreAppComponent. Its factory takes that
 * component and returns one that can inject KeyCheckValuesFragment.
 */
package ru.melnenia.features.keycheckvaluesfeature

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface KeyCheckValuesComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): KeyCheckValuesComponent
    }

    fun inject(fragment: KeyCheckValuesFragment)
}
