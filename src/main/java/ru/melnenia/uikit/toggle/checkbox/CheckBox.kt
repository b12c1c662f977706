/*
 * Four CheckBox overloads draw a box through BasicCheckBox, whose look comes from
 * CheckBoxDefaults.rememberCheckBoxValue given the state, the enabled and error flags and whether
 * the interaction source reports a press. Two overloads take a CheckBoxState with a plain click
 * callback. The other two take a checked Boolean and use toggle semantics. The titled variants
 * wrap the box and ToggleTextContent in a Row that owns the click or toggle handling and hand the
 * same interaction source to the inner box. Every overload passes indication = null, so press
 * feedback shows only through the resolved value.
 */
package ru.melnenia.uikit.toggle.checkbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.toggle.text.ToggleTextContent
import ru.melnenia.uikit.toggle.text.title.ToggleTitleStyle

/**
 * The caller owns the CheckBoxState and picks the next state inside onClick, so this uses
 * clickable rather than toggleable, as the state is not reduced to a Boolean here.
 */
@Composable
fun CheckBox(
    state: CheckBoxState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    contentPadding: PaddingValues = remember { PaddingValues() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
) {

    // Becomes true while the interaction source holds an unreleased press, which recomposes and
    // swaps the resolved value for its pressed form.
    val isPressed by interactionSource.collectIsPressedAsState()
    val checkBoxValue by CheckBoxDefaults.rememberCheckBoxValue(
        state = state,
        isEnabled = enabled,
        isPressed = isPressed,
        isError = isError
    )

    val clickableModifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = onClick,
        role = Role.Checkbox
    )

    BasicCheckBox(
        value = checkBoxValue,
        modifier = clickableModifier,
        contentPadding = contentPadding
    )

}

/**
 * Boolean form: checked is mapped onto CheckBoxState and clicks are reported as the requested new
 * value.
 */
@Composable
fun CheckBox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    contentPadding: PaddingValues = remember { PaddingValues() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: (Boolean) -> Unit
) {

    // Keyed on checked, so the state is only rebuilt when it flips: true gives Checked and false
    // gives Default. No other CheckBoxState value can come from this overload.
    val currentCheckBoxState = remember(checked) {
        when {
            checked -> CheckBoxState.Checked
            else -> CheckBoxState.Default
        }
    }

    val isPressed by interactionSource.collectIsPressedAsState()
    val checkBoxValue by CheckBoxDefaults.rememberCheckBoxValue(
        state = currentCheckBoxState,
        isEnabled = enabled,
        isPressed = isPressed,
        isError = isError
    )

    // On a click, toggleable calls onCheckedChange with the inverse of checked, so the box only
    // changes once the caller feeds the new value back in.
    val toggleableModifier = modifier.toggleable(
        value = checked,
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        role = Role.Checkbox,
        onValueChange = onCheckedChange,
    )

    BasicCheckBox(
        value = checkBoxValue,
        modifier = toggleableModifier,
        contentPadding = contentPadding
    )

}

/**
 * Titled Boolean form: the whole row, text included, toggles the value.
 */
@Composable
fun CheckBox(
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

    // Padding is applied after toggleable, so the padded area is inside the touch target.
    Row(
        modifier = modifier
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = onCheckedChange,
            )
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(LPTheme.sizes.size8dp),
        verticalAlignment = Alignment.Top
    ) {
        // Shares the row's interactionSource, so a press anywhere on the row makes isPressed true
        // here and the box shows its pressed look.
        CheckBox(
            checked = checked,
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            onCheckedChange = onCheckedChange
        )
        ToggleTextContent(
            title = title,
            description = description,
            titleStyle = titleStyle
        )
    }

}

/**
 * Titled state form: the whole row reports clicks and leaves the next state to the caller.
 */
@Composable
fun CheckBox(
    state: CheckBoxState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    contentPadding: PaddingValues = remember { PaddingValues() },
    titleStyle: ToggleTitleStyle = remember { ToggleTitleStyle.Default },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {

    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick,
                role = Role.Checkbox
            )
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(LPTheme.sizes.size8dp),
        verticalAlignment = Alignment.Top
    ) {
        // Shares the row's interactionSource, so a press on the title or description also drives
        // the box's pressed look.
        CheckBox(
            state = state,
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            onClick = onClick
        )
        ToggleTextContent(
            title = title,
            description = description,
            titleStyle = titleStyle
        )
    }

}
