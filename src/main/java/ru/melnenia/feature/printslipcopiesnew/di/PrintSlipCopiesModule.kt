/*
 * Turns the sale and session GUIDs passed at construction into injectable String bindings.
 */
package ru.melnenia.feature.printslipcopiesnew.di

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class PrintSlipCopiesModule(
        private val saleGuid: String,
        private val sessionGuid: String
) {

    @Provides
    @Named(SALE_GUID_KEY)
    fun provideSaleGuid(): String = saleGuid

    @Provides
    @Named(SESSION_GUID_KEY)
    fun provideSessionGuid(): String = sessionGuid

    companion object {
        const val SALE_GUID_KEY = "sale_guid_key"
        const val SESSION_GUID_KEY = "session_guid_key"
    }
}
