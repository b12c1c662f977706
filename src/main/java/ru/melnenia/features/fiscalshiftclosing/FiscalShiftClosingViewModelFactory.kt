/*
 * Builds the shift-closing view model from Dagger-injected collaborators. Dagger fills the
 * constructor: the two mode flags come from the module by name, and the interactors come from the
 * app component. The fragment hands this factory to viewModels, which calls create once per view
 * model owner.
 */
package ru.melnenia.features.fiscalshiftclosing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class FiscalShiftClosingViewModelFactory @Inject constructor(
    @Named(FiscalShiftClosingModule.AUTO_START_MODE_ON_KEY)
    private val _autoStartModeOn: Boolean,
    @Named(FiscalShiftClosingModule.AUTO_FINISH_MODE_ON_KEY)
    private val _autoFinishModeOn: Boolean,
    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor: ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor,
    private val _saveFiscalDocumentInteractor: SaveFiscalDocumentInteractor,
    private val _getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val _logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {

    /**
     * The check accepts FiscalShiftClosingViewModel and any of its supertypes, such as ViewModel
     * itself. Any other class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(FiscalShiftClosingViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // Arguments are positional, so their order here alone decides which dependency fills each
        // view model parameter. The flags come last, the opposite of this factory's own
        // constructor order, and the result is cast to T without a check.
        return FiscalShiftClosingViewModel(
            _getDefaultFiscalRegistrarInteractor,
            _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor,
            _saveFiscalDocumentInteractor,
            _getCurrentEmployeeInteractor,
            _logEventInteractor,
            _autoStartModeOn,
            _autoFinishModeOn
        ) as T
    }

}
