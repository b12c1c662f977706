/*
 * Exposes the sale and session GUID strings given at construction as Dagger bindings. Both have
 * the String type, so the Named qualifiers defined in the companion are what tell them apart.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.di

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class MoneyOperationFinalizationModule(
    private val saleGuid: String,
    private val sessionGuid: String,
) {
    @Provides
    @Named(SALE_GUID_KEY)
    fun provideSaleGuid(): String {
        return saleGuid
    }

    @Provides
    @Named(SESSION_GUID_KEY)
    fun provideSessionGuid(): String {
        return sessionGuid
    }

    companion object{
        const val SALE_GUID_KEY = "sale_guid_key"
        const val SESSION_GUID_KEY = "session_guid_key"
    }
}
