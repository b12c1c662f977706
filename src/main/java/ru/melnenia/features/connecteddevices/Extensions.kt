/*
 * Picks user-facing text for a failed API call: server errors show the exception's own message,
 * and any other code shows a fixed resource string.
 */
package ru.melnenia.features.connecteddevices

import android.content.Context

import ru.melnenia.api.client.exceptions.MelneniaApiErrorCode
import ru.melnenia.api.client.exceptions.MelneniaApiException

internal fun MelneniaApiException.getErrorMessage(context: Context): String {
    return when (this.code) {
        is MelneniaApiErrorCode.ServerError -> this.message
        else -> context.getString(R.string.connected_devices_request_failed_error_msg)
    }
}
