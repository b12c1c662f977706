/*
 * Lists tag constants for the screen's content chrome, web view and progress, and error view with
 * buttons.
 */
package ru.melnenia.features.webview

enum class WebViewTestTag {
    CONTENT_ROOT,
    CONTENT_BACK_BUTTON,
    CONTENT_NAV_BAR,

    WEB_VIEW,
    PROGRESS,

    WEB_VIEW_ERROR,
    WEB_VIEW_ERROR_IMAGE,
    WEB_VIEW_ERROR_TITLE,
    WEB_VIEW_ERROR_SUBTITLE,
    REFRESH_BUTTON,
    GO_MAIN_BUTTON
}
