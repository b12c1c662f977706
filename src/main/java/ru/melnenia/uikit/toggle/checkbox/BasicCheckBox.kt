/*
 * Draws a checkbox square whose look follows a CheckBoxValue. One Compose transition keyed on that
 * value animates the fill colour, border colour and border width together, each looked up per
 * state from CheckBoxDefaults. The same value picks a check icon, a minus icon or no icon.
 */
package ru.melnenia.uikit.toggle.checkbox

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.R

private const val CHECK_BOX_TRANSITION = "cb_transaction"
private const val CHECK_BOX_TRANSITION_BORDER_COLOR = "cb_transaction_border_color"
private const val CHECK_BOX_TRANSITION_BOX_STROKE = "cb_transaction_box_stroke"

/**
 * Basic CheckBox
 * handles UI for CheckBox
 */
@Composable
fun BasicCheckBox(
    value: CheckBoxValue,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = remember { PaddingValues() },
) {
    val colors = CheckBoxDefaults.checkBoxColors()

    // One shared transition keeps the three animations in step, so they all retarget at once when
    // the value changes.
    val transitionState = updateTransition(value, "check_box")
    val color by transitionState.animateColor(
        transitionSpec = { spring() },
        label = CHECK_BOX_TRANSITION,
    ) { colors.containerColor(it) }
    val borderColor by transitionState.animateColor(
        transitionSpec = { spring() },
        label = CHECK_BOX_TRANSITION_BORDER_COLOR,
    ) { colors.borderColor(it) }
    // No transitionSpec is passed, so the width uses the transition's default spec, unlike the two
    // colours.
    val strokeWidth by transitionState.animateDp(
        label = CHECK_BOX_TRANSITION_BOX_STROKE,
    ) { CheckBoxDefaults.strokeWidth(it) }

    // Keyed on value, so the icon is looked up again only when the state changes. Checked is
    // tested first and wins if both checks are true, and any other state gives null, which leaves
    // the box empty.
    val resourceId = remember(value) {
        when {
            value.isChecked() -> R.drawable.ic_check
            value.isIndeterminate() -> R.drawable.ic_minus
            else -> null
        }
    }

    // Padding comes before background and size, so contentPadding adds space around the fixed
    // square instead of shrinking it. The total size is LayerSize plus the padding.
    Box(
        modifier = modifier
            .padding(contentPadding)
            .background(color, CheckBoxTokens.LayerShape)
            .border(strokeWidth, borderColor, CheckBoxTokens.LayerShape)
            .size(CheckBoxTokens.LayerSize),
        contentAlignment = Alignment.Center
    ) {
        resourceId?.let {
            // A null content description marks the icon as decorative.
            Icon(painterResource(it), null, Modifier.size(CheckBoxTokens.IconSize), colors.contentColor)
        }
    }
}
