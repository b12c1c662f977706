/*
 * Dagger component for the finalization feature. It depends on the core app component and uses a
 * module that carries the sale and session identifiers, and it injects both the full and the short
 * finalization fragments. It has to be built through the factory, with both arguments, before
 * either inject call.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.di

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.feature.moneyoperationfinalizationnew.MoneyOperationFinalizationFragment
import ru.melnenia.feature.moneyoperationfinalizationnew.MoneyOperationShortFinalizationFragment

@Component(
    dependencies = [CoreAppComponent::class],
    modules = [MoneyOperationFinalizationModule::class]
)
@PerModule
interface MoneyOperationFinalizationComponent {

    fun inject(into: MoneyOperationFinalizationFragment)
    fun inject(into: MoneyOperationShortFinalizationFragment)

    @Component.Factory
    interface Factory {
        fun create(
            core: CoreAppComponent,
            module: MoneyOperationFinalizationModule
        ): MoneyOperationFinalizationComponent
    }
}
