/*
 * Declares a provider, marked as public API, that returns a LifePosApiSignalRConfiguration on
 * request.
 */
package ru.melnenia.core

import ru.melnenia.libraries.signalr.LifePosApiSignalRConfiguration
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface LifePosApiImportOrderConfigurationProvider {

    fun provideLifePosApiSignalRConfiguration(): LifePosApiSignalRConfiguration
}
