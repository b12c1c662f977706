/*
 * Dagger component that takes the core app component as a dependency and injects the card
 * settlement flow fragment, which builds it through the factory.
 */
package ru.melnenia.flows.cardsettlement

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(dependencies = [CoreAppComponent::class])
@PerModule
interface CardSettlementFlowComponent {

    fun inject(cardSettlementFlowFragment: CardSettlementFlowFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): CardSettlementFlowComponent
    }
}
