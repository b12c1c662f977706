/*
 * Memberless marker interface that the printing-modes capability extends.
 */
package ru.melnenia.periphery.drivers.features.common

import ru.melnenia.periphery.drivers.IPeripheryDevice

public interface ISupportsSelfPrinting : IPeripheryDevice
