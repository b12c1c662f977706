/*
 * Describes the steps of adding a new Bluetooth device as telemetry events: searching, asking for
 * the location permission, and connecting. Each event class carries the driver name, device class
 * and LE flag, plus any step-specific data. It turns them into a severity, a fixed Russian
 * description and a flat string-to-string property map for the TelemetryEvent base. Null values
 * become empty strings, booleans become "1" or "0", and enums use their name. Byte arrays go
 * through the shared hex helper at the end, so every map value is a non-null string.
 */
package ru.melnenia.features.newbluetoothdevice

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Because the class is sealed, a `when` over an instance of this type can be exhaustive across the
 * nested event classes without an else branch.
 */
sealed class NewBluetoothDeviceTelemetryEvents : TelemetryEvent() {

    @PublicApi
    class NewBluetoothDeviceSearchStarted(
        val driverName: String,
        val deviceClass: NewBluetoothDeviceFeature.DeviceClass,
        val isBluetoothLE: Boolean
    ) : NewBluetoothDeviceTelemetryEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Начался поиск новых Bluetooth устройств для подключения"

        /**
         * This is a getter, so a fresh map is built on every read rather than cached. The key
         * names are the exact strings consumers will see.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "driverName" to driverName,
                "deviceClass" to deviceClass.name,
                "isBluetoothLE" to if (isBluetoothLE) "1" else "0"
            )

    }

    @PublicApi
    class NewBluetoothDeviceSearchStopped(
        val reason: Reason,
        val driverName: String,
        val deviceClass: NewBluetoothDeviceFeature.DeviceClass,
        val isBluetoothLE: Boolean
    ) : NewBluetoothDeviceTelemetryEvents() {

        /**
         * Only the constant's name reaches telemetry, through the "reason" property, so renaming a
         * constant changes the reported value.
         */
        @PublicApi
        enum class Reason {
            NeedToConnectToDevice,
            LeavingTheModule,
            Other
        }

        /**
         * Stopping a search is reported as INFORMATION whatever the reason, including Other.
         */
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Прекращен поиск новых Bluetooth устройств для подключения"

        override val customProps: Map<String, String>
            get() = mapOf(
                "reason" to reason.name,
                "driverName" to driverName,
                "deviceClass" to deviceClass.name,
                "isBluetoothLE" to if (isBluetoothLE) "1" else "0"
            )

    }

    @PublicApi
    class NewBluetoothDeviceSearchFailure(
        val errorMessage: String?,
        val errorType: String,
        val driverName: String,
        val deviceClass: NewBluetoothDeviceFeature.DeviceClass,
        val isBluetoothLE: Boolean
    ) : NewBluetoothDeviceTelemetryEvents() {

        /**
         * This is the only search event with ERROR severity; the start and stop events use
         * INFORMATION.
         */
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Ошибка поиска новых Bluetooth устройств для подключения"

        /**
         * The error keys use snake_case while the context keys use camelCase. A null errorMessage
         * is sent as "", while errorType is required and passed through as given.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "error_message" to (errorMessage ?: ""),
                "error_type" to errorType,
                "driverName" to driverName,
                "deviceClass" to deviceClass.name,
                "isBluetoothLE" to if (isBluetoothLE) "1" else "0"
            )

    }

    /**
     * serviceUuids, localName, rawData and isSuitableDevice are var. Since customProps is computed
     * on each read, changing them after construction changes the properties read afterwards.
     */
    @PublicApi
    class NewBluetoothDeviceConnectionStarted(
        val bluetoothMacAddress: String?,
        val bluetoothName: String?,
        var serviceUuids: List<ByteArray>?,
        var localName: String?,
        var rawData: ByteArray?,
        var isSuitableDevice: Boolean,
        val driverName: String,
        val deviceClass: NewBluetoothDeviceFeature.DeviceClass,
        val isBluetoothLE: Boolean
    ) : NewBluetoothDeviceTelemetryEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Началось подключение устройства по Bluetooth"

        /**
         * For example, UUID arrays [0x0A, 0xFF] and [0x01] give "[0aff, 01]". An empty list gives
         * "[]", while a null list gives "", so the two cases stay distinguishable.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "bluetoothMacAddress" to (bluetoothMacAddress ?: ""),
                "bluetoothName" to (bluetoothName ?: ""),
                "serviceUuids" to (serviceUuids?.joinToString(separator = ", ", prefix = "[", postfix = "]") { it.toHexString() }
                    ?: ""),
                "localName" to (localName ?: ""),
                "rawData" to (rawData?.toHexString() ?: ""),
                "isSuitableDevice" to if (isSuitableDevice) "1" else "0",
                "driverName" to driverName,
                "deviceClass" to deviceClass.name,
                "isBluetoothLE" to if (!isBluetoothLE) "0" else "1"
            )

    }

    /**
     * This event carries the same device fields as ConnectionStarted minus isSuitableDevice, plus
     * three nullable error fields. Each error field is sent as "" when absent.
     */
    @PublicApi
    class NewBluetoothDeviceConnectionFailure(
        val errorCode: String?,
        val errorMessage: String?,
        val errorLogs: String?,
        val bluetoothMacAddress: String?,
        val bluetoothName: String?,
        var serviceUuids: List<ByteArray>?,
        var localName: String?,
        var rawData: ByteArray?,
        val driverName: String,
        val deviceClass: NewBluetoothDeviceFeature.DeviceClass,
        val isBluetoothLE: Boolean
    ) : NewBluetoothDeviceTelemetryEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Ошибка подключения устройства по Bluetooth"

        /**
         * The order of keys in mapOf is kept by its iteration, so the error fields come first;
         * consumers should still look up by key.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "error_code" to (errorCode ?: ""),
                "error_message" to (errorMessage ?: ""),
                "error_logs" to (errorLogs ?: ""),
                "bluetoothMacAddress" to (bluetoothMacAddress ?: ""),
                "bluetoothName" to (bluetoothName ?: ""),
                "serviceUuids" to (serviceUuids?.joinToString(separator = ", ", prefix = "[", postfix = "]") { it.toHexString() }
                    ?: ""),
                "localName" to (localName ?: ""),
                "rawData" to (rawData?.toHexString() ?: ""),
                "driverName" to driverName,
                "deviceClass" to deviceClass.name,
                "isBluetoothLE" to if (isBluetoothLE) "1" else "0"
            )

    }
    /**
     * This event has the same fields and mappings as ConnectionFailure without the error fields,
     * and is reported as INFORMATION.
     */
    @PublicApi
    class NewBluetoothDeviceConnectionSuccess(
        val bluetoothMacAddress: String?,
        val bluetoothName: String?,
        var serviceUuids: List<ByteArray>?,
        var localName: String?,
        var rawData: ByteArray?,
        val driverName: String,
        val deviceClass: NewBluetoothDeviceFeature.DeviceClass,
        val isBluetoothLE: Boolean
    ) : NewBluetoothDeviceTelemetryEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Успешное подключение устройства по Bluetooth"

        override val customProps: Map<String, String>
            get() = mapOf(
                "bluetoothMacAddress" to (bluetoothMacAddress ?: ""),
                "bluetoothName" to (bluetoothName ?: ""),
                "serviceUuids" to (serviceUuids?.joinToString(separator = ", ", prefix = "[", postfix = "]") { it.toHexString() }
                    ?: ""),
                "localName" to (localName ?: ""),
                "rawData" to (rawData?.toHexString() ?: ""),
                "driverName" to driverName,
                "deviceClass" to deviceClass.name,
                "isBluetoothLE" to if (isBluetoothLE) "1" else "0"
            )

    }

    /**
     * The three permission events share the same constructor shape and properties, and differ only
     * in severity and description.
     */
    @PublicApi
    class NewBluetoothDevicePermissionRequested(
        val driverName: String,
        val deviceClass: NewBluetoothDeviceFeature.DeviceClass,
        val isBluetoothLE: Boolean
    ) : NewBluetoothDeviceTelemetryEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Запрошено разрешение на ACCESS FINE LOCATION"

        override val customProps: Map<String, String>
            get() = mapOf(
                "driverName" to driverName,
                "deviceClass" to deviceClass.name,
                "isBluetoothLE" to if (isBluetoothLE) "1" else "0"
            )

    }

    @PublicApi
    class NewBluetoothDevicePermissionGranted(
        val driverName: String,
        val deviceClass: NewBluetoothDeviceFeature.DeviceClass,
        val isBluetoothLE: Boolean
    ) : NewBluetoothDeviceTelemetryEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Разрешение на ACCESS FINE LOCATION предоставлено"

        override val customProps: Map<String, String>
            get() = mapOf(
                "driverName" to driverName,
                "deviceClass" to deviceClass.name,
                "isBluetoothLE" to if (isBluetoothLE) "1" else "0"
            )

    }

    /**
     * A denied permission is reported as WARNING, not ERROR, unlike the search and connection
     * failures.
     */
    @PublicApi
    class NewBluetoothDevicePermissionNotGranted(
        val driverName: String,
        val deviceClass: NewBluetoothDeviceFeature.DeviceClass,
        val isBluetoothLE: Boolean
    ) : NewBluetoothDeviceTelemetryEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.WARNING

        override val eventDescription: String
            get() = "Разрешение на ACCESS FINE LOCATION не предоставлено"

        override val customProps: Map<String, String>
            get() = mapOf(
                "driverName" to driverName,
                "deviceClass" to deviceClass.name,
                "isBluetoothLE" to if (isBluetoothLE) "1" else "0"
            )

    }

    /**
     * The extension is declared protected on the sealed base, so the nested subclasses can call it
     * on their byte arrays while outside code cannot. An empty array produces "".
     */
    protected fun ByteArray.toHexString(): String {
        val result = StringBuilder()
        // The bytes are converted in array order, two lowercase hex digits each, with no
        // separator.
        forEach { byte ->
            val hex = Integer.toHexString(byte.toInt() and 0xFF)
            // Masking with 0xFF drops the sign before formatting, so byte -1 becomes 255 and then
            // "ff" rather than "ffffffff". Padding turns byte 5, formatted as "5", into "05", so
            // each byte always takes two characters.
            result.append(hex.padStart(2, '0'))
        }
        return result.toString()
    }
}
