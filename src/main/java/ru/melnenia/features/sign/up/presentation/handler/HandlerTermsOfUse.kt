/*
 * Handles the terms-of-use intention by emitting a side effect that asks for the terms of use to
 * be shown; it reads and changes no state.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.SignUpSideEffect

internal class HandlerTermsOfUse @Inject constructor() : IntentionHandler<SignUpIntention.TermsOfUse> {

    override suspend fun IntentionHandlerEmitter.handle(intention: SignUpIntention.TermsOfUse) {
        emitSideEffect(SignUpSideEffect.DisplayExternalResourcesSideEffect.DisplayTermsOfUse)
    }
}
