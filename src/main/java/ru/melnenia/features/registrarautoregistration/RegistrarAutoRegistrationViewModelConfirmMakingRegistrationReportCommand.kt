/*
 * Exposes the view model's onConfirmMakingRegistrationReportCommand as a suspend no-argument
 * callback bound to one receiver.
 */
package ru.melnenia.features.registrarautoregistration

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RegistrarAutoRegistrationViewModelConfirmMakingRegistrationReportCommand(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    RegistrarAutoRegistrationViewModel::class.java,
    "onConfirmMakingRegistrationReportCommand",
    "onConfirmMakingRegistrationReportCommand(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
),
    suspend () -> Unit {

    /**
     * Suspends until that method finishes; a receiver of any other type makes the cast throw.
     */
    override suspend fun invoke() {
        (receiver as RegistrarAutoRegistrationViewModel).onConfirmMakingRegistrationReportCommand()
    }
}
