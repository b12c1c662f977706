/*
 * Dagger module that provides the sale guid given at construction under the "sale_guid" qualifier.
 */
package ru.melnenia.features.salecustomer

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class SaleCustomerModule(private val _saleGuid: String) {

    companion object {
        const val SALE_GUID_KEY = "sale_guid"
    }

    @Provides
    @Named(SALE_GUID_KEY)
    fun provideSaleGuid() = _saleGuid

}
