/*
 * Supplies the session and sale GUIDs to the Dagger graph as strings qualified by the names below.
 * The view model factory uses those names to tell the two strings apart.
 */
package ru.melnenia.features.refundmethodselection

import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * Модуль зависимостей для RefundMethodSelectionFragment
 */
@Module
class RefundMethodSelectionModule(
    private val sessionGuid: String,
    private val saleGuid: String
) {
    
    companion object {
        const val SESSION_GUID = "session_guid"
        const val SALE_GUID = "sale_guid"
    }
    
    @Provides
    @Named(SESSION_GUID)
    fun provideSessionGuid(): String = sessionGuid
    
    @Provides
    @Named(SALE_GUID)
    fun provideSaleGuid(): String = saleGuid
    
}
