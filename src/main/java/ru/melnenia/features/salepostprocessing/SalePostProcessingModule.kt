/*
 * Puts the Params given at construction into the Dagger graph so they can be injected.
 */
package ru.melnenia.features.salepostprocessing

import dagger.Module
import dagger.Provides

@Module
class SalePostProcessingModule(private val params: SalePostProcessingViewModel.Params) {
    @Provides
    fun provideParams() = params
}
