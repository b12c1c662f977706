/*
 * Keeps a device identifier in private SharedPreferences under the key "content". On the first
 * read it is created from a random UUID written as hex. Every later read returns the same stored
 * value, either as a string or as bytes.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

class PID (context: Context) {
    private val _preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("prefs_device_stub", Context.MODE_PRIVATE)

    fun getPidInBytes() =
        getPid().hexStringToByteArray()

    fun getPid(): String {
        generateDeviceIdIfNeed()
        // Generation runs first, so normally a value is present. A null read still ends in
        // IllegalStateException.
        return deviceIdFromSharedPreferences ?: throw IllegalStateException()
    }

    private fun generateDeviceIdIfNeed() {
        if (!isDeviceIdGenerated()) {
            setDeviceIdToSharedPreferences(generateUniqueIdFromUUID().toHexString())
        }
    }

    /**
     * An empty stored string counts as not generated, so it gets replaced.
     */
    private fun isDeviceIdGenerated() = !TextUtils.isEmpty(deviceIdFromSharedPreferences)

    private val deviceIdFromSharedPreferences: String? get() = _preferences.getString("content", null)
    private fun setDeviceIdToSharedPreferences(deviceId: String) = _preferences.edit().putString("content", deviceId).apply()
}
