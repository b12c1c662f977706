package ru.melnenia.uikit.input.numbers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Компонент InputNumbers, в котором можно ввести некоторое количество цифр и колонки разделены между собой.
 *
 * @param value текущий текст
 * @param onValueChange колбэк на изменение текущего значения
 * @param modifier [Modifier]
 * @param enabled управляет включен ли компонент в UI. Если компонент не включен, то ввод не возможен,
 * он помечается как неактивный для сервисов доступности. визуально компонент выделяется другими цветами.
 * Значение по умолчанию true.
 * @param isError управляет отображением ошибки
 * @param readOnly управляет возможностью ввода с клавиатуры. Не влияет на доступность выбора для копирования.
 * Значение по умолчанию false.
 * @param numbersCount максимальное количество цифр в компоненте
 * @param visualTransformation указывает, каким образом следует изменить внешний вид вводимого текста.
 * Более подробно: [VisualTransformation]. По умолчанию [VisualTransformation.None]
 * @param interactionSource [MutableInteractionSource] that will be used to dispatch [PressInteraction.Press]
 * when this text field is pressed. Namely, [PressInteraction.Press] used when this text field is clicked. You can
 * create and pass in your own remembered [MutableInteractionSource] if you want to observe
 * [Interaction]s and customize the appearance / behavior of this InputNumbers in different [Interaction]s.
 * */
@Composable
fun InputNumbers(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    readOnly: Boolean = false,
    numbersCount: Int = 6,
    visualTransformation: VisualTransformation = remember { VisualTransformation.None },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Rebuilt whenever the text changes, with the cursor at the end.
    val valueState = remember(value) { TextFieldValue(text = value, selection = TextRange(value.length)) }

    InputNumbers(
        value = valueState,
        onValueChange = { onValueChange(it.text) },
        modifier = modifier,
        enabled = enabled,
        isError = isError,
        readOnly = readOnly,
        numbersCount = numbersCount,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource
    )
}

/**
 * Компонент InputNumbers, в котором можно ввести некоторое количество цифр и колонки разделены между собой.
 *
 * @param value текущий текст с информацией о курсоре и выделении текста, для передачи в редактор при редактировании
 * @param onValueChange колбэк на изменение текущего значения
 * @param modifier [Modifier]
 * @param enabled управляет включен ли компонент в UI. Если компонент не включен, то ввод не возможен,
 * он помечается как неактивный для сервисов доступности. визуально компонент выделяется другими цветами.
 * Значение по умолчанию true.
 * @param isError управляет отображением ошибки
 * @param readOnly управляет возможностью ввода с клавиатуры. Не влияет на доступность выбора для копирования.
 * Значение по умолчанию false.
 * @param numbersCount максимальное количество цифр в компоненте
 * @param visualTransformation указывает, каким образом следует изменить внешний вид вводимого текста.
 * Более подробно: [VisualTransformation]. По умолчанию [VisualTransformation.None]
 * @param colors цвета фона и границ компонента
 * @param interactionSource [MutableInteractionSource] that will be used to dispatch [PressInteraction.Press]
 * when this text field is pressed. Namely, [PressInteraction.Press] used when this text field is clicked. You can
 * create and pass in your own remembered [MutableInteractionSource] if you want to observe
 * [Interaction]s and customize the appearance / behavior of this InputNumbers in different [Interaction]s.
 * */
@Composable
fun InputNumbers(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    readOnly: Boolean = false,
    numbersCount: Int = 6,
    visualTransformation: VisualTransformation = remember { VisualTransformation.None },
    colors: InputNumbersColors = InputNumbersDefaults.inputNumbersColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val platformTextInputService = LocalTextInputService.current
    val focusRequester = remember { FocusRequester() }
    val textLength = remember(value) { value.text.length }
    val onKeyCodeHandler = rememberInputNumbersKeyboardKeyCodeHandler()
    // Cells show the transformed text, while textLength counts the untransformed text. The cursor
    // is placed at the end.
    val filteredValue = remember(value, visualTransformation) {
        val filteredText = visualTransformation.filter(value.annotatedString)
        TextFieldValue(
            annotatedString = filteredText.text,
            selection = TextRange(filteredText.text.length)
        )
    }
    // The key handler reads the count through this state, so it sees the latest numbersCount.
    val numbersCountState = rememberUpdatedState(numbersCount)

    var hasFocus by remember { mutableStateOf(false) }
    var textInputSession by remember { mutableStateOf<TextInputSession?>(null) }
    val editProcessor = remember { EditProcessor().also { it.reset(value, textInputSession) } }

    val modifierSemantics = modifier
        .requiredWidth(IntrinsicSize.Max)
        .onKeyEvent { event ->
            if (enabled && !readOnly) {
                // Key-down events only report whether the key is handled, so they are consumed
                // without editing. The edit is applied once, on key-up.
                if (event.type != KeyEventType.KeyUp) {
                    return@onKeyEvent onKeyCodeHandler.supportKeyCode(event.nativeKeyEvent.keyCode)
                }
                val result = onKeyCodeHandler.invoke(event.nativeKeyEvent.keyCode)
                // Delete on empty text gives null, and so does a digit once the text already holds
                // numbersCount characters. For example, with numbersCount 6, "12345" plus "7"
                // becomes "123457", while "123456" plus any digit gives null.
                val chars = when (result) {
                    is InputNumbersKeyboardKeyCodeHandler.Result.DeleteSymbol -> value.text.takeIf { it.isNotEmpty() }
                        ?.dropLast(1)

                    is InputNumbersKeyboardKeyCodeHandler.Result.Symbol -> value.text.takeIf { it.length < numbersCountState.value }
                        ?.let { text -> text + result.symbol }

                    InputNumbersKeyboardKeyCodeHandler.Result.NotSupportedKeyCode -> null
                }

                chars?.let {
                    onValueChange(
                        value.copy(
                            text = it,
                            selection = TextRange(it.length)
                        )
                    )
                }
                // The key-up is consumed only when it changed the text. Ignored keys fall through
                // to other handlers.
                chars != null
            } else {
                false
            }
        }
        .focusRequester(focusRequester)

    val modifierInteractable = modifierSemantics
        .onFocusChanged { hasFocus = it.isFocused }
        .focusable(enabled = enabled || hasFocus, interactionSource = interactionSource)

    val modifierClickable = modifierInteractable.clickable(interactionSource = interactionSource, indication = null) {
        // A click re-shows the keyboard for an open session, for example after Done has hidden it.
        if (textInputSession?.isOpen == true && !readOnly) {
            textInputSession?.showSoftwareKeyboard()
        }

        if (enabled && !hasFocus) {
            focusRequester.requestFocus()
        }
    }

    Row(
        modifier = modifierClickable,
        horizontalArrangement = Arrangement.Absolute.spacedBy(InputNumbersTokens.LayerPaddingContentBetween),
        verticalAlignment = Alignment.Top
    ) {
        // Exactly numbersCount cells are drawn. Extra characters are not shown, and cells with no
        // character get a null symbol.
        @Suppress("ComposableNaming")
        repeat(numbersCountState.value) { index ->
            val symbol = remember(filteredValue) { filteredValue.text.getOrNull(index) }
            val inputNumbersState =
                rememberInputNumbersState(
                    enabled = enabled,
                    focused = hasFocus,
                    isError = isError,
                    symbol = symbol,
                    textLength = textLength,
                    index = index
                )
            InputNumber(
                symbol = symbol,
                state = inputNumbersState.value,
                colors = colors
            )
        }
    }

    // Keeps the edit processor in step with the caller's value and the current session, so IME
    // deletions never act on stale text.
    LaunchedEffect(value, textInputSession) {
        editProcessor.reset(value, textInputSession)
    }

    LaunchedEffect(hasFocus, readOnly) {
        if (hasFocus && !readOnly) {
            // A session that has already closed is disposed and cleared before a new one is
            // started.
            if (textInputSession != null && !textInputSession!!.isOpen) {
                textInputSession?.dispose()
                textInputSession = null
            }

            // The session is started only while focused and not read-only. It is null when no
            // platform text input service is present.
            textInputSession = platformTextInputService?.startInput(
                value = value,
                imeOptions = ImeOptions(
                    singleLine = true,
                    autoCorrect = false,
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                onEditCommand = {
                    val commands = it.filter { f ->
                        f is BackspaceCommand || f is DeleteSurroundingTextCommand
                    }
                    if (commands.isNotEmpty()) {
                        // The edit processor holds the latest value through the reset effect, so
                        // these deletions apply to the current text.
                        onValueChange(editProcessor.apply(commands))
                    }
                },
                onImeActionPerformed = { action ->
                    if (action == ImeAction.Done) {
                        textInputSession?.hideSoftwareKeyboard()
                        focusRequester.freeFocus()
                    }
                }
            )

        } else {
            // On focus loss or read-only, the session is stopped and cleared, so a later focus
            // starts a fresh one.
            textInputSession?.let {
                platformTextInputService?.stopInput(it)
                textInputSession = null
            }
        }
    }

    // Leaving the composition hides the keyboard and disposes the session, but only if it is still
    // open.
    DisposableEffect(Unit) {
        onDispose {
            textInputSession?.let {
                if (it.isOpen) {
                    it.hideSoftwareKeyboard()
                    it.dispose()
                }
            }
        }
    }

}

/**
 * Priority is error, then disabled, then filled, then focus. The focus cell is index ==
 * textLength; with "12" focused, cell 2 is Focus, or FocusError when in error.
 */
@Composable
private fun rememberInputNumbersState(
    enabled: Boolean,
    focused: Boolean,
    isError: Boolean,
    symbol: Char?,
    textLength: Int,
    index: Int
) = rememberUpdatedState(
    if (isError)
        if (focused && index == textLength) InputNumberState.FocusError else InputNumberState.FilledError
    else if (!enabled)
        InputNumberState.FilledDisabled
    else if (symbol != null)
        InputNumberState.Filled
    else if (focused && index == textLength)
        InputNumberState.Focus
    else
        InputNumberState.Default
)
