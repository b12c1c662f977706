/*
 * A Dagger module that takes the sale guid and an optional settlement mode at construction and
 * exposes them to the component's graph.
 */
package ru.melnenia.features.paymentdecision.di

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.melnenia.core.tools.SettlementMode

@Module class PaymentDecisionModule(
    private val saleGuid: String,
    private val settlementMode: SettlementMode?,
) {
    companion object {
        const val SALE_GUID_KEY = "sale_guid"
    }

    /**
     * The name qualifier keeps this String binding apart from any other unqualified String.
     */
    @Provides @Named(SALE_GUID_KEY) fun provideSaleGuid() = saleGuid

    /**
     * Consumers receive null when no settlement mode was given.
     */
    @Provides fun provideSettlementMode() = settlementMode
}
