/*
 * Two kinds of request: production data and fiscalization data.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

enum class RequestType {
    SEND_PRODUCTION_DATA,
    SEND_FISCALIZATION_DATA
}
