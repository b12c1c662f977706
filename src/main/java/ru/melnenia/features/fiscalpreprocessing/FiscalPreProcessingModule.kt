/*
 * Dagger module that exposes its three constructor values as named bindings, so injection sites
 * select them with the SESSION_GUID, SALE_GUID and AS_CORRECTION constants.
 */
package ru.melnenia.features.fiscalpreprocessing

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class FiscalPreProcessingModule(
    private val sessionGuid: String,
    private val saleGuid: String,
    private val asCorrection: Boolean?
) {

    @Provides
    @Named(SESSION_GUID)
    fun provideSessionGuid() = sessionGuid

    @Provides
    @Named(SALE_GUID)
    fun provideSaleGuid() = saleGuid

    /**
     * Yields null when no correction flag was passed, so consumers must accept Boolean?.
     */
    @Provides
    @Named(AS_CORRECTION)
    fun provideAsCorrection() = asCorrection

    companion object {
        const val SESSION_GUID = "session_guid"
        const val SALE_GUID = "sale_guid"
        const val AS_CORRECTION = "as_correction"
    }
}
