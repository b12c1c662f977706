/*
 * Gathers the three view holder providers into one Set of RefundViewHolderProvider that the graph
 * can inject as a whole.
 */
package ru.melnenia.features.selectpositionstorefund.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder.RefundPositionViewHolderProvider
import ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder.RefundScanMarkViewHolderProvider
import ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder.RefundSelectAllViewHolderProvider
import ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder.RefundViewHolderProvider

@Module
interface RefundViewHolderProvidersModule {

    /**
     * Each implementation must itself be obtainable from the graph; to add another row type, add
     * one more Binds IntoSet method returning RefundViewHolderProvider.
     */
    @Binds
    @IntoSet
    fun bindRefundPositionViewHolderProvider(impl: RefundPositionViewHolderProvider): RefundViewHolderProvider

    @Binds
    @IntoSet
    fun bindRefundSelectAllViewHolderProvider(impl: RefundSelectAllViewHolderProvider): RefundViewHolderProvider

    @Binds
    @IntoSet
    fun bindRefundScanMarksViewHolderProvider(impl: RefundScanMarkViewHolderProvider): RefundViewHolderProvider
}
