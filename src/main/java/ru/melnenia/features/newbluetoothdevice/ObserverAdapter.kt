/*
 * Lets a plain function serve as a LiveData Observer by passing each changed value to it, and
 * hashes by the wrapped function so hashCode agrees with equals.
 */
package ru.melnenia.features.newbluetoothdevice

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<T>(
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Adapters wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
