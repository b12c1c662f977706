/*
 * Picks the mapper registered for the state's exact runtime class from an injected map of
 * providers, then delegates the whole mapping to it.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper

import javax.inject.Inject
import javax.inject.Provider

import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel

internal class CommonStateToUiModelMapper @Inject constructor(
    private val mappers: Map<Class<out State>, @JvmSuppressWildcards Provider<StateToUiModelMapper<out State>>>
) : StateToUiModelMapper<State> {

    @Suppress("UNCHECKED_CAST")
    override fun map(state: State): UiModel {
        // The lookup uses the concrete class, so a state with no entry of its own makes
        // requireNotNull throw IllegalArgumentException. Provider.get() runs on every call, and
        // the unchecked cast lets the mapper accept the base State.
        return requireNotNull(mappers[state::class.java]?.get() as? StateToUiModelMapper<State>).map(state)
    }
}
