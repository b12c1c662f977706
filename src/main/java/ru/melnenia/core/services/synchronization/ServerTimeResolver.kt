/*
 * Reads the server's current time from the Date header of a health status call, off the main
 * thread, and returns it in UTC.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

import ru.melnenia.api.client.ApiClient

class ServerTimeResolver @Inject constructor(
    private val _apiClient: ApiClient
) {
    /** Takes the server time from the "Date" header of the health status response, in UTC. */
    suspend fun resolve(): OffsetDateTime = withContext(Dispatchers.IO) {
        // This message is used when the health call fails.
        val errorBody = "Cannot get server time"

        val response = _apiClient.health.status()

        // An unsuccessful response ends the call with IllegalStateException before any header is
        // read.
        if (!response.isSuccessful) {
            throw IllegalStateException(errorBody)
        }

        val timeString = response.headers()["Date"]
        // Parses the header in the HTTP date format, which carries a zone such as GMT.
        val time = OffsetDateTime.parse(timeString, DateTimeFormatter.RFC_1123_DATE_TIME)

        // Keeps the same instant but moves it to offset zero, so callers always get a UTC value.
        time.withOffsetSameInstant(ZoneOffset.UTC)
    }
}
