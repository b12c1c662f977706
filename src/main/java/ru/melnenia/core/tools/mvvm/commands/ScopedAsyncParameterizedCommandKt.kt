/*
 * The parameterized counterpart of asyncCommand: each extension returns a
 * ScopedAsyncParameterizedCommand whose scope is viewModelScope or lifecycleScope, read on the
 * first property access.
 */
package ru.melnenia.core.tools.mvvm.commands

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

fun <T> ViewModel.asyncParameterizedCommand(
    action: suspend (T) -> Unit,
    canExecute: Boolean = true
) = ScopedAsyncParameterizedCommand({ viewModelScope }, action, canExecute)

fun <T> Fragment.asyncParameterizedCommand(
    action: suspend (T) -> Unit,
    canExecute: Boolean = true
) = ScopedAsyncParameterizedCommand({ lifecycleScope }, action, canExecute)
