/*
 * Turns the OpenOrInstallTeamViewer intention into a SupportSideEffect emitted through
 * emitSideEffect, leaving the UI state untouched, so the action is a one-off event rather than
 * stored state.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.SignUpSideEffect

class HandlerOpenOrInstallTeamViewer @Inject constructor() :
    IntentionHandler<SignUpIntention.OpenOrInstallTeamViewer> {
    override suspend fun IntentionHandlerEmitter.handle(
        intention: SignUpIntention.OpenOrInstallTeamViewer
    ) {
        emitSideEffect(SignUpSideEffect.SupportSideEffect.OpenOrInstallTeamViewer)
    }
}
