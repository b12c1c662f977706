/*
 * Builds the refund position selection view model for the lifecycle framework. It passes the seven
 * collaborators injected into this factory straight to that view model's constructor. Any other
 * requested class is rejected with an exception.
 */
package ru.melnenia.features.selectpositionstorefund.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.features.selectpositionstorefund.domain.SessionManager
import ru.melnenia.features.selectpositionstorefund.domain.refunddata.SelectPositionsToRefundScanModelMapper
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionChecker
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.SelectPositionsToRefundUiModelMapper
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.SelectPositionsToRefundUiModelUpdateHandler

class SelectPositionsToRefundViewModelFactory @Inject constructor(
    private val sessionChecker: SessionChecker,
    private val readSaleInteractor: ReadSaleInteractor,
    private val sessionManager: SessionManager,
    private val uiModelMapper: SelectPositionsToRefundUiModelMapper,
    private val uiModelUpdateHandler: SelectPositionsToRefundUiModelUpdateHandler,
    private val uiModelScanMapper: SelectPositionsToRefundScanModelMapper,
    private val logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is the refund view model class or one of its
        // supertypes, such as ViewModel itself, so those requests also receive a new refund view
        // model.
        if (modelClass.isAssignableFrom(SelectPositionsToRefundViewModel::class.java)) {
            // The unchecked cast to T holds because the check above ensures T is this class or a
            // supertype of it.
            return SelectPositionsToRefundViewModel(
                sessionChecker = sessionChecker,
                readSaleInteractor = readSaleInteractor,
                sessionManager = sessionManager,
                uiModelMapper = uiModelMapper,
                uiModelUpdateHandler = uiModelUpdateHandler,
                uiModelScanMapper = uiModelScanMapper,
                logEventInteractor = logEventInteractor
            ) as T
        }
        // Every class that fails the check ends here, so this factory can only create the one view
        // model.
        throw IllegalStateException("Unknown ViewModel class")
    }
}
