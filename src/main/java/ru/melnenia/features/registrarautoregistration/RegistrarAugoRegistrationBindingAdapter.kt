/*
 * Data-binding adapters that push auto-registration view model state into views. They bind a
 * progress status to a RegistrationProgressItemView, a decline reason to a text view, and a
 * string's presence to a text view's visibility. Each adapter is @JvmStatic so generated binding
 * code can call it as a static method.
 */
package ru.melnenia.features.registrarautoregistration

import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import com.google.android.material.textview.MaterialTextView

import kotlin.jvm.JvmStatic

internal object RegistrarAugoRegistrationBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["progressStatus"])
    fun bindProgressStatusToTextView(
        view: RegistrationProgressItemView,
        status: RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status?,
    ) {
        // A null status, such as before the binding has a value, shows as INITIAL.
        view.status = status ?: RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.INITIAL
    }

    @JvmStatic
    @BindingAdapter(value = ["declineReason"])
    fun bindDeclineReasonToTextView(
        view: MaterialTextView,
        reason: RequestStatusMonitor.DeclineReason?,
    ) {
        val resources = view.resources
        // The text comes from the server's reason when one exists, otherwise from a localized
        // string for the missing or failed case.
        view.text = when (reason) {
            is RequestStatusMonitor.DeclineReason.HAS_DECLINE_REASON -> reason.reason
            RequestStatusMonitor.DeclineReason.HAS_NO_DECLINE_REASON -> {
                resources.getString(R.string.registrar_auto_registration_decline_reason_is_undefined)
            }
            RequestStatusMonitor.DeclineReason.ERROR_WHILE_GETTING_DECLINE_REASONS -> {
                resources.getString(R.string.registrar_auto_registration_cannot_get_decline_reason)
            }
            // A null reason clears the text.
            null -> null
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["visibleIfNotNullOrEmpty"])
    fun bindVisibleIfNotNullOrEmptyToTextView(
        view: MaterialTextView,
        string: String?,
    ) {
        // Blank strings such as "  " also hide the view, and the hidden view is set to GONE.
        view.isVisible = string.isNullOrBlank().not()
    }
}
