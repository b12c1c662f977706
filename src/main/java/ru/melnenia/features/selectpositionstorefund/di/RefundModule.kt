/*
 * Exposes the screen parameters given at construction to the refund graph, so every request
 * receives that same instance.
 */
package ru.melnenia.features.selectpositionstorefund.di

import dagger.Module
import dagger.Provides

import ru.melnenia.features.selectpositionstorefund.ui.SelectPositionsToRefundFeature

@Module
class RefundModule(
    private val params: SelectPositionsToRefundFeature.Params
) {
    @Provides
    fun provideParams(): SelectPositionsToRefundFeature.Params = params
}
