package ru.melnenia.features.restorepincode.presentation.ui.enterphone

import androidx.compose.runtime.Composable
import ru.melnenia.features.restorepincode.presentation.state.RestorePincodeUiState
import ru.melnenia.features.restorepincode.presentation.state.VerificationCodeUiState
import ru.melnenia.features.restorepincode.presentation.state.status.RestorePincodeStatus
import ru.melnenia.libraries.support.model.SupportInfo

/**
 * The lambda is stored once in this object's val, so every caller reuses one instance. Its state
 * opens the ENTERING_PHONE step with an empty phone number and no error.
 */
object ComposableSingletonsContentEnterPhoneUIKt {
    // Sample content for the phone entry screen; every callback is a no-op
    internal val lambda1: @Composable () -> Unit = {
        EnterPhoneUI(
            uiState = RestorePincodeUiState(
                phoneNumber = "",
                phoneNumberError = null,
                status = RestorePincodeStatus.ENTERING_PHONE,
                verificationCodeUiState = VerificationCodeUiState.intializeWithDefaultValues(),
                support = SupportInfo.initializeWithDefaultValues(),
                captchaToken = null,
                captchaType = null
            ),
            addDigit = { /* Do nothing */ },
            removeDigit = { /* Do nothing */ },
            onRequestVerificationCode = { /* Do nothing */ }
        )
    }
}
