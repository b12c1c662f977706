/*
 * Builds the SaleCustomerViewModel for a ViewModelProvider from the sale GUID and the four
 * interactors that Dagger injects into this factory, and rejects any other requested class with
 * IllegalArgumentException.
 */
package ru.melnenia.features.salecustomer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class SaleCustomerViewModelFactory @Inject constructor(
    @Named("sale_guid") private val _guid: String,
    private val _readSaleInteractor: ReadSaleInteractor,
    private val _updateSaleInteractor: UpdateSaleInteractor,
    private val _getCurrentRoleInteractor: GetCurrentRoleInteractor,
    private val _logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom is true when the requested class is SaleCustomerViewModel itself or
            // one of its supertypes, so a request for a base type also gets this view model.
            modelClass.isAssignableFrom(SaleCustomerViewModel::class.java) -> {
                SaleCustomerViewModel(
                    _guid,
                    _readSaleInteractor,
                    _updateSaleInteractor,
                    _getCurrentRoleInteractor,
                    _logEventInteractor
                )
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        } as T
    }
}
