/*
 * Dagger component, scoped per module and built on CoreAppComponent, that injects both binding
 * fragments through its factory.
 */
package ru.melnenia.features.bindtooutlet

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [
        CoreAppComponent::class
    ]
)
internal interface BindToOutletComponent {

    /**
     * Each call to create builds a new component instance around the given app component.
     */
    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent
        ): BindToOutletComponent
    }

    fun inject(fragment: BindToOutletFragment)

    fun inject(fragment: BindToOutletFragmentNew)
}
