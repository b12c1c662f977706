/*
 * Dagger module that exposes the sale and session GUIDs given to its constructor as named String
 * bindings.
 */
package ru.melnenia.features.printfiscaldoccopynew.di

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class PrintFiscalDocCopyModule(private val saleGuid: String,
                               private val sessionGuid: String) {

    companion object {

        const val SALE_GUID = "sale_guid"
        const val SESSION_GUID = "session_guid"
    }

    @Provides
    @Named(SALE_GUID)
    fun provideSaleGuid(): String = saleGuid

    @Provides
    @Named(SESSION_GUID)
    fun provideSessionGuid(): String = sessionGuid
}
