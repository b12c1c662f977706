/*
 * Builds the quick-payments view model from dependencies injected into the factory, for use with
 * ViewModelProvider. Every call to create makes a new instance. Because the view model starts its
 * operation on construction, each instance begins a payment or refund at once.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsDisplayInteractor
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsTerminalInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.interactors.terminals.CreateTerminalInteractor
import ru.melnenia.core.interactors.terminals.GetQuickPaymentsTerminalByTerminalIdInteractor
import ru.melnenia.core.interactors.transactions.CreateTransactionInteractor
import ru.melnenia.core.interactors.transactions.SearchForQuickPaymentsTransactionInteractor
import ru.melnenia.core.tools.StringResolver

/**
 * Фабрика создания [MoneyOperationByQuickPaymentsViewModel]
 */
class MoneyOperationByQuickPaymentsViewModelFactory @Inject constructor(
    private val params: MoneyOperationByQuickPaymentsParams,
    private val getDefaultQuickPaymentsTerminalInteractor: GetDefaultQuickPaymentsTerminalInteractor,
    private val getDefaultQuickPaymentsDisplayInteractor: GetDefaultQuickPaymentsDisplayInteractor,
    private val getQuickPaymentsTerminalByTerminalIdInteractor: GetQuickPaymentsTerminalByTerminalIdInteractor,
    private val createTerminalInteractor: CreateTerminalInteractor,
    private val createTransactionInteractor: CreateTransactionInteractor,
    private val searchForQuickPaymentsTransactionInteractor: SearchForQuickPaymentsTransactionInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val stringResolver: StringResolver
): ViewModelProvider.Factory {
    /**
     * The suppression covers the cast to T, which the check below makes valid.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the view model class itself or any supertype that is requested,
        // so the unchecked cast to T holds in both cases.
        return if (modelClass.isAssignableFrom(MoneyOperationByQuickPaymentsViewModel::class.java)) {
            // Arguments follow the constructor's order, and every collaborator is passed through
            // unchanged.
            MoneyOperationByQuickPaymentsViewModel(
                params,
                getDefaultQuickPaymentsTerminalInteractor,
                getDefaultQuickPaymentsDisplayInteractor,
                getQuickPaymentsTerminalByTerminalIdInteractor,
                createTerminalInteractor,
                createTransactionInteractor,
                searchForQuickPaymentsTransactionInteractor,
                logEventInteractor,
                stringResolver
            ) as T
        } else {
            // Any other requested class is rejected rather than built.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
