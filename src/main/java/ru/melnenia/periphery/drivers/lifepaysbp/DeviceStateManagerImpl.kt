/*
 * Keeps a per-device deactivation flag and runs operations behind it. deactivateDevice() sets the
 * flag. No member here clears it, so every later runOperation call throws the error from
 * Errors.deviceDeactivated(). Until then runOperation runs the block, logs when it starts, any
 * exception and when it finishes, and rethrows failures unchanged.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

internal class DeviceStateManagerImpl(deviceId: String,
                                      private val _errors: Errors,
                                      private val _logger: Logger) : DeviceStateManager {
    /**
     * The prefix carries the device id, so log lines from several devices can be told apart.
     */
    private val _TAG = "[DeviceStateManager($deviceId)]"

    override var isDeviceDeactivated: Boolean = false
        private set

    override fun deactivateDevice() {
        _logger.log("$_TAG deactivateDevice()")
        isDeviceDeactivated = true
    }

    override suspend fun <T> runOperation(block: suspend () -> T): T {
        _logger.log("$_TAG runOperation(block: ...)")
        // The flag is checked only before the block starts, so a deactivation during a running
        // block does not stop it.
        if(isDeviceDeactivated) {
            _logger.log("$_TAG DEVICE DEACTIVATED")
            throw _errors.deviceDeactivated()
        } else {
            try {
                _logger.log("$_TAG block started")
                return block()
            } catch (e: Throwable) {
                _logger.log("$_TAG exception(${e::class.java.simpleName}, msg: ${e.message})")
                throw e
            } finally {
                _logger.log("$_TAG block finally completed")
            }
        }
    }
}
