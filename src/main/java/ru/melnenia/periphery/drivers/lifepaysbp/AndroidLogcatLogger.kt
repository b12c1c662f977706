/*
 * Logs driver messages to Android Logcat under one tag. Error calls always write, while ordinary
 * log calls write only when the logging flag is true.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import android.util.Log

class AndroidLogcatLogger : Logger {
    // Verbose logging is enabled only for beta and release-candidate versions
    override val logging: Boolean get() = "5.7.5".contains("-beta") || "5.7.5".contains("-rc")

    override fun log(text: String, cause: Throwable?) {
        if(logging) {
            Log.i(TAG, text, cause)
        }
    }

    override fun error(text: String, cause: Throwable?) {
        Log.e(TAG, text, cause)
    }

    companion object {
        private const val TAG = "sbp_driver"
    }
}
