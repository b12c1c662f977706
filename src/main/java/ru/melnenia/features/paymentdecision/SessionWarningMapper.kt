/*
 * Maps a session warning from the payment decision view model to the message, button labels,
 * button actions and button style of a dialog, and sessionWarningToDialogModel combines them into
 * one DialogModel. Each mapper switches over the same three warning kinds with an exhaustive when,
 * so adding a warning kind requires a branch in every function. The flag carried by
 * IncorrectSession selects between a two-button dialog (delete first, go back second, warning
 * style) and a single go-back button. For DifferentSettlementMode, the current mode selects the
 * message text and the kind of session named on the first button.
 */
package ru.melnenia.features.paymentdecision

import androidx.annotation.StringRes

import ru.melnenia.core.tools.SettlementMode
import ru.melnenia.coreui.R

@StringRes fun sessionWarningToMessage(sessionWarning: PaymentDecisionViewModel.SessionWarnings): Int =
    when (sessionWarning) {
        is PaymentDecisionViewModel.SessionWarnings.MoreThanOneSession -> R.string.decision_payment_more_one_session
        is PaymentDecisionViewModel.SessionWarnings.IncorrectSession -> when (sessionWarning.value) {
            // Both flag values give the same message, so for this warning the flag only changes
            // the buttons and the styling.
            true -> R.string.decision_payment_unsupported_session
            false -> R.string.decision_payment_unsupported_session
        }
        is PaymentDecisionViewModel.SessionWarnings.DifferentSettlementMode -> when (sessionWarning.value) {
            // The branch is keyed on the current mode, so STANDARD picks the text written for a
            // current standard session.
            SettlementMode.STANDARD -> R.string.decision_payment_different_settlement_mode_when_current_is_standart
            SettlementMode.CORRECTION -> R.string.decision_payment_different_settlement_mode_when_current_is_correction
        }
    }

@StringRes fun sessionWarningToFirstButtonText(sessionWarning: PaymentDecisionViewModel.SessionWarnings): Int =
    when (sessionWarning) {
        is PaymentDecisionViewModel.SessionWarnings.MoreThanOneSession -> R.string.decision_payment_go_back
        is PaymentDecisionViewModel.SessionWarnings.IncorrectSession -> when (sessionWarning.value) {
            true -> R.string.decision_payment_delete_session
            false -> R.string.decision_payment_go_back
        }
        is PaymentDecisionViewModel.SessionWarnings.DifferentSettlementMode -> when (sessionWarning.value) {
            // The label names the other mode from the current one: current STANDARD offers a
            // correction session.
            SettlementMode.STANDARD -> R.string.decision_payment_create_correction_session
            SettlementMode.CORRECTION -> R.string.decision_payment_create_standart_session
        }
    }

/**
 * Null means the dialog has no second button, which happens for MoreThanOneSession and for
 * IncorrectSession with false.
 */
@StringRes fun sessionWarningToSecondButtonText(sessionWarning: PaymentDecisionViewModel.SessionWarnings): Int? =
    when (sessionWarning) {
        is PaymentDecisionViewModel.SessionWarnings.MoreThanOneSession -> null
        is PaymentDecisionViewModel.SessionWarnings.IncorrectSession -> when (sessionWarning.value) {
            true -> R.string.decision_payment_go_back
            false -> null
        }
        is PaymentDecisionViewModel.SessionWarnings.DifferentSettlementMode -> R.string.decision_payment_go_back
    }

/**
 * This must return null exactly where sessionWarningToSecondButtonText does, so that a button
 * without a label never gets an action and a labelled button always has one.
 */
fun sessionWarningToSecondButtonAction(
    sessionWarning: PaymentDecisionViewModel.SessionWarnings,
    viewModel: PaymentDecisionViewModel,
): (() -> Unit)? =
    when (sessionWarning) {
        is PaymentDecisionViewModel.SessionWarnings.MoreThanOneSession -> null
        is PaymentDecisionViewModel.SessionWarnings.IncorrectSession -> when (sessionWarning.value) {
            // The outer braces form the branch and the inner braces are the returned lambda, so
            // the command runs only when the button invokes it, not during mapping.
            true -> { { viewModel.goBackCommand.execute() } }
            false -> null
        }
        is PaymentDecisionViewModel.SessionWarnings.DifferentSettlementMode ->
            { { viewModel.goBackCommand.execute() } }
    }

/**
 * The result is never null because every warning kind has a first button.
 */
fun sessionWarningToFirstButtonAction(
    sessionWarning: PaymentDecisionViewModel.SessionWarnings,
    viewModel: PaymentDecisionViewModel,
): (() -> Unit) =
    when (sessionWarning) {
        is PaymentDecisionViewModel.SessionWarnings.MoreThanOneSession ->
            { { viewModel.goBackCommand.execute() } }
        is PaymentDecisionViewModel.SessionWarnings.IncorrectSession -> when (sessionWarning.value) {
            true -> { { viewModel.deleteSessionCommand.execute() } }
            false -> { { viewModel.goBackCommand.execute() } }
        }
        is PaymentDecisionViewModel.SessionWarnings.DifferentSettlementMode ->
            { { viewModel.deleteSessionCommand.execute() } }
    }

/**
 * Only IncorrectSession with true gets warning styling, matching the branch where the first button
 * deletes the session.
 */
fun sessionWarningToOkButtonStyleIsWarning(sessionWarning: PaymentDecisionViewModel.SessionWarnings): Boolean =
    when (sessionWarning) {
        is PaymentDecisionViewModel.SessionWarnings.MoreThanOneSession -> false
        is PaymentDecisionViewModel.SessionWarnings.IncorrectSession -> sessionWarning.value
        is PaymentDecisionViewModel.SessionWarnings.DifferentSettlementMode -> false
    }

/**
 * For example, IncorrectSession(false) gives the unsupported-session message, a single go-back
 * button that runs goBackCommand, no second button and no warning style.
 */
fun sessionWarningToDialogModel(
    sessionWarning: PaymentDecisionViewModel.SessionWarnings,
    viewModel: PaymentDecisionViewModel,
) = DialogModel(
    firstButtonTextRes = sessionWarningToFirstButtonText(sessionWarning),
    secondButtonTextRes = sessionWarningToSecondButtonText(sessionWarning),
    messageTextRes = sessionWarningToMessage(sessionWarning),
    firstButtonAction = sessionWarningToFirstButtonAction(sessionWarning, viewModel),
    secondButtonAction = sessionWarningToSecondButtonAction(sessionWarning, viewModel),
    isWarningButton = sessionWarningToOkButtonStyleIsWarning(sessionWarning),
)
