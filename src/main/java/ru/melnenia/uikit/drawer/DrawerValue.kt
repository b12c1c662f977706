package ru.melnenia.uikit.drawer

/**
 * Possible values of [DrawerState].
 *
 * [Closed] - The state of the drawer when it is closed.
 * [Open] - The state of the drawer when it is open.
 */
enum class DrawerValue {
    /**
     * With two values, exactly one of isOpen and isClosed is true.
     */
    Closed,
    Open
}
