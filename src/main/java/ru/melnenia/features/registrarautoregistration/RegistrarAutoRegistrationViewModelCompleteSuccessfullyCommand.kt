/*
 * Exposes the view model's onCompleteSuccessfullyCommand as a plain no-argument callback bound to
 * one receiver.
 */
package ru.melnenia.features.registrarautoregistration

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RegistrarAutoRegistrationViewModelCompleteSuccessfullyCommand(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    RegistrarAutoRegistrationViewModel::class.java,
    "onCompleteSuccessfullyCommand",
    "onCompleteSuccessfullyCommand()V",
    0
), () -> Unit {

    /**
     * The receiver must be a RegistrarAutoRegistrationViewModel, or this cast throws.
     */
    override fun invoke() {
        (receiver as RegistrarAutoRegistrationViewModel).onCompleteSuccessfullyCommand()
    }
}
