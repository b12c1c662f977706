/*
 * Holds one composable lambda that draws SupportContact at full width with the theme's 8dp
 * padding, an email icon resource, fixed contact text and a click handler that does nothing.
 */
package ru.melnenia.libraries.support.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ru.melnenia.libraries.support.R
import ru.melnenia.uikit.theme.LPTheme

internal object ComposableSingletonsSupportContactKt {
    /**
     * Built once as a field of the object, so every use shares this same lambda instance.
     */
    internal val lambda_1: @Composable () -> Unit = {
        SupportContact(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LPTheme.sizes.size8dp),
            icon = painterResource(R.drawable.ic_email),
            text = "help@company.example",
            onClick = { },
        )
    }
}
