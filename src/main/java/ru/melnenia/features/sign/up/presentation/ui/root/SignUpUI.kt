/*
 * Renders the sign-up screen from SignUpViewModel's uiState. It places a bottom-sheet scaffold
 * inside a notification scaffold: the main area shows the form, and the sheet shows either code
 * verification or support. While the state has no captcha token, an invisible hCaptcha check runs
 * and its result returns to the view model as an OnGetToken intention. When the captcha type is
 * YANDEX_SMART_CAPTCHA, a WebView reports the token and challenge visibility through a JavaScript
 * bridge. Status changes expand or collapse the sheet, and UI side effects from the view model
 * appear as error notifications.
 */
package ru.melnenia.features.sign.up.presentation.ui.root

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hcaptcha.sdk.HCaptcha
import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaSize
import java.io.Serializable
import kotlinx.coroutines.flow.filterIsInstance
import ru.melnenia.api.models.auth.CaptchaType
import ru.melnenia.coreui.ui.uikit.LocalNotificationDuration
import ru.melnenia.coreui.ui.uikit.rememberImeInset
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.SignUpSideEffect
import ru.melnenia.features.sign.up.presentation.SignUpViewModel
import ru.melnenia.features.sign.up.presentation.handler.CaptchaWebJsInterface
import ru.melnenia.features.sign.up.presentation.state.SignUpUiState
import ru.melnenia.features.sign.up.presentation.state.status.SignUpStatus
import ru.melnenia.features.sign.up.presentation.ui.tag.SignUpTestTag
import ru.melnenia.features.sign.up.utils.formatElapsedTime
import ru.melnenia.libraries.support.ui.BottomSheetSupportUi
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffold
import ru.melnenia.uikit.bottomsheet.BottomSheetValue
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetScaffoldState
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
import ru.melnenia.uikit.utlis.preview.PreviewPhone
import ru.melnenia.features.sign.up.presentation.ui.codeverification.CodeVerificationUI
import ru.melnenia.features.sign.up.R

/**
 * Root composable. It collects uiState with collectAsStateWithLifecycle, so collection pauses
 * while the lifecycle is below STARTED, and it routes every user action through viewModel::accept.
 */
@Composable
internal fun SignUpUI(viewModel: SignUpViewModel) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    val density = LocalDensity.current
    val duration = LocalNotificationDuration.current
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val notificationState = rememberNotificationScaffoldState()
    val sheetState = rememberBottomSheetScaffoldState()
    val statusBarsHeight = rememberStatusBarsInset()
    // Holds the status-bar inset plus 16dp and is used as the notification top offset, so
    // notifications start below the status bar; for example, a 24dp status bar gives a 40dp
    // offset.
    val topInset = rememberUpdatedState(
        statusBarsHeight.value + LPTheme.sizes.size16dp
    )
    // Recomputed only when the status changes; the top bar receives it to know whether sign-up is
    // currently running.
    val isNotInProgress = remember(uiState.value.status) {
        uiState.value.status != SignUpStatus.SIGN_UP_IN_PROGRESS
    }
    // Starts as Dp.Unspecified until the onSizeChanged callback on the NotificationScaffold below
    // records the measured height, converted from pixels to dp with the current density.
    val rootHeight = remember { mutableStateOf(Dp.Unspecified) }
    // Caps the support sheet at the root height minus the status bar; for example, an 800dp root
    // with a 24dp status bar gives a 776dp maximum.
    val bottomSheetMaxHeight =
        remember(rootHeight.value, statusBarsHeight.value) {
            rootHeight.value - statusBarsHeight.value
        }
    // Remembered without a key, so it reflects the token only as it was at the first composition.
    val hasCaptchaToken = remember {
        return@remember !uiState.value.captchaToken.isNullOrEmpty()
    }

    // This block is part of composition; the client is set up once while the token is null or
    // empty.
    if (uiState.value.captchaToken.isNullOrEmpty()) {
        // The hCaptcha client is built from an Activity; the cast throws if the composition's
        // context is not an Activity.
        val activity = LocalContext.current as Activity
        // Keyed on the activity, so the setup runs once while this branch stays composed. Once a
        // token arrives, the branch leaves composition; if the token becomes empty again, the
        // setup is launched anew.
        LaunchedEffect(activity) {
        val hCaptchaClient = HCaptcha.getClient(activity)

        // An invisible widget with Russian locale, so the check runs without showing a checkbox.
        val config = HCaptchaConfig.builder()
            .siteKey("YOUR_HCAPTCHA_SITE_KEY")
            .size(HCaptchaSize.INVISIBLE)
            .locale("ru")
            .build()

        hCaptchaClient
            .addOnSuccessListener { response ->
                // Get the user response token from success objects of type HCaptchaTokenResponse
                val userResponseToken = response.tokenResult
                // A successful check forwards the token tagged as H_CAPTCHA.
                viewModel.accept(
                    SignUpIntention.OnGetToken(
                        userResponseToken,
                        CaptchaType.H_CAPTCHA
                    )
                )
            }

        // On failure, an empty token is sent tagged YANDEX_SMART_CAPTCHA, which is the type that
        // Content checks before adding its WebView captcha.
        hCaptchaClient
            .addOnFailureListener {
                // Handle error
                viewModel.accept(SignUpIntention.OnGetToken("", CaptchaType.YANDEX_SMART_CAPTCHA))
            }

        hCaptchaClient
            .addOnOpenListener { }

        // All listeners are attached before setup and verifyWithHCaptcha, so they are in place
        // when the check reports back.
        hCaptchaClient
            .setup(config)
            .verifyWithHCaptcha()
        }
    }
    // Outermost layer, so notifications draw over the sheet and the form; its measured size also
    // feeds rootHeight.
    NotificationScaffold(
        state = notificationState,
        modifier = Modifier
            .onSizeChanged { size: IntSize ->
                rootHeight.value = with(density) { size.height.toDp() }
            },
        notificationTopOffset = topInset.value
    ) {
        // A zero peek height hides the collapsed sheet completely, so the sheet is visible only
        // when the status effect below expands it.
        BottomSheetScaffold(
            sheetContent = {
                BottomSheetContent(
                    maxHeight = bottomSheetMaxHeight,
                    uiState = uiState.value,
                    onIntention = viewModel::accept
                )
            },
            modifier = Modifier
                .fillMaxSize(),
            scaffoldState = sheetState,
            navigationBar = { SignUpUITopBar(isNotInProgress, viewModel) },
            sheetPeekHeight = LPTheme.sizes.size0dp
        ) {
            Content(
                modifier = Modifier,
                uiState = uiState.value,
                onIntention = viewModel::accept
            )
        }
    }
    // On each status change, the keyboard is hidden first. The sheet then expands for
    // ENTERING_VERIFICATION_CODE or SHOWN_SUPPORT and collapses for any other status.
    LaunchedEffect(uiState.value.status) {
        keyboardController?.hide()
        if (uiState.value.status == SignUpStatus.ENTERING_VERIFICATION_CODE
            || uiState.value.status == SignUpStatus.SHOWN_SUPPORT
        ) {
            sheetState.bottomSheetState.expand()
        } else {
            sheetState.bottomSheetState.collapse()
        }
    }

    // Whenever the sheet heads toward Collapsed, whether from a user swipe or from the collapse
    // call above, the view model is told to return to user-data entry.
    LaunchedEffect(key1 = sheetState.bottomSheetState.targetValue) {
        if (sheetState.bottomSheetState.targetValue == BottomSheetValue.Collapsed) {
            viewModel.accept(SignUpIntention.NavigateToEnteringUserData)
        }
    }

    // Keyed on the notification state, so this collection lives as long as that state object does.
    // Only UiSideEffect subtypes are shown here, and other side effects are skipped by this
    // collector.
    LaunchedEffect(key1 = notificationState) {
        viewModel.sideEffect
            .filterIsInstance<SignUpSideEffect.UiSideEffect>()
            .collect {
                notificationState.showSignUpError(context, duration, it)
            }
    }
}

/**
 * Sheet body. It switches between support and code verification using a local flag, which only the
 * status effect at the end of this function changes.
 */
@Composable
private fun BottomSheetContent(
    modifier: Modifier = Modifier,
    maxHeight: Dp,
    uiState: SignUpUiState,
    onIntention: (SignUpIntention) -> Unit
) {
    val isSupportDisplayed = remember { mutableStateOf(false) }
    val ime = rememberImeInset()
    val scrollState = rememberScrollState()
    if (isSupportDisplayed.value) {
        // The support view is capped at maxHeight and scrolls vertically, so long contact lists
        // stay below the status bar.
        BottomSheetSupportUi(
            modifier = modifier
                .requiredHeightIn(max = maxHeight)
                .verticalScroll(scrollState),
            uiState = uiState.support,
            onCopyContact = {
                onIntention(SignUpIntention.CopyContact(it))
            },
            onOpenContact = {
                onIntention(SignUpIntention.OpenContact(it))
            },
            onOpenOrInstallTeamViewer = {
                onIntention(SignUpIntention.OpenOrInstallTeamViewer)
            }
        )
    } else {
        // Bottom padding equal to the IME inset keeps the code field above the keyboard.
        CodeVerificationUI(
            modifier = modifier.padding(bottom = ime.value),
            phoneNumber = uiState.phoneNumber,
            uiState = uiState.verificationCodeUiState,
            onIntention = onIntention
        )
    }
    // Statuses other than these two leave the flag untouched, so the sheet keeps its last content
    // while it collapses.
    LaunchedEffect(key1 = uiState.status) {
        if (uiState.status == SignUpStatus.SHOWN_SUPPORT) {
            isSupportDisplayed.value = true
        } else if (uiState.status == SignUpStatus.ENTERING_VERIFICATION_CODE) {
            isSupportDisplayed.value = false
        }
    }
}

/**
 * Main form: header, inputs and footer in a column, with the Yandex captcha WebView stacked over
 * them in the same Box.
 */
@Composable
internal fun Content(
    modifier: Modifier,
    uiState: SignUpUiState,
    onIntention: (SignUpIntention) -> Unit
) {
    // Follows the status and tells the footer whether sign-up is running.
    val isInProgress = remember(uiState.status) {
        uiState.status == SignUpStatus.SIGN_UP_IN_PROGRESS
    }
    // Remembered without a key, so this and captchaType keep their values from Content's first
    // composition even if uiState later changes them.
    val isCaptchaShown = remember {
        uiState.isShowCaptchaView
    }
    val captchaType = remember {
        uiState.captchaType
    }
    Box(Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SignUpHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LPTheme.sizes.size16dp)
            )
            SignUpInputs(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LPTheme.sizes.size16dp,
                        top = LPTheme.sizes.size16dp,
                        end = LPTheme.sizes.size16dp
                    ),
                uiState = uiState,
                onIntention = onIntention
            )
            // The weighted spacer takes the leftover height and pushes the footer to the bottom of
            // the column.
            Spacer(modifier = Modifier.weight(1f))
            SignUpFooter(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LPTheme.sizes.size16dp),
                isInProgress,
                onIntention = onIntention
            )
        }

        // The WebView is added only when the remembered captcha type is YANDEX_SMART_CAPTCHA.
        if (captchaType == CaptchaType.YANDEX_SMART_CAPTCHA) {
            val captchaModifier = Modifier
            if (isCaptchaShown) {
                captchaModifier.then(
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                )
            } else {
                captchaModifier.then(
                    Modifier
                        .height(0.dp)
                        .width(0.dp)
                )
            }
            // The factory runs once to create the WebView, and the empty update block means later
            // recompositions do not reconfigure it.
            AndroidView(
                modifier = captchaModifier,
                update = { },
                factory = { context ->
                    WebView(context).apply {
                        // The page needs JavaScript to call the bridge; a plain WebViewClient
                        // keeps page navigation inside this view.
                        settings.javaScriptEnabled = true
                        webViewClient = WebViewClient()
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // A transparent background lets the form behind show through until a
                        // challenge appears.
                        setBackgroundColor(Color.TRANSPARENT)
                        // Exposed to page scripts as NativeClient. A token is forwarded as
                        // OnGetToken and the view is hidden; challenge shown or hidden events
                        // toggle captcha visibility in the state, and a hidden challenge also
                        // hides the view.
                        addJavascriptInterface(
                            CaptchaWebJsInterface(
                                getToken = {
                                    onIntention(SignUpIntention.OnGetToken(it, CaptchaType.YANDEX_SMART_CAPTCHA))
                                    this.visibility = View.GONE
                                },
                                challengeVisible = {
                                    onIntention(SignUpIntention.OnChangeCaptchaVisibility(true))
                                },
                                challengeHidden = {
                                    onIntention(SignUpIntention.OnChangeCaptchaVisibility(false))
                                    this.visibility = View.GONE
                                },
                            ), "NativeClient"
                        )
                    }
                }
            )
        }
    }
}

/**
 * Turns a UI side effect into an error notification whose message comes from the effect's own
 * string resource.
 */
internal fun NotificationScaffoldState.showSignUpError(
    context: Context, duration: NotificationVisibleInfo.Duration, uiSideEffect: SignUpSideEffect.UiSideEffect
) {
    // A limit-reached effect formats its duration with formatElapsedTime; a plain SignUpError
    // supplies an empty array.
    val messageArgs: Serializable = when (uiSideEffect) {
        is SignUpSideEffect.UiSideEffect.RequestVerificationCodeLimitReached ->
            formatElapsedTime(uiSideEffect.duration)

        SignUpSideEffect.UiSideEffect.SignUpError ->
            emptyArray<Any>()
    }
    // The value is passed as a single format argument, and a message without placeholders ignores
    // it.
    val message = context.getString(uiSideEffect.messageResId, messageArgs)
    // Shows an Error-purpose notification for the duration from LocalNotificationDuration, with a
    // full-width "got it" button that dismisses the current notification.
    show(
        title = context.getString(R.string.feature_sign_up_error),
        message = message,
        controls = {
            Button(
                onClick = this@showSignUpError::dismissCurrent,
                type = ButtonType.Secondary,
                size = ButtonSize.Small,
                text = stringResource(id = R.string.feature_sign_up_error_notification_button_text),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(SignUpTestTag.SIGN_UP_BUTTON_GOT_IT)
            )
        },
        purpose = NotificationPurpose.Error,
        duration = duration
    )
}

/**
 * The preview renders only the theme wrapper, with no screen content inside.
 */
@PreviewPhone
@Composable
private fun SignUpUIPreview() {
    LPTheme {

    }
}
