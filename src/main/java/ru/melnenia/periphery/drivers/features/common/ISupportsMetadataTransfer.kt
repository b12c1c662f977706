/*
 * Device capability accepting a string-to-string metadata map, or null, through a non-suspending
 * setter.
 */
package ru.melnenia.periphery.drivers.features.common

import ru.melnenia.periphery.drivers.IPeripheryDevice

public interface ISupportsMetadataTransfer : IPeripheryDevice {
    public fun setMetadata(metadata: Map<String, String>?)
}
