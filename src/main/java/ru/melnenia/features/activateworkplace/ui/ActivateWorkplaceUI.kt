/*
 * Builds the activation-code screen with Jetpack Compose on top of ActivateWorkplaceViewModel.
 * ActivateWorkplaceUI reads the code, validation state, errors and support info from the view
 * model and turns taps into view model commands. It also keeps local state for which content the
 * bottom sheet shows and whether the TeamViewer error dialog is open. Content lays out a
 * notification scaffold around a bottom sheet scaffold and measures the root height to cap the
 * sheet. A DefaultError becomes a notification through showActivationCodeError. Back presses are
 * routed through a listener registered in a DisposableEffect.
 */
package ru.melnenia.features.activateworkplace.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.activateworkplace.ActivateWorkplaceViewModel
import ru.melnenia.features.activateworkplace.R
import ru.melnenia.libraries.support.model.SupportInfo
import ru.melnenia.libraries.support.ui.TeamViewerInstallErrorDialog
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffold
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffoldState
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetScaffoldState
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetState
import ru.melnenia.uikit.bottomsheet.BottomSheetValue
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.notification.NotificationPurpose
import ru.melnenia.uikit.notification.NotificationScaffold
import ru.melnenia.uikit.notification.NotificationScaffoldState
import ru.melnenia.uikit.notification.NotificationVisibleInfo
import ru.melnenia.uikit.notification.rememberNotificationScaffoldState
import ru.melnenia.uikit.notification.show
import ru.melnenia.uikit.theme.LPTheme

/**
 * Length at which the code counts as complete; onNumberAdd and onNumberDelete compare against it
 * to decide whether to reset instead of appending or deleting one digit.
 */
const val ACTIVATION_CODE_LENGTH = 8

@Composable
fun ActivateWorkplaceUI(viewModel: ActivateWorkplaceViewModel) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // LiveData values are nullable, so the elvis fallback keeps activationCode a non-null string
    // for the length checks in the local handlers.
    val activationCode = viewModel.code.observeAsState("").value ?: ""
    val activationState by viewModel.state.observeAsState(ActivateWorkplaceViewModel.States.DEFAULT)
    val activateWorkplaceError by viewModel.activateWorkplaceError.collectAsStateWithLifecycle(null)
    val supportInfo by viewModel.supportInfo.collectAsStateWithLifecycle(SupportInfo.initializeWithDefaultValues())

    // Keyed on activationState, so it is recomputed only when the state changes; INVALID is the
    // only state shown as an input error.
    val isActivationCodeError = remember(activationState) {
        activationState == ActivateWorkplaceViewModel.States.INVALID
    }
    // Only WrongActivationCodeError becomes this flag for the body; a DefaultError is shown as a
    // notification by the effect in Content instead.
    val wrongActivationCode = remember(activateWorkplaceError) {
        activateWorkplaceError == ActivateWorkplaceError.WrongActivationCodeError
    }

    // Collected without an initial value, so this is a StateFlow; its value gates digit input in
    // onNumberAdd.
    val codeVerificationInProgress by viewModel.codeVerificationInProgress.collectAsStateWithLifecycle()

    // Held with plain remember rather than rememberSaveable, so an open dialog is not kept across
    // activity recreation.
    val teamViewerErrorDialogState = remember { mutableStateOf(false) }

    // Keyed on Unit, so collection runs once for the lifetime of this composition; each emission
    // only opens the dialog, and its payload is ignored.
    LaunchedEffect(Unit) {
        viewModel.showOpenOrInstallTeamViewerErrorDialog.collect {
            teamViewerErrorDialogState.value = true
        }
    }

    val signUpAllowed = viewModel.isSignUpAllowed

    // Reads the activationCode and codeVerificationInProgress captured in the current composition,
    // so taps are ignored while verification runs. With eight digits entered, a ninth tap issues
    // resetCommand and then appendDigitCommand with the new digit.
    fun onNumberAdd(number: Char) {
        if (!codeVerificationInProgress) {
            // A complete code is cleared before a new one is typed
            if (activationCode.length == ACTIVATION_CODE_LENGTH) {
                viewModel.resetCommand.execute()
            }
            viewModel.appendDigitCommand.execute(number)
        }
    }

    // Not gated by verification progress. With 8 digits one press resets the whole code; with 5
    // digits deleteLastDigitCommand is issued instead.
    fun onNumberDelete() {
        if (activationCode.length == ACTIVATION_CODE_LENGTH) {
            viewModel.resetCommand.execute()
        } else {
            viewModel.deleteLastDigitCommand.execute()
        }
    }

    // Selects which of the two sheet contents the single bottom sheet shows; the help and "where
    // is the code" handlers switch it before expanding.
    val bottomSheetContentTypeState = remember {
        mutableStateOf(BottomSheetContentType.ACTIVATION_CODE_INFO)
    }

    // Starts collapsed, and with a zero peek height the sheet stays hidden until a handler expands
    // it.
    val bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState)

    fun onOpenOrInstallTeamViewer() {
        viewModel.openOrInstallTeamViewerCommand.execute(context)
    }

    fun onHelpClick() {
        // The type is set before expand is launched, so the sheet opens already showing the
        // support content; expand suspends, hence the coroutine scope.
        bottomSheetContentTypeState.value = BottomSheetContentType.SUPPORT
        coroutineScope.launch { bottomSheetScaffoldState.bottomSheetState.expand() }
    }

    fun onBackClick() {
        viewModel.goBackCommand.execute()
    }

    fun onGotItClick() {
        // The content type is left as is, because each opening handler sets its own type before
        // expanding.
        coroutineScope.launch { bottomSheetScaffoldState.bottomSheetState.collapse() }
    }

    fun onCreateAccountClick() {
        viewModel.createAccountCommand.execute()
    }

    fun onWhereIsActivationCodeClick() {
        bottomSheetContentTypeState.value = BottomSheetContentType.ACTIVATION_CODE_INFO
        coroutineScope.launch { bottomSheetScaffoldState.bottomSheetState.expand() }
    }

    Content(
        modifier = Modifier.fillMaxSize(),
        type = bottomSheetContentTypeState.value,
        state = bottomSheetScaffoldState,
        info = supportInfo,
        activationCode = activationCode,
        isActivationCodeError = isActivationCodeError,
        wrongActivationCode = wrongActivationCode,
        signUpIsAllowed = signUpAllowed,
        activateWorkplaceError = activateWorkplaceError,
        isCodeVerificationInProgress = codeVerificationInProgress,
        onHelp = ::onHelpClick,
        onBack = ::onBackClick,
        onNumberAdd = ::onNumberAdd,
        onNumberDelete = ::onNumberDelete,
        onGotItClick = ::onGotItClick,
        onWhereIsActivationCodeClick = ::onWhereIsActivationCodeClick,
        onCreateAccountClick = ::onCreateAccountClick,
        onOpenOrInstallTeamViewer = ::onOpenOrInstallTeamViewer,
    )

    // The dialog's dismiss callback is the only place that closes it again.
    TeamViewerInstallErrorDialog(teamViewerErrorDialogState.value) {
        teamViewerErrorDialogState.value = false
    }

    // Registered once for the composition; it captures the remembered sheet state and scope, which
    // stay valid until onDispose removes the listener.
    DisposableEffect(Unit) {
        viewModel.onBackPressedInteractionRequest.setOnRequestListener { _ ->
            // Consumed only while the sheet is expanded; collapsing runs later in coroutineScope.
            val canCallBack = bottomSheetScaffoldState.bottomSheetState.isExpanded
            if (canCallBack) coroutineScope.launch { bottomSheetScaffoldState.bottomSheetState.collapse() }
            canCallBack
        }

        // Copied to a local so onDispose removes the listener from the same object it was
        // registered on.
        val onBackPressedInteractionRequest = viewModel.onBackPressedInteractionRequest
        onDispose { onBackPressedInteractionRequest.removeOnRequestListener() }
    }
}

/**
 * Stateless layout: all values and callbacks come from ActivateWorkplaceUI, and only sizes and
 * notification state are held here.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    type: BottomSheetContentType,
    state: BottomSheetScaffoldState,
    info: SupportInfo,
    activationCode: String,
    isActivationCodeError: Boolean,
    wrongActivationCode: Boolean,
    signUpIsAllowed: Boolean,
    activateWorkplaceError: ActivateWorkplaceError?,
    isCodeVerificationInProgress: Boolean,
    onHelp: () -> Unit,
    onBack: () -> Unit,
    onNumberAdd: (Char) -> Unit,
    onNumberDelete: () -> Unit,
    onGotItClick: () -> Unit,
    onWhereIsActivationCodeClick: () -> Unit,
    onCreateAccountClick: () -> Unit,
    onOpenOrInstallTeamViewer: () -> Unit,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val statusBarsInset by rememberStatusBarsInset()
    // Unspecified until the first onSizeChanged pass, so bottomSheetMaxHeight is also unspecified
    // on the first frame.
    val rootHeight = remember { mutableStateOf(Dp.Unspecified) }
    // Caps the sheet below the status bar, for example a 800dp root with a 24dp inset gives a
    // 776dp maximum.
    val bottomSheetMaxHeight = remember(rootHeight.value, statusBarsInset) { rootHeight.value - statusBarsInset }
    val notificationState = rememberNotificationScaffoldState()

    // Offsets notifications below the status bar by the theme's size16dp value, for example a 24dp
    // inset gives 40dp.
    val notificationTopInset by rememberUpdatedState(newValue = statusBarsInset + LPTheme.sizes.size16dp)

    NotificationScaffold(
        state = notificationState,
        modifier = modifier,
        notificationTopOffset = notificationTopInset,
    ) {
        // onSizeChanged sits after navigationBarsPadding, so the measured height excludes the
        // navigation bar; pixels are converted to dp with the current density.
        BottomSheetScaffold(
            modifier = modifier
                .navigationBarsPadding()
                .onSizeChanged { rootHeight.value = density.run { it.height.toDp() } },
            scaffoldState = state,
            navigationBar = {
                ActivateWorkplaceTopBar(
                    onBack = onBack,
                    onHelp = onHelp,
                )
            },
            sheetPeekHeight = LPTheme.sizes.size0dp,
            sheetContent = {
                ActivateWorkplaceSheetContent(
                    maxHeight = bottomSheetMaxHeight,
                    type = type,
                    info = info,
                    onOpenOrInstallTeamViewer = onOpenOrInstallTeamViewer,
                    onGotItClick = onGotItClick,
                )
            },
        ) { paddings ->
            ActivateWorkplaceBody(
                paddings = paddings,
                activationCode = activationCode,
                isActivationCodeError = isActivationCodeError,
                wrongActivationCode = wrongActivationCode,
                signUpIsAllowed = signUpIsAllowed,
                isCodeVerificationInProgress = isCodeVerificationInProgress,
                onNumberAdd = onNumberAdd,
                onNumberDelete = onNumberDelete,
                onCreateAccountClick = onCreateAccountClick,
                onWhereIsActivationCodeClick = onWhereIsActivationCodeClick,
            )
        }
    }

    // Keyed on the error value, so the same error emitted again does not show a second
    // notification; the is check smart-casts to reach message.
    LaunchedEffect(key1 = activateWorkplaceError) {
        if (activateWorkplaceError is ActivateWorkplaceError.DefaultError) {
            notificationState.showActivationCodeError(context, activateWorkplaceError.message)
        }
    }
}

/**
 * Shows a long-lived error notification whose button calls dismissCurrent on this same state; the
 * title comes from resources and the message from the error.
 */
private fun NotificationScaffoldState.showActivationCodeError(context: Context, message: String) {
    show(
        title = context.getString(R.string.activate_workplace_error_title),
        message = message,
        purpose = NotificationPurpose.Error,
        controls = {
            Button(
                onClick = this@showActivationCodeError::dismissCurrent,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(ActivateWorkplaceTestTag.BUTTON_INFO_GOT_IT),
                text = stringResource(id = R.string.activate_workplace_got_it),
                type = ButtonType.Secondary,
                size = ButtonSize.Small,
            )
        },
        duration = NotificationVisibleInfo.Duration.LongDuration,
    )
}
