/*
 * Runs a screen that asks the default payment terminal to apply a base key-load key from a host,
 * and shows progress through LiveData. The terminal is looked up once, at construction, which sets
 * the state to an error value or to ready. The async command then calls the terminal, passes its
 * suggestion text to the UI, and publishes the returned checksum value. If the terminal throws its
 * own exception type, the command logs it and publishes an error state and the exception. LiveData
 * is written through value, so these writes must run on the main thread.
 */
package ru.melnenia.features.baseklkapplyingbyhostfeature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBaseKeyLoadKeyApplyingByHost
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue

internal class BaseKlkApplyingByHostViewModel(
    private val _getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val _logEventInteractor: LogEventInteractor
) : BaseViewModel<BaseKlkApplyingByHostFeature.Coordinator>() {
    /**
     * Assigned only when the terminal has the host key-applying capability, so the command must
     * run only after the state reached BASE_KLK_IS_READY_TO_BE_DOWNLOAD; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _terminal: ISupportsBaseKeyLoadKeyApplyingByHost
    private val _state = MutableLiveData(State.INITIAL)
    private val _error = MutableLiveData<Throwable>()
    private val _baseKlkKcv = MutableLiveData<PTKeyChecksumValue>()
    private val _suggestion = MutableLiveData<String>()

    val state: LiveData<State> get() = _state
    val error: LiveData<Throwable> get() = _error
    val baseKlkKcv: LiveData<PTKeyChecksumValue> get() = _baseKlkKcv
    val suggestion: LiveData<String> get() = _suggestion

    /**
     * Runs in viewModelScope, so an unfinished terminal call is cancelled when the view model is
     * cleared.
     */
    val applyBaseKLKByHostCommand = AsyncCommand(viewModelScope, true) {
        onApplyBaseKLKByHostCommand()
    }

    enum class State {
        INITIAL,
        INITIAL_DEVICE_NOT_FOUND_ERROR,
        INITIAL_DEVICE_DOESNT_SUPPORT_WORKING_KEYS_REFRESHING,
        BASE_KLK_IS_READY_TO_BE_DOWNLOAD,
        BASE_KLK_DOWNLOADING_REQUEST,
        BASE_KLK_DOWNLOADED,
        BASE_KLK_DOWNLOADING_ERROR,
    }

    init {
        initTerminal()
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    private fun initTerminal() {
        // A null result means there is no default terminal; a terminal without the capability
        // interface gets a separate error state below.
        val rawTerminal = _getDefaultPaymentTerminalInteractor.execute()
        if (rawTerminal == null) {
            _state.value = State.INITIAL_DEVICE_NOT_FOUND_ERROR
            logError("INITIAL_DEVICE_NOT_FOUND_ERROR")

            return
        }
        if (rawTerminal !is ISupportsBaseKeyLoadKeyApplyingByHost) {
            _state.value = State.INITIAL_DEVICE_DOESNT_SUPPORT_WORKING_KEYS_REFRESHING
            logError("INITIAL_DEVICE_DOESNT_SUPPORT_BANK_SHIFT_CLOSING")

            return
        }
        _terminal = rawTerminal
        _state.value = State.BASE_KLK_IS_READY_TO_BE_DOWNLOAD
    }

    private suspend fun onApplyBaseKLKByHostCommand() {
        try {
            _state.value = State.BASE_KLK_DOWNLOADING_REQUEST
            // The lambda receives each suggestion string while the call runs; the checksum value
            // is published only if the call returns normally.
            _baseKlkKcv.value = _terminal.applyBaseKeyLoadKeyFromRKL {
                // Terminal suggestions may arrive off the main thread
                withContext(Dispatchers.Main.immediate) {
                    _suggestion.value = it
                }
            }
            _state.value = State.BASE_KLK_DOWNLOADED
        } catch (ex: PaymentTerminalExceptionBase) {
            // Only PaymentTerminalExceptionBase is caught here; any other exception leaves this
            // method and goes to the command.
            logError(ex)
            // The failure is logged at once, but the error state and exception are published one
            // second later.
            delay(1000)
            _state.value = State.BASE_KLK_DOWNLOADING_ERROR
            _error.value = ex
        }
    }

    private fun logError(error: String) {
        _logEventInteractor.execute(BaseKlkApplyingByHostEvents.BaseKlkApplyingByHostFailure("", error))
    }

    private fun logError(e: PaymentTerminalExceptionBase) {
        // A null code or message becomes an empty string, so the event never receives null.
        _logEventInteractor.execute(BaseKlkApplyingByHostEvents.BaseKlkApplyingByHostFailure(e.code ?: "", e.message ?: ""))
    }
}
