/*
 * Supplies the session and sale identifiers passed at construction to Dagger as String bindings.
 */
package ru.melnenia.features.marksdecision

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class MarksDecisionModule(
    private val sessionGuid: String,
    private val saleGuid: String
) {
    @Provides
    @Named(SESSION_GUID)
    fun provideSessionGuid(): String {
        return sessionGuid
    }

    @Provides
    @Named(SALE_GUID)
    fun provideSaleGuid(): String {
        return saleGuid
    }

    /**
     * Both values share the String type, so these qualifier keys alone keep them apart at
     * injection.
     */
    companion object {
        const val SESSION_GUID = "session_guid"
        const val SALE_GUID = "sale_guid"
    }
}
