/*
 * Stores one WebSocket connection URL per id in its own private SharedPreferences file, which a
 * caller can read, replace or remove.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.cache

import android.content.Context
import android.content.SharedPreferences

class WSConnectionUrlRepository(id: String, context: Context) {
    private var preferences: SharedPreferences = context.applicationContext.getSharedPreferences("${id}_lp_cf_connection_url", Context.MODE_PRIVATE)

    fun getUrl(): String? {
        // Returns null when no URL was ever set or after clearUrl.
        return preferences.getString(URL_KEY, null)
    }

    fun setUrl(connectionUrl: String) {
        // apply writes in the background, but getUrl sees the new value at once.
        preferences.edit().putString(URL_KEY, connectionUrl).apply()
    }

    fun clearUrl() {
        preferences.edit().remove(URL_KEY).apply()
    }

    companion object {
        private const val URL_KEY = "url_key"
    }
}
