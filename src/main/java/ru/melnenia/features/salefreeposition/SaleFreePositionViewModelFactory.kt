/*
 * Builds the sale free-position view model for ViewModelProvider. It passes the sale guid from the
 * injected feature params and the three injected interactors to the view model's constructor.
 */
package ru.melnenia.features.salefreeposition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor
import ru.melnenia.core.interactors.sale.GetFreePositionTypesInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class SaleFreePositionViewModelFactory @Inject constructor(
    private val _params: SaleFreePositionFeature.Params,
    private val _getFreePositionTypesInteractor: GetFreePositionTypesInteractor,
    private val _fillDealPositionFieldsInteractor: FillDealPositionFieldsInteractor,
    private val _logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts the request when the asked-for class is SaleFreePositionViewModel or one of its
        // supertypes, such as ViewModel itself. Any other class throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(SaleFreePositionViewModel::class.java))
            // The unchecked cast is sound because the check above has already passed.
            @Suppress("UNCHECKED_CAST")
            SaleFreePositionViewModel(
                _params.saleGuid,
                _getFreePositionTypesInteractor,
                _fillDealPositionFieldsInteractor,
                _logEventInteractor
            ) as T
        else
            throw IllegalArgumentException("Unknown ViewModel class")
    }
}
