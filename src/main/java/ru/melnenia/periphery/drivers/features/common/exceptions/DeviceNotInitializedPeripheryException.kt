/*
 * Unchecked exception carrying the driver name plus an optional code, message and log text.
 */
package ru.melnenia.periphery.drivers.features.common.exceptions

public class DeviceNotInitializedPeripheryException(
    public val driverName: String,
    public val code: String? = null,
    override val message: String? = null,
    public val logs: String? = null
) : RuntimeException(message)
