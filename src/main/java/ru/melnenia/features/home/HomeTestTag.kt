/*
 * Tags that identify Home screen elements in UI tests.
 */
package ru.melnenia.features.home

/**
 * Test tags for Home screen.
 */
internal enum class HomeTestTag {
    CONTENT_ROOT,
    TOOLBAR_ROOT,
    NEW_SALE_BUTTON,
    AVATAR_IMAGE,
    NAME_TEXT,
    NAME_ARROW_ICON,
    MARKET_ARROW_ICON,
    MARKET_TITLE,
    MARKET_BUTTON,
    TARIFF_BADGE,
    ROLE_BADGE,
    HELP_BUTTON,
    SALES_MENU_ITEM,
    CASH_OPERATIONS_MENU_ITEM,
    IMPORT_ORDER_BUTTON,
    SETTINGS_MENU_ITEM,
    /**
     * These five entries tag the parts of a banner: the item, title, description, button and
     * image.
     */
    BANNER_ITEM,
    BANNER_TITLE,
    BANNER_DESCRIPTION,
    BANNER_BUTTON,
    BANNER_IMAGE,
    PROGRESS_BAR,
}
