/*
 * Sealed UI state with two cases: plain content, or an error holding a PeripherySetFrException.
 */
package ru.melnenia.features.initializeperiphery.ui.model

import ru.melnenia.core.services.periphery.PeripheryExceptions

sealed interface UiModel {

    object Content : UiModel

    data class Error(
        val exception: PeripheryExceptions.PeripherySetFrException
    ) : UiModel
}
