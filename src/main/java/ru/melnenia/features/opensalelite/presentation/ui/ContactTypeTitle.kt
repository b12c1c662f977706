package ru.melnenia.features.opensalelite.presentation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.melnenia.features.opensalelite.presentation.model.CustomerDataState
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

// Title of a contact type entry in the drop-down list
@Composable
internal fun ContactTypeTitle(
    type: CustomerDataState.ContactType,
): Unit = Text(
    text = stringResource(type.listItemTitleResId),
    modifier = Modifier.fillMaxWidth(),
    color = LPTheme.colorScheme.inputColors.inputTextMain,
    style = LPTheme.typography.bodyMiddle,
)
