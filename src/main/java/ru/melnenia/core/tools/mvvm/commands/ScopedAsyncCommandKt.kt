/*
 * Provide ViewModel and Fragment extensions that wrap a suspending action in a ScopedAsyncCommand,
 * passing the coroutine scope as a lambda rather than as a value.
 */
package ru.melnenia.core.tools.mvvm.commands

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

fun ViewModel.asyncCommand(
    action: suspend () -> Unit,
    canExecute: Boolean = true
) = ScopedAsyncCommand({ viewModelScope }, action, canExecute)

/**
 * The Fragment variant uses lifecycleScope, which is tied to the fragment's own lifecycle.
 */
fun Fragment.asyncCommand(
    action: suspend () -> Unit,
    canExecute: Boolean = true
) = ScopedAsyncCommand({ lifecycleScope }, action, canExecute)
