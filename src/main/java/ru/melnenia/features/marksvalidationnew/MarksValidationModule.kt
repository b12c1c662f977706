/*
 * Dagger module that hands the session and sale identifiers, given at construction, to injection
 * points as Strings qualified by the names below.
 */
package ru.melnenia.features.marksvalidationnew

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class MarksValidationModule(
    private val sessionGuid: String,
    private val saleGuid: String,
) {
    companion object {
        /**
         * Both bindings are plain String, so only these two distinct names tell them apart.
         */
        const val SESSION_GUID = "session_guid"
        const val SALE_GUID = "sale_guid"
    }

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
}
