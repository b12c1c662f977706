/*
 * Dagger module that provides the sale GUID given at construction as a String qualified by the
 * name sale_guid.
 */
package ru.melnenia.features.catalog

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class CatalogModule(private val _saleGuid: String) {

    @Named(SALE_GUID_KEY)
    @Provides
    fun provideSaleGuid() = _saleGuid

    companion object {

        /** Qualifier name for the sale GUID */
        const val SALE_GUID_KEY = "sale_guid"
    }
}
