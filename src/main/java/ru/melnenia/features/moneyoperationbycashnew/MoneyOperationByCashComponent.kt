/*
 * Dagger component for the cash-operation screen, built through the Factory from the app's
 * CoreAppComponent and a MoneyOperationByCashModule instance, then used to inject
 * MoneyOperationByCashFragment.
 */
package ru.melnenia.features.moneyoperationbycashnew

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(
    dependencies = [CoreAppComponent::class],
    modules = [MoneyOperationByCashModule::class]
)
@PerModule
interface MoneyOperationByCashComponent {

    fun inject(fragment: MoneyOperationByCashFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent, module: MoneyOperationByCashModule): MoneyOperationByCashComponent
    }
}
