/*
 * Wraps a raw string into the ErrorCode value used by registration error models. The string is
 * passed through as is, with no validation or change.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.utils

import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel

internal fun String.asErrorCode(): UiModel.RegistrarRegistrationError.ErrorCodePlaceholder.ErrorCode =
    UiModel.RegistrarRegistrationError.ErrorCodePlaceholder.ErrorCode(this)
