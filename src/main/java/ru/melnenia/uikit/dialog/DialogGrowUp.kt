package ru.melnenia.uikit.dialog

/**
 * Types of drawing a dialog. Determined by the expected content of the dialog.
 */
enum class DialogGrowUp {

    /**
     * Type for small dialogs. An adaptive type of dialog: from the minimum height to the maximum.
     *
     * Min height from child components that ignores [Grow] [Flex] sizes.
     * Max height from child components that take into account [Flex] sizes.
     */
    Hug,

    /**
     * A type for full-size dialogs. All the space available for drawing.
     *
     * Min height from child components that ignores [Grow] [Flex] size.
     * All the available space.
     */
    Fixed
}
