/*
 * Picks the bottom sheet body from the content type. The activation-code info view gets the plain
 * modifier and a confirm callback. The support view scrolls and turns contact actions into
 * clipboard or open calls.
 */
package ru.melnenia.features.activateworkplace.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ru.melnenia.libraries.support.model.SupportInfo
import ru.melnenia.libraries.support.ui.BottomSheetSupportUi
import ru.melnenia.libraries.support.utils.SupportContactsUtils

@Composable
internal fun ContentBottomSheet(
    modifier: Modifier = Modifier,
    contentType: BottomSheetContentType,
    supportInfo: SupportInfo,
    onOpenOrInstallTeamViewer: () -> Unit,
    onGotItInfoClick: () -> Unit,
) {
    // Read during composition so the contact lambdas below can use it later, when a contact is
    // tapped.
    val context = LocalContext.current
    // Remembered before the branch, so it persists across recompositions even while the activation
    // info is shown; only the support branch scrolls with it.
    val scrollState = rememberScrollState()
    when (contentType) {
        BottomSheetContentType.ACTIVATION_CODE_INFO -> ContentBottomSheetActivationCodeInfo(
            modifier = modifier,
            onGotItClick = onGotItInfoClick
        )

        // The copy and open lambdas are built here from the context; the TeamViewer callback is
        // passed through unchanged.
        BottomSheetContentType.SUPPORT -> BottomSheetSupportUi(
            modifier = modifier.verticalScroll(scrollState),
            uiState = supportInfo,
            onCopyContact = { contact ->
                SupportContactsUtils.copyContactToClipboard(context, contact)
            },
            onOpenContact = { contact ->
                SupportContactsUtils.openContactOrCopy(context, contact)
            },
            onOpenOrInstallTeamViewer = onOpenOrInstallTeamViewer
        )

        // Other content types show nothing
        else -> {}
    }
}
