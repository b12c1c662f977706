/*
 * Holds the full restore-pincode screen state as one immutable data class. The phone-entry fields
 * and the nested verification-code state sit side by side, and status names the current step of
 * the flow.
 */
package ru.melnenia.features.restorepincode.presentation.state

import ru.melnenia.api.models.auth.CaptchaType
import ru.melnenia.features.restorepincode.presentation.state.error.PhoneNumberError
import ru.melnenia.features.restorepincode.presentation.state.status.RestorePincodeStatus
import ru.melnenia.libraries.support.model.SupportInfo

data class RestorePincodeUiState(
    val phoneNumber: String,
    val phoneNumberError: PhoneNumberError?,
    val status: RestorePincodeStatus,
    val verificationCodeUiState: VerificationCodeUiState,
    val support: SupportInfo,
    val captchaToken: String?,
    val captchaType: CaptchaType?
) {
    companion object {
        /**
         * Starts at ENTERING_PHONE with an empty number and no error or captcha, and takes the
         * nested code and support states from their own default factories.
         */
        fun intializeWithDefaultValues() = RestorePincodeUiState(
            phoneNumber = "",
            phoneNumberError = null,
            status = RestorePincodeStatus.ENTERING_PHONE,
            verificationCodeUiState = VerificationCodeUiState.intializeWithDefaultValues(),
            support = SupportInfo.initializeWithDefaultValues(),
            captchaToken = null,
            captchaType = null,
        )
    }
}
