/*
 * Marks the pending new-mode warning as handled by delegating to ChangeModeWarningHandler. It
 * takes no input and returns nothing.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandler
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetNewModeWarningAsHandledInteractor @Inject constructor(private val _changeModeWarningHandler: ChangeModeWarningHandler) {

    fun execute() {
        _changeModeWarningHandler.setNewModeWarningAsHandled()
    }
}
