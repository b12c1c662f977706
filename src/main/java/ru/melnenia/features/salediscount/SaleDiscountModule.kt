/*
 * Supplies the sale GUID given at construction to Dagger under the name SALE_GUID_KEY, for
 * injection.
 */
package ru.melnenia.features.salediscount

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class SaleDiscountModule(private val _saleGuid: String) {

    companion object {
        const val SALE_GUID_KEY = "sale_guid"
    }

    @Provides
    @Named(SALE_GUID_KEY)
    fun provideSaleGuid(): String = _saleGuid
}
