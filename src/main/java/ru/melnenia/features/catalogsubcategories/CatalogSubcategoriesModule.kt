/*
 * Hands the two guids from the fragment arguments to the Dagger graph as named strings, so
 * dependents ask for them by PARENT_CATEGORY_GUID_KEY or SALE_GUID_KEY.
 */
package ru.melnenia.features.catalogsubcategories

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class CatalogSubcategoriesModule(
    private val _parentCategoryGuid: String,
    private val _saleGuid: String
) {
    @Provides
    @Named(PARENT_CATEGORY_GUID_KEY)
    fun provideParentCategoryGuid() = _parentCategoryGuid

    @Provides
    @Named(SALE_GUID_KEY)
    fun provideSaleGuid() = _saleGuid

    companion object {
        const val PARENT_CATEGORY_GUID_KEY = "parent_category_guid"
        const val SALE_GUID_KEY = "sale_guid"
    }
}
