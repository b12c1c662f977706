/*
 * Enumerates failures when getting config data: an incorrect PSP config or a specific file
 * download failure.
 */
package ru.melnenia.mpossdk.qpos

internal enum class QposGetConfigDataError {
    PSP_CONFIG_DATA_INCORRECT,

    FILE_DOWNLOAD_INCORRECT_URL,
    FILE_DOWNLOAD_UNKNOWN_HOST,
    FILE_DOWNLOAD_HTTP_INTERNAL_ERROR,
    FILE_DOWNLOAD_HTTP_ERROR,
    FILE_DOWNLOAD_SERVER_IO_ERROR,
    FILE_DOWNLOAD_CLIENT_IO_ERROR,
    FILE_DOWNLOAD_SHA1_NOT_SUPPORTED,
    FILE_DOWNLOAD_HASH_NOT_MATCH
}
