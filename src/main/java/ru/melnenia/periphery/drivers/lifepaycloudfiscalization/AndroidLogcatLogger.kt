/*
 * Implements Logger through Timber under the fixed tag cf_driver, logging log at info level and
 * error at error level, with the cause attached.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import timber.log.Timber

class AndroidLogcatLogger : Logger {
    override fun log(text: String, cause: Throwable?) {
        Timber.tag(TAG).i(cause, text)
    }

    override fun error(text: String, cause: Throwable?) {
        Timber.tag(TAG).e(cause, text)
    }

    companion object {
        private const val TAG = "cf_driver"
    }
}
