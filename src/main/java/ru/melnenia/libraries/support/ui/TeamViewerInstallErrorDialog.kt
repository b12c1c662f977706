/*
 * Shows a dialog reporting a TeamViewer install error, with its title and message taken from
 * string resources. The caller controls visibility through expanded and handles dismissal through
 * onDismissRequest.
 */
package ru.melnenia.libraries.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.libraries.support.R
import ru.melnenia.libraries.support.tag.SupportTestTags
import ru.melnenia.uikit.dialog.Dialog

@Composable
fun TeamViewerInstallErrorDialog(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
) {
    // The test tag on the dialog lets UI tests locate it while it is shown.
    Dialog(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = Modifier.testTag(
            SupportTestTags.TEAM_VIEWER_INSTALL_ERROR_DIALOG,
        ),
        title = stringResource(id = R.string.support_team_viewer_error_title),
        message = stringResource(id = R.string.support_team_viewer_error_text),
    )
}
