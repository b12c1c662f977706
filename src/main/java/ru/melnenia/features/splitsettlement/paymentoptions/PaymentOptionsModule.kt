/*
 * Dagger module that hands the session and sale ids given at construction to the graph as Strings,
 * kept apart by the named qualifiers below.
 */
package ru.melnenia.features.splitsettlement.paymentoptions

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class PaymentOptionsModule(
    private val sessionGuid: String,
    private val saleGuid: String
) {
    @Provides
    @Named(SESSION_GUID)
    fun provideSessionGuid(): String = sessionGuid

    @Provides
    @Named(SALE_GUID)
    fun provideSaleGuid(): String = saleGuid

    companion object {
        const val SESSION_GUID = "session_guid"
        const val SALE_GUID = "sale_guid"
    }
}
