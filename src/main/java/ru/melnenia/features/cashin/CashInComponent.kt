/*
 * Dagger component for the cash-in screen, scoped per module and depending on CoreAppComponent for
 * its bindings.
 */
package ru.melnenia.features.cashin

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface CashInComponent {
    @Component.Factory
    interface Factory {
        /**
         * The app component is the component's only dependency, so it must be supplied here.
         */
        fun create(
                appComponent: CoreAppComponent
        ): CashInComponent
    }

    fun inject(fragment: CashInFragment)
}
