/*
 * Dagger component, scoped per module, that builds the fragment's dependencies on top of
 * CoreAppComponent; the fragment creates it through the factory and injects itself.
 */
package ru.melnenia.features.cashregisteroperations

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [CoreAppComponent::class]
)
internal interface CashRegisterOperationsComponent {

    fun inject(fragment: CashRegisterOperationsFragment)

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): CashRegisterOperationsComponent
    }
}
