/*
 * Groups data, handler and utility modules so the component lists one module.
 */
package ru.melnenia.features.sign.up.di.module

import dagger.Module

@Module(
    includes = [
        DataModule::class,
        HandlerModule::class,
        UtilityModule::class,
    ]
)
internal interface InternalModule
