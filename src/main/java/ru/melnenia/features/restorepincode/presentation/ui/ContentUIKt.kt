/*
 * Draws the restore-pincode screen: the phone-entry keypad is the main content, a bottom sheet
 * above it holds code verification, the success result or support contacts, and error
 * notifications sit over both. Every user action becomes an Intention passed to onIntention, while
 * the screen itself keeps only layout state such as the measured root height and whether the
 * TeamViewer error dialog is open. uiState.status drives the flow. One effect expands or collapses
 * the sheet to match the status, BottomSheetContent picks the sheet's body from it, and a second
 * effect reports a user-dismissed support sheet back as NavigateToEnteringPhone. Errors come
 * through unsuccessfulNotificationRequest, whose listener shows them as notifications.
 */
package ru.melnenia.features.restorepincode.presentation.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import ru.melnenia.api.client.models.ApiError
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.uikit.AppNavigationBar
import ru.melnenia.coreui.ui.uikit.LocalNotificationDuration
import ru.melnenia.coreui.ui.uikit.rememberImeInset
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.restorepincode.R
import ru.melnenia.features.restorepincode.presentation.state.RestorePincodeUiState
import ru.melnenia.features.restorepincode.presentation.state.status.RestorePincodeStatus
import ru.melnenia.features.restorepincode.presentation.ui.codeverification.CodeVerificationUI
import ru.melnenia.features.restorepincode.presentation.ui.enterphone.EnterPhoneUI
import ru.melnenia.features.restorepincode.presentation.ui.tag.EnterPhoneTestTag
import ru.melnenia.libraries.support.model.SupportContactInfo
import ru.melnenia.libraries.support.ui.BottomSheetSupportUi
import ru.melnenia.libraries.support.ui.TeamViewerInstallErrorDialog
import ru.melnenia.libraries.support.utils.SupportContactsUtils
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffold
import ru.melnenia.uikit.bottomsheet.BottomSheetValue
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetScaffoldState
import ru.melnenia.uikit.notification.NotificationPurpose
import ru.melnenia.uikit.notification.NotificationScaffold
import ru.melnenia.uikit.notification.rememberNotificationScaffoldState
import ru.melnenia.uikit.notification.show
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun ContentUI(
    uiState: RestorePincodeUiState,
    onIntention: (Intention) -> Unit,
    unsuccessfulNotificationRequest: InteractionRequest<ApiError?, Unit>
) {
    val density = LocalDensity.current

    val context = LocalContext.current

    val notificationState = rememberNotificationScaffoldState()
    val bottomSheetState = rememberBottomSheetScaffoldState()

    val statusBarsInset = rememberStatusBarsInset()

    // Holds the notification offset below the status bar. For example, a 24dp status bar plus 16dp
    // gives notifications a 40dp top offset.
    val topInsetWithPadding =
        rememberUpdatedState(statusBarsInset.value + LPTheme.sizes.size16dp)

    val notificationDuration = LocalNotificationDuration.current

    // Keyed on status, so the value is recomputed only when the status changes. It disables both
    // navigation-bar buttons while the phone number is being validated.
    val navigationBarButtonsEnabled = remember(uiState.status) {
        uiState.status != RestorePincodeStatus.PHONE_VALIDATION_PROGRESS
    }

    // Starts as Dp.Unspecified, so bottomSheetMaxHeight is unspecified too. Until the first size
    // report, the support content has no height cap.
    var rootHeight by remember { mutableStateOf(Dp.Unspecified) }

    // Sheet may take the whole root height except the status bar
    val bottomSheetMaxHeight = remember(rootHeight, statusBarsInset.value) {
        rootHeight - statusBarsInset.value
    }

    // Set to true by the support sheet's TeamViewer action and reset to false only when the dialog
    // asks to be dismissed.
    var teamViewerErrorDialogExpanded by remember { mutableStateOf(false) }

    // Converts the measured pixel height to dp. For example, 2400 px at density 3.0 gives 800dp,
    // so a 24dp status bar leaves the sheet at most 776dp.
    val onRootNodeSizeChanged: (IntSize) -> Unit = {
        rootHeight = with(density) { it.height.toDp() }
    }

    // Measuring this outermost node gives the full available height that bottomSheetMaxHeight is
    // based on.
    NotificationScaffold(
        state = notificationState,
        modifier = Modifier
            .onSizeChanged(onRootNodeSizeChanged),
        notificationTopOffset = topInsetWithPadding.value
    ) {
        BottomSheetScaffold(
            modifier = Modifier
                .fillMaxSize(),
            sheetContent = {
                BottomSheetContent(
                    maxHeight = bottomSheetMaxHeight,
                    uiState = uiState,
                    onCopyContact = { contact ->
                        SupportContactsUtils.copyContactToClipboard(context, contact)
                    },
                    onOpenContact = { contact ->
                        SupportContactsUtils.openContactOrCopy(context, contact)
                    },
                    onOpenOrInstallTeamViewer = {
                        teamViewerErrorDialogExpanded = true
                    },
                    onAddDigit = { onIntention(Intention.OnAppendConfirmationCode(it.digitToChar())) },
                    onRemoveDigit = { onIntention(Intention.OnDeleteConfirmationCodeLastDigit) },
                    onRequestVerificationCode = { onIntention(Intention.OnRequestNewConfirmationCode) },
                    onComplete = { onIntention(Intention.OnComplete) },
                )
            },
            scaffoldState = bottomSheetState,
            navigationBar = {
                AppNavigationBar(
                    navigationIcon = ContentBackIcon,
                    optionsIcon = ContentHelpIcon,
                    onNavigationClick = { onIntention(Intention.GoBack) },
                    onOptionsClick = { onIntention(Intention.ShowSupport) },
                    enabled = navigationBarButtonsEnabled,
                    modifier = Modifier
                        .testTag(EnterPhoneTestTag.NAVIGATION_BAR)
                        .statusBarsPadding()
                )
            },
            sheetElevation = LPTheme.sizes.size0dp,
            // The sheet opens only for the code, the support and the result: collapsed, nothing of it shows
            // (its default peek lay over the keyboard's lowest row).
            sheetPeekHeight = LPTheme.sizes.size0dp,
            content = {
                EnterPhoneUI(
                    uiState = uiState,
                    addDigit = { onIntention(Intention.OnAppendPhone(it)) },
                    removeDigit = { onIntention(Intention.OnDeletePhoneLastDigit) },
                    onRequestVerificationCode = { onIntention(Intention.OnRequestConfirmationCode) }
                )
            }
        )

        TeamViewerInstallErrorDialog(
            expanded = teamViewerErrorDialogExpanded,
            onDismissRequest = { teamViewerErrorDialogExpanded = false }
        )

        // A new status cancels any expand or collapse still running and starts the one that
        // matches the new status. The three listed statuses are the only ones that show the sheet.
        LaunchedEffect(uiState.status) {
            when (uiState.status) {
                RestorePincodeStatus.ENTERING_VERIFICATION_CODE,
                RestorePincodeStatus.SHOWN_SUCCESS,
                RestorePincodeStatus.SHOWN_SUPPORT -> bottomSheetState.bottomSheetState.expand()

                else -> bottomSheetState.bottomSheetState.collapse()
            }
        }

        // Reading the sheet value during composition recomposes this screen when the sheet
        // settles, which restarts the effect below.
        val currentBottomSheetValue = bottomSheetState.bottomSheetState.currentValue

        LaunchedEffect(currentBottomSheetValue) {
            // A collapse caused by the effect above comes with a new status, so it sends nothing
            // here. Only a sheet closed while the status is still SHOWN_SUPPORT, for example one
            // the user swiped down, sends the user back to phone entry.
            if (bottomSheetState.bottomSheetState.currentValue == BottomSheetValue.Collapsed) {
                when (uiState.status) {
                    RestorePincodeStatus.ENTERING_VERIFICATION_CODE,
                    RestorePincodeStatus.SHOWN_SUCCESS -> {
                        // nothing
                    }

                    RestorePincodeStatus.SHOWN_SUPPORT -> {
                        onIntention(Intention.NavigateToEnteringPhone)
                    }

                    else -> {
                        // nothing
                    }
                }
            }
        }

        // Keyed on notificationState, so the listener is registered once for each notification
        // state. It keeps the context and duration it captured at that time. A null error still
        // shows the title, with an empty message.
        LaunchedEffect(notificationState) {
            unsuccessfulNotificationRequest
                .setOnRequestListener { error ->
                    notificationState.show(
                        purpose = NotificationPurpose.Error,
                        title = context.getString(R.string.restore_pincode_error),
                        message = error?.message ?: "",
                        duration = notificationDuration
                    )
                }
        }
    }
}

/**
 * Sends key presses as Ints, which ContentUI turns into chars with digitToChar, so only 0 to 9 are
 * valid. For example, 7 becomes '7'.
 */
@Composable
private fun BottomSheetContent(
    modifier: Modifier = Modifier,
    maxHeight: Dp,
    uiState: RestorePincodeUiState,
    onCopyContact: (SupportContactInfo) -> Unit,
    onOpenContact: (SupportContactInfo) -> Unit,
    onOpenOrInstallTeamViewer: () -> Unit,
    onAddDigit: (Int) -> Unit,
    onRemoveDigit: () -> Unit,
    onRequestVerificationCode: () -> Unit,
    onComplete: () -> Unit,
) {
    // Tracks which body is shown, separately from the status. The value starts as SHOWN_SUPPORT
    // and is changed only by the effect at the end.
    var currentType by remember { mutableStateOf(RestorePincodeStatus.SHOWN_SUPPORT) }

    val imeInset = rememberImeInset()

    val scrollState = rememberScrollState()

    // Any type other than code entry or success falls through to the support body.
    when (currentType) {
        RestorePincodeStatus.ENTERING_VERIFICATION_CODE -> {
            // Bottom padding equal to the keyboard inset keeps the code keypad above the on-screen
            // keyboard.
            CodeVerificationUI(
                modifier = modifier
                    .padding(bottom = imeInset.value),
                phoneNumber = uiState.phoneNumber,
                uiState = uiState.verificationCodeUiState,
                onAddDigit = onAddDigit,
                onRemoveDigit = onRemoveDigit,
                onRequestVerificationCode = onRequestVerificationCode
            )
        }

        RestorePincodeStatus.SHOWN_SUCCESS -> {
            BottomSheetSuccessContentUI(
                phoneNumber = uiState.phoneNumber,
                onComplete = onComplete
            )
        }

        else -> {
            // Capping the height and scrolling inside it lets long support content stay below the
            // status bar.
            BottomSheetSupportUi(
                modifier = modifier
                    .requiredHeightIn(max = maxHeight)
                    .verticalScroll(scrollState),
                uiState = uiState.support,
                onCopyContact = onCopyContact,
                onOpenContact = onOpenContact,
                onOpenOrInstallTeamViewer = onOpenOrInstallTeamViewer
            )
        }
    }

    // The body switches one composition after the status changes, because the switch happens
    // inside an effect. Every status other than SHOWN_SUCCESS or ENTERING_VERIFICATION_CODE maps
    // to SHOWN_SUPPORT, so a collapsing sheet shows the support body beneath it.
    LaunchedEffect(uiState.status) {
        currentType = when (uiState.status) {
            RestorePincodeStatus.SHOWN_SUCCESS -> RestorePincodeStatus.SHOWN_SUCCESS

            RestorePincodeStatus.ENTERING_VERIFICATION_CODE -> {
                RestorePincodeStatus.ENTERING_VERIFICATION_CODE
            }

            else -> RestorePincodeStatus.SHOWN_SUPPORT
        }
    }
}
