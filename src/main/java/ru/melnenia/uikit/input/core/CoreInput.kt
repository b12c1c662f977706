/*
 * Wraps BasicTextField with a floating label and an optional placeholder. Focus and the visible
 * text decide whether the label is collapsed, and an animated fraction from 0 to 1 moves it
 * between the two states. For the Big and Middle sizes, that fraction also blends the label style
 * from the input text style to the collapsed style. A size-specific measure policy arranges the
 * label and text-field boxes, and the caller's decorationBox wraps the whole arrangement.
 */
package ru.melnenia.uikit.input.core

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.IntOffset
import ru.melnenia.uikit.input.InputSize
import ru.melnenia.uikit.theme.LocalContentColor
import ru.melnenia.uikit.theme.LocalTextStyle

/**
 * The textStyle and cursorBrush defaults read size and colors, which only works because Kotlin
 * evaluates defaults left to right, so those parameters must stay declared before them.
 */
@Composable
internal fun CoreInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    size: InputSize = remember { CoreInputTokens.defaultSize },
    textStyle: TextStyle = CoreInputDefaults.textStyle(size),
    collapsedLabelTextStyle: TextStyle = CoreInputTokens.labelTextStyle,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: CoreInputColors = CoreInputDefaults.coreInputColors(),
    cursorBrush: Brush = SolidColor(colors.cursorColor),
    placeholder: @Composable (() -> Unit)? = null,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
        Layout(
            content = {
                innerTextField()
            },
            modifier = Modifier,
            measurePolicy = { measurables, constraints ->
                val textFieldPlaceable = measurables[0].measure(constraints)
                layout(textFieldPlaceable.width, textFieldPlaceable.height) {
                    // The default decoration assumes exactly one child, measures it with the
                    // incoming constraints and sizes itself to match, so it adds no chrome.
                    textFieldPlaceable.place(IntOffset.Zero)
                }
            },
        )
    },
) {
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The transformed text is tested rather than the raw value, and whitespace-only input counts
    // as blank, so "   " keeps the label expanded unless the field is focused.
    val isLabelNeedToBeDisplayed = remember(value, isFocused, visualTransformation) {
        visualTransformation.filter(value.annotatedString).text.isNotBlank() || isFocused
    }
    // A value of 0 means the label sits expanded where the text would be, and 1 means it is fully
    // collapsed; intermediate values occur only while the animation runs.
    val collapsedLabelValue by animateFloatAsState(
        targetValue = if (isLabelNeedToBeDisplayed) 1f else 0f,
    )
    val labelColor by colors.labelColor(isLabelNeedToBeDisplayed)
    val activeLabelTextStyle = remember(
        size,
        textStyle,
        collapsedLabelTextStyle,
        collapsedLabelValue,
    ) {
        // For example, a fraction of 0.5 gives a label font size halfway between textStyle and
        // collapsedLabelTextStyle.
        when (size) {
            InputSize.Big, InputSize.Middle -> lerp(
                start = textStyle,
                stop = collapsedLabelTextStyle,
                fraction = collapsedLabelValue,
            )
            // The Small size never blends styles, so its label keeps the input text style
            // throughout.
            InputSize.Small -> textStyle
        }
    }
    // The label is hidden in the small size once some text has been entered
    val labelCanBeDisplayed = remember(size, value, visualTransformation) {
        // For example, with Small size and the text "abc" this is false, so no label box is
        // composed at all, and the Small measure policy must lay out with only the text-field
        // child.
        size != InputSize.Small ||
            visualTransformation.filter(value.annotatedString).text.isBlank()
    }
    // A new policy object is built on every recomposition, and the provider lambda lets the Big
    // and Middle policies read the current collapse fraction while they measure.
    val measurePolicy: MeasurePolicy = when (size) {
        InputSize.Big -> CoreInputMeasurePolicyBigMiddle(
            textStyle = textStyle,
            collapsedTextStyle = collapsedLabelTextStyle,
            contentPadding = CoreInputTokens.contentPaddingBig,
            collapseValueProvider = { collapsedLabelValue },
        )

        InputSize.Middle -> CoreInputMeasurePolicyBigMiddle(
            textStyle = textStyle,
            collapsedTextStyle = collapsedLabelTextStyle,
            contentPadding = CoreInputTokens.contentPaddingMiddle,
            collapseValueProvider = { collapsedLabelValue },
        )

        InputSize.Small -> CoreInputMeasurePolicySmall(
            textStyle = textStyle,
            contentPadding = CoreInputTokens.contentPaddingSmall,
            minHeight = CoreInputTokens.minHeightSmall,
        )
    }
    // Reading the policy through this state means the decorationBox lambda handed to
    // BasicTextField always uses the latest policy, even if that lambda instance is kept.
    val updatedMeasurePolicy by rememberUpdatedState(measurePolicy)
    // The textStyle copy passes colors.textColor as its first argument, so the colour comes from
    // the colour set rather than from the caller's style.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle.copy(
            colors.textColor,
        ),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            decorationBox {
                Layout(
                    content = {
                        if (labelCanBeDisplayed && label != null) {
                            // The label composable receives its animated style and colour through
                            // these locals instead of through parameters.
                            CompositionLocalProvider(
                                LocalTextStyle provides activeLabelTextStyle,
                                LocalContentColor provides labelColor,
                            ) {
                                // The layout ids distinguish this box from the text-field box when
                                // the measure policy receives its children.
                                Box(
                                    modifier = Modifier.layoutId("label"),
                                    content = { label() },
                                )
                            }
                        }
                        Box(
                            modifier = Modifier.layoutId("textField"),
                            content = {
                               innerTextField()
                               if (value.text.isEmpty() && isFocused && placeholder != null) {
                                   // The placeholder checks the raw text rather than the
                                   // transformed text, so it shows only while the field is focused
                                   // and empty, and it is drawn in the same box after the inner
                                   // field.
                                   placeholder()
                               }
                            },
                        )
                    },
                    measurePolicy = updatedMeasurePolicy,
                )
            }
        },
    )
}
