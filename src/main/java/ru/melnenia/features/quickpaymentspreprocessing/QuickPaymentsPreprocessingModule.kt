/*
 * Passes the screen's Params into the Dagger graph so they can be injected.
 */
package ru.melnenia.features.quickpaymentspreprocessing

import dagger.Module
import dagger.Provides

@Module
class QuickPaymentsPreprocessingModule(private val params: QuickPaymentsPreprocessingFeature.Params) {

    @Provides
    fun provideParams() = params
}
