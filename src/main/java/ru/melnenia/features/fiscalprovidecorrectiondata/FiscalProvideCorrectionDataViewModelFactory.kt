/*
 * Builds the correction-data view model, handing it the injected session and sale identifiers and
 * the interactors that read and update the sale session.
 */
package ru.melnenia.features.fiscalprovidecorrectiondata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor

class FiscalProvideCorrectionDataViewModelFactory @Inject constructor(
    @Named("session_guid") private val sessionGuid: String,
    @Named("sale_guid") private val saleGuid: String,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts requests for a supertype such as ViewModel itself, so the
        // unchecked cast holds whenever this branch is taken.
        if (modelClass.isAssignableFrom(FiscalProvideCorrectionDataViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FiscalProvideCorrectionDataViewModel(
                sessionGuid,
                saleGuid,
                getSaleSessionInteractor,
                updateSaleSessionInteractor
            ) as T
        }
        // Any other class fails immediately rather than returning an object of the wrong type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
