/*
 * Adapts a plain lambda to a LiveData Observer, forwarding each changed value to it.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(
  private val function: (T) -> Unit
) : Observer<T> {

  override fun onChanged(value: T) {
    function(value)
  }

  // Observers wrapping the same function are considered equal
  override fun equals(other: Any?): Boolean {
    return other is FunctionObserver<*> && function == other.function
  }

  /**
   * The hash comes from the wrapped function, so it stays consistent with equals.
   */
  override fun hashCode(): Int {
    return function.hashCode()
  }
}
