package ru.melnenia.uikit.keyboard.numeric

/**
 * Sealed interface used to work with symbol keyboard
 */
public sealed interface NumericKeyboardKey {
    /**
     * Key that represents a remove button
     */
    public object RemoveKey : NumericKeyboardKey

    /**
     * Keys that represents a keys with symbols
     */
    public sealed interface KeyboardSymbolKey : NumericKeyboardKey {
        /**
         * Character this key contributes to the entered text.
         */
        public val symbol: Char
    }

    /**
     * Key that represents a digit key in numeric keyboard
     */
    @JvmInline
    public value class DigitKey(public val digit: Int) : KeyboardSymbolKey {
        /**
         * digitToChar accepts only 0..9, so any other digit throws IllegalArgumentException here.
         */
        override val symbol: Char
            get() = digit.digitToChar()
    }

    /**
     * Key that represents a key with decimal separator symbol
     */
    @JvmInline
    public value class DecimalSeparatorKey(public override val symbol: Char) : KeyboardSymbolKey
}
