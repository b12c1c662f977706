/*
 * Stores the sign-up timer end, request count and phone number in private shared preferences.
 * Absent keys read as 0, 0 and null, so a fresh install looks the same as a cleared cache. Each
 * setter writes only its own key through the edit extension.
 */
package ru.melnenia.features.sign.up.data

import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject

class SignUpStorageImpl @Inject constructor(context: Context) : SignUpStorage {

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override var resendVerificationCodeTimerTimeEnd: Long
        get() = preferences.getLong(KEY_TIMER_TIME_END, 0)
        set(value) = preferences.edit {
            putLong(KEY_TIMER_TIME_END, value)
        }

    override var numberOfVerificationCodeRequests: Int
        get() = preferences.getInt(KEY_NUMBER_OF_CODE_VERIFICATION_REQUESTS, 0)
        set(value) = preferences.edit {
            putInt(KEY_NUMBER_OF_CODE_VERIFICATION_REQUESTS, value)
        }

    override var phoneNumber: String?
        get() = preferences.getString(KEY_PHONE_NUMBER, null)
        set(value) = preferences.edit {
            // Writing null removes the key, so a later read returns null again.
            putString(KEY_PHONE_NUMBER, value)
        }

    private companion object {

        const val PREFS_NAME = "prefs_sign_up"
        const val KEY_TIMER_TIME_END = "key_timer_time_end"
        const val KEY_NUMBER_OF_CODE_VERIFICATION_REQUESTS = "key_number_of_code_verification_requests"

        const val KEY_PHONE_NUMBER = "key_phone_number"
    }
}
