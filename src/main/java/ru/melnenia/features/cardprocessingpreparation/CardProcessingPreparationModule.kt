/*
 * Dagger module that hands the fragment's Params to anything the component builds.
 */
package ru.melnenia.features.cardprocessingpreparation

import dagger.Module
import dagger.Provides

@Module
internal class CardProcessingPreparationModule(private val params: CardProcessingPreparationFeature.Params) {
    @Provides
    fun provideParams() = params
}
