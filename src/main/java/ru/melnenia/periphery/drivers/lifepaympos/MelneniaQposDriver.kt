/*
 * A driver that recognises Qpos terminals from Bluetooth data, connects them through the SDK's
 * connection service and hands out device objects. Connecting stores the MAC address, name and
 * serial in a metadata repository. find() reads that repository, drops cached devices whose serial
 * is gone, and returns one MelneniaQposDevice per stored entry, reusing earlier instances. The
 * chosen server and the auto-cancellation flag are fixed in a device's config when it is first
 * created, so setServer affects only devices created afterwards.
 */
package ru.melnenia.periphery.drivers.lifepaympos

import android.content.Context
import ru.melnenia.mpossdk.MposApi
import ru.melnenia.mpossdk.MposException
import ru.melnenia.mpossdk.QposTransactionServiceConfig
import ru.melnenia.mpossdk.Server as MposServer
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.classes.IPaymentTerminalDriver
import ru.melnenia.periphery.drivers.connectivity.IConnectableByBluetoothDeviceDriver
import ru.melnenia.periphery.drivers.features.common.exceptions.PeripheryDeviceConnectionByBluetoothException
import ru.melnenia.periphery.drivers.lifepaympos.cache.RequestCacheRepository
import ru.melnenia.periphery.models.common.BluetoothLEScanRecord
import ru.melnenia.periphery.models.common.BluetoothMajorDeviceClass

class MelneniaQposDriver(
    private val _getCredentialsCallback: suspend () -> Credentials?,
    private val _enableAutoCancellation: Boolean,
    private val _context: Context,
) : IPaymentTerminalDriver, IConnectableByBluetoothDeviceDriver {
    override val name: String
        get() = "LIFE PAY Qpos"

    /**
     * Keyed by serial number. Keeps device instances, together with their SDK services and
     * repositories, the same across find() calls.
     */
    private val cachedDevices = mutableMapOf<String, MelneniaQposDevice>()
    private var server = Server.PRODUCTION
    fun setServer(server: Server) {
        this.server = server
    }

    override val hasBluetoothLESupport: Boolean
        get() = true

    override fun checkIfBluetoothDataMatchesPattern(
        bluetoothName: String?,
        bleScanRecord: BluetoothLEScanRecord?,
        bluetoothMajorDeviceClass: BluetoothMajorDeviceClass?,
    ): Boolean {
        // Accepts trimmed names that start with MPOS in any case and have a digit after those four
        // characters. For example, "mpos 12" matches and "MPOS-AB" does not.
        if (bluetoothName?.trim()?.let { it.startsWith("MPOS", ignoreCase = true) == true && it.substring(4, it.length).contains(Regex("[0-9]")) } ?: false)
            return true
        // Also accepts devices with a null or blank name when their major class is AUDIO_VIDEO.
        if (bluetoothName.isNullOrBlank() && bluetoothMajorDeviceClass == BluetoothMajorDeviceClass.AUDIO_VIDEO)
            return true
        return false
    }

    private val deviceMetadataRepository =
        ConnectedDeviceMetadataRepository(_context)

    override fun checkIfBluetoothDeviceIsAlreadyConnected(bluetoothMacAddress: String): Boolean {
        // Compares against the trimmed MAC, matching how connectDeviceByBluetooth stores it.
        return deviceMetadataRepository.contains(bluetoothMacAddress.trim())
    }

    override suspend fun connectDeviceByBluetooth(
        bluetoothMacAddress: String,
        bluetoothName: String,
        bleScanRecord: BluetoothLEScanRecord?,
    ) {
        try {
            // Connects to the terminal to read its serial number; metadata is stored only after
            // connect() returns.
            val connectionService = MposApi.createQposTerminalConnectionService(_context, bluetoothMacAddress.trim())
            val deviceInfo = connectionService.connect()
            deviceMetadataRepository.add(
                ConnectedDeviceMetadataRepository.DeviceMetadata(
                    bluetoothMacAddress.trim(),
                    bluetoothName.trim(),
                    deviceInfo.serialNumber
                )
            )
        } catch (t: Throwable) {
            // SDK exceptions keep their code and message and carry no logs. Any other throwable
            // gets code 90904, a generic message and its stack trace as logs.
            val exceptionToThrow = if (t is MposException) t else null
            throw PeripheryDeviceConnectionByBluetoothException(
                bluetoothMacAddress = bluetoothMacAddress,
                bluetoothName = bluetoothName,
                bleScanRecord = bleScanRecord,
                driverName = name,
                code = (t as? MposException)?.code?.toString() ?: "90904",
                message = if (t is MposException) t.message else "Не удалось подключиться к устройству.",
                logs = if (exceptionToThrow != null) null else t.stackTraceToString(),
            )
        }
    }

    override suspend fun find(): List<IPeripheryDevice> {
        val devices = deviceMetadataRepository.getAll()
        // Drop cached devices whose metadata is no longer stored
        for (cachedSerial in cachedDevices.keys.toList()) {
            // Loops over a copy of the keys so entries can be removed inside the loop. Calling
            // remove() on a dropped device also clears its SDK local cache.
            cachedDevices[cachedSerial]?.let {
                if (!devices.any { dev -> dev.serialNumber == it.serial }) {
                    it.remove()
                    cachedDevices.remove(cachedSerial)
                }
            }
        }

        if (devices.isEmpty()) {
            return emptyList()
        } else {
            // Existing instances are returned as they are. New ones get the current server, the
            // auto-cancellation setting and a request cache bound to the device's MAC address.
            return devices.map { device ->
                cachedDevices[device.serialNumber]
                    ?: MelneniaQposDevice(
                        bluetoothMacAddress = device.bluetoothMacAddress,
                        bluetoothName = device.bluetoothName,
                        serial = device.serialNumber,
                        _config = QposTransactionServiceConfig(
                            server = when (server) {
                                Server.PRODUCTION -> MposServer.PRODUCTION
                                Server.TEST -> MposServer.TEST
                                Server.QA -> MposServer.QA
                            },
                            enableAutoCancellation = _enableAutoCancellation,
                        ),
                        _context = _context,
                        _repository = RequestCacheRepository.create(
                            context = _context,
                            bluetoothMacAddress = device.bluetoothMacAddress
                        ),
                        _getCredentialsCallback = _getCredentialsCallback,
                    ).also { cachedDevices[device.serialNumber] = it }
            }
        }
    }

    enum class Server {
        PRODUCTION,
        TEST,
        QA,
    }

    /**
     * Sealed, so getCredentials in the device can handle every variant exhaustively.
     */
    sealed interface Credentials

    data class MelneniaLoginPasswordCredentials(
        val login: String,
        val password: String,
    ) : Credentials

    /**
     * employeeGuid is optional and is passed unchanged into the SDK credentials.
     */
    data class LifeposCredentials(
        val accessToken: String,
        val orgGuid: String,
        val legalEntityGuid: String,
        val employeeGuid: String?,
    ) : Credentials

    companion object {
        /**
         * Equal to the softwareVersion string that each device reports.
         */
        const val sdkVersion = "SDK/5.3.11"
    }
}
