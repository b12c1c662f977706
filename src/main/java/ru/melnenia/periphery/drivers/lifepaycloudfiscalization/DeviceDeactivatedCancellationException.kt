/*
 * Cancellation raised on device deactivation, which DeviceStateManagerImpl converts to an
 * unknown-result error.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import java.util.concurrent.CancellationException

class DeviceDeactivatedCancellationException : CancellationException()
