/*
 * Builds a themed button from type, size and purpose. Button looks up shape, colours, border and
 * paddings through the defaults objects and passes them to CoreButton. Inside, a centred Box
 * stacks an optional progress indicator under a Row holding the left icon, text and right icon.
 * While isLoading is true, taps are ignored and the Row content is drawn at zero alpha instead of
 * being removed, so the indicator sits over the space the label already fills. Content takes its
 * colours from the composition locals at its own position.
 */
package ru.melnenia.uikit.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import ru.melnenia.uikit.button.core.CoreButton
import ru.melnenia.uikit.button.core.CoreButtonDefaults
import ru.melnenia.uikit.button.core.CoreButtonTokens
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.progress.circle.CircularProgressIndicator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LocalContentColor
import ru.melnenia.uikit.theme.LocalTextStyle

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    leftIcon: Painter? = null,
    rightIcon: Painter? = null,
    type: ButtonType = ButtonType.Primary,
    size: ButtonSize = ButtonSize.Middle,
    purpose: ButtonPurpose = ButtonPurpose.Default,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The negation of isLoading, recomputed only when isLoading changes; Content uses it to choose
    // the alpha.
    val contentVisible = remember(isLoading) { !isLoading }
    val contentPaddingHorizontal = ButtonDefaults.contentPaddingHorizontal(type, size)
    val buttonShape by CoreButtonDefaults.shape(size)
    val buttonColors by CoreButtonDefaults.buttonColors(type, purpose)
    val borderStroke by CoreButtonDefaults.borderStroke(type, Color.Unspecified)

    CoreButton(
        onClick = {
            if (!isLoading) {
                onClick()
            }
        },
        modifier = modifier,
        size = size,
        enabled = enabled,
        shape = buttonShape,
        colors = buttonColors,
        borderStroke = borderStroke,
        interactionSource = interactionSource,
    ) {
        // Box overlays its children at the centre; the indicator is composed first, so the
        // transparent Row lies above it and only the spinner shows.
        Box(contentAlignment = Alignment.Center) {
            if (isLoading) {
                LoadingContent(
                    color = buttonColors.loaderColor,
                    backgroundColor = buttonColors.loaderBackgroundColor,
                )
            }
            // spacedBy adds the gap only between items that are present, so a text-only button
            // gets no extra spacing; vertical placement comes from each item's own padding.
            Row(
                modifier = Modifier
                    .padding(horizontal = contentPaddingHorizontal),
                horizontalArrangement = Arrangement.spacedBy(ButtonTokens.ContentPaddingTextHorizontal),
                verticalAlignment = Alignment.Top,
            ) {
                Content(
                    size = size,
                    text = text,
                    leftIcon = leftIcon,
                    rightIcon = rightIcon,
                    contentVisible = contentVisible,
                )
            }
        }
    }
}

@Composable
private fun LoadingContent(color: Color, backgroundColor: Color) {
    // The size comes from CoreButtonTokens.LoaderSize, not from ButtonSize, so the spinner is the
    // same size at every button size.
    CircularProgressIndicator(
        modifier = Modifier.size(CoreButtonTokens.LoaderSize),
        color = color,
        backgroundColor = backgroundColor,
        strokeWidth = ButtonTokens.LoadIndicatorStrokeWidth,
    )
}

@Composable
private fun RowScope.Content(
    size: ButtonSize,
    text: String?,
    leftIcon: Painter?,
    rightIcon: Painter?,
    contentVisible: Boolean,
) {
    val contentColor = LocalContentColor.current
    val textStyle = LocalTextStyle.current

    // Hidden content stays laid out but fully transparent, so the button keeps its size
    val finalTextColor = remember(contentVisible, textStyle) {
        // For example, a text colour with alpha 1 gets alpha 0 while loading and keeps alpha 1
        // otherwise; textStyle is a remember key, so a theme change recomputes the colour.
        textStyle.color.copy(alpha = if (contentVisible) textStyle.color.alpha else 0f)
    }

    val finalIconColor = remember(contentVisible, contentColor) {
        contentColor.copy(alpha = if (contentVisible) contentColor.alpha else 0f)
    }

    val iconSize by ButtonDefaults.iconSize(size)
    val iconVerticalPadding by ButtonDefaults.iconVerticalPadding(size)
    val textVerticalPadding by ButtonDefaults.textVerticalPadding(size)

    // Only the height is fixed to iconSize, and a null contentDescription marks the icon as
    // decorative.
    leftIcon?.let { icon ->
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = iconVerticalPadding)
                .height(iconSize),
            tint = finalIconColor
        )
    }
    // The text is forced to a single line with no wrapping, and it is cut off with an ellipsis
    // when the button is too narrow.
    text?.let { currentText ->
        Text(
            text = currentText,
            modifier = Modifier
                .padding(vertical = textVerticalPadding),
            color = finalTextColor,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
    // Uses the same tint and padding as the left icon, so both icons hide together during loading.
    rightIcon?.let { icon ->
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = iconVerticalPadding)
                .height(iconSize),
            tint = finalIconColor
        )
    }
}
