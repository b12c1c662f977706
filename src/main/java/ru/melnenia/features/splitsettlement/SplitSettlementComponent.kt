/*
 * Dagger component, scoped per module, that injects SplitSettlementFragment. It takes its
 * dependencies from CoreAppComponent, which the factory needs at creation.
 */
package ru.melnenia.features.splitsettlement

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface SplitSettlementComponent {

    fun inject(fragment: SplitSettlementFragment)

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): SplitSettlementComponent

    }

}
