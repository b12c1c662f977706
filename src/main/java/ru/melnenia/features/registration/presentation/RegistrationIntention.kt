/*
 * User and screen actions for the registration screen, kept in one sealed set so a when over them
 * can be checked as exhaustive. Actions with data are inline value classes wrapping a single
 * field, and the rest are singleton objects with no payload.
 */
package ru.melnenia.features.registration.presentation

import kotlin.jvm.JvmInline
import ru.melnenia.libraries.api.operations.model.signup.LegalEntityShort

sealed interface RegistrationIntention {
    /**
     * An inline value class wraps exactly one property; it is boxed wherever it is used as the
     * RegistrationIntention type.
     */
    @JvmInline
    value class EnterINN(val INNText: String) : RegistrationIntention
    object ClearINN : RegistrationIntention

    @JvmInline
    value class LegalEntityChosen(val legalEntity: LegalEntityShort) : RegistrationIntention

    @JvmInline
    value class SwitchINNList(val expanded: Boolean) : RegistrationIntention

    @JvmInline
    value class EnterDirectorEmail(val directorEmail: String) : RegistrationIntention
    object ClearDirectorEmail : RegistrationIntention

    object OpenOrInstallTeamViewer : RegistrationIntention

    object Continue : RegistrationIntention
    object GoBack : RegistrationIntention

    object InitializeSupport : RegistrationIntention
    object Skip : RegistrationIntention
    object DismissSkipDialog : RegistrationIntention
    object ExpandSkipDialog : RegistrationIntention

    object ActivateSupport : RegistrationIntention
    object DeactivateSupport : RegistrationIntention

    object Complete : RegistrationIntention

    object DismissBackDialog : RegistrationIntention
    object ExpandBackDialog : RegistrationIntention

    object DisplayInstallTeamViewerError : RegistrationIntention
    object HideInstallTeamViewerError : RegistrationIntention

    object ActivateSuccess : RegistrationIntention
}
