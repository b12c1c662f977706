/*
 * Maps three interfaces to their nested Impl classes, so code that injects ProcessingSaleStorage,
 * ContactsPrefixHandler or SaleDealPositionsUpdateStrategyChooser receives the Impl. Dagger must
 * be able to build each Impl itself.
 */
package ru.melnenia.features.opensalelite.di

import dagger.Binds
import dagger.Module
import ru.melnenia.features.opensalelite.utils.ContactsPrefixHandler
import ru.melnenia.features.opensalelite.utils.ProcessingSaleStorage
import ru.melnenia.features.opensalelite.utils.SaleDealPositionsUpdateStrategyChooser

@Module
interface OpenSaleUtilsModule {

    @Binds
    fun bindInMemorySaleStorage(impl: ProcessingSaleStorage.Impl): ProcessingSaleStorage

    @Binds
    fun bindContactsPrefixHandler(impl: ContactsPrefixHandler.Impl): ContactsPrefixHandler

    @Binds
    fun bindSaleDealPositionsUpdateStrategyChooser(
        saleDealPositionsUpdateStrategyChooserImpl: SaleDealPositionsUpdateStrategyChooser.Impl
    ): SaleDealPositionsUpdateStrategyChooser
}
