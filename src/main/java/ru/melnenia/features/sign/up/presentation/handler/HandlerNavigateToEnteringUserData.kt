package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.state.status.SignUpStatus

internal class HandlerNavigateToEnteringUserData @Inject constructor(
) : IntentionHandler<SignUpIntention.NavigateToEnteringUserData> {
    override suspend fun handle(
        emitter: IntentionHandlerEmitter,
        intention: SignUpIntention.NavigateToEnteringUserData,
    ) {
        // Only the status changes. The entered data, code and dialog flags keep their current
        // values.
        emitter.updateUiState {
            it.copy(
                status = SignUpStatus.ENTERING_USER_DATA,
            )
        }
    }
}
