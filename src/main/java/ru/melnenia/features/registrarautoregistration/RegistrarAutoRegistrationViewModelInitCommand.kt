/*
 * Exposes the view model's onInitCommand as a suspend no-argument callback bound to one receiver.
 */
package ru.melnenia.features.registrarautoregistration

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RegistrarAutoRegistrationViewModelInitCommand(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    RegistrarAutoRegistrationViewModel::class.java,
    "onInitCommand",
    "onInitCommand(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), suspend () -> Unit {

    /**
     * Runs onInitCommand in the caller's coroutine, so its suspensions suspend this call too.
     */
    override suspend fun invoke() {
        (receiver as RegistrarAutoRegistrationViewModel).onInitCommand()
    }
}
