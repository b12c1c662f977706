/*
 * Renders the registrar auto-registration screen by turning the current UiModel state into one
 * content composable and routing that composable's user events to commands on
 * RegistrarAutoRegistrationViewModel. RegistrarAutoRegistrationUI draws the fixed frame, a
 * status-bar-padded column with the navigation bar on top, and binds each callback to a view-model
 * member. Content then picks the body by the runtime subtype of the model. Buttons shown on the
 * error state report an Action value, and handleAction maps that value to either the repeat
 * command or the return-to-code-entry command.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import ru.melnenia.coreui.ui.uikit.AppNavigationBar
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel.CashBoxRegisteredSuccessfully
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel.CashBoxRegistrationError
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel.CashBoxRegistrationError.Action
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel.CashBoxRegistrationError.Action.ENTER_NEW_CODE
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel.CashBoxRegistrationError.Action.NEW_CODE
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel.CashBoxRegistrationError.Action.RETRY
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel.CashBoxRegistrationError.Action.RETRY_ONE_MORE_TIME
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel.CashBoxRegistrationError.Action.RETRY_PRIMARY
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel.CashBoxRegistrationError.Action.RETRY_SEARCH
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel.DevicesSearch
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel.EnterRegistrationCode
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel.FetchCashBoxData
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel.FetchCashBoxDataResult
import ru.melnenia.features.registrarautoregistration.presentation.ui.tag.CommonTestTags
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.theme.LPTheme

/**
 * Receives the view model and the current state as separate parameters, so it draws whatever
 * uiModel it is given and only reaches into viewModel to wire callbacks.
 */
@Composable
internal fun RegistrarAutoRegistrationUI(viewModel: RegistrarAutoRegistrationViewModel, uiModel: UiModel) {
    Column(
        Modifier
            .testTag(CommonTestTags.ROOT)
            .fillMaxSize()
            .statusBarsPadding()
    ) {
        AppNavigationBar(
            modifier = Modifier.testTag(CommonTestTags.NAVIGATION_BAR),
        )
        // Code edits are passed straight to regCode's setValue. The confirm callback forwards the
        // entered code string to the command's execute, while the other callbacks call execute
        // with no arguments.
        Content(
            model = uiModel,
            modifier = Modifier.fillMaxSize(),
            onRegistrationCodeChange = viewModel.regCode::setValue,
            onConfirmRegistrationCode = viewModel.confirmEnteredRegistrationCodeCommand::execute,
            onSkipAutoRegistration = { viewModel.skipAutoregistrationCommand.execute() },
            onAction = { handleAction(viewModel, it) },
            onCompleteSuccessfully = { viewModel.completeSuccessfullyCommand.execute() },
            onReturnToEnterRegistrationCode = { viewModel.returnToEnterRegistrationCodeCommand.execute() },
            onConfirmMakingRegistrationReport = { viewModel.confirmMakingRegistrationReportCommand.execute() },
        )
    }
}

/**
 * Holds no state of its own: every user event leaves through one of the callback parameters, so
 * this function never touches the view model directly.
 */
@Composable
private fun Content(
    model: UiModel,
    modifier: Modifier = Modifier,
    onRegistrationCodeChange: (String) -> Unit,
    onConfirmRegistrationCode: (String) -> Unit,
    onSkipAutoRegistration: () -> Unit,
    onAction: (Action) -> Unit,
    onCompleteSuccessfully: () -> Unit,
    onReturnToEnterRegistrationCode: () -> Unit,
    onConfirmMakingRegistrationReport: () -> Unit,
) {
    // Only the FetchCashBoxDataResult branch leaves out navigationBarsPadding, and every other
    // branch adds it to the modifier. Any UiModel subtype not listed falls into the empty else
    // branch and renders no body, leaving only the navigation bar from the caller.
    when (model) {
        is FetchCashBoxDataResult -> ContentCashBoxData(
            modifier = modifier,
            items = model.items,
            onCancel = onReturnToEnterRegistrationCode,
            onRegister = onConfirmMakingRegistrationReport,
        )

        is FetchCashBoxData -> ContentCashBoxDataFetching(
            modifier = modifier.navigationBarsPadding(),
            fiscalRegistrarSerialNumber = model.fiscalRegistrarSerialNumber,
            fiscalDriveNumber = model.fiscalDriveNumber,
            stages = model.stages,
        )

        is CashBoxRegisteredSuccessfully -> ContentCashBoxRegisteredSuccessfully(
            modifier = modifier.navigationBarsPadding(),
            fiscalRegistrarSerialNumber = model.fiscalRegistrarSerialNumber,
            fiscalRegistrarRegistrationNumber = model.fiscalRegistrarRegistrationNumber,
            fiscalDriveNumber = model.fiscalDriveNumber,
            onComplete = onCompleteSuccessfully,
        )

        is CashBoxRegistrationError -> ContentCashBoxRegistrationError(
            modifier = modifier.navigationBarsPadding(),
            title = model.title,
            description = model.description,
            errorMessage = model.errorMessage,
            errorCodePlaceholder = model.errorCodePlaceholder,
            controls = {
                model.actions?.forEachIndexed { index, action ->
                    Button(
                        onClick = { onAction(action) },
                        text = stringResource(action.titleResId),
                        modifier = Modifier
                            .semantics { testTag = "ACTION_${action.name}" }
                            .weight(1f),
                        type = action.buttonType,
                        size = ButtonSize.Big,
                    )
                    // A 16dp gap is inserted only when there are exactly two actions, and only
                    // after the first one. For example, [RETRY, NEW_CODE] lays out as button, gap,
                    // button, while a single action or three actions get no gaps at all. Each
                    // button has weight 1f, so the buttons share the available width equally, and
                    // each gets the test tag "ACTION_" plus the enum name, such as ACTION_RETRY.
                    if (model.actions?.size == 2 && index == 0) {
                        // The spacer has no size of its own, so its start padding alone sets the
                        // width of the gap.
                        Spacer(modifier = Modifier.padding(start = LPTheme.sizes.size16dp))
                    }
                }
            },
        )

        is EnterRegistrationCode -> ContentEnterRegistrationCode(
            modifier = modifier.navigationBarsPadding(),
            fiscalRegistrarSerialNumber = model.fiscalRegistrarSerialNumber,
            fiscalDriveNumber = model.fiscalDriveNumber,
            registrationCode = model.registrationCode,
            confirmEnabled = model.confirmEnabled,
            skipEnabled = model.skipEnabled,
            onRegistrationCodeChange = onRegistrationCodeChange,
            onDone = onConfirmRegistrationCode,
            onSkip = onSkipAutoRegistration,
        )

        is DevicesSearch -> ContentSearchConnectedDevices(
            modifier = modifier.navigationBarsPadding(),
            model.message,
        )

        else -> {}
    }
}

/**
 * This is the only place where error-screen actions become view-model commands, and it runs the
 * chosen command at once.
 */
private fun handleAction(viewModel: RegistrarAutoRegistrationViewModel, action: Action) {
    // The when is used as an expression with no else, so the compiler requires every Action value
    // to be listed. Adding a new Action will not compile until it is mapped here.
    val command = when (action) {
        // All four retry variants run the same repeatCommand, so they differ only in label and
        // button style, which come from the Action itself.
        RETRY, RETRY_PRIMARY, RETRY_ONE_MORE_TIME, RETRY_SEARCH -> viewModel.repeatCommand
        // NEW_CODE and ENTER_NEW_CODE both go back to code entry through the same command that the
        // cash-box data screen's cancel button uses.
        NEW_CODE, ENTER_NEW_CODE -> viewModel.returnToEnterRegistrationCodeCommand
    }
    command.execute()
}
