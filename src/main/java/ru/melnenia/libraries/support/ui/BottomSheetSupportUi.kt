/*
 * Lays out the content of a support bottom sheet as a top-aligned column: a small gap, a centered
 * drag handle, another gap, and then the shared SupportUI content. Every callback is passed
 * through unchanged, so the caller decides what copying, opening a contact or opening or
 * installing TeamViewer does. A preview renders the sheet inside the app theme.
 */
package ru.melnenia.libraries.support.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.melnenia.coreui.ui.uikit.ExtendedColors
import ru.melnenia.libraries.support.model.SupportContactInfo
import ru.melnenia.libraries.support.model.SupportInfo
import ru.melnenia.uikit.surface.Surface
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun BottomSheetSupportUi(
    modifier: Modifier = Modifier,
    uiState: SupportInfo,
    onCopyContact: (SupportContactInfo) -> Unit,
    onOpenContact: (SupportContactInfo) -> Unit,
    onOpenOrInstallTeamViewer: () -> Unit,
) {
    // Only this outer column gets the caller's modifier; each child builds its own Modifier, so
    // the caller's size or padding applies to the whole sheet.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier.height(LPTheme.sizes.size6dp)
        )
        // Drag handle of the bottom sheet
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(
                    ExtendedColors.dragBoxColor,
                    CircleShape,
                )
                .size(LPTheme.sizes.size44dp, LPTheme.sizes.size4dp)
        )
        // Puts 14dp between the handle and the content below it; the handle itself is a 44x4 dp
        // pill.
        Spacer(
            modifier = Modifier.height(LPTheme.sizes.size14dp)
        )
        // This composable has no state of its own, so whatever uiState holds is what SupportUI
        // shows.
        SupportUI(
            uiState = uiState,
            onCopyContact = onCopyContact,
            onOpenContact = onOpenContact,
            onOpenOrInstallTeamViewer = onOpenOrInstallTeamViewer,
        )
    }
}

/**
 * Renders one preview for each SupportInfo that SupportInfoPreviewParameterProvider supplies, with
 * no-op callbacks so taps do nothing.
 */
@Preview
@Composable
private fun BottomSheetSupportUiPreview(
    @PreviewParameter(SupportInfoPreviewParameterProvider::class) info: SupportInfo,
) {
    // The sheet is wrapped in LPTheme and Surface so it is previewed on the themed app surface.
    LPTheme {
        Surface {
            BottomSheetSupportUi(
                uiState = info,
                onCopyContact = {},
                onOpenContact = {},
                onOpenOrInstallTeamViewer = {},
            )
        }
    }
}
