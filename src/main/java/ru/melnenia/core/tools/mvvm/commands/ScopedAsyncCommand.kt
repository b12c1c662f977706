/*
 * Property delegate that builds one AsyncCommand on first read and returns that same instance on
 * every later read.
 */
package ru.melnenia.core.tools.mvvm.commands

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.CoroutineScope

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ScopedAsyncCommand constructor(
    private val _coroutineScopeProvider: () -> CoroutineScope,
    private val _action: suspend () -> Unit,
    private val _canExecute: Boolean
) : ReadOnlyProperty<Any, AsyncCommand> {
    private var _instance: AsyncCommand? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): AsyncCommand {
        if (_instance != null) {
            return _instance!!
        }

        // The scope is resolved here rather than at construction, so the provider may depend on
        // state that is ready only after the owner is built.
        _instance = AsyncCommand(_coroutineScopeProvider(), _canExecute, _action)
        return _instance!!
    }
}
