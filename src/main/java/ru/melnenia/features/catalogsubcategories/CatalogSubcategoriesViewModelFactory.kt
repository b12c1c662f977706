/*
 * Builds CatalogSubcategoriesViewModel from injected values: the parent category guid, the sale
 * guid and three interactors. The two strings share a type, so the @Named qualifiers tell the
 * injector which one goes where.
 */
package ru.melnenia.features.catalogsubcategories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.catalog.ReadGoodsAndCategoriesByCategoryGuidInteractor
import ru.melnenia.core.interactors.catalog.ReadGoodsCategoryInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class CatalogSubcategoriesViewModelFactory @Inject constructor(
    @Named("parent_category_guid")
    private val _parentCategoryGuid: String,
    @Named("sale_guid") private val _saleGuid : String,
    private val _readGoodsAndCategoriesByCategoryGuidInteractor: ReadGoodsAndCategoriesByCategoryGuidInteractor,
    private val _readGoodsCategoryInteractor: ReadGoodsCategoryInteractor,
    private val _logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of the view model, such as ViewModel itself, so
        // the unchecked cast holds for any class that passes this check.
        if(modelClass.isAssignableFrom(CatalogSubcategoriesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CatalogSubcategoriesViewModel(_parentCategoryGuid, _saleGuid, _readGoodsAndCategoriesByCategoryGuidInteractor, _readGoodsCategoryInteractor, _logEventInteractor) as T
        }
        // Any other class requested from this factory fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
