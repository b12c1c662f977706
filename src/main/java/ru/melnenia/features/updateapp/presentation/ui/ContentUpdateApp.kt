/*
 * Shows an app-update prompt as a bottom sheet with no peek height and empty scaffold content, so
 * only the sheet is visible. The view model's UI model fills the sheet, and its update and cancel
 * buttons send AcceptUpdate or RefuseUpdate back to the view model. The root's measured height
 * minus the status bar inset caps the sheet's height. The sheet expands when the composable first
 * runs. Any move from expanded toward collapsed also sends RefuseUpdate.
 */
package ru.melnenia.features.updateapp.presentation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.features.updateapp.presentation.UpdateAppViewModel
import ru.melnenia.features.updateapp.presentation.model.Intention
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffold
import ru.melnenia.uikit.bottomsheet.BottomSheetValue
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetScaffoldState
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetState
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun ContentUpdateApp(viewModel: UpdateAppViewModel) {
  // Collection pauses below RESUMED, so while the screen is paused the sheet keeps showing the
  // last collected model.
  val uiModel by viewModel.uiModel.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED)

  val density = LocalDensity.current

  val statusBarsInset by rememberStatusBarsInset()

  // Stays Unspecified until the first size callback on the scaffold sets it.
  var rootHeight by remember { mutableStateOf(Dp.Unspecified) }

  val bottomSheetState =
    rememberBottomSheetState(
      initialValue = BottomSheetValue.Collapsed,
    )
  val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(state = bottomSheetState)

  // Keyed on both inputs so the cap follows root resizes and inset changes. For example, a 800dp
  // root with a 24dp inset limits the sheet to 776dp.
  val bottomSheetMaxHeight =
    remember(
      rootHeight,
      statusBarsInset,
    ) { rootHeight - statusBarsInset }

  val coroutineScope = rememberCoroutineScope()

  BottomSheetScaffold(
    sheetContent = {
      ContentBottomSheetUpdateApp(
        uiModel = uiModel,
        modifier =
          Modifier
            .fillMaxWidth()
            .requiredHeightIn(max = bottomSheetMaxHeight),
        onUpdateClick = {
          viewModel.accept(Intention.AcceptUpdate)
        },
        onCancelClick = {
          viewModel.accept(Intention.RefuseUpdate)
        },
      )
    },
    modifier =
      Modifier.navigationBarsPadding().onSizeChanged {
        // onSizeChanged reports pixels, so the value is converted with the current density to
        // match the Dp inset. It sits after navigationBarsPadding, so the height excludes that
        // padding.
        rootHeight = with(density) { it.height.toDp() }
      },
    scaffoldState = bottomSheetScaffoldState,
    sheetPeekHeight = LPTheme.sizes.size0dp,
    content = {},
  )

  // Collapsing the expanded sheet counts as refusing the update
  LaunchedEffect(bottomSheetState.targetValue) {
    // currentValue is still Expanded while the target has already become Collapsed, which singles
    // out a dismissal. The initial Collapsed/Collapsed state does not match.
    if (
      bottomSheetState.currentValue == BottomSheetValue.Expanded &&
      bottomSheetState.targetValue == BottomSheetValue.Collapsed
    ) {
      viewModel.accept(Intention.RefuseUpdate)
    }
  }

  // A Unit key runs this only once per entry into composition, so the sheet is expanded a single
  // time.
  LaunchedEffect(Unit) {
    coroutineScope.launch {
      bottomSheetScaffoldState.bottomSheetState.expand()
    }
  }
}
