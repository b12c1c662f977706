/*
 * Runs a suspend action as a new coroutine in the supplied scope on each execute, ignores the
 * parameter and returns the Job.
 */
package ru.melnenia.core.tools.mvvm.commands

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class AsyncCommand constructor(
    private val _scope: CoroutineScope,
    canExecute: Boolean = true,
    private val _executeMethod: suspend () -> Unit
) : ICommand<Job> {
    override val canExecute: MutableLiveData<Boolean> = MutableLiveData(canExecute)

    /**
     * Main.immediate starts the action without a dispatch delay when the caller is already on the
     * main thread.
     */
    override fun execute(parameter: Any?): Job = _scope.launch(Dispatchers.Main.immediate) {
        _executeMethod()
    }
}
