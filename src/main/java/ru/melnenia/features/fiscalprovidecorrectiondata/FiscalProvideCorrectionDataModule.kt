/*
 * Supplies the session and sale GUIDs to the graph as two Strings, which Dagger tells apart by the
 * @Named qualifiers whose keys sit in the companion object.
 */
package ru.melnenia.features.fiscalprovidecorrectiondata

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class FiscalProvideCorrectionDataModule(
    private val sessionGuid: String,
    private val saleGuid: String,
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
