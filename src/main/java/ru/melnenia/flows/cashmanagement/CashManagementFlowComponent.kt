/*
 * Dagger component in the PerModule scope, built from the app-wide CoreAppComponent through its
 * Factory, whose only job is to inject CashManagementFlowFragment.
 */
package ru.melnenia.flows.cashmanagement

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface CashManagementFlowComponent {

    fun inject(flowFragment: CashManagementFlowFragment)

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): CashManagementFlowComponent
    }
}
