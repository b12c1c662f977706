package ru.melnenia.uikit.input.numbers

/** State of the [InputNumber]. */
enum class InputNumberState {
    /** First visual state: no hints/placeholders/symbols. */
    Default,

    /** Composable is in focus; to distinguish between `Default`, cursor will be shown. */
    Focus,

    /** Same as `Focus` state, but indicates if the entered text is incorrect for some reason. */
    FocusError,

    /** When the cell is filled with correct symbols. */
    Filled,

    /** When the cell is filled but the entered text is considered to be incorrect. */
    FilledError,

    /** @suppress Is never applied by [InputNumber] by itself, but reserved to use externally (e.g. in parents). */
    FilledDisabled
}
