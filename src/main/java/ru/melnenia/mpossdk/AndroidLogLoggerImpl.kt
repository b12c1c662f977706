/*
 * Writes to Android Log under one tag. log() prints only when logging is true, which is fixed
 * false here, while error() always prints.
 */
package ru.melnenia.mpossdk

import android.util.Log

class AndroidLogLoggerImpl: Logger {

    private val TAG = "terminal_log"
    override fun log(text: String, cause: Throwable?) {
        if (logging) Log.i(TAG, text, cause)
    }

    override fun error(text: String, cause: Throwable?) {
        Log.e(TAG, text, cause)
    }

    override val logging: Boolean = false
}
