/*
 * Dagger component in PerModule scope that depends on CoreAppComponent and injects
 * SaleScannerPositionFlowFragment. It is built through Factory.create with the app component, and
 * then inject is called.
 */
package ru.melnenia.flows.salescannerposition

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(dependencies = [CoreAppComponent::class])
@PerModule
interface SaleScannerPositionFlowComponent {
    fun inject(fragment: SaleScannerPositionFlowFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): SaleScannerPositionFlowComponent
    }
}
