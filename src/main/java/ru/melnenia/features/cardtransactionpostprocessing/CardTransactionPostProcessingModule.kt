/*
 * Supplies the Params given at construction to the screen's Dagger graph.
 */
package ru.melnenia.features.cardtransactionpostprocessing

import dagger.Module
import dagger.Provides

@Module
internal class CardTransactionPostProcessingModule(private val params: CardTransactionPostProcessingFeature.Params) {
    @Provides
    fun provideParams() = params
}
