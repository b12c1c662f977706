/*
 * Represents a bound, zero-argument reference to onRequestPaymentPartsAddingCommand on one
 * PaymentsViewModel.
 */
package ru.melnenia.features.splitsettlement.payments

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RequestPaymentPartsAddingCommandFunction(viewModel: PaymentsViewModel) :
    FunctionReferenceImpl(
        0,
        viewModel,
        PaymentsViewModel::class.java,
        "onRequestPaymentPartsAddingCommand",
        "onRequestPaymentPartsAddingCommand()V",
        0
    ),
    () -> Any? {

    override fun invoke(): Any? {
        // Calling it runs that method on the view model passed as receiver and returns its result.
        return (receiver as PaymentsViewModel).onRequestPaymentPartsAddingCommand()
    }
}
