/*
 * Provides reusable navigation bar slot lambdas: a back-arrow icon tagged for UI tests, and an
 * empty slot.
 */
package ru.melnenia.features.moneyoperationbycash.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.moneyoperationbycashnew.R
import ru.melnenia.uikit.icon.Icon

// Back arrow shown in the navigation bar
internal val navigationBarBackIcon: @Composable () -> Unit = {
    val modifier = Modifier.testTag(MoneyOperationsByCashTestTag.BACK_BUTTON_NAVIGATION_BAR)
    Icon(
        painterResource(R.drawable.ic_arrow_left),
        null,
        modifier,
    )
}

/**
 * Renders nothing, for a navigation bar position that should stay blank.
 */
internal val navigationBarEmptySlot: @Composable () -> Unit = {}
