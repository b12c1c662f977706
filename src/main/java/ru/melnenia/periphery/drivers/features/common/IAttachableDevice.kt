/*
 * Declares a device that is attached and detached through suspending calls and publishes its
 * current attaching state as a state flow, which always holds a value that observers can read.
 */
package ru.melnenia.periphery.drivers.features.common

import kotlinx.coroutines.flow.StateFlow
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.models.common.AttachingState

public interface IAttachableDevice : IPeripheryDevice {

    public val attachingStateFlow: StateFlow<AttachingState>

    public suspend fun attach()
    public suspend fun detach()
}
