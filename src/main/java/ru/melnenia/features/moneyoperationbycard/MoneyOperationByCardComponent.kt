/*
 * Dagger component layering this feature's module over the core app graph and injecting both
 * card-operation fragment variants.
 */
package ru.melnenia.features.moneyoperationbycard

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [CoreAppComponent::class],
    modules = [MoneyOperationByCardModule::class]
)
interface MoneyOperationByCardComponent {

    fun inject(fragment: MoneyOperationByCardFragmentLegacy)
    fun inject(fragment: MoneyOperationByCardFragmentNew)

    /**
     * Creation requires the core component and a module instance built by the caller.
     */
    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent,
            module: MoneyOperationByCardModule
        ): MoneyOperationByCardComponent
    }
}
