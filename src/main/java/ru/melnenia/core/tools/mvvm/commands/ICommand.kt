package ru.melnenia.core.tools.mvvm.commands

import androidx.lifecycle.MutableLiveData

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface ICommand<T> {
    val canExecute: MutableLiveData<Boolean>

    /**
     * T is what execution returns, e.g. Job for async commands.
     */
    fun execute(parameter: Any? = null): T

    /**
     * The form the data binding classes call.
     */
    fun execute_2(parameter: Any?): T = execute(parameter)
}
