/*
 * Builds SelectMarksWithoutCodeToBeDeletedViewModel with the injected
 * FillDealPositionFieldsInteractor, and each create call makes a new instance.
 */
package ru.melnenia.features.sales.edit.withoutcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor

class SelectMarksWithoutCodeToBeDeletedViewModelFactory @Inject constructor(
    private val _fillDealPositionFieldsInteractor: FillDealPositionFieldsInteractor
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked because create is generic. The isAssignableFrom check guards it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts this class and its supertypes, for example ViewModel itself.
        // Any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(SelectMarksWithoutCodeToBeDeletedViewModel::class.java)) {
            return SelectMarksWithoutCodeToBeDeletedViewModel(_fillDealPositionFieldsInteractor) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
