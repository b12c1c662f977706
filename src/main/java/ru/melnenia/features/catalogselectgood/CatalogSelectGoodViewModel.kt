/*
 * Searches goods by the barcode as soon as the view model is created and publishes the result in
 * goods. A click on a good sends its guid to the coordinator as a successful result, and going
 * back asks the coordinator to leave.
 */
package ru.melnenia.features.catalogselectgood

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melnenia.api.models.goods.Good
import ru.melnenia.core.interactors.catalog.SearchGoodsByBarcodeInteractor
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class CatalogSelectGoodViewModel(
    private val _barcode: String,
    private val _searchGoodsByBarcodeInteractor: SearchGoodsByBarcodeInteractor
) : BaseViewModel<CatalogSelectGoodFeature.Coordinator>() {

    val goods = MutableLiveData<MutableList<Good>>()
    val goodSelectedCommand = ParameterizedCommand<String>(::onGoodSelectedCommand)

    init {
        viewModelScope.launch {
            // goods stays null until the search returns, so observers get no value before then.
            goods.value = _searchGoodsByBarcodeInteractor.execute(_barcode).toMutableList()
        }
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    private fun onGoodSelectedCommand(goodGuid: String) {
        // Runs in viewModelScope, so it is cancelled if the view model is cleared before it runs.
        viewModelScope.launch {
            coordinator.completeSuccessfully(goodGuid)
        }
    }
}
