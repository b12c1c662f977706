/*
 * Dagger component for the sales screens, built through Factory from the CoreAppComponent it
 * depends on, which injects both the older and the new sales fragment in the PerModule scope.
 */
package ru.melnenia.features.sales

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(
    dependencies = [CoreAppComponent::class]
)
@PerModule
interface SalesComponent {

    fun inject(fragment: SalesFragmentNew)

    fun inject(fragment: SalesFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): SalesComponent
    }
}
