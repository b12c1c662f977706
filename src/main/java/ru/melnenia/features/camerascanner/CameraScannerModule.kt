/*
 * Dagger module that provides the sale guid given at construction as a String qualified by
 * @Named(SALE_GUID_KEY).
 */
package ru.melnenia.features.camerascanner

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class CameraScannerModule(
    private val _saleGuid: String
) {
    @Provides
    @Named(SALE_GUID_KEY)
    fun provideSaleGuid(): String = _saleGuid

    companion object {
        const val SALE_GUID_KEY = "SALE_GUID"
    }
}
