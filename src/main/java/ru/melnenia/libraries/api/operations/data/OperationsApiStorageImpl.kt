/*
 * Stores the operations API access token in its own private SharedPreferences file, separate from
 * the app version storage.
 */
package ru.melnenia.libraries.api.operations.data

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

internal class OperationsApiStorageImpl @Inject constructor(
    context: Context
) : OperationsApiStorage {

    private val preferences = context.getSharedPreferences(
        PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * Passing null removes the key, so a later getAccessToken returns null.
     */
    override suspend fun setAccessToken(accessToken: String?) {
        preferences.edit {
            putString(KEY_ACCESS_TOKEN, accessToken)
        }
    }

    override suspend fun getAccessToken(): String? {
        return preferences.getString(KEY_ACCESS_TOKEN, null)
    }

    /**
     * Commits with apply, so the new token is visible to reads at once while the disk write
     * happens in the background.
     */
    private fun SharedPreferences.edit(block: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        block(editor)
        editor.apply()
    }

    private companion object {
        private const val PREFERENCES_NAME = "operations_api_prefs"
        private const val KEY_ACCESS_TOKEN = "access_token"
    }
}
