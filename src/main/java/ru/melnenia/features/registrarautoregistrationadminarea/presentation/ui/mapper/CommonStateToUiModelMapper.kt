/*
 * Dispatches any view-model state to the mapper registered for its exact runtime class, which it
 * takes from an injected map of providers, and returns that mapper's result.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import javax.inject.Inject
import javax.inject.Provider

import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel

internal class CommonStateToUiModelMapper @Inject constructor(
    private val mappers: @JvmSuppressWildcards Map<Class<out RegistrarAutoRegistrationAdminareaViewModel.State>, Provider<StateToUiModelMapper<out RegistrarAutoRegistrationAdminareaViewModel.State>>>
) : StateToUiModelMapper<RegistrarAutoRegistrationAdminareaViewModel.State> {
    override fun map(state: RegistrarAutoRegistrationAdminareaViewModel.State): UiModel {
        // The lookup key is state::class.java, so a subclass without its own entry is not found. A
        // missing entry makes requireNotNull throw IllegalArgumentException. Because generics are
        // erased, the cast only checks the interface, so a mapper registered under the wrong key
        // fails later, with ClassCastException inside map.
        @Suppress("UNCHECKED_CAST")
        return requireNotNull(mappers[state::class.java]?.get() as? StateToUiModelMapper<RegistrarAutoRegistrationAdminareaViewModel.State>)
            .map(state)
    }
}
