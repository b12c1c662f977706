/*
 * Handles the Help intention by switching the status to SHOWN_SUPPORT without emitting a side
 * effect. HandlerGoBack later turns this status back into ENTERING_USER_DATA.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.state.status.SignUpStatus

internal class HandlerHelp @Inject constructor() : IntentionHandler<SignUpIntention.Help> {
    override suspend fun IntentionHandlerEmitter.handle(intention: SignUpIntention.Help) {
        val emitter = this
        emitter.updateUiState {
            it.copy(
                status = SignUpStatus.SHOWN_SUPPORT,
            )
        }
    }
}
