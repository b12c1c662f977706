/*
 * Builds FiscalShiftXReportViewModel from three injected interactors so the view model can take
 * constructor arguments. The ViewModelProvider machinery calls create with the requested class,
 * and this factory passes the same interactor instances into each view model it makes.
 */
package ru.melnenia.features.fiscalshiftxreport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

/**
 * Factory for [FiscalShiftXReportViewModel].
 */
class FiscalShiftXReportViewModelFactory @Inject constructor(
    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val _logEventInteractor: LogEventInteractor,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of FiscalShiftXReportViewModel, such as
        // ViewModel itself, so the unchecked cast still holds. Any other class reaches the
        // exception.
        if (modelClass.isAssignableFrom(FiscalShiftXReportViewModel::class.java)) {
            return FiscalShiftXReportViewModel(
                _getDefaultFiscalRegistrarInteractor = _getDefaultFiscalRegistrarInteractor,
                _getCurrentEmployeeInteractor = _getCurrentEmployeeInteractor,
                _logEventInteractor = _logEventInteractor,
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
