/*
 * Supplies SaleCommentViewModel to the ViewModelProvider. It passes the injected sale guid, named
 * "sale_guid", and the four interactors straight through to the view model's constructor.
 */
package ru.melnenia.features.salecomment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

internal class SaleCommentViewModelFactory @Inject constructor(
    @Named("sale_guid") private val _guid: String,
    private val _updateSaleInteractor: UpdateSaleInteractor,
    private val _readSaleInteractor: ReadSaleInteractor,
    private val _getCurrentRoleInteractor: GetCurrentRoleInteractor,
    private val _logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {

    /**
     * The cast to T holds because the check below requires T to be SaleCommentViewModel or one of
     * its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SaleCommentViewModel::class.java)) {
            return SaleCommentViewModel(
                _guid,
                _updateSaleInteractor,
                _readSaleInteractor,
                _getCurrentRoleInteractor,
                _logEventInteractor
            ) as T
        } else {
            // Any other requested class is rejected, so this factory builds only this one view
            // model.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
