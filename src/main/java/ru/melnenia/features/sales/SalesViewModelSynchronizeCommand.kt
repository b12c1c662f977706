/*
 * Exposes SalesViewModel.onSynchronizeCommand as a function object that takes no arguments and is
 * bound to a receiver, with reflection metadata naming that method.
 */
package ru.melnenia.features.sales

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SalesViewModelSynchronizeCommand(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, SalesViewModel::class.java, "onSynchronizeCommand", "onSynchronizeCommand()V", 0),
    () -> Any? {

    /**
     * The receiver must be a SalesViewModel, or this cast throws.
     */
    override fun invoke() = (receiver as SalesViewModel).onSynchronizeCommand()

}
