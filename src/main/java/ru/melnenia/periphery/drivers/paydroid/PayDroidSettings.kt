/*
 * Holds the PayDroid device's single mutable setting; the factory default turns self-printing on.
 */
package ru.melnenia.periphery.drivers.paydroid

import ru.melnenia.periphery.drivers.IPeripheryDeviceSettings

data class PayDroidSettings(
    var selfPrintingTurnedOn: Boolean,
) : IPeripheryDeviceSettings {

    companion object {
        fun defaultSettings(): PayDroidSettings = PayDroidSettings(
            selfPrintingTurnedOn = true,
        )
    }
}
