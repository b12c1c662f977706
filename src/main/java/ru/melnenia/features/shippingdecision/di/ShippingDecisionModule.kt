/*
 * Supplies the sale and session identifiers given at construction to the graph as two separately
 * named strings.
 */
package ru.melnenia.features.shippingdecision.di

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ShippingDecisionModule(
    private val saleGuid: String,
    private val sessionGuid: String,
) {

    @Provides
    @Named(SALE_GUID)
    fun provideSaleGuid(): String = saleGuid

    @Provides
    @Named(SESSION_GUID)
    fun provideSessionGuid(): String = sessionGuid

    companion object {
        /**
         * Two qualifiers are needed because both values have the type String and would otherwise
         * clash.
         */
        const val SALE_GUID = "sale_guid"
        const val SESSION_GUID = "session_guid"
    }
}
