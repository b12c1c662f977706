/*
 * Dagger component scoped PerModule that depends on CoreAppComponent; the flow fragment builds one
 * through Factory in injectDependencies and uses it only to inject itself.
 */
package ru.melnenia.flows.selectpositionstorefund

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(
    dependencies = [CoreAppComponent::class]
)
@PerModule
interface SelectPositionsToRefundFlowComponent {

    fun inject(selectPositionsToRefundFlowFragment: SelectPositionsToRefundFlowFragment)

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): SelectPositionsToRefundFlowComponent
    }
}
