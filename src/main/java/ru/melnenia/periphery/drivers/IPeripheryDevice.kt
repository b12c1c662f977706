package ru.melnenia.periphery.drivers

interface IPeripheryDevice {
    /**
     * Device identifier, kept apart from the value returned by getSerial.
     */
    fun getId(): String

    fun getVendor(): String
    fun getModel(): String
    fun getSerial(): String
    fun getFirmwareVersion(): String
    fun getSoftwareVersion(): String
}
