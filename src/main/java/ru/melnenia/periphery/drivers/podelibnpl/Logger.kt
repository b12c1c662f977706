/*
 * Writes Podeli BNPL logs under one tag: info messages only when logging is enabled, errors
 * always.
 */
package ru.melnenia.periphery.drivers.podelibnpl

import android.util.Log

internal class Logger(val loggingEnabled: Boolean) {
    companion object {
        private const val TAG = "podeli_bnpl_terminal"
    }

    fun log(text: String, cause: Throwable? = null) {
        if (loggingEnabled)
            Log.i(TAG, text, cause)
    }

    fun error(text: String, cause: Throwable?) {
        Log.e(TAG, text, cause)
    }
}
