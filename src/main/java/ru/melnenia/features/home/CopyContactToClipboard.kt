/*
 * Wraps the clipboard-copy helper as a function of a support contact, fixing the Android context
 * at construction so callers supply only the contact.
 */
package ru.melnenia.features.home

import android.content.Context

import ru.melnenia.libraries.support.model.SupportContactInfo
import ru.melnenia.libraries.support.utils.SupportContactsUtils

internal class CopyContactToClipboard(private val context: Context) : (SupportContactInfo) -> Unit {

    override fun invoke(contact: SupportContactInfo) {
        SupportContactsUtils.copyContactToClipboard(context, contact)
    }

}
