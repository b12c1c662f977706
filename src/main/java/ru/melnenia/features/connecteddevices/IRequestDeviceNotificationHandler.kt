/*
 * Declares a public contract exposing the latest device-request notification result, as a one-time
 * boolean event, or null.
 */
package ru.melnenia.features.connecteddevices

import kotlinx.coroutines.flow.StateFlow

import ru.melnenia.core.tools.OneTimeEvent
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public interface IRequestDeviceNotificationHandler {

    public val deviceRequestNotificationResultFlow: StateFlow<OneTimeEvent<Boolean>?>
}
