/*
 * Describes a device by id, vendor and model; serial and version strings may be null.
 */
package ru.melnenia.periphery.drivers

interface IPeripheryDevice {
    val id: String

    val vendor: String
    val model: String
    val serial: String?
    val firmwareVersion: String?
    val softwareVersion: String?
}
