/*
 * Data binding adapters for the admin-area registration screen. One sets a progress item's status,
 * one turns a decline reason into text, and one hides a text view whose text is blank. Each is
 * @JvmStatic, so the binding library can call it as a static method from layout attributes.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import com.google.android.material.textview.MaterialTextView

internal object RegistrarAutoRegistrationAdminareaBindingAdapter {

    @BindingAdapter("progressStatus")
    @JvmStatic
    fun bindProgressStatusToTextView(
        view: RegistrationProgressItemView,
        status: RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status?
    ) {
        // A null status from the layout falls back to INITIAL.
        view.status = status ?: RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status.INITIAL
    }

    @BindingAdapter("declineReason")
    @JvmStatic
    fun bindDeclineReasonToTextView(view: MaterialTextView, reason: RequestStatusMonitor.DeclineReason?) {
        val resources = view.resources
        // Any other reason, including null, clears the text.
        view.text = when {
            reason == RequestStatusMonitor.DeclineReason.ERROR_WHILE_GETTING_DECLINE_REASONS -> resources.getString(
                R.string.registrar_auto_registration_cannot_get_decline_reason
            )

            reason is RequestStatusMonitor.DeclineReason.HAS_DECLINE_REASON -> reason.reason
            reason == RequestStatusMonitor.DeclineReason.HAS_NO_DECLINE_REASON -> resources.getString(
                R.string.registrar_auto_registration_decline_reason_is_undefined
            )

            else -> null
        }
    }

    @BindingAdapter("visibleIfNotNullOrEmpty")
    @JvmStatic
    fun bindVisibleIfNotNullOrEmptyToTextView(view: MaterialTextView, text: String?) {
        // Text that holds only whitespace also hides the view.
        view.isVisible = !text.isNullOrBlank()
    }
}
