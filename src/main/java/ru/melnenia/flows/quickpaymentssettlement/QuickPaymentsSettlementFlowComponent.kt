/*
 * Dagger component scoped PerModule that takes its dependencies from CoreAppComponent and injects
 * QuickPaymentsSettlementFlowFragment. The factory must receive the app component before any
 * injection can happen.
 */
package ru.melnenia.flows.quickpaymentssettlement

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface QuickPaymentsSettlementFlowComponent {

    fun inject(fragment: QuickPaymentsSettlementFlowFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): QuickPaymentsSettlementFlowComponent
    }
}
