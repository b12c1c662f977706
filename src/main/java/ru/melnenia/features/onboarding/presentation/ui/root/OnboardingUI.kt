/*
 * Renders the onboarding screen and keeps a support bottom sheet in two-way sync with the view
 * model's supportActive flag. OnboardingUI collects the UI state in a lifecycle-aware way and
 * passes it to Content, along with one shared sheet state and the view model's accept function as
 * the single outlet for user actions. Two effects then close the loop: one moves the sheet when
 * the flag changes, the other reports sheet moves made by the user back as intentions. Content
 * builds a scaffold with a navigation bar, a height-capped support sheet and a column holding
 * Body, Controls and a TeamViewer install error dialog.
 */
package ru.melnenia.features.onboarding.presentation.ui.root

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.melnenia.coreui.ui.uikit.AppNavigationBar
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.onboarding.R
import ru.melnenia.features.onboarding.presentation.OnboardingIntention
import ru.melnenia.features.onboarding.presentation.OnboardingUiState
import ru.melnenia.features.onboarding.presentation.OnboardingViewModel
import ru.melnenia.features.onboarding.presentation.ui.tag.OnboardingTestTags
import ru.melnenia.libraries.support.ui.BottomSheetSupportUi
import ru.melnenia.libraries.support.ui.TeamViewerInstallErrorDialog
import ru.melnenia.libraries.support.utils.SupportContactsUtils
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffold
import ru.melnenia.uikit.bottomsheet.BottomSheetState
import ru.melnenia.uikit.bottomsheet.BottomSheetValue
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetScaffoldState
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetState
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.utlis.preview.PreviewPhone

@Composable
internal fun OnboardingUI(viewModel: OnboardingViewModel) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // The sheet state is hoisted here so that both effects below and the scaffold inside Content
    // share the same instance.
    val bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)

    Content(
        state = state.value,
        bottomSheetState = bottomSheetState,
        onIntention = viewModel::accept
    )

    val supportActive = state.value.supportActive

    // Keyed on supportActive, so the effect restarts only when the flag flips. If the flag flips
    // again while expand or collapse is still animating, the running effect is cancelled and the
    // new one drives the sheet.
    LaunchedEffect(supportActive) {
        if (state.value.supportActive) bottomSheetState.expand()
        else bottomSheetState.collapse()
    }

    // Reports sheet state changes made by the user back to the view model
    LaunchedEffect(bottomSheetState.targetValue) {
        val bottomSheetExpanded = bottomSheetState.targetValue == BottomSheetValue.Expanded
        // The comparison prevents a feedback loop. When the effect above expands the sheet because
        // supportActive became true, targetValue becomes Expanded, both sides are true and nothing
        // is sent. If the user instead swipes the sheet down while supportActive is true, expanded
        // is false, which differs from true, so DeactivateSupport is sent.
        if (state.value.supportActive != bottomSheetExpanded) {
            viewModel.accept(
                if (bottomSheetExpanded) OnboardingIntention.ActivateSupport
                else OnboardingIntention.DeactivateSupport
            )
        }
    }
}

/**
 * Content does not depend on the view model, so a preview can drive it with a fixed state. Its
 * default sheet state is used only when no state is passed in, as in the preview.
 */
@Composable
private fun Content(
    state: OnboardingUiState,
    bottomSheetState: BottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed),
    onIntention: (OnboardingIntention) -> Unit
) {
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState)
    val scroll = rememberScrollState()
    val density = LocalDensity.current
    val context = LocalContext.current
    val statusBarTopInset = rememberStatusBarsInset()
    // Stays Unspecified until the scaffold's first onSizeChanged callback reports the measured
    // root height.
    var rootHeightDp by remember { mutableStateOf<Dp>(Dp.Unspecified) }

    // Caps the sheet so it never reaches under the status bar. For example, a root of 800dp with a
    // 24dp inset gives 776dp. Until the root is measured, the value stays unspecified.
    val sheetInnerMaxHeightDp =
        remember(rootHeightDp, statusBarTopInset.value) {
            rootHeightDp - statusBarTopInset.value
        }

    // Remembered so that the sheet content receives the same lambda instance on every
    // recomposition.
    val handleSupportOpenOrInstall = remember {
        { onIntention(OnboardingIntention.OpenOrInstallTeamViewer) }
    }

    // The root height is measured after navigation bar padding is applied. The hairline peek
    // height keeps the collapsed sheet practically invisible, so it shows only when expanded.
    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        modifier =
            Modifier
                .navigationBarsPadding()
                .fillMaxSize()
                .onSizeChanged { size ->
                    rootHeightDp = with(density) { size.height.toDp() }
                },
        navigationBar = {
            val onSupportClick = remember(onIntention) {
                { onIntention(OnboardingIntention.ActivateSupport) }
            }
            AppNavigationBar(
                modifier =
                    Modifier
                        .statusBarsPadding()
                        .testTag(OnboardingTestTags.NAVIGATION_BAR),
                optionsIcon = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_support_24),
                        contentDescription = null,
                    )
                },
                onOptionsClick = onSupportClick,
            )
        },
        sheetPeekHeight = Dp.Hairline,
        backgroundColor = LPTheme.colorScheme.backgroundColors.pageBgBackdrop,
        sheetContent = {
            BottomSheetSupportUi(
                modifier =
                    Modifier
                        .requiredHeightIn(max = sheetInnerMaxHeightDp)
                        .verticalScroll(scroll),
                uiState = state.support,
                onCopyContact = {
                    SupportContactsUtils.copyContactToClipboard(
                        context = context,
                        contact = it
                    )
                },
                onOpenContact = {
                    SupportContactsUtils.openContactOrCopy(
                        context = context,
                        contactInfo = it
                    )
                },
                onOpenOrInstallTeamViewer = handleSupportOpenOrInstall
            )
        },
    ) { paddingValues ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .testTag(OnboardingTestTags.ONBOARDING_ROOT),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val verticalPadding = LPTheme.sizes.size16dp
            // The weight of 1f lets Body take all leftover height, which pushes Controls to the
            // bottom of the column.
            Body(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(
                            vertical = verticalPadding,
                            horizontal = 0.dp,
                        ),
                uiState = state,
            )

            val buttonPadding = LPTheme.sizes.size16dp
            // The sign-up availability comes straight from state, and button intentions go to the
            // view model unchanged.
            Controls(
                modifier =
                    Modifier.padding(
                        start = buttonPadding,
                        end = buttonPadding,
                        bottom = LPTheme.sizes.size8dp,
                    ),
                signUpEnabled = state.signUpEnabled,
                onIntention = onIntention,
            )

            val onDismissInstallTeamViewerError = remember(onIntention) {
                { onIntention(OnboardingIntention.HideInstallTeamViewerError) }
            }
            // Visibility depends only on state. Dismissing the dialog sends
            // HideInstallTeamViewerError, and the dialog closes only once the view model clears
            // the flag.
            TeamViewerInstallErrorDialog(
                expanded = state.teamViewerInstallErrorDialogVisible,
                onDismissRequest = onDismissInstallTeamViewerError,
            )
        }
    }
}

/**
 * Renders Content once for each state supplied by UiStateProvider, with a no-op intention handler.
 */
@PreviewPhone
@Composable
private fun ContentPreview(
    @PreviewParameter(UiStateProvider::class) state: OnboardingUiState
) {
    LPTheme {
        Content(
            state = state,
            onIntention = {}
        )
    }
}
