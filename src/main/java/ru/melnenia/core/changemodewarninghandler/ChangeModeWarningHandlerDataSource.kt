/*
 * Persists the accepted and pending retail modes as enum constant names in a private
 * SharedPreferences file named after this class.
 */
package ru.melnenia.core.changemodewarninghandler

import android.content.Context
import javax.inject.Inject
import ru.melnenia.api.extensions.retailapp.RetailAppModes

class ChangeModeWarningHandlerDataSource @Inject constructor(context: Context) {
    private val _prefs = context.getSharedPreferences(this::class.java.simpleName, Context.MODE_PRIVATE)

    /**
     * Reading throws IllegalArgumentException if the stored name matches no RetailAppModes
     * constant.
     */
    var currentMode: RetailAppModes?
        get() = _prefs.getString(CURRENT_MODE_KEY, null)?.let { RetailAppModes.valueOf(it) }
        set(value) {
            // A null value removes the key, and apply() updates memory at once while writing to
            // disk in the background.
            _prefs.edit().putString(CURRENT_MODE_KEY, value?.name).apply()
        }

    var newMode: RetailAppModes?
        get() = _prefs.getString(NEW_MODE_KEY, null)?.let { RetailAppModes.valueOf(it) }
        set(value) {
            _prefs.edit().putString(NEW_MODE_KEY, value?.name).apply()
        }

    private companion object {
        const val CURRENT_MODE_KEY = "current_mode_key"
        const val NEW_MODE_KEY = "new_mode_key"
    }
}
