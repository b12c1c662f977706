/*
 * Drives a screen that refreshes a payment terminal's working keys. On construction it looks up
 * the default terminal and sets the State LiveData to an error state or to ready. The refresh
 * command then calls the terminal and publishes the returned key checksums or the terminal
 * exception, and each failure is logged as a telemetry event. The command relies on the ready
 * state, because _terminal is assigned only there.
 */
package ru.melnenia.features.workingkeysrefreshingfeature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsWorkingKeysRefreshing
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue

class WorkingKeysRefreshingViewModel(
    private val _getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val _logEventInteractor: LogEventInteractor
) : BaseViewModel<WorkingKeysRefreshingFeature.Coordinator>() {

    enum class State {
        INITIAL,
        INITIAL_DEVICE_NOT_FOUND_ERROR,
        INITIAL_DEVICE_DOESNT_SUPPORT_WORKING_KEYS_REFRESHING,
        WORKING_KEYS_REFRESHING_IS_READY_TO_BE_REFRESHED,
        WORKING_KEYS_REFRESHING_REFRESHING_REQUEST,
        WORKING_KEYS_REFRESHING_REFRESHED,
        WORKING_KEYS_REFRESHING_ERROR,
    }

    /**
     * Set only when initTerminal succeeds; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _terminal: ISupportsWorkingKeysRefreshing

    private val _state = MutableLiveData(State.INITIAL)
    val state: LiveData<State> get() = _state
    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> get() = _error

    /**
     * Starts as an empty list and is replaced as a whole by each successful refresh.
     */
    private val _keyCheckValues = MutableLiveData<List<PTKeyChecksumValue>>(listOf())
    val keyCheckValues: LiveData<List<PTKeyChecksumValue>> get() = _keyCheckValues

    private fun initTerminal() {
        var _tmpTerminal = _getDefaultPaymentTerminalInteractor.execute()

        if (_tmpTerminal == null) {
            _state.value = State.INITIAL_DEVICE_NOT_FOUND_ERROR
            logError("INITIAL_DEVICE_NOT_FOUND_ERROR")
            return
        }

        if (_tmpTerminal !is ISupportsWorkingKeysRefreshing) {
            _state.value = State.INITIAL_DEVICE_DOESNT_SUPPORT_WORKING_KEYS_REFRESHING
            logError("INITIAL_DEVICE_DOESNT_SUPPORT_WORKING_KEYS_REFRESHING")
            return
        }

        _terminal = _tmpTerminal

        _state.value = State.WORKING_KEYS_REFRESHING_IS_READY_TO_BE_REFRESHED
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    /**
     * Moves to the request state first, so observers can show progress; the refreshed state is set
     * only after the terminal returns.
     */
    private suspend fun onRefreshWorkingKeysCommand() {
        try {
            _state.value = State.WORKING_KEYS_REFRESHING_REFRESHING_REQUEST
            _keyCheckValues.value = _terminal.refreshWorkingKeys()
            _state.value = State.WORKING_KEYS_REFRESHING_REFRESHED
        } catch (e: PaymentTerminalExceptionBase) {
            logError(e)
            _state.value = State.WORKING_KEYS_REFRESHING_ERROR
            _error.value = e
        }
    }

    /**
     * Overload for lookup failures: sends an empty error code with the state name as the message.
     */
    private fun logError(error: String) {
        _logEventInteractor.execute(
            WorkingKeysRefreshingEvents.WorkingKeysRefreshingFailure(
                 "",
                error
            )
        )
    }

    /**
     * A null code or message from the exception becomes an empty string.
     */
    private fun logError(e: PaymentTerminalExceptionBase) {
        _logEventInteractor.execute(
            WorkingKeysRefreshingEvents.WorkingKeysRefreshingFailure(
                e.code ?: "",
                e.message ?: ""
            )
        )
    }


    /**
     * Runs the suspend refresh in viewModelScope, which is cancelled when the view model is
     * cleared.
     */
    val refreshWorkingKeysCommand = AsyncCommand(
        viewModelScope,
        true
    ) { onRefreshWorkingKeysCommand() }

    /**
     * Placed after all property initializers, so _state and the other LiveData exist before
     * initTerminal writes to them.
     */
    init {
        initTerminal()
    }
}
