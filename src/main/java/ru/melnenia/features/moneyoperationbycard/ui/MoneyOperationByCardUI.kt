/*
 * Renders the card money-operation screen: it collects the view model's flows with lifecycle
 * awareness, turns the payment process state into a UiModel through stateToUiModel, and draws one
 * content composable per UiModel variant. Each button callback is wired to a view model command.
 * The amount text is formatted once, the date only when it changes, and any variant not matched
 * leaves the column empty.
 */
package ru.melnenia.features.moneyoperationbycard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.melnenia.core.tools.extentions.toDayMonthYear
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.features.moneyoperationbycard.ErrorMessage
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel
import ru.melnenia.features.moneyoperationbycard.stateToUiModel

@Composable
fun MoneyOperationByCardUI(viewModel: MoneyOperationByCardViewModel) {
    // emvApps is collected with an explicit initial value, so the EMV list reads as empty until
    // the flow first emits.
    val emvApps by viewModel.emvApps.collectAsStateWithLifecycle(initialValue = emptyList())
    val supportPhoneNumber by viewModel.supportPhoneNumber.collectAsStateWithLifecycle()
    val paymentProcessState by viewModel.state.collectAsStateWithLifecycle()
    val isSoftPosOperation by viewModel.isSoftPosOperation.collectAsStateWithLifecycle()
    val uiModel =
        remember(paymentProcessState, isSoftPosOperation) {
            stateToUiModel(paymentProcessState,
                viewModel.params.cardTransactionType,
                viewModel.params.isRefundByErrorCompletionAvailable,
                isSoftPosOperation
            )
        }
    val date by viewModel.paymentDate.collectAsStateWithLifecycle()
    // A null payment date stays null, so the content receives no refund date rather than a
    // formatted one.
    val dateFormat = remember(date) { date?.toDayMonthYear() }
    // Keyless remember formats totalSum once for as long as this composable stays in composition;
    // a later change to the sum is not shown.
    val amount = remember { viewModel.params.totalSum.toReadableString() }
    Column(
        modifier = Modifier.navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each branch picks a different content composable; Signature is matched by equality
        // rather than by type, and any other variant draws nothing.
        when (uiModel) {
            is UiModel.BluetoothPermission -> BluetoothRequestContent(
                amountOfMoney = amount,
                onBackPressed = { viewModel.goBackCommand.execute() },
                onRequestBluetooth = { viewModel.bluetoothConnectPermissionRequestCommand.execute() })

            is UiModel.Default -> {
                // The message may resolve to null when it is neither a String, an Int nor an
                // ErrorMessage, so centerText can be null.
                val errorMessage = uiModel.message.messageToString()
                val description = uiModel.processingHint
                Content(
                    amountOfMoney = amount,
                    centerText = errorMessage,
                    processingHint = description,
                    operationTypeResourceId = uiModel.operationTypeResourceId,
                    refundDate = dateFormat,
                    progressBarAvailable = uiModel.progressBarAvailability,
                    centerImageId = uiModel.imageRes,
                    isSoftPosOperation = uiModel.isSoftPosOperation,
                )
            }

            is UiModel.EmvApps -> EmvAppsContent(
                emvAppList = emvApps,
                onEmvAppClick = { viewModel.emvAppSelectingCommand.execute(it) },
                onCancelPressed = { viewModel.emvAppSelectingCancelCommand.execute() }
            )

            is UiModel.Error -> {
                // These fields are copied out of the Error model and passed unchanged; the
                // availability flags decide which of the three buttons ContentError offers.
                val errorMessage = uiModel.message.messageToString()
                val errorCode = uiModel.errorCode
                val errorDescription = uiModel.errorDescription
                val backButtonAvailability = uiModel.backButtonAvailability
                val continueButtonAvailability = uiModel.continueButtonAvailability
                val repeatButtonAvailability = uiModel.repeatButtonAvailability
                val icon = uiModel.imageRes
                ContentError(
                    amountOfMoney = amount,
                    centerText = errorMessage,
                    errorCode = errorCode,
                    errorDescription = errorDescription,
                    backButtonAvailable = backButtonAvailability,
                    continueButtonAvailable = continueButtonAvailability,
                    repeatButtonAvailable = repeatButtonAvailability,
                    onContinueClick = { viewModel.continueRefundDespiteErrorCommand.execute(null) },
                    onRepeatClick = { viewModel.performOperationCommand.execute(null) },
                    onBackPressed = { viewModel.goBackCommand.execute(null) },
                    centerImageId = icon,
                    operationTypeResourceId = uiModel.operationTypeResourceId,
                    refundDate = dateFormat
                )
            }

            // Signature carries no data, so only the amount and the three signature commands are
            // passed.
            UiModel.Signature -> SignatureContent(
                amountOfMoney = amount,
                onConfirmPressed = { viewModel.signatureEnteringContinueCommand.execute() },
                onCancelPressed = { viewModel.signatureEnteringSkipCommand.execute() },
                onResetPressed = { viewModel.signatureResetCommand.execute() },
            )

            is UiModel.AutoCancel -> AutoCancelContent(
                amountOfMoney = amount,
                message = uiModel.message,
                code = uiModel.code,
                supportContacts = supportPhoneNumber,
                registeredAt = uiModel.registeredAt,
                operationTypeResourceId = uiModel.operationTypeResourceId,
                onSkipClick = { viewModel.incompleteAutoCancellationSkipCommand.execute(null) },
                onRepeatClick = { viewModel.incompleteAutoCancellationRetryCommand.execute(null) },
                onCancelPressed = { viewModel.incompleteAutoCancellationCancelCommand.execute(null) }
            )

            else -> {}
        }
    }
}

/** Resolves a message given as a string resource id, plain text or [ErrorMessage] to displayable text. */
@Composable
fun Any?.messageToString(): String? {
    // Resolution depends on the runtime type: an Int is read as a string resource id, an
    // ErrorMessage formats its titleId with message as the format argument, and null or any other
    // type gives null. Because stringResource is used, the text follows the current configuration
    // and this must be called from composition.
    return when (this) {
        is String -> this
        is Int -> stringResource(this)
        is ErrorMessage -> stringResource(titleId, message)
        else -> null
    }
}
