/*
 * Dagger module that serves requests for CurrentTimeInMillisProvider with
 * SystemCurrentTimeInMillisProvider, so time-dependent code depends only on the interface.
 */
package ru.melnenia.features.sign.up.di.module

import dagger.Binds
import dagger.Module

import ru.melnenia.features.sign.up.utils.CurrentTimeInMillisProvider
import ru.melnenia.features.sign.up.utils.SystemCurrentTimeInMillisProvider

@Module
internal interface UtilityModule {

    @Binds
    fun bindCurrentTimeInMillisProvider(
        impl: SystemCurrentTimeInMillisProvider
    ): CurrentTimeInMillisProvider
}
