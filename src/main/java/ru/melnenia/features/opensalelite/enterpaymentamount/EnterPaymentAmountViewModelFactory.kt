/*
 * Builds the enter-payment-amount view model for a ViewModelProvider, passing it the four
 * collaborators injected into this factory, which keeps no other state.
 */
package ru.melnenia.features.opensalelite.enterpaymentamount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.features.opensalelite.utils.ProcessingSaleStorage
import ru.melnenia.features.opensalelite.utils.SaleDealPositionsUpdateStrategyChooser
import ru.melnenia.features.opensalelite.utils.navigation.OpenSaleLiteNavigator

class EnterPaymentAmountViewModelFactory @Inject constructor(
    private val _navigator: OpenSaleLiteNavigator,
    private val _processingSaleStorage: ProcessingSaleStorage,
    private val _dealPositionCreatorStrategyChooser: SaleDealPositionsUpdateStrategyChooser,
    private val _logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when the view model class can be assigned to the requested class, so
        // asking for ViewModel itself also passes; any other class throws IllegalStateException
        // with this message.
        check(modelClass.isAssignableFrom(EnterPaymentAmountViewModel::class.java)) {
            "Unknown ViewModel class"
        }

        // Each call builds a new instance, and the unchecked cast to T holds because the check
        // above limited T to this class or a supertype of it.
        return EnterPaymentAmountViewModel(
            _navigator = _navigator,
            _processingSaleStorage = _processingSaleStorage,
            _dealPositionCreatorStrategyChooser = _dealPositionCreatorStrategyChooser,
            _logEventInteractor = _logEventInteractor
        ) as T
    }
}
