/*
 * Contract for saving and reading the operations API access token.
 */
package ru.melnenia.libraries.api.operations.data

interface OperationsApiStorage {
    suspend fun setAccessToken(accessToken: String?)
    suspend fun getAccessToken(): String?
}
