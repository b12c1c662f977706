/*
 * Sealed set of runtime failures for the admin-area registration flow. Only OfdException passes a
 * message to RuntimeException; the others carry their data as fields that ExceptionReasonGetter
 * turns into text.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import ru.melnenia.features.registrarautoregistrationadminarea.api.response.KKMProcessError
import ru.melnenia.features.registrarautoregistrationadminarea.api.response.KKMRequestStatus

internal sealed class Exceptions(
    cause: String? = null
) : RuntimeException(cause) {

    data class KKMProcessException(val kkmProcessError: KKMProcessError) : Exceptions()

    data class OfdException(val error: KKMProcessError, val httpCode: Int) : Exceptions(error.message)

    data class StatusNotChangedException(val requestType: RequestType) : Exceptions()

    data class UnexpectedStatusException(val status: KKMRequestStatus.Status) : Exceptions()
}
