/*
 * Turns home-screen side effects into changes of Compose UI state. The profile and support effects
 * first choose what the bottom sheet shows and then expand it, while the install-error effect only
 * raises the dialog flag. All three states are supplied by the caller, which reads them to draw
 * the screen.
 */
package ru.melnenia.features.home

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

import ru.melnenia.uikit.bottomsheet.BottomSheetScaffoldState

internal class HomeUIEffectCollector(
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val bottomSheetContentTypeState: MutableState<BottomSheetContentType>,
    private val teamViewerInstallErrorDialogExpandedState: MutableState<Boolean>
) : FlowCollector<HomeSideEffect> {

    override suspend fun emit(effect: HomeSideEffect) {

        when (effect) {
            HomeSideEffect.ShowProfile -> {
                // Set before expanding so the sheet opens already showing the profile content
                // rather than the previous one.
                bottomSheetContentTypeState.value = BottomSheetContentType.PROFILE
                bottomSheetScaffoldState.bottomSheetState.expand()
            }

            is HomeSideEffect.ShowSupport -> {
                bottomSheetContentTypeState.value = BottomSheetContentType.SUPPORT
                bottomSheetScaffoldState.bottomSheetState.expand()
            }

            HomeSideEffect.ShowTeamViewerErrorDialog -> {
                // Only sets the flag to true; this collector never clears it.
                teamViewerInstallErrorDialogExpandedState.value = true
            }
        }

    }

}
