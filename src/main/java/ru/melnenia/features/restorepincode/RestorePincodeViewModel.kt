/*
 * Runs a pincode restore flow driven by a digit keypad. Digits go into the phone number while
 * `state` is ENTERING_PHONE_NUMBER and into the confirmation code otherwise, and input is ignored
 * during VALIDATION. Continue checks that the phone is registered, requests a code and starts a
 * countdown that grows with each attempt. Six code digits trigger the pincode reset and then a
 * synchronization restart that ends in PIN_CODE_SENT. API errors are passed to the view through
 * `unsuccessfulNotificationRequest`.
 */
package ru.melnenia.features.restorepincode

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.models.ApiError
import ru.melnenia.api.client.models.ApiErrorCodes
import ru.melnenia.api.models.auth.CaptchaType
import ru.melnenia.core.interactors.auth.CheckPhoneRegisteredInteractor
import ru.melnenia.core.interactors.auth.ResetPincodeInteractor
import ru.melnenia.core.interactors.auth.SentConfirmationCodeInteractor
import ru.melnenia.core.interactors.synchronization.CancelSynchronizationAndAwaitForCancellationInteractor
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.services.synchronization.SynchronizationEvent
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class RestorePincodeViewModel(
    private val _checkPhoneRegisteredInteractor: CheckPhoneRegisteredInteractor,
    private val _sentConfirmationCodeInteractor: SentConfirmationCodeInteractor,
    private val _resetPincodeInteractor: ResetPincodeInteractor,
    private val _cancelSynchronizationAndAwaitForCancellationInteractor: CancelSynchronizationAndAwaitForCancellationInteractor,
    private val _enableSynchronizationInteractor: EnableSynchronizationInteractor,
    private val _logEventInteractor: LogEventInteractor,
) : BaseViewModel<RestorePincodeFeature.Coordinator>() {
    /**
     * Index into `confirmationCodeRequestsDelaysList`, advanced by each `setCountdownTimer` call
     * and never reset, so each new timer is at least as long as the previous one.
     */
    private var attemptNumber = 0
    private var countDownTimer: CountDownTimer? = null

    /**
     * True from timer start until `onFinish` or a failed request; `onClearConfirmationCodeCommand`
     * uses it to pick the state it returns to.
     */
    private var countDownTimerIsRunning = false

    /**
     * Set to false only when the server answers PHONE_IS_NOT_FOUND, and reset to true at the start
     * of every Continue.
     */
    val phoneIsValidated = MutableLiveData(true)

    enum class States {
        ENTERING_PHONE_NUMBER,
        WAITING_FOR_CONFIRMATION_CODE,
        PIN_CODE_SENT,
        PIN_CODE_RECEIVE_AGAIN,
        VALIDATION,
        INVALID
    }

    companion object {
        const val PHONE_MAX_LENGTH = 10
        const val CONFIRMATION_CODE_MAX_LENGTH = 6

        // Waiting time before a new code may be requested, growing with each attempt
        val confirmationCodeRequestsDelaysList: List<Long> = listOf(
            30000L,
            60000L,
            60000L * 5,
            60000L * 60 * 24,
        )
    }

    /**
     * Raised with the `ApiError` carried by a caught `ApiException`, which may be null.
     */
    val unsuccessfulNotificationRequest = InteractionRequest<ApiError?, Unit>()

    private val appendDigitCommandDelegate = asyncParameterizedCommand(::onAppendDigitCommand)
    val appendDigitCommand by appendDigitCommandDelegate

    private val requestNewCodeCommandDelegate = asyncCommand(::onRequestNewCodeCommand)
    val requestNewCodeCommand by requestNewCodeCommandDelegate

    val deleteLastDigitCommand = Command(::onDeleteLastDigitCommand)

    val completeCommand = Command(::onCompleteCommand)

    private val continueCommandDelegate = asyncCommand(::onContinueCommand)
    val continueCommand by continueCommandDelegate
    val clearConfirmationCodeCommand = Command(::onClearConfirmationCodeCommand, false)
    val buttonClearPressedCommand = Command(::onButtonClearPressedCommand, false)

    val state = MutableLiveData(States.ENTERING_PHONE_NUMBER)

    val confirmationCode = MutableLiveData("")
    val phone = MutableLiveData("")
    val captchaToken = MutableLiveData<String?>(null)
    val captchaType = MutableLiveData<CaptchaType?>(null)
    val timerLiveData = MutableLiveData("")
    /**
     * True only while the phone holds exactly PHONE_MAX_LENGTH digits.
     */
    val canAskConfirmationCode = MutableLiveData(false)

    override fun onGoBackCommand() = coordinator.goBack()

    /**
     * Stops the countdown so its callbacks no longer write to this view model's LiveData after it
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
    }


    private suspend fun onAppendDigitCommand(key: Char) {
        if (state.value == States.VALIDATION) return
        if (state.value == States.ENTERING_PHONE_NUMBER) {
            val oldPhone = phone.value.orEmpty()
            var newPhone = oldPhone
            if (oldPhone.length < PHONE_MAX_LENGTH) {
                newPhone = oldPhone + key
                phone.postValue(newPhone)
            }
            // Computed from `newPhone` and not `phone.value`, because `postValue` has not applied
            // the new phone yet at this point.
            canAskConfirmationCode.postValue(newPhone.length == PHONE_MAX_LENGTH)
        } else {
            val oldConfirmationCode = confirmationCode.value.orEmpty()
            var newConfirmationCode = oldConfirmationCode
            if (oldConfirmationCode.length < CONFIRMATION_CODE_MAX_LENGTH) {
                newConfirmationCode = oldConfirmationCode + key
                confirmationCode.postValue(newConfirmationCode)
            }
            // Fires only when the code goes from five to six digits. For example, "12345" plus '6'
            // submits "123456", while another tap on a full code changes nothing and does not
            // submit again.
            if (oldConfirmationCode.length < CONFIRMATION_CODE_MAX_LENGTH && newConfirmationCode.length == CONFIRMATION_CODE_MAX_LENGTH) {
                whenEntireCodeEntered(newConfirmationCode)
            }
        }
    }

    /**
     * The state and the timer are set before the network call, so the countdown shows at once. On
     * TRY_SEND_CODE_LATER the timer keeps running and the state stays
     * WAITING_FOR_CONFIRMATION_CODE. Any other API error cancels the timer and lets the user ask
     * again right away.
     */
    private suspend fun onRequestNewCodeCommand() {
        try {
            state.postValue(States.WAITING_FOR_CONFIRMATION_CODE)
            setCountdownTimer()
            requestConfirmationCode()
        } catch (ae: ApiException) {
            unsuccessfulNotificationRequest.raise(ae.error)
            if (ae.error?.code != ApiErrorCodes.TRY_SEND_CODE_LATER) {
                state.postValue(States.PIN_CODE_RECEIVE_AGAIN)
                countDownTimer?.cancel()
                countDownTimerIsRunning = false
            }
        }
    }

    /**
     * Works in two phases. A failed registration check returns early, so no code is requested for
     * an unknown or unchecked phone.
     */
    private suspend fun onContinueCommand() {
        state.postValue(States.VALIDATION)
        try {
            phoneIsValidated.postValue(true)
            _checkPhoneRegisteredInteractor.execute(phone.value!!)
            state.postValue(States.ENTERING_PHONE_NUMBER)
        } catch (ae: ApiException) {
            if (ae.error?.code == ApiErrorCodes.PHONE_IS_NOT_FOUND) {
                phoneIsValidated.postValue(false)
            } else {
                unsuccessfulNotificationRequest.raise(ae.error)
            }
            state.postValue(States.ENTERING_PHONE_NUMBER)
            return
        }

        try {
            // Unlike `onRequestNewCodeCommand`, the code is requested before the timer starts. A
            // failed request therefore starts no countdown and does not advance `attemptNumber`.
            requestConfirmationCode()
            setCountdownTimer()
            state.postValue(States.WAITING_FOR_CONFIRMATION_CODE)
        } catch (ae: ApiException) {
            unsuccessfulNotificationRequest.raise(ae.error)
            state.postValue(States.ENTERING_PHONE_NUMBER)
        }
    }

    private suspend fun requestConfirmationCode() {
        // Logged before the request, so the event is recorded even when sending the code fails.
        _logEventInteractor.execute(RestorePincodeTelemetryEvents.RestorePincodeConfirmationCodeRequest)
        _sentConfirmationCodeInteractor.execute(
            captchaToken.value,
            captchaType.value,
            phone.value!!
        )
    }

    private fun onCompleteCommand() = coordinator.completeSuccessfully()

    private fun onDeleteLastDigitCommand() {
        if (state.value == States.VALIDATION) return
        if (state.value == States.ENTERING_PHONE_NUMBER) {
            val length = phone.value?.length ?: 0
            if (length > 0) {
                // Plain `value` assignments here update at once, so the length check on the next
                // line reads the trimmed phone.
                phone.value = phone.value?.substring(0, length - 1)
            }
            canAskConfirmationCode.value = requireNotNull(phone.value).length == PHONE_MAX_LENGTH
        } else {
            val length = confirmationCode.value?.length ?: 0
            // Trims only codes of one to five digits. A full six-digit code, which has already
            // been submitted, is left as is and can only be emptied by the clear command.
            if (length in 1..<CONFIRMATION_CODE_MAX_LENGTH) {
                confirmationCode.value =
                    confirmationCode.value?.substring(0, length - 1)
            }
        }
    }

    private fun onButtonClearPressedCommand() {
        if (state.value == States.VALIDATION) return
        phone.value = ""
        canAskConfirmationCode.value = false
    }

    /**
     * After a rejected code (INVALID), this sends the user back to waiting while the countdown
     * runs, or to PIN_CODE_RECEIVE_AGAIN once it has ended.
     */
    private fun onClearConfirmationCodeCommand() {
        if (state.value == States.VALIDATION) return
        if (countDownTimerIsRunning) {
            state.value = States.WAITING_FOR_CONFIRMATION_CODE
        } else {
            state.value = States.PIN_CODE_RECEIVE_AGAIN
        }
        confirmationCode.value = ""
    }

    /**
     * A failed reset sets INVALID and returns, so synchronization starts only after a successful
     * reset.
     */
    private suspend fun whenEntireCodeEntered(codeValue: String) {
        try {
            _logEventInteractor.execute(RestorePincodeTelemetryEvents.RestorePincodeAttempt)
            state.postValue(States.VALIDATION)
            _resetPincodeInteractor.execute(
                captchaToken.value,
                captchaType.value,
                phone.value!!,
                codeValue
            )
        } catch (ae: ApiException) {
            state.postValue(States.INVALID)
            unsuccessfulNotificationRequest.raise(ae.error)
            return
        }
        try {
            _logEventInteractor.execute(RestorePincodeTelemetryEvents.RestorePincodeSuccess)
            // `launchSynchronization` returns as soon as its coroutine is launched. This block
            // therefore covers the telemetry call and the launch itself.
            launchSynchronization()
        } catch (ae: ApiException) {
            state.postValue(States.INVALID)
            unsuccessfulNotificationRequest.raise(ae.error)

        }
    }

    /**
     * Waits for any running synchronization to be cancelled before enabling it again, then
     * collects events until the sync completes. Success and failure both end in PIN_CODE_SENT.
     * `this.cancel()` cancels the launched coroutine, which stops the collection. Progress events
     * are ignored.
     */
    private suspend fun launchSynchronization() {
        viewModelScope.launch {
            _cancelSynchronizationAndAwaitForCancellationInteractor.execute()
            _enableSynchronizationInteractor
                .execute()
                .collect { event: SynchronizationEvent ->
                    when (event) {
                        is SynchronizationEvent.SuccessfullyCompleted -> {
                            state.postValue(States.PIN_CODE_SENT)
                            this.cancel()
                        }

                        is SynchronizationEvent.ExceptionallyCompleted -> {
                            state.postValue(States.PIN_CODE_SENT)
                            this.cancel()
                        }

                        is SynchronizationEvent.ProgressUpdated -> {};
                    }
                }
        }
    }

    private fun setCountdownTimer() {
        // Cancels the previous timer, so at most one countdown updates `timerLiveData` and the
        // state.
        countDownTimer?.cancel()
        countDownTimerIsRunning = true
        // The index is clamped to the last entry. Attempts 0, 1 and 2 wait 30 s, 60 s and 5 min,
        // and attempt 3 and every later one wait 86,400,000 ms (24 h).
        val milliseconds =
            confirmationCodeRequestsDelaysList[attemptNumber.coerceAtMost(confirmationCodeRequestsDelaysList.size - 1)]
        val timer = object : CountDownTimer(milliseconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeFormatterWithHours: SimpleDateFormat
                // Below 3,600,000 ms (one hour) the hour field is dropped. For example, 299,000 ms
                // shows "04:59" and 86,399,000 ms shows "23:59:59".
                if (millisUntilFinished < 3600000) {
                    timeFormatterWithHours = SimpleDateFormat("mm:ss")
                } else {
                    timeFormatterWithHours = SimpleDateFormat("HH:mm:ss")
                }
                // GMT keeps the local zone offset from being added when the millisecond count is
                // formatted as a `Date`, so the text shows a duration and not a time of day.
                timeFormatterWithHours.timeZone = TimeZone.getTimeZone("GMT")
                val formattedTimeLeft = timeFormatterWithHours.format(Date(millisUntilFinished))
                timerLiveData.value = formattedTimeLeft
            }

            override fun onFinish() {
                // Clearing the flag here makes a later clear of the code return to
                // PIN_CODE_RECEIVE_AGAIN.
                countDownTimerIsRunning = false
                state.value = States.PIN_CODE_RECEIVE_AGAIN
            }
        }
        this@RestorePincodeViewModel.countDownTimer = timer
        // Incremented after the delay is chosen, so the next request waits for the following entry
        // in the list.
        attemptNumber++
        timer.start()
    }
}
