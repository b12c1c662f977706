/*
 * Sealed set of failures that the auto-registration flow raises and ExceptionReasonGetter maps to
 * a code and message. Only OfdException passes a message up to RuntimeException, taken from its
 * KKMProcessError.
 */
package ru.melnenia.features.registrarautoregistration

import ru.melnenia.features.registrarautoregistration.api.response.KKMProcessError
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus

internal sealed class Exceptions(message: String?) : RuntimeException(message) {
    data class OfdException(
        val error: KKMProcessError,
        val httpCode: Int,
    ) : Exceptions(error.message)

    /**
     * The message is left null, so readers must take the text from kkmProcessError.
     */
    data class KKMProcessException(
        val kkmProcessError: KKMProcessError,
    ) : Exceptions(null)

    data class UnexpectedStatusException(
        val status: KKMRequestStatus.Status,
    ) : Exceptions(null)
}
