/*
 * Keeps the last app version info as a Gson JSON string in a private SharedPreferences file rather
 * than in a field. Writes go through the local edit helper, reads parse the stored string back,
 * and a read returns null if nothing was ever written.
 */
package ru.melnenia.libraries.api.operations.data

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import ru.melnenia.libraries.api.operations.service.response.appversion.AppVersionInfo

internal class LastAppVersionInfoStorageStorageInMemory @Inject constructor(
    context: Context
) : LastAppVersionInfoStorage {

    private val preferences = context.getSharedPreferences(
        PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )

    override suspend fun setAppVersionInfo(appVersionInfo: AppVersionInfo?) {
        preferences.edit {
            // A null argument is serialised by Gson as the text null, which fromJson later turns
            // back into null.
            putString(KEY_APP_VERSION, Gson().toJson(appVersionInfo))
        }
    }

    override suspend fun getAppVersionInfo(): AppVersionInfo? {
        val appVersionInfo = preferences.getString(KEY_APP_VERSION, null)

        return appVersionInfo?.let {
            Gson().fromJson<AppVersionInfo?>(it, object : TypeToken<AppVersionInfo>() {}.type)
        }

    }

    /**
     * Commits with apply, which updates the in-memory preferences at once and writes to disk in
     * the background.
     */
    private fun SharedPreferences.edit(block: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        block(editor)
        editor.apply()
    }

    private companion object {
        private const val PREFERENCES_NAME = "last_version"
        private const val KEY_APP_VERSION = "app_version_info"
    }
}
