/*
 * Dagger component, scoped PerModule, that injects MoneyOperationByCashlessFragment using
 * CoreAppComponent's dependencies and MoneyOperationByCashlessModule. The Factory needs both
 * before inject can run.
 */
package ru.melnenia.features.moneyoperationbycashlessnew

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [CoreAppComponent::class],
    modules = [MoneyOperationByCashlessModule::class]
)
internal interface MoneyOperationByCashlessComponent {

    fun inject(fragment: MoneyOperationByCashlessFragment)

    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent,
            module: MoneyOperationByCashlessModule
        ): MoneyOperationByCashlessComponent
    }
}
