/*
 * Abstract unchecked base for connection errors, holding the driver name and an optional code,
 * message and logs.
 */
package ru.melnenia.periphery.drivers.features.common.exceptions

/**
 * Shares its field set with DeviceNotInitializedPeripheryException, but the two types are
 * unrelated, so catching this base does not catch that exception.
 */
public abstract class PeripheryDeviceConnectionExceptionBase(
    public val driverName: String,
    public val code: String? = null,
    override val message: String? = null,
    public val logs: String? = null
) : RuntimeException(message)
