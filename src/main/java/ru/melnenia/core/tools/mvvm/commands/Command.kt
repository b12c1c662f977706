/*
 * Synchronous command that invokes its action on each execute; canExecute is a LiveData the UI can
 * observe, and the parameter is ignored.
 */
package ru.melnenia.core.tools.mvvm.commands

import androidx.lifecycle.MutableLiveData

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
open class Command @JvmOverloads constructor(
    private val _executeMethod: () -> Unit,
    initCanExecute: Boolean = true
) : ICommand<Unit> {
    override val canExecute: MutableLiveData<Boolean> = MutableLiveData(initCanExecute)

    override fun execute(parameter: Any?) = executeWithParameter(parameter)

    /**
     * The parameter is not forwarded, because the action takes no arguments.
     */
    fun executeWithParameter(parameter: Any?) {
        _executeMethod()
    }

    override fun toString(): String {
        return "Command(executeMethod=$_executeMethod, canExecute=$canExecute)"
    }
}
