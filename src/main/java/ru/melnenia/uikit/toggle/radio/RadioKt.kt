/*
 * Draws a circular radio control whose border colour and stroke width animate between visual
 * states, plus a variant that places that control beside title and description text. The bare
 * control turns its enabled, error, checked and pressed flags into one state value. A single
 * transition on that value drives a spring-animated colour and a spring-animated width, which are
 * applied as a circle border on a fixed-size box. The labelled variant makes the whole row
 * toggleable and passes the same interaction source to the inner control, so a press on the row
 * also shows as pressed on the circle.
 */
package ru.melnenia.uikit.toggle.radio

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.toggle.text.ToggleTextContent
import ru.melnenia.uikit.toggle.text.title.ToggleTitleStyle

/**
 * Tooling label for the stroke-width animation.
 */
private const val RADIO_TRANSITION_STROKE_WIDTH = "r_stroke_width"

@Composable
fun Radio(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    contentPadding: PaddingValues = remember { PaddingValues() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The pressed state is read from the caller's interaction source, so any component sharing
    // that source also drives the pressed look.
    val isPressed by interactionSource.collectIsPressedAsState()
    val colors = RadioDefaults.radioColors()

    // The target is the state value that RadioDefaults.rememberRadioState returns for the four
    // flags. When any flag changes, both animations below move from their current values toward
    // the values for the new state.
    val transition =
        updateTransition(
            targetState = RadioDefaults.rememberRadioState(enabled, isError, checked, isPressed).value,
            label = RADIO_TRANSITION,
        )
    // Colour for each state comes from RadioDefaults.radioColors, animated with a default spring.
    val contentColor by transition.animateColor(
        transitionSpec = { spring() },
        label = RADIO_TRANSITION_CONTENT_COLOR,
    ) { radioState ->
        colors.contentColor(radioState)
    }
    // Dp.VisibilityThreshold lets the width spring settle at dp precision rather than at a generic
    // float threshold.
    val borderStrokeWidth by transition.animateDp(
        transitionSpec = { spring(visibilityThreshold = Dp.VisibilityThreshold) },
        label = RADIO_TRANSITION_STROKE_WIDTH,
    ) { toggleState ->
        RadioDefaults.borderStrokeWidth(toggleState)
    }

    // toggleable comes before padding, so the touch target includes contentPadding. size then
    // fixes the circle's diameter inside that padding, and the border is drawn on the sized area
    // only. indication is null, so press feedback comes from the animated state rather than a
    // ripple.
    Box(
        modifier =
            modifier
                .toggleable(
                    value = checked,
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    role = androidx.compose.ui.semantics.Role.RadioButton,
                    onValueChange = onCheckedChange,
                )
                .padding(contentPadding)
                .size(RadioTokens.layerSize)
                .border(
                    borderStrokeWidth,
                    contentColor,
                    CircleShape,
                ),
    )
}

@Composable
fun Radio(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    contentPadding: PaddingValues = remember { PaddingValues() },
    titleStyle: ToggleTitleStyle = remember { ToggleTitleStyle.Default },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Control and text are spaced by the 8dp size token. Top alignment keeps the circle level with
    // the first line of text.
    Row(
        modifier =
            modifier
                .toggleable(
                    value = checked,
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    role = androidx.compose.ui.semantics.Role.RadioButton,
                    onValueChange = onCheckedChange,
                )
                .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(LPTheme.sizes.size8dp),
        verticalAlignment = Alignment.Top,
    ) {
        // No modifier or padding is passed here, so contentPadding applies once, around the whole
        // row.
        Radio(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
        )

        ToggleTextContent(
            title = title,
            description = description,
            titleStyle = titleStyle,
        )
    }
}

/**
 * Tooling labels for the transition and its colour animation.
 */
private const val RADIO_TRANSITION = "r_transition"
private const val RADIO_TRANSITION_CONTENT_COLOR = "r_content_color"
