/*
 * Device capability exposing a read-only set of strings, named as an additional attributes filter.
 */
package ru.melnenia.periphery.drivers.features.common

import ru.melnenia.periphery.drivers.IPeripheryDevice

public interface ISupportsAdditionalAttributesFilter : IPeripheryDevice {
    public val additionalAttributesFilter: Set<String>
}
