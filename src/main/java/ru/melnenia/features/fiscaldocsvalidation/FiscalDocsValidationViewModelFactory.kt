/*
 * Builds FiscalDocsValidationViewModel for the fragment's viewModels delegate. Dagger constructs
 * the factory with eight interactors, covering the default registrar, the last validated document,
 * saving and reading fiscal documents, registrar lookup and creation, and event logging. It passes
 * them unchanged to every view model it creates.
 */
package ru.melnenia.features.fiscaldocsvalidation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentByNumberInteractor
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor
import ru.melnenia.core.interactors.fiscalregistrars.CreateFiscalRegistrarInteractor
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetLastValidatedFiscalDocumentInteractor
import ru.melnenia.core.interactors.global.SetLastValidatedFiscalDocumentInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class FiscalDocsValidationViewModelFactory @Inject constructor(
	private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
	private val _setLastValidatedFiscalDocumentInteractor: SetLastValidatedFiscalDocumentInteractor,
	private val _getLastValidatedFiscalDocumentInteractor: GetLastValidatedFiscalDocumentInteractor,
	private val _saveFiscalDocumentInteractor: SaveFiscalDocumentInteractor,
	private val _getFiscalDocumentByNumberInteractor: GetFiscalDocumentByNumberInteractor,
	private val _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor: ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor,
	private val _createFiscalRegistrarInteractor: CreateFiscalRegistrarInteractor,
	private val _logEventInteractor: LogEventInteractor
) :
	ViewModelProvider.Factory {
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		if (modelClass.isAssignableFrom(FiscalDocsValidationViewModel::class.java)) {
			return FiscalDocsValidationViewModel(
				_getDefaultFiscalRegistrarInteractor,
				_setLastValidatedFiscalDocumentInteractor,
				_getLastValidatedFiscalDocumentInteractor,
				_saveFiscalDocumentInteractor,
				_getFiscalDocumentByNumberInteractor,
				_readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor,
				_createFiscalRegistrarInteractor,
				_logEventInteractor
			) as T
		}

		// Any unrelated class ends in IllegalArgumentException rather than a null or default
		// instance.
		throw IllegalArgumentException("Unknown ViewModel class")
	}
}
