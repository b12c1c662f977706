/*
 * Gives the device class passed to its constructor to the Dagger graph, so injected classes
 * receive it.
 */
package ru.melnenia.features.deviceconnectionguide

import dagger.Module
import dagger.Provides

import ru.melnenia.core.tools.DeviceClass

@Module
internal class DeviceConnectionGuideModule(private val deviceClass: DeviceClass) {
	@Provides fun provideDeviceClass() : DeviceClass = deviceClass
}
