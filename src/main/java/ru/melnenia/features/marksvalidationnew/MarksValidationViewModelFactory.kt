/*
 * Builds the marks-validation view model from constructor-injected dependencies, which are two
 * GUID strings bound under the names "session_guid" and "sale_guid" plus eight interactors. The
 * factory holds them and passes each one unchanged to the view model's constructor whenever the
 * view model provider asks for an instance. The factory keeps no other state, so each create call
 * builds a new view model from the same injected values.
 */
package ru.melnenia.features.marksvalidationnew

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.chestniyznackcheck.SaveCheckedMarkPositionInteractor
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.salesession.IDeleteSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.libraries.api.operations.interactor.CheckMarksInteractor

class MarksValidationViewModelFactory @Inject constructor(
    @Named("session_guid") private val sessionGuid: String,
    @Named("sale_guid") private val saleGuid: String,
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val deleteSaleSessionInteractor: IDeleteSaleSessionInteractor,
    private val saveCheckedMarkPositionInteractor: SaveCheckedMarkPositionInteractor,
    private val checkMarksInteractor: CheckMarksInteractor,
    private val getCurrentOrganizationGuidInteractor: GetCurrentOrganizationGuidInteractor,
    private val getCurrentOutletGuidInteractor: GetCurrentOutletGuidInteractor,
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast is sound here only because the check below passes for
     * MarksValidationViewModel itself or one of its supertypes, and the new instance is assignable
     * to both.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MarksValidationViewModel::class.java)) {
            // The arguments follow the view model's constructor order, and the two GUIDs are both
            // Strings, so swapping them would still compile but pass the wrong values.
            return MarksValidationViewModel(
                sessionGuid,
                saleGuid,
                getDefaultFiscalRegistrarInteractor,
                getSaleSessionInteractor,
                deleteSaleSessionInteractor,
                saveCheckedMarkPositionInteractor,
                checkMarksInteractor,
                getCurrentOrganizationGuidInteractor,
                getCurrentOutletGuidInteractor,
                getCurrentOutletInteractor
            ) as T
        } else {
            // Any other requested class fails at once rather than returning a mismatched view
            // model.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
