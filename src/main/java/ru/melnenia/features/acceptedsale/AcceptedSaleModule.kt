/*
 * Supplies the sale GUID passed at construction as a String binding under the SALE_GUID_KEY
 * qualifier.
 */
package ru.melnenia.features.acceptedsale

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class AcceptedSaleModule(private val _saleGuid: String) {

    @Provides
    @Named(SALE_GUID_KEY)
    fun provideSaleGuid(): String {
        return _saleGuid
    }

    companion object {
        const val SALE_GUID_KEY = "sale_guid"
    }
}
