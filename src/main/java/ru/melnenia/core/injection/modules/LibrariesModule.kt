/*
 * Exposes two configuration objects, handed in from outside, to the Dagger graph so library code
 * can inject them.
 */
package ru.melnenia.core.injection.modules

import dagger.Module
import dagger.Provides
import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration
import ru.melnenia.libraries.signalr.LifePosApiSignalRConfiguration

/**
 * The constructor takes arguments, so Dagger cannot create this module; the component's builder
 * must be given an instance.
 */
@Module
internal class LibrariesModule(
    private val lifePosApiOperationsConfiguration: LifePosApiOperationsConfiguration,
    private val lifePosApiSignalRConfiguration: LifePosApiSignalRConfiguration,
) {
    @Provides
    fun provideLifePosApiOperationsConfiguration(): LifePosApiOperationsConfiguration = lifePosApiOperationsConfiguration

    @Provides
    fun provideLifePosApiSignalRConfiguration(): LifePosApiSignalRConfiguration = lifePosApiSignalRConfiguration
}
