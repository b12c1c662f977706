/*
 * Dagger component for the card-transaction post-processing screen, scoped @PerModule. It is built
 * from the app-wide CoreAppComponent plus a module that carries the screen's Params.
 */
package ru.melnenia.features.cardtransactionpostprocessing

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class], modules = [CardTransactionPostProcessingModule::class])
internal interface CardTransactionPostProcessingComponent {
    fun inject(fragment: CardTransactionPostProcessingFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent, module: CardTransactionPostProcessingModule): CardTransactionPostProcessingComponent
    }
}
