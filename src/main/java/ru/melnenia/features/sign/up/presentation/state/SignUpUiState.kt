/*
 * Holds the read-only state of the sign-up screen: the entered phone number and name, their
 * optional validation errors, the flow status, nested verification-code state, support info, and
 * flags for the install-error dialog, info block and captcha view. Because every property is a
 * val, an updated state is a new instance, for example one made with copy. The companion factory
 * builds the starting state and takes the nested defaults from VerificationCodeUiState and
 * SupportInfo.
 */
package ru.melnenia.features.sign.up.presentation.state

import ru.melnenia.api.models.auth.CaptchaType
import ru.melnenia.features.sign.up.presentation.state.error.FirstAndLastNameError
import ru.melnenia.features.sign.up.presentation.state.error.PhoneNumberError
import ru.melnenia.features.sign.up.presentation.state.status.SignUpStatus
import ru.melnenia.libraries.support.model.SupportInfo

data class SignUpUiState(
    val phoneNumber: String,
    val firstAndLastName: String,
    val phoneNumberError: PhoneNumberError?,
    val firstAndLastNameError: FirstAndLastNameError?,
    val status: SignUpStatus,
    val verificationCodeUiState: VerificationCodeUiState,
    val support: SupportInfo,
    val teamViewerInstallErrorDialogVisible: Boolean,
    val isShowInfoBlock: Boolean,
    val captchaToken: String?,
    val captchaType: CaptchaType?,
    val isShowCaptchaView: Boolean,
) {
    companion object {
        /**
         * Starts with empty text fields, no errors, a null captcha token and type, every flag
         * false and the status at ENTERING_USER_DATA.
         */
        fun intializeWithDefaultValues(): SignUpUiState {
            return SignUpUiState(
                phoneNumber = "",
                firstAndLastName = "",
                phoneNumberError = null,
                firstAndLastNameError = null,
                status = SignUpStatus.ENTERING_USER_DATA,
                verificationCodeUiState = VerificationCodeUiState.intializeWithDefaultValues(),
                support = SupportInfo.initializeWithDefaultValues(),
                teamViewerInstallErrorDialogVisible = false,
                isShowInfoBlock = false,
                captchaToken = null,
                captchaType = null,
                isShowCaptchaView = false,
            )
        }
    }
}
