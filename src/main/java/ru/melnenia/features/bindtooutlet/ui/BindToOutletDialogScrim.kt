/*
 * Shows a backdrop tint behind the bind-to-outlet dialog. The tint fades in when visible becomes
 * true and fades out when it becomes false.
 */
package ru.melnenia.features.bindtooutlet.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.melnenia.uikit.theme.LPTheme

@Composable
fun BindToOutletDialogScrim(
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The Box has no content, so its size comes only from the caller's modifier. Without a
        // size modifier it takes no space and the tint stays invisible.
        Box(
            modifier = modifier
                .background(LPTheme.colorScheme.backgroundColors.pageBgBackdrop),
        )
    }
}
