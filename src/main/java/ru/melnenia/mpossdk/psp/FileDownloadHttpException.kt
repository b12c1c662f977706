/*
 * Carries the HTTP status code of a failed file download.
 */
package ru.melnenia.mpossdk.psp

internal class FileDownloadHttpException(val httpCode: Int, cause: Throwable? = null): RuntimeException(cause)
