/*
 * Dagger component in the PerModule scope that builds the graph for
 * MoneyOperationByQuickPaymentsFragment. Its factory needs the app-wide CoreAppComponent and a
 * module carrying the screen parameters, and `inject` then fills the fragment's fields.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    modules = [MoneyOperationByQuickPaymentModule::class],
    dependencies = [CoreAppComponent::class]
)
internal interface MoneyOperationByQuickPaymentComponent {
    fun inject(fragment: MoneyOperationByQuickPaymentsFragment)

    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent,
            module: MoneyOperationByQuickPaymentModule
        ): MoneyOperationByQuickPaymentComponent
    }
}
