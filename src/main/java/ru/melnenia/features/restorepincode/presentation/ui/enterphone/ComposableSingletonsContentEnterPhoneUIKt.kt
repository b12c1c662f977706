package ru.melnenia.features.restorepincode.presentation.ui.enterphone

import androidx.compose.runtime.Composable
import ru.melnenia.features.restorepincode.presentation.state.RestorePincodeUiState
import ru.melnenia.features.restorepincode.presentation.state.VerificationCodeUiState
import ru.melnenia.features.restorepincode.presentation.state.status.RestorePincodeStatus
import ru.melnenia.libraries.support.model.SupportInfo

/**
 * The lambda is stored once in this object's val, so every caller reuses one instance. Its state
 * opens the ENTERING_PHONE step with an empty panId and no error, receipt or recovery password.
 */
object ComposableSingletonsContentEnterPhoneUIKt {
    // Sample content for the phone entry screen; every callback is a no-op
    internal val lambda1: @Composable () -> Unit = {
        EnterPhoneUI(
            state = RestorePincodeUiState(
                panId = "",
                receiptHtml = null,
                status = RestorePincodeStatus.ENTERING_PHONE,
                verificationCodeUiState = VerificationCodeUiState.intializeWithDefaultValues(),
                supportInfo = SupportInfo.initializeWithDefaultValues(),
                error = null,
                recoveryPassword = null
            ),
            onPanIdChange = { /* Do nothing */ },
            onFinishFeature = { /* Do nothing */ },
            redirectToSupport = { /* Do nothing */ }
        )
    }
}
