/*
 * ViewModel factory that gets the two auto-mode flags and five interactors by injection and passes
 * them to FiscalShiftOpeningViewModel when that class is requested.
 */
package ru.melnenia.features.fiscalshiftopening

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.features.fiscalshiftopening.FiscalShiftOpeningModule.Companion.AUTO_FINISH_MODE_ON_KEY
import ru.melnenia.features.fiscalshiftopening.FiscalShiftOpeningModule.Companion.AUTO_START_MODE_ON_KEY

class FiscalShiftOpeningViewModelFactory @Inject constructor(
    @Named(AUTO_START_MODE_ON_KEY) private val _autoStartModeOn: Boolean,
    @Named(AUTO_FINISH_MODE_ON_KEY) private val _autoFinishModeOn: Boolean,
    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor: ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor,
    private val _saveFiscalDocumentInteractor: SaveFiscalDocumentInteractor,
    private val _getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val _logEventInteractor: LogEventInteractor,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(
                FiscalShiftOpeningViewModel::class.java
            )
        ) {
            // The arguments follow the view model's constructor, not this class's parameter order:
            // the five interactors come first and the two flags last. A reordered constructor must
            // be matched here.
            FiscalShiftOpeningViewModel(
                _getDefaultFiscalRegistrarInteractor,
                _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor,
                _saveFiscalDocumentInteractor,
                _getCurrentEmployeeInteractor,
                _logEventInteractor,
                _autoStartModeOn,
                _autoFinishModeOn
            ) as T
        } else throw IllegalArgumentException("Unknown ViewModel class")

}
