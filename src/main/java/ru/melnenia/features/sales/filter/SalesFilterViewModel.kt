/*
 * Holds the sales filter being edited and exposes it as LiveData. On creation it loads the current
 * outlet, checks whether its retail mode is LITE and loads the filter for that mode. UI commands
 * then replace the held filter and save it back to SalesFilterDataSource.
 */
package ru.melnenia.features.sales.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.tools.extentions.getLifeposRetailMode
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.features.sales.SalesFilter
import ru.melnenia.features.sales.SalesFilterDataSource

class SalesFilterViewModel(
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val salesFilterDataSource: SalesFilterDataSource
) : ViewModel() {

    private val _salesFilter = MutableLiveData<SalesFilter>()

    val salesFilter: LiveData<SalesFilter> get() = _salesFilter

    val saveSalesFilterCommand = Command(::onSaveSalesFilterCommand)

    val updateSalesFilterStateCommand =
        ParameterizedCommand(::onUpdateSalesFilterStateCommand)

    init {
        viewModelScope.launch {

            // If no current outlet is returned, this fails with IllegalArgumentException inside
            // the coroutine.
            val currentOutlet = requireNotNull(getCurrentOutletInteractor.execute())
            val isLite = currentOutlet.getLifeposRetailMode() == RetailAppModes.LITE
            val filter = salesFilterDataSource.getSalesFilter(isLite)

            _salesFilter.value = filter
        }
    }

    /**
     * Until the initial load sets a value, saving does nothing.
     */
    private fun onSaveSalesFilterCommand() {
        val currentFilter = salesFilter.value

        if (currentFilter != null) salesFilterDataSource.saveSalesFilter(currentFilter)
    }

    private fun onUpdateSalesFilterStateCommand(newFilter: SalesFilter?) {
        // A null filter is ignored, and the previous one is kept.
        if (newFilter != null) _salesFilter.value = newFilter
    }
}
