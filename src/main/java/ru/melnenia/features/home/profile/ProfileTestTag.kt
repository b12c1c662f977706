/*
 * Lists fixed tags for profile screen elements, from root to logout button.
 */
package ru.melnenia.features.home.profile

enum class ProfileTestTag {
    CONTENT_ROOT,
    NAME_TEXT,
    ROLE_TEXT,
    JURIDICAL_NAME_TEXT,
    OUTLET_ROOT,
    OUTLET_NAME_TEXT,
    OUTLET_ICON,
    LOGOUT_BTN,
}
