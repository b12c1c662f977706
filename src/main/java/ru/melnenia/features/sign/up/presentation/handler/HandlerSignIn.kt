/*
 * Handles the sign-in intention only by emitting the sign-in navigation side effect. It has no
 * dependencies and never changes the UI state.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.SignUpSideEffect

class HandlerSignIn
@Inject
constructor(
) : IntentionHandler<SignUpIntention.SignIn> {


    override suspend fun IntentionHandlerEmitter.handle(
        intention: SignUpIntention.SignIn
    ) {
        emitSideEffect(SignUpSideEffect.NavigationSideEffect.SignIn)
    }
}
