/*
 * Works like AsyncCommand but passes the execute parameter to the action, after an unchecked cast
 * to TParam.
 */
package ru.melnenia.core.tools.mvvm.commands

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class AsyncParameterizedCommand<TParam> constructor(
    private val _scope: CoroutineScope,
    canExecute: Boolean = true,
    private val _executeMethod: suspend (argument: TParam) -> Unit
) : ICommand<Job> {
    override val canExecute: MutableLiveData<Boolean> = MutableLiveData(canExecute)

    override fun execute(parameter: Any?): Job = _scope.launch(Dispatchers.Main.immediate) {
        // The cast is unchecked because of erasure, so a parameter of the wrong type fails only
        // where the action uses it as TParam.
        @Suppress("UNCHECKED_CAST")
        _executeMethod(parameter as TParam)
    }
}
