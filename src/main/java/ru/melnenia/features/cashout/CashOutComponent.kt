/*
 * Dagger component in the per-module scope that takes its bindings from the core app component;
 * build it through the factory, then inject the cash-out fragment.
 */
package ru.melnenia.features.cashout

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [CoreAppComponent::class]
)
interface CashOutComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): CashOutComponent
    }

    fun inject(fragment: CashOutFragment)
}
