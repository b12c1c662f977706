/*
 * Acts as a read-only property delegate that builds an AsyncParameterizedCommand on the first read
 * and returns that same command on every later read. The scope provider is called only on that
 * first read, and thisRef and property are ignored.
 */
package ru.melnenia.core.tools.mvvm.commands

import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ScopedAsyncParameterizedCommand<T>(
    private val _coroutineScopeProvider: () -> CoroutineScope,
    private val _action: suspend (T) -> Unit,
    private val _canExecute: Boolean
) : ReadOnlyProperty<Any, AsyncParameterizedCommand<T>> {

    /**
     * Null until the first getValue call, and never reset after that.
     */
    private var _instance: AsyncParameterizedCommand<T>? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): AsyncParameterizedCommand<T> {
        _instance?.let {
            return it
        }

        return AsyncParameterizedCommand(
            _coroutineScopeProvider(),
            _canExecute,
            _action
        ).also { _instance = it }
    }

}
