/*
 * Handles NavigateToEnteringUserData by setting the status to ENTERING_USER_DATA, the same status
 * HandlerGoBack returns to from the verification-code and support screens. Only the status field
 * changes.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.state.status.SignUpStatus

internal class HandlerNavigateToEnteringUserData @Inject constructor(
) : IntentionHandler<SignUpIntention.NavigateToEnteringUserData> {
    override suspend fun IntentionHandlerEmitter.handle(
        intention: SignUpIntention.NavigateToEnteringUserData
    ) {
        val emitter = this
        emitter.updateUiState {
            it.copy(
                status = SignUpStatus.ENTERING_USER_DATA,
            )
        }
    }
}
