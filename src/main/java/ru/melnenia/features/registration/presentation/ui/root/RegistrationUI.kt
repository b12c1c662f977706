/*
 * Builds the registration screen: a notification scaffold wraps a bottom sheet scaffold, and two
 * confirmation dialogs sit beside it. The view model's `uiState` is collected here. Its
 * `screenState` decides whether the sheet is up, which dialog is open and whether the backdrop is
 * drawn. User actions go back to the view model as `RegistrationIntention`s through
 * `viewModel.accept`, and only `UiErrorSideEffect`s from `sideEffect` become error notifications.
 * The root height, measured with `onSizeChanged`, is shared state: it caps the sheet height so the
 * sheet stays below the status bar.
 */
package ru.melnenia.features.registration.presentation.ui.root

import android.content.Context
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.filterIsInstance
import ru.melnenia.coreui.ui.uikit.LocalNotificationDuration
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registration.R
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.RegistrationSideEffect
import ru.melnenia.features.registration.presentation.RegistrationUiState
import ru.melnenia.features.registration.presentation.RegistrationViewModel
import ru.melnenia.features.registration.presentation.ScreenState
import ru.melnenia.features.registration.presentation.ui.tag.RegistrationTestTags
import ru.melnenia.libraries.support.ui.BottomSheetSupportUi
import ru.melnenia.libraries.support.utils.SupportContactsUtils
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffold
import ru.melnenia.uikit.bottomsheet.BottomSheetValue
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetScaffoldState
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetState
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.dialog.Dialog
import ru.melnenia.uikit.dialog.DialogGrowUp
import ru.melnenia.uikit.notification.NotificationPurpose
import ru.melnenia.uikit.notification.NotificationScaffold
import ru.melnenia.uikit.notification.NotificationScaffoldState
import ru.melnenia.uikit.notification.NotificationVisibleInfo
import ru.melnenia.uikit.notification.rememberNotificationScaffoldState
import ru.melnenia.uikit.notification.show
import ru.melnenia.uikit.theme.LPTheme

/**
 * Root composable for the screen. It reads `viewModel.uiState` and sends every user action back
 * through `viewModel.accept`. It also runs three effects: one shows errors, one moves the sheet
 * when the state asks, and one reports user swipes of the sheet back to the view model.
 */
@Composable
internal fun RegistrationUI(
    viewModel: RegistrationViewModel,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val notificationDuration = LocalNotificationDuration.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // `collectAsStateWithLifecycle` collects only while the lifecycle is at least STARTED, so
    // state changes made in the background show up when the screen returns.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val state = rememberNotificationScaffoldState()

    // This is a State object, so readers take `.value`, and the remembered values below are keyed
    // on that value so they track inset changes.
    val topSafeArea = rememberStatusBarsInset()
    // show notification with small gap under the status bar
    val topOffsetNotification = rememberUpdatedState(newValue = topSafeArea.value + LPTheme.sizes.size16dp)

    // Peek height is set to 0dp further down, so Collapsed means the sheet is fully off screen.
    val bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState)

    // Holds `Dp.Unspecified` until the first layout pass, when `onSizeChanged` on the notification
    // scaffold sets the real root height.
    var rootHeight by remember { mutableStateOf(Dp.Unspecified) }
    // For example, a root of 800dp with a 24dp status bar inset gives a 776dp cap, so a tall sheet
    // never slides under the status bar.
    val sheetMaxHeight = remember(rootHeight, topSafeArea.value) { rootHeight - topSafeArea.value }

    val background = LPTheme.colorScheme.backgroundColors.pageBgBackdrop
    // True for both the back and skip dialogs. It decides whether the backdrop colour is painted
    // over the whole scaffold while a dialog is open.
    val dialogExpanded = remember(uiState.screenState) {
        uiState.screenState == ScreenState.BackDialog || uiState.screenState == ScreenState.SkipDialog
    }
    // Only the support and success states put the sheet up. Every other `screenState` keeps it
    // collapsed through the effect below.
    val isSheetUp = remember(uiState.screenState) {
        uiState.screenState == ScreenState.SupportBottomSheet || uiState.screenState == ScreenState.SuccessBottomSheet
    }

    NotificationScaffold(
        state = state,
        modifier = Modifier.onSizeChanged { size -> rootHeight = with(density) { size.height.toDp() } },
        notificationTopOffset = topOffsetNotification.value,
        content = {
            BottomSheetScaffold(
                sheetContent = {
                    BottomSheetContent(
                        maxHeight = sheetMaxHeight,
                        onIntention = viewModel::accept,
                        state = uiState,
                        context = context,
                    )
                },
                modifier = Modifier
                    .fillMaxSize()
                    .drawWithContent(
                        remember<ContentDrawScope.() -> Unit>(dialogExpanded, background) {
                            {
                                // Content is drawn first so the backdrop rect covers it. The
                                // lambda is remembered on `dialogExpanded` and `background`, so a
                                // new draw block is built only when one of them changes.
                                drawContent()
                                if (dialogExpanded) drawRect(color = background)
                            }
                        },
                    ),
                scaffoldState = bottomSheetScaffoldState,
                navigationBar = { viewModel.bottomSheetTopBarSlot() },
                sheetPeekHeight = LPTheme.sizes.size0dp,
                content = {
                    Content(
                        state = uiState,
                        onIntention = viewModel::accept,
                    )
                },
            )
        },
    )

    // On dropdown expansion, close it by outside area click
    if (uiState.INNListExpanded) {
        // This box comes after the scaffold, so it lies on top of the whole screen while the INN
        // list is open. Any gesture on it sends `SwitchINNList(false)` to close the list.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .collapseGestureDetector { viewModel.accept(RegistrationIntention.SwitchINNList(false)) },
        )
    }

    // Keyed on the notification state, so the collector starts once and restarts only if that
    // state object changes. Side effects of any other type are dropped by the filter and are not
    // handled here.
    LaunchedEffect(key1 = state) {
        viewModel.sideEffect
            .filterIsInstance<RegistrationSideEffect.UiErrorSideEffect>().collect {
                state.showSignUpError(
                    context = context,
                    duration = notificationDuration,
                    uiErrorSideEffect = it,
                )
            }
    }

    // hide keyboard when (un)expanding bottom sheet and (un)expand it
    LaunchedEffect(key1 = isSheetUp) {
        // The keyboard is hidden before the sheet moves, whichever way it goes, so it does not
        // cover or push the sheet.
        keyboardController?.hide()
        if (isSheetUp) {
            // `expand` and `collapse` suspend until the animation ends. When `isSheetUp` changes
            // again mid-animation, the effect is cancelled and restarted with the new target.
            bottomSheetScaffoldState.bottomSheetState.expand()
        } else {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }

    // sync ui with bottom sheet state
    LaunchedEffect(key1 = bottomSheetState.targetValue) {
        // `targetValue` also changes when the user drags the sheet. An intention is sent only when
        // the sheet's target and `isSheetUp` disagree. After the effect above calls `expand`, both
        // are already true, so nothing is sent and no loop starts.
        val expandedSheet = bottomSheetState.targetValue == BottomSheetValue.Expanded
        if (isSheetUp != expandedSheet) {
            viewModel.accept(
                if (expandedSheet) {
                    // For example, a user swipe up while the support state is active sends
                    // `ActivateSupport`. In any other state, an expanded sheet sends
                    // `ActivateSuccess`.
                    if (uiState.screenState == ScreenState.SupportBottomSheet) {
                        RegistrationIntention.ActivateSupport
                    } else {
                        RegistrationIntention.ActivateSuccess
                    }
                } else {
                    // For example, swiping down the support sheet sends `DeactivateSupport`, while
                    // swiping down any other sheet (the success one) sends `Complete`.
                    if (uiState.screenState == ScreenState.SupportBottomSheet) {
                        RegistrationIntention.DeactivateSupport
                    } else {
                        RegistrationIntention.Complete
                    }
                },
            )
        }
    }

    // Skip dialog, open only in `ScreenState.SkipDialog`. While `isLoading`, the cancel button is
    // disabled and the skip button shows its loading state.
    Dialog(
        expanded = uiState.screenState == ScreenState.SkipDialog,
        onDismissRequest = {
            viewModel.accept(RegistrationIntention.DismissSkipDialog)
        },
        modifier = Modifier.testTag(RegistrationTestTags.DIALOG_SKIP_REGISTRATION),
        title = stringResource(R.string.feature_registration_skip_dialog_title),
        message = stringResource(R.string.feature_registration_skip_dialog_text),
        growUp = DialogGrowUp.Hug,
        displayCloseButton = false,
        controls = {
            Button(
                onClick = DismissSkipDialogAction(viewModel),
                modifier = Modifier
                    .weight(weight = 1f)
                    .testTag(RegistrationTestTags.DIALOG_BUTTON_CANCEL),
                text = stringResource(R.string.feature_registration_skip_dialog_cancel_button),
                type = ButtonType.Secondary,
                size = ButtonSize.Middle,
                enabled = !uiState.isLoading,
            )
            Button(
                onClick = SkipAction(viewModel),
                modifier = Modifier
                    .weight(weight = 1f)
                    .testTag(RegistrationTestTags.DIALOG_BUTTON_SKIP),
                text = stringResource(R.string.feature_registration_skip_dialog_skip_button),
                type = ButtonType.PrimaryExtra2,
                size = ButtonSize.Middle,
                isLoading = uiState.isLoading,
            )
        },
    )

    // Back dialog, open only in `ScreenState.BackDialog`. It has the same layout as the skip
    // dialog but uses Big buttons, and its exit button is built from `GoBackAction`.
    Dialog(
        expanded = uiState.screenState == ScreenState.BackDialog,
        onDismissRequest = {
            viewModel.accept(RegistrationIntention.DismissSkipDialog)
        },
        modifier = Modifier.testTag(RegistrationTestTags.DIALOG_BACK),
        title = stringResource(R.string.feature_registration_back_dialog_title),
        message = stringResource(R.string.feature_registration_back_dialog_text),
        growUp = DialogGrowUp.Hug,
        displayCloseButton = false,
        controls = {
            Button(
                onClick = DismissBackDialogAction(viewModel),
                modifier = Modifier
                    .weight(weight = 1f)
                    .testTag(RegistrationTestTags.DIALOG_BUTTON_CANCEL),
                text = stringResource(R.string.feature_registration_back_dialog_cancel_button),
                type = ButtonType.Secondary,
                size = ButtonSize.Big,
                enabled = !uiState.isLoading,
            )
            Button(
                onClick = GoBackAction(viewModel),
                modifier = Modifier
                    .weight(weight = 1f)
                    .testTag(RegistrationTestTags.DIALOG_BUTTON_EXIT),
                text = stringResource(R.string.feature_registration_back_dialog_exit_button),
                type = ButtonType.PrimaryExtra2,
                size = ButtonSize.Big,
                isLoading = uiState.isLoading,
            )
        },
    )
}

/**
 * Main page under the sheet. It is also used by the preview, so it takes state and a callback
 * instead of the view model.
 */
@Composable
internal fun Content(
    modifier: Modifier = Modifier,
    state: RegistrationUiState,
    onIntention: (RegistrationIntention) -> Unit,
) {
    Column(
        modifier = modifier.testTag(RegistrationTestTags.REGISTRATION_ROOT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding is set on start, top and end only, so the body can reach the bottom edge.
        Body(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(RegistrationTestTags.TEXT_COMPANY)
                .fillMaxSize()
                .padding(
                    start = LPTheme.sizes.size8dp,
                    top = LPTheme.sizes.size8dp,
                    end = LPTheme.sizes.size8dp,
                ),
            uiState = state,
            onIntention = onIntention,
        )
    }
}

/**
 * Shows an error notification. The message comes from the side effect's string resource and the
 * title is the fixed sign-up error string. Its one button dismisses the notification currently on
 * screen. This is not a composable: strings are resolved through `context` when it is called,
 * while the button inside `controls` is composed later by the scaffold.
 */
internal fun NotificationScaffoldState.showSignUpError(
    context: Context,
    duration: NotificationVisibleInfo.Duration,
    uiErrorSideEffect: RegistrationSideEffect.UiErrorSideEffect,
) {
    show(
        message = context.getString(uiErrorSideEffect.messageResId),
        purpose = NotificationPurpose.Error,
        title = context.getString(R.string.feature_sign_up_error),
        controls = {
            Button(
                onClick = this@showSignUpError::dismissCurrent,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(RegistrationTestTags.BUTTON_GOT_IT),
                text = stringResource(R.string.feature_sign_up_error_notification_button_text),
                type = ButtonType.Secondary,
                size = ButtonSize.Small,
            )
        },
        duration = duration,
    )
}

/**
 * Chooses the sheet body from `screenState`: support contacts or the success message. In any other
 * state it composes nothing, which is only seen while the sheet is collapsing.
 */
@Composable
private fun BottomSheetContent(
    modifier: Modifier = Modifier,
    maxHeight: Dp,
    state: RegistrationUiState,
    onIntention: (RegistrationIntention) -> Unit,
    context: Context,
) {
    // The scroll state is remembered outside the branch, so the scroll position survives
    // recomposition.
    val scroll = rememberScrollState()
    if (state.screenState == ScreenState.SupportBottomSheet) {
        val support = state.support
        // The height is capped at `maxHeight` and the content scrolls, so long contact lists stay
        // reachable. Copying and opening contacts go straight to `SupportContactsUtils`, and only
        // the TeamViewer action goes through the view model.
        BottomSheetSupportUi(
            modifier = modifier
                .requiredHeightIn(max = maxHeight)
                .verticalScroll(state = scroll),
            uiState = support,
            onCopyContact = { contact ->
                SupportContactsUtils.copyContactToClipboard(context, contact)
            },
            onOpenContact = { contact ->
                SupportContactsUtils.openContactOrCopy(context, contact)
            },
            onOpenOrInstallTeamViewer = {
                onIntention(RegistrationIntention.OpenOrInstallTeamViewer)
            },
        )
    }
    // The text shown comes from `state.bottomSheetTextId`, which the view model sets before
    // entering this state.
    if (state.screenState == ScreenState.SuccessBottomSheet) {
        SuccessBottomSheetUI(onIntention, state.bottomSheetTextId)
    }
}

/**
 * Keyed on Unit, so the pointer coroutine is not restarted on recomposition. `awaitEachGesture`
 * loops, and each new gesture runs `awaitCollapseGesture` with `onCollapse`.
 */
private fun Modifier.collapseGestureDetector(onCollapse: () -> Unit): Modifier =
    pointerInput(Unit) {
        awaitEachGesture {
            awaitCollapseGesture(onCollapse)
        }
    }

/**
 * Preview of the main page with default state and a no-op intention handler, without the sheet,
 * dialogs or notifications.
 */
@Preview
@Composable
private fun ContentPreview() {
    LPTheme {
        Content(
            state = RegistrationUiState.initializeWithDefaultValues(),
            onIntention = {},
        )
    }
}
