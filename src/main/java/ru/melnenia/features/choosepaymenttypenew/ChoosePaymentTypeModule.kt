/*
 * Supplies the sale and session GUIDs given at construction to Dagger as two String bindings, told
 * apart by @Named qualifiers built from the companion constants.
 */
package ru.melnenia.features.choosepaymenttypenew

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ChoosePaymentTypeModule(private val _saleGuid: String, private val _sessionGuid: String) {
    @Provides
    @Named(SALE_GUID_KEY)
    fun provideSaleGuid() = _saleGuid

    @Provides
    @Named(SESSION_GUID_KEY)
    fun provideSessionGuid() = _sessionGuid

    companion object {
        const val SALE_GUID_KEY = "sale_guid"
        const val SESSION_GUID_KEY = "session_guid"
    }
}
