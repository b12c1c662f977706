/*
 * Exposes the view model's onConfirmEnteredActivationCodeCommand as a suspend no-argument callback
 * bound to one receiver.
 */
package ru.melnenia.features.registrarautoregistration

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RegistrarAutoRegistrationViewModelConfirmEnteredRegistrationCodeCommand(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    RegistrarAutoRegistrationViewModel::class.java,
    "onConfirmEnteredActivationCodeCommand",
    "onConfirmEnteredActivationCodeCommand(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
),
    suspend () -> Unit {

    override suspend fun invoke() {
        (receiver as RegistrarAutoRegistrationViewModel).onConfirmEnteredActivationCodeCommand()
    }
}
