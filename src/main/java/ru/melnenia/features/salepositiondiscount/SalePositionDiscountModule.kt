/*
 * Hands the sale and deal-position GUIDs given to its constructor to the Dagger graph as strings
 * named by SALE_GUID_KEY and DEAL_POSITION_GUID_KEY.
 */
package ru.melnenia.features.salepositiondiscount

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class SalePositionDiscountModule(
    private val _saleGuid: String,
    private val _dealPositionGuid: String
) {

    companion object {
        const val SALE_GUID_KEY = "sale_guid"
        const val DEAL_POSITION_GUID_KEY = "deal_position_guid"
    }

    @Provides @Named(SALE_GUID_KEY) fun provideSaleGuid() = _saleGuid
    @Provides @Named(DEAL_POSITION_GUID_KEY) fun provideDealPositionGuid() = _dealPositionGuid
}
