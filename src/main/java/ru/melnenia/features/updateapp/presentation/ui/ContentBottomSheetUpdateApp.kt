/*
 * Renders the body of an app-update bottom sheet: a drag handle, an icon, fixed title and message
 * strings, a "what's new" heading with text from the UiModel, and a row with cancel and update
 * buttons. The composable keeps no state; the caller supplies the model and both callbacks, which
 * go straight to the buttons. The root, image, texts and buttons each carry a tag from
 * UpdateAppTestTag for UI tests. A private preview wraps it in LPTheme, fed by
 * PreviewParametersProvider.
 */
package ru.melnenia.features.updateapp.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.melnenia.coreui.ui.uikit.ExtendedColors
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.updateapp.R
import ru.melnenia.features.updateapp.presentation.model.UiModel
import ru.melnenia.features.updateapp.presentation.ui.tag.UpdateAppTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Only whatsNew is read from uiModel; every other text comes from string resources.
 */
@Composable
fun ContentBottomSheetUpdateApp(
    uiModel: UiModel,
    modifier: Modifier = Modifier,
    onUpdateClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // The test tag sits before the padding, so the tagged root spans the padded area. The 24dp
    // side padding applies to every child.
    Column(
        modifier = modifier.testTag(UpdateAppTestTag.UPDATE_APP_ROOT).padding(
            start = LPTheme.sizes.size24dp,
            end = LPTheme.sizes.size24dp,
            bottom = LPTheme.sizes.size12dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(LPTheme.sizes.size6dp))

        // Drag handle: a 44x4dp pill whose short ends are rounded by CircleShape. It overrides the
        // column's start alignment to sit centred and has no test tag.
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .background(
                    color = ExtendedColors.dragBoxColor,
                    shape = CircleShape
                )
                .size(width = LPTheme.sizes.size44dp, height = LPTheme.sizes.size4dp)
        )

        // A null contentDescription leaves the icon out of accessibility. The padding comes after
        // align, so the 14dp gap sits inside the image's own bounds.
        Image(
            painter = painterResource(R.drawable.ic_update_icon),
            contentDescription = null,
            modifier = Modifier.testTag(UpdateAppTestTag.UPDATE_APP_IMAGE).align(Alignment.CenterHorizontally)
                .padding(top = LPTheme.sizes.size14dp)
        )

        Text(
            text = stringResource(R.string.update_version_title),
            modifier = Modifier.testTag(UpdateAppTestTag.UPDATE_APP_TITLE),
            style = LPTheme.typography.headlineMiddle
        )

        Text(
            text = stringResource(R.string.update_version_message),
            modifier = Modifier.testTag(UpdateAppTestTag.UPDATE_APP_MESSAGE).padding(top = LPTheme.sizes.size8dp),
            style = LPTheme.typography.bodyMiddle
        )

        Text(
            text = stringResource(R.string.update_version_whats_new_title),
            modifier = Modifier.testTag(UpdateAppTestTag.UPDATE_APP_WHATS_NEW_TITLE).padding(top = LPTheme.sizes.size8dp),
            style = LPTheme.typography.bodyMiddle
        )

        // A null whatsNew becomes an empty string, so the tagged node and its heading still
        // render. The 16dp start padding indents it under the heading.
        Text(
            text = uiModel.whatsNew.orEmpty(),
            modifier = Modifier.testTag(UpdateAppTestTag.UPDATE_APP_WHATS_NEW).padding(start = LPTheme.sizes.size16dp),
            style = LPTheme.typography.bodyMiddle
        )
        // Combined with the row's 24dp top padding, this gives 38dp between the text and the
        // buttons.
        Spacer(modifier = Modifier.height(LPTheme.sizes.size14dp))

        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(top = LPTheme.sizes.size24dp),
            horizontalArrangement = Arrangement.spacedBy(LPTheme.sizes.size16dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons use weight(1f), so they split the width left after the 16dp gap
            // equally. Cancel is Secondary, while update uses Button's default type.
            Button(
                modifier = Modifier.testTag(UpdateAppTestTag.UPDATE_APP_BUTTON_CANCEL).weight(1f),
                type = ButtonType.Secondary,
                text = stringResource(id = R.string.update_version_button_cancel),
                onClick = onCancelClick,
            )

            Button(
                modifier = Modifier.testTag(UpdateAppTestTag.UPDATE_APP_BUTTON_UPDATE).weight(1f),
                text = stringResource(id = R.string.update_version_button_update),
                onClick = onUpdateClick,
            )
        }
    }
}

/**
 * The preview renders once for each UiModel that PreviewParametersProvider yields, with no-op
 * callbacks.
 */
@Preview
@Composable
private fun ContentBottomSheetUpdateAppPreview(
    @PreviewParameter(PreviewParametersProvider::class) uiModel: UiModel,
) {
    LPTheme {
        ContentBottomSheetUpdateApp(
            uiModel = uiModel,
            modifier = Modifier.fillMaxWidth(),
            onUpdateClick = {},
            onCancelClick = {},
        )
    }
}
