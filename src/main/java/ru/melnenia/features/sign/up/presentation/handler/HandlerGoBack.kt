/*
 * Handles a back press in order of priority. An open TeamViewer install error dialog is closed
 * first. Otherwise, the verification-code and support statuses return to ENTERING_USER_DATA. Only
 * when neither case applies is a GoBack navigation side effect emitted.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.SignUpSideEffect
import ru.melnenia.features.sign.up.presentation.state.status.SignUpStatus

internal class HandlerGoBack @Inject constructor() : IntentionHandler<SignUpIntention.GoBack> {
    override suspend fun IntentionHandlerEmitter.handle(
        intention: SignUpIntention.GoBack
    ) {
        val emitter = this
        val prevState = emitter.state
        // The early return means one press only closes the dialog, even if the status is also one
        // of the two below.
        if (prevState.teamViewerInstallErrorDialogVisible) {
            emitter.updateUiState {
                it.copy(
                    teamViewerInstallErrorDialogVisible = false,
                )
            }
            return
        }

        // For example, SHOWN_SUPPORT with no dialog open becomes ENTERING_USER_DATA, and no side
        // effect is emitted.
        if (prevState.status in listOf(
                SignUpStatus.ENTERING_VERIFICATION_CODE,
                SignUpStatus.SHOWN_SUPPORT,
            )
        ) {
            emitter.updateUiState {
                it.copy(
                    status = SignUpStatus.ENTERING_USER_DATA,
                )
            }
            return
        }

        emitter.emitSideEffect(SignUpSideEffect.NavigationSideEffect.GoBack)
    }
}
