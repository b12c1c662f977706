/*
 * Stores, per outlet, the current token GUID and per-token validity flags in app-private
 * SharedPreferences, resolving the outlet GUID anew on each call. Validity stays true until
 * markCurrentTokenAsInvalid writes false, and clearing removes both entries. Writes use apply, so
 * saving to disk is asynchronous.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.auth

import android.content.Context
import android.content.SharedPreferences

/**
 * Provides interface to edit and read currents token
 */
internal class TokenRepository(
    context: Context,
    private val _outletGuidHolder: suspend () -> String,
) {
    companion object {
        private const val REPOSITORY_NAME = "drivers_m4banksoftpos_token_repository"

        private const val TOKEN_IS_VALID_KEY_PREFIX = "token_is_valid_"

        private const val CURRENT_TOKEN_GUID_KEY_PREFIX = "current_token_guid_"
    }

    private val _preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(REPOSITORY_NAME, Context.MODE_PRIVATE)

    /**
     * For outlet GUID "A1" the key is "current_token_guid_A1", so each outlet keeps its own
     * current token.
     */
    private suspend fun getCurrentTokenGuidKey(): String {
        return (CURRENT_TOKEN_GUID_KEY_PREFIX + _outletGuidHolder())
    }

    private fun getTokenIsValidKey(tokenGuid: String): String {
        return TOKEN_IS_VALID_KEY_PREFIX + tokenGuid
    }

    /**
     * Passing null is equivalent to removing the key in SharedPreferences.
     */
    suspend fun setCurrentTokenGuid(tokenGuid: String?) {
        _preferences.edit().putString(getCurrentTokenGuidKey(), tokenGuid).apply()
    }

    suspend fun clearCurrentTokenGuid() {
        val currentTokenGuidKey = getCurrentTokenGuidKey()

        if (_preferences.contains(currentTokenGuidKey)) {
            // The validity flag and the current-token entry are removed together in one edit.
            val guid = requireNotNull(_preferences.getString(currentTokenGuidKey, null))
            _preferences.edit().remove(getTokenIsValidKey(guid)).remove(currentTokenGuidKey).apply()
        }
    }

    suspend fun getCurrentTokenGuid(): String? {
        return _preferences.getString(getCurrentTokenGuidKey(), null)
    }

    suspend fun markCurrentTokenAsInvalid() {
        getCurrentTokenGuid()?.let { tokenGuid ->
            _preferences.edit().putBoolean(getTokenIsValidKey(tokenGuid), false).apply()
        }
    }

    fun tokenIsValid(tokenGuid: String): Boolean {
        return _preferences.getBoolean(getTokenIsValidKey(tokenGuid), true)
    }
}
