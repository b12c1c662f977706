/*
 * Dagger component, built from CoreAppComponent by its factory, that injects both the old and the
 * new sales filter fragments.
 */
package ru.melnenia.features.sales.filter

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface SalesFilterComponent {

    fun inject(fragment: SalesFilterFragment)

    fun inject(fragment: SalesFilterFragmentNew)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): SalesFilterComponent
    }
}
