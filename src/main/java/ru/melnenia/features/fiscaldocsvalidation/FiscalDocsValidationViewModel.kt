/*
 * Checks a fiscal registrar's document archive against local storage and copies in any documents
 * it lacks. On creation it waits, gets the default registrar, makes sure it can read both archived
 * and last documents, and loads the last document into lastFiscalDocument. validateCommand then
 * walks document numbers up to that document's number and saves each one that is missing locally,
 * keeping per-registrar progress in a map that is written back at the end. The state LiveData
 * drives the screen, error carries the failure, and continue or cancel hand control to the
 * coordinator.
 */
package ru.melnenia.features.fiscaldocsvalidation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melnenia.api.models.fiscalization.FiscalDataFormats
import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentByNumberInteractor
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor
import ru.melnenia.core.interactors.fiscalregistrars.CreateFiscalRegistrarInteractor
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetLastValidatedFiscalDocumentInteractor
import ru.melnenia.core.interactors.global.SetLastValidatedFiscalDocumentInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.interactors.validation.ValidationInteractor.FiscalDocsValidationEvents
import ru.melnenia.core.interactors.validation.ValidationInteractor.FiscalDocsValidationEvents.FiscalDocsValidationFailure
import ru.melnenia.core.repository.toIFiscalDocument
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.modelForApiFiscalRegistrar
import ru.melnenia.core.tools.extentions.toApiFormat
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfArchivedFiscalDocument
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfLastFiscalDocument
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.DocumentIsNotAvailableInFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD

class FiscalDocsValidationViewModel
constructor(
    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _setLastValidatedFiscalDocumentInteractor: SetLastValidatedFiscalDocumentInteractor,
    private val _getLastValidatedFiscalDocumentInteractor: GetLastValidatedFiscalDocumentInteractor,
    private val _saveFiscalDocumentInteractor: SaveFiscalDocumentInteractor,
    private val _getFiscalDocumentByNumberInteractor: GetFiscalDocumentByNumberInteractor,
    private val _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor: ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor,
    private val _createFiscalRegistrarInteractor: CreateFiscalRegistrarInteractor,

    private val _logEventInteractor: LogEventInteractor
) : BaseViewModel<FiscalDocsValidationFeature.Coordinator>() {

    /*
     *  VARIABLES
     */

    val state = MutableLiveData(State.INITIAL)
    // Posted together with FISCAL_DOCS_VALIDATION_ERROR, both by init() and by validateCommand.
    val error = MutableLiveData<Throwable>()

    // Set only by init(); validateCommand reads it with !!, so if it is still null the command
    // fails into FISCAL_DOCS_VALIDATION_ERROR.
    val lastFiscalDocument = MutableLiveData<IFD>()

    /*
     *  COMMANDS
     */

    val validateCommand by asyncParameterizedCommand<Boolean>({ isNeedStartedFromFirstDocumentNumber ->
        try {
            // postValue works from any thread, so this does not depend on where the async command
            // runs.
            state.postValue(State.FISCAL_DOCS_VALIDATING_REQUEST)

            // init() reaches the ready state only for registrars that implement this interface;
            // any failed cast or null lands in the outer catch.
            val fiscalRegistrar =
                _getDefaultFiscalRegistrarInteractor.execute() as ISupportsGettingOfArchivedFiscalDocument

            val ifd = lastFiscalDocument.value!!

            // The local registrar record is found by registration number and fiscal drive number
            // from the last document. If there is none, a new record is built from the device's
            // model and firmware plus the document's identifiers, with a fresh guid, and stored. A
            // missing serial becomes an empty string and an unknown format becomes VERSION_2.
            val registrar =
                _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor.execute(
                    ifd.fiscalRegistrarRegistrationNumber,
                    ifd.fiscalDriveNumber
                ) ?: fiscalRegistrar.let {
                    val modelForApi = (it as IFiscalRegistrar).modelForApiFiscalRegistrar

                    FiscalRegistrar(
                        modelForApi,
                        it.firmwareVersion,
                        ifd.fiscalRegistrarSerialNumber ?: "",
                        ifd.fiscalRegistrarRegistrationNumber,
                        ifd.fiscalDriveNumber,
                        ifd.fiscalDocumentFormat?.toApiFormat() ?: FiscalDataFormats.VERSION_2,
                        null,
                        createGuid(),
                        null,
                        null
                    ).also { registrar ->
                        _createFiscalRegistrarInteractor.execute(registrar)
                    }
                }

            // Maps a registrar guid to the last document number checked for it; the loop updates
            // it in place before it is saved.
            val lastValidatedFiscalNumberOfFirstFiscalDocument =
                _getLastValidatedFiscalDocumentInteractor.execute()

            var fiscalDocumentNumberOfFirstDocumentForValidation = 1

            // When the flag is set, saved progress is ignored. Example: saved 40 and last document
            // 45 give 40..45; with the flag the range is 1..45. The saved number is checked again
            // because the range is inclusive.
            if (!isNeedStartedFromFirstDocumentNumber)
                lastValidatedFiscalNumberOfFirstFiscalDocument[registrar.guid]?.let { lastValidatedFiscalNumber ->
                    fiscalDocumentNumberOfFirstDocumentForValidation = lastValidatedFiscalNumber
                }

            // If the start is greater than this number the range is empty, and the map is saved
            // unchanged.
            val fiscalDocumentNumberOfFiscalDocumentForValidation = ifd.fiscalDocumentNumber

            for (n in fiscalDocumentNumberOfFirstDocumentForValidation..fiscalDocumentNumberOfFiscalDocumentForValidation) {
                // A document the registrar reports as unavailable is skipped without recording its
                // number. Any other exception leaves the loop and skips saving, so this run's
                // progress is not persisted.
                try {
                    // The registrar is read only when the document is not stored locally. If the
                    // conversion yields null, nothing is saved but n is still recorded below.
                    _getFiscalDocumentByNumberInteractor.execute(n, registrar.guid) ?: run {
                        fiscalRegistrar.getFiscalDocument(n).toIFiscalDocument(registrar)?.let { ifd ->
                            _saveFiscalDocumentInteractor.execute(ifd)
                        }
                    }

                    // Progress also advances for documents that were already stored.
                    lastValidatedFiscalNumberOfFirstFiscalDocument[registrar.guid] = n
                } catch (ex: DocumentIsNotAvailableInFiscalRegistrarException) {
                }
            }

            // Progress is written once, only after the whole range has been processed.
            _setLastValidatedFiscalDocumentInteractor.execute(
                lastValidatedFiscalNumberOfFirstFiscalDocument
            )

            state.postValue(State.FISCAL_DOCS_VALIDATED)
        } catch (ex: Exception) {
            // The failure is logged before the error state and exception are posted.
            logError(ex)

            state.postValue(State.FISCAL_DOCS_VALIDATION_ERROR)
            error.postValue(ex)
        }
    })

    // Logs the success event, then finishes the flow through the coordinator.
    val continueCommand = Command({
        _logEventInteractor.execute(FiscalDocsValidationEvents.FiscalDocsValidationSuccess)

        coordinator.completeSuccessfully()
    })

    val cancelCommand = Command({
        coordinator.goBack()
    })

    // The system back action behaves the same as cancelCommand.
    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    /*
     *  INIT
     */

    init {
        // Main.immediate keeps init()'s direct state.value assignments on the main thread, which
        // LiveData.setValue requires.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            init()
        }

        // All commands are enabled at construction, independent of state.
        cancelCommand.canExecute.value = true
        validateCommand.canExecute.value = true
        continueCommand.canExecute.value = true
    }

    private suspend fun init() {
        // Waits one second before querying the registrar.
        delay(1000)

        val registrar = _getDefaultFiscalRegistrarInteractor.execute()
        if (registrar == null) {
            state.value = State.INITIAL_REGISTRAR_NOT_FOUND_ERROR

            initLogError("INITIAL_REGISTRAR_NOT_FOUND_ERROR")

            return
        }

        // Both capabilities are needed: reading the last document here and reading archived
        // documents in validateCommand.
        if (registrar !is ISupportsGettingOfArchivedFiscalDocument || registrar !is ISupportsGettingOfLastFiscalDocument) {
            state.value = State.INITIAL_INTERIM_SHIFT_IS_NOT_SUPPORTED_ERROR

            initLogError("INITIAL_INTERIM_SHIFT_IS_NOT_SUPPORTED_ERROR")

            return
        }

        try {
            // The ready state is set only after the last document has been read successfully.
            lastFiscalDocument.value = registrar.getLastFiscalDocument()

            state.value = State.FISCAL_DOCS_IS_READY_TO_BE_VALIDATED
        } catch (e: Exception) {
            logError(e)

            state.postValue(State.FISCAL_DOCS_VALIDATION_ERROR)
            error.postValue(e)
        }
    }

    /*
     *  Logs
     */

    private fun initLogError(errorMessage: String) {
        // No exception exists on this path, so the code and log fields are empty and only the
        // message is sent.
        _logEventInteractor.execute(
            FiscalDocsValidationFailure(
                "",
                errorMessage,
                "",
            )
        )
    }

    private fun logError(errorException: Exception) {
        // Registrar exceptions supply their own code and logs; any other exception gets an empty
        // code and its stack trace as the log.
        when (errorException) {
            is FiscalRegistrarExceptionBase -> {
                _logEventInteractor.execute(
                    FiscalDocsValidationFailure(
                        errorException.code ?: "",
                        errorException.message ?: "",
                        errorException.logs ?: "",
                    )
                )
            }

            else -> {
                _logEventInteractor.execute(
                    FiscalDocsValidationFailure(
                        "",
                        errorException.message ?: "",
                        errorException.stackTraceToString(),
                    )
                )
            }
        }
    }

    /*
     *  STATES
     */

    enum class State {
        /**
         * Held from construction until init() picks another state.
         */
        INITIAL,
        /**
         * Set by init() when there is no default registrar; init stops there.
         */
        INITIAL_REGISTRAR_NOT_FOUND_ERROR,
        /**
         * Set by init() when the registrar lacks either archive or last-document reading.
         */
        INITIAL_INTERIM_SHIFT_IS_NOT_SUPPORTED_ERROR,
        /**
         * Set when lastFiscalDocument has been loaded and validation can start.
         */
        FISCAL_DOCS_IS_READY_TO_BE_VALIDATED,
        /**
         * Posted at the start of each validateCommand run.
         */
        FISCAL_DOCS_VALIDATING_REQUEST,
        /**
         * Posted after progress has been saved.
         */
        FISCAL_DOCS_VALIDATED,
        /**
         * Shared by init() and validateCommand; error holds the cause.
         */
        FISCAL_DOCS_VALIDATION_ERROR,
    }
}
