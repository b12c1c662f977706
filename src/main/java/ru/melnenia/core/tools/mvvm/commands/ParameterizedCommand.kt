/*
 * Synchronous command that forwards the execute parameter to its action after an unchecked cast to
 * TParam.
 */
package ru.melnenia.core.tools.mvvm.commands

import androidx.lifecycle.MutableLiveData

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ParameterizedCommand<TParam> @JvmOverloads constructor(
    private val _executeMethod: (argument: TParam) -> Unit,
    initCanExecute: Boolean = true
) : ICommand<Unit> {
    override val canExecute: MutableLiveData<Boolean> = MutableLiveData(initCanExecute)

    override fun execute(parameter: Any?) = executeWithParameter(parameter)

    /**
     * A parameter of the wrong type passes the cast and fails only where the action uses it.
     */
    fun executeWithParameter(parameter: Any?) {
        @Suppress("UNCHECKED_CAST")
        _executeMethod(parameter as TParam)
    }
}
