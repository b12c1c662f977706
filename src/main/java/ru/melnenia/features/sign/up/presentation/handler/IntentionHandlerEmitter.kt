/*
 * Gives handlers the current sign-up UI state and ways to emit a new state or a side effect. Both
 * helpers build a new state from the current one and emit it, and the second also returns it.
 */
package ru.melnenia.features.sign.up.presentation.handler

import ru.melnenia.features.sign.up.presentation.SignUpSideEffect
import ru.melnenia.features.sign.up.presentation.state.SignUpUiState

interface IntentionHandlerEmitter {

    val state: SignUpUiState

    suspend fun emitState(state: SignUpUiState)

    suspend fun emitSideEffect(sideEffect: SignUpSideEffect)
}

internal suspend fun IntentionHandlerEmitter.updateUiState(block: (SignUpUiState) -> SignUpUiState) {
    emitState(block(state))
}

internal suspend fun IntentionHandlerEmitter.updateAndGetUiState(block: (SignUpUiState) -> SignUpUiState): SignUpUiState {
    return block(state).also { emitState(it) }
}
