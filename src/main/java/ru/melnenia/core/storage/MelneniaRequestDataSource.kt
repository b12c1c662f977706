/*
 * Keeps one date, the last request date, in its own SharedPreferences file as LocalDate.toString
 * text (for example 2024-03-05) and parses that text back on read.
 */
package ru.melnenia.core.storage

import android.content.Context
import javax.inject.Inject
import org.threeten.bp.LocalDate

class MelneniaRequestDataSource @Inject constructor(context: Context) {

    private val _prefs =
        context.getSharedPreferences(
            DATASOURCE_KEY,
            Context.MODE_PRIVATE
        )

    fun getLastRequestDate(): LocalDate? {
        // Returns null when nothing was saved yet; a stored string that is not a valid date makes
        // parse throw.
        return _prefs.getString(LAST_REQUEST_DATE_KEY, null)?.let { LocalDate.parse(it) }
    }

    fun setLastRequestDate(date: LocalDate) {
        _prefs.edit().putString(LAST_REQUEST_DATE_KEY, date.toString()).apply()
    }

    private companion object {
        const val DATASOURCE_KEY = "MelneniaRequestStorage"
        const val LAST_REQUEST_DATE_KEY = "last_request_date"
    }

}
