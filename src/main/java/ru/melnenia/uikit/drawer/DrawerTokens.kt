package ru.melnenia.uikit.drawer

import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Tokens for the material modal navigation drawer component.
 */
internal object DrawerTokens {
    /**
     * Space from end which is required to open [RightSideDrawer]
     */
    val EndDrawerPadding: Dp = 56.dp

    /**
     * Threshold to close the drawer when drawer is opened
     */
    val DrawerVelocityThreshold: Dp = 400.dp

    /**
     * The [AnimationSpec] for animations inside [Drawer]
     */
    val AnimationSpec: TweenSpec<Float> = TweenSpec(durationMillis = 256)
}
