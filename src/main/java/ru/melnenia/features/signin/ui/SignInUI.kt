/*
 * Builds the PIN sign-in screen: it turns the view model's observable state into screen values and
 * routes keypad, help and sheet actions back to the view model's commands. SignInUI owns the local
 * state, such as which contents the bottom sheet shows and whether the TeamViewer error dialog is
 * open, and hands plain values and callbacks to Content. Content lays out the header, PIN body and
 * keypad inside a bottom-sheet scaffold. Listeners registered in effects let the view model open
 * the skip-PIN sheet and ask whether a back press was consumed; they are removed when the
 * composition leaves.
 */
package ru.melnenia.features.signin.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import ru.melnenia.coreui.ui.uikit.AppNavigationBar
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.signin.SignInViewModel
import ru.melnenia.features.signin.ui.measurepolicy.SignInUIMeasurePolicy
import ru.melnenia.features.signin.R
import ru.melnenia.features.signin.ui.tag.SignInTestTag
import ru.melnenia.uikit.icon.Icon
import androidx.compose.ui.res.painterResource
import ru.melnenia.libraries.support.model.SupportInfo
import ru.melnenia.libraries.support.ui.TeamViewerInstallErrorDialog
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffold
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffoldState
import ru.melnenia.uikit.bottomsheet.BottomSheetValue
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetScaffoldState
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetState
import ru.melnenia.uikit.theme.LPTheme

/**
 * When the code already holds this many digits, the next key press resets it first instead of
 * appending or deleting a single digit.
 */
const val PIN_CODE_LENGTH = 6

@Composable
internal fun SignInUI(viewModel: SignInViewModel) {
    // Captured here because the TeamViewer command needs a Context, and LocalContext can only be
    // read during composition.
    val context = LocalContext.current
    // Lets the non-suspending click and listener callbacks start the suspending expand and
    // collapse calls on the sheet state.
    val coroutineScope = rememberCoroutineScope()
    val organizationName by viewModel.organizationName.observeAsState(
        initial = "",
    )
    val pinCode by viewModel.code.observeAsState(initial = "")
    // Until the LiveData emits, the screen renders DEFAULT, so no error is shown on first frame.
    val signInState by viewModel.state.observeAsState(initial = SignInViewModel.States.DEFAULT)
    val supportInfo by viewModel.supportInfo.observeAsState(
        initial = SupportInfo.initializeWithDefaultValues(),
    )

    // Recomputed only when signInState changes; INVALID is the only state that marks the entered
    // code as wrong.
    @Suppress("SENSELESS_COMPARISON")
    val isPinCodeError = remember(signInState) { signInState == SignInViewModel.States.INVALID }

    // Blocks digit entry in onNumberAdd and is passed down to the body and keypad.
    val isCodeVerificationInProgress by viewModel.codeVerificationInProgress.collectAsStateWithLifecycle()

    var skipPinCodeDialogExpanded by remember { mutableStateOf(false) }
    // Set to true by the flow collector below and back to false by the dialog's dismiss callback.
    var teamViewerErrorDialogExpanded by remember { mutableStateOf(false) }

    // Remembered with no keys, yet it still sees fresh values: pinCode and
    // isCodeVerificationInProgress are delegated locals, so each call reads the current State.
    // With PIN_CODE_LENGTH 6 and "123456" entered, pressing 7 runs resetCommand and then
    // appendDigitCommand with '7'.
    val onNumberAdd: (Char) -> Unit = remember {
        { digit: Char ->
            if (!isCodeVerificationInProgress) {
                if (pinCode.length == PIN_CODE_LENGTH) viewModel.resetCommand.execute()
                viewModel.appendDigitCommand.execute(digit)
            }
        }
    }
    // Unlike onNumberAdd, this runs even while verification is in progress. A full code is reset
    // as a whole rather than trimmed by one digit.
    val onNumberDelete: () -> Unit = remember {
        {
            if (pinCode.length == PIN_CODE_LENGTH) {
                viewModel.resetCommand.execute()
            } else {
                viewModel.deleteLastDigitCommand.execute()
            }
        }
    }

    // Not passed to Content; only the sheet-collapse effect below calls it, so dismissing the
    // skip-PIN sheet by swipe or back press reports a close.
    val onCloseSkipPinCodeClick: () -> Unit = remember {
        {
            skipPinCodeDialogExpanded = false
            viewModel.closeSkipPincodeCommand.execute()
        }
    }
    val onNotSkipPinCodeClick: () -> Unit = remember {
        {
            skipPinCodeDialogExpanded = false
            viewModel.noSkipPincodeCommand.execute()
        }
    }
    val onSkipPinCodeClick: () -> Unit = remember {
        {
            skipPinCodeDialogExpanded = false
            viewModel.yesSkipPincodeCommand.execute()
        }
    }

    // Selects what ContentBottomSheet renders. Help sets SUPPORT and the view model's skip request
    // sets SKIP_PIN_CODE, each just before expanding.
    var bottomSheetContentType by remember {
        mutableStateOf(BottomSheetContentType.SKIP_PIN_CODE)
    }
    // Starts collapsed; with the zero peek height set in Content, the sheet is hidden until
    // expanded.
    val bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        state = bottomSheetState,
    )
    // The content type is set before the expand is launched, so the sheet opens already showing
    // the support contents.
    val onHelpClick: () -> Unit = remember {
        {
            bottomSheetContentType = BottomSheetContentType.SUPPORT
            coroutineScope.launch {
                bottomSheetScaffoldState.bottomSheetState.expand()
            }
        }
    }
    Content(
        modifier = Modifier
            .fillMaxSize(),
        bottomSheetScaffoldState = bottomSheetScaffoldState,
        bottomSheetContentType = bottomSheetContentType,
        supportInfo = supportInfo,
        organizationName = organizationName,
        pinCode = pinCode,
        isPinCodeError = isPinCodeError,
        isCodeVerificationInProgress = isCodeVerificationInProgress,
        onHelp = onHelpClick,
        onNumberAdd = onNumberAdd,
        onNumberDelete = onNumberDelete,
        onRestorePinCode = viewModel.restorePincodeCommand::execute,
        onOpenOrInstallTeamViewer = {
            viewModel.openOrInstallTeamViewerCommand.execute(context)
        },
        onSkipPinCodeYesClick = onSkipPinCodeClick,
        onSkipPinCodeNoClick = onNotSkipPinCodeClick,
    )

    // Shown whenever teamViewerErrorDialogExpanded is true.
    TeamViewerInstallErrorDialog(
        expanded = teamViewerErrorDialogExpanded,
        onDismissRequest = { teamViewerErrorDialogExpanded = false },
    )

    // Restarts each time the target value changes. During a collapse the current value is still
    // Expanded while the target is already Collapsed, so this catches the start of any dismissal.
    // Only the skip-PIN contents report it; closing the support sheet reports nothing.
    LaunchedEffect(bottomSheetState.targetValue) {
        if (bottomSheetState.currentValue == BottomSheetValue.Expanded
            && bottomSheetState.targetValue == BottomSheetValue.Collapsed
            && bottomSheetContentType == BottomSheetContentType.SKIP_PIN_CODE
        ) {
            onCloseSkipPinCodeClick()
        }
    }

    // Keyed on Unit, so the listener is set once while the screen is composed and cleared on
    // dispose, so the view model keeps no callback into this composition's state.
    DisposableEffect(Unit) {
        viewModel.showSkipPincodeDialogRequest.setOnRequestListener {
            bottomSheetContentType = BottomSheetContentType.SKIP_PIN_CODE
            coroutineScope.launch {
                bottomSheetScaffoldState.bottomSheetState.expand()
            }
        }
        onDispose {
            viewModel.showSkipPincodeDialogRequest.removeOnRequestListener()
        }
    }

    // Collects for as long as the screen is composed; every emission opens the error dialog, even
    // if it is already open.
    LaunchedEffect(Unit) {
        viewModel.showOpenOrInstallTeamViewerErrorDialog
            .collect {
                teamViewerErrorDialogExpanded = true
            }
    }

    // Returns whether the sheet was expanded when back was pressed, and true only then. That value
    // is read before the collapse is launched, so the animation that follows does not change the
    // result.
    DisposableEffect(key1 = Unit) {
        viewModel.onBackPressedInteractionRequest.setOnRequestListener {
            val bottomSheetExpanded = bottomSheetScaffoldState.bottomSheetState.isExpanded
            if (bottomSheetExpanded) {
                coroutineScope.launch {
                    bottomSheetScaffoldState.bottomSheetState.collapse()
                }
            }
            bottomSheetExpanded
        }
        onDispose {
            viewModel.onBackPressedInteractionRequest.removeOnRequestListener()
        }
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    bottomSheetContentType: BottomSheetContentType,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    supportInfo: SupportInfo,
    organizationName: String,
    pinCode: String,
    isPinCodeError: Boolean,
    isCodeVerificationInProgress: Boolean,
    onHelp: () -> Unit,
    onNumberAdd: (digit: Char) -> Unit,
    onNumberDelete: () -> Unit,
    onRestorePinCode: () -> Unit,
    onOpenOrInstallTeamViewer: () -> Unit,
    onSkipPinCodeYesClick: () -> Unit,
    onSkipPinCodeNoClick: () -> Unit,
) {
    // The Density, used to turn the pixel size from onSizeChanged into Dp.
    val screenSizePixels = LocalDensity.current
    // Remembered so the Layout gets one policy instance across recompositions.
    val measurePolicy = remember {
        SignInUIMeasurePolicy()
    }
    val statusBarsInset by rememberStatusBarsInset()
    // Stays Unspecified until the first size callback. Until then the derived max height is
    // unspecified too, so the sheet height is not capped.
    var rootHeight by remember {
        mutableStateOf(Dp.Unspecified)
    }
    // The sheet may grow up to the root height without covering the status bar
    val bottomSheetMaxHeight = remember(rootHeight, statusBarsInset) {
        // For example, a root of 800dp with a 24dp status bar inset caps the sheet at 776dp.
        rootHeight - statusBarsInset
    }
    // The zero sheetPeekHeight hides the collapsed sheet completely. navigationBarsPadding comes
    // before onSizeChanged, so the measured root height excludes the navigation bar inset.
    BottomSheetScaffold(
        modifier = modifier
            .navigationBarsPadding()
            .onSizeChanged {
                // For example, a height of 2400 px at density 3 gives 800dp.
                rootHeight = with(screenSizePixels) {
                    it.height.toDp()
                }
            },
        sheetContent = {
            ContentBottomSheet(
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeightIn(max = bottomSheetMaxHeight),
                contentType = bottomSheetContentType,
                supportInfo = supportInfo,
                onOpenOrInstallTeamViewer = onOpenOrInstallTeamViewer,
                onSkipPinCodeYesClick = onSkipPinCodeYesClick,
                onSkipPinCodeNoClick = onSkipPinCodeNoClick,
            )
        },
        scaffoldState = bottomSheetScaffoldState,
        navigationBar = {
            AppNavigationBar(
                modifier = Modifier
                    .testTag(SignInTestTag.SIGN_IN_NAVIGATION_BAR)
                    .statusBarsPadding(),
                optionsIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_help),
                        contentDescription = null,
                        modifier = Modifier.testTag(SignInTestTag.SIGN_IN_BUTTON_HELP),
                    )
                },
                onOptionsClick = onHelp,
            )
        },
        sheetPeekHeight = LPTheme.sizes.size0dp,
    ) {
        // The padding from the scaffold keeps the content clear of the navigation bar slot. Keypad
        // numbers become chars through digitToChar, so 7 becomes '7'; a value outside 0..9 would
        // throw.
        Layout(
            modifier = Modifier
                .testTag(SignInTestTag.SIGN_IN_ROOT)
                .fillMaxSize()
                .padding(it),
            measurePolicy = measurePolicy,
            content = {
                ContentHeader(
                    modifier = Modifier
                        .fillMaxSize()
                        .layoutId("header"),
                    organizationName = organizationName,
                )
                ContentBody(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = LPTheme.sizes.size4dp)
                        .layoutId("body"),
                    pinCode = pinCode,
                    isPinCodeError = isPinCodeError,
                    isCodeVerificationInProgress = isCodeVerificationInProgress,
                )
                ContentControls(
                    modifier = Modifier
                        .padding(top = LPTheme.sizes.size8dp)
                        .layoutId("controls"),
                    isCodeVerificationInProgress = isCodeVerificationInProgress,
                    onRestorePinCode = onRestorePinCode,
                    onNumberClick = { onNumberAdd(it.digitToChar()) },
                    onNumberDelete = onNumberDelete,
                )
            },
        )
    }
}
