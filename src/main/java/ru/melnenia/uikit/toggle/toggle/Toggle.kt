package ru.melnenia.uikit.toggle.toggle

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

import ru.melnenia.uikit.progress.circle.CircularProgressIndicator
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.toggle.text.ToggleTextContent
import ru.melnenia.uikit.toggle.text.title.ToggleTitleStyle

/**
 * Toggle switch without text content.
 *
 * @param checked whether component is switched or unswitched.
 * @param onCheckedChange the callback to be invoked when toggle button is toggled, therefore the change of checked flag is requested.
 * @param modifier optional Modifier for this component.
 * @param enabled enabled or disabled Toggle component.
 * @param isLoading flag to show that component state is processing.
 * @param contentPadding the spacing values to apply internally between the container and the content.
 */
@Composable
fun Toggle(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    contentPadding: PaddingValues = remember { PaddingValues() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val colors = ToggleDefaults.toggleColors()

    val isPressed by interactionSource.collectIsPressedAsState()
    // The value combines enabled, checked and pressed, so the transition below restarts on any of
    // them, including a press.
    val toggleValue: ToggleValue by ToggleDefaults.rememberToggleValue(
        enabled = enabled,
        checked = checked,
        pressed = isPressed
    )

    val transition: Transition<ToggleValue> = updateTransition(
        targetState = toggleValue,
        label = TOGGLE_TRANSITION
    )

    // Only isChecked drives the position, so enabled or pressed changes animate the colour but
    // never move the thumb.
    val checkedValueProgress: Float by transition.animateFloat(
        transitionSpec = { spring() },
        label = TOGGLE_TRANSITION_CHECKED_PROGRESS
    ) { value: ToggleValue ->
        if (value.isChecked()) TOGGLE_PROGRESS_VALUE_CHECKED else TOGGLE_PROGRESS_VALUE_DEFAULT
    }

    val containerColor: Color by transition.animateColor(
        transitionSpec = { spring() },
        label = TOGGLE_TRANSITION_CONTAINER_COLOR
    ) { value: ToggleValue ->
        colors.containerColor(value)
    }

    // Order matters here. toggleable comes first, so the touch area includes contentPadding. The
    // background is applied after that padding, so the padding stays outside the coloured
    // container. The final padding insets the thumb inside the fixed-size container.
    val toggleModifier: Modifier = modifier
        .toggleable(
            value = checked,
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Switch,
            onValueChange = onCheckedChange
        )
        .padding(contentPadding)
        .background(
            color = containerColor,
            shape = ToggleTokens.ContainerShape,
        )
        .size(ToggleTokens.LayerSize)
        .padding(ToggleTokens.LayerContentPadding)

    Box(
        modifier = toggleModifier,
        contentAlignment = Alignment.TopStart
    ) { // main box
        Box(
            modifier = Modifier
                .background(
                    color = colors.contentColor,
                    shape = ToggleTokens.ThumbShape,
                )
                .size(ToggleTokens.LayerThumbSize)
                .align { size: IntSize, space: IntSize, _ ->
                    IntOffset(
                        x = ((space.width - size.width) * (1f - checkedValueProgress)).roundToInt(),
                        y = 0,
                    )
                },
        )
        if (isLoading) {
            // loading indicator placed opposite to the thumb
            CircularProgressIndicator(
                modifier = Modifier
                    .align { size: IntSize, space: IntSize, _ ->
                        IntOffset(
                            x = ((space.width - size.width) * checkedValueProgress).roundToInt(),
                            y = 0,
                        )
                    }
                    .size(ToggleTokens.LayerThumbSize)
                    .padding(ToggleTokens.LayerCircleIndicatorPadding),
                color = colors.loadingIndicatorContentColor,
                backgroundColor = colors.loadingIndicatorTrackColor,
                strokeWidth = ToggleTokens.CircleIndicatorStrokeWidth,
            )
        }
    } // main box
}

/**
 * Toggle states:
 *
 * - content: title, descriptions, toggle containers.
 * - layers: thumb for slider, indicator container.
 *
 * **Title and descriptions**
 *
 * - title and descriptions may be empty strings (gives the ability to hide them in runtime according to a state).
 * - text alignment: start.
 * - default text style provided by [LPTheme.typography].
 *
 * **Toggle**
 *
 * - it's a simple sliding element, with two states: checked and unchecked.
 * - has [ContainerShape], [LayerSize] params.
 * - content padding - expect to be handled by content column in order to position toggle along circle text.
 *
 * **Layers**
 *
 * 1. Bottom layer (Toggle switcher container): as well as toggle container, it has [ContainerShape]
 * 2. Middle layer (Thumb): slider with colored background and shape [ThumbShape]
 * 3. Top layer (Loading indicator): - [CircularProgressIndicator]
 *
 * @param checked whether component is switched or unswitched.
 * @param title main title of the toggle, safe with string empty value.
 * @param description description to extend title for info purpose.
 * @param onCheckedChange the callback to be invoked when toggle button is toggled, therefore the change of checked flag is requested.
 * @param modifier optional Modifier for this component.
 * @param isLoading flag to show that component state is processing.
 * @param enabled enabled or disabled Toggle component.
 * @param contentPadding the spacing values to apply internally between the container and the content.
 * @param titleStyle style of the title text.
 * @param interactionSource the [MutableInteractionSource] representing the stream of [Interaction]s.
 *
 * Sample:
 *
 * ```
 * Column {
 *     Row(
 *         verticalAlignment = Alignment.Top,
 *     ) {
 *         Toggle(
 *             title = "Title",
 *             description = "Description",
 *             checked = true,
 *             onCheckedChange = {},
 *         )
 *     }
 * }
 * ```
 *
 * @see Toggle
 */
@Composable
fun Toggle(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    contentPadding: PaddingValues = remember { PaddingValues() },
    titleStyle: ToggleTitleStyle = remember { ToggleTitleStyle.Default },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {

    // The row is toggleable with the same interactionSource as the inner switch. A press anywhere
    // in the row then reaches collectIsPressedAsState inside the switch and changes its pressed
    // colours.
    val toggleModifier: Modifier = modifier
        .toggleable(
            value = checked,
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Switch,
            onValueChange = onCheckedChange
        )
        .padding(contentPadding)

    Row(
        modifier = toggleModifier,
        horizontalArrangement = Arrangement.spacedBy(LPTheme.sizes.size8dp),
        verticalAlignment = Alignment.Top,
    ) {
        // No modifier or contentPadding is passed, so the row's padding is not applied a second
        // time around the switch.
        Toggle(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            isLoading = isLoading,
            interactionSource = interactionSource
        )
        // Null or empty title and description are passed straight through to the text block.
        ToggleTextContent(
            title = title,
            description = description,
            titleStyle = titleStyle
        )
    }
}

/**
 * Label of the transition between toggle states.
 */
private const val TOGGLE_TRANSITION: String = "t_transaction"

/**
 * Progress is 0 when checked and 1 otherwise. The thumb offset uses (1 - progress), so a checked
 * toggle puts the thumb at the far end and an unchecked one at the start.
 */
private const val TOGGLE_PROGRESS_VALUE_CHECKED: Float = 0f
private const val TOGGLE_PROGRESS_VALUE_DEFAULT: Float = 1f

private const val TOGGLE_TRANSITION_CHECKED_PROGRESS: String = "t_transaction_progress"

private const val TOGGLE_TRANSITION_CONTAINER_COLOR: String = "t_transaction_container_color"
