/*
 * Five values identifying menu-item elements, BUTTON through TIME_BADGE.
 */
package ru.melnenia.features.home

enum class MenuItemTestTagPostfix {
    BUTTON, ICON, TITLE, ARROW, TIME_BADGE
}
