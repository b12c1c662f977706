/*
 * Asks the user to confirm binding to an outlet in a dialog whose visibility the caller controls
 * through expanded. Cancel and dismissal both call onCancelClick, and only the confirm button
 * calls onConfirmClick, so hiding the dialog is left to the caller in both callbacks. Test tags on
 * the root and on both buttons let UI tests find them.
 */
package ru.melnenia.features.bindtooutlet.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.bindtooutlet.R
import ru.melnenia.features.bindtooutlet.ui.tag.BindToOutletConfirmationDialogTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.dialog.Dialog

@Composable
fun BindToOutletConfirmationDialog(
    expanded: Boolean,
    outletName: String?,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Dialog(
        expanded = expanded,
        onDismissRequest = onCancelClick,
        modifier = Modifier.testTag(BindToOutletConfirmationDialogTestTag.CONFIRMATION_DIALOG_ROOT),
        title = stringResource(R.string.bind_to_outlet_confirmation_title_new),
        message = stringResource(
            R.string.bind_to_outlet_confirmation_message_new,
            outletName.orEmpty()
        ),
        controls = {
            Button(
                modifier = Modifier
                    .testTag(BindToOutletConfirmationDialogTestTag.CONFIRMATION_DIALOG_BUTTON_CANCEL)
                    .weight(1f),
                text = stringResource(R.string.bind_to_outlet_cancel_button),
                type = ButtonType.Secondary,
                onClick = onCancelClick
            )
            Button(
                modifier = Modifier
                    .testTag(BindToOutletConfirmationDialogTestTag.CONFIRMATION_DIALOG_BUTTON_CONFIRM)
                    .weight(1f),
                text = stringResource(R.string.bind_to_outlet_confirm_button),
                onClick = onConfirmClick
            )
        }
    )
}
