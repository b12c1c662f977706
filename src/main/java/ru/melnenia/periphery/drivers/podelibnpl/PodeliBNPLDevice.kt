/*
 * Combines the periphery device contract, Podeli BNPL operations and device-info retrieval into
 * one public interface with no members of its own.
 */
package ru.melnenia.periphery.drivers.podelibnpl

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.features.bnpl.ISupportsPodeliBNPLOperations
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsGettingDeviceInfo

@PublicApi
interface PodeliBNPLDevice :
    IPeripheryDevice, ISupportsPodeliBNPLOperations, ISupportsGettingDeviceInfo
