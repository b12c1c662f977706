/*
 * Informer turns a purpose into a color set and an icon through InformerDefaults, paints the
 * purpose's container color behind the content using the token shape and padding, and hands the
 * text, controls and dismiss callback to InformerContent. The size is always Micro, whatever the
 * purpose.
 */
package ru.melnenia.uikit.informer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ru.melnenia.uikit.informer.content.InformerContent

@Composable
fun Informer(
    message: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    purpose: InformerPurpose = InformerPurpose.Info,
    titleTextAlign: TextAlign = TextAlign.Start,
    messageTextAlign: TextAlign = TextAlign.Start,
    controls: (@Composable RowScope.() -> Unit)? = null,
    customContent: (@Composable () -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
) {
    // This is a State object, so both uses read colors.value.
    val colors = InformerDefaults.informerColors(purpose)
    // Neutral and Info share the same icon.
    val painter = InformerDefaults.informerIconPainter(purpose)
    // Background comes before padding so the color fills the whole shape and only the content is
    // inset; reversing them would leave the padding unpainted.
    InformerContent(
        message = message,
        modifier = modifier
            .background(
                color = colors.value.containerColor,
                shape = InformerTokens.containerShape
            )
            .padding(InformerTokens.containerPadding),
        title = title,
        icon = painter,
        colors = colors.value,
        size = InformerSize.Micro,
        titleTextAlign = titleTextAlign,
        messageTextAlign = messageTextAlign,
        controls = controls,
        customContent = customContent,
        onDismissRequest = onDismissRequest,
    )
}
