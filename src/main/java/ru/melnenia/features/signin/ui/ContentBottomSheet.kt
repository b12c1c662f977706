/*
 * Chooses what a bottom sheet shows from contentType: the support branch renders scrollable
 * support info, routing copying and opening of a contact through SupportContactsUtils with the
 * current context, while the skip-PIN branch passes the modifier and both callbacks to
 * ContentBottomSheetSkipPinCode.
 */
package ru.melnenia.features.signin.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ru.melnenia.libraries.support.model.SupportInfo
import ru.melnenia.libraries.support.ui.BottomSheetSupportUi
import ru.melnenia.libraries.support.utils.SupportContactsUtils

@Composable
fun ContentBottomSheet(
    modifier: Modifier = Modifier,
    contentType: BottomSheetContentType,
    supportInfo: SupportInfo,
    onOpenOrInstallTeamViewer: () -> Unit,
    onSkipPinCodeYesClick: () -> Unit,
    onSkipPinCodeNoClick: () -> Unit,
) {
    // Read during composition so the click lambdas below can use it later, outside composable
    // scope.
    val context = LocalContext.current
    // Remembered across recompositions, though only the support branch attaches it to the
    // modifier.
    val scrollState = rememberScrollState()
    // Any other content type falls to the else branch and renders nothing.
    when (contentType) {
        BottomSheetContentType.SUPPORT -> {
            BottomSheetSupportUi(
                modifier = modifier.verticalScroll(scrollState),
                uiState = supportInfo,
                onCopyContact = { contact ->
                    SupportContactsUtils.copyContactToClipboard(
                        context,
                        contact
                    )
                },
                onOpenContact = { contact -> SupportContactsUtils.openContactOrCopy(context, contact) },
                onOpenOrInstallTeamViewer = onOpenOrInstallTeamViewer
            )
        }

        BottomSheetContentType.SKIP_PIN_CODE -> {
            ContentBottomSheetSkipPinCode(modifier, onSkipPinCodeYesClick, onSkipPinCodeNoClick)
        }

        else -> Unit
    }
}
