/*
 * Marker interface with no members that tags devices supporting payment recipients.
 */
package ru.melnenia.periphery.drivers.features.common

import ru.melnenia.periphery.drivers.IPeripheryDevice

public interface ISupportsPaymentRecipients : IPeripheryDevice
