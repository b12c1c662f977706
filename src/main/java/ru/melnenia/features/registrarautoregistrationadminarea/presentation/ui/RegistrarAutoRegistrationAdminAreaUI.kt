/*
 * Renders the auto-registration admin screen in Compose from a UiModel supplied by the caller, and
 * sends user input back to the view model. The entry composable builds the root column with a
 * navigation bar, then hands plain callbacks to Content, which chooses one section per UiModel
 * subtype. Most callbacks are bound to the execute method of view-model command objects, while
 * code edits go to regCode's setValue. Error-screen buttons go through handleAction, which turns
 * each action into one of two commands. Composables here only read the model; any state change is
 * made by the view model.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import ru.melnenia.coreui.ui.uikit.AppNavigationBar
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag.CommonTestTags
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.theme.LPTheme

/**
 * Takes the view model only to bind its members as callbacks; what is drawn depends solely on
 * uiModel.
 */
@Composable
internal fun RegistrarAutoRegistrationAdminAreaUI(
    viewModel: RegistrarAutoRegistrationAdminareaViewModel,
    uiModel: UiModel
) {
    // Only the status-bar inset is applied at the root; the navigation-bar inset is added further
    // down, and only for the data-fetching state.
    Column(
        modifier = Modifier
            .testTag(CommonTestTags.ROOT)
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppNavigationBar(modifier = Modifier.testTag(CommonTestTags.NAVIGATION_BAR))

        // Method references are bound here, so Content sees only function types and never touches
        // the view model directly.
        Content(
            model = uiModel,
            modifier = Modifier.fillMaxSize(),
            onRegistrationCodeChange = viewModel.regCode::setValue,
            onConfirmRegistrationCode = viewModel.confirmEnteredRegistrationCodeCommand::execute,
            onSkipAutoRegistration = viewModel.skipAutoregistrationCommand::execute,
            onAction = viewModel::handleAction,
            onCompleteSuccessfully = viewModel.completeSuccessfullyCommand::execute,
            onReturnToEnterRegistrationCode = viewModel.returnToEnterRegistrationCodeCommand::execute,
            onConfirmMakingRegistrationReport = viewModel.confirmMakingRegistrationReportCommand::execute,
            onCallSupport = viewModel.callSupportPhoneCommand::execute,
            onSendEmail = viewModel.sendSupportEmailCommand::execute
        )
    }
}

@Composable
private fun Content(
    model: UiModel,
    modifier: Modifier = Modifier,
    onRegistrationCodeChange: (String) -> Unit,
    onConfirmRegistrationCode: (String) -> Unit,

    onSkipAutoRegistration: () -> Unit,

    onAction: (UiModel.RegistrarRegistrationError.Action) -> Unit,

    onCompleteSuccessfully: () -> Unit,
    onReturnToEnterRegistrationCode: () -> Unit,
    onConfirmMakingRegistrationReport: () -> Unit,
    onCallSupport: () -> Unit,
    onSendEmail: () -> Unit,
) {
    // Each branch passes just the fields its section needs. The success branch passes no modifier,
    // so that section uses its own default layout rather than the fillMaxSize modifier.
    when (model) {
        is UiModel.DevicesSearch -> ContentSearchConnectedDevices(modifier, model.message)
        is UiModel.EnterRegistrationCode -> ContentEnterRegistrationCode(
            modifier = modifier,
            fiscalDriveNumber = model.fiscalDriveNumber,
            fiscalRegistrarSerialNumber = model.fiscalRegistrarSerialNumber,
            registrationCode = model.registrationCode,
            confirmEnabled = model.confirmEnabled,
            skipEnabled = model.skipEnabled,
            onRegistrationCodeChange = onRegistrationCodeChange,
            onDone = onConfirmRegistrationCode,
            onSkip = onSkipAutoRegistration,
        )

        is UiModel.FetchRegistrarRegistrationData -> ContentDataFetching(
            modifier = modifier.navigationBarsPadding(),
            fiscalRegistrarSerialNumber = model.fiscalRegistrarSerialNumber,
            fiscalDriveNumber = model.fiscalDriveNumber,
            stages = model.stages
        )

        is UiModel.RegistrarRegistrationDataResult -> ContentRegistrarRegistrationData(
            modifier = modifier,
            items = model.items,
            onCancel = onReturnToEnterRegistrationCode,
            onRegister = onConfirmMakingRegistrationReport
        )

        is UiModel.RegistrarRegisteredSuccessfully -> ContentFrRegisteredSuccessfully(
            fiscalRegistrarSerialNumber = model.fiscalRegistrarSerialNumber,
            fiscalRegistrarRegistrationNumber = model.fiscalRegistrarRegistrationNumber,
            fiscalDriveNumber = model.fiscalDriveNumber,
            onComplete = onCompleteSuccessfully
        )

        is UiModel.RegistrarRegistrationError -> ContentRegistrarRegistrationError(
            modifier = modifier,
            support = model.support,
            title = model.title,
            description = model.description,
            errorMessage = model.errorMessage,
            errorCodePlaceholder = model.errorCodePlaceholder,
            onCallSupport = onCallSupport,
            onSendEmail = onSendEmail
        ) {
            // With null actions no buttons are drawn. weight(1f) gives every button an equal share
            // of the row or column. The test tag is built from the enum name, so RETRY yields
            // "ACTION_RETRY".
            model.actions?.forEachIndexed { index, action ->
                Button(
                    onClick = { onAction(action) },
                    modifier = Modifier
                        .semantics { testTag = "ACTION_" + action.name }
                        .weight(1f),
                    text = stringResource(action.titleResId),
                    type = action.buttonType,
                    size = ButtonSize.Big
                )

                // add space between buttons
                if (model.actions.size == 2 && index == 0)
                    // The gap is added only when there are exactly two actions, and only after the
                    // first button. For [RETRY, NEW_CODE] one 16dp spacer sits between the
                    // buttons; a single action or three actions get no spacer.
                    Spacer(modifier = Modifier.padding(start = LPTheme.sizes.size16dp))
            }
        }
    }
}

/**
 * The when is an expression whose result is executed, so it must cover every Action constant; a
 * new constant needs a branch here before this compiles.
 */
private fun RegistrarAutoRegistrationAdminareaViewModel.handleAction(action: UiModel.RegistrarRegistrationError.Action) {
    when (action) {
        // All retry-style actions, whichever button styling they carry, run the same
        // repeatCommand.
        UiModel.RegistrarRegistrationError.Action.RETRY_SEARCH,
        UiModel.RegistrarRegistrationError.Action.RETRY_ONE_MORE_TIME,
        UiModel.RegistrarRegistrationError.Action.RETRY,
        UiModel.RegistrarRegistrationError.Action.RETRY_PRIMARY,
            -> repeatCommand

        // Both new-code actions go back to code entry through the same command the data-result
        // screen uses for cancel.
        UiModel.RegistrarRegistrationError.Action.ENTER_NEW_CODE,
        UiModel.RegistrarRegistrationError.Action.NEW_CODE,
            -> returnToEnterRegistrationCodeCommand
    }.execute()
}
