/*
 * Creates the cash-operation view model from Dagger-injected params and interactors. It accepts
 * only requests for MoneyOperationByCashViewModel or one of its supertypes and passes all four
 * dependencies straight to the constructor. Any other requested class makes it throw
 * IllegalArgumentException.
 */
package ru.melnenia.features.moneyoperationbycashnew

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class MoneyOperationByCashViewModelFactory @Inject constructor(
    private val params: MoneyOperationByCashParams,
    private val logEventInteractor: LogEventInteractor,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MoneyOperationByCashViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MoneyOperationByCashViewModel(params, logEventInteractor, getSaleSessionInteractor, updateSaleSessionInteractor) as T
        }
        // Reached when modelClass is neither MoneyOperationByCashViewModel nor one of its
        // supertypes, for example an unrelated view model type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
