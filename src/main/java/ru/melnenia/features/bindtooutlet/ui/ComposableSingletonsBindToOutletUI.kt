/*
 * Holds a reusable composable lambda that draws the ic_help drawable as an Icon.
 */
package ru.melnenia.features.bindtooutlet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.bindtooutlet.R
import ru.melnenia.features.bindtooutlet.ui.tag.BindToOutletTestTag
import ru.melnenia.uikit.icon.Icon

/**
 * The test tag lets UI tests find this icon as BIND_TO_OUTLET_NAV_BAR_ICON_HELP.
 */
val `bindToOutletUiLambda`: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_help), null, Modifier.testTag(BindToOutletTestTag.BIND_TO_OUTLET_NAV_BAR_ICON_HELP))
}
