/*
 * Mutable holder of one Bluetooth LE scan record that can be turned into JSON.
 */
package ru.melnenia.periphery.models.common

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Класс для BTLE сканирования и GSON сериализации
 */

class BluetoothLEScanRecord(
    var serviceUuids: List<ByteArray>?,
    var localName: String?,
    var rawData: ByteArray
) : GSONConvertible<BluetoothLEScanRecord> {
    /**
     * Serialisation goes through the shared toJson helper.
     */
    override fun toJSON() = toJson(this)
}
