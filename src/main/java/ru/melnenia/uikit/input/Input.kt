package ru.melnenia.uikit.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import ru.melnenia.uikit.input.caption.InputCaption
import ru.melnenia.uikit.input.caption.StrongPasswordIndicator
import ru.melnenia.uikit.input.core.CoreInput
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LocalContentColor

/**
 * Поле ввода ui kit: рамка и фон по состоянию, плавающая подпись, содержимое слева и справа и
 * подпись под полем.
 *
 * @param value текст поля
 * @param onValueChange вызывается с новым текстом при вводе
 * @param modifier модификатор
 * @param label подпись поля; при вводе уменьшается и поднимается
 * @param placeholder подсказка в пустом поле в фокусе
 * @param caption подпись под полем: текст, индикатор сложности пароля или пустое место
 * @param isError ошибка ввода: рамка и текст подписи окрашиваются цветом ошибки
 * @param enabled доступно ли поле
 * @param readOnly только для чтения
 * @param size размер поля
 * @param keyboardOptions настройки клавиатуры
 * @param keyboardActions действия клавиатуры
 * @param singleLine в одну строку
 * @param maxLines максимальное число строк
 * @param visualTransformation преобразование отображаемого текста (маска телефона, пароль)
 * @param interactionSource источник взаимодействий
 * @param colors цвета поля
 * @param leftContent содержимое слева: кнопки-иконки или индикатор загрузки
 * @param rightContent содержимое справа: кнопки-иконки
 */
@Composable
fun Input(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    caption: InputCaption = InputCaption.None,
    isError: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    size: InputSize = InputSize.Big,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: InputColors = InputDefaults.inputColors(),
    leftContent: (@Composable InputLeftContentScope.() -> Unit)? = null,
    rightContent: (@Composable InputButtonScope.() -> Unit)? = null,
) {
    // The field edits a TextFieldValue, so the selection and composition are kept here while the
    // caller holds only the text.
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(text = value)) }
    val textFieldValue = textFieldValueState.copy(
        text = value,
        selection = if (textFieldValueState.text == value) {
            textFieldValueState.selection
        } else {
            TextRange(value.length)
        },
    )
    SideEffect {
        if (textFieldValue.selection != textFieldValueState.selection ||
            textFieldValue.composition != textFieldValueState.composition
        ) {
            textFieldValueState = textFieldValue
        }
    }
    var lastTextValue by remember(value) { mutableStateOf(value) }

    val isFocused by interactionSource.collectIsFocusedAsState()
    val borderColor by colors.borderColor(enabled, isFocused, isError)
    val backgroundColor by colors.backgroundColor(enabled)
    val captionColor by colors.captionContentColor(isFocused, isError)
    val shape by InputDefaults.containerShape(size)
    val contentPadding by InputDefaults.contentPadding(size)
    val leftRightContentHeight by InputDefaults.leftRightContentHeight(size)
    val buttonScope = remember { InputButtonScopeImpl() }

    Column(modifier = modifier) {
        CompositionLocalProvider(LocalInputSize provides size) {
            Row(
                modifier = Modifier
                    .border(InputTokens.LayerBorderStrokeWidth, borderColor, shape)
                    .background(backgroundColor, shape)
                    .padding(contentPadding)
                    .defaultMinSize(minHeight = leftRightContentHeight),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CompositionLocalProvider(LocalContentColor provides colors.leftRightContentColor) {
                    if (leftContent != null) {
                        Box(
                            modifier = Modifier
                                .height(leftRightContentHeight)
                                .padding(end = InputTokens.LeftContentToTextFieldPadding),
                            contentAlignment = Alignment.Center,
                        ) {
                            buttonScope.leftContent()
                        }
                    }
                }
                CoreInput(
                    value = textFieldValue,
                    onValueChange = { newTextFieldValueState ->
                        textFieldValueState = newTextFieldValueState
                        val stringChangedSinceLastInvocation = lastTextValue != newTextFieldValueState.text
                        lastTextValue = newTextFieldValueState.text
                        if (stringChangedSinceLastInvocation) {
                            onValueChange(newTextFieldValueState.text)
                        }
                    },
                    modifier = Modifier.weight(1f),
                    label = label?.let { { Text(text = it) } },
                    enabled = enabled,
                    readOnly = readOnly,
                    size = size,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    placeholder = placeholder?.let { { Text(text = it, color = colors.captionContentColor) } },
                )
                CompositionLocalProvider(LocalContentColor provides colors.leftRightContentColor) {
                    if (rightContent != null) {
                        Box(
                            modifier = Modifier.height(leftRightContentHeight),
                            contentAlignment = Alignment.Center,
                        ) {
                            buttonScope.rightContent()
                        }
                    }
                }
            }
        }
        when (caption) {
            is InputCaption.Text -> Text(
                text = caption.value,
                modifier = Modifier.padding(InputTokens.LayerCaptionContentPadding),
                color = captionColor,
                style = InputTokens.CaptionTextStyle,
            )
            is InputCaption.StrongPasswordIndicator -> StrongPasswordIndicator(
                modifier = Modifier.padding(InputTokens.LayerCaptionContentPadding),
                level = caption.level,
                label = caption.label,
            )
            InputCaption.Empty -> Box(Modifier.heightIn(min = InputTokens.LayerCaptionEmptyHeight))
            InputCaption.None -> Unit
        }
    }
}
