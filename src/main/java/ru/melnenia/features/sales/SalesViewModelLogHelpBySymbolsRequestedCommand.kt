/*
 * Callable object whose invocation runs onLogHelpBySymbolsRequestedCommand() on the SalesViewModel
 * it was built with and returns Unit.
 */
package ru.melnenia.features.sales

import kotlin.jvm.internal.FunctionReferenceImpl

private class SalesViewModelLogHelpBySymbolsRequestedCommand(receiver: Any) : FunctionReferenceImpl(0, receiver, SalesViewModel::class.java, "onLogHelpBySymbolsRequestedCommand", "onLogHelpBySymbolsRequestedCommand()V", 0), Function0<Any?> {
    override operator fun invoke(): Unit {
        // The receiver is kept as Any, so it is cast on every call.
        return (receiver as SalesViewModel).onLogHelpBySymbolsRequestedCommand()
    }
}
