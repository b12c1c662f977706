/*
 * Guards a device's operations. runOperation refuses work once deactivateDevice has been called,
 * and it lets only one block run at a time through a busy flag that is set and cleared under the
 * object's lock. It also maps a DeviceDeactivatedCancellationException thrown by the block to an
 * unknown-result error. Deactivation is one-way here, since nothing resets the flag.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

internal class DeviceStateManagerImpl(deviceId: String, private val _logger: Logger) :
    DeviceStateManager {
    private var isDeviceDeactivated = false
    private var _busy = false
    private val _TAG = "[DeviceStateManager($deviceId)]"

    override fun isDeviceDeactivated(): Boolean = isDeviceDeactivated

    override fun deactivateDevice() {
        _logger.log("$_TAG deactivateDevice()")
        isDeviceDeactivated = true
    }

    override suspend fun <T> runOperation(block: suspend () -> T): T {
        _logger.log("$_TAG runOperation(block: ...)")

        if(isDeviceDeactivated()) {
            _logger.log("$_TAG DEVICE_DEACTIVATED")
            throw Errors.DEVICE_DEACTIVATED.createCommonException()
        }

        // Check and set happen under one lock, so of two concurrent callers only one passes; the
        // other fails with a busy error instead of waiting.
        synchronized(this) {
            if(_busy) {
                _logger.log("$_TAG DEVICE_BUSY")
                throw Errors.createIsBusyException()
            }

            _busy = true
        }

        try {
            _logger.log("$_TAG block started")
            return block()
        } catch (e: Throwable) {
            _logger.log("$_TAG exception(${e.javaClass.simpleName}, msg: ${e.message})")
            // Other throwables are rethrown unchanged.
            throw when (e) {
                is DeviceDeactivatedCancellationException -> Errors.DEVICE_DEACTIVATED.createUnknownResultException()
                else -> e
            }
        } finally {
            _logger.log("$_TAG block finally completed")
            // Runs even when the block throws, so a failed operation doesn't leave the device
            // permanently busy.
            synchronized(this) { _busy = false }
        }
    }
}
