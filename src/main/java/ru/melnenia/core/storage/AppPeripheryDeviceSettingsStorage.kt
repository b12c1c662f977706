/*
 * Persists per-device peripheral settings as Gson JSON in a private SharedPreferences file, keyed
 * by device id. set serializes the whole settings object and writes it with apply. get reads the
 * string back and deserializes it into the class the caller passes, returning null when nothing
 * was stored for that id.
 */
package ru.melnenia.core.storage

import android.content.Context
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.IPeripheryDeviceSettings
import ru.melnenia.periphery.drivers.IPeripheryDeviceSettingsStorage

@Singleton
@PublicApi
class AppPeripheryDeviceSettingsStorage @Inject constructor(context: Context) :
    IPeripheryDeviceSettingsStorage {

    private val _prefs =
        context.getSharedPreferences("AppPeripheryDeviceSettingsStorage", Context.MODE_PRIVATE)
    private val _gson = Gson()

    override suspend fun <Settings : IPeripheryDeviceSettings> get(
        deviceId: String,
        settingsType: Class<Settings>
    ): Settings? {
        val json = _prefs.getString(deviceId, null) ?: return null
        // The target type comes only from settingsType, so the caller must read with the class the
        // id was written with.
        return _gson.fromJson(json, settingsType)
    }

    override suspend fun <Settings : IPeripheryDeviceSettings> set(
        deviceId: String,
        settings: Settings
    ) {
        // apply queues the disk write and returns at once; a second set for the same id replaces
        // the earlier JSON.
        _prefs.edit().putString(deviceId, _gson.toJson(settings)).apply()
    }
}
