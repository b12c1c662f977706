/*
 * Provides the help icon as a composable lambda value that screens can pass into slots taking a
 * parameterless composable.
 */
package ru.melnenia.features.restorepincode.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.restorepincode.R
import ru.melnenia.features.restorepincode.presentation.ui.tag.EnterPhoneTestTag
import ru.melnenia.uikit.icon.Icon

/**
 * Tests locate it through the help-button tag, and the null description means screen readers skip
 * it.
 */
internal val ContentHelpIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_help),
        contentDescription = null,
        modifier = Modifier.testTag(EnterPhoneTestTag.BUTTON_HELP)
    )
}
