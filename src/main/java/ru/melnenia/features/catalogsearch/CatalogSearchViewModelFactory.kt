/*
 * Builds CatalogSearchViewModel for a ViewModelProvider, passing it the sale GUID and the two
 * interactors that Dagger injects into this factory.
 */
package ru.melnenia.features.catalogsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.catalog.SearchGoodsAndCategoriesByNameInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

/**
 * Фабрика для [CatalogSearchViewModel]
 */
class CatalogSearchViewModelFactory @Inject constructor(
    @Named("sale_guid") private val _saleGuid: String,
    private val _searchGoodsAndCategoriesByNameInteractor: SearchGoodsAndCategoriesByNameInteractor,
    private val _logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because the compiler cannot relate T to the concrete class; only the
     * assignability test below ties them together.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is CatalogSearchViewModel or one of its supertypes, such
        // as ViewModel itself.
        if (modelClass.isAssignableFrom(CatalogSearchViewModel::class.java)){
            return CatalogSearchViewModel(
                _saleGuid,
                _searchGoodsAndCategoriesByNameInteractor,
                _logEventInteractor
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
