/*
 * Dagger component for the preparation screen that takes its dependencies from the app-wide core
 * component and injects the fragment.
 */
package ru.melnenia.features.cardprocessingpreparation

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class], modules = [CardProcessingPreparationModule::class])
internal interface CardProcessingPreparationComponent {
    fun inject(fragment: CardProcessingPreparationFragment)

    @Component.Factory
    interface Factory {
        // The module instance carries this screen's Params, so each fragment builds its own
        // component.
        fun create(appComponent: CoreAppComponent, module: CardProcessingPreparationModule): CardProcessingPreparationComponent
    }
}
