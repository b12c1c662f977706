/*
 * Dagger component for the free-position screen, scoped PerModule. It draws shared bindings from
 * CoreAppComponent and screen values from SaleFreePositionModule. Callers build it through
 * Factory, then call inject to fill the fragment's fields.
 */
package ru.melnenia.features.salefreeposition

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class], modules = [SaleFreePositionModule::class])
interface SaleFreePositionComponent {
    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent,
            module: SaleFreePositionModule
        ): SaleFreePositionComponent
    }

    fun inject(fragment: SaleFreePositionFragment)
}
