/*
 * Dagger component scoped PerModule that takes its dependencies from CoreAppComponent and injects
 * HomeFragment's fields.
 */
package ru.melnenia.features.home

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [
        CoreAppComponent::class,
    ],
)
interface HomeComponent {

    fun inject(fragment: HomeFragment)

    @Component.Factory
    interface Factory {

        // The factory needs the app component, since every dependency comes from it.
        fun create(appComponent: CoreAppComponent): HomeComponent
    }
}
