/*
 * Base for credential-specific login, where subclasses validate credentials and trade them for a
 * SessionKey, helped by values describing the device's time zone and hardware.
 */
package ru.melnenia.mpossdk.psp.auth

import java.util.Date
import java.util.TimeZone

import ru.melnenia.mpossdk.Credentials
import ru.melnenia.mpossdk.SessionKey

internal abstract class SessionKeyAuth<T: Credentials> {

    abstract fun validate(credentials: T)
    abstract suspend fun auth(credentials: T): SessionKey

    /**
     * getOffset gives milliseconds for the current instant, daylight saving included, so a zone
     * three hours ahead yields 10800 seconds.
     */
    protected val offsetTimeZone get() = (TimeZone.getDefault().getOffset(Date(System.currentTimeMillis()).time) / 1000)

    protected val deviceInfo: String
        get() {
            val deviceModel = "model: ${android.os.Build.MODEL}"
            val deviceId = "id: ${android.os.Build.ID}"
            val vendorName = "manufacturer: ${android.os.Build.MANUFACTURER}"
            val osVersion = "ver: ${android.os.Build.VERSION.RELEASE}"
            return "Android, $deviceModel, $osVersion, cpu: null, $deviceId, $vendorName"
        }

}
