/*
 * Models each event the sign-up screen can raise as a subtype of one sealed interface, so a `when`
 * over it must cover every case or fail to compile. Events that carry input are classes holding
 * the new value, and events without data are singleton objects.
 */
package ru.melnenia.features.sign.up.presentation

import ru.melnenia.api.models.auth.CaptchaType
import ru.melnenia.libraries.support.model.SupportContactInfo

sealed interface SignUpIntention {
    class OnChangeFirstAndLastName(val change: String) : SignUpIntention

    class OnChangePhoneNumber(val change: String) : SignUpIntention

    class OnChangeVerificationCode(val change: String) : SignUpIntention

    class OnChangeVerificationCodeResendTimerValue(val change: Long) : SignUpIntention

    /**
     * Changes the code one number at a time, unlike OnChangeVerificationCode, which carries a
     * whole string; OnDeleteLastNumberFromVerificationCode is its counterpart.
     */
    class OnAddNumberToVerificationCode(val number: Int) : SignUpIntention

    object OnDeleteLastNumberFromVerificationCode : SignUpIntention

    object SignIn : SignUpIntention

    object SignUp : SignUpIntention

    object RequestVerificationCode : SignUpIntention

    object NavigateToEnteringUserData : SignUpIntention

    object GoBack : SignUpIntention

    class OnGetToken(val token: String, val type: CaptchaType) : SignUpIntention

    class OnChangeCaptchaVisibility(val isShow: Boolean) : SignUpIntention

    object TermsOfUse : SignUpIntention

    object Offer : SignUpIntention

    class OpenContact(val contact: SupportContactInfo) : SignUpIntention

    class CopyContact(val contact: SupportContactInfo) : SignUpIntention

    object InitializeState : SignUpIntention

    object Help : SignUpIntention

    object OpenOrInstallTeamViewer : SignUpIntention

    object DisplayInstallTeamViewerError : SignUpIntention
}
