/*
 * Builds CatalogViewModel instances for ViewModelProvider from injected dependencies, with the
 * sale guid taken from the binding named sale_guid.
 */
package ru.melnenia.features.catalog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.catalog.ReadGoodsAndCategoriesByCategoryGuidInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class CatalogViewModelFactory @Inject constructor(
    @Named("sale_guid") private val _saleGuid: String,
    private val _readGoodsAndCategoriesByCategoryGuidInteractor: ReadGoodsAndCategoriesByCategoryGuidInteractor,
    private val _logEventInteractor: LogEventInteractor,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts a request for CatalogViewModel or any of its supertypes, and
        // this check is what keeps the unchecked cast to T sound.
        if (modelClass.isAssignableFrom(CatalogViewModel::class.java)) {
            // Create a new ViewModel each time
            return CatalogViewModel(
                _saleGuid = _saleGuid,
                _readGoodsAndCategoriesByCategoryGuidInteractor = _readGoodsAndCategoriesByCategoryGuidInteractor,
                _logEventInteractor = _logEventInteractor,
            ) as T
        }

        // Any other requested class fails here rather than receiving an object of the wrong type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
