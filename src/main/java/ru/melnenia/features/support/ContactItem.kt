/*
 * One contact row: channel type, icon, contact text and an optional icon background.
 */
package ru.melnenia.features.support

import androidx.annotation.DrawableRes

data class ContactItem (
    val type: ContactType,
    @DrawableRes
    val iconRes: Int,
    val contacts: String,
    @DrawableRes
    val backgroundIconRes: Int? = null
)
