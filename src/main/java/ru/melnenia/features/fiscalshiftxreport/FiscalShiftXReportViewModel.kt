/*
 * Drives the X-report screen as a small state machine held in LiveData. At startup it checks the
 * default fiscal registrar and either moves to an error state or, when the registrar supports
 * interim shift reports, loads the current employee and marks the report ready. The print command
 * fetches the registrar again and prints. It then ends in X_REPORT_PRINTED, or in
 * X_REPORT_PRINT_ERROR with the exception placed in error. Continue logs the success event and
 * hands control to the coordinator, while cancel and back only return.
 */
package ru.melnenia.features.fiscalshiftxreport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsPrintingOfInterimShiftReport
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase

class FiscalShiftXReportViewModel(
	private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
	private val _getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
	private val _logEventInteractor: LogEventInteractor
) : BaseViewModel<FiscalShiftXReportFeature.Coordinator>() {

	enum class State {
	    INITIAL,
	    INITIAL_REGISTRAR_NOT_FOUND_ERROR,
	    INITIAL_INTERIM_SHIFT_IS_NOT_SUPPORTED_ERROR,
	    X_REPORT_IS_READY_TO_BE_PRINTED,
	    X_REPORT_PRINTING_REQUEST,
	    X_REPORT_PRINTED,
	    X_REPORT_PRINT_ERROR
	}

	val state = MutableLiveData(State.INITIAL)

	val error = MutableLiveData<Throwable>()

	val employee = MutableLiveData<Employee?>()

	val printCommand by asyncCommand(this::onPrintCommand)

	val continueCommand = Command(this::onContinueCommand)

	val cancelCommand = Command(this::onCancelCommand)

	init {
		// Main.immediate keeps every LiveData write on the main thread. When the caller is already
		// on that thread, the body starts at once and suspends at the delay.
		viewModelScope.launch(Dispatchers.Main.immediate) {
			init()
		}

		cancelCommand.canExecute.value = true
		printCommand.canExecute.value = true
		continueCommand.canExecute.value = true
	}

	/**
	 * Waits one second, then stops at the first failed check, so employee is loaded only for a
	 * usable registrar. Each failure logs its state name as the message with an empty code.
	 */
	private suspend fun init() {
		delay(1000)

		val registrar = _getDefaultFiscalRegistrarInteractor.execute()
		if (registrar == null) {
			state.value = State.INITIAL_REGISTRAR_NOT_FOUND_ERROR
			logInitError("INITIAL_REGISTRAR_NOT_FOUND_ERROR")
			return
		}

		if (registrar !is ISupportsPrintingOfInterimShiftReport) {
			state.value = State.INITIAL_INTERIM_SHIFT_IS_NOT_SUPPORTED_ERROR
			logInitError("INITIAL_INTERIM_SHIFT_IS_NOT_SUPPORTED_ERROR")
			return
		}

		employee.value = _getCurrentEmployeeInteractor.execute()

		state.value = State.X_REPORT_IS_READY_TO_BE_PRINTED
	}

	private suspend fun onPrintCommand() {
		try {
			state.value = State.X_REPORT_PRINTING_REQUEST

			// The registrar is fetched again rather than reused from startup. If it is null or
			// lacks interim-report support, this cast throws and control goes to the catch branch.
			val registrar = _getDefaultFiscalRegistrarInteractor.execute() as ISupportsPrintingOfInterimShiftReport
			registrar.printInterimShiftReport()

			state.value = State.X_REPORT_PRINTED
		} catch (e: Exception) {
			logError(e)

			state.value = State.X_REPORT_PRINT_ERROR
			error.value = e
		}
	}

	private fun onCancelCommand() {
		coordinator.goBack()
	}

	private fun onContinueCommand() {
		_logEventInteractor.execute(FiscalShiftXReportEvents.FiscalShiftXReportSuccess)

		coordinator.completeSuccessfully()
	}

	override fun onGoBackCommand() {
		coordinator.goBack()
	}

	/**
	 * Registrar exceptions supply their own code, while any other exception is logged with an
	 * empty code. A null message or code becomes an empty string.
	 */
	private fun logError(e: Exception) {
		if (e is FiscalRegistrarExceptionBase)
			_logEventInteractor.execute(
				FiscalShiftXReportEvents.FiscalShiftXReportFailure(
					e.code.orEmpty(),
					e.message.orEmpty()
				)
			)
		else
			_logEventInteractor.execute(
				FiscalShiftXReportEvents.FiscalShiftXReportFailure(
					"",
					e.message.orEmpty()
				)
			)
	}

	private fun logInitError(message: String) = _logEventInteractor.execute(
		FiscalShiftXReportEvents.FiscalShiftXReportFailure(
			"",
			message
		)
	)

}
