/*
 * Binds HandlerQueue.Impl as the implementation whenever HandlerQueue is requested.
 */
package ru.melnenia.features.opensale.di

import dagger.Binds
import dagger.Module
import ru.melnenia.features.opensale.HandlerQueue

@Module
interface OpenSaleUtilsModule {

    @Binds
    fun bindHandlerQueue(impl: HandlerQueue.Impl): HandlerQueue
}
