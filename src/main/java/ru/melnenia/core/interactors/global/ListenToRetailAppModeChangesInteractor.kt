/*
 * Returns the change-mode warning handler's newModeFlow directly, without wrapping it; as a
 * StateFlow it always holds a current value, possibly null, and new collectors receive that value
 * at once.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandler
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ListenToRetailAppModeChangesInteractor @Inject constructor(
    private val _changeModeWarningHandler: ChangeModeWarningHandler,
) {

    fun execute(): StateFlow<RetailAppModes?> {
        return _changeModeWarningHandler.newModeFlow
    }
}
