/*
 * Wraps a string in the UI model's registration error code type through a one-call extension.
 */
package ru.melnenia.features.registrarautoregistration.presentation.utils

import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel

internal fun String.asErrorCode(): UiModel.CashBoxRegistrationError.ErrorCodePlaceholder.ErrorCode {
    return UiModel.CashBoxRegistrationError.ErrorCodePlaceholder.ErrorCode(this)
}
