/*
 * Dagger component for the BNPL operation screen. Built through its Factory from CoreAppComponent
 * and a module holding the input params, it injects MoneyOperationByBNPLFragment in PerModule
 * scope.
 */
package ru.melnenia.features.moneyoperationbybnplnew

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [
        CoreAppComponent::class
    ],
    modules = [
        MoneyOperationByBNPLModule::class
    ]
)
interface MoneyOperationByBNPLComponent {

    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent,
            moneyOperationByBnplModule: MoneyOperationByBNPLModule
        ): MoneyOperationByBNPLComponent
    }

    fun inject(moneyOperationByBNPLFragment: MoneyOperationByBNPLFragment)
}
