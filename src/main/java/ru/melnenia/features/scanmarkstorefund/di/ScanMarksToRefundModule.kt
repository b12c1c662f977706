/*
 * Hands the Params given at construction to the Dagger graph, so every injection site receives
 * that same instance.
 */
package ru.melnenia.features.scanmarkstorefund.di

import dagger.Module
import dagger.Provides

import ru.melnenia.features.scanmarkstorefund.ui.ScanMarksToRefundFeature

@Module
class ScanMarksToRefundModule(private val params: ScanMarksToRefundFeature.Params) {

    @Provides
    fun provideParams(): ScanMarksToRefundFeature.Params = params
}
