/*
 * Drives a pincode restore flow in two stages. The user types a phone number digit by digit; it is
 * checked against a ten-digit pattern and by checkPhoneRegisteredInteractor, and then a
 * confirmation code is requested and a countdown starts. Typing the sixth code digit sends the
 * reset. Synchronization is then cancelled and re-enabled, and success is shown when it completes.
 * All screen state lives in one MutableStateFlow that every handler rewrites through copy, and API
 * failures surface through unsuccessfulNotificationRequest. The timer fields are shared by the
 * countdown callbacks and the verification error path.
 */
package ru.melnenia.features.restorepincode.presentation.ui

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.models.ApiError
import ru.melnenia.api.client.models.ApiErrorCodes
import ru.melnenia.core.interactors.auth.CheckPhoneRegisteredInteractor
import ru.melnenia.core.interactors.auth.ResetPincodeInteractor
import ru.melnenia.core.interactors.auth.SentConfirmationCodeInteractor
import ru.melnenia.core.interactors.synchronization.CancelSynchronizationAndAwaitForCancellationInteractor
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.services.synchronization.SynchronizationEvent
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.restorepincode.RestorePincodeFeature
import ru.melnenia.features.restorepincode.RestorePincodeTelemetryEvents
import ru.melnenia.features.restorepincode.presentation.state.RestorePincodeUiState
import ru.melnenia.features.restorepincode.presentation.state.error.PhoneNumberError
import ru.melnenia.features.restorepincode.presentation.state.status.RestorePincodeStatus
import ru.melnenia.features.restorepincode.presentation.state.status.VerificationCodeStatus
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor

/**
 * Receives every interactor by injection. The coordinator from BaseViewModel handles leaving the
 * screen, both backwards and on successful completion.
 */
class RestorePincodeViewModelNew @Inject constructor(
    private val checkPhoneRegisteredInteractor: CheckPhoneRegisteredInteractor,
    private val sentConfirmationCodeInteractor: SentConfirmationCodeInteractor,
    private val resetPincodeInteractor: ResetPincodeInteractor,
    private val cancelSynchronizationAndAwaitForCancellationInteractor: CancelSynchronizationAndAwaitForCancellationInteractor,
    private val enableSynchronizationInteractor: EnableSynchronizationInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val getSupportInfoInteractor: GetSupportInfoInteractor,
): BaseViewModel<RestorePincodeFeature.Coordinator>() {

    companion object {
        /**
         * Caps phone input at ten characters. This matches the regex's \d{10}, so only a
         * full-length number can pass validation.
         */
        const val PHONE_MAX_LENGTH = 10
        private val phoneNumberRegex = Regex("^\\d{10}$")
        /**
         * Reaching this length triggers verification automatically, with no separate submit
         * intention.
         */
        const val CONFIRMATION_CODE_MAX_LENGTH = 6
        /**
         * Indexed by attemptNumber, with the index clamped to the last entry. For example,
         * attemptNumber 0 gives 30,000 ms, and attemptNumber 5 gives index min(5, 3) = 3, which is
         * 86,400,000 ms.
         */
        val confirmationCodeRequestsDelaysList = listOf(
            30_000L, //1st attempt
            60_000L, // 2nd attempt
            300_000L, // 3rd attempt
            86_400_000L // 4th attempt
        )
    }

    /**
     * Holds at most one live timer, because setCountdownTimer cancels the previous one before
     * creating another.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Incremented after each timer start. No method in this class resets it, so later requests
     * keep the longer delays even after going back to phone entry.
     */
    private var attemptNumber: Int = 0

    /**
     * Set to true when a timer starts and back to false in onFinish.
     */
    private var countDownTimerIsRunning = false

    /**
     * The single source of UI state, exposed read-only as state.
     */
    private val mutableState = MutableStateFlow(RestorePincodeUiState.intializeWithDefaultValues())

    val state: StateFlow<RestorePincodeUiState> = mutableState.asStateFlow()

    /**
     * Raised with the API error, which may be null, whenever a request fails and the failure is
     * not shown as a field error.
     */
    val unsuccessfulNotificationRequest = InteractionRequest<ApiError?, Unit>()

    init {
        // Support info is requested once, when the view model is created.
        accept(Intention.InitSupport)
    }

    /**
     * Each intention runs in its own coroutine. Suspending handlers such as a code request and a
     * code verification can therefore interleave at their suspension points.
     */
    fun accept(intention: Intention) {
        viewModelScope.launch {
            when (intention) {
                is Intention.OnAppendConfirmationCode -> onAppendConfirmationCode(intention.key)
                is Intention.OnAppendPhone -> onAppendPhoneNumber(intention.key)
                is Intention.OnRequestConfirmationCode -> onRequestConfirmationCode()
                Intention.OnRequestNewConfirmationCode -> onRequestNewConfirmationCode()
                Intention.OnDeleteConfirmationCodeLastDigit -> onDeleteConfirmationCodeLastDigit()
                Intention.OnDeletePhoneLastDigit -> onDeletePhoneLastDigit()
                Intention.GoBack -> coordinator.goBack()
                Intention.ShowSupport -> showSupport()
                Intention.OnComplete -> coordinator.completeSuccessfully()
                Intention.NavigateToEnteringPhone -> setEnteringPhoneStatus()
                Intention.InitSupport -> onInitSupport()
            }
        }
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    /**
     * Launches yet another coroutine. The support info is fetched inside the update lambda and
     * merged into whatever state is current at that moment.
     */
    private fun onInitSupport() {
        viewModelScope.launch {
            mutableState.update {
                val supportInfo = getSupportInfoInteractor.execute()

                it.copy(
                    support = supportInfo
                )
            }
        }
    }

    /**
     * Returning to phone entry disables resend. It leaves the typed code, the timer and
     * attemptNumber untouched.
     */
    private fun setEnteringPhoneStatus() {
        mutableState.update {
            it.copy(
                status = RestorePincodeStatus.ENTERING_PHONE,
                verificationCodeUiState = it.verificationCodeUiState.copy(isResendEnabled = false)
            )
        }
    }

    private fun showSupport() {
        mutableState.update {
            it.copy(
                status = RestorePincodeStatus.SHOWN_SUPPORT
            )
        }
    }

    /**
     * Ignores digits beyond the cap. For example, a nine-character number plus '9' becomes ten
     * characters, and any further digit is dropped.
     */
    private fun onAppendPhoneNumber(digit: Char) {
        val phone =  mutableState.value.phoneNumber
        if (phone.length < PHONE_MAX_LENGTH) {
            mutableState.update {
                it.copy(
                    phoneNumber = phone + digit
                )
            }
        }
    }

    /**
     * Suspends because completing the code starts verification within this same coroutine.
     */
    private suspend fun onAppendConfirmationCode(digit: Char) {
        var code =  mutableState.value.verificationCodeUiState.code

        if (code.length < CONFIRMATION_CODE_MAX_LENGTH) {
            code += digit
            mutableState.update {
                it.copy(
                    verificationCodeUiState = it.verificationCodeUiState.copy(code = code)
                )
            }

            // This runs only when the appended digit completes the code.
            if (code.length == CONFIRMATION_CODE_MAX_LENGTH) {
                whenEntireCodeEntered(code)
            }
        }
    }

    /**
     * The status switches to ResendInProgress before the network call. The timer also starts
     * before the request, so attemptNumber advances even when the request fails.
     */
    private suspend fun onRequestNewConfirmationCode() {
        try {
            mutableState.update {
                it.copy(
                    status = RestorePincodeStatus.ENTERING_VERIFICATION_CODE,
                    verificationCodeUiState = it.verificationCodeUiState.copy(
                        status = VerificationCodeStatus.ResendInProgress,
                        isResendEnabled = false
                    )
                )
            }
            setCountdownTimer()
            requestConfirmationCode()
        } catch (e: ApiException) {
            unsuccessfulNotificationRequest.raise(e.error)

            when(e.error?.code) {
                // On TRY_SEND_CODE_LATER the timer keeps running, and its next tick replaces
                // ResendInProgress with the countdown text.
                ApiErrorCodes.TRY_SEND_CODE_LATER -> return
                else -> {
                    // For any other error, the status drops the countdown and the timer is
                    // stopped. isResendEnabled stays false as set above.
                    mutableState.update {
                        it.copy(
                            verificationCodeUiState = it.verificationCodeUiState.copy(
                                status = VerificationCodeStatus.EnteringVerificationCode()
                            )
                        )
                    }

                    countDownTimer?.cancel()
                }
            }
        }
    }

    /**
     * Runs the checks in a fixed order: a progress status, a local pattern check, a remote
     * registration check, and then the code request. Each check returns to ENTERING_PHONE on
     * failure.
     */
    private suspend fun onRequestConfirmationCode() {
        mutableState.update {
            it.copy(status = RestorePincodeStatus.PHONE_VALIDATION_PROGRESS)
        }

        val phoneNumber = mutableState.value.phoneNumber

        // Requires exactly ten digit characters. A nine-digit number therefore fails here without
        // any network call.
        val isPhoneValid = phoneNumber.matches(phoneNumberRegex)

        if (!isPhoneValid) {
            mutableState.update {
                it.copy(
                    phoneNumberError = PhoneNumberError.PHONE_NUMBER_INVALID,
                    status = RestorePincodeStatus.ENTERING_PHONE
                )
            }
            return
        }

        try {
            // Only a thrown ApiException matters here; the return value is not used.
            checkPhoneRegisteredInteractor.execute(mutableState.value.phoneNumber)
        } catch (e: ApiException) {
            when (e.error?.code) {
                // A not-found number becomes a field error. Any other code raises a notification
                // and leaves phoneNumberError as it was.
                ApiErrorCodes.PHONE_IS_NOT_FOUND -> mutableState.update {
                    it.copy(phoneNumberError = PhoneNumberError.PHONE_NUMBER_NOT_FOUND)
                }

                else -> unsuccessfulNotificationRequest.raise(e.error)
            }

            mutableState.update {
                it.copy(status = RestorePincodeStatus.ENTERING_PHONE)
            }

            return
        }

        // Clears a previous field error once the number has passed both checks.
        mutableState.update {
            it.copy(
                phoneNumberError = null,
                status = RestorePincodeStatus.ENTERING_PHONE,
                verificationCodeUiState = it.verificationCodeUiState.copy(
                    isResendEnabled = false
                )
            )
        }

        try {
            // Unlike the resend path, the request runs before the timer. A failed first request
            // therefore starts no countdown and does not advance attemptNumber.
            requestConfirmationCode()
            setCountdownTimer()
            mutableState.update {
                it.copy(status = RestorePincodeStatus.ENTERING_VERIFICATION_CODE)
            }
        } catch (e: ApiException) {
            unsuccessfulNotificationRequest.raise(e.error)

            mutableState.update {
                it.copy(status = RestorePincodeStatus.ENTERING_PHONE)
            }
        }
    }

    /**
     * Logs the request before sending it. The captcha token and type are read from state as-is;
     * this class never writes them.
     */
    private suspend fun requestConfirmationCode() {
        logEventInteractor.execute(RestorePincodeTelemetryEvents.RestorePincodeConfirmationCodeRequest)

        sentConfirmationCodeInteractor.execute(
            token = mutableState.value.captchaToken,
            captchaType = mutableState.value.captchaType,
            phone =  mutableState.value.phoneNumber
        )
    }

    /**
     * Does nothing on an empty number.
     */
    private fun onDeletePhoneLastDigit() {
        val phone = mutableState.value.phoneNumber

        if (phone.isNotEmpty()) {
            mutableState.update {
                it.copy(
                    phoneNumber = phone.substring(
                        0,
                        phone.length - 1
                    )
                )
            }
        }
    }

    private fun onDeleteConfirmationCodeLastDigit() {
        val code = mutableState.value.verificationCodeUiState.code

        // Deletes only when the code has one to five digits. A six-digit code has already been
        // submitted for verification, so "123456" stays unchanged, while "12345" becomes "1234".
        if (code.length in 1 until CONFIRMATION_CODE_MAX_LENGTH) {
            mutableState.update {
                it.copy(
                    verificationCodeUiState = it.verificationCodeUiState.copy(
                        code = code.substring(
                            0,
                            code.length - 1
                        )
                    )
                )
            }
        }
    }

    /**
     * Only called with a complete six-digit code. Setting CodeVerificationInProgress stops timer
     * ticks from overwriting the status while the reset request is pending.
     */
    private suspend fun whenEntireCodeEntered(codeValue: String) {
        try {
            logEventInteractor.execute(RestorePincodeTelemetryEvents.RestorePincodeAttempt)

            mutableState.update {
                it.copy(
                    verificationCodeUiState = it.verificationCodeUiState.copy(
                        status = VerificationCodeStatus.CodeVerificationInProgress,
                        isResendEnabled = false
                    )
                )
            }

            // Sends the same phone number and captcha values that were used to request the code.
            resetPincodeInteractor.execute(
                token = mutableState.value.captchaToken,
                captchaType = mutableState.value.captchaType,
                phone = mutableState.value.phoneNumber,
                confirmationCode = codeValue
            )

            logEventInteractor.execute(RestorePincodeTelemetryEvents.RestorePincodeSuccess)

            // On success the status stays CodeVerificationInProgress until synchronization reports
            // completion.
            launchSynchronization()
        } catch (e: ApiException) {
            // On failure the code is cleared for re-entry, and the status shows the last countdown
            // text, which is empty if the timer has finished. Resend becomes enabled unless the
            // error is a server connection error or a timeout.
            mutableState.update {
                it.copy(
                    verificationCodeUiState = it.verificationCodeUiState.copy(
                        code = "",
                        status = VerificationCodeStatus.EnteringVerificationCode(currentTimerValue),
                        isResendEnabled = e.error?.code != ApiErrorCodes.CONNECTION_SERVER_ERROR &&
                                e.error?.code != ApiErrorCodes.CONNECTION_TIMEOUT_ERROR
                    )
                )
            }

            unsuccessfulNotificationRequest.raise(e.error)
        }
    }

    /**
     * Launches a separate coroutine, so whenEntireCodeEntered returns without waiting for
     * synchronization. Any running sync is cancelled and awaited before sync is enabled again.
     */
    private suspend fun launchSynchronization() {
        viewModelScope.launch {
            //Отменяем синхронизацию, чтобы она точно началась
            cancelSynchronizationAndAwaitForCancellationInteractor.execute()
            // Включить авто-синхронизацию
            enableSynchronizationInteractor.execute().collect { event ->
                when(event) {
                    is SynchronizationEvent.SuccessfullyCompleted, is SynchronizationEvent.ExceptionallyCompleted -> {
                        // A successful and an exceptional completion both lead to the success
                        // screen. The code field is also reset and resend disabled.
                        mutableState.update { state ->
                            state.copy(
                                status = RestorePincodeStatus.SHOWN_SUCCESS,
                                verificationCodeUiState = state.verificationCodeUiState.copy(
                                    code = "",
                                    status = VerificationCodeStatus.EnteringVerificationCode(),
                                    isResendEnabled = false
                                )
                            )
                        }
                        // Cancels the coroutine launched above, which ends collection of the event
                        // flow after the first completion event.
                        cancel()
                    }

                    is SynchronizationEvent.ProgressUpdated -> {

                    }
                }
            }
        }
    }

    /**
     * Holds the last formatted countdown text, or an empty string before the first tick and after
     * the timer finishes.
     */
    private var currentTimerValue: String = ""

    /**
     * Restarts the countdown, using a longer duration for each later attempt.
     */
    private fun setCountdownTimer() {
        countDownTimer?.cancel()
        // Сразу устанавливаем countDownTimerIsRunning в true, в случае если пользователь покинет экран синхронно до вызова onTick,
        // следующий раз когда он попадет на экран до отрисовки уже будет стоять актуальное значение
        countDownTimerIsRunning = true

        // For the third timer, attemptNumber is 2, which selects 300,000 ms.
        val timerDurationInMillis = confirmationCodeRequestsDelaysList[attemptNumber.coerceAtMost(confirmationCodeRequestsDelaysList.size - 1)]

        // Ticks once per second until the selected duration runs out.
        countDownTimer = object : CountDownTimer(
            timerDurationInMillis,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Durations under one hour use mm:ss, and longer ones use HH:mm:ss. GMT keeps Date
                // from adding a local offset, so 300,000 ms formats as "05:00" and 3,725,000 ms as
                // "01:02:05".
                val dateFormat = if (millisUntilFinished < 3600000) { // Если реального милисекунд меньше, чем количество милисекунд в часе, используем формат мм:сс
                    SimpleDateFormat("mm:ss").apply {
                        timeZone = TimeZone.getTimeZone("GMT")
                    }
                } else {
                    SimpleDateFormat("HH:mm:ss").apply {
                        timeZone = TimeZone.getTimeZone("GMT")
                    }
                }

                // The text is updated even during verification, so a failed verification can
                // restore the current countdown.
                currentTimerValue = dateFormat.format(Date(millisUntilFinished))

                // Skips the state update while a code is being verified, so the in-progress status
                // survives.
                if (mutableState.value.verificationCodeUiState.status != VerificationCodeStatus.CodeVerificationInProgress) {
                    mutableState.update {
                        it.copy(
                            verificationCodeUiState = it.verificationCodeUiState.copy(
                                status = VerificationCodeStatus.EnteringVerificationCode(currentTimerValue)
                            )
                        )
                    }
                }
            }

            // Clears the countdown text, so the status shows no remaining time. Resend enablement
            // is not changed here.
            override fun onFinish() {
                countDownTimerIsRunning = false
                currentTimerValue = ""
                if (mutableState.value.verificationCodeUiState.status != VerificationCodeStatus.CodeVerificationInProgress) {
                    mutableState.update {
                        it.copy(
                            verificationCodeUiState = it.verificationCodeUiState.copy(
                                status = VerificationCodeStatus.EnteringVerificationCode()
                            )
                        )
                    }
                }
            }
        }.also { it.start() }

        // Advances after the timer starts. Each resend, and each successful first request, moves
        // one step down the delay list.
        attemptNumber++
    }

    /**
     * Stops the ticks after the view model is cleared, so the callbacks no longer write to state.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
    }
}
