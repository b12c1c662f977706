/*
 * Renders the product details screen from a view model's UI model and side-effect stream.
 * ProductDetailsUI collects the model and passes it, the side effects and the accept callback to
 * Content. Content wraps a bottom-sheet scaffold in a notification scaffold. The scaffold body
 * holds a scrollable ContentBody and optional ContentControls, and the sheet shows the request
 * outcome. The sheet's expansion follows requestStatus, and two collectors on the side-effect flow
 * show an error notification and route back navigation.
 */
package ru.melnenia.features.market.productdetails.presentation.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import ru.melnenia.coreui.ui.uikit.LocalNotificationDuration
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.market.R
import ru.melnenia.features.market.productdetails.presentation.ProductDetailsViewModel
import ru.melnenia.features.market.productdetails.presentation.model.Intention
import ru.melnenia.features.market.productdetails.presentation.model.SideEffect
import ru.melnenia.features.market.productdetails.presentation.model.UiModel
import ru.melnenia.features.market.productdetails.presentation.ui.tag.ProductDetailsTestTag
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffold
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetScaffoldState
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.navigationbar.NavigationBar
import ru.melnenia.uikit.navigationbar.core.elevateOnScrolled
import ru.melnenia.uikit.notification.NotificationPurpose
import ru.melnenia.uikit.notification.NotificationScaffold
import ru.melnenia.uikit.notification.NotificationScaffoldState
import ru.melnenia.uikit.notification.NotificationVisibleInfo
import ru.melnenia.uikit.notification.rememberNotificationScaffoldState
import ru.melnenia.uikit.notification.show
import ru.melnenia.uikit.theme.LPTheme

@Composable
internal fun ProductDetailsUI(viewModel: ProductDetailsViewModel) {
    // The RESUMED minimum stops collection whenever the screen drops below resumed, and the state
    // keeps the last value it collected until collection restarts.
    val model by viewModel.uiModel.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED)
    Content(
        model = model,
        sideEffect = viewModel.sideEffect,
        modifier = Modifier.fillMaxSize(),
        onIntention = viewModel::accept
    )
}

/**
 * Stateless screen body: all data comes in through model and sideEffect, and all user actions
 * leave through onIntention, so the preview can drive it without a view model.
 */
@Composable
private fun Content(
    model: UiModel,
    sideEffect: Flow<SideEffect>,
    modifier: Modifier = Modifier,
    onIntention: (Intention) -> Unit
) {
    val context = LocalContext.current
    val notificationDuration = LocalNotificationDuration.current
    val coroutineScope = rememberCoroutineScope()

    val notificationScaffoldState = rememberNotificationScaffoldState()
    val bottomSheetState = rememberBottomSheetScaffoldState()
    val scrollState = rememberScrollState()
    val statusBarsInset = rememberStatusBarsInset()

    // Keyed on the whole model, so the flag is recomputed on every model change; empty prices with
    // requestAllowed false hide ContentControls entirely.
    val bottomControlsVisibility = remember(model) {
        model.prices.isNotEmpty() || model.requestAllowed
    }
    // Keyed only on requestStatus, so the back button is disabled exactly while a request is in
    // progress.
    val navigationBarButtonEnabled = remember(model.requestStatus) {
        !model.requestStatus.inProgress()
    }

    // The notification top offset is the status bar inset plus 16dp; with a 24dp inset,
    // notifications sit 40dp from the top.
    val notificationTopInset = rememberUpdatedState(
        statusBarsInset.value + LPTheme.sizes.size16dp
    )

    NotificationScaffold(
        modifier = modifier
            .testTag(ProductDetailsTestTag.DETAILS_ROOT)
            .navigationBarsPadding(),
        state = notificationScaffoldState,
        notificationTopOffset = notificationTopInset.value
    ) {
        // With a hairline peek height the collapsed sheet is effectively invisible, so the sheet
        // appears only when the requestStatus effect below expands it.
        BottomSheetScaffold(
            navigationBar = {
                NavigationBar(
                    modifier = Modifier
                        .testTag(ProductDetailsTestTag.DETAILS_NAVIGATION_BAR)
                        .elevateOnScrolled(scrollState),
                    enabled = navigationBarButtonEnabled,
                    navigationIcon = {},
                    onNavigationClick = { onIntention(Intention.GoBack) },
                    contentPadding = PaddingValues(top = statusBarsInset.value),
                    optionsIcon = {},
                    title = {},
                )
            },
            sheetPeekHeight = Dp.Hairline,
            backgroundColor = LPTheme.colorScheme.backgroundColors.pageBgBackdrop,
            sheetContent = {
                BottomSheetUI(
                    requestStatus = model.requestStatus,
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding(),
                    onGotItClick = {
                        coroutineScope.launch {
                            // collapse() suspends, and onGotItClick is a plain callback, so the call
                            // runs in the composition scope.
                            bottomSheetState.bottomSheetState.collapse()
                        }
                    }
                )
            },
            scaffoldState = bottomSheetState
        ) { contentPaddingValues ->
            Column(modifier = Modifier.padding(contentPaddingValues)) {
                // weight(1f) gives the body all height left over after the controls, keeping the
                // controls pinned at the bottom. The shared scrollState also drives the navigation
                // bar elevation.
                ContentBody(
                    uiModel = model,
                    onIntention = onIntention,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(scrollState)
                        .padding(LPTheme.sizes.size16dp)
                )
                if (bottomControlsVisibility) {
                    ContentControls(
                        uiModel = model,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(LPTheme.sizes.size16dp),
                        onIntention = onIntention
                    )
                }
            }
        }
    }

    // Runs again on every requestStatus change. It compares isResult with the sheet's current
    // state: a result on a collapsed sheet expands it, a non-result on an expanded sheet collapses
    // it, and the other two cases do nothing. The animation is launched in the remembered scope,
    // not the effect's own, so a further status change restarting this effect does not cancel an
    // animation already running.
    LaunchedEffect(model.requestStatus) {
        val expanded = bottomSheetState.bottomSheetState.isExpanded
        val isResult = model.requestStatus.isResult

        if (isResult && !expanded) {
            coroutineScope.launch {
                bottomSheetState.bottomSheetState.expand()
            }
        } else if (!isResult && expanded) {
            coroutineScope.launch {
                bottomSheetState.bottomSheetState.collapse()
            }
        }
    }

    // Keyed on Unit, so this collector starts once when Content enters composition and keeps the
    // context and duration read at that time.
    LaunchedEffect(Unit) {
        sideEffect
            .filterIsInstance<SideEffect.Ui.OpenProductDetailsFailed>()
            .collect {
                notificationScaffoldState.showOpenDetailsError(
                    context = context,
                    notificationDuration
                )
            }
    }

    // A NavigateUp while the sheet is open only closes the sheet, and a later NavigateUp with the
    // sheet collapsed leaves the screen via GoBack. collapse() is called directly because collect
    // already runs inside a coroutine.
    LaunchedEffect(Unit) {
        sideEffect
            .filterIsInstance<SideEffect.Navigation.NavigateUp>()
            .collect {
                if (bottomSheetState.bottomSheetState.isExpanded) {
                    bottomSheetState.bottomSheetState.collapse()
                } else {
                    onIntention(Intention.GoBack)
                }
            }
    }
}

/**
 * Both texts are resolved through the Context when the notification is built. The controls lambda
 * uses stringResource instead, since it runs during the notification's own composition, and its
 * button dismisses whichever notification is current.
 */
private fun NotificationScaffoldState.showOpenDetailsError(
    context: Context,
    duration: NotificationVisibleInfo.Duration
) = show(
    title = context.getString(R.string.feature_sign_up_error),
    message = context.getString(R.string.feature_market_details_cannot_open_details_url),
    purpose = NotificationPurpose.Error,
    controls = {
        Button(
            onClick = { dismissCurrent() },
            modifier = Modifier
                .fillMaxWidth()
                .testTag(ProductDetailsTestTag.DETAILS_BUTTON_GOT_IT),
            text = stringResource(R.string.feature_sign_up_error_notification_button_text),
            type = ButtonType.Secondary,
            size = ButtonSize.Small
        )
    },
    duration = duration
)

// region Previews

@Preview
@Composable
private fun ProductDetailsUIPreview(
    @PreviewParameter(UiModelPreviewParameterProvider::class) model: UiModel
) {
    // LPTheme must wrap Content because Content reads LPTheme sizes and colours. The empty
    // side-effect flow means neither collector ever fires in the preview.
    LPTheme {
        Content(
            model = model,
            sideEffect = emptyFlow(),
            onIntention = {}
        )
    }
}


// endregion
