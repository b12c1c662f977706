/*
 * Hands the decoded params into the Dagger graph, where the view-model factory receives them by
 * injection.
 */
package ru.melnenia.features.quickpaymentpostprocessing

import dagger.Module
import dagger.Provides

@Module
internal class QuickPaymentPostProcessingModule(
    private val params: QuickPaymentPostProcessingViewModel.Params
) {

    @Provides
    fun provideParams(): QuickPaymentPostProcessingViewModel.Params = params
}
