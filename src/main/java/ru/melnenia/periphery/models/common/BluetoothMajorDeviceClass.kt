/*
 * Maps each Bluetooth major device class to its integer code.
 */
package ru.melnenia.periphery.models.common

/**
 * Every code listed is a multiple of 256.
 */
enum class BluetoothMajorDeviceClass(val code: Int) {
    AUDIO_VIDEO(1024),
    COMPUTER(256),
    HEALTH(2304),
    IMAGING(1536),
    MISC(0),
    NETWORKING(768),
    PERIPHERAL(1280),
    PHONE(512),
    TOY(2048),
    UNCATEGORIZED(7936),
    WEARABLE(1792)
}
