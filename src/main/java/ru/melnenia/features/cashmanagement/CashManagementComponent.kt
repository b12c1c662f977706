/*
 * Dagger component that builds this feature's graph on top of the core app component and injects
 * dependencies into the cash management fragment.
 */
package ru.melnenia.features.cashmanagement

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface CashManagementComponent {
    fun inject(fragment: CashManagementFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): CashManagementComponent
    }
}
