package ru.melnenia.features.fiscalshiftclosing

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as a LiveData Observer, with equality and hash taken from the wrapped function.
 * Two adapters around the same function instance compare equal, so removing an observer by a fresh
 * adapter can still match.
 */
internal class FiscalShiftClosingObserverAdapter<T>(private val function: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function(value)

    /**
     * The other object must also be both an Observer and a FunctionAdapter; a plain Observer never
     * equals an adapter.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
