/*
 * Dagger module that supplies the sale GUID, given when the module was created, as a String named
 * "sale_guid".
 */
package ru.melnenia.features.salecomment

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal class SaleCommentModule(private val _saleGuid: String) {

    companion object {
        const val SALE_GUID_KEY = "sale_guid"
    }

    @Provides
    @Named(SALE_GUID_KEY)
    fun provideSaleGuid(): String {
        return _saleGuid
    }
}
