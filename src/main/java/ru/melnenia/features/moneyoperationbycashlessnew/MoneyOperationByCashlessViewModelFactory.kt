/*
 * Creates MoneyOperationByCashlessViewModel from the injected Params and three interactors when
 * the fragment's viewModels delegate asks for one.
 */
package ru.melnenia.features.moneyoperationbycashlessnew

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class MoneyOperationByCashlessViewModelFactory @Inject constructor(
    private val params: MoneyOperationByCashlessViewModel.Params,
    private val logEventInteractor: LogEventInteractor,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor
    ): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also holds for a supertype such as ViewModel itself, so that request
        // also yields this view model.
        return if (modelClass.isAssignableFrom(MoneyOperationByCashlessViewModel::class.java)) {
            MoneyOperationByCashlessViewModel(
                params,
                logEventInteractor,
                getSaleSessionInteractor,
                updateSaleSessionInteractor
            ) as T
        } else {
            // Any unrelated class is rejected rather than built.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
