/*
 * Names the test tags for the error sheet, the device class list with its item parts, and the
 * request sheet, grouped by prefix.
 */
package ru.melnenia.features.connecteddevices.ui.request.model

enum class RequestDeviceTestTag {
    ERROR_ROOT,
    ERROR_IMAGE,
    ERROR_TITLE,
    ERROR_SUBTITLE,
    ERROR_BUTTON_CANCEL,
    ERROR_BUTTON_RETRY,

    LIST_ROOT,
    LIST_BACK_BUTTON,
    LIST_TITLE,
    LIST_DEVICE_ITEM,
    LIST_DEVICE_ITEM_ICON,
    LIST_DEVICE_ITEM_NAME,
    LIST_DEVICE_ITEM_DESCRIPTION,
    LIST_DEVICE_ITEM_ARROW,

    REQUEST_ROOT,
    REQUEST_TITLE,
    REQUEST_SUBTITLE,
    REQUEST_BUTTON,
}
