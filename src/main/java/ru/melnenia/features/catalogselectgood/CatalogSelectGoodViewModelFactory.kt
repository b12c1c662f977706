/*
 * Builds CatalogSelectGoodViewModel from the barcode injected under the name "barcode" and the
 * barcode search interactor, and rejects any other requested class.
 */
package ru.melnenia.features.catalogselectgood

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.catalog.SearchGoodsByBarcodeInteractor

class CatalogSelectGoodViewModelFactory @Inject constructor(
    @Named("barcode") private val _barcode: String,

    private val _searchGoodsByBarcodeInteractor: SearchGoodsByBarcodeInteractor
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, which then gets this
        // view model. This check is what keeps the unchecked cast sound.
        return if (modelClass.isAssignableFrom(CatalogSelectGoodViewModel::class.java)) {
            CatalogSelectGoodViewModel(
                _barcode,
                _searchGoodsByBarcodeInteractor
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
