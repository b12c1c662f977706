/*
 * Fixed set of tag values passed to testTag modifiers; entries prefixed LIST_ belong to the device
 * list screen and entries prefixed BOTTOM_SHEET_ to its bottom sheet.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.model.tag

internal enum class DevicesTestTag {
    LIST_ROOT,
    LIST_TITLE,
    LIST_LOADING_TEXT,
    LIST_TITLE_LOADING,
    LIST_DEVICE_ITEM_ROOT,
    LIST_DEVICE_ITEM_TITLE,
    LIST_DEVICE_ITEM,
    LIST_DEVICE_ITEM_MAC_ADDRESS,
    LIST_DEVICE_ITEM_LOADING,
    LIST_DEVICE_ITEM_ERROR,
    LIST_NAVIGATION_BAR_BUTTON_BACK,
    LIST_SHOW_ALL_TEXT_ROOT,
    LIST_SHOW_ALL_TEXT,
    LIST_SHOW_ALL_TEXT_IMAGE,

    BOTTOM_SHEET_ROOT,
    BOTTOM_SHEET_IMAGE,
    BOTTOM_SHEET_TITLE,
    BOTTOM_SHEET_SUBTITLE,
    BOTTOM_SHEET_BUTTON,
    BOTTOM_SHEET_BUTTON_CANCEL
}
