/*
 * Extends self-printing with suspending calls that query whether the mode is on and switch it on
 * or off.
 */
package ru.melnenia.periphery.drivers.features.common

public interface ISupportsDifferentPrintingModes : ISupportsSelfPrinting {
    public suspend fun isSelfPrintingTurnedOn(): Boolean
    public suspend fun turnSelfPrintingOn()
    public suspend fun turnSelfPrintingOff()
}
