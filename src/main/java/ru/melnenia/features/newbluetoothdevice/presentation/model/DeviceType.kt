/*
 * Classifies a listed device as either suitable or other.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.model

enum class DeviceType {
    SUITABLE,
    OTHER,
}
