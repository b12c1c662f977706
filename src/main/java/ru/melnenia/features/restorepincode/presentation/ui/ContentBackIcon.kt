/*
 * Provides the back icon as a composable lambda value, ready to pass into slots that take a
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
 * Tests find this icon by its back-button tag, since it carries no content description.
 */
internal val ContentBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_new_back),
        contentDescription = null,
        modifier = Modifier.testTag(EnterPhoneTestTag.BUTTON_BACK),
    )
}
