/*
 * Builds the screen where a user picks an outlet from a paged list and confirms binding to it. The
 * composable collects outlets and support info from the view model and keeps the checked outlet
 * locally; "next" passes that outlet to the view model's select command. When the view model asks
 * for confirmation, its listener suspends until the confirmation dialog resumes the stored
 * continuation with true or false. A support bottom sheet opens from the navigation bar options
 * icon, and a back press collapses it before anything else handles it. The preview reuses the body
 * and dialogs with local state only.
 */
package ru.melnenia.features.bindtooutlet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.coreui.ui.uikit.AppNavigationBar
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.bindtooutlet.BindToOutletViewModel
import ru.melnenia.features.bindtooutlet.ui.tag.BindToOutletTestTag
import ru.melnenia.libraries.support.model.SupportInfo
import ru.melnenia.libraries.support.ui.BottomSheetSupportUi
import ru.melnenia.libraries.support.ui.TeamViewerInstallErrorDialog
import ru.melnenia.libraries.support.utils.SupportContactsUtils
import ru.melnenia.libraries.support.utils.TeamViewerManager
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffold
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetScaffoldState
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.utlis.preview.PreviewPhone

/**
 * Wires view-model state and requests into the scaffold, scrim and dialogs stacked in one Box, so
 * later children draw above earlier ones.
 */
@Composable
fun BindToOutletUI(
    teamViewerManager: TeamViewerManager,
    viewModel: BindToOutletViewModel
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    val coroutinesScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val outlets = viewModel.outlets.collectAsLazyPagingItems()
    // Default support info is shown until the flow emits its first value.
    val supportInfo by viewModel.supportInfo.collectAsStateWithLifecycle(SupportInfo.initializeWithDefaultValues())

    var checkedOutlet by remember { mutableStateOf<Outlet?>(null) }
    // Holds the coroutine suspended by the view model's confirmation request; a non-null value is
    // what makes the confirmation dialog visible.
    var bindOutletDialogContinuation by remember { mutableStateOf<Continuation<Boolean>?>(null) }
    val nextIsAvailable = remember(checkedOutlet) { checkedOutlet != null }
    val bindOutletDialogShown = remember(bindOutletDialogContinuation) { bindOutletDialogContinuation != null }

    var teamViewerInstallErrorDialogExpanded by remember { mutableStateOf(false) }
    val statusBarsInset by rememberStatusBarsInset()
    // Measured height of the scaffold, taken after navigation bar padding, in dp.
    var rootHeight by remember { mutableStateOf(Dp.Unspecified) }
    // Caps the support sheet below the status bar, e.g. a root of 800dp with a 24dp inset gives a
    // 776dp maximum.
    val bottomSheetMaxHeight = remember(rootHeight, statusBarsInset) {
        rootHeight - statusBarsInset
    }
    // The scrim covers the screen whenever either dialog is open.
    val scrimVisible = remember(bindOutletDialogShown, teamViewerInstallErrorDialogExpanded) {
        bindOutletDialogShown || teamViewerInstallErrorDialogExpanded
    }
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState()

    // These lambdas are remembered without keys, so children get stable instances; the next click
    // still sees the current selection because it reads checkedOutlet through its state delegate
    // at call time.
    val onOutletChecked: (Outlet) -> Unit = remember { { checkedOutlet = it } }
    val onNextClick: () -> Unit = remember { { viewModel.selectOutletCommand.execute(checkedOutlet) } }

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        BottomSheetScaffold(
            sheetContent = {
                BottomSheetSupportUi(
                    modifier = Modifier
                        .requiredHeightIn(max = bottomSheetMaxHeight)
                        .verticalScroll(scrollState),
                    uiState = supportInfo,
                    onCopyContact = { SupportContactsUtils.copyContactToClipboard(context, it) },
                    onOpenContact = { SupportContactsUtils.openContactOrCopy(context, it) },
                    onOpenOrInstallTeamViewer = { teamViewerInstallErrorDialogExpanded = !teamViewerManager.openOrInstall(context) }
                )
            },
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxSize()
                .onSizeChanged { rootHeight = with(density) { it.height.toDp() } },
            scaffoldState = bottomSheetScaffoldState,
            navigationBar = {
                AppNavigationBar(
                    modifier = Modifier
                        .testTag(BindToOutletTestTag.BIND_TO_OUTLET_NAV_BAR)
                        .statusBarsPadding(),
                    optionsIcon = {
                        SupportActionIcon()
                    },
                    onOptionsClick = { coroutinesScope.launch { bottomSheetScaffoldState.bottomSheetState.expand() } }
                )
            },
            sheetPeekHeight = LPTheme.sizes.size0dp
        ) { paddingValues ->
            BindToOutletBody(
                modifier = Modifier
                    .testTag(BindToOutletTestTag.BIND_TO_OUTLET_ROOT)
                    .padding(paddingValues)
                    .navigationBarsPadding(),
                outlets = outlets,
                checkedOutletGuid = checkedOutlet?.guid,
                nextAvailable = nextIsAvailable,
                onOutletChecked = onOutletChecked,
                onNextClick = onNextClick
            )
        }
        // Drawn after the scaffold so it sits above it, and before the dialogs so they stay above
        // the scrim.
        BindToOutletDialogScrim(scrimVisible, Modifier.fillMaxSize())

        // The outlet name comes from the current selection, so the dialog names the outlet that
        // next was pressed for.
        BindToOutletConfirmationDialog(
            expanded = bindOutletDialogShown,
            outletName = checkedOutlet?.name,
            onConfirmClick = {
                bindOutletDialogContinuation?.resume(true)
                bindOutletDialogContinuation = null
            },
            onCancelClick = {
                bindOutletDialogContinuation?.resume(false)
                bindOutletDialogContinuation = null
            }
        )
        // Opened only by a failed TeamViewer open or install from the support sheet.
        TeamViewerInstallErrorDialog(
            expanded = teamViewerInstallErrorDialogExpanded,
            onDismissRequest = { teamViewerInstallErrorDialogExpanded = false }
        )
    } // <- Box

    // Registered once per composition; the listener is a suspending callback whose Boolean result
    // goes back to the view model's request.
    LaunchedEffect(Unit) {
        viewModel.selectionConfirmationRequest.setOnRequestListener {
            // Suspends until the confirmation dialog resumes the stored continuation
            suspendCoroutine { bindOutletDialogContinuation = it }
        }
    }
    // The back press listener lives only while this composable is composed and is removed on
    // dispose.
    DisposableEffect(Unit) {
        viewModel.onBackPressedInteractionRequest.setOnRequestListener {
            // Returns true to consume the back press only when the sheet is expanded; false lets
            // the view model continue its normal back handling.
            val consumeInteraction = bottomSheetScaffoldState.bottomSheetState.isExpanded
            if (consumeInteraction) {
                // collapse suspends for the animation, so it is launched while the listener
                // returns right away.
                coroutinesScope.launch {
                    bottomSheetScaffoldState.bottomSheetState.collapse()
                }
            }
            consumeInteraction
        }
        onDispose {
            viewModel.onBackPressedInteractionRequest.removeOnRequestListener()
        }
    }
}

/**
 * Renders the body with preview outlets and local state; next only opens the confirmation dialog,
 * and both of its buttons just close it.
 */
@PreviewPhone
@Composable
fun BindToOutletUIPreview(
    @PreviewParameter(BindToOutletUIPreviewParameterProvider::class)
    outletsFlow: Flow<PagingData<Outlet>>
) {
    LPTheme {
        val outlets = outletsFlow.collectAsLazyPagingItems()

        var checkedOutlet by remember { mutableStateOf<Outlet?>(null) }
        var confirmationDialogExpanded by remember { mutableStateOf(false) }
        val nextIsAvailable = remember(checkedOutlet) { checkedOutlet != null }

        Box(
            contentAlignment = Alignment.TopStart
        ) {
            BindToOutletBody(
                modifier = Modifier
                    .fillMaxSize(),
                outlets = outlets,
                checkedOutletGuid = checkedOutlet?.guid,
                nextAvailable = nextIsAvailable,
                onOutletChecked = { checkedOutlet = it },
                onNextClick = { confirmationDialogExpanded = true }
            )

            BindToOutletDialogScrim(confirmationDialogExpanded, Modifier.fillMaxSize())
            BindToOutletConfirmationDialog(
                expanded = confirmationDialogExpanded,
                outletName = checkedOutlet?.name,
                onConfirmClick = { confirmationDialogExpanded = false },
                onCancelClick = { confirmationDialogExpanded = false }
            )
        }
    } // <- LPTheme
}
